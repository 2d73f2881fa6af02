// Minecraft stand-in.
package net.minecraft.client.model;

import java.util.function.Function;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.resources.Identifier;

public class Model<S> {
	public Model(ModelPart root, Function<Identifier, RenderType> renderType) {}
}
