package com.wellebex.armo.sdk.common.busi.quote.fields.XR;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * Fixed 20-byte record: an int date, then four floats in this order.
 */
public class XRItem {

	public int time;  //日期
	public float fSg; //送股比例
	public float fPg; //配股比例
	public float fPgPrice; //配股价格
	public float fGive; //派息


	public XRItem(byte[] bytes) throws Exception{
		this(bytes,0);
	}
	/**
	 * parse xr message object from network response data
	 */
	public XRItem(byte[] bytes , int offset) throws Exception{
		int tmp = offset;

		this.time=ByteArrayUtil.byteArrayToInt(bytes,tmp);
		tmp+=4;
		this.fSg=ByteArrayUtil.byteArrayToFloat(bytes,tmp);
		tmp+=4;
		this.fPg=ByteArrayUtil.byteArrayToFloat(bytes,tmp);
		tmp+=4;
		this.fPgPrice=ByteArrayUtil.byteArrayToFloat(bytes,tmp);
		tmp+=4;
		this.fGive=ByteArrayUtil.byteArrayToFloat(bytes,tmp);
		tmp+=4;
	}

	/**
	 * Must equal the bytes the constructor reads, because AnsXR uses it to step to the next item.
	 */
	public int getLength(){
		int len = 0;
		len += 4; //time
		len += 4; //fSg
		len += 4; //fPg
		len += 4; //fPgPrice
		len += 4; //fGive
		return len;
	}
}
