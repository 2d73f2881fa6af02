// Minecraft stand-in.
package net.minecraft.server.players;

import java.util.*;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) { this.server = server; }

	public List<ServerPlayer> getPlayers() { return players; }

	public void placeNewPlayer(ServerPlayer player) {
		player.connection = new ServerGamePacketListenerImpl(player);
		players.add(player);
		for (ServerPlayConnectionEvents.Join join : ServerPlayConnectionEvents.JOIN.listeners()) {
			// Passes null as the packet sender, which Fabric's join event supplies in real play.
			join.onPlayReady(player.connection, null, server);
		}
	}
}
