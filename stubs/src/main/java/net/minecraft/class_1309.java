// Stand-in for the game's living entity: world, eye position and look vector.
package net.minecraft;

public class class_1309 {
    public final class_1937 field_6002;
    private final class_243 eyePos;
    private final class_243 look;

    public class_1309(class_1937 world, class_243 eyePos, class_243 look) {
        this.field_6002 = world;
        this.eyePos = eyePos;
        this.look = look;
    }

    /**
     * These two ignore tickDelta; the game interpolates with it.
     */
    public class_243 method_5828(float tickDelta) { return look; }
    public class_243 method_5836(float tickDelta) { return eyePos; }
    public double method_23317() { return eyePos.x(); }
    public double method_23320() { return eyePos.y(); }
    public double method_23321() { return eyePos.z(); }
}
