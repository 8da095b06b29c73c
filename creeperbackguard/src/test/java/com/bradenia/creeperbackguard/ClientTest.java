package com.bradenia.creeperbackguard;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.Main;
import net.minecraft.class_1389;
import net.minecraft.class_1548;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.ai.goal.SwellGoal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** Runs in a JVM whose loader was started for the client side. */
class ClientTest {
    /**
     * JUnit builds a new instance for each test, and the constructor clears the stub connection,
     * so every test starts unjoined.
     */
    private final Main game = new Main(true);

    private String tick(String... commands) throws Exception {
        for (String command : commands) {
            game.run(command);
        }
        return game.run("tick");
    }

    @Test
    void goalsRunOnlyWithinTheClientFov() throws Exception {
        // 63.4° is past 50 for the client mixins, within 70 for CreeperIgniteGoalMixin on a server world
        assertEquals("swell cancelled, ignite cancelled, server fov 70, inside false", tick("fov 50", "creeper 2 0 1"));
        // Both fields start at 0 in the stubs, so a sum of -2 shows the cancelled goals changed
        // them.
        assertEquals(-2, game.creeper.fuseSpeed + game.mojangCreeper.swellDir);
        // 78.7° is within 90 capped at 80 for the client mixins, past 70 for CreeperIgniteGoalMixin
        assertEquals("swell ran, ignite cancelled, server fov 70, inside false", tick("fov 90", "creeper 5 0 1"));
        // atan(10) is 84.3°, past the 80° cap that fov 110 reaches.
        assertEquals("swell cancelled, ignite cancelled, server fov 70, inside false", tick("fov 110", "creeper 10 0 1"));
        Minecraft.m_91087_().f_91066_ = null;
        class_310.method_1551().field_1690 = null; // both fall back to 70
        // With both options falling back to 70, the 63.4° creeper is inside again for every check.
        assertEquals("swell ran, ignite ran, server fov 70, inside false", tick("creeper 2 0 1"));
    }

    @Test
    void igniteGoalUsesTheClientOptionOnAClientWorld() throws Exception {
        class_1937 world = new class_1937(true);
        class_1389 goal = new class_1389(new class_1548(world, new class_243(5, 0, 1)), new class_1657(world, new class_243(0, 0, 0), new class_243(0, 0, 1)));
        game.run("fov 110");
        // The world's client flag is true, so the goal follows fov 110 capped at 80. The 78.7°
        // creeper is inside and the goal ticks once, where the server's 70 would cancel it.
        goal.tick();
        assertEquals(1, goal.ticks);
    }

    @Test
    void clientReportsItsFovOnJoinAndWhenItChanges() throws Exception {
        assertEquals("swell ran, ignite ran, server fov 70, inside true", tick("creeper 0 0 5", "fov 90")); // dropped: not joined
        assertEquals("swell ran, ignite ran, server fov 90, inside true", tick("join")); // the tick sees no change
        // Changes only the server's stored value. The next tick sends nothing because the client's
        // option is still 90, so the server keeps 50.
        FovManager.setPlayerFov(game.player.method_5667(), 50);
        assertEquals("swell ran, ignite ran, server fov 50, inside true", tick()); // unchanged: nothing sent
        assertEquals("swell ran, ignite ran, server fov 30, inside true", tick("fov 5")); // clamped
        assertEquals("swell ran, ignite ran, server fov 110, inside true", tick("fov 200"));
    }

    @Test
    void goalsTickOnForANonPlayerTargetOrNone() {
        class_1548 creeper = new class_1548(new class_1937(false), new class_243(0, 0, 0));
        Creeper mojangCreeper = new Creeper(new Vec3(0, 0, 0));
        class_1389[] ignite = {new class_1389(creeper, creeper), new class_1389(creeper, null)};
        SwellGoal[] swell = {new SwellGoal(mojangCreeper, mojangCreeper), new SwellGoal(mojangCreeper, null)};
        for (int i = 0; i < 2; i++) {
            ignite[i].tick();
            swell[i].tick();
            // Each counter starts at 0 and each goal ticks once, so a sum of 2 means neither goal
            // was cancelled.
            assertEquals(2, ignite[i].ticks + swell[i].ticks);
        }
    }
}
