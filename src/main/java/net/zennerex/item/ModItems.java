/*
 * Defines and registers the guidebook written-book item and the mod's creative tab, and builds the
 * guide's pages. guidePages serves two uses: guideContent calls it once with interactive off to
 * bake fixed pages into the item, while other callers can pass live toggle states with interactive
 * on to get clickable switches. register must run before the item or tab are looked up through the
 * registries; the tab lists the two suppressor blocks and the guidebook.
 */
package net.zennerex.item;

import java.util.List;
import java.util.Optional;

import net.zennerex.block.ModBlocks;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.minecraft.ChatFormatting;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.network.Filterable;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.WrittenBookItem;
import net.minecraft.world.item.component.WrittenBookContent;

import org.jetbrains.annotations.NotNull;

public final class ModItems {

	private ModItems() {}

	public static final Identifier GUIDEBOOK_ID =
		Identifier.fromNamespaceAndPath("suppressed", "guidebook");

	public static final ResourceKey<@NotNull Item> GUIDEBOOK_KEY =
		ResourceKey.create(Registries.ITEM, GUIDEBOOK_ID);

	/**
	 * Built during class initialisation, so guideContent runs then; it uses only static methods
	 * and no other fields, so field order does not affect it.
	 */
	public static final Item GUIDEBOOK = new WrittenBookItem(
		new Item.Properties()
			.setId(GUIDEBOOK_KEY)
			.stacksTo(1)
			.component(DataComponents.WRITTEN_BOOK_CONTENT, guideContent())
	);

	/** Registry key for the mod's creative tab. */
	public static final ResourceKey<@NotNull CreativeModeTab> TAB_KEY = ResourceKey.create(
		Registries.CREATIVE_MODE_TAB,
		Identifier.fromNamespaceAndPath("suppressed", "suppressed")
	);

	/**
	 * Registers the item first, then the tab; the icon supplier and display-items lambda run
	 * later, when the tab is shown, so they read GUIDEBOOK and the ModBlocks fields at that time.
	 */
	public static void register() {
		Registry.register(BuiltInRegistries.ITEM, GUIDEBOOK_KEY, GUIDEBOOK);
		Registry.register(
			BuiltInRegistries.CREATIVE_MODE_TAB,
			TAB_KEY,
			FabricCreativeModeTab.builder()
				.title(Component.translatable("itemGroup.suppressed"))
				.icon(() -> new ItemStack(GUIDEBOOK))
				.displayItems((parameters, output) -> {
					output.accept(ModBlocks.SOUND_SUPPRESSOR);
					output.accept(ModBlocks.CCE_SUPPRESSOR);
					output.accept(GUIDEBOOK);
				})
				.build()
		);
	}

	/** The guidebook item's static content, with non-clickable toggle states. */
	private static WrittenBookContent guideContent() {
		// Fixed states for the item's baked copy: swapping off, crash wrapper, collisions and
		// animations on; each page becomes an unfiltered entry.
		var pages = guidePages(false, false, true, true, true).stream()
			.map(Filterable::passThrough)
			.toList();
		// Title, author, generation 0, the pages, and resolved set true.
		return new WrittenBookContent(Filterable.passThrough("Suppressed Guide"), "dapple", 0, pages, true);
	}

	/**
	 * The guide's pages, with the toggles page reflecting the supplied state. With
	 * {@code interactive}, the switches are clickable; otherwise they render the states
	 * statically.
	 */
	public static List<Component> guidePages(
		boolean interactive,
		boolean blockEntitySwapping,
		boolean suppressionCrashWrapper,
		boolean allowCollisions,
		boolean animate
	) {
		// Six pages in order: title, contents, then pages 3 to 6 as the contents page numbers
		// them; adding or moving a page means updating those numbers by hand.
		return List.of(
			Component.empty()
				.append(
					Component.literal("Suppressed\n")
						.withStyle(ChatFormatting.BOLD, ChatFormatting.DARK_PURPLE)
				)
				.append(
					Component.literal("A field guide\n\n").withStyle(ChatFormatting.GRAY, ChatFormatting.ITALIC)
				)
				.append(
					Component.literal("Brings back Minecraft's old update suppressors. Every original behaviour is kept, with a few minor tweaks on aesthetics and error handling.")
				),

			Component.empty()
				.append(header("Contents"))
				.append(
					Component.literal("p3  Sound Suppressor\np4  CCE Suppressor\np5  Entity ID\np6  Toggles")
				),

			Component.empty()
				.append(header("Sound Suppressor"))
				.append(
					Component.literal("A calibrated sculk sensor in a chest.\n\nPlace a comparator from a source it can read (Lectern recommended) works best. It must enter the ")
				)
				.append(
					Component.literal("back").withStyle(ChatFormatting.BOLD)
				)
				.append(
					Component.literal(" of the chest to filter out game events.\n\nIt has 15 modes.")
				),

			Component.empty()
				.append(header("CCE Suppressor"))
				.append(
					Component.literal("A shulker box with a lectern inside. Acts as a real CCE box" +
						"A comparator reading it throws. Toggle by placing a block between the comparator and the box, then powering it."
					)
				),

			Component.empty()
				.append(header("Entity ID"))
				.append(
					Component.literal("A command allows for entity-id suppression. It defaults to enabled.\n\nSee the Toggles page for how to switch it on or off.")
				),

			Component.empty()
				.append(header("Toggles"))
				.append(Component.literal("Four switches:\n\n"))
				.append(toggle("Suppressor animations", "animate", animate, interactive))
				.append(toggle("Tile-entity swapping (old-style TES)", "block_entity_swapping", blockEntitySwapping, interactive))
				.append(toggle("Prevent server crashes", "crash_fix", suppressionCrashWrapper, interactive))
				.append(toggle("Let entity IDs crash", "entity_id_overflow", allowCollisions, interactive))
		);
	}

	/**
	 * Bold heading followed by a blank line so the body text starts two lines down.
	 */
	private static Component header(String text) {
		return Component.literal(text + "\n\n").withStyle(ChatFormatting.BOLD);
	}

	/**
	 * A toggle line showing its current state, coloured green/red. When {@code interactive},
	 * the state is underlined and sends a custom click event identified by {@code key}.
	 */
	private static Component toggle(String name, String key, boolean on, boolean interactive) {
		// For example on=true yields "(on)" in dark green, on=false yields "(off)" in dark red.
		MutableComponent state = Component.literal("(" + (on ? "on" : "off") + ")")
			.withStyle(on ? ChatFormatting.DARK_GREEN : ChatFormatting.DARK_RED);
		if (interactive) {
			// The function form adds underline, click and hover on top of the existing colour; the
			// click carries the id suppressed:<key> with no payload, so renaming a key changes
			// what the click sends.
			state = state.withStyle(style -> style
				.withUnderlined(true)
				.withClickEvent(new ClickEvent.Custom(
					Identifier.fromNamespaceAndPath("suppressed", key),
					Optional.empty()
				))
				.withHoverEvent(new HoverEvent.ShowText(Component.literal("Click to toggle")))
			);
		}
		// Each line ends in a newline so consecutive toggles stack on separate lines.
		return Component.empty()
			.append(Component.literal("- " + name + " "))
			.append(state)
			.append(Component.literal("\n"));
	}
}
