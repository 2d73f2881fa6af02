package net.zennerex.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.HashMap;
import java.util.Map;

import net.zennerex.block.CCESuppressorBlock;
import net.zennerex.block.ModBlocks;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.object.book.BookModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.EnchantTableRenderer;
import net.minecraft.client.renderer.blockentity.ShulkerBoxRenderer;
import net.minecraft.client.renderer.blockentity.state.ShulkerBoxRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.sprite.SpriteGetter;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.monster.Shulker;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

/**
 * Renders the CCE Suppressor as a shulker box whose lid opens and closes on a
 * fixed clock — wanting to be open for 40 of every 270 ticks, and only opening
 * when nothing blocks the lid. If the block has a book, an enchanting book is
 * drawn on top, oriented with the shell.
 */
public class CCESuppressorShulkerRenderer extends ShulkerBoxRenderer {
    /** Length of one animation cycle in ticks. */
    static final float CYCLE_TICKS = 270f;
    /** Ticks at the start of each cycle during which the lid wants to be open. */
    static final float OPEN_HOLD_TICKS = 40f;
    /** Lid progress change per tick (10 ticks from shut to open). */
    static final float LID_SPEED = 0.1f;

    public static class State extends ShulkerBoxRenderState {
        boolean hasBook;
        float orientX;
        float orientY;
    }

    /** Lid progress of one placed suppressor, with the clock time it was last updated. */
    private static final class Lid {
        float progress;
        float lastTime;

        Lid(float now) {
            this.lastTime = now;
        }
    }

    /** Entries not updated for this many ticks are dropped. */
    private static final long STALE_TICKS = 200L;

    private final Map<Long, Lid> lids = new HashMap<>();
    private float lastPurgeTime;

    /** Fixed open book pose shared by the block and item renderers. */
    static final BookModel.State BOOK_STATE = BookModel.State.forAnimation(0f, 0f, 1f, 1.2f);

    /**
     * EAST's yaw is 270, so this is −270°. The item renderer adds a further 180° on top.
     */
    static final float BOOK_Y_ROT = -Direction.NORTH.getClockWise().toYRot();

    /** The enchanting book drawn on top of the shell. */
    private final BookModel bookModel;
    private final SpriteGetter sprites;

    public CCESuppressorShulkerRenderer(BlockEntityRendererProvider.Context ctx) {
        super(ctx);
        this.bookModel = new BookModel(ctx.bakeLayer(ModelLayers.BOOK));
        this.sprites = ctx.sprites();
    }

    @Override
    public @NotNull State createRenderState() {
        return new State();
    }

    @Override
    public void extractRenderState(@NotNull ShulkerBoxBlockEntity blockEntity, @NotNull ShulkerBoxRenderState s, float partialTick,
                                   @NotNull Vec3 cameraPos, ModelFeatureRenderer.CrumblingOverlay crumblingOverlay) {
        super.extractRenderState(blockEntity, s, partialTick, cameraPos, crumblingOverlay);
        State state = (State) s;
        // This is cleared before the early return so that a non-suppressor never draws a book.
        state.hasBook = false;
        BlockState bs = blockEntity.getBlockState();
        if (!bs.is(ModBlocks.CCE_SUPPRESSOR)) return; // not a suppressor: plain shulker box
        state.hasBook = bs.getValue(CCESuppressorBlock.HAS_BOOK);
        // Orientation used to place the book on the shell.
        extractOrientation(bs, state);

        Level level = blockEntity.getLevel();
        if (level == null) {
            s.progress = 0f; // no level to check the lid against
            return;
        }
        float now = AnimationClock.getElapsedTicks();
        // A newly seen block starts at the clock's openness for the current point in the cycle
        // rather than shut, so it joins the animation in step. If the lid is blocked, it then
        // closes from there.
        Lid lid = lids.computeIfAbsent(blockEntity.getBlockPos().asLong(),
                k -> { var l = new Lid(now); l.progress = openness(now % CYCLE_TICKS); return l; });
        // dt is the number of ticks since this block's last extract, and is 0 for a new entry.
        float dt = now - lid.lastTime;
        if (dt < 0f) dt = 0f; // clock went backwards
        lid.lastTime = now;
        // Open only during the open part of the cycle and when nothing blocks the lid.
        boolean open = wantsOpen(now) && canOpen(bs, level, blockEntity);
        // At 0.1 per tick a full swing takes 10 ticks. A 2.5-tick gap moves the lid 0.25, and a
        // gap of 10 or more ticks jumps straight to the target.
        lid.progress = approach(lid.progress, open ? 1f : 0f, LID_SPEED * dt);

        // This runs after this block's own update, so its own entry is never dropped here.
        purgeStale(now);
        s.progress = lid.progress;
    }

    /** Pitch and yaw of the shell from its facing; up and down use the lectern facing for yaw. */
    private static void extractOrientation(BlockState bs, State state) {
        Direction facing = bs.getValue(ShulkerBoxBlock.FACING);
        Direction lecternFacing = bs.getValue(CCESuppressorBlock.LECTERN_FACING);
        if (facing == Direction.UP) {
            state.orientX = 0;
            state.orientY = blockstateYaw(lecternFacing);
        } else if (facing == Direction.DOWN) {
            // Upside down, turned half around.
            state.orientX = 180;
            // For example, a lectern facing NORTH gives (0 + 180) % 360 = 180.
            state.orientY = (blockstateYaw(lecternFacing) + 180) % 360;
        } else {
            // Laid on its side, facing the wall normal.
            state.orientX = 90;
            state.orientY = blockstateYaw(facing);
        }
    }

    @Override
    public void submit(@NotNull ShulkerBoxRenderState s, @NotNull PoseStack poseStack,
                       @NotNull SubmitNodeCollector collector, @NotNull CameraRenderState camera) {
        super.submit(s, poseStack, collector, camera);
        if (!(s instanceof State state) || !state.hasBook) return;

        poseStack.pushPose();
        // Rotate about the block centre by the shell's orientation.
        poseStack.translate(0.5f, 0.5f, 0.5f);
        poseStack.mulPose(Axis.YP.rotationDegrees(-state.orientY));
        poseStack.mulPose(Axis.XP.rotationDegrees(-state.orientX));
        poseStack.translate(-0.5f, -0.5f, -0.5f);
        // The book is placed from the shell top, matching the item renderer except for that
        // renderer's extra half turn.
        poseStack.translate(0.5f, 0.87f, 0.5f);
        poseStack.mulPose(Axis.YP.rotationDegrees(BOOK_Y_ROT));
        poseStack.mulPose(Axis.ZP.rotationDegrees(67.5f));
        poseStack.translate(0f, -0.125f, 0f);
        collector.submitModel(this.bookModel, BOOK_STATE, poseStack,
                state.lightCoords, OverlayTexture.NO_OVERLAY, -1,
                EnchantTableRenderer.BOOK_TEXTURE, this.sprites,
                0, state.breakProgress);
        poseStack.popPose();
    }

    /** The facing's yaw turned half around, in the range 0..360. */
    private static float blockstateYaw(Direction facing) {
        // NORTH (180) gives 0 and EAST (270) gives 90. Results are always multiples of 90 below
        // 360.
        return (facing.toYRot() + 180) % 360;
    }

    static boolean wantsOpen(float cycleTicks) {
        // This takes unwrapped time and wraps it here, whereas openness expects time that is
        // already wrapped.
        return cycleTicks % CYCLE_TICKS < OPEN_HOLD_TICKS;
    }

    /** Lid openness over the cycle: 10 ticks opening, held open, 10 ticks closing, then shut. */
    static float openness(float cycleTicks) {
        // The result is nonzero for 50 ticks. At 5 it is 0.5, and at 45 it is (50 − 45) / 10 =
        // 0.5. Closing happens after wantsOpen has turned false at 40.
        final float TICKS = 10f;
        if (cycleTicks < TICKS) return cycleTicks / TICKS;
        if (cycleTicks < OPEN_HOLD_TICKS) return 1f;
        if (cycleTicks < OPEN_HOLD_TICKS + TICKS) return (OPEN_HOLD_TICKS + TICKS - cycleTicks) / TICKS;
        return 0f;
    }

    /** Whether the space taken by the fully opened lid (shrunk by 1e-6) is free of collisions. */
    private static boolean canOpen(BlockState bs, Level level, ShulkerBoxBlockEntity sbe) {
        Direction facing = bs.getValue(ShulkerBoxBlock.FACING);
        // Deflating the box keeps blocks that only touch its faces from counting as collisions.
        AABB sweep = Shulker.getProgressDeltaAabb(1f, facing, 0f, 0.5f, Vec3.atBottomCenterOf(sbe.getBlockPos()))
                .deflate(1.0E-6);
        return level.noCollision(sweep);
    }

    private static float approach(float value, float target, float maxStep) {
        // The value never passes the target, and a value equal to the target stays put.
        return value < target ? Math.min(value + maxStep, target) : Math.max(value - maxStep, target);
    }

    private void purgeStale(float now) {
        // Purging runs at most once per 200 ticks of clock movement, in either direction.
        if (Math.abs(now - lastPurgeTime) < STALE_TICKS) return;
        lastPurgeTime = now;
        var it = lids.values().iterator();
        while (it.hasNext()) {
            // A block not seen for over 200 ticks loses its entry and restarts from the clock
            // openness when it is seen again.
            if (Math.abs(now - it.next().lastTime) > STALE_TICKS) it.remove();
        }
    }
}
