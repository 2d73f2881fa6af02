/*
 * When the block-entity-swapping toggle is on, runs its own copy of LevelChunk.setBlockState and
 * cancels the original; when off, the injection does nothing and the original runs. The copy
 * writes the section, updates heightmaps and lighting, runs removal callbacks on the server, then
 * re-checks the written block before calling onPlace and creating or refreshing the block entity.
 * When the old block is a shulker box, its block entity is removed without preRemoveSideEffects.
 */
package net.zennerex.mixin;

import net.zennerex.command.ToggleCommand;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.debug.DebugValueSource;
import net.minecraft.util.profiling.Profiler;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.chunk.LevelChunkSection;
import net.minecraft.world.level.chunk.PalettedContainerFactory;
import net.minecraft.world.level.chunk.UpgradeData;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.blending.BlendingData;
import net.minecraft.world.level.lighting.LightEngine;

import org.jetbrains.annotations.NotNull;
import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LevelChunk.class)
public abstract class LevelChunkSetBlockMixin extends ChunkAccess implements DebugValueSource {

	@Shadow @Final private Level level;

    /**
     * Needed only to satisfy the ChunkAccess superclass constructor; the class is applied onto
     * LevelChunk rather than built itself.
     */
    protected LevelChunkSetBlockMixin(ChunkPos pos, UpgradeData upgradeData, LevelHeightAccessor heightAccessor, PalettedContainerFactory containerFactory, long inhabitedTime, LevelChunkSection[] sections, @Nullable BlendingData blendingData) {
        super(pos, upgradeData, heightAccessor, containerFactory, inhabitedTime, sections, blendingData);
    }

	@Shadow
	public abstract @Nullable BlockEntity getBlockEntity(BlockPos worldPosition, LevelChunk.EntityCreationType creationType);

	@Shadow
	public abstract void removeBlockEntity(@NotNull BlockPos pos);

	@Shadow
	public abstract void addAndRegisterBlockEntity(BlockEntity blockEntity);

	@Shadow
	protected abstract <T extends BlockEntity> void updateBlockEntityTicker(T blockEntity);

	@Shadow
	public abstract void markUnsaved();

	/**
	 * Setting a return value on the cancellable callback ends setBlockState there, so whenever the
	 * toggle is on the original body is skipped; a null result means nothing was changed.
	 */
	@Inject(method = "setBlockState", at = @At("HEAD"), cancellable = true)
	private void dapple$setBlockState(BlockPos pos, BlockState state, int flags, CallbackInfoReturnable<BlockState> cir) {
		if (ToggleCommand.blockEntitySwapping) {
			int y = pos.getY();
			LevelChunkSection levelChunkSection = this.getSection(this.getSectionIndex(y));
			boolean wasEmpty = levelChunkSection.hasOnlyAir();
			// Placing air into an all-air section changes nothing, so it returns null without
			// touching the section.
			if (wasEmpty && state.isAir()) {
				cir.setReturnValue(null);
			} else {
				// Masking with 15 gives the position inside the 16-block section, negatives
				// included: x = -1 gives 15, x = 17 gives 1.
				int localX = pos.getX() & 15;
				int localY = y & 15;
				int localZ = pos.getZ() & 15;
				BlockState previousState = levelChunkSection.setBlockState(localX, localY, localZ, state);
				// Block states are shared instances, so identity means the same state was written
				// and no update is needed.
				if (previousState == state) {
					cir.setReturnValue(null);
				} else {
					Block block = state.getBlock();
					this.heightmaps.get(Heightmap.Types.MOTION_BLOCKING).update(localX, y, localZ, state);
					this.heightmaps.get(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES).update(localX, y, localZ, state);
					this.heightmaps.get(Heightmap.Types.OCEAN_FLOOR).update(localX, y, localZ, state);
					this.heightmaps.get(Heightmap.Types.WORLD_SURFACE).update(localX, y, localZ, state);
					boolean isEmpty = levelChunkSection.hasOnlyAir();
					if (wasEmpty != isEmpty) {
						this.level.getChunkSource().getLightEngine().updateSectionStatus(pos, isEmpty);
					}

					if (LightEngine.hasDifferentLightProperties(previousState, state)) {
						ProfilerFiller profilerFiller = Profiler.get();
						profilerFiller.push("updateSkyLightSources");
						this.skyLightSources.update((LevelChunk) (Object) this, localX, y, localZ);
						profilerFiller.popPush("queueCheckLight");
						this.level.getChunkSource().getLightEngine().checkBlock(pos);
						profilerFiller.pop();
					}

					boolean oldHasBlockEntity = previousState.hasBlockEntity();
					// Bit 64 of flags is read as the piston-move flag and passed to the removal
					// and placement callbacks.
					boolean movedByPiston = (flags & 64) != 0;
					boolean blockChanged = !previousState.is(block);
					if (!this.level.isClientSide()) {
						if (blockChanged) {
							previousState.affectNeighborsAfterRemoval((ServerLevel)this.level, pos, movedByPiston);
						}
						if (blockChanged && oldHasBlockEntity) {
							BlockEntity removing = this.getBlockEntity(pos, LevelChunk.EntityCreationType.CHECK);
							// Shulker boxes skip preRemoveSideEffects but still have their block
							// entity removed on the next line.
							if (removing != null && !(previousState.getBlock() instanceof ShulkerBoxBlock)) {
								removing.preRemoveSideEffects(pos, previousState);
							}
							this.removeBlockEntity(pos);
						}
					} else if (blockChanged && oldHasBlockEntity) {
						this.removeBlockEntity(pos);
					}

					// Re-reads the section because the removal callbacks may have changed this
					// position; if the new block is no longer there, it returns null and skips
					// onPlace and block-entity setup.
					if (!levelChunkSection.getBlockState(localX, localY, localZ).is(block)) {
						cir.setReturnValue(null);
					} else {
						if (!this.level.isClientSide()) {
							state.onPlace(this.level, pos, previousState, movedByPiston);
						}

						if (state.hasBlockEntity()) {
							BlockEntity blockEntity = this.getBlockEntity(pos, LevelChunk.EntityCreationType.CHECK);
							if (blockEntity == null) {
								// Casts on the assumption that a state reporting a block entity
								// belongs to an EntityBlock; newBlockEntity may return null, in
								// which case nothing is added.
								blockEntity = ((EntityBlock)block).newBlockEntity(pos, state);
								if (blockEntity != null) {
									this.addAndRegisterBlockEntity(blockEntity);
								}
							} else {
								// An existing block entity is kept: it gets the new state and its
								// ticker is refreshed for it.
								blockEntity.setBlockState(state);
								this.updateBlockEntityTicker(blockEntity);
							}
						}

						this.markUnsaved();
						cir.setReturnValue(previousState);
					}
				}
			}
		}
	}
}
