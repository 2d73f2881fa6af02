// Minecraft stand-in.
package net.minecraft.world.level.levelgen.blending;

public final class BlendingData {}
