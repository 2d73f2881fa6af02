// Minecraft stand-in.
package net.minecraft.client.renderer.item;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;

/**
 * Light and overlay are fixed here; Minecraft takes them from the caller.
 */
public class ItemStackRenderState {
	SpecialModelRenderer<?> renderer;
	private boolean animated;
	private boolean oversizedInGui;

	public void setAnimated() { animated = true; }
	public boolean isAnimated() { return animated; }
	public void setOversizedInGui(boolean oversizedInGui) { this.oversizedInGui = oversizedInGui; }
	public boolean isOversizedInGui() { return oversizedInGui; }

	public void submit(PoseStack poseStack, SubmitNodeCollector collector) {
		if (renderer != null) renderer.submit(null, poseStack, collector, 0xF000F0, OverlayTexture.NO_OVERLAY, false, 0);
	}
}
