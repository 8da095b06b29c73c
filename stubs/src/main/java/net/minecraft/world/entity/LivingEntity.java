// Stand-in for the game's living entity: eye position and look vector.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

public class LivingEntity {
    private final Vec3 eyePos;
    private final Vec3 look;

    public LivingEntity(Vec3 eyePos, Vec3 look) {
        this.eyePos = eyePos;
        this.look = look;
    }

    public Vec3 m_146892_() { return eyePos; }
    public Vec3 m_20154_() { return look; }
}
