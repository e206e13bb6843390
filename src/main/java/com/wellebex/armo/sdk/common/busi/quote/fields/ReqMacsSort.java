/*
 * Builds a sort request for a market's quote list and serializes it to a flat byte buffer. The
 * setters and addRequestStock fill the fields and keep the two count fields in step with the list
 * and the array. getLength adds up the fixed and variable parts, and toByteArray allocates exactly
 * that size and writes each value low byte first, in declaration order. Both methods read the
 * stored counts rather than the collections, so codes and fields must go in through
 * setCodeInfoList, addRequestStock or setFieldList before serializing.
 */
package com.wellebex.armo.sdk.common.busi.quote.fields;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.IQuoteRequest;

import java.util.ArrayList;
import java.util.List;

public class ReqMacsSort implements IQuoteRequest{
	private short marketType;	//股票市场
	private short begin; 		//排序范围的开始位置
	private short count;		//排序范围的长度
	private byte order;			//顺序的或逆序
	private byte alignment;		//对齐位
	private short reserved;		//保留
	private int colId;			//排序字段
	private short codeInfoSize;	//股票列表的长度

	private List<CodeInfo> codeInfoList;	//股票列表

	private short filedSize;	//字段列表长度
	private byte[] arrFields;   //字段数组

	public void setMarketType(short marketType) {
		this.marketType = marketType;
	}

	public void setBegin(short begin) {
		this.begin = begin;
	}

	public void setCount(short count) {
		this.count = count;
	}

	public void setOrder(byte order) {
		this.order = order;
	}

	public void setColId(int colId) {
		this.colId = colId;
	}

	/**
	 * The list is kept by reference and its size is read only here, so entries added to it later
	 * through another reference are not counted or written. A null argument leaves the previous
	 * list and count unchanged.
	 */
	public void setCodeInfoList(List<CodeInfo> stockList) {
		if(stockList != null){
			this.codeInfoList = stockList;
			codeInfoSize = (short)codeInfoList.size();
		}
	}

	public void addRequestStock(CodeInfo codeInfo) {
		if(codeInfo != null){
			if(codeInfoList == null)
				codeInfoList = new ArrayList<CodeInfo>();
			this.codeInfoList.add(codeInfo);
			codeInfoSize = (short)codeInfoList.size();
		}
	}

	public void setFieldList(byte[] fieldList){
		if(fieldList != null){
			this.arrFields = fieldList;
			filedSize = (short)arrFields.length;
		}
	}

	@Override
	public void check() throws Exception {
	}

	@Override
	public int getLength() {
		int len = 0;
		len += 2; //marketType
		len += 2; //begin
		len += 2; //count
		len += 1; //order
		len += 1; //alignment
		len += 2; //reserved
		len += 4; //colId
		len += 2; //codeInfoSize
		// Each code takes 8 bytes, so 2 codes and 3 field ids give 16 + 16 + 2 + 3 = 37 bytes.
		len += codeInfoSize * 8; //codeInfoList
		len += 2; //arrFieldSize
		if(arrFields != null)
			len += arrFields.length; //arrFields

		return len;
	}

	@Override
	public byte[] toByteArray() {
		byte[] retVal = new byte[getLength()];
		int offset = 0;
		retVal[offset++] =  (byte)(marketType & 0xff) ;
		retVal[offset++] =  (byte)((marketType >> 8) & 0xff);
		retVal[offset++] =  (byte)(begin & 0xff);
		retVal[offset++] =  (byte)((begin >> 8) & 0xff);
		retVal[offset++] =  (byte)(count & 0xff);
		retVal[offset++] =  (byte)((count >> 8) & 0xff);
		retVal[offset++] =  (byte)(order & 0xff);
		retVal[offset++] =  (byte)(alignment & 0xff);
		retVal[offset++] =  (byte)(reserved & 0xff);
		retVal[offset++] =  (byte)((reserved >> 8) & 0xff);
		retVal[offset++] =  (byte)(colId & 0xff);
		retVal[offset++] =  (byte)((colId >> 8) & 0xff);
		retVal[offset++] =  (byte)((colId >> 16) & 0xff);
		retVal[offset++] =  (byte)((colId >> 24) & 0xff);
		retVal[offset++] =  (byte)(codeInfoSize & 0xff);
		retVal[offset++] =  (byte)((codeInfoSize >> 8) & 0xff);
		// Only the first 8 bytes of each code's own encoding are copied, so CodeInfo.toByteArray
		// must yield at least 8 bytes.
		for(int i=0;codeInfoSize > 0 && i<codeInfoSize;i++) {
			System.arraycopy(codeInfoList.get(i).toByteArray(), 0, retVal, offset, 8);
			offset += 8;
		}
		retVal[offset++] =  (byte)(filedSize & 0xff);
		retVal[offset++] =  (byte)((filedSize >> 8) & 0xff);
		if(arrFields != null && arrFields.length > 0) {
			System.arraycopy(arrFields, 0, retVal, offset, arrFields.length);
			offset += arrFields.length;
		}
		return retVal;
	}
}
