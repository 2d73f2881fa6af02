/*
 * An IllegalArgumentException tied to a block position, shown in short form in the message;
 * extractInCauses returns the first one found along the cause chain, else null.
 */
package net.zennerex.exception;

import net.minecraft.core.BlockPos;

public class SoundSuppressionException extends IllegalArgumentException {
	public final BlockPos pos;
	public SoundSuppressionException(BlockPos pos) {
		super("Sound Suppression @ " + pos.toShortString());
		this.pos = pos;
	}

	public static SoundSuppressionException extractInCauses(Throwable t) {
		for (; t != null; t = t.getCause()) {
			if (t instanceof SoundSuppressionException e) return e;
		}
		return null;
	}
}
