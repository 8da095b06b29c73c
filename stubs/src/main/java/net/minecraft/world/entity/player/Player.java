// Stand-in for the game's player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class Player extends LivingEntity {
    public Player(Vec3 eyePos, Vec3 look) {
        super(eyePos, look);
    }
}
