package com.wellebex.armo.sdk.common.busi.quote.fields;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.IQuoteRequest;

import java.util.ArrayList;

/**
 * Fields request body: the codes (8 bytes each), then the field tags (1 byte each). The packet puts
 * the code count in the AskData size and the tag count in its reserved field, as QuoteFieldRequest
 * does.
 */
public class ReqFields implements IQuoteRequest {
	private ArrayList<CodeInfo> codeInfoList = new ArrayList<CodeInfo>();
	private byte[] fieldList = new byte[0];

	public void setCodeInfoList(ArrayList<CodeInfo> codeInfoList) {
		this.codeInfoList = codeInfoList;
	}

	public void addRequestStock(CodeInfo codeInfo) {
		codeInfoList.add(codeInfo);
	}

	public void setFieldList(byte[] fieldList) {
		this.fieldList = fieldList;
	}

	public int getRequestStockSize() {
		return codeInfoList.size();
	}

	public int getRequestFieldSize() {
		return fieldList.length;
	}

	@Override
	public void check() {
	}

	@Override
	public int getLength() {
		return codeInfoList.size() * CodeInfo.LENGTH + fieldList.length;
	}

	@Override
	public byte[] toByteArray() {
		byte[] ret = new byte[getLength()];
		int offset = 0;
		for (CodeInfo codeInfo : codeInfoList) {
			System.arraycopy(codeInfo.toByteArray(), 0, ret, offset, CodeInfo.LENGTH);
			offset += CodeInfo.LENGTH;
		}
		System.arraycopy(fieldList, 0, ret, offset, fieldList.length);
		return ret;
	}
}
