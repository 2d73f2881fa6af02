// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

public final class BlockState {
	private static final Map<List<Object>, BlockState> STATES = new ConcurrentHashMap<>();
	private final Block block;
	private final Map<Property<?>, Object> values;

	private BlockState(Block block, Map<Property<?>, Object> values) {
		this.block = block;
		this.values = values;
	}

	public static BlockState of(Block block, Map<Property<?>, Object> values) {
		return STATES.computeIfAbsent(List.of(block, values), key -> new BlockState(block, values));
	}

	public Block getBlock() { return block; }
	public boolean is(Block block) { return this.block == block; }
	/**
	 * Only plain air counts here; Minecraft also treats cave and void air as air.
	 */
	public boolean isAir() { return block == Blocks.AIR; }
	public boolean hasBlockEntity() { return block instanceof EntityBlock; }

	/**
	 * A property the state lacks gives null here, where Minecraft throws IllegalArgumentException.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getValue(Property<T> property) { return (T) values.get(property); }

	/**
	 * Adds any property, even one never declared for the block; Minecraft throws for those.
	 */
	public <T, V extends T> BlockState setValue(Property<T> property, V value) {
		Map<Property<?>, Object> values = new HashMap<>(this.values);
		values.put(property, value);
		return of(block, Map.copyOf(values));
	}

	public BlockState rotate(Rotation rotation) { return block.rotate(this, rotation); }
	public BlockState mirror(Mirror mirror) { return block.mirror(this, mirror); }

	public InteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) {
		return block.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit);
	}

	public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
		return block.useWithoutItem(this, level, hit.getBlockPos(), player, hit);
	}

	public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, boolean includeData) {
		return block.getCloneItemStack(level, pos, this, includeData);
	}

	public int getAnalogOutputSignal(Level level, BlockPos pos, Direction direction) {
		return block.getAnalogOutputSignal(this, level, pos, direction);
	}

	public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		block.onPlace(this, level, pos, oldState, movedByPiston);
	}

	public void affectNeighborsAfterRemoval(ServerLevel level, BlockPos pos, boolean movedByPiston) {}

	public void neighborChanged(Level level, BlockPos pos) { block.neighborChanged(this, level, pos); }

	public void tick(ServerLevel level, BlockPos pos) { block.tick(this, level, pos); }
}
