// Stand-in for the game's server player; its server runs tasks at once.
package net.minecraft;

import java.util.UUID;
import java.util.concurrent.Executor;

public class class_3222 extends class_1657 {
    public final Executor field_13995 = Runnable::run;
    private final UUID uuid = UUID.randomUUID();

    public class_3222(class_1937 world, class_243 eyePos, class_243 look) {
        super(world, eyePos, look);
    }

    public UUID method_5667() { return uuid; }
}
