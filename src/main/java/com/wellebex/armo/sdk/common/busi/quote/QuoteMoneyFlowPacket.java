/*
 * Decodes a money-flow answer into a list of per-security records and serves them through a
 * cursor. The byte[] constructor unpacks at once. A record is then made current by setAnsCodeInfo,
 * setIndex or next, and selecting a record also swaps df for the format tied to that record's code
 * info. The record-level getters read the current record. The detail getters read the breakdown
 * chosen by setMoneyFlowDetailFlow, so that call must come after a record is selected and before
 * them.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.moneyflow.AnsMoneyFlowData;
import com.wellebex.armo.quote.moneyflow.MoneyFlowData;
import com.wellebex.armo.quote.moneyflow.MoneyFlowInfoData;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

/**
 * 资金流数据封包解包
 *
 */
public class QuoteMoneyFlowPacket extends QuotePacket
{

	public static final int FUNCTION_ID = 105;//	资金流

	/**
	 * Filled by unpack; the cursor methods and getDataSize all read it.
	 */
	private  List<MoneyFlowData> mMoneyFlowDataList;		//	资金流数据列表
	protected CodeInfo ansCodeInfo; //返回数据包中的codeInfo



	private MoneyFlowData curMoneyFlowData;			//当前查询的MoneyFlowData
	/**
	 * Points into the record that was current when setMoneyFlowDetailFlow ran. Moving to another
	 * record does not refresh it, so call setMoneyFlowDetailFlow again after next, setIndex or
	 * setAnsCodeInfo, or the detail getters keep returning the earlier record's breakdown.
	 */
	private MoneyFlowInfoData curMoneyFlowInfoData; //当前查询的MoneyFlowInfoDatagetMFInfo
	/**
	 * Starts as the shared two-decimal format and is replaced whenever a record is selected, so
	 * each ...Str getter follows the precision of the current security.
	 */
	private DecimalFormat df = QuoteSimpleInitPacket.DECIMALFORMAT_2; //数值格式化

	public static final int MONEY_FLOW_DETAIL_TYPE_1 = 1; //主力
	public static final int MONEY_FLOW_DETAIL_TYPE_2 = 2; //小单
	public static final int MONEY_FLOW_DETAIL_TYPE_3 = 3; //中单
	public static final int MONEY_FLOW_DETAIL_TYPE_4 = 4; //大单
	public static final int MONEY_FLOW_DETAIL_TYPE_5 = 5; //超大单

	/**
	 * 返回封包实例
	 *
	 * @param data
	 */
	public QuoteMoneyFlowPacket( byte[] data )
	{
		super(data);
		mFuncId = FUNCTION_ID;
		// The boolean from unpack is dropped here, so a failed parse shows only through
		// mErrorInfo.
		unpack(data);
	}

	/**
	 * 解包操作
	 */
	@Override
	public boolean unpack( byte[] dataBuf )
	{
		try
		{
			mResponseData = new AnsMoneyFlowData(dataBuf);
			mMoneyFlowDataList = ((AnsMoneyFlowData) mResponseData).getData();

			// Takes the price unit from the answer head's code info, so it must run after
			// mResponseData is assigned.
			initPriceUnit();
			return true;
		}
		catch (Exception e)
		{
			mErrorInfo = "资金流数据解析失败！";
		}

		return false;
	}

	/**
	 * 根据CodeInfo 定位指定那条资金流
	 */
	public boolean setAnsCodeInfo( CodeInfo codeInfo )
	{
		if (codeInfo != null)
		{
			ansCodeInfo = codeInfo;
			MoneyFlowData curData;
			// Linear scan in which the first record whose code info equals the argument wins. The
			// cursor index is not moved, and ansCodeInfo keeps the argument even when nothing
			// matches.
			for (Iterator<MoneyFlowData> iterator = mMoneyFlowDataList.iterator(); iterator.hasNext();)
			{
				curData = iterator.next();
				if (curData.getM_codeInfo().equals(codeInfo))
				{
					curMoneyFlowData = curData;
					df = QuoteSimpleInitPacket.getDecimalFormat(codeInfo);
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 获取下一条记录
	 */
	@Override
	public void next()
	{
		// Moves index on and loads the record there; an index past the end leaves the current
		// record unchanged.
		index++;
		// With three records and index at 2, a call makes index 3, fails this test and keeps
		// record 2 current; the base hasNext then reports false because 3 < 2 fails.
		if (mMoneyFlowDataList != null && index < mMoneyFlowDataList.size())
		{
			curMoneyFlowData = mMoneyFlowDataList.get(index);
			ansCodeInfo = curMoneyFlowData.getM_codeInfo();
			df = QuoteSimpleInitPacket.getDecimalFormat(ansCodeInfo);
		}
	}

	/**
	 * 定位指定的记录
	 *
	 * @param index
	 */
	@Override
	public void setIndex( int index )
	{
		// Sets the position as the base does (a negative index gives 0), so hasNext and next go on
		// from it, and loads that record; an index at or past the end changes nothing.
		if(mMoneyFlowDataList!=null && index < mMoneyFlowDataList.size())
		{
			super.setIndex(index);
			curMoneyFlowData = mMoneyFlowDataList.get(this.index);
			ansCodeInfo = curMoneyFlowData.getM_codeInfo();
			df = QuoteSimpleInitPacket.getDecimalFormat(ansCodeInfo);
		}
	}

	/**
	 * 获取数据长度
	 *
	 * @return
	 */
	@Override
	public int getDataSize()
	{
		return mMoneyFlowDataList.size();
	}

	/**
	 * 获取解包后的对象集合
	 *
	 * @return
	 */
	@Override
	public Object getAnsDataObj()
	{
		return mMoneyFlowDataList;
	}

	public void setMoneyFlowDetailFlow(int type)
	{
		// Types 1 to 5 pick the main-force, small, middle, large or super breakdown; any other
		// value leaves the previous selection in place.
		switch (type)
		{
			case MONEY_FLOW_DETAIL_TYPE_1:
				curMoneyFlowInfoData = curMoneyFlowData.getMFInfo();
				break;
			case MONEY_FLOW_DETAIL_TYPE_2:
				curMoneyFlowInfoData = curMoneyFlowData.getSmallMFInfo();
				break;
			case MONEY_FLOW_DETAIL_TYPE_3:
				curMoneyFlowInfoData = curMoneyFlowData.getMiddleMFInfo();
				break;
			case MONEY_FLOW_DETAIL_TYPE_4:
				curMoneyFlowInfoData = curMoneyFlowData.getLargeMFInfo();
				break;
			case MONEY_FLOW_DETAIL_TYPE_5:
				curMoneyFlowInfoData = curMoneyFlowData.getSuperMFInfo();
				break;
			default:break;
		}

	}

	public long 	getM_startDate()	{ return curMoneyFlowData.getM_startDate();}//起始日期
	public long 	getM_startTime()	{ return curMoneyFlowData.getM_startTime();}//起始时间
	public long 	getM_endDate()	{ return curMoneyFlowData.getM_endDate();}//结束日期
	public long 	getM_endTime()	{ return curMoneyFlowData.getM_endTime();}//结束时间
	public char 	getM_freq()	{ return curMoneyFlowData.getM_freq();}//频率 1分钟 3 5 10 15 30 60
	public float 	getM_comparativeAmount()	{ return curMoneyFlowData.getM_comparativeAmount();}//对比总金额
	public String getM_comparativeAmountStr(){ return df.format(getM_comparativeAmount()); }
	public long getM_amountInCount(){ return curMoneyFlowData.getM_amountInCount(); } //净流入主力
	public long getM_amountOutCount(){ return curMoneyFlowData.getM_amountOutCount(); }	//净流出主力


	/**
	 * The detail getters from here down need a breakdown chosen by setMoneyFlowDetailFlow first.
	 */
	public float getM_amountEven(){ return curMoneyFlowInfoData.getM_amountEven(); } //成交额
	public String getM_amountEvenStr(){ return df.format(getM_amountEven());}
	public float getM_amountEvenSum(){ return curMoneyFlowInfoData.getM_amountEvenSum(); }//累计成交额
	public String getM_amountEvenSumStr(){ return df.format(getM_amountEvenSum()); }
	public float getM_amountIn(){ return curMoneyFlowInfoData.getM_amountIn(); } //流入资金
	public String getM_amountInStr(){ return df.format(getM_amountIn());}
	public float getM_amountInSum(){ return curMoneyFlowInfoData.getM_amountInSum(); }//累计流入资金
	public String getM_amountInSumStr(){ return df.format(getM_amountInSum());}
	public float getM_amountOut(){ return curMoneyFlowInfoData.getM_amountOut(); } //流出资金
	public String getM_amountOutStr(){ return df.format(getM_amountOut());}
	public float getM_amountOutSum(){ return curMoneyFlowInfoData.getM_amountOutSum(); }//累计流出资金
	public String getM_amountOutSumStr(){ return df.format(getM_amountOutSum());}
	public float getM_netAmount(){ return curMoneyFlowInfoData.getM_netAmount(); } //净流入额
	public String getM_netAmountStr(){ return df.format(getM_netAmount());}
	public float getM_netAmountSum(){ return curMoneyFlowInfoData.getM_netAmountSum(); }//累计净流入额
	public String getM_netAmountSumStr(){ return df.format(getM_netAmountSum()); }
	public long getM_netVolume(){ return curMoneyFlowInfoData.getM_netVolume(); } //净流入量
	public long getM_netVolumeSum(){ return curMoneyFlowInfoData.getM_netVolumeSum(); }	//累计净流入量
	public long getM_volueEven(){ return curMoneyFlowInfoData.getM_volueEven(); }	//成交量
	public long getM_volumeEvenSum(){ return curMoneyFlowInfoData.getM_volumeEvenSum(); } //累计成交量
	public long getM_volumeIn(){ return curMoneyFlowInfoData.getM_volumeIn(); } //流入量
	public long getM_volumeInSum(){ return curMoneyFlowInfoData.getM_volumeInSum(); }	//累计流入量
	public long getM_volumeOut(){ return curMoneyFlowInfoData.getM_volumeOut();	} //流出量
	public long getM_volumeOutSum(){ return curMoneyFlowInfoData.getM_volumeOutSum();} //累计流出量

}
