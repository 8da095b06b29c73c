/*
 * A client-to-server message carrying one int FOV value, identified as
 * creeperbackguard:player_fov. CODEC encodes it the same way as the codec built in
 * NetworkHandler.register. method_56479 returns TYPE, linking each instance to its registered
 * type.
 */
package com.bradenia.creeperbackguard.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_8710.class_9154;
import net.minecraft.class_9139;

public record PlayerFovPayload(int fov) implements class_8710 {
    public static final class_2960 ID = class_2960.method_60655("creeperbackguard", "player_fov");
    public static final class_9154<PlayerFovPayload> TYPE = new class_9154<>(ID);
    public static final class_9139<class_2540, PlayerFovPayload> CODEC = class_8710.method_56484(
            (payload, buf) -> buf.method_53002(payload.fov),
            (buf) -> new PlayerFovPayload(buf.readInt())
    );

    @Override
    public class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }

}
