/*
 * Packet for function 50831 in the info subsystem. Setters write an inner code, a date range and a
 * type with insertString, and getters read fund, stock and holding columns as strings. No method
 * checks mBizDataset for null.
 */
package com.wellebex.armo.sdk.common.busi.info;

/** 
 * 查询股票关联基金的封包
 * @see InfoSubPacket
 */
public class InfoStockAssFundPacket extends InfoSubPacket{
	//由系统定义功能号
	public final static int FUNCTION_ID = 50831; //相关基金查询业务ID
	/**
	 * 构造函数，建立未封装的包，在生成请求包时用到
	 */
	public InfoStockAssFundPacket(){
		super(FUNCTION_ID);
	}
	
	/**
	 * 构造函数，建立已封装的包，
	 * @param buffer，字节缓冲区
	 */	
	public InfoStockAssFundPacket(byte[] buffer){
		// The function number is fixed to 50831 after super parses the buffer.
		super(buffer);
		this.mFuncId = FUNCTION_ID;
	}

	
    /** 
     * 设置股票代码。
     * @param code，股票代码
     */ 
	public void setInnerCode(String code){
		mBizDataset.insertString("vc_innercode",code);
	}
	
    /** 
     * 设置开始日期。
     * @param begindate，开始日期
     */ 
	public void setBeginDate(String begindate){
		mBizDataset.insertString("l_begin_date",begindate);
	}
	
    /** 
     * 设置结束日期。
     * @param enddate，结束日期
     */ 
	public void setEndDate(String enddate){
		mBizDataset.insertString("l_end_date",enddate);
	}
	
    /** 
     * 设置基金类型。
     * @param type，基金类型
     */ 
	public void setOrganType(String type){
		mBizDataset.insertString("vc_sclx",type);
	}
	
    /** 
     * 获得股票代码。
     * @return String，股票代码
     */	
	public String getSecuCode(String code){
		return mBizDataset.getString("vc_secucode");
	}
	
    /** 
     * 获得基金名称。
     * @return String，基金名称
     */
	
	public String getFundName(){
		return mBizDataset.getString("vc_secucobelongedname");
	}
	
	/** 
	 * 获得持股数
	 */
	public String getHolding(){
		return mBizDataset.getString("en_sharesholding");
	}
	
	/** 
	 * 获得持仓市值
	 */
	public String getMarketValue(){
		return mBizDataset.getString("en_marketvalue");
	}
		
	/** 
	 * 获得占流通股比例
	 */
	public String getPctOfOutShares(){
		// Reads en_pctoffloatshares and returns the raw string with no numeric conversion.
		return mBizDataset.getString("en_pctoffloatshares");
	}
	
	 /** 
	 * 获得占总股本比例
	 */
	public String getPctOfTotalShares(){
		return mBizDataset.getString("en_pctoftotalshares");
	}
	
	/** 
	 * 获得日期
	 */
	public String getDate(){
		// Reads l_enddate, not the l_end_date column that setEndDate writes.
		return mBizDataset.getString("l_enddate");
	}
	
	/** 
	 * 获得股票名称
	 */
	public String getSecuName(){
		return mBizDataset.getString("vc_secuabbr");
	}
	
	/** 
	 * 获得定位串
	 */
	public String getPositionStr(){
		return mBizDataset.getString("vc_position_str");
	}
	
	/** 
	 * 获得基金代码
	 */
	public String getFundCode(){
		// Reads vc_secucode2, a separate column from the vc_secucode read by getSecuCode.
		return mBizDataset.getString("vc_secucode2");
	}
}
