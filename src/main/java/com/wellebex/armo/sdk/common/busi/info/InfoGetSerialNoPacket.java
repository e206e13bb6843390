/*
 * Request and response packet for function 20526 in the info subsystem. Each setter follows one
 * pattern: add the named column, append a row only when the dataset is empty, then update that
 * column, so successive setters add no further rows. Each getter reads one column and returns an
 * empty string when mBizDataset is null; in that case every setter does nothing and raises no
 * error.
 */
package com.wellebex.armo.sdk.common.busi.info;

/**
 * 识别信息查询数据包 
 */

public class InfoGetSerialNoPacket extends InfoSubPacket {
	//子类功能号
	public static final int FUNCTION_ID = 20526;

	/**
	 * 由响应报文初始化
	 */

	public InfoGetSerialNoPacket( byte[] buf ) {
		// super(buf) must run first; the function number is then fixed to 20526, overriding
		// anything the parsed buffer stored.
		super( buf );
		mFuncId = FUNCTION_ID;
	}

	/**
	 * 用于请求报文的封包
	 */
	public InfoGetSerialNoPacket() {
		// Delegates to InfoSubPacket, which pairs this function number with subsystem 100.
		super( FUNCTION_ID );
	}

	/**
	 * 增加服务ID
	 */
	public void setServiceValue( String serviceID ) {
		// Without a dataset the value is dropped without error.
		if ( mBizDataset != null ) {
			//服务id
			mBizDataset.addColumn( "vc_service_no" );
			// Only the first setter to run appends a row, so the order of setter calls does not
			// change the row count.
			if ( mBizDataset.getRowCount() == 0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "vc_service_no",  serviceID);
		}
	}

	/**
	 * 增加关联代码
	 */
	public void setCodes(String code) {
		if ( mBizDataset != null ) {
			//关联代码
			mBizDataset.addColumn( "vc_codes" );
			if ( mBizDataset.getRowCount() == 0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "vc_codes",  code);
		}
	}

	/**
	 * 增加查询开始日期
	 */
	public void setBeginDate(String date) {
		if ( mBizDataset != null ) {
			//查询开始日期
			mBizDataset.addColumn( "l_begin_date" );
			if ( mBizDataset.getRowCount() == 0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "l_begin_date",  date);
		}
	}

	/**
	 * 增加查询结束日期
	 */
	public void setEndDate(String date) {
		if ( mBizDataset != null ) {
			//查询结束日期
			mBizDataset.addColumn( "l_end_date" );
			if ( mBizDataset.getRowCount() == 0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "l_end_date",  date);
		}
	}

	/**
	 * 增加请求记录数
	 */
	public void setRequestNum(String count) {
		// Overloads rather than overrides the inherited setRequestNum(int): this form writes a
		// string through addColumn and updateString, while the int form uses insertInteger.
		if ( mBizDataset != null ) {
			//请求记录数
			mBizDataset.addColumn( "l_request_num" );
			if ( mBizDataset.getRowCount() == 0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "l_request_num",  count);
		}
	}

	/**
	 * 获取查询类型 
	 */
	public String getQueryType() {
		// Returns an empty string rather than null when no dataset exists, so callers can compare
		// it without a null check.
		return mBizDataset !=null ? mBizDataset.getString( "c_query_type" ) : "";
	}

	/**
	 * 设置查询类型 
	 */
	public void setQueryType(String  code) {
		if ( mBizDataset != null ) {
			//查询类型
			mBizDataset.addColumn( "c_query_type" );
			if ( mBizDataset.getRowCount() == 0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "c_query_type",  code);
		}
	}
	/**
	 * 获取序列号 
	 */
	public String getSerialNo() {
		return mBizDataset !=null ? mBizDataset.getString( "l_serial_no" ) : "";
	}

	/**
	 * 设置序列号 
	 */
	public void setSerialNo(String  no) {
		if ( mBizDataset != null ) {
			//序列号
			mBizDataset.addColumn( "l_serial_no" );
			if ( mBizDataset.getRowCount() == 0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "l_serial_no",  no);
		}
	}

	/**
	 * 获取服务编号 
	 */
	public String getServiceNo() {
		// Reads l_service_no, a different column from the vc_service_no that setServiceValue
		// writes.
		return mBizDataset !=null ? mBizDataset.getString( "l_service_no" ) : "";
	}

	/**
	 * 设置服务编号 
	 */
	public void setServiceNo(String  no) {
		if ( mBizDataset != null ) {
			//服务编号
			mBizDataset.addColumn( "l_service_no" );
			if ( mBizDataset.getRowCount() == 0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "l_service_no",  no);
		}
	}

	/**
	 * 获取用户编号 
	 */
	public String getUserNo() {
		return mBizDataset !=null ? mBizDataset.getString( "vc_user_no" ) : "";
	}

	/**
	 * 设置用户编号 
	 */
	public void setUserNo(String  no) {
		if ( mBizDataset != null ) {
			//用户编号
			mBizDataset.addColumn( "vc_user_no" );
			if ( mBizDataset.getRowCount() == 0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "vc_user_no",  no);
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
		// Replaces the InfoSubPacket version, which calls insertString, with the same add-column,
		// single-row pattern used by the other setters here.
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
	 * 获取发送营业部编号
	 */
	public String getDepartNoSend() {
		return mBizDataset !=null ? mBizDataset.getString( "l_depart_no_send" ) : "";
	}
	/**
	 * 获取发送日期
	 */
	public String getSendDate() {
		return mBizDataset !=null ? mBizDataset.getString( "l_send_date" ) : "";
	}
	/**
	 * 获取发送时间
	 */
	public String getSendTime() {
		return mBizDataset !=null ? mBizDataset.getString( "l_send_time" ) : "";
	}
	/**
	 * 获取标题
	 */
	public String getTitle() {
		return mBizDataset !=null ? mBizDataset.getString( "vc_title" ) : "";
	}
	/**
	 * 获取排序号
	 */
	public String getRankNo() {
		return mBizDataset !=null ? mBizDataset.getString( "l_rank_no" ) : "";
	}
	/**
	 * 获取代码
	 */
	public String getCode() {
		return mBizDataset !=null ? mBizDataset.getString( "vc_code" ) : "";
	}
	/**
	 * 获取rn
	 */
	public String getRn() {
		return mBizDataset !=null ? mBizDataset.getString( "rn" ) : "";
	}
	/**
	 * 获取作者
	 */
	public String getCopname() {
		return mBizDataset !=null ? mBizDataset.getString( "vc_copname" ) : "";
	}
	/**
	 * 获取来源
	 */
	public String getSource() {
		return mBizDataset !=null ? mBizDataset.getString( "vc_source" ) : "";
	}

	/**
	 * 获取总记录数
	 */
	public String getTotalCount() {
		// Like every getter here, the count comes back as a string, and any numeric parsing is
		// left to the caller.
		return mBizDataset !=null ? mBizDataset.getString( "l_total_count" ) : "";
	}

}
