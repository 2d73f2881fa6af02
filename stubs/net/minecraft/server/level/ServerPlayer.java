// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public ServerGamePacketListenerImpl connection;
	/** The block the player is breaking; it breaks in the player's next tick. */
	public BlockPos breaking;

	public ServerPlayer(ServerLevel level) { super(level); }

	public MinecraftServer getServer() { return ((ServerLevel) level()).getServer(); }

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(getServer(), message -> System.out.println("[" + this + "] " + message.getString()), 0);
	}

	/**
	 * Only destroys the queued block, unlike Minecraft's far fuller player tick.
	 */
	public void tick() {
		BlockPos pos = breaking;
		breaking = null;
		if (pos != null) level().destroyBlock(pos, true);
	}

	public void doTick() {
		try {
			tick();
		} catch (Throwable t) {
			CrashReport report = CrashReport.forThrowable(t, "Ticking player");
			throw new ReportedException(report);
		}
	}
}
