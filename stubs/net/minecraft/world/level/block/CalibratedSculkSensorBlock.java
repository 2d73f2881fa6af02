// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class CalibratedSculkSensorBlock extends HorizontalDirectionalBlock implements EntityBlock {
	public CalibratedSculkSensorBlock(Properties properties) { super(properties); }

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new CalibratedSculkSensorBlockEntity(pos, state); }
}
