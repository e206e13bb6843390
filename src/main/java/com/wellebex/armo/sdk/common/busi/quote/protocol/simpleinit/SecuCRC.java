/*
 * Reads a 6-byte entry from a buffer at an offset: a 2-byte market type followed by the 4-byte crc
 * value.
 */
package com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

public class SecuCRC {
	public static final int LENGTH = 6;
	
	public short marketType;
	public int crc;
	
	public SecuCRC(byte[] buffer, int offset) {
		this.marketType = ByteArrayUtil.byteArrayToShort(buffer, offset);
		this.crc = ByteArrayUtil.byteArrayToInt(buffer, offset + 2);
	}
}
