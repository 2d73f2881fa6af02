// Minecraft stand-in.
package net.minecraft.client.renderer.blockentity.state;

public class ShulkerBoxRenderState extends BlockEntityRenderState {
	public float progress;
}
