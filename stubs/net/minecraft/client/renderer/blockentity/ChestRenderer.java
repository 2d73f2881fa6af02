// Minecraft stand-in.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.core.Direction;
import org.joml.Matrix4f;

public class ChestRenderer {
	public static Matrix4f modelTransformation(Direction facing) {
		return new Matrix4f().translation(0.5f, 0, 0.5f).rotateY((float) Math.toRadians(-facing.toYRot())).translate(-0.5f, 0, -0.5f);
	}
}
