package com.wellebex.armo.t2sdk.interfaces.share.event;

/**
 * An event as it goes on the wire: pack gives the frame body (without the 4-byte header), unpack
 * reads one.
 */
public interface IEvent {

	public byte[] pack();

	public void unpack(byte[] data, int offset);

	/**
	 * Turns a request into its answer (event type 3).
	 */
	public void changeToresponse();

	public void setIntegerAttributeValue(String tag, int value);

	public void setReturnCode(int returnCode);

	public void setErrorCode(String errorNo, String errorInfo);
}
