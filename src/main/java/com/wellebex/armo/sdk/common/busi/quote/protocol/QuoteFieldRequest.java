/*
 * Builds a request for selected fields of a set of securities. Codes and field ids are collected
 * in two lists. toByteArray writes a 16-byte data head of type 1039, then the code count and the
 * field count as 2 bytes each, low byte first, then each code's bytes and finally one byte per
 * field.
 */
package com.wellebex.armo.sdk.common.busi.quote.protocol;

import com.wellebex.armo.quote.AskData;
import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.DataHead;
import com.wellebex.armo.quote.IQuoteRequest;

import java.util.ArrayList;

public class QuoteFieldRequest extends AskData implements IQuoteRequest{
	private ArrayList<CodeInfo> requestData = new ArrayList<CodeInfo>(); //注册的代码信息
	private ArrayList<Byte> fields = new ArrayList<Byte>(); //获取的字段信息
	
	public void addCodeInfo(CodeInfo data){
		requestData.add(data);
	}
	
	public void addFields(byte [] fields){
		for(int i = 0 ; i < fields.length ; i ++){
			this.fields.add(fields[i]);
		}
	}
	
	public void addField(byte field){
		this.fields.add(field);
	} 
	
	@Override
	public int getLength() {
		// 16 bytes of data head plus two 2-byte counts. Each code is counted as 8 bytes, which
		// must match the CodeInfo.getLength() used when copying. With 2 codes and 3 fields the
		// length is 20 + 16 + 3 = 39.
		int ret = 20;
		ret += this.requestData.size() * 8;
		ret += this.fields.size();
		return ret;
	}

	@Override
	public void check() throws Exception {
		
	}

	@Override
	public byte[] toByteArray() {
		int len = getLength();
		byte[] retVal = new byte[len];
		DataHead datahead = new DataHead();
		datahead.setType(1039);
		System.arraycopy(datahead.toByteArray(), 0, retVal, 0, 16);
		int offset = 16 ; 
		int size = this.requestData.size();
		retVal[offset++] =  (byte)(size & 0xff);
		retVal[offset++] =  (byte)((size >> 8) & 0xff);
		size = this.fields.size();
		retVal[offset++] =  (byte)(size & 0xff);
		retVal[offset++] =  (byte)((size >> 8) & 0xff);
		if(requestData!= null){
			for(int i = 0 ; i < this.requestData.size() ; i ++){
				CodeInfo codeInfo = this.requestData.get(i);
				System.arraycopy(codeInfo.toByteArray(), 0, retVal, offset,codeInfo.getLength());
				offset += codeInfo.getLength();
			}
		}
		for(int i = 0 ; i < this.fields.size() ; i ++){
			retVal[offset ++] = this.fields.get(i);
		}
		return retVal;
	}

}
