// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import java.util.Set;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
	public static final BlockEntityType<CalibratedSculkSensorBlockEntity> CALIBRATED_SCULK_SENSOR = new BlockEntityType<>(Set.of(Blocks.CALIBRATED_SCULK_SENSOR));
	public static final BlockEntityType<ShulkerBoxBlockEntity> SHULKER_BOX = new BlockEntityType<>(Set.of(Blocks.SHULKER_BOX));
	private final Set<Block> validBlocks;

	private BlockEntityType(Set<Block> validBlocks) { this.validBlocks = validBlocks; }

	public boolean isValid(BlockState state) { return validBlocks.contains(state.getBlock()); }
}
