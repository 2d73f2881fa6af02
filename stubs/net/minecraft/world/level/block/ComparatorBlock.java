// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** Reads the block it faces (behind it) when a neighbour changes, and again in the tick that this schedules. */
public class ComparatorBlock extends HorizontalDirectionalBlock {
	public ComparatorBlock(Properties properties) { super(properties); }

	@Override
	protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		if (level instanceof ServerLevel serverLevel) serverLevel.scheduleTick(pos, this, 2);
	}

	@Override
	protected void neighborChanged(BlockState state, Level level, BlockPos pos) {
		read(state, level, pos);
		onPlace(state, level, pos, state, false);
	}

	@Override
	protected void tick(BlockState state, ServerLevel level, BlockPos pos) { read(state, level, pos); }

	private static int read(BlockState state, Level level, BlockPos pos) {
		Direction facing = state.getValue(FACING);
		return level.getBlockState(pos.relative(facing)).getAnalogOutputSignal(level, pos.relative(facing), facing.getOpposite());
	}
}
