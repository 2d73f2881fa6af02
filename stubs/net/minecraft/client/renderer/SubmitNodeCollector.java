// Minecraft stand-in.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.resources.model.sprite.SpriteGetter;
import net.minecraft.resources.Identifier;
import org.joml.Matrix4f;

public class SubmitNodeCollector {
	public record Submitted(Model<?> model, Object state, Matrix4f pose) {}

	public final List<Submitted> submitted = new ArrayList<>();

	public <S> void submitModel(Model<S> model, S state, PoseStack poseStack, RenderType renderType, int light, int overlay,
								int outlineColor, ModelFeatureRenderer.CrumblingOverlay crumblingOverlay) {
		submitted.add(new Submitted(model, state, new Matrix4f(poseStack.last())));
	}

	public <S> void submitModel(Model<S> model, S state, PoseStack poseStack, int light, int overlay, int tintColor, Identifier texture,
								SpriteGetter sprites, int outlineColor, ModelFeatureRenderer.CrumblingOverlay crumblingOverlay) {
		submitted.add(new Submitted(model, state, new Matrix4f(poseStack.last())));
	}
}
