// Stand-in for the creeper's swell goal: counts the ticks that run.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Creeper;

public class SwellGoal {
    private final Creeper f_25916_;
    private LivingEntity f_25917_;
    public int ticks;

    public SwellGoal(Creeper creeper, LivingEntity target) {
        this.f_25916_ = creeper;
        this.f_25917_ = target;
    }

    public void tick() { ticks++; }
}
