/*
 * Base packet for fund queries: both constructors fix subsystem 105 and function 210, then store
 * the client id; setType and setClientId skip the write when mBizDataset is null.
 */
package com.wellebex.armo.sdk.common.busi.fund;

import com.wellebex.armo.sdk.common.busi.TablePacket;

/**
 * 基金相关数据包基类
 */
public class FundSubPacket extends TablePacket {
	public FundSubPacket( byte[] buf ) {
		super( buf );
		// Assigned after super(buf), so any value the parsed buffer left is overridden.
		mSubSystemNo = 105;//子系统编号
		mFuncId = 210; //功能号

        setClientId("YOUR_CLIENT_ID");

	}

	public FundSubPacket(  ) {
		super( 105, 210);

        setClientId("YOUR_CLIENT_ID");
	}

	/**
	 * 设置查询的类型
	 * @param	type	查询类型
	 */
	protected void setType( String type ) {
		if ( mBizDataset != null ) {
			mBizDataset.insertString( "type",  type );
		}
	}


    //授权代码
    private void setClientId(String client_id) {
		if ( mBizDataset != null ) {
			mBizDataset.insertString( "clientid",  client_id );
		}
    }

}
