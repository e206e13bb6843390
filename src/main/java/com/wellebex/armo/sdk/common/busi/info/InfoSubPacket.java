/*
 * Base for info-subsystem packets: both constructors tie the packet to subsystem 100, and the
 * shared setters write request count and position string, skipping the write when mBizDataset is
 * null.
 */
package com.wellebex.armo.sdk.common.busi.info;

import com.wellebex.armo.sdk.common.busi.TablePacket;

/**
 *信息查询相关 数据包基础 数据包封装
 *需要注意的是,该数据包不建议自己封装，因为这是属于系统内部结构
 *需要使用如 个股资讯查询数据包，可以使用其子类
 */

public class InfoSubPacket extends TablePacket {

	public InfoSubPacket( byte[] buf ) {
		super( buf );
		mSubSystemNo = 100;
	}

	public InfoSubPacket( int funcid ) {
		super( 100, funcid );
	}

	public void setRequestNum( int iRequestCount ) {
		if ( mBizDataset != null ) {
			mBizDataset.insertInteger( "l_request_num", iRequestCount );
		}
	}

	public void setPositionStr( String strPositionStr ) {
		if ( mBizDataset != null ) {
			mBizDataset.insertString( "vc_position_str", strPositionStr );
		}
	}

}
