package net.zennerex.mixin;

import java.util.Set;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

// Exposes the blocks a block entity type accepts, so the suppressors can be added.
@Mixin(BlockEntityType.class)
public interface BlockEntityTypeAccessor {
	@Accessor("validBlocks")
	Set<Block> getValidBlocks();

	@Mutable
	@Accessor("validBlocks")
	void setValidBlocks(Set<Block> validBlocks);
}
