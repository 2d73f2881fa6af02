// Minecraft stand-in.
package net.minecraft.client.renderer.special;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;

public interface NoDataSpecialModelRenderer extends SpecialModelRenderer<Void> {
	void submit(PoseStack poseStack, SubmitNodeCollector collector, int light, int overlay, boolean hasFoil, int outlineColor);

	@Override
	default void submit(Void data, PoseStack poseStack, SubmitNodeCollector collector, int light, int overlay, boolean hasFoil, int outlineColor) {
		submit(poseStack, collector, light, overlay, hasFoil, outlineColor);
	}

	interface Unbaked extends SpecialModelRenderer.Unbaked<Void> {}
}
