package com.wellebex.armo.sdk.common.busi.info;

/**
 * 外汇信息数据包 
 */

public class InfoForexQuery extends InfoSubPacket {
	//子类功能号
	public static final int FUNCTION_ID = 20298;

	/**
	 * 由响应报文初始化
	 */

	public InfoForexQuery( byte[] buf ) {
		// Function id is reassigned after super, so a parsed packet always reports 20298 whatever
		// super set.
		super( buf );
		mFuncId = FUNCTION_ID;
	}

	/**
	 * 用于请求报文的封包
	 */
	public InfoForexQuery() {
		super( FUNCTION_ID );
	}

	/**
	 * 设置基准货币类型
	 * @param strBaseCurrencyName 基准货币类型
	 */
	public void setBaseCurrency( String strBaseCurrencyName ) {
		// These accessors have no null check and require mBizDataset to be non-null, unlike the
		// guarded setters in sibling packets.
		mBizDataset.insertString( "vc_basecurrency", strBaseCurrencyName );
	}

	/**
	 * 设置基准货币类型名称
	 * @param strBaseCurrencyName 基准货币类型名称
	 */
	public void setBaseCurrencyName( String strBaseCurrencyName ) {
		mBizDataset.insertString( "vc_basecurrency_name", strBaseCurrencyName );
	}

	/**
	 * 设置当地货币类型
	 * @param strLocalCurrency 当地货币类型
	 */
	public void setLocalCurrency( String strLocalCurrency ) {
		mBizDataset.insertString( "vc_localcurrency", strLocalCurrency );
	}

	/**
	 * 设置当地货币类型名称
	 * @param strLocalCurrencyName 当地货币类型名称
	 */
	public void setLocalCurrencyName( String strLocalCurrencyName ) {
		mBizDataset.insertString( "vc_localcurrency_name", strLocalCurrencyName );
	}

	/**
	 * 设置签发日期
	 * @param strDate 签发日期
	 */
	public void setOccurDate( String strDate ) {
		// The date travels as a plain string. No format is checked here.
		mBizDataset.insertString( "l_date", strDate );
	}

	/**
	 * 获得基准货币类型
	 * @return 基准货币类型
	 */
	public String getBaseCurrency() {
		return mBizDataset.getString( "vc_basecurrency" );
	}

	/**
	 * 获得基准货币类型名称
	 * @return 基准货币类型名称
	 */
	public String getBaseCurrencyName() {
		return mBizDataset.getString( "vc_basecurrency_name" );
	}

	/**
	 * 获得当地货币类型
	 * @return 当地货币类型
	 */
	public String getLocalCurrency() {
		return mBizDataset.getString( "vc_localcurrency" );
	}

	/**
	 * 获得当地货币类型名称
	 * @return 当地货币类型名称
	 */
	public String getLocalCurrencyName() {
		return mBizDataset.getString( "vc_localcurrency_name" );
	}

	/**
	 * 获得最新汇率信息
	 * @return 最新汇率信息
	 */
	public String getNewPrice() {
		// The rate is returned as the raw string, and callers do any numeric parsing.
		return mBizDataset.getString( "en_new_price" );
	}

	/**
	 * 获得签发日期
	 * @return 签发日期
	 */
	public String getOccurDate() {
		return mBizDataset.getString( "l_date" );
	}

	/**
	 * 获得定位串
	 * @return 定位串
	 */
	public String getPositionStr() {
		return mBizDataset.getString( "vc_position_str" );
	}

	/**
	 * 获得总记录数
	 * @return 总记录数
	 */
	public String getTotalCount() {
		return mBizDataset.getString( "l_total_count" );
	}
}
