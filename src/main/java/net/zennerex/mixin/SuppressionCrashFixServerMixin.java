/*
 * Wraps two nested calls in the server tick so that a Throwable carrying a dapple exception is
 * logged and swallowed instead of ending the server. The inner wrapper covers each
 * ServerLevel.tick call inside tickChildren, and the outer wrapper covers the tickChildren call
 * inside tickServer. Level failures reach the inner wrapper first, so its log can name the
 * dimension; the outer wrapper catches whatever else tickChildren lets escape. Both read
 * ToggleCommand.suppressionCrashWrapper only once something has been thrown, and both test sound
 * suppression, then entity ID, then CCE, so the first match decides the message.
 */
package net.zennerex.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.function.BooleanSupplier;

import net.zennerex.SoundSuppressor;
import net.zennerex.command.ToggleCommand;
import net.zennerex.exception.CCEBoxException;
import net.zennerex.exception.EntityIdException;
import net.zennerex.exception.SoundSuppressionException;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(MinecraftServer.class)
public abstract class SuppressionCrashFixServerMixin {
    @WrapOperation(
            method = "tickChildren",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/server/level/ServerLevel;tick(Ljava/util/function/BooleanSupplier;)V")
    )
    private void dapple$tickChildren(ServerLevel level, BooleanSupplier haveTime, Operation<Void> original) {
        try {
            original.call(level, haveTime);
        } catch (Throwable t) {
            if (!ToggleCommand.suppressionCrashWrapper){
                // Rethrowing the same Throwable keeps vanilla crash handling unchanged while the
                // wrapper is off.
                throw t;
            }

            // Because sound is checked first, its position is logged even when the chain also
            // holds an entity ID or CCE exception.
            SoundSuppressionException soundException = SoundSuppressionException.extractInCauses(t);
            if (soundException != null) {
                SoundSuppressor.LOGGER.warn(
                        "Suppressed sound suppression crash in {} at {}",
                        level.dimension(),
                        soundException.pos != null ? soundException.pos.toShortString() : "unknown position"
                );

                return;
            }

            EntityIdException entityException = EntityIdException.extractInCauses(t);
            if (entityException != null) {
                SoundSuppressor.LOGGER.warn(
                        "Suppressed entity ID crash in {}",
                        level.dimension()
                );

                return;
            }

            CCEBoxException cceBoxException = CCEBoxException.extractInCauses(t);
            if (cceBoxException != null) {
                SoundSuppressor.LOGGER.warn(
                        "Suppressed CCE crash in {}",
                        level.dimension()
                );

                return;
            }

            // A Throwable with none of the three types in its chain propagates exactly as it would
            // without this wrapper.
            throw t;
        }
    }

    @WrapOperation(
            method = "tickServer",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/server/MinecraftServer;tickChildren(Ljava/util/function/BooleanSupplier;)V")
    )
    private void dapple$tickServer(MinecraftServer server, BooleanSupplier haveTime, Operation<Void> original) {
        try {
            original.call(server, haveTime);
        } catch (Throwable t) {
            if (!ToggleCommand.suppressionCrashWrapper){
                throw t;
            }

            SoundSuppressionException soundException = SoundSuppressionException.extractInCauses(t);
            if (soundException != null) {
                SoundSuppressor.LOGGER.warn(
                        "Suppressed sound suppression crash at {}",
                        soundException.pos != null ? soundException.pos.toShortString() : "unknown position"
                );

                return;
            }

            EntityIdException entityIdException = EntityIdException.extractInCauses(t);
            if (entityIdException != null) {
                SoundSuppressor.LOGGER.warn(
                        "Suppressed entity ID crash"
                );

                return;
            }

            CCEBoxException cceBoxException = CCEBoxException.extractInCauses(t);
            // The CCE position comes from getPos() rather than a public field, unlike the sound
            // exception's pos. Either may be null, and the log then shows "unknown position".
            if (cceBoxException != null) {
                SoundSuppressor.LOGGER.warn(
                        "Suppressed CCE crash at {}",
                        cceBoxException.getPos() != null ? cceBoxException.getPos().toShortString() : "unknown position"
                );

                return;
            }

            throw t;
        }
    }
}
