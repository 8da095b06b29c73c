/*
 * Decides whether an entity lies inside a target's horizontal view cone. The target's vertical FOV
 * is 70, or for a class_3222 the value FovManager holds for it. That value is widened to a
 * horizontal angle for 16:9. The result is then compared with the angle between the target's view
 * vector and the direction toward the entity.
 */
package com.bradenia.creeperbackguard;

import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_3222;

public class CreeperBackguardUtils {

    public static boolean isInsideFov(class_1309 entity, class_1309 target) {
        int fov = 70;
        if (target instanceof class_3222 player) {
            fov = FovManager.getPlayerFov(player.method_5667());
        }
        // Horizontal FOV derived from the vertical FOV, assuming a 16:9 screen
        double aspectRatio = 16.0 / 9.0;
        // For 70: tan(35°)≈0.700, times 1.778≈1.245, atan≈51.2°, doubled gives about 102.4°.
        double horizontalFov = 2 * Math.atan(Math.tan(Math.toRadians(fov) / 2) * aspectRatio);

        class_243 targetView = target.method_5828(1.0f);
        class_243 toCreeperView = new class_243(
                entity.method_23317() - target.method_23317(),
                entity.method_23320() - target.method_23320(),
                entity.method_23321() - target.method_23321()
        ).method_1029();

        double dot = targetView.method_1026(toCreeperView);
        // This equals the angle between the vectors only when both have unit length.
        double angle = Math.acos(dot);

        // Half the horizontal FOV is used, since the angle is measured from the view centre; at 70
        // that admits angles up to about 51.2°.
        return angle <= horizontalFov / 2;
    }

}
