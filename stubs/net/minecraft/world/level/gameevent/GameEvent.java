// Minecraft stand-in.
package net.minecraft.world.level.gameevent;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public final class GameEvent {
	public static final Holder<GameEvent> BLOCK_PLACE = new Holder<>(new GameEvent());
	public static final Holder<GameEvent> BLOCK_DESTROY = new Holder<>(new GameEvent());

	public record Context(Entity sourceEntity, BlockState affectedState) {}
}
