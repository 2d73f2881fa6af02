// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	final Map<DataComponentType<?>, Object> components;
	final int maxStackSize;

	public Item(Properties properties) {
		this.components = properties.components;
		this.maxStackSize = properties.maxStackSize;
	}

	@Override
	public Item asItem() { return this; }

	public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }

	public InteractionResult useOn(BlockPlaceContext context) { return InteractionResult.PASS; }

	public static class Properties {
		private final Map<DataComponentType<?>, Object> components = new HashMap<>();
		private int maxStackSize = 64;

		/**
		 * The key is ignored here; Minecraft stores it and fails item construction when it is
		 * unset.
		 */
		public Properties setId(ResourceKey<Item> key) { return this; }

		public Properties useBlockDescriptionPrefix() { return this; }

		public Properties stacksTo(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		public <T> Properties component(DataComponentType<T> type, T value) {
			components.put(type, value);
			return this;
		}
	}
}
