/*
 * Cast a BookViewScreen to this interface and call dapple$getCurrentPage; Mixin generates the body
 * that reads the field.
 */
package net.zennerex.mixin;

import net.minecraft.client.gui.screens.inventory.BookViewScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes BookViewScreen's private current-page index.
 */
@Mixin(BookViewScreen.class)
public interface BookViewScreenAccessor {
	@Accessor("currentPage")
	int dapple$getCurrentPage();
}
