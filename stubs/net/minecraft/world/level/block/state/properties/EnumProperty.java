// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;

public final class EnumProperty<T extends Enum<T>> extends Property<T> {
	private EnumProperty(String name) { super(name); }

	@SafeVarargs
	public static <T extends Enum<T>> EnumProperty<T> create(String name, Class<T> type, T... values) { return new EnumProperty<>(name); }
}
