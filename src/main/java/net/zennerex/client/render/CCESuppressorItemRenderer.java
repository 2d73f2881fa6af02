/*
 * Draws the suppressor as an item: a shulker shell whose lid follows the block renderer's openness
 * curve on the shared clock, with no collision check, and optionally the fixed open book. Unbaked
 * is decoded from item model data and bakes this record with a fresh shell renderer and book
 * model.
 */
package net.zennerex.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Consumer;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.object.book.BookModel;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.EnchantTableRenderer;
import net.minecraft.client.renderer.blockentity.ShulkerBoxRenderer;
import net.minecraft.client.renderer.special.NoDataSpecialModelRenderer;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.client.resources.model.sprite.SpriteGetter;
import net.minecraft.resources.Identifier;

import org.jetbrains.annotations.NotNull;
import org.joml.Vector3fc;

/**
 * Item rendition of the CCE Suppressor: the shulker shell, with its lid animated
 * on the shared {@link AnimationClock} so it stays in sync with the placed block,
 * plus the enchanting book when {@code book} is set. Extents are those of the
 * shulker box.
 */
public record CCESuppressorItemRenderer(
        ShulkerBoxRenderer shulkerBoxRenderer,
        boolean book,
        BookModel bookModel,
        SpriteGetter sprites
) implements NoDataSpecialModelRenderer {
    public static final Identifier ID = Identifier.fromNamespaceAndPath("suppressed", "cce_suppressor");

    @Override
    public void submit(@NotNull PoseStack poseStack, @NotNull SubmitNodeCollector submitNodeCollector, int light,
                       int overlay, boolean hasFoil, int outlineColor) {
        // Elapsed ticks modulo 270. At tick 45, openness gives (40 + 10 - 45) / 10 = 0.5, so the
        // lid is halfway closed.
        float time = AnimationClock.getTicks(CCESuppressorShulkerRenderer.CYCLE_TICKS);
        float progress = CCESuppressorShulkerRenderer.openness(time);

        this.shulkerBoxRenderer.submit(poseStack, submitNodeCollector, light, overlay, progress, null, Sheets.DEFAULT_SHULKER_TEXTURE_LOCATION, outlineColor);

        if (this.book) {
            poseStack.pushPose();

            poseStack.scale(1.0005003f, 1.0005003f, 1.0005003f);
            poseStack.mulPose(Axis.XP.rotationDegrees(180.0F));
            // The 180° X flip negates y and z. This translate and the one below therefore sum to
            // (0, 1.4995 - 0.87, 0) = (0, 0.6295, 0) in the caller's frame, slightly enlarged by
            // the scale, with the book upside down.
            poseStack.translate(-0.5F, -1.4995f, -0.5F);
            // Book placement, with an extra half turn compared to the block renderer.
            poseStack.translate(0.5F, 0.87f, 0.5F);

            poseStack.mulPose(Axis.YP.rotationDegrees(CCESuppressorShulkerRenderer.BOOK_Y_ROT + 180.0F));
            // These two steps match the block renderer's own book steps, so the book sits the same
            // way relative to its anchor.
            poseStack.mulPose(Axis.ZP.rotationDegrees(67.5F));
            poseStack.translate(0.0F, -0.125F, 0.0F);

            // Uses the block renderer's fixed open pose and the enchanting table book texture,
            // with the item's light, overlay and outline color.
            submitNodeCollector.submitModel(
                    this.bookModel,
                    CCESuppressorShulkerRenderer.BOOK_STATE,
                    poseStack,
                    light,
                    overlay,
                    -1,
                    EnchantTableRenderer.BOOK_TEXTURE,
                    this.sprites,
                    outlineColor,
                    null
            );

            // Restores the pose pushed for the book before returning.
            poseStack.popPose();
        }
    }

    @Override
    public void getExtents(@NotNull Consumer<Vector3fc> consumer) {
        // Passing 1.0 reports the bounds of a fully open lid, whatever the lid's current progress.
        this.shulkerBoxRenderer.getExtents(1.0f, consumer);
    }

    public record Unbaked(boolean book) implements NoDataSpecialModelRenderer.Unbaked {
        /**
         * The book field is optional; if it is absent, the book defaults to false and no book is
         * drawn.
         */
        public static final MapCodec<CCESuppressorItemRenderer.Unbaked> MAP_CODEC = RecordCodecBuilder.mapCodec(
                instance -> instance.group(Codec.BOOL.optionalFieldOf("book", false).forGetter(CCESuppressorItemRenderer.Unbaked::book))
                        .apply(instance, CCESuppressorItemRenderer.Unbaked::new)
        );

        @Override
        public @NotNull MapCodec<CCESuppressorItemRenderer.Unbaked> type() {
            return MAP_CODEC;
        }

        @Override
        public @NotNull SpecialModelRenderer<@NotNull Void> bake(SpecialModelRenderer.@NotNull BakingContext bakingContext) {
            // Each bake builds a new shell renderer and book model from the context's baked layers
            // and sprites.
            return new CCESuppressorItemRenderer(new ShulkerBoxRenderer(bakingContext), this.book, new BookModel(bakingContext.entityModelSet().bakeLayer(ModelLayers.BOOK)), bakingContext.sprites());
        }
    }
}
