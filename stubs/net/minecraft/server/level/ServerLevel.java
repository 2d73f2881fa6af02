// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.gameevent.GameEvent;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final ChunkMap chunkMap = new ChunkMap();
	private final Set<BlockPos> scheduledTicks = new LinkedHashSet<>();
	private final List<Entity> pendingEntities = new ArrayList<>();

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	public MinecraftServer getServer() { return server; }

	/** The block ticks in the level's next tick, whatever the delay. */
	public void scheduleTick(BlockPos pos, Block block, int delay) { scheduledTicks.add(pos); }

	/** Adds the entity to the level, and so to the tracker, in the level's next tick. */
	public void addFreshEntity(Entity entity) { pendingEntities.add(entity); }

	public void tick(BooleanSupplier haveTime) {
		List<BlockPos> due = List.copyOf(scheduledTicks);
		scheduledTicks.clear();
		for (BlockPos pos : due) getBlockState(pos).tick(this, pos);
		while (!pendingEntities.isEmpty()) chunkMap.addEntity(pendingEntities.remove(0));
	}

	@Override
	public void gameEvent(Holder<GameEvent> event, BlockPos pos, GameEvent.Context context) {
		for (BlockEntity blockEntity : blockEntities()) {
			if (blockEntity instanceof SculkSensorBlockEntity sensor && sensor.getBlockPos().distSqr(pos) <= 16 * 16) {
				sensor.getVibrationUser().canReceiveVibration(this, pos, event, context);
			}
		}
	}
}
