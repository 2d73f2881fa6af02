// Minecraft stand-in.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunkSection {
	private final BlockState[] states = new BlockState[4096];
	private int nonAirBlocks;

	public boolean hasOnlyAir() { return nonAirBlocks == 0; }

	public BlockState getBlockState(int x, int y, int z) {
		BlockState state = states[y << 8 | z << 4 | x];
		return state == null ? Blocks.AIR.defaultBlockState() : state;
	}

	public BlockState setBlockState(int x, int y, int z, BlockState state) {
		BlockState previous = getBlockState(x, y, z);
		states[y << 8 | z << 4 | x] = state;
		nonAirBlocks += (state.isAir() ? 0 : 1) - (previous.isAir() ? 0 : 1);
		return previous;
	}
}
