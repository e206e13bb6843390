/*
 * Holds one instrument's K-line reply. It builds a ReqDayData request, unpacks the reply bytes
 * into AnsDayData, and keeps the bars in mStockCompDayDataExList as integer prices scaled by
 * priceUnit. These steps change the bar list: unpacking, merging a packet before or after, and
 * applying or cancelling an ex-rights adjustment. After each one, initData rebuilds parallel
 * indicator lists (KDJ, MACD, EMA, MA, volume MA, RSI, WR, PSY) with one entry per bar. Getters
 * read the bar or indicator at the inherited index cursor and convert prices with priceUnit, while
 * range helpers scan begin..end for top and bottom values. Indicator parameters are static, so
 * changing them affects every instance on its next initData.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.kline.AnsDayData;
import com.wellebex.armo.quote.kline.ReqDayData;
import com.wellebex.armo.quote.kline.StockCompDayDataEx;
import com.wellebex.armo.quote.util.MarketTypeUtils;
import com.wellebex.armo.sdk.common.busi.quote.fields.XR.AnsXR;
import com.wellebex.armo.sdk.common.busi.quote.fields.XR.XRItem;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日线数据封装类
 */
public class QuoteKlinePacket extends QuotePacket{
	/**
	 * 日线功能号
	 */
	public final static int FUNCTION_ID = 1026;
	/**
	 * 日K线
	 */
	public final static short PERIOD_TYPE_DAY = 0x10;
	/**
	 * 1分
	 */
	public final static short PERIOD_TYPE_MINUTE1 = (short)0xC0;
	/**
	 * 5分
	 */
	public final static short PERIOD_TYPE_MINUTE5 = 0x30;
	/**
	 * 15分
	 */
	public final static short PERIOD_TYPE_MINUTE15 = 0x40;
	/**
	 * 30分
	 */
	public final static short PERIOD_TYPE_MINUTE30 = 0x50;
	/**
	 * 60分
	 */
	public final static short PERIOD_TYPE_MINUTE60 = 0x60;
	/**
	 * 120分
	 */
	public final static short PERIOD_TYPE_MINUTE120 = 0x70;
	/**
	 * 周线
	 */
	public final static short PERIOD_TYPE_WEEK = (short)0x80;
	/**
	 * 月线
	 */
	public final static short PERIOD_TYPE_MONTH = (short)0x90;
	
    /** MACD指标默认参数 */
    protected static int[] defMacdDividendArray = new int[] { 12, 26, 9 };
    /** KDJ指标默认参数 */
    protected static int[] defKDJDividendArray = new int[] { 9, 3, 3 };
    
    /** MA指标默认参数 在初始化数据的时候，会计算此列表中所有天数的均价 */
    private static int[] MA_PARAM = new int[] { 5, 10, 30 } ;
    
	/**
	 * MACD值
	 */
	protected List<Float> MACDList;
	/**
	 *MACD Diff 值
	 */
	protected List<Float> DIFFList;
	/**
	 * MACD DEA值
	 */
	protected List<Float> DEAList;
	/**
	 * EMA值的列表,在初始化数据的时候计算
	 */
	protected List<Float> EMAList;
	/**
	 * K
	 */
	protected List<Float> KList;
	/**
	 * D
	 */
	protected List<Float> DList;
	/**
	 * J
	 */
	protected List<Float> JList;
	/**
	 * 5日均量值
	 */
	protected List<Float> MAVOL5List;
	/**
	 * 10日均量值
	 */
	protected List<Float> MAVOL10List;

	/**
	 * 计算RSI指标，初始化数据的时候计算出来
	 */
	protected List<Integer> RSI6List;
	/**
	 * 计算RSI指标，初始化数据的时候计算出来
	 */
	protected List<Integer> RSI12List;
	/**
	 * 计算RSI指标，初始化数据的时候计算出来
	 */
	protected List<Integer> RSI24List;
	/**
	 * 计算WR指标，初始化数据的时候计算出来
	 */
	protected List<Integer> WRList;
	/**
	 * 计算PSY指标，初始化数据的时候计算出来
	 */
	protected List<Float> PSYList;
	
	/**
	 * 日线历史数据列表
	 */
	protected List<StockCompDayDataEx> mStockCompDayDataExList = new ArrayList<StockCompDayDataEx>();
	/**
	 * Only written by setAnsCodeInfo and read by getCodeInfo; the merge and restore methods take
	 * the code from getAnsInfo instead.
	 */
	@Deprecated
	protected CodeInfo codeInfo;
	/**
	 * 日线的格式化字串输出
	 */
	protected DecimalFormat df=QuoteSimpleInitPacket.DECIMALFORMAT_2;
	
	/** 自定义MA参数 对应 MA_PARAM 每一个参数的MA数据列表 **/
	private List<List<Float>> maDataList ;
	
	/** 当前数据是否已经做过复权处理 */
	private boolean restoreXRJug = false;
	
	 /**
     * 日线一次请求的结构
     */
    protected ReqDayData reqDayData ;
	
	/**
	 * Builds an outgoing request with subsystem 109 and FUNCTION_ID passed for both the function
	 * and type arguments. It registers one ReqDayData through addReqData, and the setReq methods
	 * write into that object.
	 */
	public QuoteKlinePacket(){
		super(109,
			  FUNCTION_ID,
			  FUNCTION_ID);
		reqDayData = new ReqDayData() ;
		this.addReqData(reqDayData);
	}
	
	/**
	 * For subclasses with other ids; it does not create reqDayData, so the setReq methods need the
	 * subclass to assign one first.
	 */
	protected QuoteKlinePacket(int subSysNo, int funcId, int type){
		super(subSysNo, funcId, type);
	}
	
	/**
	 * Wraps a received reply: mFuncId is forced to FUNCTION_ID and the bytes are unpacked at once,
	 * so bars and indicators are ready after construction, and an unpack failure is reported
	 * through mErrorInfo.
	 */
	public QuoteKlinePacket(byte[] dataBuf)
	{
		super(dataBuf);
		mFuncId =  FUNCTION_ID;
		unpack(dataBuf);
	}
	
	/** 当前数据的基础上添加前一段数据
	 * @param beforeDayKline 在当前数据前面的数据
	 * @return add before return true, or false
	 */
	public boolean addDataBefore(QuoteKlinePacket beforeDayKline){
		// Merging needs both replies present and equal CodeInfo; any mismatch returns false before
		// either response is touched.
		if(beforeDayKline == null){
			return false;
		}
		if( this.getAnsData()==null || beforeDayKline.getAnsData() == null){
			return false;
		}
		CodeInfo srcCodeInfo = this.getAnsInfo();
		CodeInfo desCodeInfo = beforeDayKline.getAnsInfo();
		if(srcCodeInfo==null || desCodeInfo == null || !srcCodeInfo.equals(desCodeInfo)){
			return false;
		}
		 
		// addStockCompDayData is called on the earlier packet's AnsDayData with this packet's bars
		// and stream. The combined data is then set back on this packet's own response object.
		AnsDayData srcAnsDayData = (AnsDayData)mResponseData;
		AnsDayData desAnsDayData = (AnsDayData)beforeDayKline.mResponseData;
		
		desAnsDayData.addStockCompDayData(srcAnsDayData.getData(), srcAnsDayData.getStream());
		srcAnsDayData.setData(desAnsDayData.getData(),desAnsDayData.getStream());
		mResponseData = srcAnsDayData;
		// The bar list is re-read and every indicator rebuilt, because the indicator lists are
		// indexed by bar position and the new bars shift every position.
		this.mStockCompDayDataExList = ((AnsDayData)mResponseData).getData();
		initData();
		return true;
	}
	
	/** 当前数据的基础上添加后一段数据
	 * @param laterDayKline 在当前后面的数据
	 * @return add after return true, or false
	 */
	public boolean addDataAfter(QuoteKlinePacket laterDayKline){
		if(laterDayKline == null){
			return false;
		}
		if( this.getAnsData()==null || laterDayKline.getAnsData() == null){
			return false;
		}
		CodeInfo srcCodeInfo = this.getAnsInfo();
		CodeInfo desCodeInfo = laterDayKline.getAnsInfo();
		if(srcCodeInfo==null || desCodeInfo == null || !srcCodeInfo.equals(desCodeInfo)){
			return false;
		}
		
		AnsDayData srcAnsDayData = (AnsDayData)mResponseData;
		AnsDayData desAnsDayData = (AnsDayData)laterDayKline.mResponseData;
		
		// Unlike addDataBefore, the later packet's bars are added straight into this packet's
		// response, and no data is copied back.
		srcAnsDayData.addStockCompDayData(desAnsDayData.getData(), desAnsDayData.getStream());
		mResponseData = srcAnsDayData;
		mStockCompDayDataExList = ((AnsDayData)mResponseData).getData();
		initData();
		return true;
	}
	
	/** 向前复权 
	 * @param qsxR 该对象需要保存两个或以上的股权信息，如果只保存了当日权息，则不能进行除权处理
	 * */
	public void fowardRestoreXR(QuoteSimpleXR qsxR){
		// Nothing happens without an ex-rights source, without this packet's code, or when the
		// source has no item list for that code.
		if(qsxR == null){
			return ;
		}
		AnsXR ansXR = null;
		if(this.getAnsInfo()!=null){
			ansXR = qsxR.getAnsXRData( this.getAnsInfo());
		}
		if(ansXR!=null && ansXR.xrItemList!=null){
			try{
				// When an adjustment was already applied, the response and bar list are first
				// rebuilt as a new AnsDayData from getAnsData(), and the new adjustment works on
				// that. If the rebuild throws, the method returns and restoreXRJug keeps its
				// value.
				if(restoreXRJug){
					this.mResponseData = new AnsDayData(this.getAnsData());
					mStockCompDayDataExList = ((AnsDayData)mResponseData).getData();
				}
			}catch (Exception e) {
				e.printStackTrace();
				return;
			}
			// The flag makes cancelRestoreXR and the next restore call rebuild the bars from
			// getAnsData().
			restoreXRJug = true;
			Calendar calendar = Calendar.getInstance();
			
			// Items are applied from last to first, so a bar before several ex-rights days is
			// lowered once per event, the newest event first.
			for(int i =ansXR.xrItemList.size() -1; i>=0; i--){
				XRItem xr = ansXR.xrItemList.get(i);
				long time = xr.time;
				// xr.time is in seconds. The Calendar works in the JVM default time zone and turns
				// it into year*10000 + month*100 + day, the same form as getDate_YYYYMMDD(). MONTH
				// is zero-based, hence the +1.
				calendar.setTimeInMillis(time*1000);
				long xrTime = (calendar.get(Calendar.YEAR))*10000 + ((calendar.get(Calendar.MONTH) + 1)*100) + calendar.get(Calendar.DAY_OF_MONTH);
				// Needs at least one bar, since get(0) is read; an event dated before the first
				// bar has no earlier bar to lower.
				if( xrTime < mStockCompDayDataExList.get(0).getDate_YYYYMMDD() ){
					//如果数据时间在第一条日线之前，直接跳过
					continue;
				}
				for(StockCompDayDataEx dayData: mStockCompDayDataExList){
					long klineTime = dayData.getDate_YYYYMMDD();
					// Forward adjustment only lowers bars strictly before the ex-rights day; bars
					// on or after it keep their prices.
					if(klineTime>=xrTime){
						//如果数据时间在除权时间之后，不除权
						continue;
					}
					// change is fSg plus fPg. Cash fGive and rights price fPgPrice are multiplied
					// by priceUnit to match the integer prices. Example with priceUnit 1000, fGive
					// 0.5, fSg 0.1 and no rights: a close of 10000 becomes (10000 - 500) / 1.1 =
					// 8636.36, truncated to 8636.
					float change = xr.fSg+ xr.fPg;
					dayData.setOpenPrice( (int)((dayData.getOpenPrice() - xr.fGive*priceUnit + xr.fPgPrice*priceUnit*change)/(1+change)) );
					dayData.setClosePrice( (int)((dayData.getClosePrice() - xr.fGive*priceUnit + xr.fPgPrice*priceUnit*change)/(1+change)) );
					dayData.setMaxPrice( (int)((dayData.getMaxPrice() - xr.fGive*priceUnit + xr.fPgPrice*priceUnit*change)/(1+change)) );
					dayData.setMinPrice( (int)((dayData.getMinPrice() - xr.fGive*priceUnit + xr.fPgPrice*priceUnit*change)/(1+change)) );
				}
			}
			// Indicators are rebuilt from the adjusted prices.
			initData();
		}
	}
	
	/** 向后复权 
	 * @param qsxR 该对象需要保存两个或以上的股权信息，如果只保存了当日权息，则不能进行除权处理
	 * */
	public void backwardRestoreXR(QuoteSimpleXR qsxR){
		if(qsxR == null){
			return ;
		}
		AnsXR ansXR = null;
		if(this.getAnsInfo()!=null){
			ansXR = qsxR.getAnsXRData( this.getAnsInfo());
		}
		if(ansXR!=null && ansXR.xrItemList!=null){
			try{
				if(restoreXRJug){
					this.mResponseData = new AnsDayData(this.getAnsData());
					mStockCompDayDataExList = ((AnsDayData)mResponseData).getData();
				}
			}catch (Exception e) {
				e.printStackTrace();
				return;
			}
			restoreXRJug = true;
			Calendar calendar = Calendar.getInstance();
			
			// Items run in list order here; each event raises the bars on and after its day.
			for(XRItem xr : ansXR.xrItemList){
				long time = xr.time;
				calendar.setTimeInMillis(time*1000);
				long xrTime = (calendar.get(Calendar.YEAR))*10000 + ((calendar.get(Calendar.MONTH) + 1)*100) + calendar.get(Calendar.DAY_OF_MONTH);
				if( xrTime < mStockCompDayDataExList.get(0).getDate_YYYYMMDD() ){
					//如果权除时间在第一条日线之前，直接跳过
					continue;
				}
				for(StockCompDayDataEx dayData: mStockCompDayDataExList){
					long klineTime = dayData.getDate_YYYYMMDD();
					// Backward adjustment only raises bars on or after the ex-rights day; earlier
					// bars keep their prices.
					if(klineTime<xrTime){
						//如果数据时间在除权时间之前，不除权
						continue;
					}
					float change = xr.fSg+xr.fPg;
					// This is the inverse of the forward formula: P * (1 + change) -
					// fPgPrice*priceUnit*change + fGive*priceUnit. With the forward example, 8636
					// * 1.1 + 500 = 9999.6, truncated to 9999, so truncation can leave a one-unit
					// gap after a round trip.
					dayData.setOpenPrice( (int)(dayData.getOpenPrice() * (1 + change) - xr.fPgPrice*priceUnit*change+xr.fGive*priceUnit) );
					dayData.setClosePrice( (int)(dayData.getClosePrice() * (1 + change) - xr.fPgPrice*priceUnit*change+xr.fGive*priceUnit) );
					dayData.setMaxPrice( (int)(dayData.getMaxPrice() * (1 + change) - xr.fPgPrice*priceUnit*change+xr.fGive*priceUnit) );
					dayData.setMinPrice( (int)(dayData.getMinPrice() * (1 + change) - xr.fPgPrice*priceUnit*change+xr.fGive*priceUnit) );
				}
			}
			initData();
		 }
	}
	
	/** 定点复权 
	 * @param qsxR 该对象需要保存两个或以上的股权信息，如果只保存了当日权息，则不能进行除权处理
	 * @param restoreDate 复权基准日期,该日期之前的数据向前复权，该日期及之后的数据向后复权。
	 * */
	public void fixedRestoreXR(QuoteSimpleXR qsxR, int restoreDate){
		if(qsxR == null){
			return ;
		}
		AnsXR ansXR = null;
		if(this.getAnsInfo()!=null){
			ansXR = qsxR.getAnsXRData( this.getAnsInfo());
		}
		if(ansXR!=null && ansXR.xrItemList!=null){
			try{
				if( restoreXRJug ){
					this.mResponseData = new AnsDayData(this.getAnsData());
					mStockCompDayDataExList = ((AnsDayData)mResponseData).getData();
				}
			}catch (Exception e) {
				e.printStackTrace();
				return;
			}
			restoreXRJug = true;
			Calendar calendar = Calendar.getInstance();
			
			for(XRItem xr : ansXR.xrItemList){
				long time = xr.time;
				calendar.setTimeInMillis(time*1000);
				long xrTime = (calendar.get(Calendar.YEAR))*10000 + ((calendar.get(Calendar.MONTH) + 1)*100) + calendar.get(Calendar.DAY_OF_MONTH);
				if( xrTime < mStockCompDayDataExList.get(0).getDate_YYYYMMDD() ){
					//如果权除时间在第一条日线之前，直接跳过
					continue;
				}
				for(StockCompDayDataEx dayData: mStockCompDayDataExList){
					long klineTime = dayData.getDate_YYYYMMDD();
					// For each event, each bar takes a branch by comparing its date with
					// restoreDate, a YYYYMMDD number. Example: with restoreDate R and an event on
					// day E after R, bars before R are lowered, bars from R up to the day before E
					// stay unchanged, and bars from E on are raised.
					float change = xr.fSg+xr.fPg;
					if( klineTime>=restoreDate ){
						//向后复权
						if( klineTime<xrTime ){
							//如果数据时间在除权时间之前，不除权
							continue;
						}
						dayData.setOpenPrice( (int)(dayData.getOpenPrice() * (1 + change) - xr.fPgPrice*priceUnit*change+xr.fGive*priceUnit) );
						dayData.setClosePrice( (int)(dayData.getClosePrice() * (1 + change) - xr.fPgPrice*priceUnit*change+xr.fGive*priceUnit) );
						dayData.setMaxPrice( (int)(dayData.getMaxPrice() * (1 + change) - xr.fPgPrice*priceUnit*change+xr.fGive*priceUnit) );
						dayData.setMinPrice( (int)(dayData.getMinPrice() * (1 + change) - xr.fPgPrice*priceUnit*change+xr.fGive*priceUnit) );
					}else{
						//向前复权
						if(klineTime>=xrTime){
							//如果数据时间在除权时间之后，不除权
							continue;
						}
						dayData.setOpenPrice( (int)((dayData.getOpenPrice() - xr.fGive*priceUnit + xr.fPgPrice*priceUnit*change)/(1+change)) );
						dayData.setClosePrice( (int)((dayData.getClosePrice() - xr.fGive*priceUnit + xr.fPgPrice*priceUnit*change)/(1+change)) );
						dayData.setMaxPrice( (int)((dayData.getMaxPrice() - xr.fGive*priceUnit + xr.fPgPrice*priceUnit*change)/(1+change)) );
						dayData.setMinPrice( (int)((dayData.getMinPrice() - xr.fGive*priceUnit + xr.fPgPrice*priceUnit*change)/(1+change)) );
					}
				}
			}
			initData();
		}
	}
	
	/** 取消复权  */
	public void cancelRestoreXR(){
		// Acts only after a restore. It clears the flag, rebuilds the response and bar list from
		// getAnsData(), and recomputes the indicators. If the rebuild throws, the exception is
		// printed and the flag stays false with the current bars.
		if(restoreXRJug){
			restoreXRJug =false;
			try{
				this.mResponseData = new AnsDayData(this.getAnsData());
				mStockCompDayDataExList = ((AnsDayData)mResponseData).getData();
				initData();
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public boolean unpack( byte[] dataBuf ){
		boolean result = false;
		try{
			// Parses the reply and sets priceUnit through initPriceUnit, which the getters and
			// restore formulas use. It then fills the bar list and indicators. Any exception sets
			// mErrorInfo and returns false, leaving fields as far as they got.
			mResponseData = new AnsDayData( dataBuf );
			this.initPriceUnit();
			mStockCompDayDataExList = ((AnsDayData)mResponseData).getData();
			initData();
			result = true;
		}catch( Exception e ){
			this.mErrorInfo = "K线报文解包失败！";
			e.printStackTrace();
		}
		return result;
	}

	
	/**
	 * 初始化所有要用到的数据
	 */
	public void initData(){
		// Each step builds its own lists from mStockCompDayDataExList and reads no other
		// indicator, so their order does not matter. It must run after any direct change to the
		// bar list, or the index-based getters read values for the old bars.
		initKDJ();
		initMACDetc();
		initEMA();
		initMA();
		initRSI();
		initWR();
		initPSY();
	}
	
	/**
	 * 初始化KDJ指标
	 */
	private void initKDJ(){
		KList = new ArrayList<Float>();
		DList = new ArrayList<Float>();
		JList = new ArrayList<Float>();
		int dataSize = getDataSize();
		float k = 0;
		float rsv = 0;
		float d = 0;
		float j;
		for (int i = 0; i < dataSize; i++) {
			StockCompDayDataEx data = mStockCompDayDataExList.get(i);
			
			long nowClosePrice = data.getClosePrice();
			// The window is defKDJDividendArray[0] bars ending at i, shortened at the start. With
			// period 9, i = 3 scans bars 0..3 and i = 10 scans bars 2..10.
			int period = defKDJDividendArray[0];

			int begin = 0;
			int len = period;
			if (i < period - 1)
			{
				len=i+1;
			}
			else
			{
				begin = i-period + 1;
			}
			
			// Highest high and lowest low of the window, in raw integer price units.
			float maxPrice = 0;
			float minPrice = Float.MAX_VALUE;
			for (int pos = begin; pos < begin + len; pos++)
			{
				data = mStockCompDayDataExList.get(pos);
				if(maxPrice < data.getMaxPrice())
				{
					maxPrice = data.getMaxPrice();
				}
				if(minPrice > data.getMinPrice())
				{
					minPrice = data.getMinPrice();
				}
			}
			float dif = maxPrice - minPrice;
			// When high equals low, rsv keeps the previous bar's value (0 on the first bar)
			// instead of dividing by zero. Example: close 105, low 100 and high 110 give rsv 50.
			if (dif != 0)
			{
				rsv = (nowClosePrice - minPrice) * 100 / dif;
			}
			
			if(i == 0)
			{
				k = rsv;
				d = k;
			}
			else
			{
				// K and D are smoothed with defKDJDividendArray[1] and [2]. With 3, K = (rsv + 2 *
				// previous K) / 3, so previous K 80 and rsv 50 give 70. The first bar seeds both K
				// and D with rsv.
				k = (rsv + (defKDJDividendArray[1] - 1) * KList.get(i-1)) / defKDJDividendArray[1];
				d = (k + (defKDJDividendArray[2] - 1) * DList.get(i-1)) / defKDJDividendArray[2];	
			}
			// J = 3K - 2D can fall outside 0..100, which getKDJBottomValue allows by seeding from
			// the data instead of 0.
			j = 3 * k - 2 * d;
			KList.add(k);
			DList.add(d);
			JList.add(j);
		}
	}
	 /**
	  * 初始化MACD系列指标,从头至尾遍历所有收盘价的数据，根据每一日的收盘价格
	  * 按照MACD公式算出MACD&Diff&Dea
	  */
	private void initMACDetc()
	{
		MACDList = new ArrayList<Float>();
		DIFFList = new ArrayList<Float>();
		DEAList = new ArrayList<Float>();
		int dataSize = getDataSize();
		float emaLong = 0;// 长周期收盘价指数平滑移动均线 
		float emaShort = 0;// 短周期收盘价指数平滑移动均线
		float dif = 0;// 收盘价指数平滑异同平均线
		float dea = 0;// 收盘价指数平滑异同平均线的平滑 
		for (int i = 0; i < dataSize; i++)
		{
			StockCompDayDataEx data = mStockCompDayDataExList.get(i);
			// Both EMAs start at the first close, so DIF, DEA and MACD are 0 on bar 0.
			if (i == 0)
			{
				emaLong =  data.getClosePrice();
				emaShort =  emaLong;
			}
			else
			{
				float nowClosePrice = data.getClosePrice();

				// Each EMA uses weight 2/(N+1). With N = 12, emaShort = (2 * close + 11 *
				// emaShort) / 13, and emaLong uses N = 26. DEA smooths emaShort - emaLong the same
				// way from the previous DEA with N = 9.
				emaShort = (2 * nowClosePrice + (defMacdDividendArray[0] - 1) * emaShort) / (defMacdDividendArray[0] + 1);
				emaLong = (2 * nowClosePrice + (defMacdDividendArray[1] - 1) * emaLong) / (defMacdDividendArray[1] + 1);
				dea = (2 * (emaShort - emaLong) + (defMacdDividendArray[2] - 1) * DEAList.get(i-1)) / (defMacdDividendArray[2] + 1);
			}
			dif = emaShort - emaLong;
			// The MACD bar is twice DIF minus DEA; all three stay in raw price units until the
			// getters divide by priceUnit.
			float macd = 2 * (dif - dea);
			DEAList.add(dea);
			DIFFList.add(dif);
			MACDList.add(macd);
		}
	}
	
	/**
	 * 初始化EMA(收盘价指数移动平均线)指标的数据.
	 */
	private void initEMA()
	{
		EMAList = new ArrayList<Float>();
		float ema = 0;
		int dataSize = getDataSize();
		for (int i = 0; i < dataSize; i++)
		{
			StockCompDayDataEx data = mStockCompDayDataExList.get(i);
			if (i == 0)
			{
				ema = data.getClosePrice();
			}
			else
			{
				float nowClosePrice = data.getClosePrice();
				// This fixed 2/11 weight is the N = 10 case of the same EMA rule and ignores the
				// MACD parameters. Example: previous 100 and close 111 give 81.82 + 20.18 = 102.
				ema = (9 * ema) / 11 + (2 * nowClosePrice) / 11;
			}
			EMAList.add(ema);
		}
	}
	
	/**
	 * Replaces the MA period list shared by all instances, taking effect on each instance's next
	 * initData. null is ignored, and the array is kept by reference, so later writes to it by the
	 * caller show through.
	 */
	public static void setParam_MA(int[] maParam){
		if(maParam != null){
			MA_PARAM = maParam;
		}
	}
	/**
	 * 设置MACD参数的值
	 * @param macdParam MACD的三个参数，短 长 中 各一个值
	 */
	public static void setParam_MACD(int[] macdParam){
		// Needs at least three values: short EMA, long EMA and DEA periods. null or shorter arrays
		// are ignored and the old values stay.
		if(macdParam != null && macdParam.length>=3){
			defMacdDividendArray = macdParam;
		}
	}
	/**
	 * 设置KDJ参数的值
	 * @param kdjParam KDJ的三个参数，周期 K平滑 D平滑 各一个值
	 */
	public static void setParam_KDJ(int[] kdjParam){
		// Needs at least three values: window length, K smoothing and D smoothing. The smoothing
		// values act as divisors n in (value + (n - 1) * previous) / n, so they must not be 0.
		if(kdjParam != null && kdjParam.length>=3){
			defKDJDividendArray = kdjParam;
		}
	}
	
	/**
	 * 初始化MA指标
	 */
	private void initMA()
	{
		// One list per MA_PARAM entry in the same order, so maDataList.get(j) holds the averages
		// for MA_PARAM[j] as it was during this call.
		final int maSize = MA_PARAM.length;
		maDataList = new ArrayList<List<Float>>() ;
		for(int i=0;i<maSize;i++){
			maDataList.add(new ArrayList<Float>()) ;
		}
		MAVOL5List = new ArrayList<Float>();
		MAVOL10List = new ArrayList<Float>();
		for (int i = 0; i < getDataSize(); i++)
		{
			for (int j = 0; j < maSize; j++)
			{
				final int maType = MA_PARAM[j] ;
				List<Float> tempMA = maDataList.get(j) ;
				
				// Values are in raw price units and are 0 for the first period - 1 bars; getMA
				// converts them with priceUnit.
				tempMA.add(getMaPrice(maType, i));
			}
			// Volume averages always use 5 and 10 bars, whatever MA_PARAM holds.
			MAVOL5List.add(getMaVolumn(5, i));
			MAVOL10List.add(getMaVolumn(10, i));
		}
	}
	
	/**
	 * 初始化RSI指标
	 */
	private void initRSI()
	{
		RSI6List = new ArrayList<Integer>();
		RSI12List = new ArrayList<Integer>();
		RSI24List = new ArrayList<Integer>();
		double[] closeDiff = new double[mStockCompDayDataExList.size()]; //记录个股第T日收盘价比第T-1日的收盘价涨了多少
		/* 计算RSI相对强弱指标 */
		for (int i = 0; i < mStockCompDayDataExList.size(); i++)
		{
			if (0 == i)
			{
				closeDiff[i] = 0;
			}
			else
			{
				// closeDiff[i] is the close minus the previous close in raw units, 0 on the first
				// bar. It is filled up to i before calRSI reads the window ending at i.
				closeDiff[i] = mStockCompDayDataExList.get(i).getClosePrice() - mStockCompDayDataExList.get(i - 1).getClosePrice();
			}
			RSI6List.add(calRSI(closeDiff, i, 6));
			RSI12List.add(calRSI(closeDiff, i, 12));
			RSI24List.add(calRSI(closeDiff, i, 24));
		}
	}
	/**
	 * Returns 0 until the window has dateNum entries. Otherwise it sums gains and losses of the
	 * last dateNum diffs as ints and returns gains * 100 / (gains + losses), truncated. Example
	 * for diffs +2, +1, -3, 0, +4, -1: gains 7, losses 4, and 700 / 11 = 63.
	 */
	private int calRSI(double[] closeDiff,int nowIndex,int dateNum)
	{
		int rsi = 0;
		if (nowIndex + 1 >= dateNum)
		{
			int startDate = nowIndex + 1 - dateNum;
			int pos =  0;
			int neg = 0;
			for (int i = startDate; i <= nowIndex; i++)
			{
				if (closeDiff[i] > 0)
				{
					pos = (int)(pos + closeDiff[i]) ;
				}
				else
				{
					neg = (int)(neg - closeDiff[i]) ;
				}
			}
			try
			{
				// With no movement in the window, integer division by zero throws
				// ArithmeticException; it is caught and rsi stays 0.
				rsi = pos * 100 / (pos + neg);
			}
			catch (Exception ex)
			{
				// 涨跌总和为0时除数为0，保持rsi为0
			}
			// A result of 0, whether from no movement or from losses only, is reported as 5.
			if (rsi == 0)
			{
				rsi = 5;
			}
		}
		else
		{
			rsi = 0;
		}
		return rsi;
	}
	
	/**
	 * 初始化WR指标
	 */
	private void initWR()
	{
		double[] maxPrice = new double[mStockCompDayDataExList.size()];
		double[] minPrice = new double[mStockCompDayDataExList.size()];
		double mostHigh14;
		double mostLow14;
		WRList = new ArrayList<Integer>();
		/* 计算WR威廉指标 */
		for (int i = 0; i < mStockCompDayDataExList.size(); i++)
		{
			maxPrice[i] = mStockCompDayDataExList.get(i).getMaxPrice();
			minPrice[i] = mStockCompDayDataExList.get(i).getMinPrice();
			// Highest high and lowest low over the last 14 bars including this one, fewer near the
			// start.
			mostHigh14 = hhv(maxPrice, i, 14);
			mostLow14 = llv(minPrice, i, 14);
			// Example: high 110, low 100 and close 104 give 100 * 6 / 10 = 60; the double is
			// truncated to int.
			double wr = 100.0 * (mostHigh14 - mStockCompDayDataExList.get(i).getClosePrice()) / (mostHigh14 - mostLow14);
			WRList.add((int)wr);
		}
	}
	/**
	 * Lowest value in the window of up to dateNum entries ending at nowIndex, seeded with the
	 * current entry.
	 */
	private double llv(double[] minPrice, int nowIndex,int dateNum)
	{
		double min = minPrice[nowIndex];
		int startDate = 0;
		if (nowIndex + 1 >= dateNum)
		{
			startDate = nowIndex + 1 - dateNum;
		}
		for (int i = startDate; i <= nowIndex; i++)
		{
			if (minPrice[i] < min)
			{
				min = minPrice[i];
			}
		}
		return min;
	}
	/**
	 * Highest value in the same window; it is seeded with 0, so the result is never below 0.
	 */
	private double hhv(double[] maxPrice, int nowIndex,int dateNum)
	{
		double max = 0;
		int startDate = 0;
		if (nowIndex + 1 >= dateNum)
		{
			startDate = nowIndex + 1 - dateNum;
		}
		for (int i = startDate; i <= nowIndex; i++)
		{
			if (maxPrice[i] > max)
			{
				max = maxPrice[i];
			}
		}
		return max;
	}
	
	/**
	 * 初始化PSY指标
	 */
	private void initPSY()
	{
		PSYList = new ArrayList<Float>();
		double[] closePrice = new double[this.getDataSize()];

		/* 计算PSY心理指标 */
		for (int i = 0; i < this.mStockCompDayDataExList.size(); i++)
		{
			closePrice[i] = this.mStockCompDayDataExList.get(i).getClosePrice();
			// closePrice is filled up to i before calPSY looks back from i. The count of rises out
			// of 12 becomes a percentage, so 6 rises give 50.
			double psy = calPSY(closePrice, i, 12);
			PSYList.add((float)(psy * 100) / 12);
		}
	}
	/**
	 * Counts rises over the dateNum closes ending at nowIndex: the step from the bar before the
	 * window into its first bar, when such a bar exists, plus each rise inside the window. Returns
	 * 0 until nowIndex reaches dateNum - 1, and at exactly that point at most dateNum - 1 rises
	 * can count.
	 */
	private int calPSY(double[] closePrice,int nowIndex,int dateNum)
	{
		int psy = 0;
		if (nowIndex + 1 >= dateNum)
		{
			int startDate = nowIndex + 1 - dateNum;
			if (startDate > 0 && closePrice[startDate - 1] < closePrice[startDate])
			{
				psy++;
			}
			for (int i = startDate; i < nowIndex; i++)
			{
				if (closePrice[i] < closePrice[i + 1])
				{
					psy++;
				}
			}

			return psy;
		}
		else
		{
			return 0;
		}
	}
	
	/**查询开始的位置
	 * @param i
	 */
	public void setReqBeginPosition(int i){
		// These setters write into the ReqDayData created by the public no-argument constructor.
		reqDayData.setBeginPosition(i);
	}
	
	/** 设置请求的天数
	 * @param day
	 */
	public void setReqDay(short day){
		reqDayData.setDay(day);
	}
	
	/**设置K线的周期，取值见PERIOD_TYPE_系列常量
	 * @param type
	 */
	public void setReqPeriod(short type){
		// Takes one of the PERIOD_TYPE_ constants.
		reqDayData.setPeriod(type);
	}
	
	/** 设置查询的合约代码
	 * @param codeInfo
	 */
	public void setReqCodeInfo(CodeInfo codeInfo){
		reqDayData.setCodeInfo(codeInfo);
		// The code is set both on reqDayData and through the inherited setReqInfo.
		setReqInfo(codeInfo);
	}
	@Override
	public int getDataSize() {
		// Bar count; each per-bar indicator list has this size after initData.
		return mStockCompDayDataExList.size();
	}

	/** 返回结果合约
	 */
	@Deprecated
	public CodeInfo getCodeInfo() {
		return codeInfo;
	}
	/**
	 * @deprecated
	 * @param codeInfo
	 */
	@Deprecated
	public void setAnsCodeInfo(CodeInfo codeInfo)
	{
		this.codeInfo = codeInfo;
		if (codeInfo != null)
		{
			 // Also switches df, used by every Str getter, to the format returned for this code.
			 df=QuoteSimpleInitPacket.getDecimalFormat(codeInfo);
		}

	}
	
	public long getDate()
	{
		// Reads the bar at the inherited index cursor.
		return getDate(index);
	}
	
	public long getDate(int index)
	{
		// Out-of-range indices give 0 instead of throwing.
		long result = 0;
		if (index >= 0
				&& index < this.getDataSize())
		{
			long data = mStockCompDayDataExList.get(index).getDate();
			result = data;
		}
		return result;
	}
	
	/** 获取开盘价，价格单位元
	 * @return
	 */
	public float getOpenPrice()
	{
		float result = 0;
		if (index >= 0
				&& index < this.getDataSize())
		{
			// Bars hold integer prices and are converted with priceUnit; an out-of-range cursor
			// gives 0.
			result = mStockCompDayDataExList.get(index).getOpenPrice() / priceUnit;
		}
		return result;
	}

	public String getOpenPriceStr()
	{
		return df.format(getOpenPrice());
	}

	/** 获取最高价，价格单位元
	 * @return
	 */
	public float getMaxPrice()
	{
		float result = 0;
		if (index >= 0
				&& index < this.getDataSize())
		{
			result = mStockCompDayDataExList.get(index).getMaxPrice() / priceUnit;
		}
		return result;
	}

	public String getMaxPriceStr()
	{
		return df.format(getMaxPrice());
	}

	/** 最低价，单位元
	 * @return
	 */
	public float getMinPrice()
	{
		float result = 0;
		if (index >= 0
				&& index < this.getDataSize())
		{
			result = mStockCompDayDataExList.get(index).getMinPrice() / priceUnit;
		}
		return result;
	}

	public String getMinPriceStr()
	{
		return df.format(getMinPrice());
	}

	/** 收盘价，单位元
	 * @return
	 */
	public float getClosePrice()
	{
		return getClosePrice(index);
	}

	public String getClosePriceStr()
	{
		return df.format(getClosePrice());
	}
	
	/** 昨收，单位元
	 * @return
	 */
	public float getPreClosePrice()
	{
		// The close at index - 1, so the first bar gets 0.
		return getClosePrice(index -1 );
	}

	public String getPreClosePriceStr()
	{
		return df.format(getClosePrice(index - 1));
	}

	/** 收盘价,第N个交易日的收盘价
	 * @param index
	 *@return
	 */
	public float getClosePrice(int index) throws IndexOutOfBoundsException
	{
		float result = 0;
		if (index >= 0
				&& index < this.getDataSize())
		{
			result = mStockCompDayDataExList.get(index).getClosePrice() / priceUnit;
		}
		return result;
	}

	public String getClosePriceStr(int index) throws IndexOutOfBoundsException
	{
		return df.format(getClosePrice(index));
	}

	/** 总成交金额
	 * @return
	 */
	public long getTotalDealAmountOfMoney()
	{
		// Returns the stored money field of the bar at the cursor, or 0 when the cursor is out of
		// range.
		long result = 0;
		if (index >= 0
				&& index < this.getDataSize())
		{
			long temp = mStockCompDayDataExList.get(index).getMoney();
			CodeInfo info = this.mResponseData.getDataHead().getPrivateKey();
			short codeType = info.getCodeType();
			if (MarketTypeUtils.MakeMarket(codeType) == 4096
				&& MarketTypeUtils.MakeSubMarket(codeType) == 0 )
			{
				result = temp * 1000 * 100;
			}
			else
			{
				result = temp * 100;
			}
			
			// 最终返回原始成交金额
			result =  mStockCompDayDataExList.get(index).getMoney();
		}
		return result;
	}

	public String getTotalDealAmountOfMoneyStr()
	{
		return "" + getTotalDealAmountOfMoney();
	}

	/** 成交量，单位（手）
	 * @return
	 */
	public int getTotalDealAmount()
	{
		int result = 0;
		if (index >= 0
				&& index < this.getDataSize())
		{
			result =  mStockCompDayDataExList.get(index).getTotal();
		}
		return result;
	}

	public String getTotalDealAmountStr()
	{
		return "" + getTotalDealAmount();
	}

	/** 国债未平仓合约数
	 * @return
	 */
	public int getNationalDebtsRatio()
	{
		int result = 0;
		if (index >= 0
				&& index < this.getDataSize())
		{
			result =   mStockCompDayDataExList.get(index).getNationalDebtRatio();
		}
		return result;
	}

	public String getNationalDebtsRatioStr()
	{
		return "" + getNationalDebtsRatio();
	}

	/** 涨跌，单位元
	 * @return
	 */
	public float getUpDown()
	{
		float result = 0;
		if (index >= 0
				&& index < this.getDataSize())
		{
			// The first bar has no previous close, so its change is measured from its own open.
			if (index == 0)
			{
				result = (mStockCompDayDataExList.get(index).getClosePrice() - mStockCompDayDataExList.get(index).getOpenPrice())
						/ priceUnit;
			}
			else
			{
				result = (mStockCompDayDataExList.get(index).getClosePrice() - mStockCompDayDataExList.get(index - 1).getClosePrice())
						/ priceUnit;
			}
		}
		return result;
	}

	public String getUpDownStr()
	{
		return df.format(getUpDown());
	}

	/** 涨跌幅，单位%
	 * @return
	 */
	public double getUpDownPercent()
	{
		double result = 0;
		if ((index >= 0
				&& index < this.getDataSize()))
		{
			double updownPer = 0;
			// The base is the bar's open on the first bar or when the previous close is 0, and an
			// open of 0 leaves the result 0. The ratio is computed in hundredths of a percent and
			// divided by 100. Example: close 1050 against 1000 gives 10500 - 10000 = 500, returned
			// as 5.0.
			if (index == 0 || mStockCompDayDataExList.get(index-1).getClosePrice() == 0)
			{
				if (this.getOpenPrice() != 0)
				{
					updownPer = (mStockCompDayDataExList.get(index).getClosePrice()	* 10000.0 / (double)mStockCompDayDataExList.get(index).getOpenPrice() - 10000);
				}
			}
			else
			{
				updownPer = (mStockCompDayDataExList.get(index).getClosePrice() * 10000.0 / (double) mStockCompDayDataExList.get(index-1).getClosePrice() - 10000);
			}
			result = updownPer / 100;
		}
		return result;
	}

	public String getUpDownPercentStr()
	{
		return df.format(getUpDownPercent());
	}

	/** 计算均价 ， num 表示 MA N 值，index 表示第几天的MA
	 * @param num
	 * @param index
	 * @return
	 */
	private float getMaPrice(int num, int index)
	{
		// Mean of the closes of the num bars ending at index, in raw units, or 0 for an empty list
		// or before num bars exist. Example: closes 10, 11, 12, 13, 14 with num 5 give 12 at index
		// 4.
		float result = 0;
		if (getDataSize() <= 0)
		{
			return result;
		}
		if (index < num - 1)
		{
			// 尚未到计算周期，返回0
		}
		else
		{
			long ret = 0;
			for (int i = 0; i < num; i++)
			{
				ret += mStockCompDayDataExList.get(index - i).getClosePrice();
			}
			return (ret / (float)num);
		}
		return result;
	}
	
	
	/** 自定义MA 获取第0，第1...第N
	 * @param maIndex
	 * @return
	 */
	public float getMAForIndex(int maIndex){
		
		// maIndex picks an MA_PARAM entry by position, then getMA finds it by period at the
		// cursor; positions outside MA_PARAM give 0.
		if( MA_PARAM == null || maDataList == null ){
			return 0f ;
		}
		
		if( maIndex < 0 || maIndex >= MA_PARAM.length ) return 0f ;
		
		return getMA( MA_PARAM[ maIndex ] , index ) ;
	}
	
	/** 获取指定位置的第0,第1...第N均线
	 * @param maIndex 均线索引
	 * @param pos 数据索引
	 * @return
	 */
	public float getMAForIndex(int maIndex , int pos){
		if( MA_PARAM == null || maDataList == null ){
			return 0f ;
		}
		
		if( maIndex < 0 || maIndex >= MA_PARAM.length ) return 0f ;
		
		return getMA( MA_PARAM[ maIndex ] , pos ) ;
	}
	
	/** 获取均线参数
	 * @param type
	 * @return
	 */
	public float getMA( int type ){
		
		return getMA( type , index ) ;
	}
	
	/** 获取均线参数
	 * @param type
	 * @return
	 */
	public float getMA( int type , int pos ){
		
		if( MA_PARAM == null || maDataList == null ){
			return 0f ;
		}
		
		// The first MA_PARAM entry equal to type wins. A period that is not configured, such as 20
		// with the default 5, 10, 30, or a pos outside the list gives 0.
		for( int i = 0 ; i < MA_PARAM.length ; i++ ){
			
			if( type == MA_PARAM[ i ] && maDataList.get( i ) != null && pos >= 0 && pos < maDataList.get( i ).size() ){
				return maDataList.get( i ).get( pos ) / priceUnit ;
				
			}
		}
		
		return 0f ;
	}
	
	/** 获取均线系统中最大值
	 * @return
	 */
	public float getMaxMaValue( int pos ){
		
		if( MA_PARAM == null || maDataList == null ){
			return 0f ;
		}
		
		// Starts at 0 and keeps the largest MA at pos after conversion; pos must be a valid bar
		// index since the lists are read unchecked.
		float maxValue = 0f ;
		for( int i = 0 ; i < MA_PARAM.length ; i++ ){
			float tempValue = maDataList.get( i ).get( pos ) / priceUnit ;
			if( tempValue > maxValue ){
				maxValue = tempValue ;
			}
		}
		
		return maxValue ;
	}
	
	/** 获取均线系统中最大值
	 * @return
	 */
	public int getMaxMaValue_int( int pos ){
		
		if( MA_PARAM == null || maDataList == null ){
			return 0 ;
		}
		
		float maxValue = 0f ;
		for( int i = 0 ; i < MA_PARAM.length ; i++ ){
			
			// Same as getMaxMaValue but in raw integer units, for comparison with bar prices.
			float tempValue = maDataList.get( i ).get( pos ) ;
			if( tempValue > maxValue ){
				maxValue = tempValue ;
			}
		}
		
		return (int)maxValue ;
	}
	
	/** 获取均线系统中最小值
	 * @return
	 */
	public float getMinMaValue( int pos ){
		
		if( MA_PARAM == null || maDataList == null ){
			return 0f ;
		}
		
		float minValue = 0f ;
		for( int i = 0 ; i < MA_PARAM.length ; i++ ){
			float tempValue = maDataList.get( i ).get( pos ) / priceUnit ;
			
			// Zero entries are skipped because an MA is 0 until its period fills, so the result is
			// 0 only if every MA is 0 at pos. Example: MA5 12, MA10 0, MA30 0 give 12.
			if( tempValue != 0f && ( tempValue < minValue || minValue == 0f ) ){
				minValue = tempValue ;
			}
		}
		
		return minValue ;
	}
	
	/** 获取均线系统中最小值
	 * @return
	 */
	public int getMinMaValue_int( int pos ){
		
		if( MA_PARAM == null || maDataList == null ){
			return 0 ;
		}
		
		float minValue = 0f ;
		for( int i = 0 ; i < MA_PARAM.length ; i++ ){
			// Raw-unit version used by getBottomPriceDuringPointedDays, with the same rule of
			// skipping zeros.
			float tempValue = maDataList.get( i ).get( pos ) ;
			
			if( tempValue != 0f && ( tempValue < minValue || minValue == 0f ) ){
				minValue = tempValue ;
			}
		}
		
		return (int)minValue ;
	}
	
	/** 获取均线参数字串
	 * @param type
	 * @return
	 */
	public String getMAStr( int type )
	{
		return df.format(getMA(type));
	}
	
	/** 5日均线收盘价均值
	 * @return
	 */
	@Deprecated
	public float getMA5()
	{
		// Fixed-period shortcut that gives 0 unless 5 is in MA_PARAM.
		return getMA( 5 );
	}

	@Deprecated
	public String getMA5Str()
	{
		return df.format(getMA5());
	}

	@Deprecated
	public float getMA10()
	{
		return getMA( 10 );
	}

	@Deprecated
	public String getMA10Str()
	{
		return df.format(getMA10());
	}

	@Deprecated
	public float getMA20()
	{
		// 20 and 60 are not in the default MA_PARAM, so these shortcuts give 0 unless setParam_MA
		// added them.
		return getMA( 20 );
	}

	@Deprecated
	public String getMA20Str()
	{
		return df.format(getMA20());
	}

	@Deprecated
	public float getMA30()
	{
		return getMA( 30 );
	}

	@Deprecated
	public String getMA30Str()
	{
		return df.format(getMA30());
	}

	@Deprecated
	public float getMA60()
	{
		return getMA(60);
	}

	@Deprecated
	public String getMA60Str()
	{
		return df.format(getMA60());
	}

	/** 得到MA中最大值
	 * @param MA
	 * @return
	 */
	public float getMATopValue(int MA)
	{		
		// A period not in MA_PARAM has no list, so getMAList returns null and the call fails with
		// a NullPointerException.
		return getMATopValue(MA, 0, getMAList(MA).size() - 1);
	}

	public float getMATopValueForIndex(int index){
		if( MA_PARAM == null || maDataList == null ){
			return 0f ;
		}
		
		if( index < 0 || index >= MA_PARAM.length ) return 0f ;
		
		// The range covers the whole list of the MA at this MA_PARAM position.
		return getMATopValueForIndex( index , 0 , getMAList(MA_PARAM[ index ]).size() - 1 );
	}
	
	public float getMABottomValue(int MA)
	{
		return getMABottomValue(MA, 0, getMAList(MA).size() - 1);
	}

	public float getMATopValueForIndex(int index, int begin, int end)
	{
		if( MA_PARAM == null || maDataList == null ){
			return 0f ;
		}
		
		if( index < 0 || index >= MA_PARAM.length ) return 0f ;

		List<Float> maList = getMAListForIndex(index);
		return getMATopValue(maList, begin, end);
	}
	
	/** 遍历数据区间的极大值
	 * @param MA
	 * @param begin
	 * @param end
	 * @return
	 */
	public float getMATopValue(int MA, int begin, int end)
	{
		List<Float> maList = getMAList(MA);
		return getMATopValue(maList, begin, end);
	}

	private float getMATopValue(List<Float> maList, int begin, int end)
	{
		// Starts at 0, keeps the largest value in begin..end inclusive, then converts with
		// priceUnit; indices must be valid.
		float ret = 0;
		for (int i = begin; i <= end; i++)
		{
			float rsi = maList.get(i);
			if (rsi > ret)
			{
				ret = rsi;
			}
		}
		return (ret / priceUnit);
	}

	public float getMABottomValueForIndex(int maIndex)
	{
		if( MA_PARAM == null || maDataList == null ){
			return 0f ;
		}
		
		if( maIndex < 0 || maIndex >= MA_PARAM.length ) return 0f ;

		return getMABottomValueForIndex(maIndex, 0, getMAList(MA_PARAM[maIndex]).size() - 1);
	}

	public float getMABottomValueForIndex(int maIndex, int begin, int end)
	{
		if( MA_PARAM == null || maDataList == null ){
			return 0f ;
		}
		
		if( maIndex < 0 || maIndex >= MA_PARAM.length ) return 0f ;
		
		// begin is moved past this MA's leading zeros, so with period 10 a begin of 0 becomes 9.
		if (begin < (MA_PARAM[maIndex] - 1))
		{
			begin = MA_PARAM[maIndex] - 1;
		}
		List<Float> maList = getMAListForIndex(maIndex);
		return getMABottomValue(maList, begin, end);
	}
	
	/** 遍历该均线在指定区域的最小值
	 * @param MA
	 * @param begin
	 * @param end
	 * @return
	 */
	public float getMABottomValue(int MA, int begin, int end) {

		// Same skip of leading zeros, here by period value.
		if (begin < (MA - 1)) {
			begin = MA - 1;
		}
		List<Float> maList = getMAList(MA);
		return getMABottomValue(maList, begin, end);
	}
	
	/** 遍历返回极小值
	 * @param maList
	 * @param begin
	 * @param end
	 * @return
	 */
	private float getMABottomValue(List<Float> maList, int begin, int end) {
		float ret = 0;
		// If begin passes end, only end is read. The first value seeds the minimum, so a 0 seed
		// cannot win.
		if (begin > end) {
			begin = end;
		}
		for (int i = begin; i <= end; i++) {
			if (i == begin) {
				ret = maList.get(i);
			} else {
				float rsi = maList.get(i);
				if (rsi < ret) {
					ret = rsi;
				}
			}
		}
		return (ret / priceUnit);
	}
	
	/** 获得预设均线的取值列表
	 * @param type
	 * @return
	 */
	private List<Float> getMAList(int type)
	{
		// Finds the list by period value, or null when the period is not configured.
		if( MA_PARAM == null || maDataList == null ){
			return null ;
		}
		
		for( int i = 0 ; i < MA_PARAM.length ; i++ ){
			if( type == MA_PARAM[ i ] ){
				return maDataList.get( i ) ;
			}
		}
		
		return null ;
	}
	
	/**
	 * Finds the list by position in maDataList, or null when out of range.
	 */
	private List<Float> getMAListForIndex(int index){
		
		if( maDataList == null ){
			return null ;
		}
		if( index < 0 || index >= maDataList.size() ){
			return null ;
		}
		return maDataList.get(index) ;
		
	}

	/** 计算均量
	 * @param num
	 * @param index
	 * @return
	 */
	private float getMaVolumn(int num, int index)
	{
		// Mean of getTotal() over the num bars ending at index, and 0 before num bars exist.
		// Example: volumes 100, 200, 300, 400, 500 give 300 for num 5 at index 4.
		float result = 0;
		if (getDataSize() <= 0)
		{
			return result;
		}
		if (index < num - 1)
		{
			// 尚未到计算周期，返回0
		}
		else
		{
			long ret = 0;
			for (int i = 0; i < num; i++)
			{
				ret += mStockCompDayDataExList.get(index - i).getTotal();
			}
			return ((float) ret / num);
		}
		return result;
	}
	
	public float getMAVOL5()
	{
		// Read without a range check, so the cursor must be a valid bar index; volume averages are
		// not scaled by priceUnit.
		return MAVOL5List.get(index);
	}

	public String getMAVOL5Str()
	{
		return df.format(MAVOL5List.get(index));
	}

	public float getMAVOL10()
	{
		return MAVOL10List.get(index);
	}

	public String getMAVOL10Str()
	{
		return df.format(MAVOL10List.get(index));
	}

	/** 返回该指定段内最高价 
	 * @return
	 */
	public double getTopPriceDuringPointedDays(int begin,int end)
	{
		// Starts at 0 and takes the highest close, high, open or largest MA of each bar in
		// begin..end, then converts with priceUnit. Indices outside the list are skipped, so MA
		// values also count toward the top.
		double topValue = 0;
		StockCompDayDataEx scde;
		for (int i = begin; i <= end ; i++)
		{
			if (i >= 0
					&& i < getDataSize())
			{
				scde = mStockCompDayDataExList.get(i);
				if (topValue < scde.getClosePrice())
				{
					topValue = scde.getClosePrice();
				}
				if (topValue < scde.getMaxPrice())
				{
					topValue = scde.getMaxPrice();
				}
				if (topValue < scde.getOpenPrice())
				{
					topValue = scde.getOpenPrice();
				}
				if (topValue < getMaxMaValue_int(i))
				{
					topValue = getMaxMaValue_int( i );
				}
			}
		}
		
		return  (topValue / (double)priceUnit);
	}
	
	public double getBottomPriceDuringPointedDays(int begin,int end)
	{
		if (getDataSize() <= 0)
		{
			return 0;
		}

		// Seeded with the low of bar begin, so begin must be a valid index; MA values count only
		// when nonzero.
		double bottomValue = mStockCompDayDataExList.get(begin).getMinPrice();
		StockCompDayDataEx scde;
		for (int i = begin; i <= end ; i++)
		{
			if (i >= 0
					&& i < getDataSize())
			{
				scde =mStockCompDayDataExList.get(i);
				if (bottomValue > scde.getClosePrice())
				{
					bottomValue = scde.getClosePrice();
				}
				if (bottomValue > scde.getMinPrice())
				{
					bottomValue = scde.getMinPrice();
				}
				if (bottomValue > scde.getMaxPrice())
				{
					bottomValue = scde.getMaxPrice();
				}
				if (bottomValue > scde.getOpenPrice())
				{
					bottomValue = scde.getOpenPrice();
				}
				if( getMinMaValue_int( i ) > 0 ){
					if (bottomValue > getMinMaValue_int( i ) )
					{
						bottomValue = getMinMaValue_int(i);
					}
				}
				
			}
		}
		return ( bottomValue / (double)priceUnit);
	}

	public double getTopPriceDuringPointedDays()
	{
		return getTopPriceDuringPointedDays(0,getDataSize()-1);
	}
	
	public int getButtonPriceIndex()
	{
		return getButtonPriceIndex(0,getDataSize()-1);
	}
	
	public int getButtonPriceIndex(int begin,int end)
	{
		// Returns begin for an empty list. Otherwise it returns the index of the lowest open,
		// high, low or close, seeded from bar begin, and a later bar wins only with a strictly
		// lower value. MA values are not considered here.
		if (getDataSize() <= 0)
		{
			return begin;
		}

		int index = begin;
		float bottomValue = mStockCompDayDataExList.get(begin).getMinPrice();
		StockCompDayDataEx scde;
		for (int i = begin; i <= end ; i++)
		{
			if (i >= 0
					&& i < getDataSize())
			{
				scde = mStockCompDayDataExList.get(i);
				if (bottomValue > scde.getClosePrice())
				{
					bottomValue = scde.getClosePrice();
					index = i;
				}
				if (bottomValue > scde.getMinPrice())
				{
					bottomValue = scde.getMinPrice();
					index = i;
				}
				if (bottomValue > scde.getMaxPrice())
				{
					bottomValue = scde.getMaxPrice();
					index = i;
				}
				if (bottomValue > scde.getOpenPrice())
				{
					bottomValue = scde.getOpenPrice();
					index = i;
				}
			}
		}
		return index;
	}

	public int getTopPriceIndex()
	{
		return getTopPriceIndex(0,getDataSize()-1);
	}
	
	public int getTopPriceIndex(int begin,int end)
	{
		// Gives -1 when no bar in range has a positive price; a later bar wins only with a
		// strictly higher value, so ties keep the earliest.
		int index = -1;
		float topValue = 0;
		StockCompDayDataEx scde;
		for (int i = begin; i <= end ; i++)
		{
			if (i >= 0
					&& i < getDataSize())
			{
				scde = mStockCompDayDataExList.get(i);
				if (topValue < scde.getClosePrice())
				{
					topValue = scde.getClosePrice();
					index = i;
				}
				if (topValue < scde.getMaxPrice())
				{
					topValue = scde.getMaxPrice();
					index = i;
				}
				if (topValue < scde.getOpenPrice())
				{
					topValue = scde.getOpenPrice();
					index = i;
				}
			}
		}
		return index;
	}
	
	public double getBottomPriceDuringPointedDays()
	{
		return getBottomPriceDuringPointedDays(0,getDataSize()-1);
	}
	
	/** 返回指定段内的成交量最大值
	 * @return
	 */
	public float getTopDealAmountDuringPointedDays()
	{
		return getTopDealAmountDuringPointedDays(0,getDataSize()-1);
	}
	
	public float getBottomDealAmountDuringPointedDays()
	{
		return getBottomDealAmountDuringPointedDays(0,getDataSize()-1);
	}
	
	public float getTopDealAmountDuringPointedDays(int begin,int end)
	{
		// Highest volume in begin..end, or 0 when the range holds no valid bar.
		float topValue = 0;
		StockCompDayDataEx scde;
		for (int i = begin; i <= end ; i++)
		{
			if (i >= 0
					&& i < getDataSize())
			{
				scde = mStockCompDayDataExList.get(i);
				if (topValue < scde.getTotal())
				{
					topValue = scde.getTotal();
				}
			}
		}
		return topValue;
	}
	
	public float getBottomDealAmountDuringPointedDays(int begin,int end)
	{
		if (getDataSize() <= 0)
		{
			return 0;
		}

		// Seeded with bar begin's volume, so begin must be a valid index.
		float bottomValue = mStockCompDayDataExList.get(begin).getTotal();
		StockCompDayDataEx scde;
		for (int i = begin; i <= end ; i++)
		{
			if (i >= 0
					&& i < getDataSize())
			{
				scde = mStockCompDayDataExList.get(i);
				if (bottomValue > scde.getTotal())
				{
					bottomValue = scde.getTotal();
				}
			}
		}
		return bottomValue;
	}
	
	public float getKData()
	{
		// K, D and J at the cursor, unscaled and read without a range check.
		return KList.get(index);
	}

	public String getKDataStr()
	{
		return df.format(getKData());
	}

	public float getDData()
	{
		return DList.get(index);
	}

	public String getDDataStr()
	{
		return df.format(getDData());
	}

	public float getJData()
	{
		return JList.get(index);
	}

	public String getJDataStr()
	{
		return df.format(getJData());
	}

	public float getKDJTopValue()
	{
		return getKDJTopValue(0,getDataSize()-1);
	}

	public float getKDJBottomValue()
	{
		return getKDJBottomValue(0,getDataSize()-1);
	}

	public float getKDJTopValue(int begin, int end)
	{
		// Top across K, D and J, starting from 0; indices must be valid.
		float top = 0;
		for (int i = begin; i <= end; i++)
		{
			if (top < KList.get(i))
			{
				top = KList.get(i);
			}
			if (top < DList.get(i))
			{
				top = DList.get(i);
			}

			if (top < JList.get(i))
			{
				top = JList.get(i);
			}
		}
		return top;
	}

	public float getKDJBottomValue(int begin, int end)
	{
		// Seeded with K at begin, so a negative J can become the bottom.
		float bottom = KList.get(begin);
		for (int i = begin; i <= end; i++)
		{
			if (bottom > KList.get(i))
			{
				bottom = KList.get(i);
			}
			if (bottom > DList.get(i))
			{
				bottom = DList.get(i);
			}

			if (bottom > JList.get(i))
			{
				bottom = JList.get(i);
			}
		}
		return bottom;
	}

	/**
	 * 获取当前MACD的值
	 * 
	 * @return 当前MACD的值
	 */
	public float getMACD()
	{
		// MACD, DIF and DEA are stored in raw price units and converted with priceUnit here.
		return MACDList.get(index) / priceUnit;
	}

	/**
	 * 返回String型的MACD值
	 * 
	 * @return String型的MACD
	 */
	public String getMACDStr()
	{
		return df.format(getMACD());
	}

	/**
	 * 获得当前的MACD指标diff值
	 * 
	 * @return 当前的MACD指标diff值
	 */
	public float getDIFF()
	{
		return DIFFList.get(index) / priceUnit;
	}

	/**
	 * 返回String型的当前的MACD指标diff值
	 * 
	 * @return String型的当前的MACD指标diff值
	 */
	public String getDIFFStr()
	{
		return df.format(getDIFF());
	}

	/**
	 * 获得当前MACD的Dea值
	 * 
	 * @return 当前MACD的Dea值
	 */
	public float getDea()
	{
		return DEAList.get(index) / priceUnit;
	}

	/**
	 * 返回String型的当前MACD的Dea值
	 * 
	 * @return String型的当前MACD的Dea值
	 */
	public String getDeaStr()
	{
		return df.format(getDea());
	}

	/**
	 * 计算最大的MACD值
	 * 
	 * @return 最大的MACD值
	 */
	public float getMACDTopValue()
	{
		return getMACDTopValue(0, getDataSize() - 1);
	}

	/**
	 * 计算最小的MACD值
	 * 
	 * @return 最小的MACD值
	 */
	public float getMACDBottomValue()
	{
		return getMACDBottomValue(0, getDataSize() - 1);
	}

	/**
	 * 计算出指定段的最大MACD值
	 * 
	 * @param begin
	 *            计算段的初始位置
	 * @param end
	 *            计算段的期末位置
	 * @return 指定段的最大MACD值
	 */
	public float getMACDTopValue(int begin, int end)
	{
		float top = 0;
		for (int i = begin; i <= end; i++)
		{
			if (top < MACDList.get(i))
			{
				top = MACDList.get(i);
			}
			if (top < DEAList.get(i))
			{
				top = DEAList.get(i);
			}
			if (top < DIFFList.get(i))
			{
				top = DIFFList.get(i);
			}
		}
		// If nothing in range is above 0, 5000 raw units become the top, so the value before
		// conversion is always positive.
		if (top <= 0)
		{
			top = 5000;
		}
		return top / priceUnit;
	}

	/**
	 * 计算出指定段的最小MACD值
	 * 
	 * @param begin
	 *            计算段的初始位置
	 * @param end
	 *            计算段的期末位置
	 * @return 指定段的最小MACD值
	 */
	public float getMACDBottomValue(int begin, int end)
	{
		float bottom = MACDList.get(begin);
		for (int i = begin; i <= end; i++)
		{
			if (bottom > MACDList.get(i))
			{
				bottom = MACDList.get(i);
			}
			if (bottom > DEAList.get(i))
			{
				bottom = DEAList.get(i);
			}
			if (bottom > DIFFList.get(i))
			{
				bottom = DIFFList.get(i);
			}
		}
		// A range with no value below or at 0 gets -5000 raw units, so the bottom before
		// conversion is never above 0.
		if (bottom > 0)
		{
			bottom = -5000;
		}
		return bottom / priceUnit;
	}
	
	public float getEMA()
	{
		// EMA in raw units, converted with priceUnit.
		return EMAList.get(index) / priceUnit;
	}

	public String getEMAStr()
	{
		return df.format(getEMA());
	}

	public float getEMATopValue()
	{
		return getEMATopValue(0, getDataSize() - 1);
	}

	public float getEMABottomValue()
	{
		return getEMABottomValue(0, getDataSize() - 1);
	}

	public float getEMATopValue(int begin, int end)
	{
		float top = 0;
		for (int i = begin; i <= end; i++)
		{
			if (top < EMAList.get(i))
			{
				top = EMAList.get(i);
			}
		}
		if (top <= 0)
		{
			top = 5000;
		}
		return top / priceUnit;
	}

	public float getEMABottomValue(int begin, int end)
	{
		float bottom = EMAList.get(begin);
		for (int i = begin; i <= end; i++)
		{
			if (bottom > EMAList.get(i))
			{
				bottom = EMAList.get(i);
			}
		}
		// Unlike the MACD bottom, 0 is replaced too, so any non-negative minimum becomes -5000
		// before conversion.
		if (bottom >= 0)
		{
			bottom = -5000;
		}
		return bottom / priceUnit;
	}

	public float getRSI6()
	{
		// RSI values are ints from calRSI widened to float; the cursor must be a valid index.
		return RSI6List.get(index);
	}

	public String getRSI6Str()
	{
		return df.format(getRSI6());
	}

	public float getRSI12()
	{
		return RSI12List.get(index);
	}

	public String getRSI12Str()
	{
		return df.format(getRSI12());
	}

	public float getRSI24()
	{
		return RSI24List.get(index);
	}

	public String getRSI24Str()
	{
		return df.format(getRSI24());
	}

	public float getRSITopValue(int RSI)
	{
		// The range is the whole list for that period, and periods other than 6, 12 and 24 use the
		// RSI6 list.
		return getRSITopValue(RSI, 0, getRSIList(RSI).size() - 1);
	}

	public float getRSIBottomValue(int RSI)
	{
		return getRSIBottomValue(RSI, 0, getRSIList(RSI).size() - 1);
	}

	public float getRSITopValue(int RSI, int begin, int end)
	{
		float ret = 0;
		List<Integer> rsiList = getRSIList(RSI);
		for (int i = begin; i <= end; i++)
		{
			float rsi = rsiList.get(i);
			if (rsi > ret)
			{
				ret = rsi;
			}
		}
		// The search starts at 0 and the result is clamped to 100.
		if (ret > 100)
		{
			ret = 100;
		}
		return ret;
	}

	public float getRSIBottomValue(int RSI, int begin, int end) {
		float ret = 0;
		List<Integer> rsiList = getRSIList(RSI);
		for (int i = begin; i <= end; i++) {
			// Seeded with the first value in range, then clamped at 0.
			if (i == begin) {
				ret = rsiList.get(i);
			} else {
				float rsi = rsiList.get(i);
				if (rsi < ret) {
					ret = rsi;
				}
			}
		}
		if (ret < 0) {
			ret = 0;
		}
		return ret;
	}

	private List<Integer> getRSIList(int RSI)
	{
		List<Integer> rsiList;
		// Maps a period to its list, and any other value falls back to RSI6List.
		switch (RSI)
		{
		case 6:
			rsiList = RSI6List;
			break;
		case 12:
			rsiList = RSI12List;
			break;
		case 24:
			rsiList = RSI24List;
			break;
		default:
			rsiList = RSI6List;
			break;
		}
		return rsiList;
	}

	public float getWR()
	{
		// WR at the cursor, the truncated percentage from initWR.
		return WRList.get(index);
	}

	public String getWRStr()
	{
		return df.format(getWR());
	}

	public float getWRTopValue()
	{
		return getWRTopValue(0, WRList.size() - 1);
	}

	public float getWRBottomValue()
	{
		return getWRBottomValue(0, WRList.size() - 1);
	}

	public float getWRTopValue(int begin, int end)
	{
		float ret = 0;
		for (int i = begin; i <= end; i++)
		{
			float rsi = WRList.get(i);
			if (rsi > ret)
			{
				ret = rsi;
			}
		}
		// Top and bottom are clamped to 0..100 like RSI.
		if (ret > 100)
		{
			ret = 100;
		}
		return ret;
	}

	public float getWRBottomValue(int begin, int end)
	{
		float ret = 0;
		for (int i = begin; i <= end; i++) {
			if (i == begin) {
				ret = WRList.get(i);
			} else {
				float rsi = WRList.get(i);
				if (rsi < ret) {
					ret = rsi;
				}
			}
		}
		if (ret < 0) {
			ret = 0;
		}
		return ret;
	}

	public float getPSY()
	{
		// PSY percentage at the cursor.
		return PSYList.get(index);
	}

	public String getPSYStr()
	{
		return df.format(getPSY());
	}

	public float getPSYTopValue()
	{
		return getPSYTopValue(0, PSYList.size() - 1);
	}

	public float getPSYBottomValue() {
		return getPSYBottomValue(0, PSYList.size() - 1);
	}

	public float getPSYTopValue(int begin, int end)
	{
		float ret = 0;
		for (int i = begin; i <= end; i++)
		{
			float wr = PSYList.get(i);
			if (wr > ret)
			{
				ret = wr;
			}
		}
		// PSY counts at most 12 rises out of 12, so a full count gives exactly 100 and the clamp
		// only guards the bound.
		if (ret > 100)
		{
			ret = 100;
		}
		return ret;
	}

	public float getPSYBottomValue(int begin, int end)
	{
		float ret = 0;
		for (int i = begin; i <= end; i++)
		{
			if (i == begin)
			{
				ret = PSYList.get(i);
			}
			else
			{
				float wr = PSYList.get(i);
				if (wr < ret)
				{
					ret = wr;
				}
			}
		}
		if (ret < 0)
		{
			ret = 0;
		}
		return ret;
	}
	
	/** 获取换手率
	 * @param circulateStockAmount 流通股本
	 * @return
	 */
	public String getChangedHand(float circulateStockAmount){
		String ret = "--";
		// Turnover is volume divided by circulateStockAmount times 100, formatted with
		// DECIMALFORMAT_2 plus a percent sign, and 0 gives "--". Example: volume 5000 against
		// 100000 gives 5.
		if(circulateStockAmount!=0.0){
			ret = QuoteSimpleInitPacket.DECIMALFORMAT_2.format( ((float)this.getTotalDealAmount()/circulateStockAmount)*100 ) + "%";
		}
		return ret;
	}
}
