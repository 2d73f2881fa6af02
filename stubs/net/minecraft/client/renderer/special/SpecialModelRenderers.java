// Minecraft stand-in.
package net.minecraft.client.renderer.special;

import com.mojang.serialization.MapCodec;
import java.util.*;
import net.minecraft.resources.Identifier;

public class SpecialModelRenderers {
	public static final Map<Identifier, MapCodec<? extends SpecialModelRenderer.Unbaked<?>>> ID_MAPPER = new HashMap<>();
}
