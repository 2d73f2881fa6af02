package net.zennerex.client;

import net.zennerex.command.ToggleCommand;
import net.zennerex.network.TogglesPayload;

public final class ClientToggles {
    private ClientToggles() {}

    /**
     * Copies the four server toggles into ToggleCommand's statics. It returns the same payload so
     * the screen update can follow in one call.
     */
    public static TogglesPayload apply(TogglesPayload payload) {
        ToggleCommand.blockEntitySwapping = payload.blockEntitySwapping();

        ToggleCommand.suppressionCrashWrapper = payload.suppressionCrashWrapper();

        ToggleCommand.allowCollisions = payload.allowCollisions();

        ToggleCommand.animate = payload.animate();

        return payload;
    }
}
