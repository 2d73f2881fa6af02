package net.zennerex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.zennerex.command.ToggleCommand;
import net.zennerex.network.*;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.world.entity.Entity;
import org.junit.jupiter.api.Test;

class CommandsTest {
	@Test
	void toggleFlipsTheSwitchAndEveryClientHearsIt() {
		// Game.command ticks after running, so by the next asserts the client has already received
		// the new switch values.
		assertEquals(List.of("crash_fix is now off"), Game.command("toggle crash_fix"));
		assertFalse(ToggleCommand.suppressionCrashWrapper);
		assertFalse(((LocalPlayerDataAccess) Game.client().player).dapple$getBookData().suppressionCrashWrapper());
		assertEquals(List.of("crash_fix is now on"), Game.command("toggle crash_fix"));
		assertTrue(((LocalPlayerDataAccess) Game.client().player).dapple$getBookData().suppressionCrashWrapper());
		// Payload fields follow the order checked below: swapping, crash fix, collisions, animate.
		ServerPlayNetworking.send(Game.player(), new TogglesPayload(true, false, false, false));
		Game.client().runAllTasks();
		assertEquals(List.of(true, false, false, false), List.of(ToggleCommand.blockEntitySwapping,
				ToggleCommand.suppressionCrashWrapper, ToggleCommand.allowCollisions, ToggleCommand.animate));
		// Puts the switches back to swapping off and the rest on, because later tests in the same
		// game start from that state.
		ServerPlayNetworking.send(Game.player(), new TogglesPayload(false, true, true, true));
		Game.client().runAllTasks();
	}

	@Test
	void eidReadsAndSetsTheNextEntityId() {
		assertEquals(List.of("Next entity ID set to 4242"), Game.command("eid 4242"));
		// The next line still expects 4242, so this run as the player must not pass the level-2
		// requirement.
		Game.server().getCommands().performPrefixedCommand(Game.player().createCommandSourceStack(), "eid 7");
		assertEquals(List.of("Next entity ID: 4242"), Game.command("eid"));
		// A fresh entity takes the id that was reported.
		assertEquals(4242, new Entity(Game.level()).getId());
	}

	@Test
	void badInputIsACommandError() {
		assertEquals(List.of("Incorrect argument for command: nope"), Game.command("toggle nope"));
		assertEquals(List.of("Invalid integer 'x'"), Game.command("eid x"));
		assertNull(ToggleCommand.subcommand("nope"));
		assertEquals("entity_id_overflow", ToggleCommand.subcommand("entity_id_overflow"));
	}
}
