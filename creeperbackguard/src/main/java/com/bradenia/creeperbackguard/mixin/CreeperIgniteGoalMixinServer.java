/*
 * Applies the same hook at the start of tick on class_1389 as the client mixin, but fixes the
 * angle at 70 degrees instead of reading it from options. When field_6609 is a class_1657 and the
 * compared value falls below the cosine threshold, it calls method_7005(-1) on field_6608 and
 * cancels the rest of the tick.
 */
package com.bradenia.creeperbackguard.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1389;
import net.minecraft.class_1548;
import net.minecraft.class_1657;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1389.class)
public class CreeperIgniteGoalMixinServer {

    @Shadow
    private class_1309 field_6609;
    @Shadow
    @Final
    private class_1548 field_6608;
    @Unique
    private double fovScale;

    @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
    private void creeperIgnitionGoal(CallbackInfo ci) {
        if (this.field_6609 instanceof class_1657) {
            class_1309 player = this.field_6609;
            class_1309 creeper = this.field_6608;
            // A constant 70 gives a threshold of cos(70°), about 0.342, and the value must reach
            // it for the tick to continue.
            this.fovScale = 70.0;

            class_243 targetPos = player.method_5836(1.0F);
            class_243 creeperPos = creeper.method_5836(1.0F);

            class_243 distance = creeperPos.method_1020(targetPos);
            // Only let the creeper ignite when it is inside the player's field of view
            if (!(player.method_5828(1.0F).method_1026(distance.method_1029()) >= Math.cos(Math.toRadians(this.fovScale)))) {
                this.field_6608.method_7005(-1);
                ci.cancel();
            }
        }
    }
}
