package net.zennerex.client;

import java.util.Objects;

import net.zennerex.SoundSuppressor;
import net.zennerex.item.ModItems;
import net.zennerex.mixin.BookViewScreenAccessor;
import net.zennerex.network.BookPagePayload;
import net.zennerex.network.LocalPlayerDataAccess;
import net.zennerex.network.ModAttachments;
import net.zennerex.network.ToggleRequestPayload;
import net.zennerex.network.TogglesPayload;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.BookViewScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.resources.Identifier;

/**
 * A book whose pages are rebuilt from the latest toggle data the server sent.
 */
public class GuidebookScreen extends BookViewScreen {
    public static final Identifier BOOK_TEXTURE = Identifier.fromNamespaceAndPath("suppressed", "textures/item/tutorial_book.png");

    private boolean pageRestored;

    public GuidebookScreen() {
        // Needs a local player with book data already attached; requireNonNull throws if there is
        // none.
        super(liveAccess(Minecraft.getInstance().player));
        System.out.println("Constructed " + System.identityHashCode(this));
    }

    private static BookAccess liveAccess(LocalPlayer localPlayer) {
        TogglesPayload data = Objects.requireNonNull(((LocalPlayerDataAccess) localPlayer).dapple$getBookData());
        return new BookAccess(ModItems.guidePages(true,
                data.blockEntitySwapping(),
                data.suppressionCrashWrapper(),
                data.allowCollisions(),
                data.animate()
        ));
    }

    @Override
    protected boolean handleClickEvent(ClickEvent event) {
        // Only custom clicks in the mod's namespace are taken. The id path goes to the server as
        // the toggle name, and returning true stops vanilla handling.
        if (event instanceof ClickEvent.Custom custom && custom.id().getNamespace().equals(SoundSuppressor.MOD_ID)) {
            ClientPlayNetworking.send(new ToggleRequestPayload(custom.id().getPath()));
            return true;
        }
        return super.handleClickEvent(event);
    }

    // Restore page
    @Override
    protected void init() {
        super.init();
        // init runs again on every resize. The flag restores the saved page only once, so a resize
        // keeps the page being read. The fallback is page 0.
        if (!pageRestored) {
            pageRestored = true;
            LocalPlayer player = Minecraft.getInstance().player;
            if (player != null) {
                setPage(player.getAttachedOrElse(ModAttachments.BOOK_PAGE, 0));
            }
        }
    }

    // Save page
    @Override
    public void removed() {
        // The page is sent on close and read back from the BOOK_PAGE attachment on the next open.
        if (Minecraft.getInstance().player != null) {
            int page = ((BookViewScreenAccessor) this).dapple$getCurrentPage();
            ClientPlayNetworking.send(new BookPagePayload(page));
        }
        super.removed();
    }

    public static void onTogglesUpdated(TogglesPayload payload) {
        Minecraft minecraft = Minecraft.getInstance();
        LocalPlayer localPlayer = minecraft.player;
        Screen current = minecraft.screen;

        // Stored even with no book open, so the next open uses the new toggles.
        if (localPlayer != null) {
            ((LocalPlayerDataAccess) localPlayer).dapple$setBookData(payload);
        }

        // An open guidebook gets its pages rebuilt in place.
        if (current instanceof GuidebookScreen screen) {
            screen.setBookAccess(liveAccess(localPlayer));
        }
    }
}
