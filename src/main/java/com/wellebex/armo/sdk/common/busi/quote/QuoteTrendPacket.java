/*
 * Holds one day's intraday trend: unpack decodes the response into real-time quote fields and a
 * list of price/volume points, then initAveragePrice builds a parallel list of running averages.
 * Getters read the point at the inherited index. They turn cumulative totals into per-point volume
 * by subtracting the previous point, and raw prices into display values by dividing by priceUnit.
 * setAnsCodeInfo supplies the time segments, number format and priceUnit that those getters rely
 * on. Pushed updates replace or append the last point and rebuild the averages.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.trend.AnsTrendData;
import com.wellebex.armo.quote.trend.PriceVolItem;
import com.wellebex.armo.sdk.common.util.CommUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 普通分时报文
 *
 */
public class QuoteTrendPacket extends QuoteTrendAbstractPacket{

	public static final int FUNCTION_ID = 769;
	
	//分时数据结构
	private List<PriceVolItem> mPriceVolItemList = new ArrayList<PriceVolItem>();
	
	/**
	 * 当日均价的List
	 */
	 protected List<Float> averagePriceList = new ArrayList<Float>();
	
	public QuoteTrendPacket(){
		// Builds an outgoing request on subsystem 109, with the function id used as both function
		// and type.
		super(109,FUNCTION_ID,FUNCTION_ID);
		
	}
	public QuoteTrendPacket(byte[] dataBuf){
		super(dataBuf);
		mFuncId = FUNCTION_ID;
		unpack(dataBuf);
	}	
	 

	/**
	 * 解包
	 */
	public boolean unpack(byte[] dataBuf){
		try{			
			mResponseData = new AnsTrendData(dataBuf);
			mAbstractRealTimeData = ((AnsTrendData)mResponseData).getStockRealTime();
			mStockOtherData = ((AnsTrendData)mResponseData).getOtherData();
			mPriceVolItemList = ((AnsTrendData)mResponseData).getPriceVolItems();

			// Runs after the point list is replaced so that the averages stay index-aligned with
			// it.
			initAveragePrice();
			return true;
		}
		catch(Exception ex){
			mErrorInfo = "普通股票分时报文解包失败！";
			ex.printStackTrace();
			return false;
		}
	}	
	
	/**
	 * 得到当日均价的平均价格
	 */
	private void initAveragePrice(){
		//计算均价
		averagePriceList = new ArrayList<Float>();
		PriceVolItem obj;
		PriceVolItem pre_obj;
		long diffTotal=0;
		float totalMoney = 0.0f;
		long totalnum = 0;
		long preDiffTotal = 0;
		// Worked case with priceUnit 1000: points (price 10000, total 100) then (10200, total 300)
		// give volumes 100 and 200 and money 1000 then 3040, so the averages are 10.0 and about
		// 10.13.
		for (int i = 0; i < this.getDataSize(); i++) {
			obj =mPriceVolItemList.get(i);
			if (i==0) pre_obj =null;
			else pre_obj = mPriceVolItemList.get(i-1);
			if (pre_obj ==null) diffTotal = obj.getTotal();//得到的是成交量
			else diffTotal = obj.getTotal()-pre_obj.getTotal();//得到当前分钟的总量
			long curTotal = obj.getTotal();//得到当前时刻的累计总量（可能并不在当前交易分钟内）
			float curPrice = obj.getNewPrice();
			// A non-positive price is filled from the open price scaled by priceUnit at the first
			// point, or otherwise from the previous point, and is written back truncated to int so
			// later getters see the filled value.
			if (curPrice <= 0) {
				if (i==0) { //如果是第一分钟之内无成交，则取开盘价
					curPrice = getOpenPrice() * priceUnit;

				} else { //不是第一分钟之内无成交，则等于上一分钟的最后成交价
					curPrice = mPriceVolItemList.get(i-1).getNewPrice();
				}
				PriceVolItem pvi = mPriceVolItemList.get(i);
				pvi.setNewPrice((int)curPrice);
				mPriceVolItemList.set(i,pvi);
			}
			// A zero cumulative total after the first point reuses the previous point's volume
			// instead of a negative difference.
			if (curTotal ==0 && pre_obj!=null) diffTotal = preDiffTotal;
			preDiffTotal = diffTotal;

			totalnum+=diffTotal;
			totalMoney+=diffTotal*curPrice/priceUnit;
			float average = 0;
			// With no volume yet, the average falls back to the current display price.
			if (totalnum==0) average = curPrice/priceUnit;
			else{
				average = totalMoney/totalnum;
				if (average ==0) average = curPrice/priceUnit;
			}

			averagePriceList.add(average);
		}		

	}
	
	/**
	 * 返回数据条数
	 */
	public int getDataSize(){
		return mPriceVolItemList.size();
	}
	
	/*
	 * 返回请求的股票信息
	 */
	public boolean setAnsCodeInfo(CodeInfo codeInfo){
		boolean ret = false;
		if (codeInfo!=null){
			ansCodeInfo = codeInfo;
			ret = true;
			// Time segments come from the code type and feed getFocusTime; df and priceUnit set
			// below are read by the formatting and scaling getters, and a null codeInfo returns
			// false and changes nothing.
			setTimeArray(codeInfo.getCodeType());
			
			df = QuoteSimpleInitPacket.getDecimalFormat(codeInfo);
			initPriceUnit(codeInfo);
		}			
		return ret;
	}		
	
	/**
	 * 当前的最新价	
	 */
	public float getCurrentPrice(){
		float ret = 0;
		// The instanceof test only filters a null element; an index outside the list still throws.
		if (mPriceVolItemList.get(index) instanceof PriceVolItem){
			ret = mPriceVolItemList.get(index).getNewPrice();
			ret/= priceUnit;
		}		
		return ret;
	}
	

	
	/**
	 * 当前价，字符串形式
	 * @return
	 */
	public String getCurrentPriceStr(){
		return CommUtil.isSuspension(getOpenPrice(),getCurrentPrice(),getBuyPrice1(),getSellPrice1())?"--":df.format(getCurrentPrice());
	}	
	
	/**
	 * 当前的现手，即当前时刻上一个时刻到当前时刻的总成交量
	 */
	public long getCurrentTotal(){
		// A point's volume is its cumulative total minus the previous point's; point 0 uses its
		// own total.
		if (mPriceVolItemList.get(index) instanceof PriceVolItem){
			//对于第一个数而言,无法与前一个数据相减,此处直接用总量
			return index==0?mPriceVolItemList.get(index).getTotal():mPriceVolItemList.get(index).getTotal()-mPriceVolItemList.get(index-1).getTotal();	 
		}
		else return 0;
	}

	/**
	 * 当前分钟交易量，字符串形式
	 * @return
	 */
	public String getCurrentTotalStr(){
		return CommUtil.isSuspension(getOpenPrice(),getCurrentPrice(),getBuyPrice1(),getSellPrice1())?"--":getCurrentTotal()+"";
	}	
	
	
	/**
	 * 当前按手算的成交量
	 */
	public long getCurrentTotal2(){
		// Integer division into hands, e.g. 250 with 100 per hand gives 2; a zero per-hand amount
		// yields 0.
		return getPerHandAmount()==0?0:getCurrentTotal()/getPerHandAmount();
	}
	
	/**
	 * 按手计算的当前交易量，字符串形式
	 * @return
	 */
	public String getCurrentTotal2Str(){
		return CommUtil.isSuspension(getOpenPrice(),getCurrentPrice(),getBuyPrice1(),getSellPrice1())?"--":getCurrentTotal2()+"";
	}	
	
	
	/**
	 * 计算所有点数内的最大的交易量
	 */
	public float getTopDealAmountDuringPointedTimes(){
		// With no points, end is -1, the loop does not run and the result is 0 divided by the
		// per-hand amount.
		return getTopDealAmountDuringPointedTimes(0,getDataSize()-1);
	}
	
	/**
	 * 底部
	 * @return
	 */
	public float getBottomDealAmountDuringPointedTimes(){
		return getBottomDealAmountDuringPointedTimes(0,getDataSize()-1);
	}
	
	
	/**
	 * 计算所有点数内的最大交易量（按手）
	 */
	public float getTopDealAmountDuringPointedTimes(int begin,int end){
		float topValue = 0,tmp;
		PriceVolItem obj;
		PriceVolItem pre_obj;
		for (int i=begin;i<=end;i++){
			obj = mPriceVolItemList.get(i);
			if (i==0) pre_obj =null;
			else pre_obj = mPriceVolItemList.get(i-1);
			tmp = 0;
			if (obj instanceof PriceVolItem) {
				if (pre_obj==null) tmp = obj.getTotal();
				else tmp = obj.getTotal()-pre_obj.getTotal();
			}
			// topValue starts at 0, so negative differences never become the maximum.
			if (topValue<tmp) topValue = tmp;
		}
		return topValue/getPerHandAmount();
	}
	
	/**
	 * 最小量
	 * @param begin
	 * @param end
	 * @return
	 */
	private float getBottomDealAmountDuringPointedTimes(int begin,int end){
		float bottomValue = 0,tmp;
		PriceVolItem obj;

		for (int i=begin;i<=end;i++){
			obj = mPriceVolItemList.get(i);
			tmp = 0;
			if (obj instanceof PriceVolItem) {
				tmp = i==0?obj.getTotal():obj.getTotal()-mPriceVolItemList.get(i-1).getTotal();
			}
			// The first point in the range seeds the minimum, so negative differences can be
			// returned.
			if (i==begin) bottomValue = tmp;

			if (bottomValue>tmp) bottomValue = tmp;
		}
		return bottomValue/getPerHandAmount();
	}
	
	/**
	 * 全天的的最高价 
	 */
	public float getMaxPrice(){
		float ret = 0;
		float tmp = 0;
		for (int i=0;i<getDataSize();i++){
			tmp = mPriceVolItemList.get(i).getNewPrice();
			// Starts from 0, so an empty list gives 0.
			if (tmp>ret) ret = tmp;
		}
		return ret/priceUnit;
	}
	
	
	/**
	 * 最大值，字符串形式
	 * @return
	 */
	public String getMaxPriceStr(){
	 	return df.format(getMaxPrice());
	}	
	
	/**
	 * 全天的最低价
	 */
	public float getMinPrice(){
		float ret = 0;
		float tmp = 0;
		for (int i=0;i<getDataSize();i++){
			// Seeded from the first point rather than 0, so the starting value cannot undercut
			// real prices; an empty list gives 0.
			if (i==0) ret = mPriceVolItemList.get(i).getNewPrice();
			else {
				tmp = mPriceVolItemList.get(i).getNewPrice();
				if (tmp<ret) ret = tmp;
			}
		}
		return ret/priceUnit;
	}
	
	/**
	 * 最小值，字符串形式
	 * @return
	 */
	public String getMinPriceStr(){
		return df.format(getMinPrice());		
	}	
	
	/**
	 * 当前的涨跌
	 */
	public String getUpdown(float preClosePrice){
		// preClosePrice has to be in the same display units as getCurrentPrice, which is already
		// divided by priceUnit.
		return CommUtil.isSuspension(getOpenPrice(),getCurrentPrice(),getBuyPrice1(),getSellPrice1())?"--":QuoteSimpleInitPacket.DECIMALFORMAT_2.format(getCurrentPrice()-preClosePrice);

	}
	
	/**
	 * 当前的涨跌幅
	 */
	public String getUpdownPercent(float preClosePrice){
		return CommUtil.isSuspension(getOpenPrice(),getCurrentPrice(),getBuyPrice1(),getSellPrice1())?"--":QuoteSimpleInitPacket.DECIMALFORMAT_2.format((getCurrentPrice()-preClosePrice)*100/preClosePrice);		
	}
	
	/**
	 * 当前时点的均价 
	 */
	public float getCurrentAveragePrice(){
		// Stored averages are already in display units; index must lie within the list rebuilt by
		// initAveragePrice.
		return averagePriceList.get(index);
	}	
	
	
	/**
	 * 当前均价，字符串形式
	 * @return
	 */
	public String getCurrentAveragePriceStr(){
		return df.format(getCurrentAveragePrice());
	}
	
	/**
	 * 添加新的自动推送的行情数据
	 */
	private void addAutoPushData(QuoteRtdAutoPacket autoPacket){
		PriceVolItem obj = new PriceVolItem();
		// The pushed price is converted back to raw units with priceUnit to match the stored
		// points.
		obj.setNewPrice((int)(autoPacket.getNewPrice()*priceUnit));
		obj.setTotal(autoPacket.getTotalDealAmount());
		// Every push rebuilds all averages from the first point, so the cost grows with the number
		// of points.
		mPriceVolItemList.add(obj);
		//重新初始化均价
		initAveragePrice();
	}
	
	/**
	 * 添加或者更新自动推送的行情数据到自身，因为这个类中使用到了均价，但是如果没有一个linklist，无法标识自动推送的数据的重要性
	 * 所以只是不断往后add而不能正确删除中间的数据
	 */
	public void updateAutoPushData(QuoteRtdAutoPacket autoPacket){
		// With 5 points (last index 4), minute 4 replaces the last point, minute 6 is appended as
		// index 5 without filling the gap, and minute 3 is ignored.
		if (getDataSize()-1<=autoPacket.getMinute()){
			//更新最后一个，即当前的数据
			if (getDataSize()-1==autoPacket.getMinute()){
				mPriceVolItemList.remove(getDataSize()-1);//删除最后一个
			}
			addAutoPushData(autoPacket);
		}
	}

}
