// Minecraft stand-in.
package net.minecraft.client.renderer.special;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.serialization.MapCodec;
import java.util.function.Consumer;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.resources.model.sprite.SpriteGetter;
import org.joml.Vector3fc;

public interface SpecialModelRenderer<T> {
	void submit(T data, PoseStack poseStack, SubmitNodeCollector collector, int light, int overlay, boolean hasFoil, int outlineColor);

	void getExtents(Consumer<Vector3fc> output);

	interface Unbaked<T> {
		MapCodec<? extends Unbaked<T>> type();

		SpecialModelRenderer<T> bake(BakingContext context);
	}

	record BakingContext(EntityModelSet entityModelSet, SpriteGetter sprites) {}
}
