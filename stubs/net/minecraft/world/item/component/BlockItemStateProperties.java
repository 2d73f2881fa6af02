// Minecraft stand-in.
package net.minecraft.world.item.component;

import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockItemStateProperties(Map<String, String> properties) {
	public static final BlockItemStateProperties EMPTY = new BlockItemStateProperties(Map.of());

	public <T> BlockItemStateProperties with(Property<T> property, T value) {
		Map<String, String> properties = new HashMap<>(this.properties);
		properties.put(property.getName(), String.valueOf(value));
		return new BlockItemStateProperties(Map.copyOf(properties));
	}
}
