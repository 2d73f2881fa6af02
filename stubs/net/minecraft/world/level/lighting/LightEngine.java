// Minecraft stand-in.
package net.minecraft.world.level.lighting;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class LightEngine {
	/**
	 * Always false here; Minecraft compares light emission and blocking.
	 */
	public static boolean hasDifferentLightProperties(BlockState oldState, BlockState newState) { return false; }

	public void updateSectionStatus(BlockPos pos, boolean isEmpty) {}

	public void checkBlock(BlockPos pos) {}
}
