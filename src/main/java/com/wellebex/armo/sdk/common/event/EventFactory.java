package com.wellebex.armo.sdk.common.event;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

/**
 * Makes events with consecutive ids from 1; 0 is kept for pushes.
 */
public class EventFactory {
	private static int lastId = 0;

	public static synchronized INetworkEvent getEvent() {
		lastId = lastId == Integer.MAX_VALUE ? 1 : lastId + 1;
		return new CommonEvent_2(lastId);
	}
}
