package com.wellebex.armo.sdk.common.busi.quote.fields;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.IQuoteRequest;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Current-day ticks request, 14 bytes: CodeInfo (8), min i16 (minutes since the first open to
 * start from), offset i16 (ticks to skip), count i16 (ticks wanted). The answer is AnsStockTick.
 */
public class ReqCurrDayTick implements IQuoteRequest {
	private CodeInfo codeInfo;
	private short min;
	private short offset;
	private short count;

	public void setCodeInfo(CodeInfo codeInfo) {
		this.codeInfo = codeInfo;
	}

	public void setMin(short min) {
		this.min = min;
	}

	public void setOffset(short offset) {
		this.offset = offset;
	}

	public void setCount(short count) {
		this.count = count;
	}

	@Override
	public void check() {
	}

	@Override
	public int getLength() {
		return 14;
	}

	@Override
	public byte[] toByteArray() {
		return ByteBuffer.allocate(getLength()).order(ByteOrder.LITTLE_ENDIAN).put(codeInfo.toByteArray())
				.putShort(min).putShort(offset).putShort(count).array();
	}
}
