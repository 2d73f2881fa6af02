/*
 * Sends the four toggle flags from server to client under the suppressed:toggles id. The payload
 * is built by ModNetworking.snapshot when a player joins and on broadcast.
 */
package net.zennerex.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

import org.jetbrains.annotations.NotNull;

/** Server -> client: every dapple boolean's current value. */
public record TogglesPayload(
        boolean blockEntitySwapping,
        boolean suppressionCrashWrapper,
        boolean allowCollisions,
        boolean animate
) implements CustomPacketPayload {
    public static final Type<@NotNull TogglesPayload> TYPE =
            new Type<>(Identifier.fromNamespaceAndPath("suppressed", "toggles"));

    /**
     * Each flag is written as one boolean byte in the listed order and read back in that order
     * into the canonical constructor. Adding or reordering a component means changing this list,
     * the constructor and snapshot together. Example: all flags true except animate encodes as 1,
     * 1, 1, 0.
     */
    public static final StreamCodec<@NotNull RegistryFriendlyByteBuf, @NotNull TogglesPayload> CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.BOOL, TogglesPayload::blockEntitySwapping,
                    ByteBufCodecs.BOOL, TogglesPayload::suppressionCrashWrapper,
                    ByteBufCodecs.BOOL, TogglesPayload::allowCollisions,
                    ByteBufCodecs.BOOL, TogglesPayload::animate,
                    TogglesPayload::new
            );

    @Override
    public @NotNull Type<@NotNull TogglesPayload> type(){
        return TYPE;
    }
}
