// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
	public static final Block AIR = new Block(Properties.of());
	public static final Block STONE = new Block(Properties.of());
	public static final Block CALIBRATED_SCULK_SENSOR = new CalibratedSculkSensorBlock(Properties.of());
	public static final Block SHULKER_BOX = new ShulkerBoxBlock(null, Properties.of());
	public static final Block COMPARATOR = new ComparatorBlock(Properties.of());
}
