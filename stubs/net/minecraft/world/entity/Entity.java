// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import net.fabricmc.fabric.api.attachment.v1.*;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;

public class Entity implements AttachmentTarget {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final int id = ENTITY_COUNTER.incrementAndGet();
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	private final Level level;
	private float yRot;

	public Entity(Level level) { this.level = level; }

	public int getId() { return id; }
	public Level level() { return level; }
	public Direction getDirection() { return Direction.fromYRot(yRot); }
	public void setYRot(float yRot) { this.yRot = yRot; }

	@Override
	public Map<AttachmentType<?>, Object> attachments() { return attachments; }

	@Override
	public String toString() { return getClass().getSimpleName() + "[id=" + id + "]"; }
}
