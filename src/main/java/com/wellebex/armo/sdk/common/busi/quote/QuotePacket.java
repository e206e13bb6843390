/*
 * Base class for quote packets, holding an AskData request for the outbound side, an AnswerData
 * answer for the inbound side, and a record cursor. The three-int constructor builds the request
 * head for packing, while the byte[] constructor builds no request. Request accessors therefore
 * belong to outbound packets, and answer accessors need a successful unpack. Subclasses replace
 * unpack and getDataSize to expose their records, which setIndex, next and hasNext walk through
 * index.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import android.util.Log;

import com.wellebex.armo.quote.AnswerData;
import com.wellebex.armo.quote.AskData;
import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.DataHead;
import com.wellebex.armo.quote.IQuoteRequest;
import com.wellebex.armo.sdk.common.busi.CommonBizPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;

/**
 * 新的行情封包解包父类,所有行情封包类都继承自此类。
 */
public class QuotePacket extends CommonBizPacket
{
	private boolean debug = true;
	/**
	 * 功能号定义
	 */
	protected static final int SUB_SYS_FUCTION_ID = 0X6D;

	/**
	 * 请求报文
	 */
	protected AskData mRequestData;
	/**
	 * 响应报文
	 */
	protected AnswerData mResponseData;
	/**
	 * 小数点转换 * 10^N
	 */
	protected float priceUnit = 1000f;

	/**
	 * 定位指针
	 */
	protected int index;

	protected QuotePacket( int subSysNo, int funcId, int systemNo )
	{
		super(subSysNo, funcId);
		initRequestData(systemNo);
	}

	protected QuotePacket( byte[] data )
	{
		super(data);
	}

	/**
	 * 组包操作
	 */
	@Override
	public final byte[] pack()
	{
		byte[] data = null;
		try
		{
			// Sizes are computed before serialising; on any failure the error is logged when debug
			// is on, and null is returned.
			mRequestData.calculateSize();
			data = mRequestData.toByteArray();
		}
		catch (Exception e)
		{
			if (debug)
			{
				Log.e(getClass().getName(), "行情组包失败");
			}
			e.printStackTrace();
		}
		return data;
	}

	/**
	 * 解包操作
	 */
	@Override
	public boolean unpack( byte[] dataBuf )
	{
		try
		{
			mResponseData = new AnswerData(dataBuf);
			initPriceUnit();
			return true;
		}
		catch (Exception e)
		{
			mErrorInfo = "行情报文解包失败！";
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 自动查询CodeInfo指定类型SecuType 的小数点位数
	 */
	public void initPriceUnit()
	{
		if (mResponseData != null)
		{
			CodeInfo ci = mResponseData.getDataHead().getPrivateKey();
			initPriceUnit(ci);
		}
	}

	public void initPriceUnit( CodeInfo ci )
	{
		if (ci != null && QuoteSimpleInitPacket.getInstance() != null)
		{
			SimpleSecuType st = QuoteSimpleInitPacket.getInstance().getSecuType(ci.getCodeType());
			if (st != null)
			{
				// Stays at its previous value (1000 by default) when the init packet, the code
				// info or its security type is missing.
				priceUnit = st.priceUnit;
			}
		}
	}

	private void initRequestData( int systemNo )
	{
		mRequestData = new AskData();
		mRequestData.setDataHead(new DataHead());
		mRequestData.setManual(true);
		setReqType(systemNo);
	}

	protected void setReqType( int type )
	{
		mRequestData.getDataHead().setType(type);
	}

	public int getReqType()
	{
		return mRequestData.getDataHead().getType();
	}

	protected void setReqInfo( CodeInfo codeInfo )
	{
		if (mRequestData != null && codeInfo != null)
		{
			mRequestData.getDataHead().setPrivateKey(codeInfo);
		}
	}

	public CodeInfo getReqInfo()
	{
		return mRequestData.getDataHead().getPrivateKey();
	}

	protected void addReqData( IQuoteRequest Data )
	{
		if (Data != null)
		{
			mRequestData.addRequestData(Data);
		}
	}

	protected AskData toAskData()
	{
		// Called for its effect on the request, which gets calculateSize applied; the packed bytes
		// are discarded.
		pack();
		return mRequestData;
	}

	public int getAnsType()
	{
		return mResponseData.getDataHead().getType();
	}

	public CodeInfo getAnsInfo()
	{
		return mResponseData.getDataHead().getPrivateKey();
	}

	public byte[] getAnsData()
	{
		return mResponseData.getStream();
	}

	public Object getAnsDataObj()
	{
		return mResponseData;
	}

	/**
	 * 获取数据长度
	 *
	 * @return
	 */
	protected int getDataSize()
	{
		return 0;
	}

	/**
	 * 设置其位置
	 *
	 * @param index
	 */

	public void setIndex( int index )
	{
		// Clamps into 0..size-1: with five records 7 gives 4 and -2 gives 0; with none, size-1 is
		// -1 and the second test lifts it to 0.
		if (index > getDataSize() - 1)
		{
			this.index = getDataSize() - 1;
		}
		else
		{
			this.index = index;
		}
		if (this.index < 0)
		{
			this.index = 0;
		}
	}

	/**
	 * 设置当前位置为上一个,一般为初始化
	 */
	public void setPreviousIndex()
	{
		index = -1;
	}

	/**
	 * 获取下一个位置
	 */
	public void next()
	{
		index++;
		setIndex(index);
	}

	/**
	 * 是否存在下一个位置
	 *
	 * @return
	 */
	public boolean hasNext()
	{
		// After setPreviousIndex with three records, this is true at -1, 0 and 1, so a
		// hasNext/next loop visits records 0 to 2.
		return index < getDataSize() - 1;
	}
}
