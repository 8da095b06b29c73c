// Stand-in for the game's options.
package net.minecraft;

public class class_315 {
    private final class_7172<Integer> field_1826 = new class_7172<>(70);

    public class_7172<Integer> method_41808() { return field_1826; }
}
