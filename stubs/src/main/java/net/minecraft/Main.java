// Stand-in for the game, as client or server: one command a line from standard input.
package net.minecraft;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.UUID;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.Loader;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.ai.goal.SwellGoal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class Main {
    /** The player on the (integrated) server, at the origin looking along +Z. */
    public final class_3222 player = new class_3222(new class_1937(false), new class_243(0, 0, 0), new class_243(0, 0, 1));
    private final Player mojangPlayer = new Player(new Vec3(0, 0, 0), new Vec3(0, 0, 1));
    private final class_310 client;
    private final Minecraft minecraft;
    public class_1548 creeper;
    public Creeper mojangCreeper;
    private class_1389 igniteGoal;
    private SwellGoal swellGoal;

    public Main(boolean isClient) {
        client = isClient ? new class_310() : null;
        minecraft = isClient ? new Minecraft() : null;
        ClientPlayNetworking.connection = null;
    }

    /**
     * Ignores its arguments and reads commands from standard input, printing each reply, whereas
     * the game's entry point starts the game itself.
     */
    public static void main(String[] args) throws Exception {
        Main game = new Main(Loader.side.equals("client"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                String output = game.run(line);
                if (output != null) {
                    System.out.println(output);
                }
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        }
    }

    public String run(String line) throws ReflectiveOperationException {
        String[] command = line.trim().split("\\s+");
        switch (command[0]) {
            case "fov" -> {
                int fov = Integer.parseInt(command[1]);
                client.field_1690.method_41808().value = fov;
                minecraft.f_91066_.m_231837_().value = fov;
            }
            case "join" -> {
                ClientPlayNetworking.connection = player;
                ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(null, null, client);
            }
            case "creeper" -> {
                double x = Double.parseDouble(command[1]), y = Double.parseDouble(command[2]), z = Double.parseDouble(command[3]);
                creeper = new class_1548(player.field_6002, new class_243(x, y, z));
                igniteGoal = new class_1389(creeper, player);
                swellGoal = new SwellGoal(mojangCreeper = new Creeper(new Vec3(x, y, z)), mojangPlayer);
            }
            case "tick" -> {
                if (client != null) {
                    ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
                }
                swellGoal.ticks = igniteGoal.ticks = 0;
                swellGoal.tick();
                igniteGoal.tick();
                // The game is built before the mod, so it reaches the mod by name.
                String mod = "com.bradenia.creeperbackguard.";
                Object fov = Class.forName(mod + "FovManager").getMethod("getPlayerFov", UUID.class).invoke(null, player.method_5667());
                Object inside = Class.forName(mod + "CreeperBackguardUtils").getMethod("isInsideFov", class_1309.class, class_1309.class)
                        .invoke(null, creeper, player);
                return "swell " + (swellGoal.ticks > 0 ? "ran" : "cancelled") + ", ignite " + (igniteGoal.ticks > 0 ? "ran" : "cancelled")
                        + ", server fov " + fov + ", inside " + inside;
            }
            default -> {
                return "unknown command";
            }
        }
        return null;
    }
}
