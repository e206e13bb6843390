/*
 * A checked exception that carries only a message.
 */
package com.wellebex.armo.sdk.interfaces.exception;

public class NetworkException extends Exception {

	public NetworkException(String message) {
		super(message);
	}
}
