// Minecraft stand-in.
package net.minecraft.util.thread;

import java.util.Queue;
import java.util.concurrent.*;

public abstract class BlockableEventLoop<R extends Runnable> implements Executor {
	private final Queue<R> pendingRunnables = new ConcurrentLinkedQueue<>();

	@Override
	@SuppressWarnings("unchecked")
	public void execute(Runnable task) { pendingRunnables.add((R) task); }

	public void runAllTasks() {
		for (R task; (task = pendingRunnables.poll()) != null; ) doRunTask(task);
	}

	protected void doRunTask(R task) { task.run(); }
}
