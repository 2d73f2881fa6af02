// Minecraft stand-in.
package net.minecraft.world.phys;

public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
	public AABB deflate(double amount) {
		return new AABB(minX + amount, minY + amount, minZ + amount, maxX - amount, maxY - amount, maxZ - amount);
	}
}
