// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
	public abstract Item asItem();

	protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
		return InteractionResult.TRY_WITH_EMPTY_HAND;
	}

	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
		return InteractionResult.PASS;
	}

	protected ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state, boolean includeData) {
		return new ItemStack(asItem());
	}

	protected BlockState rotate(BlockState state, Rotation rotation) { return state; }

	protected BlockState mirror(BlockState state, Mirror mirror) { return state; }

	protected int getAnalogOutputSignal(BlockState state, Level level, BlockPos pos, Direction direction) { return 0; }

	protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {}

	protected void neighborChanged(BlockState state, Level level, BlockPos pos) {}

	protected void tick(BlockState state, ServerLevel level, BlockPos pos) {}

	public static class Properties {
		public static Properties of() { return new Properties(); }
		/**
		 * Copies nothing from the block here, unlike Minecraft's ofFullCopy.
		 */
		public static Properties ofFullCopy(Block block) { return new Properties(); }
		public Properties noOcclusion() { return this; }
		/**
		 * The key is dropped here; Minecraft needs it set before a block is built.
		 */
		public Properties setId(ResourceKey<Block> key) { return this; }
	}
}
