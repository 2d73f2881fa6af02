// Minecraft stand-in.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public final class ModelLayers {
	public static final Identifier BOOK = Identifier.parse("book");
}
