package net.zennerex;

import net.zennerex.block.ModBlocks;
import net.zennerex.command.EidCommand;
import net.zennerex.command.ToggleCommand;
import net.zennerex.item.ModItems;
import net.zennerex.network.ModAttachments;
import net.zennerex.network.ModNetworking;
import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common entry point. Blocks are registered before items, and attachments before networking;
 * commands come last.
 */
public class SoundSuppressor implements ModInitializer {
    /**
     * The logger name matches MOD_ID.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("suppressed");
    public static final String MOD_ID = "suppressed";

    @Override
    public void onInitialize() {
        ModBlocks.register();
        ModItems.register();
        ModAttachments.register();
        ModNetworking.register();

        ToggleCommand.register();
        EidCommand.register();
    }
}
