// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public final class BlockStateProperties {
	public static final BooleanProperty HAS_BOOK = BooleanProperty.create("has_book");
	public static final EnumProperty<Direction> FACING = EnumProperty.create("facing", Direction.class, Direction.values());
	public static final EnumProperty<Direction> HORIZONTAL_FACING = EnumProperty.create("facing", Direction.class,
			Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
}
