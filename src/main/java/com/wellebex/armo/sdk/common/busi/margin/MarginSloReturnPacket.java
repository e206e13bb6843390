/*
 * Builds and reads the message for function 708 on top of MarginTradePacket. One constructor wraps
 * a received byte buffer and the other starts an outgoing packet. Every setter follows the same
 * sequence on the inherited mBizDataset: return if it is null, add the named column, append a row
 * only while getRowCount returns 0, then write the string value under that column name. Because of
 * this sequence, setters may be called in any order. The three getters read entrust_no, error_no
 * and error_info as strings, and each yields "" when there is no dataset.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
*   融资融券头寸资源返还
 */
public class MarginSloReturnPacket extends MarginTradePacket
{
	//功能号
	public static final int FUNCTION_ID = 708;

	//接收消息包
	public MarginSloReturnPacket(byte[] buf)
	{
		super(buf);
		// super(buf) must run first. Assigning mFuncId afterwards makes a received packet carry
		// 708, whatever the buffer constructor left in that field.
		mFuncId = FUNCTION_ID;
	}

	//发送消息包
	public MarginSloReturnPacket()
	{
		// Unlike the receiving constructor, this one does not assign mFuncId itself; the id
		// reaches the packet only through super(FUNCTION_ID).
		super(FUNCTION_ID);
	}

	/**
	 *  设置 版本
     */
	public void setVersion(String version)
	{
		// With no business dataset the call returns with no effect and no error, so the value
		// passed in is dropped. The same guard opens every setter below.
		if(mBizDataset != null){
            // The column is added before the row check, so it already exists when updateString
            // names it two lines later.
            mBizDataset.addColumn("version");
            // A row is appended only to an empty dataset. For example, calling setVersion and then
            // setClientVer on a new packet: setVersion sees 0 rows and appends one; once appendRow
            // has raised the count, setClientVer sees a nonzero count and goes straight to the
            // update.
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            // This column name is the same literal passed to addColumn above. Changing one without
            // the other would write to a column that this method did not add.
            mBizDataset.updateString("version",version);
		}
	}

	/**
	 *  设置 客户端版本ID
     */
	public void setClientVer(String clientVer)
	{
		if(mBizDataset != null){
            mBizDataset.addColumn("client_ver");
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("client_ver",clientVer);
		}
	}

	/**
	 *  设置 接入站点代码
     */
	public void setOpStation(String opStation)
	{
		if(mBizDataset != null){
            mBizDataset.addColumn("op_station");
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("op_station",opStation);
		}
	}

	/**
	 *  设置 内网 IP 地址   internal_ip
     */
	public void setInternalIp(String internalIp)
	{
		if(mBizDataset != null){
            mBizDataset.addColumn("internal_ip");
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("internal_ip",internalIp);
		}
	}

	/**
	 *  设置 委托安全码
     */
	public void setEntrustSafety(String entrustSafety)
	{
		if(mBizDataset != null){
            mBizDataset.addColumn("entrust_safety");
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_safety",entrustSafety);
		}
	}

	/**
	 *  设置 终端 MAC 地址   mac_addr
     */
	public void setMacAddr(String macAddr)
	{
		if(mBizDataset != null){
            mBizDataset.addColumn("mac_addr");
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("mac_addr",macAddr);
		}
	}

	/**
	 *  设置 CPU 序列号    cpuid
     */
	public void setCpuid(String cpuid)
	{
		if(mBizDataset != null){
            mBizDataset.addColumn("cpuid");
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("cpuid",cpuid);
		}
	}

	/**
	 *  设置 硬盘序列号   disk_serial_id
     */
	public void setDiskSerialId(String diskSerialId)
	{
		if(mBizDataset != null){
            mBizDataset.addColumn("disk_serial_id");
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("disk_serial_id",diskSerialId);
		}
	}

	/**
	 *  设置 保留信息    safety_info
     */
	public void setSafetyInfo(String safetyInfo)
	{
		if(mBizDataset != null){
            mBizDataset.addColumn("safety_info");
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("safety_info",safetyInfo);
		}
	}

	/**
	 *  设置 委托方式    op_entrust_way
     */
	public void setOpEntrustWay(String opEntrustWay)
	{
		if(mBizDataset != null){
            mBizDataset.addColumn("op_entrust_way");
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("op_entrust_way",opEntrustWay);
		}
	}

	/**
	 *  设置 营业部代码    branch_no
     */
	public void setBranchNo(String branchNo)
	{
		if(mBizDataset != null){
            mBizDataset.addColumn("branch_no");
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("branch_no",branchNo);
		}
	}

	/**
	 *  设置 资金帐号    fund_account
     */
	public void setFundAccount(String fundAccount)
	{
		if(mBizDataset != null){
            mBizDataset.addColumn("fund_account");
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("fund_account",fundAccount);
		}
	}

	/**
	 *  设置 交易市场    exchange_type
     */
	public void setExchangeType(String exchangeType)
	{
		if(mBizDataset != null){
            mBizDataset.addColumn("exchange_type");
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("exchange_type",exchangeType);
		}
	}

	/**
	 *  设置 股东帐号    stock_account
     */
	public void setStockAccount(String stockAccount)
	{
		if(mBizDataset != null){
            mBizDataset.addColumn("stock_account");
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            // Calling a setter a second time does not append another row, because the row count is
            // no longer zero on the second call.
            mBizDataset.updateString("stock_account",stockAccount);
		}
	}

	/**
	 *  设置 证券代码    stock_code
     */
	public void setStockCode(String stockCode)
	{
		if(mBizDataset != null){
            mBizDataset.addColumn("stock_code");
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("stock_code",stockCode);
		}
	}

	/**
	 *  设置 发生数量    occur_amount
     */
	public void setOccurAmount(String occurAmount)
	{
		if(mBizDataset != null){
            mBizDataset.addColumn("occur_amount");
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            // occur_amount is taken and stored as text. No numeric parsing or range check happens
            // here, so whatever string the caller passes is written as given.
            mBizDataset.updateString("occur_amount",occurAmount);
		}
	}

	/**
	 *  设置 客户号    client_id
     */
	public void setClientId(String clientId)
	{
		if(mBizDataset != null){
            mBizDataset.addColumn("client_id");
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("client_id",clientId);
		}
	}

	/**
	 *  设置 资金密码    password
     */
	public void setPassword(String password)
	{
		if(mBizDataset != null){
            mBizDataset.addColumn("password");
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("password",password);
		}
	}

	/**
	 *  设置 席位号    seat_no
     */
	public void setSeatNo(String seatNo)
	{
		if(mBizDataset != null){
            mBizDataset.addColumn("seat_no");
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("seat_no",seatNo);
		}
	}

	/**
	 *  设置 序号    serial_no
     */
	public void setSerialNo(String serialNo)
	{
		if(mBizDataset != null){
            mBizDataset.addColumn("serial_no");
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("serial_no",serialNo);
		}
	}

	/**
	 *  设置 撤单标志    withdraw_flag
     */
	public void setWithdrawFlag(String withdrawFlag)
	{
		if(mBizDataset != null){
            mBizDataset.addColumn("withdraw_flag");
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            // withdraw_flag is passed through unchecked; any flag value the caller supplies is
            // written as given.
            mBizDataset.updateString("withdraw_flag",withdrawFlag);
		}
	}

	/**
	 *  设置 交易用户代码    UserCode
     */
	public void setUserCode(String userCode)
	{
		if(mBizDataset != null){
            mBizDataset.addColumn("UserCode");
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            // UserCode, SessionNo and the UserParam columns use mixed-case names, unlike the
            // snake_case fields above. Each literal is used exactly as written.
            mBizDataset.updateString("UserCode",userCode);
		}
	}

	/**
	 *  设置 会话序号    SessionNo
     */
	public void setSessionNo(String sessionNo)
	{
		if(mBizDataset != null){
            mBizDataset.addColumn("SessionNo");
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("SessionNo",sessionNo);
		}
	}

	/**
	 *  设置 用户自定义参数域1    UserParam1
     */
	public void setUserParam1(String userParam1)
	{
		if(mBizDataset != null){
            mBizDataset.addColumn("UserParam1");
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            // UserParam1, UserParam2 and UserParam3 are three distinct columns, each filled only
            // by its own setter.
            mBizDataset.updateString("UserParam1",userParam1);
		}
	}

	/**
	 *  设置 用户自定义参数域2    UserParam2
     */
	public void setUserParam2(String userParam2)
	{
		if(mBizDataset != null){
            mBizDataset.addColumn("UserParam2");
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("UserParam2",userParam2);
		}
	}

	/**
	 *  设置 用户自定义参数域3    UserParam3
     */
	public void setUserParam3(String userParam3)
	{
		if(mBizDataset != null){
            mBizDataset.addColumn("UserParam3");
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("UserParam3",userParam3);
		}
	}

	/**
	 * 取 委托编号 entrust_no
     */
	public String getEntrustNo()
	{
        // When the dataset is null the result is "" rather than null. Integer.parseInt on that
        // result would throw NumberFormatException.
        return mBizDataset != null ? mBizDataset.getString("entrust_no"):"";
	}

	/**
	 * 取 错误代码 error_no
     */
	public String getErrorNo()
	{
        // error_no comes back as a string, like error_info, so any numeric comparison is left to
        // the caller.
        return mBizDataset != null ? mBizDataset.getString("error_no"):"";
	}

	/**
	 * 取 返回信息 error_info
     */
	@Override
	public String getErrorInfo()
	{
        // Through @Override, a caller holding this object as its superclass type also gets the
        // error_info column of mBizDataset, or "" when the dataset is null.
        return mBizDataset != null ? mBizDataset.getString("error_info"):"";
	}

}
