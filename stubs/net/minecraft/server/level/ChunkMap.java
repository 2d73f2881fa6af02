// Minecraft stand-in.
package net.minecraft.server.level;

import it.unimi.dsi.fastutil.ints.*;
import net.minecraft.world.entity.Entity;

public class ChunkMap {
	private final Int2ObjectMap<TrackedEntity> entityMap = new Int2ObjectOpenHashMap<>();

	public void addEntity(Entity entity) {
		if (entityMap.containsKey(entity.getId())) throw new IllegalStateException("Entity is already tracked!");
		entityMap.put(entity.getId(), new TrackedEntity(entity));
	}

	class TrackedEntity {
		private final Entity entity;

		TrackedEntity(Entity entity) { this.entity = entity; }
	}
}
