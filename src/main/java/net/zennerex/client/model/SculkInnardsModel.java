/*
 * Builds a baked mesh of a flat slab, two crossed vertical cards and four tendril cards on one
 * 64x64 texture, and draws it through submitScaled. The constructor bakes the root from
 * createLayer once. submitScaled stretches the pose vertically about a fixed height, lifts it, and
 * passes the growth value as the model's Float state together with its own cutout render type.
 */
package net.zennerex.client.model;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;

import org.jetbrains.annotations.NotNull;

/**
 * Sculk growth shown inside a Sound Suppressor chest: a sculk slab, two crossed
 * cards and four tendril cards, all using {@code sculk_innards.png}. The model is
 * scaled vertically by the growth progress.
 */
public class SculkInnardsModel extends Model<@NotNull Float> {

    /**
     * Passed explicitly by submitScaled, so this texture is used there rather than one produced by
     * the constructor's RenderTypes::entityCutout factory.
     */
    static final RenderType RENDER_TYPE = RenderTypes.entityCutout(
            Identifier.fromNamespaceAndPath("suppressed", "textures/entity/sculk_innards.png"));

    /** Vertical lift applied to the scaled model. */
    static final float RISE = 0.375f;

    /** Height the vertical scale is anchored at. */
    private static final float PIVOT_Y = 0.0625f;
    /**
     * PartPose rotations are in radians, so this is 45 degrees.
     */
    private static final float DEG_45 = (float) (Math.PI / 4);

    public SculkInnardsModel() {
        super(createLayer().bakeRoot(), RenderTypes::entityCutout);
    }

    /** Submits the sculk scaled vertically by {@code blockProgress}; nearly invisible growth is skipped. */
    public void submitScaled(PoseStack poseStack, SubmitNodeCollector collector,
                             float blockProgress, int lightCoords, int overlayCoords,
                             int outlineColor, ModelFeatureRenderer.CrumblingOverlay crumblingOverlay) {
        // A fully retracted or nearly flat model submits nothing; for example, progress 0 when the
        // chest is shut returns here.
        if (blockProgress < 0.01f) return;
        poseStack.pushPose();
        // Together with the scale and the second translate, this scales about y = PIVOT_Y and then
        // lifts by RISE. A point at height 0.5 with progress 0.5 goes 0.5 - 0.0625 = 0.4375, then
        // 0.21875, then + 0.4375 = 0.65625.
        poseStack.translate(0, RISE + PIVOT_Y, 0);
        poseStack.scale(1.0f, blockProgress, 1.0f);
        poseStack.translate(0, -PIVOT_Y, 0);
        collector.submitModel(this, blockProgress, poseStack, RENDER_TYPE,
                lightCoords, overlayCoords, outlineColor, crumblingOverlay);
        // Pairs with the push above, so the caller's pose is not left stretched for whatever it
        // submits next.
        poseStack.popPose();
    }

    /**
     * Box coordinates are in model units. The slab spans 3..13 on x and z and 1..3 on y. The cards
     * sit on the slab top at y = 3. Each tendril hangs from y = 16 with a box from -13 to -3, so
     * it spans y 3..13.
     */
    public static LayerDefinition createLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();

        // Sculk slab
        root.addOrReplaceChild("slab",
                CubeListBuilder.create().texOffs(0, 0).addBox(3.0f, 1.0f, 3.0f, 10.0f, 2.0f, 10.0f), PartPose.ZERO);

        // Two crossed cards on top of the slab
        root.addOrReplaceChild("cross_a",
                CubeListBuilder.create().texOffs(52, -6).addBox(0.0f, 0.0f, -3.0f, 0.0f, 8.0f, 6.0f),
                PartPose.offsetAndRotation(8.0f, 3.0f, 8.0f, 0.0f, -DEG_45, 0.0f));
        // A card in the x-y plane, while cross_a lies in the y-z plane; with the same -45° yaw
        // about the centre (8, 8) they form an X.
        root.addOrReplaceChild("cross_b",
                CubeListBuilder.create().texOffs(52, 0).addBox(-3.0f, 0.0f, 0.0f, 6.0f, 8.0f, 0.0f),
                PartPose.offsetAndRotation(8.0f, 3.0f, 8.0f, 0.0f, -DEG_45, 0.0f));

        // Tendril cards, two on each diagonal
        root.addOrReplaceChild("tendril_1",
                CubeListBuilder.create().texOffs(4, 14).addBox(-4.0f, -13.0f, -4.0f, 0.0f, 10.0f, 8.0f),
                PartPose.offsetAndRotation(8.0f, 16.0f, 8.0f, 0.0f, -DEG_45, 0.0f));
        // Same texture region as tendril_1, but shifted +8 on x instead of -4, so the pair sits on
        // opposite sides of the centre along one diagonal.
        root.addOrReplaceChild("tendril_2",
                CubeListBuilder.create().texOffs(4, 14).addBox(4.0f, -13.0f, -4.0f, 0.0f, 10.0f, 8.0f),
                PartPose.offsetAndRotation(8.0f, 16.0f, 8.0f, 0.0f, -DEG_45, 0.0f));
        // Repeats tendril_1 and tendril_2 with the opposite yaw, covering the other diagonal.
        root.addOrReplaceChild("tendril_3",
                CubeListBuilder.create().texOffs(4, 14).addBox(-4.0f, -13.0f, -4.0f, 0.0f, 10.0f, 8.0f),
                PartPose.offsetAndRotation(8.0f, 16.0f, 8.0f, 0.0f, DEG_45, 0.0f));
        root.addOrReplaceChild("tendril_4",
                CubeListBuilder.create().texOffs(4, 14).addBox(4.0f, -13.0f, -4.0f, 0.0f, 10.0f, 8.0f),
                PartPose.offsetAndRotation(8.0f, 16.0f, 8.0f, 0.0f, DEG_45, 0.0f));

        // The 64x64 size must match the texture's dimensions for the texOffs values to map
        // correctly.
        return LayerDefinition.create(mesh, 64, 64);
    }
}
