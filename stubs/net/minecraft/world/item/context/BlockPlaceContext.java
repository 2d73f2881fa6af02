// Minecraft stand-in.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public record BlockPlaceContext(Level level, Player player, InteractionHand hand, BlockHitResult hitResult) {
	public Direction getClickedFace() { return hitResult.getDirection(); }
	/**
	 * Always the offset block; Minecraft keeps a replaceable clicked block.
	 */
	public BlockPos getClickedPos() { return hitResult.getBlockPos().relative(hitResult.getDirection()); }
	public Direction getHorizontalDirection() { return player.getDirection(); }
}
