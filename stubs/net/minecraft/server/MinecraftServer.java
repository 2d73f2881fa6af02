// Minecraft stand-in.
package net.minecraft.server;

import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.commands.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.PlayerList;
import net.minecraft.util.thread.ReentrantBlockableEventLoop;

public class MinecraftServer extends ReentrantBlockableEventLoop<Runnable> {
	private final ServerLevel overworld = new ServerLevel(this);
	private final PlayerList playerList = new PlayerList(this);
	private final Commands commands = new Commands();

	public ServerLevel overworld() { return overworld; }
	public PlayerList getPlayerList() { return playerList; }
	public Commands getCommands() { return commands; }

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this, message -> System.out.println(message.getString()), 4);
	}

	public void tickServer(BooleanSupplier haveTime) {
		runAllTasks();
		tickChildren(haveTime);
	}

	public void tickChildren(BooleanSupplier haveTime) {
		overworld.tick(haveTime);
		for (ServerPlayer player : List.copyOf(playerList.getPlayers())) player.doTick();
	}
}
