// Minecraft stand-in.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
	private final Deque<Matrix4f> poses = new ArrayDeque<>(List.of(new Matrix4f()));

	public void pushPose() { poses.push(new Matrix4f(poses.peek())); }
	public void popPose() { poses.pop(); }
	/**
	 * Minecraft returns a Pose that also holds a normal matrix, but this stub keeps only the
	 * Matrix4f.
	 */
	public Matrix4f last() { return poses.peek(); }
	public void translate(float x, float y, float z) { last().translate(x, y, z); }
	public void translate(double x, double y, double z) { translate((float) x, (float) y, (float) z); }
	public void scale(float x, float y, float z) { last().scale(x, y, z); }
	public void mulPose(Quaternionfc rotation) { last().rotate(rotation); }
	public void mulPose(Matrix4fc transformation) { last().mul(transformation); }
}
