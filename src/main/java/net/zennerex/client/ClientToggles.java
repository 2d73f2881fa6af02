package net.zennerex.client;

import net.zennerex.network.TogglesPayload;

public final class ClientToggles {
    private ClientToggles() {}

    public static TogglesPayload apply(TogglesPayload payload) {
        boolean blockEntitySwapping = payload.blockEntitySwapping();

        boolean suppressionCrashWrapper = payload.suppressionCrashWrapper();

        boolean allowCollisions = payload.allowCollisions();

        boolean animate = payload.animate();

        return new TogglesPayload(blockEntitySwapping, suppressionCrashWrapper, allowCollisions, animate);
    }
}
