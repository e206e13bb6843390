package com.wellebex.armo.sdk.common.busi.info;

/** 
 * 查询投资资讯的内容
 * @see InfoSubPacket
 */
public class InfoSerialsNoContentPacket extends InfoSubPacket {
	//由系统定义功能号
	public final static int FUNCTION_ID = 20524; //资讯按编号分级查询-明细查询业务ID
	/**
	 * 构造函数，建立未封装的包，在生成请求包时用到
	 */
	public InfoSerialsNoContentPacket(){
		super(FUNCTION_ID);
	}
	
	/**
	 * 构造函数，建立已封装的包，
	 * @param buffer，字节缓冲区
	 */	
	public InfoSerialsNoContentPacket(byte[] buffer) {
		// Function id is forced to 20524 after super for parsed packets.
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
     * 获得子标题。
     * @return String，子标题
     */
	public String getSubContent(){
		//子标题
		return mBizDataset.getString("vc_sub_content");
	}
	
    /** 
     * 设置序列号。
     * @param serialno，序列号
     */ 
	public void setSerialNo(String serialno){
		// No null check here, so mBizDataset must be non-null before any setter or getter is
		// called.
		mBizDataset.insertString("l_serial_no",serialno);
	}
	
    /** 
     * 设置服务号。
     * @param serviceno，服务号
     */ 
	public void setServiceNo(String serviceno){
		mBizDataset.insertString("l_service_no",serviceno);
	}
	
    /** 
     * 设置股票代码。
     * @param code，股票代码
     */ 
	public void setCode(String code){
		// The code is written to vc_codes, the plural column, not vc_code.
		mBizDataset.insertString("vc_codes",code);
	}
	
}
