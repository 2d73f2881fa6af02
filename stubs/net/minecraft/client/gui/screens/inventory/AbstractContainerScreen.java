// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.item.ItemStack;

public class AbstractContainerScreen extends Screen {
	public ItemStack carried;

	/**
	 * Only the carried item is drawn here, unlike Minecraft, which also draws the container and
	 * its slots.
	 */
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
		if (carried != null) extractFloatingItem(graphics, carried, mouseX - 8, mouseY - 8, null);
	}

	private void extractFloatingItem(GuiGraphicsExtractor graphics, ItemStack carried, int x, int y, String itemCount) {
		graphics.item(carried, x, y);
	}
}
