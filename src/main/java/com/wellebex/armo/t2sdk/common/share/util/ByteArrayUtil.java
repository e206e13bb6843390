/*
 * Reads and writes multi-byte values at a given offset. Each reader assembles its value through
 * byteArrayToShort or byteArrayToInt, then masks, widens or reinterprets the bits, and
 * intToByteArray is the exact inverse of byteArrayToInt.
 */
package com.wellebex.armo.t2sdk.common.share.util;

/**
 * Little-endian conversions between byte arrays and numbers. byteArrayToLong reads 4 bytes, a
 * signed 32-bit value widened to long.
 */
public class ByteArrayUtil {

	public static short byteArrayToShort(byte[] b, int offset) {
		// Only the low byte is masked, so the high byte's sign carries into the result: bytes
		// 0xFF,0xFF give -1.
		return (short) ((b[offset] & 0xFF) | (b[offset + 1] << 8));
	}

	public static int byteArrayToUnsignedShort(byte[] b, int offset) {
		// The mask turns the signed short into 0..65535, so 0xFF,0xFF gives 65535.
		return byteArrayToShort(b, offset) & 0xFFFF;
	}

	public static int byteArrayToInt(byte[] b, int offset) {
		// The top byte needs no mask because shifting it by 24 leaves only its eight bits, and its
		// sign lands in bit 31. Bytes offset..offset+3 must exist.
		return (b[offset] & 0xFF) | ((b[offset + 1] & 0xFF) << 8)
				| ((b[offset + 2] & 0xFF) << 16) | (b[offset + 3] << 24);
	}

	public static long byteArrayToUnsignedInt(byte[] b, int offset) {
		return byteArrayToInt(b, offset) & 0xFFFFFFFFL;
	}

	public static long byteArrayToLong(byte[] b, int offset) {
		return byteArrayToInt(b, offset);
	}

	public static float byteArrayToFloat(byte[] b, int offset) {
		return Float.intBitsToFloat(byteArrayToInt(b, offset));
	}

	public static byte[] intToByteArray(int v) {
		return new byte[] { (byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24) };
	}
}
