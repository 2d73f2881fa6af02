package net.zennerex.command;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.zennerex.mixin.EntityCounterAccessor;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

/**
 * {@code /eid [value]}: reports the id the next entity will take, or sets it, so that a new
 * entity can reuse the id of one already tracked.
 */
public final class EidCommand {
    private EidCommand() {}

    public static void register() {
        // The requirement sits on the literal, so both the report and the set form need permission
        // level 2.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(
                Commands.literal("eid")
                        .requires(source -> source.hasPermission(2))
                        .executes(ctx -> report(ctx.getSource()))
                        .then(Commands.argument("value", IntegerArgumentType.integer())
                                .executes(ctx -> set(ctx.getSource(), IntegerArgumentType.getInteger(ctx, "value"))))
        ));
    }

    // The counter holds the last id given out; the next entity takes the one after it.
    private static int report(CommandSourceStack source) {
        int next = EntityCounterAccessor.getEntityCounter().get() + 1;
        source.sendSuccess(() -> Component.literal("Next entity ID: " + next), false);
        return Command.SINGLE_SUCCESS;
    }

    private static int set(CommandSourceStack source, int next) {
        // The counter keeps the last id, so "eid 4242" stores 4241. For Integer.MIN_VALUE the
        // subtraction wraps to Integer.MAX_VALUE.
        EntityCounterAccessor.getEntityCounter().set(next - 1);
        // True sends the change on to other operators; the read-only report passes false.
        source.sendSuccess(() -> Component.literal("Next entity ID set to " + next), true);
        return Command.SINGLE_SUCCESS;
    }
}
