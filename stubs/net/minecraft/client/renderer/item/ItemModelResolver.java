// Minecraft stand-in.
package net.minecraft.client.renderer.item;

import com.google.gson.*;
import java.io.*;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.special.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.BlockItemStateProperties;
import net.minecraft.world.level.Level;

/** Reads the item's model definition (assets/NAMESPACE/items/PATH.json) and bakes its special renderer. */
public class ItemModelResolver {
	public static void updateForTopItem(ItemStackRenderState output, ItemStack item, ItemDisplayContext displayContext, Level level, ItemOwner owner, int seed) {
		Identifier id = BuiltInRegistries.ITEM.getKey(item.getItem());
		InputStream definition = id == null ? null : ClassLoader.getSystemResourceAsStream("assets/" + id.getNamespace() + "/items/" + id.getPath() + ".json");
		if (definition != null) {
			output.renderer = bake(new JsonParser().parse(new InputStreamReader(definition)).getAsJsonObject().getAsJsonObject("model"), item);
		}
	}

	private static SpecialModelRenderer<?> bake(JsonObject model, ItemStack item) {
		// Only special and select models are handled here. Any other type, such as
		// minecraft:model, leaves no renderer.
		switch (model.get("type").getAsString()) {
			case "minecraft:special" -> {
				JsonObject special = model.getAsJsonObject("model");
				var codec = SpecialModelRenderers.ID_MAPPER.get(Identifier.parse(special.get("type").getAsString()));
				return codec.decode(special).bake(new SpecialModelRenderer.BakingContext(new EntityModelSet(), null));
			}
			case "minecraft:select" -> {
				BlockItemStateProperties state = item.get(DataComponents.BLOCK_STATE);
				String value = state == null ? null : state.properties().get(model.get("block_state_property").getAsString());
				for (JsonElement selected : model.getAsJsonArray("cases")) {
					// Here "when" must be a single string, whereas Minecraft also accepts a list
					// of values.
					if (selected.getAsJsonObject().get("when").getAsString().equals(value)) return bake(selected.getAsJsonObject().getAsJsonObject("model"), item);
				}
				return bake(model.getAsJsonObject("fallback"), item);
			}
			default -> { return null; }
		}
	}
}
