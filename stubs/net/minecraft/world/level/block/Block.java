// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour implements ItemLike {
	public static final int UPDATE_CLIENTS = 2;
	public static final int UPDATE_ALL = 3;
	private BlockState defaultState = BlockState.of(this, Map.of());

	public Block(Properties properties) {
		createBlockStateDefinition(new StateDefinition.Builder<>());
	}

	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}

	protected final void registerDefaultState(BlockState state) { defaultState = state; }

	public final BlockState defaultBlockState() { return defaultState; }

	public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultState; }

	@Override
	public Item asItem() { return Item.BY_BLOCK.get(this); }
}
