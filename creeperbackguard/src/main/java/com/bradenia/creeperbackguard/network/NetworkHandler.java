/*
 * Connects the FOV payload between client and server. register() declares the client-to-server
 * payload with an int codec. It also installs a receiver that clamps each value and stores it in
 * FovManager under the sender's UUID. sendToServer is the client-side entry used by
 * CreeperBackguardClient.
 */
package com.bradenia.creeperbackguard.network;

import com.bradenia.creeperbackguard.FovManager;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;

public class NetworkHandler {
    private static final int MIN_FOV = 30;
    private static final int MAX_FOV = 110;

    public static void register() {
        PayloadTypeRegistry.playC2S().register(
                PlayerFovPayload.TYPE,
                class_8710.method_56484(
                        (PlayerFovPayload payload, class_9129 buf) -> buf.method_53002(payload.fov()),
                        (class_9129 buf) -> new PlayerFovPayload(buf.readInt())
                )
        );

        ServerPlayNetworking.registerGlobalReceiver(
                PlayerFovPayload.TYPE,
                (payload, context) -> {
                    // The FovManager update is deferred through field_13995.execute instead of
                    // running directly in the receiver callback.
                    context.player().field_13995.execute(() -> {
                        class_3222 player = context.player();
                        // Clamps to 30–110: 150 becomes 110, 10 becomes 30, and 90 is unchanged.
                        int fov = Math.max(MIN_FOV, Math.min(MAX_FOV, payload.fov()));
                        FovManager.setPlayerFov(player.method_5667(), fov);
                    });
                }
        );
    }

    public static void sendToServer(PlayerFovPayload payload) {
        // When the server has not announced this channel, for example a server without the mod,
        // the payload is dropped silently.
        if (ClientPlayNetworking.canSend(PlayerFovPayload.ID)) {
            ClientPlayNetworking.send(payload);
        }
    }
}
