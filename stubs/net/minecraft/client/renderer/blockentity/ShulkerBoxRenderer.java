// Minecraft stand-in.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.function.Consumer;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.state.ShulkerBoxRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;
import org.joml.*;

public class ShulkerBoxRenderer implements BlockEntityRenderer<ShulkerBoxBlockEntity, ShulkerBoxRenderState> {
	private final Model<Float> model = new Model<>(new ModelPart(), RenderTypes::entityCutout);

	public ShulkerBoxRenderer(BlockEntityRendererProvider.Context context) {}

	public ShulkerBoxRenderer(SpecialModelRenderer.BakingContext context) {}

	@Override
	public ShulkerBoxRenderState createRenderState() { return new ShulkerBoxRenderState(); }

	@Override
	public void submit(ShulkerBoxRenderState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
		// The default texture is always used here, with no turn toward the facing direction.
		// Minecraft picks the dyed texture and rotates the box to its direction.
		submit(poseStack, collector, state.lightCoords, OverlayTexture.NO_OVERLAY, state.progress, state.breakProgress, Sheets.DEFAULT_SHULKER_TEXTURE_LOCATION, 0);
	}

	public void submit(PoseStack poseStack, SubmitNodeCollector collector, int light, int overlay, float progress,
					   ModelFeatureRenderer.CrumblingOverlay breakProgress, Identifier texture, int outlineColor) {
		collector.submitModel(model, progress, poseStack, RenderTypes.entityCutout(texture), light, overlay, outlineColor, breakProgress);
	}

	public void getExtents(float scale, Consumer<Vector3fc> output) {
		output.accept(new Vector3f(0, 0, 0));
		output.accept(new Vector3f(scale, scale, scale));
	}
}
