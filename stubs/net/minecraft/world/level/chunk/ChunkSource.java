// Minecraft stand-in.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.lighting.LightEngine;

public class ChunkSource {
	private final LightEngine lightEngine = new LightEngine();

	public LightEngine getLightEngine() { return lightEngine; }
}
