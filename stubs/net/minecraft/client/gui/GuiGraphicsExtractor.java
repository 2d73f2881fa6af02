// Minecraft stand-in.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.world.item.*;

public class GuiGraphicsExtractor {
	public final List<ItemStackRenderState> items = new ArrayList<>();

	/**
	 * The position is ignored here, and only the render state is recorded.
	 */
	public void item(ItemStack stack, int x, int y) {
		ItemStackRenderState state = new ItemStackRenderState();
		ItemModelResolver.updateForTopItem(state, stack, ItemDisplayContext.GUI, null, null, 0);
		items.add(state);
	}
}
