package net.zennerex.mixin;

import net.zennerex.ItemRenderContext;
import net.zennerex.block.ModBlocks;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Forces animation on suppressor item renders to keep their animations
// Patch client resolver
@Mixin(ItemModelResolver.class)
public class ItemModelResolverMixin {
	/**
	 * Runs at TAIL, after vanilla has filled the render state, so these flags are not overwritten.
	 */
	@Inject(method = "updateForTopItem", at = @At("TAIL"))
	private static void dapple$updateForTopItem(
		ItemStackRenderState output,
		ItemStack item,
		ItemDisplayContext displayContext,
		Level level,
		ItemOwner owner,
		int seed,
		CallbackInfo ci
	) {
		// Only the two suppressor items are affected. Every other stack keeps its vanilla state.
		boolean isSuppressor = item.is(ModBlocks.SOUND_SUPPRESSOR.asItem())
			|| item.is(ModBlocks.CCE_SUPPRESSOR.asItem());
		if (isSuppressor) {
			output.setAnimated();
			// A suppressor drawn at the inventory cursor is also marked oversized in the GUI.
			if (ItemRenderContext.renderingCursor) {
				output.setOversizedInGui(true);
			}
		}

	}
}
