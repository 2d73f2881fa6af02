/*
 * Makes a sculk sensor listener fail on every vibration check while a SoundSuppressorBlock sits at
 * the listener's own position. It does this by throwing SoundSuppressionException with that
 * position, which the crash-fix wrappers look for so they can log its pos.
 */
package net.zennerex.mixin;

import net.zennerex.block.SoundSuppressorBlock;
import net.zennerex.exception.SoundSuppressionException;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.gameevent.GameEvent;

import org.jetbrains.annotations.NotNull;
import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net.minecraft.world.level.block.entity.SculkSensorBlockEntity$VibrationUser")
public abstract class VibrationListenerSuppressMixin {
    @Shadow @Final protected BlockPos blockPos;

    @Inject(
            method = "canReceiveVibration",
            at = @At("HEAD")
    )
    private void dapple$canReceiveVibration(ServerLevel level, BlockPos pos, Holder<@NotNull GameEvent> gameEvent, GameEvent.@Nullable Context context, CallbackInfoReturnable<Boolean> cir){
        // The lookup uses the listener's own blockPos rather than the event position, so the check
        // follows the block that owns the listener.
        if (level.getBlockState(blockPos).getBlock() instanceof SoundSuppressorBlock) {
            // Example: a BLOCK_PLACE or BLOCK_DESTROY at blockPos itself passes through to
            // vanilla. The same event one block away, or any other event at blockPos, throws.
            // Nothing is returned here, so when no exception is thrown the vanilla result stands.
            if (!(pos.equals(blockPos) && (gameEvent.is(GameEvent.BLOCK_DESTROY) || gameEvent.is(GameEvent.BLOCK_PLACE)))) {
                throw new SoundSuppressionException(blockPos);
            }
        }
    }
 }
