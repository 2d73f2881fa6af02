// Minecraft stand-in.
package net.minecraft.network;

import java.nio.ByteBuffer;

public class RegistryFriendlyByteBuf {
	/**
	 * Capacity is fixed at 65536 bytes, unlike Netty buffers, which grow.
	 */
	private final ByteBuffer buffer = ByteBuffer.allocate(1 << 16);
	private boolean reading;

	public ByteBuffer forWriting() { return buffer; }

	public ByteBuffer forReading() {
		if (!reading) buffer.flip();
		reading = true;
		return buffer;
	}
}
