/*
 * Map from player UUID to the last FOV value received for that player, with 70 returned for any
 * player never reported. NetworkHandler clamps values to 30–110 before storing.
 */
package com.bradenia.creeperbackguard;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FovManager {
    private static final Map<UUID, Integer> playerFovs = new HashMap<>();

    public static int getPlayerFov(UUID playerId) {
        return playerFovs.getOrDefault(playerId, 70);
    }

    public static void setPlayerFov(UUID playerId, int fov) {
        playerFovs.put(playerId, fov);
    }
}
