// Stand-in for the game's creeper.
package net.minecraft;

public class class_1548 extends class_1309 {
    public int fuseSpeed;

    public class_1548(class_1937 world, class_243 eyePos) {
        // Look fixed along +z, unlike the game's creeper, which turns.
        super(world, eyePos, new class_243(0, 0, 1));
    }

    public void method_7005(int speed) { fuseSpeed = speed; }
}
