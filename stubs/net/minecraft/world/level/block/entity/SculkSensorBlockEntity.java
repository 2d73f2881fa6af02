// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public class SculkSensorBlockEntity extends BlockEntity {
	private final VibrationUser vibrationUser = new VibrationUser(getBlockPos());

	public SculkSensorBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

	public VibrationUser getVibrationUser() { return vibrationUser; }

	public class VibrationUser {
		protected final BlockPos blockPos;

		public VibrationUser(BlockPos blockPos) { this.blockPos = blockPos; }

		/**
		 * Unlike Minecraft, this skips the check that the sensor can activate.
		 */
		public boolean canReceiveVibration(ServerLevel level, BlockPos pos, Holder<GameEvent> gameEvent, GameEvent.Context context) {
			return !pos.equals(blockPos) || !(gameEvent.is(GameEvent.BLOCK_DESTROY) || gameEvent.is(GameEvent.BLOCK_PLACE));
		}
	}
}
