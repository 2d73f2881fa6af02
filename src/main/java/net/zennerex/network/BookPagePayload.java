/*
 * Carries a page number from client to server under the suppressed:set_book_page id. ModNetworking
 * registers it as server-bound and stores the clamped page on the sending player.
 */
package net.zennerex.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

import org.jetbrains.annotations.NotNull;

public record BookPagePayload(int page) implements CustomPacketPayload {
    public static final Type<@NotNull BookPagePayload> TYPE =
            new Type<>(Identifier.fromNamespaceAndPath("suppressed", "set_book_page"));

    /**
     * The page travels as a VarInt, so small values take one byte. Negative numbers still decode
     * and are clamped to 0 only once received.
     */
    public static final StreamCodec<@NotNull RegistryFriendlyByteBuf, @NotNull BookPagePayload> CODEC =
            StreamCodec.composite(ByteBufCodecs.VAR_INT, BookPagePayload::page, BookPagePayload::new);

    @Override
    public @NotNull Type<@NotNull BookPagePayload> type() { return TYPE; }
}
