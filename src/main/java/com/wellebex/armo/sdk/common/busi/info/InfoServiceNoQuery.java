/*
 * Packet for function 20018 in the info subsystem. Setters for query type, audit number and
 * department, service number and service site add their column, append a row only when the dataset
 * is empty, and then update it, so they share one row. Getters return strings, or int for l_color
 * and l_service_point. When mBizDataset is null they fall back to an empty string or 0, and
 * setters then do nothing.
 */
package com.wellebex.armo.sdk.common.busi.info;

/**
 * 识别信息查询数据包 
 */

public class InfoServiceNoQuery extends InfoSubPacket {
	//子类功能号
	public static final int FUNCTION_ID = 20018;

	/**
	 * 由响应报文初始化
	 */

	public InfoServiceNoQuery( byte[] buf ) {
		// super(buf) runs first, then the function number is fixed to 20018.
		super( buf );
		mFuncId = FUNCTION_ID;
	}

	/**
	 * 用于请求报文的封包
	 */
	public InfoServiceNoQuery() {
		super( FUNCTION_ID );
	}

	/**
	 * 增加查询类型
	 */
	public void setQueryType(String queryType) {
		if ( mBizDataset != null ) {
			mBizDataset.addColumn( "c_query_type" );
			// A row is appended only on an empty dataset, so calling setQueryType and then
			// setAuditNo fills one row rather than two.
			if ( mBizDataset.getRowCount() == 0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "c_query_type",  queryType);
		}
	}
	/**
	 * 增加审核编号
	 */
	public void setAuditNo(String auditNo) {
		if ( mBizDataset != null ) {
			mBizDataset.addColumn( "vc_audit_no" );
			if ( mBizDataset.getRowCount() == 0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "vc_audit_no",  auditNo);
		}
	}
	/**
	 * 增加审核部门
	 */
	public void setAuditDepart(String auditDepart) {
		if ( mBizDataset != null ) {
			mBizDataset.addColumn( "vc_audit_depart" );
			if ( mBizDataset.getRowCount() == 0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "vc_audit_depart",  auditDepart);
		}
	}

	/**
	 * 获取服务编号 
	 */
	public String getServiceNo() {
		return mBizDataset !=null ? mBizDataset.getString( "l_service_no" ) : "";
	}

	/**
	 * 设置服务编号 
	 */
	public void setServiceNo(String  serviceNo) {
		if ( mBizDataset != null ) {
			//服务编号
			mBizDataset.addColumn( "l_service_no" );
			if ( mBizDataset.getRowCount() == 0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "l_service_no",  serviceNo);
		}
	}

	/**
	 * 获取服务名称 
	 */
	public String getServiceName() {
		return mBizDataset !=null ? mBizDataset.getString( "vc_service_name" ) : "";
	}

	/**
	 * 获取服务关联代码
	 */
	public String getServiceSite() {
		return mBizDataset !=null ? mBizDataset.getString( "vc_service_site" ) : "";
	}

	/**
	 * 设置服务关联代码
	 */
	public void setServiceSite(String serviceSite) {
		if ( mBizDataset != null ) {
			mBizDataset.addColumn( "vc_service_site" );
			if ( mBizDataset.getRowCount() == 0 ) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString( "vc_service_site",  serviceSite);
		}
	}

	/**
	 * 获取服务类型 
	 */
	public String getServiceType() {
		return mBizDataset !=null ? mBizDataset.getString( "vc_service_type" ) : "";
	}

	/**
	 * 获取服务内容
	 */
	public String getServiceContent() {
		return mBizDataset !=null ? mBizDataset.getString( "vc_service_content" ) : "";
	}

	/**
	 * 获取发送时间
	 */
	public String getSendTime() {
		// Reads vc_send_time as a string column, unlike the l_send_time column read by other
		// packets in this package.
		return mBizDataset !=null ? mBizDataset.getString( "vc_send_time" ) : "";
	}

	/**
	 * 获取资讯来源
	 */
	public String getSources() {
		return mBizDataset !=null ? mBizDataset.getString( "vc_sources" ) : "";
	}

	/**
	 * 获取连接路径 
	 */
	public String getLink() {
		return mBizDataset !=null ? mBizDataset.getString( "vc_link" ) : "";
	}

	/**
	 * 获取颜色
	 */
	public int getColor() {
		// Read through getInt, so the fallback for a missing dataset is 0, not an empty string; a
		// stored value of 0 cannot be told apart from that case.
		return mBizDataset !=null ? mBizDataset.getInt( "l_color" ) : 0;
	}

	/**
	 *  获取查看类型
	 */
	public String getViewType() {
		return mBizDataset !=null ? mBizDataset.getString( "c_view_type" ) : "";
	}

	/**
	 * 获取服务点
	 */
	public int getServicePoint() {
		return mBizDataset !=null ? mBizDataset.getInt( "l_service_point" ) : 0;
	}

	/**
	 * 获取排序类型
	 */
	public String getSortType() {
		return mBizDataset !=null ? mBizDataset.getString( "c_sort_type" ) : "";
	}

	/**
	 * 获取生效日期
	 */
	public String getEffectDate() {
		return mBizDataset !=null ? mBizDataset.getString( "l_effect_date" ) : "";
	}

	/**
	 * 获取父节点编号
	 */
	public String getParentNo() {
		return mBizDataset !=null ? mBizDataset.getString( "l_parent_no" ) : "";
	}
}
