/*
 * Parses a volume eye answer. After the DataHead and an i32 count, the records sit at a fixed
 * 52-byte stride, so each InvestDayData is built directly from its computed offset.
 */
package com.wellebex.armo.sdk.common.busi.quote.fields;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.DataHead;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Volume eye answer: DataHead (16), count i32, then count InvestDayData (52 bytes each).
 */
public class AnsVolumeEye extends AnswerData {
	private static final int ELEMENT_LENGTH = 52;

	private List<InvestDayData> elements;

	public AnsVolumeEye(byte[] data) throws Exception {
		dataHead = new DataHead(data, 0);
		stream = data;
		int count = ByteArrayUtil.byteArrayToInt(data, DataHead.LENGTH);
		elements = new ArrayList<InvestDayData>();
		for (int i = 0; i < count; i++) {
			// Record i starts 4 + 52*i bytes past the DataHead; for example, record 2 begins 104
			// bytes after the end of the count field.
			elements.add(new InvestDayData(data, DataHead.LENGTH + 4 + i * ELEMENT_LENGTH));
		}
	}

	public int getSize() {
		return elements.size();
	}

	public InvestDayData getInvestDayElement(int index) {
		return elements.get(index);
	}
}
