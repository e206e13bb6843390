/*
 * Stand-in for the broker's servers: dispatch of requests by subsystem and function id.
 */
package com.wellebex.stub;

import java.util.HashMap;
import java.util.Map;

/**
 * The functions of all areas, by subsystem and function id.
 */
public class Router {

	/** Answers one request with the reply's message body. */
	public interface Function {
		byte[] answer(Call call) throws StubException;
	}

	private final Map<Long, Function> functions = new HashMap<>();

	public void on(int subsystem, int functionId, Function function) {
		functions.put(key(subsystem, functionId), function);
	}

	/** The function for the pair, or null. */
	public Function find(int subsystem, int functionId) {
		return functions.get(key(subsystem, functionId));
	}

	private static long key(int subsystem, int functionId) {
		return ((long) subsystem << 32) | (functionId & 0xFFFFFFFFL);
	}
}
