package net.zennerex.network;

import org.jetbrains.annotations.Nullable;

/**
 * Accessor for the toggle payload stored on the local player.
 */
public interface LocalPlayerDataAccess {
    /**
     * Null until a toggles payload has been stored.
     */
    @Nullable TogglesPayload dapple$getBookData();
    void dapple$setBookData(@Nullable TogglesPayload payload);
}
