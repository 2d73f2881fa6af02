// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180;

	public Direction rotate(Direction direction) {
		if (direction.getStepY() != 0) return direction;
		for (int i = 0; i < ordinal(); i++) direction = direction.getClockWise();
		return direction;
	}
}
