// Minecraft stand-in.
package net.minecraft.client.model.object.chest;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.rendertype.RenderTypes;

public class ChestModel extends Model<Float> {
	public ChestModel(ModelPart root) { super(root, RenderTypes::entityCutout); }

	public static LayerDefinition createSingleBodyLayer() { return LayerDefinition.create(new MeshDefinition(), 64, 64); }
}
