/*
 * Parses one security's record: an 8-byte code, a 2-byte item count, 2 skipped reserved bytes,
 * then that many fixed-size XRItem entries. The total byte length is accumulated so a caller can
 * advance to the next record.
 */
package com.wellebex.armo.sdk.common.busi.quote.fields.XR;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;

public class AnsXR {
	public CodeInfo code;
	public short size; //XRItem数据长度
	public short reserved;
	public List<XRItem> xrItemList;
	private int length; //所有数据长度

	public AnsXR(byte[] bytes) throws Exception{
		this(bytes,0);
	}
	/**
	 * parse xr message object from network response data
	 */
	public AnsXR(byte[] bytes , int offset) throws Exception{
		int tmp = offset;

		this.code=new CodeInfo(bytes, tmp);
		tmp+=8; //code

		this.size=ByteArrayUtil.byteArrayToShort(bytes,tmp);
		tmp+=2;
		tmp+=2; //reserved

		// Starts from the 12-byte header; with 3 items the length ends at 12 + 3 × 20 = 72.
		this.length = tmp - offset;
		//首先分配房间
		this.xrItemList = new ArrayList<XRItem>(this.size);
		XRItem data ;
		//根据房间数创建数据对象
		for(int i = 0 ; i < this.size ; i ++){
			data = new XRItem(bytes , tmp);
			tmp += data.getLength();
			length += data.getLength();
			xrItemList.add(data);
		}
	}

	public int getLength() {
		return length;
	}
}
