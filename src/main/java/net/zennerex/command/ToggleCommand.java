/*
 * Registers the /toggle command tree and holds the four static switches it flips. Each literal's
 * executor negates its field in place and hands the new value to toggled, which reports it to the
 * source and calls ModNetworking.broadcast. The subcommand method maps a guidebook click key to a
 * literal, and for the four known names that literal is the key itself.
 */
package net.zennerex.command;

import com.mojang.brigadier.Command;

import net.zennerex.network.ModNetworking;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

import org.jetbrains.annotations.Nullable;

/**
 * {@code /toggle <switch>}: flips one of the mod's switches, tells the source and sends
 * every player the new state.
 */
public final class ToggleCommand {
    private ToggleCommand() {}

    public static boolean animate = true;
    public static boolean blockEntitySwapping = false;
    /**
     * Flipped by the crash_fix literal.
     */
    public static boolean suppressionCrashWrapper = true;
    /**
     * Flipped by the entity_id_overflow literal.
     */
    public static boolean allowCollisions = true;

    public static void register() {
        // The assignment inside each call flips the field before toggled runs, so toggled gets the
        // new value. For example, if animate is true, running /toggle animate sets it to false and
        // reports that animate is now off.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(
                Commands.literal("toggle")
                        .then(Commands.literal("animate")
                                .executes(ctx -> toggled(ctx.getSource(), "animate", animate = !animate)))
                        .then(Commands.literal("block_entity_swapping")
                                .executes(ctx -> toggled(ctx.getSource(), "block_entity_swapping", blockEntitySwapping = !blockEntitySwapping)))
                        .then(Commands.literal("crash_fix")
                                .executes(ctx -> toggled(ctx.getSource(), "crash_fix", suppressionCrashWrapper = !suppressionCrashWrapper)))
                        .then(Commands.literal("entity_id_overflow")
                                .executes(ctx -> toggled(ctx.getSource(), "entity_id_overflow", allowCollisions = !allowCollisions)))
        ));
    }

    /** The subcommand for one of the guidebook's click keys, or null for an unknown key. */
    public static @Nullable String subcommand(String key) {
        // A key matches only if it equals a literal exactly, in which case it is returned
        // unchanged. Any other key, including one that differs only in case, gives null.
        return switch (key) {
            case "animate", "block_entity_swapping", "crash_fix", "entity_id_overflow" -> key;
            default -> null;
        };
    }

    private static int toggled(CommandSourceStack source, String name, boolean on) {
        source.sendSuccess(() -> Component.literal(name + " is now " + (on ? "on" : "off")), true);
        ModNetworking.broadcast(source.getServer());
        // Brigadier counts SINGLE_SUCCESS, which is 1, as one success.
        return Command.SINGLE_SUCCESS;
    }
}
