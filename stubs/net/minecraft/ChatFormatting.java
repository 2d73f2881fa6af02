// Minecraft stand-in.
package net.minecraft;

/**
 * Only six of Minecraft's formatting values exist here.
 */
public enum ChatFormatting { BOLD, ITALIC, GRAY, DARK_PURPLE, DARK_GREEN, DARK_RED }
