// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	/**
	 * Unlike Minecraft, this placement never shrinks the held stack.
	 */
	@Override
	public InteractionResult useOn(BlockPlaceContext context) {
		BlockState state = block.getStateForPlacement(context);
		if (!context.level().setBlock(context.getClickedPos(), state, Block.UPDATE_ALL)) return InteractionResult.FAIL;
		if (context.level() instanceof ServerLevel level) {
			level.gameEvent(GameEvent.BLOCK_PLACE, context.getClickedPos(), new GameEvent.Context(context.player(), state));
		}
		return InteractionResult.SUCCESS;
	}
}
