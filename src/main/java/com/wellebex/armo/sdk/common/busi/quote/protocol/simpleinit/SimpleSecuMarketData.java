package com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.io.UnsupportedEncodingException;

/**
 * One market of the init answer: SecuCRC (6), name (20, UTF-8 if charset is 1 else GBK, NUL-padded),
 * type count i16, then that many SimpleSecuType.
 */
public class SimpleSecuMarketData {
	public SecuCRC secuCRC;
	public String typeName;
	public SimpleSecuType[] secuTypes;

	private int length;

	public SimpleSecuMarketData(byte[] bytes, int offset, short charset) throws UnsupportedEncodingException {
		int tmp = offset;
		secuCRC = new SecuCRC(bytes, tmp);
		tmp += SecuCRC.LENGTH;
		typeName = new String(bytes, tmp, 20, charset == 1 ? "UTF8" : "GBK");
		int end = typeName.indexOf('\0');
		if (end >= 0) {
			typeName = typeName.substring(0, end);
		}
		tmp += 20;
		secuTypes = new SimpleSecuType[ByteArrayUtil.byteArrayToShort(bytes, tmp)];
		tmp += 2;
		for (int i = 0; i < secuTypes.length; i++) {
			secuTypes[i] = new SimpleSecuType(bytes, tmp, charset);
			tmp += secuTypes[i].getLength();
		}
		length = tmp - offset;
	}

	public int getLength() {
		return length;
	}
}
