package com.bradenia.creeperbackguard;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.Main;
import org.junit.jupiter.api.Test;

/** Runs in a JVM whose loader was started for the server side. */
class ServerTest {
    private final Main game = new Main(false);

    private String tickWithCreeperAt(String offset) throws Exception {
        game.run("creeper " + offset);
        return game.run("tick");
    }

    @Test
    void goalsRunOnlyWithin70Degrees() throws Exception {
        assertEquals("swell ran, ignite ran, server fov 70, inside false", tickWithCreeperAt("2 0 1")); // 63.4°
        assertEquals("swell cancelled, ignite cancelled, server fov 70, inside false", tickWithCreeperAt("3 0 1"));
        assertEquals(-2, game.creeper.fuseSpeed + game.mojangCreeper.swellDir); // both fuses stop
        assertEquals("swell cancelled, ignite cancelled, server fov 70, inside false", tickWithCreeperAt("0 0 0")); // at the eye: NaN
    }

    @Test
    void isInsideFovUsesThePlayersStoredFov() throws Exception {
        FovManager.setPlayerFov(game.player.method_5667(), 110); // 63.4° is past 51.2° at 70, within 68.5° at 110
        assertEquals("swell ran, ignite ran, server fov 110, inside true", tickWithCreeperAt("2 0 1"));
    }
}
