// Minecraft stand-in.
package net.minecraft.client;

import net.fabricmc.loader.Knot;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.util.thread.ReentrantBlockableEventLoop;
import net.minecraft.world.level.Level;

public class Minecraft extends ReentrantBlockableEventLoop<Runnable> {
	private static Minecraft instance;
	private final MinecraftServer server;
	public final Level level = new Level(true);
	public final LocalPlayer player = new LocalPlayer(level);
	public final ServerGamePacketListenerImpl connection;
	public LevelRenderer levelRenderer;
	public Screen screen;

	public Minecraft() throws ReflectiveOperationException {
		instance = this;
		Knot.invokeEntrypoints();
		levelRenderer = new LevelRenderer();
		server = new MinecraftServer();
		ServerPlayer serverPlayer = new ServerPlayer(server.overworld());
		server.getPlayerList().placeNewPlayer(serverPlayer);
		connection = serverPlayer.connection;
		runAllTasks();
	}

	public static Minecraft getInstance() { return instance; }

	public MinecraftServer getSingleplayerServer() { return server; }

	public void setScreen(Screen screen) {
		if (this.screen != null) this.screen.removed();
		this.screen = screen;
		// The screen always gets 854 by 480 here; Minecraft passes the window's scaled size.
		if (screen != null) screen.init(854, 480);
	}
}
