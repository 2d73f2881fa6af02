// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	private final Item item;
	private final Map<DataComponentType<?>, Object> components;

	/**
	 * Stacks here carry no count, unlike Minecraft's ItemStack.
	 */
	public ItemStack(ItemLike item) {
		this.item = item.asItem();
		this.components = new HashMap<>(this.item.components);
	}

	public Item getItem() { return item; }
	public int getMaxStackSize() { return item.maxStackSize; }
	public boolean is(Item item) { return this.item == item; }
	public boolean is(TagKey<Item> tag) { return tag.values().contains(item); }

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }

	public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
}
