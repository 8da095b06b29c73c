// Stand-in for the modding API's client networking: a loopback to the server's receivers.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
    /** The server player at the other end, once joined. */
    public static class_3222 connection;

    public static boolean canSend(class_2960 id) {
        return connection != null && ServerPlayNetworking.RECEIVERS.containsKey(id);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void send(class_8710 payload) {
        // Unlike the API's network send, the decoded payload goes straight to the server receiver
        // on the calling thread.
        class_2960 id = payload.method_56479().id();
        class_9139 codec = PayloadTypeRegistry.playC2S().codecs.get(id);
        class_9129 buf = new class_9129();
        codec.encoder().accept(payload, buf);
        ((ServerPlayNetworking.PlayPayloadHandler) ServerPlayNetworking.RECEIVERS.get(id)).receive((class_8710) codec.decoder().apply(buf), new ServerPlayNetworking.Context(connection));
    }
}
