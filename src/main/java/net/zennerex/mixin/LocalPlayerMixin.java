/*
 * Opens GuidebookScreen instead of the normal item screen when the local player uses the
 * guidebook, and gives the client player a slot for the latest TogglesPayload through
 * LocalPlayerDataAccess.
 */
package net.zennerex.mixin;

import net.zennerex.client.GuidebookScreen;
import net.zennerex.item.ModItems;
import net.zennerex.network.LocalPlayerDataAccess;
import net.zennerex.network.TogglesPayload;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LocalPlayer.class)
public class LocalPlayerMixin implements LocalPlayerDataAccess {
	/**
	 * Null until dapple$setBookData is called; the getter returns whatever was last stored, null
	 * included.
	 */
	@Unique
	private @Nullable TogglesPayload dapple$bookData;

	// The guidebook opens its interactive screen instead of the plain book screen
	@Inject(method = "openItemGui", at = @At("HEAD"), cancellable = true)
	private void dapple$openGuidebook(ItemStack stack, InteractionHand hand, CallbackInfo ci) {
		if (stack.is(ModItems.GUIDEBOOK)) {
			Minecraft.getInstance().setScreen(new GuidebookScreen());
			// Cancelling at the head stops the original openItemGui from also opening its own
			// screen; other items fall through unchanged.
			ci.cancel();
		}
	}

	@Override
	public TogglesPayload dapple$getBookData() {
		return dapple$bookData;
	}

	@Override
	public void dapple$setBookData(@Nullable TogglesPayload data) {
		dapple$bookData = data;
	}
}
