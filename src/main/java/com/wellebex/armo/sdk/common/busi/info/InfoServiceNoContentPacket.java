/*
 * Packet for function 20527 in the info subsystem. Setters write query fields (service number,
 * serial number, codes, query type and date range) with insertString, and getters read the
 * returned columns as strings. Unlike the classes that use addColumn and appendRow, no method here
 * checks mBizDataset for null, so each call needs a dataset to be present or it throws
 * NullPointerException.
 */
package com.wellebex.armo.sdk.common.busi.info;

/** 
 * 查询投资资讯的内容
 * @see InfoSubPacket
 */
public class InfoServiceNoContentPacket  extends InfoSubPacket {
	//由系统定义功能号
	public final static int FUNCTION_ID = 20527; //资讯按编号分级查询-明细查询业务ID
	/**
	 * 构造函数，建立未封装的包，在生成请求包时用到
	 */
	public InfoServiceNoContentPacket(){
		super(FUNCTION_ID);
	}
	
	/**
	 * 构造函数，建立已封装的包，
	 * @param buffer，字节缓冲区
	 */	
	public InfoServiceNoContentPacket(byte[] buffer) {
		// Java requires super(buffer) first; the function number is then fixed to 20527 over any
		// value it stored.
		super(buffer);
		this.mFuncId = FUNCTION_ID;
	}
	
    /** 
     * 获得序列号。
     * @return String，资讯序列号
     */
	public String getSerialNo(){
		//序列号
		return mBizDataset.getString("l_serial_no");
	}
	
	/** 
	 * 获取部门号
	 */
	public String getDepartNo()
	{
		// Reads l_depart_no_send; getDate and getTime below read the matching l_send_date and
		// l_send_time columns.
		return mBizDataset.getString("l_depart_no_send");
	}
	
	/** 
	 * 获取日期
	 */
	public String getDate(){
		return mBizDataset.getString("l_send_date");
	}
	
	/** 
	 * 获取时间
	 */
	public String getTime(){
		return mBizDataset.getString("l_send_time");
	}
	
    /** 
     * 获得服务号
     * @return String，资讯服务号
     */
	public String getServiceNo(){
		return mBizDataset.getString("l_service_no");
	}
	/** 
	 * 获取标题
	 */
	public String getTitle(){
		return mBizDataset.getString("vc_title");
	}
	
    /** 
     * 获得关联的股票代码。
     * @return String，股票代码
     */
	public String getCodes(){
		// vc_codes is the column setCode writes; getCodeValue below reads the separate vc_code
		// column.
		return mBizDataset.getString("vc_codes");
	}
	
	/** 
	 * 获取排序号
	 */
	public String getRankNo(){
		return mBizDataset.getString("l_rank_no");
	}
	
	/** 
	 * 获取代码
	 */
	public String getCodeValue(){
		return mBizDataset.getString("vc_code");
	}
	
	/** 
	 * 获得作者名称
	 */
	public String getAuthorName(){
		return mBizDataset.getString("vc_copname");
	}
	
	/** 
	 * 获取来源
	 */
	public String getSource(){
		return mBizDataset.getString("vc_source");
	}
	

	/** 
	 * 获取SequenceNumber
	 */
	public String getSequenceNumber(){
		return mBizDataset.getString("r1");
	}
	
	/** 
	 * 获取结束位置
	 */
	public String getEndPositionStr(){
		// Reads vc_position_str, the column the inherited setPositionStr writes with insertString.
		return mBizDataset.getString("vc_position_str");
	}
	
	/** 
	 * 获取用户编号
	 */
	public String getUserNo(){
		return mBizDataset.getString("vc_user_no");
	}
	
    /** 
     * 获得子标题。
     * @return String，子标题
     */
	public String getSubContent(){
		//子标题
		return mBizDataset.getString("vc_sub_content");
	}
	
	/** 
	 * 获取总数
	 */
	public String getTotalCount(){
		return mBizDataset.getString("l_total_count");
	}
	
    /** 
     * 设置服务号。
     * @param serviceno，服务号
     */ 
	public void setServiceNo(String serviceno){
		mBizDataset.insertString("l_service_no",serviceno);
	}
	
    /** 
     * 设置序列号。
     * @param serialNo，序列号
     */ 
	public void setSerialNo(String serialNo){
		mBizDataset.insertString("l_serial_no",serialNo);
	}
	
    /** 
     * 设置股票代码。
     * @param code，股票代码
     */ 
	public void setCode(String code){
		// Writes vc_codes, the column getCodes reads, not vc_code.
		mBizDataset.insertString("vc_codes",code);
	}
	
	/** 
	 * 设置查询类型
	 */
	public void setQueryType(String type){
		mBizDataset.insertString("c_query_type",type);
	}
	
    /** 
     * 设置开始日期。
     * @param begindate，开始日期
     */ 
	public void setBeginDate(String begindate){
		// The dates are passed on as strings with no format check.
		mBizDataset.insertString("l_begin_date",begindate);
	}
	
    /** 
     * 设置结束日期。
     * @param enddate，结束日期
     */ 
	public void setEndDate(String enddate){
		mBizDataset.insertString("l_end_date",enddate);
	}
}
