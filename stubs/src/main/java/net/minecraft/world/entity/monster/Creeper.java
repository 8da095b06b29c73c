// Stand-in for the game's creeper.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class Creeper extends LivingEntity {
    public int swellDir;

    public Creeper(Vec3 eyePos) {
        // Look fixed along +z, unlike the game's creeper, which turns.
        super(eyePos, new Vec3(0, 0, 1));
    }

    public void m_32283_(int dir) { swellDir = dir; }
}
