/*
 * Gives trend packets a common base that maps a point index to a clock time through timeArray,
 * read as start/end pairs of trading segments, while subclasses supply the price and volume
 * readings behind that index.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.sdk.common.util.CommUtil;

//为了提供跟date无关的行情请求提供基类抽象类
public abstract class QuoteTrendAbstractPacket extends QuoteRealTimePacket {
	
	public QuoteTrendAbstractPacket(int subSysNo,int funcId,int type){
		super(subSysNo,funcId,type);
	}
	public QuoteTrendAbstractPacket(byte[] dataBuf){
		super(dataBuf);
	}

	/**
	 * Implementations read the point at the current index; each Str variant returns display text
	 * for the same value.
	 */
	public abstract long getCurrentTotal2();
	public abstract String getCurrentTotal2Str();
	public abstract void updateAutoPushData(QuoteRtdAutoPacket autoPacket);
	public abstract float getCurrentPrice();
	public abstract long getCurrentTotal();
	public abstract float getCurrentAveragePrice();
	public abstract float getMinPrice();
	public abstract float getMaxPrice();
	public abstract String getCurrentPriceStr();
	public abstract String getCurrentTotalStr();
	public abstract String getCurrentAveragePriceStr();
	public abstract String getMaxPriceStr();
	public abstract String getMinPriceStr();
	public abstract float getTopDealAmountDuringPointedTimes();
	public abstract float getBottomDealAmountDuringPointedTimes();
	public abstract float getTopDealAmountDuringPointedTimes(int index1,int index2);
	
	
	/**
	 * 返回焦点对应的时间
	 */
	public String getFocusTime(){
		return getFocusTime(index);
	}
	
	
	/**
	 * 返回所指owner所对应的焦点时间
	 * @param owner
	 */
	public String getFocusTime(int owner){
		if (timeArray!=null){
			int len = timeArray.length/2;
			int tempTotalLineNum = 0;
			for (int i=0;i<len;i++){//i表示当前所循环到的哪一个时间滩
				short startT = timeArray[i*2];
				short endT = timeArray[i*2+1];
				// Segment i covers offsets tempTotalLineNum through tempTotalLineNum+(endT-startT)
				// inclusive; with pairs (570,690),(780,900), owner 120 gives 690 from the first
				// pair and owner 121 gives 781 from the second, so a shared boundary offset
				// resolves to the earlier segment's end.
				if (tempTotalLineNum<= owner && owner<=endT-startT+tempTotalLineNum){//所传入的时间属于当前的时间段,最后一个时间需要取等号
					int nowT = (int)(startT+(owner-tempTotalLineNum));
					return CommUtil.timeToStr(nowT);
						
				}
				tempTotalLineNum+=endT-startT;			
			}
			// Reached when owner is negative or lies beyond the last segment.
			return "00:00";
			
			
		}
		else return "00:00";
	}
	

}
