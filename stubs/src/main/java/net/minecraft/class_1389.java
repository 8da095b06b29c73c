// Stand-in for the creeper's ignite goal: counts the ticks that run.
package net.minecraft;

public class class_1389 {
    private final class_1548 field_6608;
    private class_1309 field_6609;
    public int ticks;

    public class_1389(class_1548 creeper, class_1309 target) {
        this.field_6608 = creeper;
        this.field_6609 = target;
    }

    public void tick() { ticks++; }
}
