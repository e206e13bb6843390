/*
 * Parses one entry of a "主力动向" sort packet: an inner FieldBean holding an 8-byte stock code plus
 * one value per requested field tag, followed by a 4-byte sort value. The caller's fieldTag array
 * decides how many values are read and in what order, and QuoteFieldUtils decodes each one and
 * gives its width. The accessors map a field index onto that tag order.
 */
package com.wellebex.armo.sdk.common.busi.quote.fields;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.utils.QuoteFieldUtils;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;

/**
 * 主力动向数据包单个数据
 * 
 *
 */
public class MacsSortData {
	/**
	 * 股票信息
	 */
	private FieldBean fieldBean;
	/**
	 * 本页面的排名值
	 */
	private int sortValue;

	/**
	 * Builds the FieldBean first because its variable length tells where sortValue starts. A null
	 * fieldTag throws a NullPointerException inside FieldBean.
	 */
	public MacsSortData(byte[] data, int offset, byte[] fieldTag) throws Exception {
		int pos = offset;
		this.fieldBean = new FieldBean(data, pos, fieldTag);
		pos += fieldBean.getLength();
		sortValue = ByteArrayUtil.byteArrayToInt(data, pos);
		pos += 4;
	}

	public int getSortValue() {
		return sortValue;
	}

	public CodeInfo getCodeInfo() {
		return (null == fieldBean) ? null : fieldBean.getCodeInfo();
	}

	public FieldBean getFieldBean() {
		return fieldBean;
	}

	/**
	 * 获取指定的字段值
	 * 
	 * @param pos
	 * @return
	 */
	public Object getFieldData(int pos) {
		return (null == fieldBean) ? null : fieldBean.getFieldValue(pos);
	}

	/**
	 * 设置指定的字段值
	 * 
	 * @param pos
	 * @param data
	 */
	public void setFieldData(int pos, Object data) {
		if (null != fieldBean) {
			fieldBean.setFieldValue(pos, data);
		}
	}

	/**
	 * 获取指定的字段值 并转化成字符串
	 * 
	 * @param pos
	 * @return
	 */
	public String getFieldDataToStr(int pos) {
		Object tempObj = getFieldData(pos);
		return (null != tempObj) ? tempObj.toString() : null;
	}

	/**
	 * 获取对象的长度
	 * 
	 * @return
	 */
	public int getLength() {
		// Bean length plus the 4-byte sort value. For example, two 4-byte tags give a bean of 8 +
		// 8 = 16 and a record of 20 bytes; no tags give 12.
		return (null == fieldBean) ? 4 : (fieldBean.getLength() + 4);
	}

	/**
	 * Inner, non-static class, so an instance needs an enclosing MacsSortData. Here it is only
	 * created from that constructor.
	 */
	public class FieldBean {
		private int length = 0;
		private CodeInfo codeInfo;
		private ArrayList<Object> fieldList;

		/**
		 * length counts the 8-byte code plus each tag's decoded width, so the owner can find the
		 * bytes that follow.
		 */
		public FieldBean(byte[] data, int offset, byte[] fieldTag) throws Exception {
			length = 0;
			int pos = offset;
			codeInfo = new CodeInfo(data, pos);
			pos += 8;
			length += 8;
			fieldList = new ArrayList<Object>(fieldTag.length);

			for (int i = 0; i < fieldTag.length; ++i) {
				// Value and width are read separately from the same pos. The width is taken from
				// QuoteFieldUtils rather than from the value, so a tag's width must match what
				// getTagValue read.
				fieldList.add(QuoteFieldUtils.getTagValue(fieldTag[i], data, pos));
				int tempDataLen = QuoteFieldUtils.getTagValueLength(fieldTag[i], data, pos);
				pos += tempDataLen;
				length += tempDataLen;
			}
		}

		public CodeInfo getCodeInfo() {
			return codeInfo;
		}

		public void setCodeInfo(CodeInfo codeInfo) {
			this.codeInfo = codeInfo;
		}

		public ArrayList<Object> getFieldList() {
			return fieldList;
		}

		/**
		 * 获取指定字段值
		 * 
		 * @param pos
		 * @return
		 */
		public Object getFieldValue(int pos) {
			// Index i maps to fieldTag[i]. An out-of-range index gives null instead of throwing.
			return (fieldList == null || pos < 0 || pos >= fieldList.size()) ? null : fieldList.get(pos);
		}

		/**
		 * 设置指定字段值
		 * 
		 * @param pos
		 * @param obj
		 */
		public void setFieldValue(int pos, Object obj) {
			// An out-of-range index is ignored silently. set replaces an existing value and never
			// grows the list.
			if (fieldList == null || pos < 0 || pos >= fieldList.size()) {
				return;
			} else {
				fieldList.set(pos, obj);
			}

		}

		public int getLength() {
			return length;
		}

	}
}
