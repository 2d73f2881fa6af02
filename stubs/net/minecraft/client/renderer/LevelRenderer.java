// Minecraft stand-in.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.Map;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.Vec3;

public class LevelRenderer {
	private final Map<BlockEntityType<?>, BlockEntityRenderer<?, ?>> renderers =
			BlockEntityRenderers.createEntityRenderers(new BlockEntityRendererProvider.Context(new EntityModelSet(), null));

	@SuppressWarnings("unchecked")
	public void submitBlockEntities(Level level, PoseStack poseStack, SubmitNodeCollector collector) {
		for (BlockEntity blockEntity : level.blockEntities()) {
			var renderer = (BlockEntityRenderer<BlockEntity, BlockEntityRenderState>) renderers.get(blockEntity.getType());
			if (renderer == null) continue;
			BlockEntityRenderState state = renderer.createRenderState();
			renderer.extractRenderState(blockEntity, state, 0, Vec3.ZERO, null);
			renderer.submit(state, poseStack, collector, new CameraRenderState());
		}
	}
}
