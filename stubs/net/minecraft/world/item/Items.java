// Minecraft stand-in.
package net.minecraft.world.item;

public final class Items {
	public static final Item BOOK = new Item(new Item.Properties());
	public static final Item WRITABLE_BOOK = new Item(new Item.Properties());
	public static final Item WRITTEN_BOOK = new WrittenBookItem(new Item.Properties());
}
