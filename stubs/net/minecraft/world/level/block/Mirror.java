// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
	LEFT_RIGHT;

	public Rotation getRotation(Direction direction) {
		return direction.getStepZ() != 0 ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}
