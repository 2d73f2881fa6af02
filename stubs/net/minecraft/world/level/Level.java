// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;

public class Level implements LevelReader {
	public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(Identifier.parse("dimension"), Identifier.parse("overworld"));
	protected final Map<ChunkPos, LevelChunk> chunks = new HashMap<>();
	private final ChunkSource chunkSource = new ChunkSource();
	private final boolean clientSide;

	public Level(boolean clientSide) { this.clientSide = clientSide; }

	public boolean isClientSide() { return clientSide; }
	public ResourceKey<Level> dimension() { return OVERWORLD; }
	public ChunkSource getChunkSource() { return chunkSource; }

	public LevelChunk getChunkAt(BlockPos pos) {
		return chunks.computeIfAbsent(new ChunkPos(pos.getX() >> 4, pos.getZ() >> 4), chunkPos -> new LevelChunk(this, chunkPos));
	}

	@Override
	public BlockState getBlockState(BlockPos pos) { return getChunkAt(pos).getBlockState(pos); }

	public BlockEntity getBlockEntity(BlockPos pos) { return getChunkAt(pos).getBlockEntity(pos, LevelChunk.EntityCreationType.CHECK); }

	public List<BlockEntity> blockEntities() {
		return chunks.values().stream().flatMap(chunk -> chunk.getBlockEntities().values().stream()).toList();
	}

	public void setBlockEntity(BlockEntity blockEntity) { getChunkAt(blockEntity.getBlockPos()).addAndRegisterBlockEntity(blockEntity); }

	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		if (getChunkAt(pos).setBlockState(pos, state, flags) == null) return false;
		if (!clientSide && (flags & 1) != 0) {
			for (Direction direction : Direction.values()) getBlockState(pos.relative(direction)).neighborChanged(this, pos.relative(direction));
		}
		return true;
	}

	/**
	 * dropBlock is ignored and nothing drops, unlike Minecraft, which drops the block's loot when
	 * it is true.
	 */
	public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
		BlockState state = getBlockState(pos);
		if (state.isAir() || !setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL)) return false;
		gameEvent(GameEvent.BLOCK_DESTROY, pos, new GameEvent.Context(null, state));
		return true;
	}

	public SoundEvent lastSound;

	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { lastSound = sound; }

	public void gameEvent(Holder<GameEvent> event, BlockPos pos, GameEvent.Context context) {}

	/**
	 * Any non-air block counts as a full cube here and entities are ignored, unlike Minecraft.
	 */
	public boolean noCollision(AABB box) {
		for (int x = (int) Math.floor(box.minX()); x <= Math.floor(box.maxX()); x++)
			for (int y = (int) Math.floor(box.minY()); y <= Math.floor(box.maxY()); y++)
				for (int z = (int) Math.floor(box.minZ()); z <= Math.floor(box.maxZ()); z++)
					if (!getBlockState(new BlockPos(x, y, z)).isAir()) return false;
		return true;
	}
}
