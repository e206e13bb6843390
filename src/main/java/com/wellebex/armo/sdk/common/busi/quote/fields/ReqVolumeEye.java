/*
 * Builds the fixed 16-byte body of a volume eye request. Setters fill in a code and four shorts,
 * and toByteArray writes them in field order as little-endian data. codeInfo must be set before
 * toByteArray is called, because it is dereferenced there; shorts that are never set go out as 0.
 */
package com.wellebex.armo.sdk.common.busi.quote.fields;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.IQuoteRequest;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Volume eye request, 16 bytes: CodeInfo (8), period i16, begin i16, count i16, month i16.
 */
public class ReqVolumeEye implements IQuoteRequest {
	private CodeInfo codeInfo;
	private short period;
	private short begin;
	private short count;
	private short month;

	public void setCodeInfo(CodeInfo codeInfo) {
		this.codeInfo = codeInfo;
	}

	public void setPeriod(short period) {
		this.period = period;
	}

	public void setBegin(short begin) {
		this.begin = begin;
	}

	public void setCount(short count) {
		this.count = count;
	}

	public void setMonth(short month) {
		this.month = month;
	}

	@Override
	public void check() {
	}

	@Override
	public int getLength() {
		// The size is 8 bytes of code plus four 2-byte shorts. The buffer is allocated at exactly
		// this size, so code bytes longer than 8 would raise a BufferOverflowException.
		return 16;
	}

	@Override
	public byte[] toByteArray() {
		// The little-endian order affects only the shorts; the code bytes are copied exactly as
		// CodeInfo produces them.
		return ByteBuffer.allocate(getLength()).order(ByteOrder.LITTLE_ENDIAN).put(codeInfo.toByteArray())
				.putShort(period).putShort(begin).putShort(count).putShort(month).array();
	}
}
