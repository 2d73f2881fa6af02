/*
 * Draws the Sound Suppressor item using the chest renderer the block uses. Each submit builds a
 * fresh chest render state, sets the lid and sculk openness from one tick value read from
 * AnimationClock, and passes that state to the chest renderer with no camera. The nested Unbaked
 * record is the decoded, fieldless form of the item model, and baking it wraps a new chest
 * renderer in this record.
 */
package net.zennerex.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.serialization.MapCodec;

import java.util.function.Consumer;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.special.NoDataSpecialModelRenderer;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.resources.Identifier;

import org.jetbrains.annotations.NotNull;
import org.joml.Vector3f;
import org.joml.Vector3fc;

/**
 * Item rendition of the Sound Suppressor: the block renderer's chest and sculk, on the
 * shared {@link AnimationClock} so the item stays in sync with placed blocks.
 */
public record SoundSuppressorItemRenderer(SoundSuppressorChestRenderer chestRenderer) implements NoDataSpecialModelRenderer {
    public static final Identifier ID = Identifier.fromNamespaceAndPath("suppressed", "sound_suppressor");

    @Override
    public void submit(@NotNull PoseStack poseStack, @NotNull SubmitNodeCollector submitNodeCollector, int light,
                       int overlay, boolean hasFoil, int outlineColor) {
        SoundSuppressorChestRenderer.State state = this.chestRenderer.createRenderState();
        // Lid and sculk openness both come from this single reading, so they stay in step within a
        // frame.
        float cycleTicks = AnimationClock.getTicks(SoundSuppressorChestRenderer.CYCLE_TICKS);
        state.suppressor = true;
        state.open = SoundSuppressorChestRenderer.openness(cycleTicks);
        state.sculkOpen = SoundSuppressorChestRenderer.sculkOpenness(cycleTicks);
        state.lightCoords = light;
        this.chestRenderer.submit(state, poseStack, submitNodeCollector, null);
    }

    @Override
    public void getExtents(@NotNull Consumer<Vector3fc> consumer) {
        // Extents are in block units. An inset of 1/16 on each side and a height of 14/16 make the
        // box span 0.0625 to 0.9375 across and 0 to 0.875 high.
        consumer.accept(new Vector3f(0.0625f, 0.0f, 0.0625f));
        consumer.accept(new Vector3f(0.9375f, 0.875f, 0.9375f));
    }

    public record Unbaked() implements NoDataSpecialModelRenderer.Unbaked {
        /**
         * A unit codec gives the same empty Unbaked on every decode, so the model JSON needs no
         * fields.
         */
        public static final MapCodec<SoundSuppressorItemRenderer.Unbaked> MAP_CODEC = MapCodec.unit(new SoundSuppressorItemRenderer.Unbaked());

        @Override
        public @NotNull MapCodec<SoundSuppressorItemRenderer.Unbaked> type() {
            return MAP_CODEC;
        }

        @Override
        public @NotNull SpecialModelRenderer<@NotNull Void> bake(SpecialModelRenderer.@NotNull BakingContext bakingContext) {
            return new SoundSuppressorItemRenderer(new SoundSuppressorChestRenderer());
        }
    }
}
