/*
 * Parses one security type description from a buffer at an offset and records how many bytes it
 * consumed, so a caller can step to the next entry using getLength.
 */
package com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit;

import com.wellebex.armo.quote.initdata.SecuTypeTime;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.io.UnsupportedEncodingException;

public class SimpleSecuType {
	public String typeName;
	public short stockType;
	public short total;
	public short mOffset;
	public short priceUnit;
	public short totalTime;
	public byte codeLength;
	public byte nameLength;
	public short reserved;
	public short typeTimeSize; //交易时间数量
	public SecuTypeTime [] typeTimes; 
	
	int length;
	
	public SimpleSecuType(byte[] bytes , int offset,short type) {
		int tmp = offset;
		try {
			// Type 1 decodes the 20-byte name as UTF-8 and any other type as GBK. All 20 bytes are
			// decoded, so padding stays in the string, and the platform default charset is used
			// only if the named one is unavailable.
			if(type == 1) //UTF8
				this.typeName = new String(bytes , tmp , 20 , "UTF8");
			else
				this.typeName = new String(bytes , tmp , 20 , "GBK");
				
		} catch (UnsupportedEncodingException e) {
			this.typeName = new String(bytes , tmp , 20);
		}
		tmp+=20;
		this.stockType=ByteArrayUtil.byteArrayToShort(bytes,tmp);
		tmp+=2;
		this.total=ByteArrayUtil.byteArrayToShort(bytes,tmp);
		tmp+=2;
		this.mOffset=ByteArrayUtil.byteArrayToShort(bytes,tmp);
		tmp+=2;
		this.priceUnit=ByteArrayUtil.byteArrayToShort(bytes,tmp);
		tmp+=2;
		this.totalTime=ByteArrayUtil.byteArrayToShort(bytes,tmp);
		tmp+=2;
		this.codeLength=bytes[tmp ++];
		this.nameLength = bytes[tmp ++];
		tmp += 2; //reserved
		
		this.typeTimeSize = ByteArrayUtil.byteArrayToShort(bytes,tmp);
		tmp += 2;
		
		// Each trading-time entry takes 4 bytes, so with 2 entries the total length is 36 + 8 = 44
		// bytes.
		this.typeTimes = new SecuTypeTime[this.typeTimeSize];
		
		for(int i = 0 ; i < typeTimeSize ; i ++){
			typeTimes[i] = new SecuTypeTime(bytes, tmp);
			tmp += 4;
		}
		
		this.length = tmp - offset;
	}
	
	public int getLength(){
		return this.length;
	}
}
