// Minecraft stand-in.
package net.minecraft.commands;

import java.util.function.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public class CommandSourceStack {
	private final MinecraftServer server;
	private final Consumer<Component> output;

	public CommandSourceStack(MinecraftServer server, Consumer<Component> output) {
		this.server = server;
		this.output = output;
	}

	public MinecraftServer getServer() { return server; }

	public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) { output.accept(message.get()); }

	public void sendFailure(Component message) { output.accept(message); }
}
