// Minecraft stand-in.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
	public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) { return new PartDefinition(); }
}
