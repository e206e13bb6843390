package com.wellebex.armo.sdk.common.protocol;

/**
 * The 4-byte frame header: bytes 0..2 the body length, 24-bit little-endian; byte 3 the XOR of
 * bytes 0..2. A 9-byte body gives 09 00 00 09.
 */
public class T2Protocol {

	public static byte[] encodeLength(int length) {
		byte[] header = new byte[] { (byte) length, (byte) (length >> 8), (byte) (length >> 16), 0 };
		header[3] = (byte) (header[0] ^ header[1] ^ header[2]);
		return header;
	}

	/**
	 * @return the body length, or -1 when the check byte does not match
	 */
	public static int checkT2Header(byte[] header) {
		if (header[3] != (byte) (header[0] ^ header[1] ^ header[2])) {
			return -1;
		}
		return (header[0] & 0xFF) | ((header[1] & 0xFF) << 8) | ((header[2] & 0xFF) << 16);
	}
}
