/*
 * Runs at the start of each SwellGoal tick whose target is a Player. It reads an angle from the
 * client options, capped at 80 with a fallback of 70, and compares a value derived from the player
 * and creeper positions with that angle's cosine; when the value falls short, it passes -1 to the
 * creeper and cancels the original tick.
 */
package com.bradenia.creeperbackguard.mixins;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.SwellGoal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SwellGoal.class)
public class SwellGoalMixinClient {

    /**
     * Written before every read, so nothing carries over between ticks.
     */
    @Unique
    private double fovScale;

    @Shadow
    private LivingEntity f_25917_;

    @Shadow
    @Final
    private Creeper f_25916_;

    @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
    private void swellGoal(CallbackInfo ci) {
        if (f_25917_ instanceof Player player) {
            Creeper creeper = this.f_25916_;

            Minecraft minecraft = Minecraft.m_91087_();
            // A setting of 110 is capped to 80, giving a cosine of about 0.17.
            if (minecraft.f_91066_ != null) fovScale = Math.min(minecraft.f_91066_.m_231837_().m_231551_(), 80);
            else fovScale = 70.0; // Default FOV if minecraft.f_91066_ == null


            Vec3 playerPos = player.m_146892_();
            Vec3 creeperPos = creeper.m_146892_();
            Vec3 distance = creeperPos.m_82546_(playerPos);

            // Because the check is a negated >=, a NaN result also cancels, and a larger angle
            // lowers the cosine and cancels less often.
            if (!(player.m_20154_().m_82526_(distance.m_82541_()) >= Math.cos(Math.toRadians(fovScale)))) {
                creeper.m_32283_(-1);
                ci.cancel();
            }
        }
    }
}
