package net.zennerex;

import static net.minecraft.core.Direction.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;
import net.zennerex.block.ModBlocks;
import net.zennerex.command.ToggleCommand;
import net.zennerex.debug.FaultInjector;
import net.zennerex.exception.*;
import net.minecraft.ReportedException;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;
import org.junit.jupiter.api.Test;

class CrashFixTest {
	/** With the crash fix on the server ticks through what the setup does; off, the tick crashes. */
	private static <T extends Throwable> T onThenOff(Runnable setUp, Class<T> crash) {
		// With the fix on, this tick must not throw.
		setUp.run();
		Game.tick();
		ToggleCommand.suppressionCrashWrapper = false;
		try {
			setUp.run();
			return assertThrows(crash, Game::tick);
		} finally {
			// Runs even when assertThrows fails, so a failed test does not leave later tests
			// crashing.
			ToggleCommand.suppressionCrashWrapper = true;
		}
	}

	/**
	 * Each test uses its own x so that blocks from tests sharing the one game never touch.
	 */
	private static BlockPos put(int x, Block block) {
		BlockPos pos = new BlockPos(x, 64, 0);
		Game.level().setBlock(pos, block.defaultBlockState(), Block.UPDATE_ALL);
		return pos;
	}

	@Test
	void theLevelTickGoesOnAfterAnEntityIdCollisionAndACCE() {
		var tracked = new Entity(Game.level());
		Game.level().addFreshEntity(tracked);
		// The tick puts the entity into the level before its id is handed out again.
		Game.tick();
		var collision = onThenOff(() -> {
			// Sets the next id to the tracked entity's id, so the new entity collides with it.
			Game.command("eid " + tracked.getId());
			Game.level().addFreshEntity(new Entity(Game.level()));
		}, EntityIdException.class);
		assertTrue(collision.getMessage().contains("Existing: Entity[id=" + tracked.getId() + "]\nNew: Entity[id=" + tracked.getId()));
		BlockPos box = put(5000, ModBlocks.CCE_SUPPRESSOR);
		// The comparator sits north of the box and faces south, so it reads the box.
		Game.level().setBlock(box.relative(NORTH), Blocks.COMPARATOR.defaultBlockState().setValue(ComparatorBlock.FACING, SOUTH), Block.UPDATE_ALL);
		assertEquals(box, onThenOff(() -> Game.level().scheduleTick(box.relative(NORTH), Blocks.COMPARATOR, 2), CCEBoxException.class).getPos());
	}

	@Test
	void thePlayerTickGoesOnAfterASuppressionItCaused() {
		BlockPos sensor = put(6000, ModBlocks.SOUND_SUPPRESSOR);
		// Breaking stone beside the sensor sets it off. With the fix off, the crash arrives
		// wrapped, and extractInCauses finds it among the causes.
		var crash = onThenOff(() -> Game.player().breaking = put(6001, Blocks.STONE), ReportedException.class);
		assertEquals(sensor, SoundSuppressionException.extractInCauses(crash).pos);
		BlockPos box = put(7000, ModBlocks.CCE_SUPPRESSOR);
		Game.level().setBlock(box.relative(NORTH), Blocks.COMPARATOR.defaultBlockState().setValue(ComparatorBlock.FACING, SOUTH), Block.UPDATE_ALL);
		Game.tick();
		BlockPos stone = box.relative(NORTH).relative(WEST);
		crash = onThenOff(() -> {
			// Flag 0 sets the stone without updates, so only the player's breaking starts the
			// chain.
			Game.level().setBlock(stone, Blocks.STONE.defaultBlockState(), 0);
			Game.player().breaking = stone;
		}, ReportedException.class);
		assertEquals(box, CCEBoxException.extractInCauses(crash).getPos());
	}

	@Test
	void aQueuedTaskGoesOnAfterASuppressionButNotAfterAnotherException() {
		BlockPos sensor = put(8000, ModBlocks.SOUND_SUPPRESSOR);
		var suppression = onThenOff(() -> Game.server().execute(() -> Game.level().destroyBlock(put(8001, Blocks.STONE), true)), SoundSuppressionException.class);
		assertEquals(sensor, suppression.pos);
		// The fix is on here, yet an exception that is not a suppression still stops the tick.
		Game.server().execute(() -> { throw new IllegalStateException("unrelated"); });
		assertThrows(IllegalStateException.class, Game::tick);
	}

	@Test
	void blockEntitySwappingKeepsABlockEntityLeftAtThePosition() {
		// Off, the old block entity is replaced. On, it stays but takes the new block state.
		for (boolean swapping : new boolean[] {false, true}) {
			ToggleCommand.blockEntitySwapping = swapping;
			BlockPos pos = put(swapping ? 9001 : 9000, Blocks.STONE);
			var left = new ShulkerBoxBlockEntity(pos, Blocks.STONE.defaultBlockState());
			Game.level().setBlockEntity(left);
			Game.level().setBlock(pos, ModBlocks.SOUND_SUPPRESSOR.defaultBlockState(), Block.UPDATE_ALL);
			assertEquals(swapping, Game.level().getBlockEntity(pos) == left);
			assertSame(ModBlocks.SOUND_SUPPRESSOR.defaultBlockState(), Game.level().getBlockEntity(pos).getBlockState());
		}
		// Restores the default that the other tests expect.
		ToggleCommand.blockEntitySwapping = false;
	}

	@Test
	void anArmedFaultFiresItsCountThenIsInert() {
		FaultInjector.arm("a", 2);
		FaultInjector.arm("b", 1);
		FaultInjector.disarm("b");
		assertEquals(Set.of("a"), FaultInjector.armedSites());
		// "a" was armed for 2, so two calls throw and the third does nothing. "b" was disarmed and
		// never throws.
		for (int i = 0; i < 2; i++) assertThrows(FaultInjector.TestFaultException.class, () -> FaultInjector.fire("a"));
		FaultInjector.fire("a");
		FaultInjector.fire("b");
	}
}
