/*
 * Parses an init answer that starts at a given offset. After the DataHead, an i32 gives the market
 * count, and each SimpleSecuMarketData is decoded in turn, starting where the previous one's
 * reported length ends. charset is passed through to decode the names.
 */
package com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.DataHead;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * Init answer: DataHead (16), count i32, then count SimpleSecuMarketData.
 */
public class AnsSimpleSecuInit extends AnswerData {
	public SimpleSecuMarketData[] marketData;

	public AnsSimpleSecuInit(byte[] bytes, int offset, short charset) throws Exception {
		dataHead = new DataHead(bytes, offset);
		stream = bytes;
		int tmp = offset + DataHead.LENGTH;
		// A count of 0 leaves marketData as an empty array.
		marketData = new SimpleSecuMarketData[ByteArrayUtil.byteArrayToInt(bytes, tmp)];
		tmp += 4;
		for (int i = 0; i < marketData.length; i++) {
			marketData[i] = new SimpleSecuMarketData(bytes, tmp, charset);
			// Markets are variable length, so the offset can only advance after each market is
			// parsed.
			tmp += marketData[i].getLength();
		}
	}
}
