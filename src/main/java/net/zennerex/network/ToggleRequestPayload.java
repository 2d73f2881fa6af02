/*
 * Names a toggle that a client wants flipped. The server turns the key into a subcommand through
 * ToggleCommand.subcommand and ignores keys it cannot map.
 */
package net.zennerex.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

import org.jetbrains.annotations.NotNull;

/** Client -> server: a player wants to flip a toggle. */
public record ToggleRequestPayload(String key) implements CustomPacketPayload {
    public static final Type<@NotNull ToggleRequestPayload> TYPE =
            new Type<>(Identifier.fromNamespaceAndPath("suppressed", "toggle_request"));

    /**
     * The key is written as a length-prefixed UTF-8 string. The record's single component acts as
     * both the encoder's getter and the decoder's constructor argument.
     */
    public static final StreamCodec<@NotNull RegistryFriendlyByteBuf, @NotNull ToggleRequestPayload> CODEC =
            StreamCodec.composite(ByteBufCodecs.STRING_UTF8, ToggleRequestPayload::key, ToggleRequestPayload::new);

    @Override
    public @NotNull Type<@NotNull ToggleRequestPayload> type(){ return TYPE; }
}
