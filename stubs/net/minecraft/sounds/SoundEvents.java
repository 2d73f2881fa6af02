// Minecraft stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public final class SoundEvents {
	public static final SoundEvent BOOK_PUT = new SoundEvent(Identifier.parse("item.book.put"));
	public static final SoundEvent ITEM_PICKUP = new SoundEvent(Identifier.parse("entity.item.pickup"));
}
