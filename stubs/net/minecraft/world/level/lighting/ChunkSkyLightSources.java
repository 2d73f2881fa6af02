// Minecraft stand-in.
package net.minecraft.world.level.lighting;

import net.minecraft.world.level.chunk.ChunkAccess;

public class ChunkSkyLightSources {
	public void update(ChunkAccess chunk, int x, int y, int z) {}
}
