// Minecraft stand-in.
package net.minecraft.world.level.chunk;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.util.debug.DebugValueSource;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunk extends ChunkAccess implements DebugValueSource {
	private final Level level;
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

	public enum EntityCreationType { CHECK }

	public LevelChunk(Level level, ChunkPos pos) {
		super(pos, null, null, null, 0, new LevelChunkSection[16], null);
		for (int i = 0; i < sections.length; i++) sections[i] = new LevelChunkSection();
		this.level = level;
	}

	public BlockState getBlockState(BlockPos pos) {
		return getSection(getSectionIndex(pos.getY())).getBlockState(pos.getX() & 15, pos.getY() & 15, pos.getZ() & 15);
	}

	/**
	 * Unlike Minecraft, no heightmap, light or unsaved-mark updates happen here.
	 */
	public BlockState setBlockState(BlockPos pos, BlockState state, int flags) {
		BlockState previous = getSection(getSectionIndex(pos.getY())).setBlockState(pos.getX() & 15, pos.getY() & 15, pos.getZ() & 15, state);
		if (previous == state) return null;
		if (!previous.is(state.getBlock()) && previous.hasBlockEntity()) removeBlockEntity(pos);
		if (!level.isClientSide()) state.onPlace(level, pos, previous, false);
		if (state.hasBlockEntity()) {
			BlockEntity blockEntity = getBlockEntity(pos, EntityCreationType.CHECK);
			if (blockEntity != null && blockEntity.getType().isValid(state)) {
				blockEntity.setBlockState(state);
			} else {
				addAndRegisterBlockEntity(((EntityBlock) state.getBlock()).newBlockEntity(pos, state));
			}
		}
		return previous;
	}

	public BlockEntity getBlockEntity(BlockPos pos, EntityCreationType creationType) { return blockEntities.get(pos); }

	public Map<BlockPos, BlockEntity> getBlockEntities() { return blockEntities; }

	public void removeBlockEntity(BlockPos pos) { blockEntities.remove(pos); }

	public void addAndRegisterBlockEntity(BlockEntity blockEntity) {
		blockEntity.setLevel(level);
		blockEntities.put(blockEntity.getBlockPos(), blockEntity);
	}

	protected <T extends BlockEntity> void updateBlockEntityTicker(T blockEntity) {}

	public void markUnsaved() {}
}
