package com.wellebex.armo.t2sdk.interfaces.share.exception;

import java.util.Arrays;

/**
 * Event error: a code ("69" unknown column type) followed by its arguments.
 */
public class EventRuntimeException extends RuntimeException {

	public EventRuntimeException(String errorCode, Object... args) {
		super(errorCode + " " + Arrays.toString(args));
	}
}
