/*
 * Serializes an init request as little-endian shorts: the charset, the market count, then each
 * queued market type. Types are written in the order they were added, and duplicates are kept.
 */
package com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit;

import com.wellebex.armo.quote.IQuoteRequest;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Init request: charset i16 (0 GBK, 1 UTF-8), market count i16, then the market types (i16 each).
 */
public class ReqSimpleInit implements IQuoteRequest {
	private short charset;
	private List<Short> marketTypes = new ArrayList<Short>();

	public void setCharset(short charset) {
		this.charset = charset;
	}

	public void addMarketType(short marketType) {
		marketTypes.add(marketType);
	}

	@Override
	public void check() {
	}

	@Override
	public int getLength() {
		// The size is 2 bytes of charset, 2 bytes of count and 2 bytes per type; for example,
		// three markets give 4 + 6 = 10 bytes.
		return 4 + 2 * marketTypes.size();
	}

	@Override
	public byte[] toByteArray() {
		ByteBuffer buffer = ByteBuffer.allocate(getLength()).order(ByteOrder.LITTLE_ENDIAN);
		// The count is taken from the list at write time, so it always matches the number of types
		// that follow.
		buffer.putShort(charset).putShort((short) marketTypes.size());
		for (short marketType : marketTypes) {
			buffer.putShort(marketType);
		}
		return buffer.array();
	}
}
