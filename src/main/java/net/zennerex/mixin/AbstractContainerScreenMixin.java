/*
 * Wraps the container screen's floating-item draw so ItemRenderContext.renderingCursor is true
 * only while it runs; ItemModelResolverMixin reads that flag to mark suppressors oversized.
 */
package net.zennerex.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.zennerex.ItemRenderContext;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;

// Flags, for the duration of the call, that the screen is drawing the item carried at the cursor.
@Mixin(AbstractContainerScreen.class)
public class AbstractContainerScreenMixin {
    @WrapMethod(method = "extractFloatingItem")
    private void dapple$extractFloatingItem(
            GuiGraphicsExtractor graphics,
            ItemStack carried,
            int x,
            int y,
            String itemCount,
            Operation<Void> original
    ) {
        ItemRenderContext.renderingCursor = true;
        // The finally clears the flag even if drawing throws; otherwise every later item render
        // would be treated as a cursor render.
        try {
            original.call(graphics, carried, x, y, itemCount);
        } finally {
            ItemRenderContext.renderingCursor = false;
        }
    }
}
