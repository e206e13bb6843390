/*
 * Function 1510 in subsystem 111: contract_code and futu_exch_type go into the request, and
 * futu_exch_type and futu_price_step are read back from the answer as strings.
 */
package com.wellebex.armo.sdk.common.busi.trade.futures;

/**
 * 期货合约保证金查询 功能号 1510
 */
public class FutsContractBailQuery extends FuturesCommBiz
{
	public static final int FUNCTION_ID = 1510;

	public FutsContractBailQuery()
	{
		super(FUNCTION_ID);
	}

	public FutsContractBailQuery(byte[] data)
	{
		super(data);
		mFuncId = FUNCTION_ID;
	}

	public String getFutuExchType()
	{
		return getInfoByParam("futu_exch_type");
	}

	public String getFutuPriceStep()
	{
		return getInfoByParam("futu_price_step");
	}

	public void setContractCode(String value)
	{
		setInfoByParam("contract_code", value);
	}

	public void setFutuExchType(String value)
	{
		setInfoByParam("futu_exch_type", value);
	}
}
