// Minecraft stand-in.
package net.minecraft.world.level.chunk;

public final class UpgradeData {}
