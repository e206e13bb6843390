/*
 * Parses a quote answer holding a list of per-security AnsXR records from a byte buffer. The
 * constructor reads the 16-byte data head and a 2-byte record count, and skips 3 status and
 * reserved bytes. It then steps through the records, advancing by each record's own length, and
 * getAnsXRData finds a record by its code.
 */
package com.wellebex.armo.sdk.common.busi.quote.fields.XR;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.DataHead;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.Iterator;

public class AnsSimpleFile extends AnswerData{
	
	private short size;
	private ArrayList<AnsXR> xrListData;
	
	public AnsSimpleFile(byte[] bytes) throws Exception {
		this(bytes,0);
	}
	
	public AnsSimpleFile(byte[] bytes ,int offset) throws Exception{
		int tmp = offset;
		
		this.dataHead = new DataHead(bytes, tmp);
		tmp += 16; //dataHead
		
		this.size=ByteArrayUtil.byteArrayToShort(bytes,tmp);
		tmp+=2;
		tmp+=1;//status
		tmp+=2;//reserved
		
		//首先分配房间
		this.xrListData = new ArrayList<AnsXR>(this.size);
		AnsXR data ;
		//根据房间数创建数据对象
		for(int i = 0 ; i < this.size ; i ++){
			data = new AnsXR(bytes , tmp);
			tmp += data.getLength();
			xrListData.add(data);
		}
	}
	
	public short getSize() {
		return size;
	}
	
	/**
	 * Linear scan that returns the first record whose code equals the given one, or null when none
	 * matches or either input is null.
	 */
	public AnsXR getAnsXRData(CodeInfo codeInfo){
		if(xrListData == null || codeInfo == null)
			return null;
		Iterator<AnsXR> iterator = xrListData.iterator();
		AnsXR xrData = null;
		while(iterator.hasNext()) {
			xrData = iterator.next();
			if(xrData.code != null && xrData.code.equals(codeInfo)) {
				return xrData;
			}
		}

		return null;
	}
}
