package net.zennerex;

import static net.zennerex.block.CCESuppressorBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.zennerex.block.ModBlocks;
import net.zennerex.exception.*;
import net.zennerex.item.ModItems;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import org.junit.jupiter.api.Test;

class SuppressorBlocksTest {
	private static final InteractionHand HAND = InteractionHand.MAIN_HAND;

	@Test
	void aVibrationReachingTheSoundSuppressorThrowsAtIt() {
		// Each test uses its own x, so blocks from other tests stay out of vibration range.
		BlockPos pos = new BlockPos(2000, 64, 0);
		Game.place(Game.level(), ModBlocks.SOUND_SUPPRESSOR, pos);
		assertInstanceOf(CalibratedSculkSensorBlockEntity.class, Game.level().getBlockEntity(pos));
		// Placing a block beside the sensor makes a vibration that throws at the sensor's
		// position.
		var suppression = assertThrows(SoundSuppressionException.class, () -> Game.place(Game.level(), ModBlocks.CCE_SUPPRESSOR, pos.relative(Direction.EAST)));
		assertEquals(pos, suppression.pos);
		// Flag 0 removes the sensor without updates, so nothing else is set off.
		Game.level().setBlock(pos, Blocks.AIR.defaultBlockState(), 0);
	}

	@Test
	void theCCESuppressorTakesABookAndThrowsWhenAComparatorReadsIt() {
		var level = Game.level();
		BlockPos pos = new BlockPos(3000, 64, 0);
		// Yaw 90 faces the player west; the lectern part takes the opposite side, EAST.
		Game.player().setYRot(90);
		Game.place(level, ModBlocks.CCE_SUPPRESSOR, pos);
		// Resets the yaw so later placements are not turned.
		Game.player().setYRot(0);
		var state = level.getBlockState(pos);
		assertEquals(List.of(Direction.UP, Direction.EAST, false), List.of(state.getValue(FACING), state.getValue(LECTERN_FACING), state.getValue(HAS_BOOK)));
		assertInstanceOf(ShulkerBoxBlockEntity.class, level.getBlockEntity(pos));
		// A plain book goes in and plays BOOK_PUT.
		assertEquals(InteractionResult.SUCCESS, state.useItemOn(new ItemStack(Items.BOOK), level, Game.player(), HAND, Game.hit(pos, Direction.UP)));
		assertEquals(List.of(true, SoundEvents.BOOK_PUT), List.of(level.getBlockState(pos).getValue(HAS_BOOK), level.lastSound));
		// A second use, here with a written book, takes the book out and plays ITEM_PICKUP.
		level.getBlockState(pos).useItemOn(new ItemStack(Items.WRITTEN_BOOK), level, Game.player(), HAND, Game.hit(pos, Direction.UP));
		assertEquals(List.of(false, SoundEvents.ITEM_PICKUP), List.of(level.getBlockState(pos).getValue(HAS_BOOK), level.lastSound));
		level.setBlock(pos.relative(Direction.NORTH), Blocks.COMPARATOR.defaultBlockState().setValue(ComparatorBlock.FACING, Direction.SOUTH), Block.UPDATE_ALL);
		// Called directly, the level tick throws CCEBoxException itself, unwrapped.
		assertEquals(pos, assertThrows(CCEBoxException.class, () -> level.tick(() -> true)).getPos());
	}

	@Test
	void theClientOnlyAsksAndOtherUsesRotationAndPickBlockFollowTheRules() {
		var client = Game.client().level;
		BlockPos pos = new BlockPos(0, 64, 0);
		var state = ModBlocks.CCE_SUPPRESSOR.defaultBlockState();
		client.setBlock(pos, state, Block.UPDATE_ALL);
		// The client answers SUCCESS but leaves the state unchanged; only the server applies the
		// book.
		assertEquals(InteractionResult.SUCCESS, state.useItemOn(new ItemStack(Items.BOOK), client, Game.client().player, HAND, Game.hit(pos, Direction.UP)));
		assertSame(state, client.getBlockState(pos));
		// Without a book on the client, the comparator reads 0.
		assertEquals(0, state.getAnalogOutputSignal(client, pos, Direction.NORTH));
		// The default lectern facing is NORTH: rotating clockwise gives EAST, and mirroring left
		// to right gives SOUTH.
		assertEquals(Direction.EAST, state.rotate(Rotation.CLOCKWISE_90).getValue(LECTERN_FACING));
		assertEquals(Direction.SOUTH, state.mirror(Mirror.LEFT_RIGHT).getValue(LECTERN_FACING));
		// Pick block keeps has_book in the item's block state component.
		assertEquals("true", state.setValue(HAS_BOOK, true).getCloneItemStack(client, pos, true).get(DataComponents.BLOCK_STATE).properties().get("has_book"));

		var player = Game.player();
		BlockPos box = new BlockPos(4000, 64, 0);
		// The guidebook is not taken as a book, so the use falls through to the empty-hand path.
		assertEquals(InteractionResult.TRY_WITH_EMPTY_HAND, state.useItemOn(new ItemStack(ModItems.GUIDEBOOK), Game.level(), player, HAND, Game.hit(box, Direction.UP)));
		// Unlike the plain box below, an empty-hand use opens no menu.
		assertEquals(InteractionResult.SUCCESS, state.useWithoutItem(Game.level(), player, Game.hit(box, Direction.UP)));
		assertNull(player.containerMenu);
		Game.level().setBlock(box, Blocks.SHULKER_BOX.defaultBlockState(), Block.UPDATE_ALL);
		Blocks.SHULKER_BOX.defaultBlockState().useWithoutItem(Game.level(), player, Game.hit(box, Direction.UP));
		assertSame(Game.level().getBlockEntity(box), player.containerMenu);
		// Clears the menu so later tests start with none open.
		player.containerMenu = null;
	}
}
