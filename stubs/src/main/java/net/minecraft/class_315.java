// Stand-in for the game's options.
package net.minecraft;

public class class_315 {
    public double field_1826 = 70;
    private final class_7172<Integer> fov = new class_7172<>(70);

    public class_7172<Integer> method_41808() { return fov; }
}
