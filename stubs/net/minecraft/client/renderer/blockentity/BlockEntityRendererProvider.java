// Minecraft stand-in.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.resources.model.sprite.SpriteGetter;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRendererProvider<T extends BlockEntity, S extends BlockEntityRenderState> {
	BlockEntityRenderer<T, S> create(Context context);

	record Context(EntityModelSet entityModelSet, SpriteGetter sprites) {
		public ModelPart bakeLayer(Identifier layer) { return entityModelSet.bakeLayer(layer); }
	}
}
