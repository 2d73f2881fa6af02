package net.zennerex.network;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentSyncPredicate;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.resources.Identifier;

import org.jetbrains.annotations.NotNull;

/** Data the mod attaches to players. */
public final class ModAttachments {
    private ModAttachments() {}

    /** The guidebook page a player last closed it on, synced to that player's client. */
    public static final AttachmentType<@NotNull Integer> BOOK_PAGE = AttachmentRegistry.create(
            Identifier.fromNamespaceAndPath("suppressed", "book_page"),
            builder -> builder.syncWith(ByteBufCodecs.VAR_INT, AttachmentSyncPredicate.targetOnly()));

    /** Creates the attachment types, which happens when this class loads. */
    public static void register() {}
}
