// Fabric API replacement.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

public final class ClientPlayNetworking {
	private static final Map<Identifier, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	public interface PlayPayloadHandler<T extends CustomPacketPayload> { void receive(T payload, Context context); }

	public record Context(Minecraft client, LocalPlayer player) {}

	public static <T extends CustomPacketPayload> boolean registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
		return RECEIVERS.putIfAbsent(type.id(), handler) == null;
	}

	public static void send(CustomPacketPayload payload) {
		ServerPlayer player = Minecraft.getInstance().connection.player;
		// There is no network send. The payload is encoded and decoded on the integrated server's
		// executor for the ServerPlayer tied to this client.
		PayloadTypeRegistry.serverboundPlay().send(payload, player.getServer(), received -> ServerPlayNetworking.receive(player, received));
	}

	@SuppressWarnings("unchecked")
	public static void receive(CustomPacketPayload payload) {
		var handler = (PlayPayloadHandler<CustomPacketPayload>) RECEIVERS.get(payload.type().id());
		Minecraft client = Minecraft.getInstance();
		if (handler != null) handler.receive(payload, new Context(client, client.player));
	}
}
