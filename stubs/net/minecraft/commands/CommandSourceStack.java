// Minecraft stand-in.
package net.minecraft.commands;

import java.util.function.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public class CommandSourceStack {
	private final MinecraftServer server;
	private final Consumer<Component> output;
	private final int permission;

	public CommandSourceStack(MinecraftServer server, Consumer<Component> output, int permission) {
		this.server = server;
		this.output = output;
		this.permission = permission;
	}

	public boolean hasPermission(int level) { return permission >= level; }

	public MinecraftServer getServer() { return server; }

	/**
	 * broadcastToAdmins is ignored here, unlike Minecraft.
	 */
	public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) { output.accept(message.get()); }

	public void sendFailure(Component message) { output.accept(message); }
}
