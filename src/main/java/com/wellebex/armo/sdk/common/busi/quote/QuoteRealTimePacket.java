/*
 * Wraps the real-time quote function both as an outgoing request, filled with CodeInfo entries
 * through setReqCodeList or setReqCodeInfo, and as a parsed reply. unpack turns the reply bytes
 * into an AnsRealTime and keeps its record list. next() or setAnsCodeInfo then picks one record
 * and caches its data block, other-data block, code, time array, price unit and decimal format in
 * shared fields. Every getter reads only that cached selection, so a record must be selected
 * before the values mean anything. Prices are divided by the inherited priceUnit and volumes by
 * the lot size; the *Str variants show "--" when CommUtil.isSuspension flags the four leading
 * prices.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.StockOtherData;
import com.wellebex.armo.quote.initdata.SecuTypeTime;
import com.wellebex.armo.quote.realtime.AbstractRealTimeData;
import com.wellebex.armo.quote.realtime.AnsRealTime;
import com.wellebex.armo.quote.realtime.HSHKStockRealTimeData;
import com.wellebex.armo.quote.realtime.HSIndexRealTimeData;
import com.wellebex.armo.quote.realtime.HSQHRealTimeData;
import com.wellebex.armo.quote.realtime.HSStockRealTimeData;
import com.wellebex.armo.quote.realtime.RealTimeData;
import com.wellebex.armo.sdk.common.util.CommUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 该类提供对实时数据业务的封装。该类的实例既可以做包体请求数据对象向服务器发送请求，也可以做包体应答
 * 数据对象，使用next()方法迭代查看数据。
 * 
 * 支持实时数据类型：沪深实时行情、指数实时行情、港股实时行情、期货实时行情（价格需除以价格单位）
 */
public class QuoteRealTimePacket extends QuotePacket {
	
	/**
	 * The public sending constructor passes this as both the function number and the type
	 * argument, and the parsing constructor writes it into mFuncId.
	 */
	public static final int FUNCTION_ID = 0x0201;	// 实时行情功能号
	
	/**
	 * Starts empty, so getDataSize returns 0 before any reply is parsed; a successful unpack
	 * replaces it with the reply's own list.
	 */
	protected List<RealTimeData> mRealTimeDataList = new ArrayList<RealTimeData>();

	/**
	 * getTime reads these as minute-of-day values and uses only the first three entries.
	 * setTimeArray(short) replaces the array for each selected record, so this default stays only
	 * while no session times have been loaded.
	 */
	protected short[] timeArray = {570, 690, 780, 900}; // 记录时间转换数组
	
	/**
	 * Code of the selected record. setAnsCodeInfo sets it even when the lookup that follows fails,
	 * and getCodeInfo falls back to it when no record is held.
	 */
	protected CodeInfo ansCodeInfo;
	/**
	 * Market-specific data of the selected record. The getters test its runtime class to decide
	 * which fields exist, and return 0 when it is null or of another class.
	 */
	protected AbstractRealTimeData mAbstractRealTimeData;
	protected RealTimeData mRealTimeData;
	/**
	 * Source of time, current volume, outside, inside and data1/data2. The getters that read it
	 * have no null check, so a record must be selected before they are called.
	 */
	protected StockOtherData mStockOtherData;

	/**
	 * Starts as DECIMALFORMAT_2 and is replaced per code by getDecimalFormat in next and
	 * setAnsCodeInfo. It is used by every *Str getter that formats through df, and by getUpdown.
	 */
	protected DecimalFormat df = QuoteSimpleInitPacket.DECIMALFORMAT_2;
	
	/**
	 * 构造器：做发送
	 */
	public QuoteRealTimePacket()
	{
		// Sending form: the function number fills both the function and the type arguments of the
		// parent constructor.
		super(109, FUNCTION_ID, FUNCTION_ID);
	}
	
	/**
	 * 构造器：解包
	 * @param data 解包的数据
	 */
	public QuoteRealTimePacket(byte[] data)
	{
		super(data);
		// The function number is set before parsing. The boolean from unpack is dropped, so a
		// failed parse shows only through mErrorInfo.
		this.mFuncId = (short)FUNCTION_ID;
		unpack(data);
	}
	
	/**
	 * 构造器
	 * 
	 * @param subSysNo 子系统编号
	 * @param funcId 功能号
	 * @param type 标准协议或透传协议编号
	 */
	protected QuoteRealTimePacket(int subSysNo, int funcId, int type) {
		super(subSysNo, funcId, type);
	}

	/**
	 * 实时行情报文解包。
	 */
	public boolean unpack(byte[] dataBuf) {
		boolean ret;
		try {
			//解包
			mResponseData = new AnsRealTime(dataBuf);
			
			// This replaces the list only after AnsRealTime has parsed the bytes. If parsing
			// throws, the earlier list is kept.
			mRealTimeDataList = ((AnsRealTime)mResponseData).getRealTimeData();
			
			// 初始化价格单位
			initPriceUnit();
			
			ret = true;
		} catch (Exception ex) {
			ret = false;
			mErrorInfo = "实时数据报文解包失败！";
			ex.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * 设置请求CodeInfo集合
	 * 
	 * @param codeInfoList
	 */
	public void setReqCodeList(List<CodeInfo> codeInfoList) {
		// A null list is ignored. Each entry goes through addReqData only, so unlike
		// setReqCodeInfo no call to setReqInfo is made.
		if (codeInfoList != null) {
			for (CodeInfo tempCodeInfo : codeInfoList) {
				addReqData(tempCodeInfo);
			}
		}
	}
	
	/**
	 * 添加请求CodeInfo<br>
	 * 添加之后，会根据此codeInfo进行请求
	 * 
	 * @param codeInfo
	 */
	public void setReqCodeInfo(CodeInfo codeInfo) {
		// Null is ignored. Otherwise the code is added to the request data and also passed to
		// setReqInfo.
		if (codeInfo != null) {
			addReqData(codeInfo);
			setReqInfo(codeInfo);
		}
	}

	/**
	 * 迭代方法：根据指针的位置移到下一条数据记录
	 */
	public void next()
	{
		// The inherited cursor moves first. Once it passes the last record, nothing is reloaded
		// and every getter keeps returning the previous record, so a loop over the records should
		// be bounded by getDataSize.
		index++;
		if (mRealTimeDataList != null && index < mRealTimeDataList.size()) {
			mRealTimeData = mRealTimeDataList.get(index);
			mAbstractRealTimeData = mRealTimeData.getData();
			mStockOtherData = mRealTimeData.getOtherData();
			ansCodeInfo = mRealTimeData.getCodeInfo();
			
			// 设置当前时间转换数组
			setTimeArray(ansCodeInfo.getCodeType());
			initPriceUnit(ansCodeInfo);
			
			df = QuoteSimpleInitPacket.getDecimalFormat(ansCodeInfo);
		}
	}
	
	/**
	 * 获取数据记录条数
	 */
	public int getDataSize()
	{
		return mRealTimeDataList.size();
	}
	
	/**
	 * 获取当前指针停留位置CodeInfo<br>
	 * 使用next方法时，能将指针移动
	 * 
	 * @return
	 */
	public CodeInfo getCodeInfo() {
		// Prefers the selected record's own code. It falls back to ansCodeInfo when no record is
		// held, including after setAnsCodeInfo leaves mRealTimeData null.
		if (mRealTimeData != null) {
			return mRealTimeData.getCodeInfo();
		} else {
			return ansCodeInfo;
		}
	}
	
	/**
	 * 根据传入CodeInfo，设置当前数据
	 * 
	 * @param codeInfo
	 * @return
	 */
	public boolean setAnsCodeInfo(CodeInfo codeInfo) {
		boolean result = false;
		if (codeInfo != null) {
			// Assigned before the lookup, so a failed lookup still changes what getCodeInfo
			// returns.
			ansCodeInfo = codeInfo;
			
			try {
				// A cast failure, a call on a null reply, or a null record (which makes the next
				// line throw) all land in the catch. The method then returns false, and the other
				// cached fields keep their earlier values. A null record does leave mRealTimeData
				// null.
				mRealTimeData = ((AnsRealTime)mResponseData).getRealTimeData(codeInfo);
				mAbstractRealTimeData = mRealTimeData.getData();
				mStockOtherData = mRealTimeData.getOtherData();
				
				// Unlike next, the format is refreshed before the time array and price unit. None
				// of the three depends on the others.
				df = QuoteSimpleInitPacket.getDecimalFormat(codeInfo);
				
				setTimeArray(codeInfo.getCodeType());
				initPriceUnit(codeInfo);
				
				result = true;
			} catch (Exception e) {
				// 置false返回
			}
		}
		return result;
	}
	
	/**
	 * 获取开盘价（除价格单位）
	 * @return
	 */
	public float getOpenPrice()
	{
		// Raw integers are scaled by priceUnit in float; a raw 1234 with a priceUnit of 100 gives
		// 12.34. With no selected data the result is 0.
		return mAbstractRealTimeData == null ? 0 : (float)mAbstractRealTimeData.getOpen()/priceUnit;
	}
	
	/**
	 * Gives "--" when CommUtil.isSuspension returns true for open, latest, bid-1 and ask-1;
	 * otherwise the value is formatted with the current df. Every other *Str getter except
	 * getAveragePriceStr runs the same check on the same four prices.
	 */
	public String getOpenPriceStr() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getOpenPrice());
	}
	
	/**
	 * 获取最高成交价（除价格单位）
	 * @return
	 */
	public float getMaxDealPrice()
	{
		// Scaled by priceUnit like the open price. getZhenFu uses this high together with the low.
		return mAbstractRealTimeData == null ? 0 : (float)mAbstractRealTimeData.getMaxPrice()/priceUnit;
	}
	
	/**
	 * Suspension is still judged by the four leading prices, not by the high itself.
	 */
	public String getMaxDealPriceStr() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getMaxDealPrice());
	}
	
	/**
	 * 获取最新价（除价格单位）
	 * @return
	 */
	public float getNewPrice()
	{
		return mAbstractRealTimeData == null ? 0 : (float)mAbstractRealTimeData.getNewPrice()/priceUnit;
	}
	
	public String getNewPriceStr() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getNewPrice());
	}
	
	/**
	 * 获取最低成交价（除价格单位）
	 * @return
	 */
	public float getMinDealPrice()
	{
		return mAbstractRealTimeData == null ? 0 : (float)mAbstractRealTimeData.getMinPrice()/priceUnit;
	}
	
	public String getMinDealPriceStr() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getMinDealPrice());
	}
	
	/**
	 * 获取成交总金额
	 * @return
	 */
	@Deprecated
	public float getTotalDealAmountOfMoney()
	{
		float ret = 0;
		if(mAbstractRealTimeData == null){
			ret = 0f;
		}else{
			// Raw amount, without any division by priceUnit.
			ret = mAbstractRealTimeData.getTotalAmount();
			
			//处理指数的成交金额
			if (mAbstractRealTimeData instanceof HSIndexRealTimeData) {
				// Only index records are multiplied by 100 here. getAveragePrice divides this
				// scaled amount by the volume.
				ret *= 100;
			}
		}
		return ret;
		
	}
	
	/**
	 * 获取成交总金额
	 * 
	 * @return
	 */
	public float getTotalAmountOfMoney()
	{
		// The same raw amount for every record type, with no index scaling and no priceUnit
		// division.
		return mAbstractRealTimeData == null ? 0 : mAbstractRealTimeData.getTotalAmount();
	}
	
	@Deprecated
	public String getTotalDealAmountOfMoneyStr() {
		// Formats the index-scaled amount from the deprecated getter.
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getTotalDealAmountOfMoney());
	}
	
	public String getTotalAmountOfMoneyStr() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getTotalAmountOfMoney());
	}
	
	/**
	 * 获取成交总量
	 * @return
	 */
	public int getTotalDealAmount()
	{
		return mAbstractRealTimeData == null ? 0 : mAbstractRealTimeData.getTotal();
	}
	
	/**
	 * 获取成交总量字符串
	 * 
	 * @return
	 */
	public String getTotalDealAmountStr() {
		// The volume is joined as a plain integer rather than passed through df.
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : "" + getTotalDealAmount();
	}
	
	/**
	 * 获取每手数量，无数据或为0时返回1
	 * @return
	 */
	public int getPerHandAmount()
	{
		int ret = 0;
		if(mAbstractRealTimeData == null){
			ret = 1;
		}else{
			ret = mAbstractRealTimeData.getHand();
			
			// A zero lot size becomes 1, so the volume getters never divide by zero. With no data
			// the result is also 1.
			if(ret == 0)
				ret = 1;
		}
		
		return ret;
	}
	
	/**
	 * 获取国债转换数据
	 * @return
	 */
	public int getNationalDebtsRatio()
	{
		// Returned as the raw integer, with no scaling.
		return mAbstractRealTimeData == null ? 0 : mAbstractRealTimeData.getNationDebtratio();
	}
	
	/**
	 * 获取国债转换字符串
	 * 
	 * @return
	 */
	public String getNationalDebtsRatioStr() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : "" + getNationalDebtsRatio();
	}
	
	/**
	 * 获取买价1（除价格单位）
	 * @return
	 */
	public float getBuyPrice1()
	{
		return mAbstractRealTimeData == null ? 0 : (float)mAbstractRealTimeData.getBuyPrice1()/priceUnit;
	}
	
	/**
	 * 获取买价1字符串
	 * 
	 * @return
	 */
	public String getBuyPrice1Str() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getBuyPrice1());
	}
	
	/**
	 * 获取卖价1（除价格单位）
	 * 
	 * @return
	 */
	public float getSellPrice1()
	{
		return mAbstractRealTimeData == null ? 0 : (float)mAbstractRealTimeData.getSellPrice1()/priceUnit;
	}
	
	/**
	 * 获取卖价1字符串
	 * 
	 * @return
	 */
	public String getSellPrice1Str() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getSellPrice1());
	}
	
	/**
	 * 获取买量1
	 * @return
	 */
	public int getBuyCount1()
	{
		// The raw volume is divided by the lot size with integer division; a raw 5050 with a lot
		// size of 100 gives 50, and the remainder is dropped.
		return mAbstractRealTimeData == null ? 0 : mAbstractRealTimeData.getBuyCount1()/getPerHandAmount();
	}
	
	/**
	 * 获取买量1字符串
	 * 
	 * @return
	 */
	public String getBuyCount1Str() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : "" + getBuyCount1();
	}
	
	/**
	 * 获取卖量1
	 * 
	 * @return
	 */
	public int getSellCount1()
	{
		return mAbstractRealTimeData == null ? 0 : mAbstractRealTimeData.getSellCount1()/getPerHandAmount();
	}
	
	/**
	 * 获取卖量1字符串
	 * 
	 * @return
	 */
	public String getSellCount1Str() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : "" + getSellCount1();
	}
	
	/**
	 * 取上涨家数
	 * @return
	 */
	public int getRiseCount()
	{
		// Index-only statistics: no data, or a record that is not an HSIndexRealTimeData, gives 0.
		return mAbstractRealTimeData == null ? 0 : (mAbstractRealTimeData instanceof HSIndexRealTimeData) ? 
				(int)((HSIndexRealTimeData)mAbstractRealTimeData).getRiseCount() : 0;
	}
	
	/**
	 * 获取下跌家数
	 * @return
	 */
	public int getFallCount()
	{
		return mAbstractRealTimeData == null ? 0 : (mAbstractRealTimeData instanceof HSIndexRealTimeData) ? 
				(int)((HSIndexRealTimeData)mAbstractRealTimeData).getFallCount() : 0;
	}
	
	/**
	 * 获取总股票数
	 * @return
	 */
	public int getTotalStockCount()
	{
		return mAbstractRealTimeData == null ? 0 : (mAbstractRealTimeData instanceof HSIndexRealTimeData) ? 
				((HSIndexRealTimeData)mAbstractRealTimeData).getTotalStock() : 0;
	}
	
	/**
	 * 获取总股票数2
	 * @return
	 */
	public int getTotalStockCount2()
	{
		return mAbstractRealTimeData == null ? 0 : (mAbstractRealTimeData instanceof HSIndexRealTimeData) ? 
				(int)((HSIndexRealTimeData)mAbstractRealTimeData).getTotalStock2() : 0;
	}
	
	/**
	 * 获取指数类别
	 * 
	 * @return
	 */
	public short getIndexType()
	{
		// Also index-only, returned as a short with the same 0 fallback.
		return mAbstractRealTimeData == null ? 0 : (mAbstractRealTimeData instanceof HSIndexRealTimeData) ? 
				((HSIndexRealTimeData)mAbstractRealTimeData).getType() : 0;
	}
	
	/**
	 * 获取领先指标
	 * @return
	 */
	public short getLead()
	{
		return mAbstractRealTimeData == null ? 0 : (mAbstractRealTimeData instanceof HSIndexRealTimeData) ? 
				((HSIndexRealTimeData)mAbstractRealTimeData).getLead() : 0;
	}
	
	/**
	 * 求上涨趋势
	 * @return
	 */
	public short getRiseTrend()
	{
		return mAbstractRealTimeData == null ? 0 : (mAbstractRealTimeData instanceof HSIndexRealTimeData) ? 
				(short)((HSIndexRealTimeData)mAbstractRealTimeData).getRiseTrend() : 0;
	}
	
	/**
	 * 获取下跌趋势
	 * @return
	 */
	public short getFallTrend()
	{
		return mAbstractRealTimeData == null ? 0 : (mAbstractRealTimeData instanceof HSIndexRealTimeData) ? 
				(short)((HSIndexRealTimeData)mAbstractRealTimeData).getFallTrend() : 0;
	}

	/**
	 * 获取ADL指标
	 * @return
	 */
	public int getAdl()
	{
		return mAbstractRealTimeData == null ? 0 : (mAbstractRealTimeData instanceof HSIndexRealTimeData) ? 
				((HSIndexRealTimeData)mAbstractRealTimeData).getAdl() : 0;
	}
	
	/**
	 * 获取买价2（除价格单位）：沪深、港股
	 * @return
	 */
	public float getBuyPrice2()
	{
		// Levels 2 to 5 exist only for HSStockRealTimeData and HSHKStockRealTimeData, tested in
		// that order; any other record type gives 0.
		return mAbstractRealTimeData == null ? 0 : 
			(mAbstractRealTimeData instanceof HSStockRealTimeData) ? 
					((float)((HSStockRealTimeData)mAbstractRealTimeData).getBuyPrice2()/priceUnit) : 
				((mAbstractRealTimeData instanceof HSHKStockRealTimeData) ? 
						((float)((HSHKStockRealTimeData)mAbstractRealTimeData).getBuyPrice2()/priceUnit) : 0f);
	}
	
	/**
	 * 获取买价2字符串
	 * 
	 * @return
	 */
	public String getBuyPrice2Str() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getBuyPrice2());
	}
	
	/**
	 * 获取买量2：沪深、港股
	 * @return
	 */
	public int getBuyCount2()
	{		
		// Same class dispatch as the level-2 price, with the volume divided by the lot size.
		if(mAbstractRealTimeData == null)
			return 0;
		else if (mAbstractRealTimeData instanceof HSStockRealTimeData)
			return ((HSStockRealTimeData)mAbstractRealTimeData).getBuyCount2()/getPerHandAmount();
		else if (mAbstractRealTimeData instanceof HSHKStockRealTimeData)
			return ((HSHKStockRealTimeData)mAbstractRealTimeData).getBuyCount2()/getPerHandAmount();
		else
			return 0;
	}
	
	/**
	 * 获取买量2字符串
	 * 
	 * @return
	 */
	public String getBuyCount2Str() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : "" + getBuyCount2();
	}
	
	/**
	 * 获取买价3（除价格单位）：沪深、港股
	 * @return
	 */
	public float getBuyPrice3()
	{
		if(mAbstractRealTimeData == null)
			return 0;
		else if (mAbstractRealTimeData instanceof HSStockRealTimeData)
			return ((float)((HSStockRealTimeData)mAbstractRealTimeData).getBuyPrice3()/priceUnit);
		else if (mAbstractRealTimeData instanceof HSHKStockRealTimeData)
			// 港股实时行情
			return ((float)((HSHKStockRealTimeData)mAbstractRealTimeData).getBuyPrice3()/priceUnit);
		else
			return 0;
	}
	
	/**
	 * 获取买价3字符串
	 * 
	 * @return
	 */
	public String getBuyPrice3Str() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getBuyPrice3());
	}
	
	/**
	 * 获取买量3：沪深、港股
	 * @return
	 */
	public int getBuyCount3()
	{
		if(mAbstractRealTimeData == null)
			return 0;
		else if (mAbstractRealTimeData instanceof HSStockRealTimeData)
			return ((HSStockRealTimeData)mAbstractRealTimeData).getBuyCount3()/getPerHandAmount();
		else if (mAbstractRealTimeData instanceof HSHKStockRealTimeData)
			return ((HSHKStockRealTimeData)mAbstractRealTimeData).getBuyCount3()/getPerHandAmount();
		else
			return 0;
	}
	
	/**
	 * 获取买量3字符串
	 * 
	 * @return
	 */
	public String getBuyCount3Str() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : "" + getBuyCount3();
	}
	
	/**
	 * 获取买价4（除价格单位）：沪深、港股
	 * @return
	 */
	public float getBuyPrice4()
	{
		if(mAbstractRealTimeData == null)
			return 0;
		else if (mAbstractRealTimeData instanceof HSStockRealTimeData)
			return ((float)((HSStockRealTimeData)mAbstractRealTimeData).getBuyPrice4()/priceUnit);
		else if (mAbstractRealTimeData instanceof HSHKStockRealTimeData)
			// 港股实时行情
			return ((float)((HSHKStockRealTimeData)mAbstractRealTimeData).getBuyPrice4()/priceUnit);
		else
			return 0;
		
	}
	
	/**
	 * 获取买价4字符串
	 * 
	 * @return
	 */
	public String getBuyPrice4Str() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getBuyPrice4());
	}
	
	/**
	 * 获取买量4：沪深、港股
	 * @return
	 */
	public int getBuyCount4()
	{
		if(mAbstractRealTimeData == null)
			return 0;
		else if (mAbstractRealTimeData instanceof HSStockRealTimeData)
			return ((HSStockRealTimeData)mAbstractRealTimeData).getBuyCount4()/getPerHandAmount();
		else if (mAbstractRealTimeData instanceof HSHKStockRealTimeData)
			return ((HSHKStockRealTimeData)mAbstractRealTimeData).getBuyCount4()/getPerHandAmount();
		else
			return 0;
	}
	
	/**
	 * 获取买量4字符串
	 * 
	 * @return
	 */
	public String getBuyCount4Str() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : "" + getBuyCount4();
	}
	
	/**
	 * 获取买价5（除价格单位）：沪深、港股
	 * @return
	 */
	public float getBuyPrice5()
	{
		if(mAbstractRealTimeData == null)
			return 0;
		else if (mAbstractRealTimeData instanceof HSStockRealTimeData)
			return ((float)((HSStockRealTimeData)mAbstractRealTimeData).getBuyPrice5()/priceUnit);
		else if (mAbstractRealTimeData instanceof HSHKStockRealTimeData)
			// 港股实时行情
			return ((float)((HSHKStockRealTimeData)mAbstractRealTimeData).getBuyPrice5()/priceUnit);
		else
			return 0;
	
	}
	
	/**
	 * 获取买价5字符串
	 * 
	 * @return
	 */
	public String getBuyPrice5Str() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getBuyPrice5());
	}
	
	/**
	 * 获取买量5：沪深、港股
	 * @return
	 */
	public int getBuyCount5()
	{
		if(mAbstractRealTimeData == null)
			return 0;
		else if (mAbstractRealTimeData instanceof HSStockRealTimeData)
			return ((HSStockRealTimeData)mAbstractRealTimeData).getBuyCount5()/getPerHandAmount();
		else if (mAbstractRealTimeData instanceof HSHKStockRealTimeData)
			return ((HSHKStockRealTimeData)mAbstractRealTimeData).getBuyCount5()/getPerHandAmount();
		else
			return 0;
	}
	
	/**
	 * 获取买量5字符串
	 * 
	 * @return
	 */
	public String getBuyCount5Str() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : "" + getBuyCount5();
	}
	
	/**
	 * 获取卖价2（除价格单位）：沪深、港股
	 * @return
	 */
	public float getSellPrice2()
	{
		if(mAbstractRealTimeData == null)
			return 0;
		else if (mAbstractRealTimeData instanceof HSStockRealTimeData)
			return ((float)((HSStockRealTimeData)mAbstractRealTimeData).getSellPrice2()/priceUnit);
		else if (mAbstractRealTimeData instanceof HSHKStockRealTimeData)
			// 港股实时行情
			return ((float)((HSHKStockRealTimeData)mAbstractRealTimeData).getSellPrice2()/priceUnit);
		else
			return 0;
	
	}
	
	/**
	 * 获取卖价2字符串
	 * 
	 * @return
	 */
	public String getSellPrice2Str() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getSellPrice2());
	}
	
	/**
	 * 获取卖量2：沪深、港股
	 * @return
	 */
	public int getSellCount2()
	{
		if(mAbstractRealTimeData == null)
			return 0;
		else if (mAbstractRealTimeData instanceof HSStockRealTimeData)
			return ((HSStockRealTimeData)mAbstractRealTimeData).getSellCount2()/getPerHandAmount();
		else if (mAbstractRealTimeData instanceof HSHKStockRealTimeData)
			return ((HSHKStockRealTimeData)mAbstractRealTimeData).getSellCount2()/getPerHandAmount();
		else
			return 0;
	}
	
	/**
	 * 获取卖量2字符串
	 * 
	 * @return
	 */
	public String getSellCount2Str() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : "" + getSellCount2();
	}
	
	/**
	 * 获取卖价3（除价格单位）：沪深、港股
	 * @return
	 */
	public float getSellPrice3()
	{
		if(mAbstractRealTimeData == null)
			return 0;
		else if (mAbstractRealTimeData instanceof HSStockRealTimeData)
			return ((float)((HSStockRealTimeData)mAbstractRealTimeData).getSellPrice3()/priceUnit);
		else if (mAbstractRealTimeData instanceof HSHKStockRealTimeData)
			// 港股实时行情
			return ((float)((HSHKStockRealTimeData)mAbstractRealTimeData).getSellPrice3()/priceUnit);
		else
			return 0;
	
	}
	
	/**
	 * 获取卖价3字符串
	 * 
	 * @return
	 */
	public String getSellPrice3Str() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getSellPrice3());
	}
	
	/**
	 * 获取卖量3：沪深、港股
	 * @return
	 */
	public int getSellCount3()
	{
		if(mAbstractRealTimeData == null)
			return 0;
		else if (mAbstractRealTimeData instanceof HSStockRealTimeData)
			return ((HSStockRealTimeData)mAbstractRealTimeData).getSellCount3()/getPerHandAmount();
		else if (mAbstractRealTimeData instanceof HSHKStockRealTimeData)
			return ((HSHKStockRealTimeData)mAbstractRealTimeData).getSellCount3()/getPerHandAmount();
		else
			return 0;
	}
	
	/**
	 * 获取卖量3字符串
	 * 
	 * @return
	 */
	public String getSellCount3Str() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : "" + getSellCount3();
	}
	
	/**
	 * 获取卖价4（除价格单位）：沪深、港股
	 * @return
	 */
	public float getSellPrice4()
	{
		if(mAbstractRealTimeData == null)
			return 0;
		else if (mAbstractRealTimeData instanceof HSStockRealTimeData)
			return ((float)((HSStockRealTimeData)mAbstractRealTimeData).getSellPrice4()/priceUnit);
		else if (mAbstractRealTimeData instanceof HSHKStockRealTimeData)
			// 港股实时行情
			return ((float)((HSHKStockRealTimeData)mAbstractRealTimeData).getSellPrice4()/priceUnit);
		else
			return 0;
	
	}
	
	/**
	 * 获取卖价4字符串
	 * 
	 * @return
	 */
	public String getSellPrice4Str() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getSellPrice4());
	}
	
	/**
	 * 获取卖量4：沪深、港股
	 * @return
	 */
	public int getSellCount4()
	{
		if(mAbstractRealTimeData == null)
			return 0;
		else if (mAbstractRealTimeData instanceof HSStockRealTimeData)
			return ((HSStockRealTimeData)mAbstractRealTimeData).getSellCount4()/getPerHandAmount();
		else if (mAbstractRealTimeData instanceof HSHKStockRealTimeData)
			return ((HSHKStockRealTimeData)mAbstractRealTimeData).getSellCount4()/getPerHandAmount();
		else
			return 0;
	}
	
	/**
	 * 获取卖量4字符串
	 * 
	 * @return
	 */
	public String getSellCount4Str() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : "" + getSellCount4();
	}
	
	/**
	 * 获取卖价5（除价格单位）：沪深、港股
	 * @return
	 */
	public float getSellPrice5()
	{
		if(mAbstractRealTimeData == null)
			return 0;
		else if (mAbstractRealTimeData instanceof HSStockRealTimeData)
			return ((float)((HSStockRealTimeData)mAbstractRealTimeData).getSellPrice5()/priceUnit);
		else if (mAbstractRealTimeData instanceof HSHKStockRealTimeData)
			// 港股实时行情
			return ((float)((HSHKStockRealTimeData)mAbstractRealTimeData).getSellPrice5()/priceUnit);
		else
			return 0;
	
	}
	
	/**
	 * 获取卖价5字符串
	 * 
	 * @return
	 */
	public String getSellPrice5Str() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getSellPrice5());
	}
	
	/**
	 * 获取卖量5：沪深、港股
	 * @return
	 */
	public int getSellCount5()
	{
		if(mAbstractRealTimeData == null)
			return 0;
		else if (mAbstractRealTimeData instanceof HSStockRealTimeData)
			return ((HSStockRealTimeData)mAbstractRealTimeData).getSellCount5()/getPerHandAmount();
		else if (mAbstractRealTimeData instanceof HSHKStockRealTimeData)
			return ((HSHKStockRealTimeData)mAbstractRealTimeData).getSellCount5()/getPerHandAmount();
		else
			return 0;
	}
	
	/**
	 * 获取卖量5字符串
	 * 
	 * @return
	 */
	public String getSellCount5Str() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : "" + getSellCount5();
	}
	
	/**
	 * 获取持仓量
	 * @return
	 */
	public int getChiCangLiang()
	{
		// Futures-only field: a record that is not an HSQHRealTimeData gives 0.
		return mAbstractRealTimeData == null ? 0 : (mAbstractRealTimeData instanceof HSQHRealTimeData) ? 
				(int)((HSQHRealTimeData)mAbstractRealTimeData).getChiCangLiang() : 0;
	}
	
	/**
	 * 获取持仓量字符串
	 * 
	 * @return
	 */
	public String getChiCangLiangStr() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : "" + getChiCangLiang();
	}
	
	/**
	 * 获取日增(ChiCang对比)<br>
	 * <br>
	 * n-m<br>
	 * n : 现仓<br>
	 * m : 昨仓
	 * 
	 * @return
	 */
	public String getDayUp() {
		// Current minus previous position volume, for example 1200 and 1000 give "200". There is
		// no suspension check here, and a non-futures record yields "0".
		return String.valueOf(getChiCangLiang() - getPreChiCangLiang());
	}
	
	
	/**
	 * 获取昨结算（除价格单位）
	 * @return
	 */
	public float getPreSettlementPrice()
	{
		// Futures prices are scaled by priceUnit like every other price getter.
		return mAbstractRealTimeData == null ? 0 : (mAbstractRealTimeData instanceof HSQHRealTimeData) ? 
				(float)((HSQHRealTimeData)mAbstractRealTimeData).getPreSettlementPrice()/priceUnit : 0;
	}
	
	/**
	 * 将昨结算转换成字符串
	 * 
	 * @return
	 */
	public String getPreSettlementPriceStr() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getPreSettlementPrice());
	}
	
	/**
	 * 获取结算（除价格单位）
	 * @return
	 */
	public float getSettlementPrice()
	{
		return mAbstractRealTimeData == null ? 0 : (mAbstractRealTimeData instanceof HSQHRealTimeData) ? 
				(float)((HSQHRealTimeData)mAbstractRealTimeData).getSettlementPrice()/priceUnit : 0;
	}
	
	/**
	 * 将结算转换成字符串
	 * 
	 * @return
	 */
	public String getSettlementPriceStr() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getSettlementPrice());
	}
	
	/**
	 * 获取今收（除价格单位）
	 * @return
	 */
	public float getCurrentClose()
	{
		return mAbstractRealTimeData == null ? 0 : (mAbstractRealTimeData instanceof HSQHRealTimeData) ? 
				(float)((HSQHRealTimeData)mAbstractRealTimeData).getCurrentClose()/priceUnit : 0;
	}

	/**
	 * 将今收转换成字符串
	 * 
	 * @return
	 */
	public String getCurrentCloseStr() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getCurrentClose());
	}
	
	/**
	 * 获取历史最高（除价格单位）
	 * @return
	 */
	public float getHisHigh()
	{
		return mAbstractRealTimeData == null ? 0 : (mAbstractRealTimeData instanceof HSQHRealTimeData) ? 
				(float)((HSQHRealTimeData)mAbstractRealTimeData).getHisHigh()/priceUnit : 0;
	}
	
	/**
	 * 将历史最高转换成字符串
	 * 
	 * @return
	 */
	public String getHisHighStr() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getHisHigh());
	}
	
	/**
	 * 获取历史最低（除价格单位）
	 * @return
	 */
	public float getHisLow()
	{
		return mAbstractRealTimeData == null ? 0 : (mAbstractRealTimeData instanceof HSQHRealTimeData) ? 
				(float)((HSQHRealTimeData)mAbstractRealTimeData).getHisLow()/priceUnit : 0;
	}

	/**
	 * 将历史最低转换成字符串
	 * 
	 * @return
	 */
	public String getHisLowStr() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getHisLow());
	}
	
	/**
	 * 获取涨停价（期货）（除价格单位）
	 * @return
	 */
	public float getUpperLim()
	{
		return mAbstractRealTimeData == null ? 0 : (mAbstractRealTimeData instanceof HSQHRealTimeData) ? 
				(float)((HSQHRealTimeData)mAbstractRealTimeData).getUpperLim()/priceUnit : 0;
	}
	
	/**
	 * 将涨停价转换成字符串
	 * 
	 * @return
	 */
	public String getUpperLimStr() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getUpperLim());
	}
	
	/**
	 * 获取跌停价（期货）（除价格单位）
	 * @return
	 */
	public float getLowerLim()
	{
		return mAbstractRealTimeData == null ? 0 : (mAbstractRealTimeData instanceof HSQHRealTimeData) ? 
				(float)((HSQHRealTimeData)mAbstractRealTimeData).getLowerLim()/priceUnit : 0;
	}
	
	/**
	 * 将跌停价转换成字符串
	 * 
	 * @return
	 */
	public String getLowerLimStr() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getLowerLim());
	}
	
	/**
	 * 获取昨持仓
	 * @return
	 */
	public int getPreChiCangLiang()
	{
		return mAbstractRealTimeData == null ? 0 : (mAbstractRealTimeData instanceof HSQHRealTimeData) ? 
				(int)((HSQHRealTimeData)mAbstractRealTimeData).getPreChiCangLiang() : 0;
	}
	
	/**
	 * 将昨持仓转换成字符串
	 * 
	 * @return
	 */
	public String getPreChiCangLiangStr() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : "" + getPreChiCangLiang();
	}
	
	/**
	 * 获取开仓（期货）
	 * @return
	 */
	public int getPositionOpen()
	{
		// Returned as an integer count, without priceUnit scaling.
		return mAbstractRealTimeData == null ? 0 : (mAbstractRealTimeData instanceof HSQHRealTimeData) ? 
				(int)((HSQHRealTimeData)mAbstractRealTimeData).getPositionOpen() : 0;
	}
	
	/**
	 * 将开仓（期货）转换成字符串
	 * 
	 * @return
	 */
	public String getPositionOpenStr() {
		// The integer count is passed through df, so it uses the same decimal pattern as prices.
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getPositionOpen());
	}
	
	/**
	 * 获取平仓（期货）
	 * @return
	 */
	public int getPositionFlat()
	{
		return mAbstractRealTimeData == null ? 0 : (mAbstractRealTimeData instanceof HSQHRealTimeData) ? 
				(int)((HSQHRealTimeData)mAbstractRealTimeData).getPositionFlat() : 0;
	}
	
	/**
	 * 将平仓（期货）转换成字符串
	 * 
	 * @return
	 */
	public String getPositionFlatStr() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getPositionFlat());
	}
	
	
	/**
	 * 获取虚开 
	 * @return
	 */
	public int getNominalOpen()
	{
		return mAbstractRealTimeData == null ? 0 : (mAbstractRealTimeData instanceof HSQHRealTimeData) ? 
				(int)((HSQHRealTimeData)mAbstractRealTimeData).getNominalOpen() : 0;
	}
	
	/**
	 * 将虚开转换成字符串
	 * 
	 * @return
	 */
	public String getNominalOpenStr() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getNominalOpen());
	}
	
	/**
	 * 获取虚平
	 * @return
	 */
	public int getNominalFlat()
	{
		return mAbstractRealTimeData == null ? 0 : (mAbstractRealTimeData instanceof HSQHRealTimeData) ? 
				(int)((HSQHRealTimeData)mAbstractRealTimeData).getNominalFlat() : 0;
	}
	
	/**
	 * 将虚平转换成字符串
	 * 
	 * @return
	 */
	public String getNominalFlatStr() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getNominalFlat());
	}
	
	
	/**
	 * 获取前收（期货）（除价格单位）
	 * @return
	 */
	public float getBeforeYesterdayClose()
	{
		return mAbstractRealTimeData == null ? 0 : (mAbstractRealTimeData instanceof HSQHRealTimeData) ? 
				(float)((HSQHRealTimeData)mAbstractRealTimeData).getPreClose()/priceUnit : 0;
	}
	
	/**
	 * 将前收（期货）转换成字符串
	 * 
	 * @return
	 */
	public String getBeforeYesterdayCloseStr() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getBeforeYesterdayClose());
	}
	
	
	
	/**
	 * 获取买价（港股）（除价格单位）
	 * @return
	 */
	public float getBuyPrice()
	{
		// Only HSHKStockRealTimeData records carry this price; other types give 0.
		return mAbstractRealTimeData == null ? 0 : (mAbstractRealTimeData instanceof HSHKStockRealTimeData) ? 
				(float)((HSHKStockRealTimeData)mAbstractRealTimeData).getBuyPrice()/priceUnit : 0;
	}
	
	/**
	 * 获取买价字符串（港股）
	 * 
	 * @return
	 */
	public String getBuyPriceStr() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getBuyPrice());
	}
	
	/**
	 * 获取买价差（港股）（除价格单位）
	 * @return
	 */
	public float getBuySpread()
	{
		// The spread is scaled by priceUnit like a price.
		return mAbstractRealTimeData == null ? 0 : (mAbstractRealTimeData instanceof HSHKStockRealTimeData) ? 
				(float)((HSHKStockRealTimeData)mAbstractRealTimeData).getBuySpread()/priceUnit : 0;
	}
	
	/**
	 * 获取买价差字符串（港股）
	 * 
	 * @return
	 */
	public String getBuySpreadStr() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getBuySpread());
	}
	
	/**
	 * 获取卖价（港股）（除价格单位）
	 * 
	 * @return
	 */
	public float getSellPrice()
	{
		return mAbstractRealTimeData == null ? 0 : (mAbstractRealTimeData instanceof HSHKStockRealTimeData) ? 
				(float)((HSHKStockRealTimeData)mAbstractRealTimeData).getSellPrice()/priceUnit : 0;
	}
	
	/**
	 * 获取卖价字符串（港股）
	 * 
	 * @return
	 */
	public String getSellPriceStr() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getSellPrice());
	}
	
	/**
	 * 获取卖价差（港股）（除价格单位）
	 * 
	 * @return
	 */
	public float getSellSpread()
	{
		return mAbstractRealTimeData == null ? 0 : (mAbstractRealTimeData instanceof HSHKStockRealTimeData) ? 
				(float)((HSHKStockRealTimeData)mAbstractRealTimeData).getSellSpread()/priceUnit : 0;
	}
	
	/**
	 * 获取卖价差字符串（港股）
	 * 
	 * @return
	 */
	public String getSellSpreadStr() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getSellSpread());
	}
	
	/**
	 * 获取时间，格式要求"21：10"<br>
	 * <br>
	 * 此方法需要传入timeArray<br>
	 * 如需将此方法独立使用，需要调用{@link QuoteRealTimePacket#setTimeArray(short[])}这个方法
	 * 
	 * @return
	 */
	public String getTime()
	{
		StringBuffer sb = new StringBuffer();
		// The minute offset is laid across two spans taken from timeArray. With the default array
		// the first span is 690-570=120 minutes. An offset of 100 falls inside it, giving
		// 570+100=670, which is "11:10". An offset of 150 is past it, giving 780+150-120=810,
		// which is "13:30".
		int time = mStockOtherData.getTime();
		int hour;
		int minute;
		if(time <= timeArray[1] - timeArray[0])
		{
			hour = (timeArray[0] + time) / 60;
			minute = (timeArray[0] + time) % 60;
		}
		else
		{
			hour = (timeArray[2] + time - (timeArray[1] - timeArray[0])) / 60;
			minute = (timeArray[2] + time - (timeArray[1] - timeArray[0])) % 60;
		}
		
		// Hour and minute are zero-padded to two digits each, so hour 9 and minute 5 become
		// "09:05".
		if(hour < 10)
			sb.append("0");
		
		sb.append(hour + ":");
		
		if(minute < 10)
			sb.append("0");
		
		sb.append(minute);
		
		return  sb.toString();
	}
	
	/**
	 * 获取实时行情中的分钟数
	 * 
	 * @return
	 */
	public int getMinute() {
		// The raw offset that getTime converts to a clock time; getLiangBi also reads it.
		return mStockOtherData.getTime();
	}
	
	/**
	 * 获取实时行情中的秒数
	 * 
	 * @return
	 */
	public int getSecond() {
		return mStockOtherData.getSecond();
	}
	
	
	/**
	 * 获取现量
	 * @return
	 */
	public int getCurrent()
	{
		// Read straight from the other-data block, with no lot-size division.
		return mStockOtherData.getCurrent();
	}
	
	/**
	 * 获取现量字符串
	 * 
	 * @return
	 */
	public String getCurrentStr() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : "" + getCurrent();
	}
	
	/**
	 * 获取外盘
	 * @return
	 */
	public int getOutside()
	{
		// Raw integer from the other-data block, not divided by the lot size.
		return mStockOtherData.getOutside();
	}
	
	/**
	 * 获取外盘数据字符串
	 * 
	 * @return
	 */
	public String getOutsideStr() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : "" + getOutside();
	}
	
	/**
	 * 获取内盘
	 * @return
	 */
	public int getInside()
	{
		return mStockOtherData.getInside();
	}
	
	/**
	 * 获取内盘数据字符串
	 * 
	 * @return
	 */
	public String getInsideStr() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : "" + getInside();
	}
	
	/**
	 * 获取数据1
	 * @return
	 */
	public int getData1()
	{
		// Raw integer. getData1Str formats it through df without any priceUnit scaling.
		return mStockOtherData.getData1();
	}
	
	/**
	 * 将数据1转换成字符串
	 * 
	 * @return
	 */
	public String getData1Str() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getData1());
	}
	
	/**
	 * 获取数据2
	 * @return
	 */
	public int getData2()
	{
		return mStockOtherData.getData2();
	}
	
	/**
	 * 将数据2转换成字符串
	 * 
	 * @return
	 */
	public String getData2Str() {
		return CommUtil.isSuspension(getOpenPrice(), getNewPrice(), getBuyPrice1(), getSellPrice1()) 
				? "--" : df.format(getData2());
	}
	
	/**
	 * 获取涨跌
	 * 
	 * @param preClosePrice 昨收价（除价格单位）
	 * @return
	 */
	public String getUpdown(float preClosePrice)
	{
		// Gives "--" for a zero previous close, "0.00" when there is no latest price, and
		// otherwise the difference formatted with df; a latest price of 10.5 against 10 gives 0.5
		// before formatting.
		return (preClosePrice != 0) ? (getNewPrice() != 0) ? df.format(getNewPrice() - preClosePrice) : "0.00" : "--";
	}
	
	
	/**
	 * 获取涨跌幅
	 * 
	 * @param preClosePrice 昨收价（除价格单位）
	 * @return
	 */
	public String getUpdownPercent(float preClosePrice)
	{
		// Always formatted with DECIMALFORMAT_2 whatever the code's df. A latest price of 10.5
		// against 10 gives (0.5)*100/10 = 5 before formatting, then "%" is appended.
		return (preClosePrice != 0) ? ( (getNewPrice() != 0) ? 
				(QuoteSimpleInitPacket.DECIMALFORMAT_2.format((getNewPrice() - preClosePrice)*100/preClosePrice)+"%") : "0.00%") : "--";
	}
	
	/**
	 * 获取振幅
	 * @param preClosePrice 昨收价（除价格单位）
	 * @return
	 */
	public String getZhenFu(float preClosePrice)
	{
		String ret = "--";
		if(preClosePrice != 0){
			// Range of the day as a percent of the previous close: high 11 and low 9 against 10
			// give 2*100/10 = 20. A negative range keeps "--".
			float diff = getMaxDealPrice() - getMinDealPrice();
			
			if(diff >= 0)
				ret = QuoteSimpleInitPacket.DECIMALFORMAT_2.format(diff*100/preClosePrice);
		}
		
		return ret;
		
	}
	
	/**
	 * 获取委比
	 * @return
	 */
	public String getWeiBi()
	{
		String ret = "--";
		// Sums all five levels. Index and futures records contribute only level 1, because their
		// levels 2 to 5 return 0.
		int buyCount = getBuyCount1() + getBuyCount2() + getBuyCount3() + getBuyCount4() + getBuyCount5();
		int sellCount = getSellCount1() + getSellCount2() + getSellCount3() + getSellCount4() + getSellCount5();
		
		// Gives "--" when both sides are zero, which avoids dividing by zero. With 300 bought and
		// 100 sold the result is 200/400*100 = 50 before formatting.
		if(buyCount + sellCount != 0)
			ret = QuoteSimpleInitPacket.DECIMALFORMAT_2.format((buyCount - sellCount)/(float)(buyCount + sellCount)*100) + "%";
		
		return ret;
		
	}

	/**
	 * 获取委买
	 *  
	 * @return
	 */
	public int getEntrustBuy()
	{
		// Same five-level sum as getWeiBi, in lots.
		int buyCount = getBuyCount1() + getBuyCount2() + getBuyCount3() + getBuyCount4() + getBuyCount5();
		
		return buyCount;
		
	}
	/**
	 * 获取委卖
	 * 
	 * @return
	 */
	public int getEntrustSell()
	{
		int sellCount = getSellCount1() + getSellCount2() + getSellCount3() + getSellCount4() + getSellCount5();
		return sellCount;
		
	}
	/**
	 * 获取委差
	 * @return
	 */
	public int getWeiCha()	{
		int buyCount = getBuyCount1() + getBuyCount2() + getBuyCount3() + getBuyCount4() + getBuyCount5();
		int sellCount = getSellCount1() + getSellCount2() + getSellCount3() + getSellCount4() + getSellCount5();
		// Positive when the bid side holds more lots than the ask side.
		return buyCount - sellCount;
	}
	
	/**
	 * 获取量比<br>
	 * <br>
	 * 当日每分钟平均成交量除以传入的每分钟平均成交量
	 * 
	 * @param fvol 每分钟平均成交量
	 * @return
	 */
	public String getLiangBi(int fvol)
	{
		String ret = "--";
		if(mAbstractRealTimeData != null){
			// Raw total volume, not divided by the lot size.
			long mTotal = mAbstractRealTimeData.getTotal();
			int m_nTime = mStockOtherData.getTime();
			
			// A zero volume or a zero fvol gives "--".
			if(mTotal != 0 && fvol != 0){
				
				double v;
				
				// An offset of 0 is treated like an offset of 1, so there is never a division by
				// zero. With a volume of 12000, an offset of 241 and an fvol of 100: 12000*241/241
				// = 12000, /100 = 120, /100 = 1.2.
				if(m_nTime == 0){
					v =  (mTotal * 241.0/fvol)/ 100.0;
				}else{
					v =  ((mTotal * 241.0/m_nTime)/fvol) / 100.0;
				}
				
				ret = QuoteSimpleInitPacket.DECIMALFORMAT_2.format(v);
			}
		}
		
		return ret;
		
	}
	
	/**
	 * 计算换手率
	 * 
	 * @param circulateStockAmount 流通股本
	 * @return
	 */
	public String getChangedHand(float circulateStockAmount)
	{
		String ret = "--";

		// Total volume, not divided by the lot size, as a percent of the given amount: 5000
		// against 100000 gives 5 before formatting. An amount of 0 gives "--".
		if (circulateStockAmount != 0.0f)
			ret = QuoteSimpleInitPacket.DECIMALFORMAT_2
					.format(getTotalDealAmount() / circulateStockAmount * 100)
					+ "%";
			
		return ret;
		
	}
	
	/**
	 * 获取均价
	 * 
	 * @return
	 */
	public float getAveragePrice()
	{
		// A non-positive volume returns 0 before any division, so the divisions below never divide
		// by zero.
		if(getTotalDealAmount() <= 0)
			return 0;
		if(mAbstractRealTimeData == null){
			return 0;
		}else if(mAbstractRealTimeData instanceof HSQHRealTimeData){
			return (float)((HSQHRealTimeData)mAbstractRealTimeData).getNominalFlat()/priceUnit;
		}else{
			// Amount over volume, with index amounts already multiplied by 100 by the deprecated
			// getter; an amount of 10000 over a volume of 500 gives 20.
			return getTotalDealAmountOfMoney()/getTotalDealAmount();
		}
		
	}
	
	/**
	 * 获取均价字符串
	 * 
	 * @return
	 */
	public String getAveragePriceStr() {
		// Formatted with no suspension check, so a record with no trades shows 0 in the df
		// pattern.
		return df.format(getAveragePrice());
	}
	
	/**
	 * 设置时间转换常量
	 * 
	 * @param timeArray
	 */
	public void setTimeArray(short[] timeArray)
	{
		// Replaces the array as given. getTime reads entries 0 to 2, so the array needs at least
		// three.
		this.timeArray = timeArray;
	}
	
	/**
	 * 设置时间数组常量，通过类型<br>
	 * 请在每次获取的时候，调用此方法
	 */
	protected void setTimeArray(short type) {
		// Does nothing when no init instance exists or the type is 0. The previous array then
		// stays, which may belong to the previously selected record.
		if (QuoteSimpleInitPacket.getInstance() != null && type != 0) {
			List<SecuTypeTime> sttList = QuoteSimpleInitPacket.getInstance().getOpenCloseTime(type);
			// An empty session list also leaves the array unchanged.
			if (sttList.size() > 0) {
				// Two sessions give a four-slot array of open and close pairs.
				timeArray = new short[sttList.size() * 2];
				for (int i = 0; i < sttList.size(); i++) {
					if (sttList.get(i).getOpenTime() != -1) {
						timeArray[i * 2] = sttList.get(i).getOpenTime();
						timeArray[i * 2 + 1] = sttList.get(i).getCloseTime();
					} else {
						// Stops at the first session whose open time is -1; the slots not yet
						// filled stay 0.
						break;
					}
				}
			}
		}
	}
}
