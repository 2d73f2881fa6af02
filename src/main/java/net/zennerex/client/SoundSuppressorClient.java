package net.zennerex.client;

import net.zennerex.client.render.CCESuppressorItemRenderer;
import net.zennerex.client.render.CCESuppressorShulkerRenderer;
import net.zennerex.client.render.SoundSuppressorChestRenderer;
import net.zennerex.client.render.SoundSuppressorItemRenderer;
import net.zennerex.network.TogglesPayload;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.special.SpecialModelRenderers;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class SoundSuppressorClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // These replace the renderers for the whole vanilla block entity types, so they also draw
        // the vanilla blocks.
        BlockEntityRenderers.register(BlockEntityType.CALIBRATED_SCULK_SENSOR, context -> new SoundSuppressorChestRenderer());
        BlockEntityRenderers.register(BlockEntityType.SHULKER_BOX, CCESuppressorShulkerRenderer::new);

        // The IDs let item model definitions refer to these special renderers.
        SpecialModelRenderers.ID_MAPPER.put(SoundSuppressorItemRenderer.ID, SoundSuppressorItemRenderer.Unbaked.MAP_CODEC);
        SpecialModelRenderers.ID_MAPPER.put(CCESuppressorItemRenderer.ID, CCESuppressorItemRenderer.Unbaked.MAP_CODEC);

        // Packets arrive off the client thread. execute moves the work onto it, and toggles are
        // applied before the screen refresh reads them.
        ClientPlayNetworking.registerGlobalReceiver(TogglesPayload.TYPE, (data, context) -> context.client().execute(
                () -> GuidebookScreen.onTogglesUpdated(ClientToggles.apply(data))));
    }
}
