// Minecraft stand-in.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.BookViewScreen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	public LocalPlayer(Level level) { super(level); }

	@Override
	public void openItemGui(ItemStack stack, InteractionHand hand) {
		if (stack.get(DataComponents.WRITTEN_BOOK_CONTENT) != null) {
			Minecraft.getInstance().setScreen(new BookViewScreen(BookViewScreen.BookAccess.fromItem(stack)));
		}
	}
}
