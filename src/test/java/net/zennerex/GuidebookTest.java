package net.zennerex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.zennerex.client.GuidebookScreen;
import net.zennerex.command.ToggleCommand;
import net.zennerex.item.ModItems;
import net.zennerex.mixin.BookViewScreenAccessor;
import net.zennerex.network.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.*;
import net.minecraft.resources.Identifier;
import net.minecraft.server.network.Filterable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class GuidebookTest {
	private static GuidebookScreen open() {
		var client = Game.client();
		client.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.GUIDEBOOK));
		// Using the book on the client opens the guidebook screen.
		ModItems.GUIDEBOOK.use(client.level, client.player, InteractionHand.MAIN_HAND);
		return assertInstanceOf(GuidebookScreen.class, client.screen);
	}

	private static List<Style> clickable(Component text) {
		// Collects styles that carry a click event, depth first through siblings.
		List<Style> styles = new ArrayList<>(text.getStyle().getClickEvent() != null ? List.of(text.getStyle()) : List.of());
		text.getSiblings().forEach(sibling -> styles.addAll(clickable(sibling)));
		return styles;
	}

	/**
	 * Index 5 is the sixth page, the toggles page, as listed on page two.
	 */
	private static String togglesPage() { return ((GuidebookScreen) Game.client().screen).getBookAccess().pages().get(5).getString(); }

	private static void click(String key) {
		((GuidebookScreen) Game.client().screen).handleComponentClicked(clickable(((GuidebookScreen) Game.client().screen).getBookAccess().pages().get(5)).stream()
				.filter(style -> ((ClickEvent.Custom) style.getClickEvent()).id().getPath().equals(key)).findFirst().orElseThrow());
		// The tick lets the server apply the toggle and send the new values back.
		Game.tick();
	}

	@Test
	void theScreenTogglesLiveAndReopensOnItsPage() {
		open();
		assertTrue(togglesPage().contains("Prevent server crashes (on)"));
		click("crash_fix");
		assertFalse(ToggleCommand.suppressionCrashWrapper);
		assertTrue(togglesPage().contains("Prevent server crashes (off)"));
		// Clicking again turns the switch back on for the other tests.
		click("crash_fix");
		// Closing sends page 3 to the server during the tick. Reopening must restore it.
		open().setPage(3);
		Game.client().setScreen(null);
		Game.tick();
		assertEquals(3, ((BookViewScreenAccessor) open()).dapple$getCurrentPage());
		Game.client().setScreen(null);
		Game.tick();
	}

	@Test
	void unknownKeysNegativePagesAndTheStaticBookDoNothing() {
		var before = ModNetworking.snapshot();
		// An unknown key must send nothing, so the snapshot stays equal.
		open().handleComponentClicked(Style.EMPTY.withClickEvent(new ClickEvent.Custom(Identifier.fromNamespaceAndPath("suppressed", "nope"), Optional.empty())));
		Game.tick();
		assertEquals(before, ModNetworking.snapshot());
		Game.client().setScreen(null);
		// A negative page ends up stored as 0.
		ClientPlayNetworking.send(new BookPagePayload(-4));
		Game.tick();
		assertEquals(0, Game.client().player.getAttachedOrElse(ModAttachments.BOOK_PAGE, -1));
		// The item's own written content is static text with no links, and its toggles page shows
		// the defaults.
		var pages = new ItemStack(ModItems.GUIDEBOOK).get(DataComponents.WRITTEN_BOOK_CONTENT).pages().stream().map(Filterable::raw).toList();
		assertTrue(pages.stream().allMatch(page -> clickable(page).isEmpty()));
		assertTrue(pages.get(1).getString().contains("p5  Entity ID\np6  Toggles"));
		assertTrue(pages.get(5).getString().contains("Tile-entity swapping (old-style TES) (off)"));
	}
}
