// Minecraft stand-in.
package net.minecraft.util.debug;

public interface DebugValueSource {}
