/*
 * Parses a fields answer from a byte array in one forward pass. The constructor reads the record
 * count and the tag list after the DataHead, then builds one FieldBean per record. Each bean
 * reports its own length, and that moves a running offset to the next bean. Each bean keeps its
 * values in tag-list order, so the index from getPosForFieldTag is the argument
 * FieldBean.getFieldValue expects.
 */
package com.wellebex.armo.sdk.common.busi.quote.fields;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.DataHead;
import com.wellebex.armo.sdk.common.busi.quote.utils.QuoteFieldUtils;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields answer (0x040F): DataHead (16), count i32, tag count i16, the tags (1 byte each), then
 * count FieldBean: CodeInfo (8) and one value per tag, sized by QuoteFieldUtils.
 */
public class AnsFields extends AnswerData {
	private byte[] fieldTagArray;
	private List<FieldBean> beanList;

	public AnsFields(byte[] data) throws Exception {
		dataHead = new DataHead(data, 0);
		stream = data;
		// The count is read here but only used after the tag list has been skipped; a count of 0
		// leaves the bean list empty.
		int count = ByteArrayUtil.byteArrayToInt(data, DataHead.LENGTH);
		int pos = DataHead.LENGTH + 4;
		// The i16 tag count sizes the array; with no tags, each bean is just its CodeInfo.
		fieldTagArray = new byte[ByteArrayUtil.byteArrayToShort(data, pos)];
		pos += 2;
		System.arraycopy(data, pos, fieldTagArray, 0, fieldTagArray.length);
		pos += fieldTagArray.length;
		beanList = new ArrayList<FieldBean>();
		for (int i = 0; i < count; i++) {
			FieldBean bean = new FieldBean(data, pos, fieldTagArray);
			// Beans are variable length, so bean i+1 can only be located after bean i is parsed;
			// for example, tags {1, 49} add 16 + 4 = 20 value bytes after each CodeInfo.
			pos += bean.length;
			beanList.add(bean);
		}
	}

	public List<FieldBean> getBeanList() {
		return beanList;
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
		return beanList.size();
	}

	public static class FieldBean {
		private int length;
		private CodeInfo codeInfo;
		private List<Object> fieldList = new ArrayList<Object>();

		FieldBean(byte[] data, int offset, byte[] fieldTag) throws Exception {
			codeInfo = new CodeInfo(data, offset);
			length = CodeInfo.LENGTH;
			for (byte tag : fieldTag) {
				// Each value is read before its length is added, so every read starts at the byte
				// right after the previous value.
				fieldList.add(QuoteFieldUtils.getTagValue(tag, data, offset + length));
				length += QuoteFieldUtils.getTagValueLength(tag, data, offset + length);
			}
		}

		public CodeInfo getCodeInfo() {
			return codeInfo;
		}

		public Object getFieldValue(int pos) {
			// An out-of-range index, including the -1 that getPosForFieldTag returns for an absent
			// tag, gives null instead of throwing.
			return pos < 0 || pos >= fieldList.size() ? null : fieldList.get(pos);
		}

		/**
		 * True when the bean is for that code.
		 */
		public boolean equals(CodeInfo codeInfo) {
			// This overload takes a CodeInfo parameter, so it does not override Object.equals and
			// collections will not use it.
			return this.codeInfo.equals(codeInfo);
		}
	}
}
