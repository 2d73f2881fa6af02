// Minecraft stand-in.
package net.minecraft.core.component;

import net.minecraft.world.item.component.*;

public final class DataComponents {
	public static final DataComponentType<WrittenBookContent> WRITTEN_BOOK_CONTENT = new DataComponentType<>();
	public static final DataComponentType<ItemContainerContents> CONTAINER = new DataComponentType<>();
	public static final DataComponentType<BlockItemStateProperties> BLOCK_STATE = new DataComponentType<>();
}
