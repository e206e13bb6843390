/*
 * Request and response packet for function 20296 in the info subsystem. Identity fields (code,
 * region, names, type, pinyin) can be both set and read. Market figures such as open, close, max,
 * min, volume and balance are read-only. Setters add their column, append a row only if the
 * dataset is empty, and then update the value, so several setters add no extra rows. Getters
 * return the column as a string, or an empty string when mBizDataset is null, and setters are then
 * no-ops.
 */
package com.wellebex.armo.sdk.common.busi.info;

/**
 *	国际指数的数据包封装
 */

public class InfoGlobalStockIndexQuery extends InfoSubPacket {
	//子类功能号
	public static final int FUNCTION_ID = 20296;

	/**
	 * 由响应报文初始化
	 */

	public InfoGlobalStockIndexQuery( byte[] buf ) {
		// super(buf) runs first; the function number is then overwritten with 20296 whatever the
		// buffer held.
		super( buf );
		mFuncId = FUNCTION_ID;
	}

	/**
	 * 用于请求报文的封包
	 */
	public InfoGlobalStockIndexQuery() {
		super( FUNCTION_ID );
	}

	/**
	 * 设置请求记录数
	 */
	public void setRequestNum(String requestNum) {
		// Sits beside the inherited setRequestNum(int). This string form writes through addColumn
		// and updateString, while the int form uses insertInteger.
		if ( mBizDataset != null ) {
			mBizDataset.addColumn( "l_request_num" );
			// For example, setCode followed by setRegion appends one row, on the first call only,
			// and updates vc_code and then vc_region.
			if ( mBizDataset.getRowCount() == 0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "l_request_num",  requestNum);
		}
	}

	/**
	 * 代码
	 */
	public String getCode() {
		return mBizDataset !=null ? mBizDataset.getString( "vc_code" ) : "";
	}
	
	public void setCode(String code) {
		if ( mBizDataset != null ) {
			mBizDataset.addColumn( "vc_code" );
			if ( mBizDataset.getRowCount() == 0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "vc_code",  code);
		}
	}
	
	/**
	 * 获取区域
	 */
	public String getRegion() {
		return mBizDataset !=null ? mBizDataset.getString( "vc_region" ) : "";
	}
	
	public void setRegion(String region) {
		if ( mBizDataset != null ) {
			mBizDataset.addColumn( "vc_region" );
			if ( mBizDataset.getRowCount() == 0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "vc_region",  region);
		}
	}
	
	
	/**
	 * 获取证券全称 
	 */
	public String getName() {
		return mBizDataset !=null ? mBizDataset.getString( "vc_name" ) : "";
	}
	
	public void setName(String name) {
		if ( mBizDataset != null ) {
			mBizDataset.addColumn( "vc_name" );
			if ( mBizDataset.getRowCount() == 0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "vc_name",  name);
		}
	}

	/**
	 * 获取证券简称 
	 */
	public String getSimpleName() {
		return mBizDataset !=null ? mBizDataset.getString( "vc_simple_name" ) : "";
	}
	
	public void setSimpleName(String simpleName) {
		if ( mBizDataset != null ) {
			mBizDataset.addColumn( "vc_simple_name" );
			if ( mBizDataset.getRowCount() == 0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "vc_simple_name",  simpleName);
		}
	}

	/**
	 * 获取证券类型
	 */
	public String getType() {
		return mBizDataset !=null ? mBizDataset.getString( "vc_type" ) : "";
	}
	
	public void setType(String type) {
		if ( mBizDataset != null ) {
			mBizDataset.addColumn( "vc_type" );
			if ( mBizDataset.getRowCount() == 0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "vc_type",  type);
		}
	}
	
	/**
	 * 获取定位串 
	 */
	public String getPositionStr() {
		return mBizDataset !=null ? mBizDataset.getString( "vc_position_str" ) : "";
	}

	/**
	 * 设置定位串 
	 */
	@Override
	public void setPositionStr(String  no) {
		// Overrides InfoSubPacket.setPositionStr, swapping its insertString call for the
		// add-column, single-row pattern used by the other setters.
		if ( mBizDataset != null ) {
			//定位串
			mBizDataset.addColumn( "vc_position_str" );
			if ( mBizDataset.getRowCount() == 0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "vc_position_str",  no);
		}
	}

	/**
	 * 获取简拼
	 */
	public String getSimplePinyin() {
		return mBizDataset !=null ? mBizDataset.getString( "vc_simple_pinyin" ) : "";
	}
	
	public void setSimplePinyin(String SimplePinyin) {
		if ( mBizDataset != null ) {
			mBizDataset.addColumn( "vc_simple_pinyin" );
			if ( mBizDataset.getRowCount() == 0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "vc_simple_pinyin",  SimplePinyin);
		}
	}
	
	/**
	 * 获取涨幅
	 */
	public String getEnPriceUp() {
		// From here on no getter has a matching setter in this class, so these columns can only be
		// read from a response.
		return mBizDataset !=null ? mBizDataset.getString( "en_price_up" ) : "";
	}
	
	/**
	 * 获取总记录数
	 */
	public String getTotalCount() {
		return mBizDataset !=null ? mBizDataset.getString( "l_total_count" ) : "";
	}
	
	/**
	 * 获取日期
	 */
	public String getEndDate() {
		// Reads l_end_date; this class has no setter for that column.
		return mBizDataset !=null ? mBizDataset.getString( "l_end_date" ) : "";
	}
	
	/**
	 * 获取加权平均值
	 */
	public String getEnWeightedAverage() {
		return mBizDataset !=null ? mBizDataset.getString( "en_weighted_average" ) : "";
	}
	
	/**
	 * 获取收盘值 
	 */
	public String getEnClose() {
		return mBizDataset !=null ? mBizDataset.getString( "en_close" ) : "";
	}
	
	/**
	 * 获取量
	 */
	public String getEnVolume() {
		return mBizDataset !=null ? mBizDataset.getString( "en_volume" ) : "";
	}
	
	/**
	 * 获取幅度增益
	 */
	public String getEnPriceGrowth() {
		return mBizDataset !=null ? mBizDataset.getString( "en_price_growth" ) : "";
	}

	/**
	 * 获取基本点日期
	 */
	public String getIndexbaseDate() {
		return mBizDataset !=null ? mBizDataset.getString( "l_indexbase_date" ) : "";
	}
	
	/**
	 * 获取余额
	 */
	public String getEnBalance() {
		return mBizDataset !=null ? mBizDataset.getString( "en_balance" ) : "";
	}
	
	/**
	 * 获取最小值 
	 */
	public String getEnMin() {
		return mBizDataset !=null ? mBizDataset.getString( "en_min" ) : "";
	}
	
	/**
	 * 获取最大值
	 */
	public String getEnMax() {
		return mBizDataset !=null ? mBizDataset.getString( "en_max" ) : "";
	}
	
	/**
	 * 获取货币类型
	 */
	public String getMoneyType() {
		return mBizDataset !=null ? mBizDataset.getString( "vc_money_type" ) : "";
	}
	
	/**
	 * 获取市值 
	 */
	public String getEnMarketValue() {
		return mBizDataset !=null ? mBizDataset.getString( "en_market_value" ) : "";
	}

	/**
	 * 获取点数
	 */
	public String getEnIndexbase() {
		return mBizDataset !=null ? mBizDataset.getString( "en_indexbase" ) : "";
	}
	
	/**
	 * 获取开盘值 
	 */
	public String getEnOpen() {
		return mBizDataset !=null ? mBizDataset.getString( "en_open" ) : "";
	}
}
