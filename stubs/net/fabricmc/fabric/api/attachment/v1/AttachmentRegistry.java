// Fabric API replacement.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.function.Consumer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;

public final class AttachmentRegistry {
	public static <A> AttachmentType<A> create(Identifier id, Consumer<Builder<A>> configure) {
		Builder<A> builder = new Builder<>();
		configure.accept(builder);
		// Fabric's builder also offers persistence and initializers, but this stub keeps only the
		// sync codec and predicate.
		return new AttachmentType<>(id, builder.codec, builder.predicate);
	}

	public static final class Builder<A> {
		private StreamCodec<? super RegistryFriendlyByteBuf, A> codec;
		private AttachmentSyncPredicate predicate;

		public Builder<A> syncWith(StreamCodec<? super RegistryFriendlyByteBuf, A> codec, AttachmentSyncPredicate predicate) {
			this.codec = codec;
			this.predicate = predicate;
			return this;
		}
	}
}
