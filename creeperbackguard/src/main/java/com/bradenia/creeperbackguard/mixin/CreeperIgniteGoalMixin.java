/*
 * Runs at the start of each class_1389 tick and, when field_6609 is a class_1657, lets the tick
 * continue only if field_6608 lies within fovScale degrees of the method_5828 direction; otherwise
 * it calls method_7005(-1) and cancels the tick. The angle comes from client options when
 * field_6002.field_9236 is set, else 70.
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
public class CreeperIgniteGoalMixin {
    @Shadow
    private class_1309 field_6609;
    @Shadow
    @Final
    private class_1548 field_6608;

    @Unique
    private double fovScale;

    @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
    private void creeperIgnitionGoal(final CallbackInfo ci) {
        if (this.field_6609 instanceof class_1657) {
            class_1309 player = this.field_6609;
            class_1548 creeper = this.field_6608;
            if (player.field_6002.field_9236) {
                class_310 minecraftClient = class_310.method_1551();
                if (minecraftClient != null) {
                    class_315 gameOptions = minecraftClient.field_1690;
                    if (gameOptions != null) {
                        // The option is capped, so a value of 110 becomes 80.
                        fovScale = Math.min(gameOptions.method_41808().method_41753(), 80);
                    }
                }
            } else {
                fovScale = 70D;
            }

            // The creeper only proceeds with ignition while it is inside the player's view cone.
            class_243 rotation = player.method_5828(1.0F);
            class_243 playerPos = player.method_5836(1.0F);
            class_243 offset = creeper.method_5836(1.0F).method_1020(playerPos);
            class_243 normalized = offset.method_1029();
            // With fovScale 70 the threshold is cos 70° ≈ 0.342: a dot product of 0.5 lets the
            // tick run, while 0.2 stops it.
            if (!(rotation.method_1026(normalized) >= Math.cos(Math.toRadians(fovScale)))) {
                creeper.method_7005(-1);
                ci.cancel();
            }
        }
    }
}
