// Minecraft stand-in.
package net.minecraft.world.level.chunk;

import java.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.blending.BlendingData;
import net.minecraft.world.level.lighting.ChunkSkyLightSources;

public abstract class ChunkAccess {
	protected final Map<Heightmap.Types, Heightmap> heightmaps = new EnumMap<>(Heightmap.Types.class);
	protected final ChunkSkyLightSources skyLightSources = new ChunkSkyLightSources();
	protected final LevelChunkSection[] sections;

	public ChunkAccess(ChunkPos pos, UpgradeData upgradeData, LevelHeightAccessor heightAccessor, PalettedContainerFactory containerFactory,
					   long inhabitedTime, LevelChunkSection[] sections, BlendingData blendingData) {
		this.sections = sections;
		for (Heightmap.Types type : Heightmap.Types.values()) heightmaps.put(type, new Heightmap());
	}

	public LevelChunkSection getSection(int index) { return sections[index]; }

	/**
	 * Ignores the world's minimum height, which Minecraft subtracts, so y -64 gives -4 here.
	 */
	public int getSectionIndex(int y) { return y >> 4; }
}
