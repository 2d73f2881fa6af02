// Minecraft stand-in.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
	public enum Types { WORLD_SURFACE, OCEAN_FLOOR, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES }

	/**
	 * Always false here; Minecraft reports whether the column's height changed.
	 */
	public boolean update(int x, int y, int z, BlockState state) { return false; }
}
