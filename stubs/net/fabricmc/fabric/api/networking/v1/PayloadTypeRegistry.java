// Fabric API replacement.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public final class PayloadTypeRegistry {
	private static final PayloadTypeRegistry CLIENTBOUND = new PayloadTypeRegistry();
	private static final PayloadTypeRegistry SERVERBOUND = new PayloadTypeRegistry();
	private final Map<Identifier, StreamCodec<RegistryFriendlyByteBuf, ? extends CustomPacketPayload>> codecs = new HashMap<>();

	public static PayloadTypeRegistry clientboundPlay() { return CLIENTBOUND; }
	public static PayloadTypeRegistry serverboundPlay() { return SERVERBOUND; }

	public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<RegistryFriendlyByteBuf, T> codec) {
		// Fabric throws on a repeated id, but this stub silently replaces the codec.
		codecs.put(type.id(), codec);
	}

	@SuppressWarnings("unchecked")
	public void send(CustomPacketPayload payload, Executor otherSide, Consumer<CustomPacketPayload> receiver) {
		var codec = (StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload>) codecs.get(payload.type().id());
		if (codec == null) throw new IllegalArgumentException("Payload type " + payload.type().id() + " is not registered");
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		ByteBufCodecs.STRING_UTF8.encode(buffer, payload.type().id().toString());
		codec.encode(buffer, payload);
		otherSide.execute(() -> receiver.accept(codecs.get(Identifier.parse(ByteBufCodecs.STRING_UTF8.decode(buffer))).decode(buffer)));
	}
}
