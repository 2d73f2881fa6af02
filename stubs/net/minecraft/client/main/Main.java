// Minecraft stand-in.
package net.minecraft.client.main;

import java.io.*;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

public class Main {
	/**
	 * The arguments are ignored. Each stdin line runs as a command, followed by one tick and the
	 * client's queued tasks.
	 */
	public static void main(String[] args) throws Exception {
		Minecraft client = new Minecraft();
		MinecraftServer server = client.getSingleplayerServer();
		System.out.println("Joined the integrated server; type commands, one a line");
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null; ) {
			if (line.isBlank()) continue;
			System.out.println("> " + line.trim());
			server.getCommands().performPrefixedCommand(server.createCommandSourceStack(), line.trim());
			server.tickServer(() -> true);
			client.runAllTasks();
		}
	}
}
