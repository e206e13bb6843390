package com.wellebex.armo.t2sdk.interfaces.share.exception;

import java.util.Arrays;

/**
 * Dataset error: a code ("65" row out of range, "66" column index out of range, "68" unknown
 * column) followed by its arguments.
 */
public class DatasetRuntimeException extends RuntimeException {

	public DatasetRuntimeException(String errorCode, Object... args) {
		super(errorCode + " " + Arrays.toString(args));
	}
}
