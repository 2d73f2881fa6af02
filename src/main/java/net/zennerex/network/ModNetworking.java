/*
 * Sets up the mod's packet traffic. register declares each payload type with its codec and
 * direction, sends every joining player the current toggle state, and installs handlers for page
 * updates and toggle requests. Both handlers pass their work to the server thread with execute
 * before they touch the player or run a command. snapshot reads the static ToggleCommand flags at
 * call time, and broadcast pushes that snapshot to every online player.
 */
package net.zennerex.network;

import net.zennerex.command.ToggleCommand;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

import org.jetbrains.annotations.Nullable;

/**
 * Fabric network protocol registration for dapple.
 * <p>
 * Server-to-client: {@link TogglesPayload} (sent on join and on broadcast).
 * Client-to-server: {@link ToggleRequestPayload} and {@link BookPagePayload}.
 */
public final class ModNetworking {
    private ModNetworking() {}

    public static void register(){
        // Types and codecs are registered here, ahead of the receivers below that depend on them.
        PayloadTypeRegistry.clientboundPlay().register(TogglesPayload.TYPE, TogglesPayload.CODEC);
        PayloadTypeRegistry.serverboundPlay().register(ToggleRequestPayload.TYPE, ToggleRequestPayload.CODEC);
        PayloadTypeRegistry.serverboundPlay().register(BookPagePayload.TYPE, BookPagePayload.CODEC);

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
                ServerPlayNetworking.send(handler.player, snapshot()));

        ServerPlayNetworking.registerGlobalReceiver(BookPagePayload.TYPE, (payload, ctx) -> {
            ServerPlayer player = ctx.player();
            // Clamped when received: a client sending -5 stores page 0. No upper bound is applied
            // here.
            int page = Math.max(0, payload.page());
            ctx.server().execute(() -> {
                player.setAttached(ModAttachments.BOOK_PAGE, page);
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(ToggleRequestPayload.TYPE, (payload, ctx) -> {
            ServerPlayer player = ctx.player();
            MinecraftServer server = ctx.server();
            server.execute(() -> {
                // An unknown key maps to null and is dropped without a reply. A known key runs
                // "toggle <subcommand>" with the player's own command source, so it is handled as
                // if the player had typed it.
                String subcommand = ToggleCommand.subcommand(payload.key());
                if (subcommand == null) {
                    return;
                }
                server.getCommands().performPrefixedCommand(
                        player.createCommandSourceStack(),
                        "toggle " + subcommand
                );
            });
        });
    }

    /** Builds a payload containing the current state of all dapple booleans. */
    public static TogglesPayload snapshot(){
        // The argument order must match the TogglesPayload components. All four are booleans, so a
        // swapped pair would still compile.
        return new TogglesPayload(
                ToggleCommand.blockEntitySwapping,
                ToggleCommand.suppressionCrashWrapper,
                ToggleCommand.allowCollisions,
                ToggleCommand.animate
        );
    }

    /** Spreads the current state to all connected clients. */
    public static void broadcast(@Nullable MinecraftServer server){
        if (server == null) return;
        // One payload is built and sent to each player, so every client in this loop receives the
        // same values.
        TogglesPayload payload = snapshot();
        for (ServerPlayer player : server.getPlayerList().getPlayers()){
            ServerPlayNetworking.send(player, payload);
        }
    }
}
