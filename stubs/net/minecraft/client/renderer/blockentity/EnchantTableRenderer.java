// Minecraft stand-in.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.resources.Identifier;

public class EnchantTableRenderer {
	public static final Identifier BOOK_TEXTURE = Identifier.parse("entity/enchanting_table_book");
}
