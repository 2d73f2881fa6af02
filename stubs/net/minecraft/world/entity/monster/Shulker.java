// Minecraft stand-in.
package net.minecraft.world.entity.monster;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.*;

public final class Shulker {
	public static AABB getProgressDeltaAabb(float size, Direction direction, float progressFrom, float progressTo, Vec3 pos) {
		double[] min = {pos.x() - size / 2, pos.y(), pos.z() - size / 2};
		double[] max = {pos.x() + size / 2, pos.y() + size, pos.z() + size / 2};
		int[] step = {direction.getStepX(), direction.getStepY(), direction.getStepZ()};
		for (int axis = 0; axis < 3; axis++) {
			if (step[axis] > 0) {
				min[axis] = max[axis] + progressFrom * size;
				max[axis] += progressTo * size;
			} else if (step[axis] < 0) {
				max[axis] = min[axis] - progressFrom * size;
				min[axis] -= progressTo * size;
			}
		}
		return new AABB(min[0], min[1], min[2], max[0], max[1], max[2]);
	}
}
