package com.wellebex.armo.sdk.common.busi.quote.fields;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.DataHead;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Macs sort answer, framed as AnsFields: DataHead (16), count i32, tag count i16, the tags, then
 * count MacsSortData (a field bean and sortValue i32).
 */
public class AnsMacsSort extends AnswerData {
	private byte[] fieldTagArray;
	private List<MacsSortData> elements;

	public AnsMacsSort(byte[] data) throws Exception {
		dataHead = new DataHead(data, 0);
		stream = data;
		int count = ByteArrayUtil.byteArrayToInt(data, DataHead.LENGTH);
		int pos = DataHead.LENGTH + 4;
		fieldTagArray = new byte[ByteArrayUtil.byteArrayToShort(data, pos)];
		pos += 2;
		System.arraycopy(data, pos, fieldTagArray, 0, fieldTagArray.length);
		pos += fieldTagArray.length;
		elements = new ArrayList<MacsSortData>();
		for (int i = 0; i < count; i++) {
			MacsSortData element = new MacsSortData(data, pos, fieldTagArray);
			pos += element.getLength();
			elements.add(element);
		}
	}

	public byte[] getFieldTagArray() {
		return fieldTagArray;
	}

	/**
	 * Index of the tag in the answer's tag list, or -1.
	 */
	public int getPosForFieldTag(byte tag) {
		for (int i = 0; i < fieldTagArray.length; i++) {
			if (fieldTagArray[i] == tag) {
				return i;
			}
		}
		return -1;
	}

	public int getSize() {
		return elements.size();
	}

	public MacsSortData getMacsSortElementData(int index) {
		return elements.get(index);
	}
}
