// Minecraft stand-in.
package net.minecraft.tags;

import java.util.Set;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.*;

public final class ItemTags {
	public static final TagKey<Item> LECTERN_BOOKS = new TagKey<>(Identifier.parse("lectern_books"), Set.of(Items.WRITABLE_BOOK, Items.WRITTEN_BOOK));
}
