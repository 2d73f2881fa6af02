/*
 * A ClassCastException that records the block position where it was raised; extractInCauses walks
 * a throwable's cause chain and returns the first match, or null if none.
 */
package net.zennerex.exception;

import net.minecraft.core.BlockPos;

public class CCEBoxException extends ClassCastException {
	BlockPos pos;
	public CCEBoxException(BlockPos pos) {
		super("CCE Exception at " + pos.toString());
		this.pos = pos;
	}

	public BlockPos getPos() {
		return pos;
	}

	public static CCEBoxException extractInCauses(Throwable t) {
		for (; t != null; t = t.getCause()) {
			if (t instanceof CCEBoxException e) return e;
		}
		return null;
	}
}
