/*
 * Hooks the start of tick on class_1389 and, when field_6609 is a class_1657, decides whether the
 * rest of that tick may run. It reads an angle from the client's options, compares a value built
 * from both entities' positions against the cosine of that angle, and on failure calls
 * method_7005(-1) on field_6608 and cancels the tick.
 */
package com.bradenia.creeperbackguard.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1389;
import net.minecraft.class_1548;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_315;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1389.class)
public class CreeperIgniteGoalMixinClient {

    @Shadow
    private class_1309 field_6609;
    @Shadow
    @Final
    private class_1548 field_6608;
    /**
     * Rewritten on each qualifying tick before it is read, so no value carries over between ticks.
     */
    @Unique
    private double fovScale;

    @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
    private void creeperIgnitionGoal(CallbackInfo ci) {
        if (this.field_6609 instanceof class_1657) {
            class_1309 player = this.field_6609;
            class_1309 creeper = this.field_6608;
            class_310 minecraftClient = class_310.method_1551();
            class_315 gameOptions = minecraftClient.field_1690;
            if (gameOptions != null) {
                // Caps the angle at 80 degrees: an option of 110 gives 80, whose cosine is about
                // 0.174.
                this.fovScale = Math.min(gameOptions.method_41808().method_41753(), 80.0);
            } else {
                this.fovScale = 70.0;
            }

            class_243 targetPos = player.method_5836(1.0F);
            class_243 creeperPos = creeper.method_5836(1.0F);

            class_243 distance = creeperPos.method_1020(targetPos);
            // Only let the creeper ignite when it is inside the player's field of view
            if (!(player.method_5828(1.0F).method_1026(distance.method_1029()) >= Math.cos(Math.toRadians(this.fovScale)))) {
                this.field_6608.method_7005(-1);
                // Cancelling at HEAD skips the whole remaining body of the original tick.
                ci.cancel();
            }
        }
    }
}
