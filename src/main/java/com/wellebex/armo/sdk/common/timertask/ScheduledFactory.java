/*
 * Keeps one scheduled future per task, so a task can be rescheduled or stopped. All tasks share
 * the single thread, so a slow run delays the others.
 */
package com.wellebex.armo.sdk.common.timertask;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Runs registered tasks on one daemon thread, each first after one period and then every
 * period.
 */
public class ScheduledFactory {
	private static final ScheduledExecutorService executor = Executors
			.newSingleThreadScheduledExecutor(new ThreadFactory() {
				@Override
				public Thread newThread(Runnable r) {
					Thread thread = new Thread(r, "timer_task");
					thread.setDaemon(true);
					return thread;
				}
			});
	private static final Map<TimerTask, ScheduledFuture<?>> tasks = new ConcurrentHashMap<TimerTask, ScheduledFuture<?>>();

	public static void regiest(TimerTask task) {
		// Cancelling any earlier schedule first means that registering again applies a changed
		// period instead of running the task twice.
		unRegiest(task);
		// The period is read once, here. Each delay counts from the end of the previous run, and a
		// period of 0 or less makes scheduleWithFixedDelay throw.
		tasks.put(task, executor.scheduleWithFixedDelay(task, task.getPeriodTime(),
				task.getPeriodTime(), TimeUnit.MILLISECONDS));
	}

	public static void unRegiest(TimerTask task) {
		ScheduledFuture<?> future = tasks.remove(task);
		if (future != null) {
			// Passing false lets a run that is already in progress finish.
			future.cancel(false);
		}
	}
}
