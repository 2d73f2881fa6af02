// Minecraft stand-in.
package net.minecraft.client.renderer;

import net.minecraft.resources.Identifier;

public final class Sheets {
	public static final Identifier DEFAULT_SHULKER_TEXTURE_LOCATION = Identifier.parse("entity/shulker/shulker");
}
