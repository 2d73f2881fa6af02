package net.zennerex.block;

import net.zennerex.exception.SoundSuppressionException;
import net.minecraft.world.level.block.CalibratedSculkSensorBlock;

/**
 * A calibrated sculk sensor shown as a chest. A vibration that reaches it throws a
 * {@link SoundSuppressionException} (see {@code VibrationListenerSuppressMixin}).
 */
public class SoundSuppressorBlock extends CalibratedSculkSensorBlock {
    public SoundSuppressorBlock(Properties properties) {
        super(properties);
    }
}
