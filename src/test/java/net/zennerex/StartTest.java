package net.zennerex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.zennerex.block.ModBlocks;
import net.zennerex.client.render.*;
import net.zennerex.item.ModItems;
import net.zennerex.network.*;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.special.SpecialModelRenderers;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.block.entity.BlockEntityType;
import org.junit.jupiter.api.Test;

class StartTest {
	/**
	 * All of the mod's ids use the "suppressed" namespace.
	 */
	private static Identifier id(String path) { return Identifier.fromNamespaceAndPath("suppressed", path); }

	@Test
	void modStartRegistersBlocksItemsAndTab() {
		// Starting the game runs the mod and client start-up that the checks below rely on.
		Game.client();
		assertEquals(ModBlocks.SOUND_SUPPRESSOR, BuiltInRegistries.BLOCK.getValue(id("sound_suppressor")));
		assertEquals(ModBlocks.CCE_SUPPRESSOR, BuiltInRegistries.BLOCK.getValue(id("cce_suppressor")));
		// Both suppressor items stack to 1.
		assertEquals(1, new ItemStack(BuiltInRegistries.ITEM.getValue(id("sound_suppressor"))).getMaxStackSize());
		ItemStack cce = new ItemStack(BuiltInRegistries.ITEM.getValue(id("cce_suppressor")));
		assertEquals(1, cce.getMaxStackSize());
		// The CCE item starts with an empty container component rather than none.
		assertEquals(ItemContainerContents.EMPTY, cce.get(DataComponents.CONTAINER));
		var book = new ItemStack(BuiltInRegistries.ITEM.getValue(id("guidebook"))).get(DataComponents.WRITTEN_BOOK_CONTENT);
		// Title, author, and 6 pages.
		assertEquals(List.of("Suppressed Guide", "dapple", 6), List.of(book.title().raw(), book.author(), book.pages().size()));
		// The tab lists exactly these three items, in this order.
		assertEquals(List.of(ModBlocks.SOUND_SUPPRESSOR.asItem(), ModBlocks.CCE_SUPPRESSOR.asItem(), ModItems.GUIDEBOOK),
				BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id("suppressed")).getDisplayItems().stream().map(ItemStack::getItem).toList());
		// Each suppressor must be among the valid blocks of the vanilla type whose block entity it
		// uses.
		assertTrue(BlockEntityType.CALIBRATED_SCULK_SENSOR.isValid(ModBlocks.SOUND_SUPPRESSOR.defaultBlockState()));
		assertTrue(BlockEntityType.SHULKER_BOX.isValid(ModBlocks.CCE_SUPPRESSOR.defaultBlockState()));
	}

	@Test
	void clientStartRegistersRenderersAndTheTogglesReceiver() {
		Game.client();
		// The null second argument is enough for these renderers to be built.
		var renderers = BlockEntityRenderers.createEntityRenderers(new BlockEntityRendererProvider.Context(new EntityModelSet(), null));
		assertInstanceOf(SoundSuppressorChestRenderer.class, renderers.get(BlockEntityType.CALIBRATED_SCULK_SENSOR));
		assertInstanceOf(CCESuppressorShulkerRenderer.class, renderers.get(BlockEntityType.SHULKER_BOX));
		// Item renderers are found by their id in the special renderer mapper.
		assertEquals(SoundSuppressorItemRenderer.Unbaked.MAP_CODEC, SpecialModelRenderers.ID_MAPPER.get(SoundSuppressorItemRenderer.ID));
		assertEquals(CCESuppressorItemRenderer.Unbaked.MAP_CODEC, SpecialModelRenderers.ID_MAPPER.get(CCESuppressorItemRenderer.ID));
		// At start the client's book data already equals the server's snapshot.
		assertEquals(ModNetworking.snapshot(), ((LocalPlayerDataAccess) Game.client().player).dapple$getBookData());
	}
}
