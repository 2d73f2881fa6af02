// Minecraft stand-in.
package net.minecraft.util.thread;

public abstract class ReentrantBlockableEventLoop<R extends Runnable> extends BlockableEventLoop<R> {
	/**
	 * Unlike Minecraft, no reentrant depth is tracked while a task runs.
	 */
	@Override
	protected void doRunTask(R task) { super.doRunTask(task); }
}
