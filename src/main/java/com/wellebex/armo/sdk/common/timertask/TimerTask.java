package com.wellebex.armo.sdk.common.timertask;

/**
 * A job that ScheduledFactory runs every period (ms) once registered.
 */
public abstract class TimerTask implements Runnable {
	private int periodTime = 1000;

	public void setPeriodTime(int periodTime) {
		this.periodTime = periodTime;
	}

	public int getPeriodTime() {
		return periodTime;
	}
}
