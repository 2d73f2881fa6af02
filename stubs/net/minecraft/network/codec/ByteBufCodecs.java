// Minecraft stand-in.
package net.minecraft.network.codec;

import java.nio.charset.StandardCharsets;
import net.minecraft.network.RegistryFriendlyByteBuf;

public final class ByteBufCodecs {
	public static final StreamCodec<RegistryFriendlyByteBuf, Boolean> BOOL = StreamCodec.of(
			(buffer, value) -> buffer.forWriting().put((byte) (value ? 1 : 0)), buffer -> buffer.forReading().get() != 0);
	/**
	 * Writes a fixed four-byte int, unlike Minecraft, whose VAR_INT uses variable-length encoding.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, Integer> VAR_INT = StreamCodec.of(
			(buffer, value) -> buffer.forWriting().putInt(value), buffer -> buffer.forReading().getInt());
	public static final StreamCodec<RegistryFriendlyByteBuf, String> STRING_UTF8 = StreamCodec.of((buffer, value) -> {
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		buffer.forWriting().putInt(bytes.length).put(bytes);
	}, buffer -> {
		byte[] bytes = new byte[buffer.forReading().getInt()];
		buffer.forReading().get(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	});
}
