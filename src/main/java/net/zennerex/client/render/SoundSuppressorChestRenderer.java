package net.zennerex.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.zennerex.block.ModBlocks;
import net.zennerex.client.model.SculkInnardsModel;
import net.minecraft.client.model.object.chest.ChestModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.ChestRenderer;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.CalibratedSculkSensorBlock;
import net.minecraft.world.level.block.entity.CalibratedSculkSensorBlockEntity;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

/**
 * Renders the Sound Suppressor as a sculk-textured single chest whose lid opens,
 * holds open and closes on the shared 270-tick clock.
 * <p>
 * Inside, a {@link SculkInnardsModel} grows while the lid is open and shrinks
 * again shortly after it starts closing.
 */
public class SoundSuppressorChestRenderer
        implements BlockEntityRenderer<@NotNull CalibratedSculkSensorBlockEntity,
        SoundSuppressorChestRenderer.@NotNull State> {

    static final RenderType RENDER_TYPE = RenderTypes.entityCutout(
            Identifier.fromNamespaceAndPath("suppressed", "textures/block/sculk_chest.png"));

    /**
     * The lid moves for 10 + 30 + 10 = 50 ticks, then stays shut for the other 220 ticks of the
     * 270-tick cycle.
     */
    private static final float OPEN_TICKS = 10f;   // lid ticks from closed -> open
    private static final float HOLD_OPEN_TICKS = 30f; // lid ticks held open
    private static final float CLOSE_TICKS = 10f;  // lid ticks from open -> closed
    /**
     * This matches the shulker renderer's cycle length. Both read AnimationClock, so they stay in
     * step only while the two lengths match.
     */
    static final float CYCLE_TICKS = 270f;

    /** Cycle time at which the sculk starts rising. */
    private static final float SCULK_RISE_DELAY_TICKS = -1.5f;
    private static final float SCULK_DROP_LEAD_TICKS = -3f;

    private final ChestModel model = new ChestModel(ChestModel.createSingleBodyLayer().bakeRoot());
    private final SculkInnardsModel sculkModel = new SculkInnardsModel();

    public static class State extends BlockEntityRenderState {
        boolean suppressor;
        float open;       // lid openness 0..1
        float sculkOpen;  // sculk rise/shrink 0..1
        Direction facing = Direction.NORTH;
    }

    @Override
    public State createRenderState() {
        return new State();
    }

    @Override
    public void extractRenderState(CalibratedSculkSensorBlockEntity blockEntity, State state, float partialTick,
                                   @NotNull Vec3 cameraPos, ModelFeatureRenderer.CrumblingOverlay crumblingOverlay) {
        BlockEntityRenderer.super.extractRenderState(blockEntity, state, partialTick, cameraPos, crumblingOverlay);
        // Only the Sound Suppressor is drawn; any other block entity given to this renderer draws
        // nothing.
        state.suppressor = blockEntity.getBlockState().is(ModBlocks.SOUND_SUPPRESSOR);
        if (!state.suppressor) return;

        state.facing = blockEntity.getBlockState().getValue(CalibratedSculkSensorBlock.FACING);

        // There is no per-block state, so every suppressor shows the same point of the shared
        // cycle.
        float cycleTicks = AnimationClock.getTicks(CYCLE_TICKS);
        state.open = openness(cycleTicks);
        state.sculkOpen = sculkOpenness(cycleTicks);
    }

    /** Cubic ease-out of a 0..1 value. */
    static float eased(float open) {
        // For example, half open becomes 1 − 0.5³ = 0.875.
        float s = 1f - open;
        return 1f - s * s * s;
    }

    /** Lid openness over the cycle: opening, held open, closing, then shut. */
    static float openness(float cycleTicks) {
        if (cycleTicks < OPEN_TICKS) {
            return cycleTicks / OPEN_TICKS;
        } else if (cycleTicks < OPEN_TICKS + HOLD_OPEN_TICKS) {
            return 1f;
        } else if (cycleTicks < OPEN_TICKS + HOLD_OPEN_TICKS + CLOSE_TICKS) {
            // For example, at tick 45 the lid is 1 − 5/10 = 0.5.
            return 1f - (cycleTicks - OPEN_TICKS - HOLD_OPEN_TICKS) / CLOSE_TICKS;
        }
        return 0f;
    }

    /** Sculk growth over the cycle: a 10-tick rise, held full, then a 10-tick shrink from tick 43. */
    static float sculkOpenness(float cycleTicks) {
        float rise = SCULK_RISE_DELAY_TICKS;
        // The shrink from tick 43 to 53 lags the lid, which starts closing at 40 and is shut at
        // 50. At tick 48 the sculk is 0.5 while the lid is 0.2.
        float shrink = 43f;
        if (cycleTicks < rise) {
            return 0f;
        } else if (cycleTicks < rise + 10f) {
            return (cycleTicks - rise) / 10f;
        } else if (cycleTicks < shrink) {
            return 1f;
        } else if (cycleTicks < shrink + 10f) {
            return 1f - (cycleTicks - shrink) / 10f;
        }
        return 0f;
    }

    @Override
    public void submit(State state, @NotNull PoseStack poseStack, @NotNull SubmitNodeCollector collector,
                       @NotNull CameraRenderState camera) {
        if (!state.suppressor) return;

        float animation = eased(state.open);
        poseStack.pushPose();
        // Slight lift to avoid z-fighting with the floor.
        poseStack.translate(0.0, 0.002, 0.0);
        poseStack.mulPose(ChestRenderer.modelTransformation(state.facing));
        // The eased openness is the chest model's state.
        collector.submitModel(this.model, animation, poseStack,
                RENDER_TYPE, state.lightCoords, OverlayTexture.NO_OVERLAY, 0, state.breakProgress);
        // The sculk is drawn in the chest's rotated frame, so it turns with the facing.
        // submitScaled skips eased growth under 0.01.
        sculkModel.submitScaled(poseStack, collector, eased(state.sculkOpen), state.lightCoords,
                OverlayTexture.NO_OVERLAY, 0, state.breakProgress);
        poseStack.popPose();
    }
}
