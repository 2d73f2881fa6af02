package net.zennerex;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** The stand-in game, started once per test JVM as the start command starts it. */
final class Game {
	private Game() {}

	static Minecraft client() {
		try {
			return Minecraft.getInstance() != null ? Minecraft.getInstance() : new Minecraft();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	static MinecraftServer server() { return client().getSingleplayerServer(); }
	static ServerLevel level() { return server().overworld(); }
	static ServerPlayer player() { return server().getPlayerList().getPlayers().get(0); }

	/** Types the command at the server console, then ticks; returns the feedback. */
	static List<String> command(String command) {
		List<String> feedback = new ArrayList<>();
		server().getCommands().performPrefixedCommand(new CommandSourceStack(server(), message -> feedback.add(message.getString())), command);
		tick();
		return feedback;
	}

	/** One server tick, then the client runs what reached it. */
	static void tick() {
		server().tickServer(() -> true);
		client().runAllTasks();
	}

	/** The player places the item's block on top of the block below pos. */
	static void place(Level level, ItemLike item, BlockPos pos) {
		item.asItem().useOn(new BlockPlaceContext(level, player(), InteractionHand.MAIN_HAND, hit(pos.relative(Direction.DOWN), Direction.UP)));
	}

	static BlockHitResult hit(BlockPos pos, Direction face) { return new BlockHitResult(Vec3.ZERO, face, pos, false); }
}
