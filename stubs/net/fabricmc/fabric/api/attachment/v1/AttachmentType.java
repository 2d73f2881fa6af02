// Fabric API replacement.
package net.fabricmc.fabric.api.attachment.v1;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

public final class AttachmentType<A> {
	private final Identifier id;
	private final StreamCodec<? super RegistryFriendlyByteBuf, A> codec;
	private final AttachmentSyncPredicate predicate;

	AttachmentType(Identifier id, StreamCodec<? super RegistryFriendlyByteBuf, A> codec, AttachmentSyncPredicate predicate) {
		this.id = id;
		this.codec = codec;
		this.predicate = predicate;
	}

	void sync(AttachmentTarget target, A value) {
		if (codec == null || !(target instanceof ServerPlayer player) || !predicate.test(target, player)) return;
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		codec.encode(buffer, value);
		Minecraft client = Minecraft.getInstance();
		// No packet is sent. The value is set on the single local client player, whichever server
		// player was the target.
		client.execute(() -> client.player.setAttached(this, codec.decode(buffer)));
	}

	@Override
	public String toString() { return id.toString(); }
}
