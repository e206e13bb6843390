/*
 * Trade packet pinned to subsystem 103: the building constructor passes 103 up, and the parsing
 * constructor sets it again after parsing.
 */
package com.wellebex.armo.sdk.common.busi.trade;

/**
 * 执行报文
 *
 */
public  class  TradePacket extends TradeBasePacket
{
    /**
     *  TradePacket的构造函数
     *  @param data
     */
    public   TradePacket(  byte[] data )
	{
        super(data);
		mSubSystemNo = 103;
	}

	public   TradePacket(int  funcId )
	{
		super(103, funcId);
	}
	
}
