/*
 * Stops a player's tick from crashing the server when one of the dapple exceptions appears in the
 * Throwable that ServerPlayer.doTick caught. The injection runs just before doTick builds its
 * crash report from that Throwable, and cancelling there returns from doTick before the report is
 * built or thrown. ToggleCommand.suppressionCrashWrapper switches the whole check on or off.
 */
package net.zennerex.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import net.zennerex.SoundSuppressor;
import net.zennerex.command.ToggleCommand;
import net.zennerex.exception.CCEBoxException;
import net.zennerex.exception.EntityIdException;
import net.zennerex.exception.SoundSuppressionException;
import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerPlayer.class)
public abstract class SuppressionCrashFixPlayerMixin {
    /**
     * Captures doTick's local named t. Each extractInCauses call gives back a matching exception
     * or null. Sound suppression is tested first and returns early, so its message wins when a
     * chain holds several of these types.
     */
    @Inject(
            method = "doTick",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/CrashReport;forThrowable(Ljava/lang/Throwable;Ljava/lang/String;)Lnet/minecraft/CrashReport;"),
            cancellable = true
    )
    private void dapple$doTick(CallbackInfo ci, @Local(name = "t") Throwable t) {
        // With the wrapper off, returning without cancelling lets vanilla go on to report the
        // crash as usual.
        if (!ToggleCommand.suppressionCrashWrapper){
            return;
        }

        SoundSuppressionException soundException = SoundSuppressionException.extractInCauses(t);
        if (soundException != null) {
            SoundSuppressor.LOGGER.warn(
                    "Suppressed sound suppression crash while ticking player at {}",
                    soundException.pos != null ? soundException.pos.toShortString() : "unknown position"
            );

            ci.cancel();
            return;
        }

        EntityIdException entityException = EntityIdException.extractInCauses(t);
        if (entityException != null) {
            SoundSuppressor.LOGGER.warn(
                    "Suppressed entity ID crash while ticking player"
            );

            // There is no return after this cancel, so the CCE check below still runs; a second
            // cancel has the same effect as one.
            ci.cancel();
        }

        CCEBoxException cceBoxException = CCEBoxException.extractInCauses(t);
        if (cceBoxException != null) {
            SoundSuppressor.LOGGER.warn(
                    "Suppressed CCE while ticking player"
            );

            ci.cancel();
        }
    }
}
