/*
 * Wraps each task the reentrant event loop runs and, when the crash-fix toggle is on, swallows
 * failures whose cause chain holds one of the three suppressor exceptions, logging a warning and
 * letting the loop go on.
 */
package net.zennerex.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.zennerex.SoundSuppressor;
import net.zennerex.command.ToggleCommand;
import net.zennerex.exception.CCEBoxException;
import net.zennerex.exception.EntityIdException;
import net.zennerex.exception.SoundSuppressionException;
import net.minecraft.util.thread.ReentrantBlockableEventLoop;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(ReentrantBlockableEventLoop.class)
public abstract class SuppressionCrashFixEventLoopMixin<R extends Runnable> {

	@WrapOperation(
		method = "doRunTask",
		at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/util/thread/BlockableEventLoop;doRunTask(Ljava/lang/Runnable;)V"
		)
	)
	private void dapple$doRunTask(ReentrantBlockableEventLoop<@NotNull R> self, R task, Operation<Void> original) {
		try {
			original.call(self, task);
		} catch (Throwable t) {
			// With the toggle off every failure is rethrown unchanged.
			if (!ToggleCommand.suppressionCrashWrapper) {
				throw t;
			}

			// Only crashes caused by the mod's own suppressors are swallowed
			boolean suppress = SoundSuppressionException.extractInCauses(t) != null
				|| EntityIdException.extractInCauses(t) != null
				|| CCEBoxException.extractInCauses(t) != null;
			if (!suppress) {
				throw t;
			}

			// The failed task is dropped; the loop carries on with the next one and only this
			// warning is logged.
			SoundSuppressor.LOGGER.warn("Suppressed async task crash");
		}
	}
}
