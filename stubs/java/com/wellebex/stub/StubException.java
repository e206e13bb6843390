/*
 * Stand-in for the broker's servers: a refused request.
 */
package com.wellebex.stub;

/**
 * Thrown by a function to refuse the request: the reply carries return code 1, the error number
 * and text, and a dataset with the same error_no and error_info.
 */
public class StubException extends Exception {

	final int errorNo;

	public StubException(int errorNo, String errorInfo) {
		super(errorInfo);
		this.errorNo = errorNo;
	}
}
