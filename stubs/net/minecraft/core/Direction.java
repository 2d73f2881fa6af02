// Minecraft stand-in.
package net.minecraft.core;

import java.util.List;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private static final List<Direction> BY_YAW = List.of(SOUTH, WEST, NORTH, EAST);
	private final int x, y, z;

	Direction(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getStepX() { return x; }
	public int getStepY() { return y; }
	public int getStepZ() { return z; }

	public Direction getOpposite() { return values()[ordinal() ^ 1]; }

	public Direction getClockWise() { return BY_YAW.get((BY_YAW.indexOf(this) + 1) & 3); }

	public float toYRot() { return BY_YAW.indexOf(this) * 90; }

	public static Direction fromYRot(double yRot) { return BY_YAW.get(Math.floorMod((int) Math.floor(yRot / 90 + 0.5), 4)); }
}
