package net.zennerex;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

/** The stand-in game, started once per test JVM as the start command starts it. */
public final class Game {
	private Game() {}

	public static Minecraft client() {
		try {
			// Builds the game only when no instance exists, so every test shares one server and
			// one client.
			return Minecraft.getInstance() != null ? Minecraft.getInstance() : new Minecraft();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	static MinecraftServer server() { return client().getSingleplayerServer(); }
	static ServerLevel level() { return server().overworld(); }
	/**
	 * The tests assume a single player, the first one in the list.
	 */
	static ServerPlayer player() { return server().getPlayerList().getPlayers().get(0); }

	/** Types the command at the server console, then ticks; returns the feedback. */
	public static List<String> command(String command) {
		List<String> feedback = new ArrayList<>();
		// Level 4 is the console's permission. Feedback is collected as plain strings for the
		// asserts.
		server().getCommands().performPrefixedCommand(new CommandSourceStack(server(), message -> feedback.add(message.getString()), 4), command);
		tick();
		return feedback;
	}

	/** One server tick, then the client runs what reached it. */
	static void tick() {
		// The time-left check always answers true, so the tick is never cut short.
		server().tickServer(() -> true);
		// Runs client tasks so that payloads sent during the tick are handled before the method
		// returns.
		client().runAllTasks();
	}

	/** The player places the item's block on top of the block below pos. */
	static void place(Level level, ItemLike item, BlockPos pos) {
		// Clicks the top face of the block below, so the block lands at pos.
		item.asItem().useOn(new BlockPlaceContext(level, player(), InteractionHand.MAIN_HAND, hit(pos.relative(Direction.DOWN), Direction.UP)));
	}

	static BlockHitResult hit(BlockPos pos, Direction face) { return new BlockHitResult(Vec3.ZERO, face, pos, false); }
}
