// Minecraft stand-in.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

public record RenderType(Identifier texture) {}
