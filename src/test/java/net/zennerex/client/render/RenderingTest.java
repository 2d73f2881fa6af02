package net.zennerex.client.render;

import static net.zennerex.block.CCESuppressorBlock.HAS_BOOK;
import static net.zennerex.client.render.SoundSuppressorChestRenderer.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.zennerex.Game;
import net.zennerex.block.ModBlocks;
import net.zennerex.command.ToggleCommand;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.model.object.book.BookModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.blockentity.ChestRenderer;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.BlockItemStateProperties;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

class RenderingTest {
	private static List<SubmitNodeCollector.Submitted> render(int x, BlockState... states) {
		// A fresh level for each call, so earlier renders add no submissions.
		Level level = new Level(true);
		// States are stacked upward from y 0 in column x, so a second state sits on top of the
		// first.
		for (int y = 0; y < states.length; y++) level.setBlock(new BlockPos(x, y, 0), states[y], Block.UPDATE_ALL);
		var collector = new SubmitNodeCollector();
		Game.client().levelRenderer.submitBlockEntities(level, new PoseStack(), collector);
		return collector.submitted;
	}

	private static List<SubmitNodeCollector.Submitted> submit(ItemStackRenderState item) {
		var collector = new SubmitNodeCollector();
		item.submit(new PoseStack(), collector);
		return collector.submitted;
	}

	@Test
	void theChestFollowsTheClockThatAnimatePausesAndResumes() throws InterruptedException {
		// Animation starts on, so this toggle pauses the clock.
		Game.command("toggle animate");
		float paused = AnimationClock.getElapsedTicks();
		var chest = render(0, ModBlocks.SOUND_SUPPRESSOR.defaultBlockState().setValue(CalibratedSculkSensorBlock.FACING, Direction.EAST));
		// The clock must not move while paused, however much real time passes.
		Thread.sleep(500);
		float ticks = AnimationClock.getTicks(CYCLE_TICKS);
		// getTicks wraps the elapsed ticks into one cycle.
		assertEquals(paused % CYCLE_TICKS, ticks);
		assertEquals(eased(openness(ticks)), chest.get(0).state());
		// The chest is lifted 0.002 above the vanilla chest transform.
		assertEquals(new Matrix4f().translate(0, 0.002f, 0).mul(ChestRenderer.modelTransformation(Direction.EAST)), chest.get(0).pose());
		// A second submission, the sculk part, appears only once its eased openness reaches 0.01.
		assertEquals(eased(sculkOpenness(ticks)) >= 0.01f ? 2 : 1, chest.size());
		var graphics = new GuiGraphicsExtractor();
		graphics.item(new ItemStack(ModBlocks.SOUND_SUPPRESSOR), 0, 0);
		// The item in a GUI draws with the same openness as the block.
		assertEquals(chest.get(0).state(), submit(graphics.items.get(0)).get(0).state());
		// A vanilla calibrated sculk sensor gets no submission here.
		assertEquals(List.of(), render(0, Blocks.CALIBRATED_SCULK_SENSOR.defaultBlockState()));
		Game.command("toggle animate");
		// Resuming continues from the paused value, without jumping by the time slept.
		assertEquals(paused, AnimationClock.getElapsedTicks());
		Thread.sleep(100);
		assertTrue(AnimationClock.getElapsedTicks() > paused);
	}

	@Test
	void theShulkerLidOpensOnlyUnblockedAndTheBookShowsOnlyOnASuppressor() throws InterruptedException {
		BlockState withBook = ModBlocks.CCE_SUPPRESSOR.defaultBlockState().setValue(HAS_BOOK, true);
		// The first renders start the lids. The column at 20 has stone on top, which blocks its
		// lid.
		render(10, withBook);
		render(20, withBook, Blocks.STONE.defaultBlockState());
		Thread.sleep(1000);
		var open = render(10, withBook);
		// Fully open or shut, following wantsOpen at the current elapsed ticks.
		assertEquals(CCESuppressorShulkerRenderer.wantsOpen(AnimationClock.getElapsedTicks()) ? 1f : 0f, open.get(0).state());
		// With a book, the book model is the second submission.
		assertInstanceOf(BookModel.class, open.get(1).model());
		assertEquals(0f, render(20, withBook, Blocks.STONE.defaultBlockState()).get(0).state());
		// A plain shulker box gets only its own submission.
		assertEquals(1, render(0, Blocks.SHULKER_BOX.defaultBlockState()).size());
	}

	@Test
	void itemsAreDrawnFromTheirDefinitionsAndSuppressorsAreFlagged() {
		var cce = new ItemStack(ModBlocks.CCE_SUPPRESSOR);
		var graphics = new GuiGraphicsExtractor();
		graphics.item(cce, 0, 0);
		cce.set(DataComponents.BLOCK_STATE, BlockItemStateProperties.EMPTY.with(HAS_BOOK, true));
		graphics.item(cce, 0, 0);
		var screen = new AbstractContainerScreen();
		// Draws a carried suppressor and a carried vanilla book for comparison.
		for (Item carried : List.of(ModBlocks.SOUND_SUPPRESSOR.asItem(), Items.BOOK)) {
			screen.carried = new ItemStack(carried);
			screen.extractRenderState(graphics, 0, 0, 0);
		}
		// The items in order are: CCE, CCE with book, carried sound suppressor, carried book. Only
		// the carried suppressor is oversized.
		assertEquals(List.of(true, true, true, false), graphics.items.stream().map(ItemStackRenderState::isAnimated).toList());
		assertEquals(List.of(false, false, true, false), graphics.items.stream().map(ItemStackRenderState::isOversizedInGui).toList());
		// Without a book the CCE item submits only the shulker.
		assertEquals(1, submit(graphics.items.get(0)).size());
		assertInstanceOf(BookModel.class, submit(graphics.items.get(1)).get(1).model());
	}

	@Test
	void theCurvesAtChosenTicks() {
		// Worked points: openness rises 0.5 at 5 to 1 at 20, is back to 0.5 at 45 and 0 at 100;
		// sculk 0.5 at 3.5, 1 at 20, 0.5 at 48; eased(0.5) is 0.875; shulker 0.5 at 45, wants open
		// at 39 but not 40.
		assertEquals(List.of(0.5f, 1f, 0.5f, 0f), List.of(openness(5), openness(20), openness(45), openness(100)));
		assertEquals(List.of(0.5f, 1f, 0.5f, 0.875f), List.of(sculkOpenness(3.5f), sculkOpenness(20), sculkOpenness(48), eased(0.5f)));
		assertEquals(List.of(0.5f, true, false), List.of(CCESuppressorShulkerRenderer.openness(45), CCESuppressorShulkerRenderer.wantsOpen(39), CCESuppressorShulkerRenderer.wantsOpen(40)));
	}
}
