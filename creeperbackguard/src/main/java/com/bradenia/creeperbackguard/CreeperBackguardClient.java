/*
 * Keeps the server told of this client's FOV value, sending through NetworkHandler.sendToServer.
 * On joining a server the current value is always sent. At the end of each tick it is sent only
 * when it differs from the last value recorded. Both handlers share lastFov, so the join send
 * resets the baseline the tick check compares against.
 */
package com.bradenia.creeperbackguard;

import com.bradenia.creeperbackguard.network.NetworkHandler;
import com.bradenia.creeperbackguard.network.PlayerFovPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;

public class CreeperBackguardClient implements ClientModInitializer {

    /**
     * Starts at 70, the same default FovManager returns for unknown players.
     */
    private static int lastFov = 70;

    @Override
    public void onInitializeClient() {

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1690 != null) {
                int currentFov = client.field_1690.method_41808().method_41753();
                if (currentFov != lastFov) {
                    NetworkHandler.sendToServer(new PlayerFovPayload(currentFov));
                    // This is recorded even if sendToServer skipped sending, so that value is not
                    // sent again until it changes or the client rejoins.
                    lastFov = currentFov;
                }
            }
        });

        ClientPlayConnectionEvents.JOIN.register((handler, packetSender, client) -> {
            if (client.field_1690 != null) {
                int currentFov = client.field_1690.method_41808().method_41753();
                NetworkHandler.sendToServer(new PlayerFovPayload(currentFov));
                lastFov = currentFov;
            }
        });
    }

}
