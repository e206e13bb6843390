/*
 * Builds and reads the message for function 716 on top of MarginTradePacket, with one constructor
 * for a received byte buffer and one for an outgoing packet. Setters write request fields into the
 * inherited mBizDataset with the same sequence as MarginSloReturnPacket: skip when the dataset is
 * null, add the column, append a row only while getRowCount returns 0, then update the string.
 * Getters read result columns such as stock_name, bail_ratio or enable_amount, each returning ""
 * without a dataset. exchange_type, stock_code and position_str each have a getter and a setter
 * that use one column name.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
*   融资融券查询标的证券
 */
public class MarginSloSecuAssureInfoQuery extends MarginTradePacket
{
	//功能号
	public static final int FUNCTION_ID = 716;

	//接收消息包
	public MarginSloSecuAssureInfoQuery(byte[] buf)
	{
		super(buf);
		// This runs after super(buf), so the id 716 replaces whatever the buffer constructor may
		// have stored in mFuncId.
		mFuncId = FUNCTION_ID;
	}

	//发送消息包
	public MarginSloSecuAssureInfoQuery()
	{
		// On this path the outgoing packet gets its id only as the argument to the superclass
		// constructor; nothing in this class assigns mFuncId.
		super(FUNCTION_ID);
	}

	/**
	 *  设置 版本
     */
	public void setVersion(String version)
	{
		// A null mBizDataset makes this setter, and every setter below, a silent no-op; nothing
		// reports that the value was dropped.
		if(mBizDataset != null){
            mBizDataset.addColumn("version");
            // A row is appended only when the dataset holds none. Calling setBranchNo and then
            // setFundAccount therefore appends at most once: the first call finds 0 rows, and the
            // second finds the appended one.
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            // The column name here and the addColumn argument are the same literal, so both must
            // change together.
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
	 *  设置 查询方式    query_mode
     */
	public void setQueryMode(String queryMode)
	{
		if(mBizDataset != null){
            mBizDataset.addColumn("query_mode");
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            // query_mode is written as an opaque string; this class gives it no meaning and checks
            // for no allowed values.
            mBizDataset.updateString("query_mode",queryMode);
		}
	}

	/**
	 *  设置 请求行数    request_num
     */
	public void setRequestNum(String requestNum)
	{
		if(mBizDataset != null){
            mBizDataset.addColumn("request_num");
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            // request_num is a String here, not an int, so no bound or format is checked before it
            // is stored.
            mBizDataset.updateString("request_num",requestNum);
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
	 *  设置 交易用户代码    UserCode
     */
	public void setUserCode(String userCode)
	{
		if(mBizDataset != null){
            mBizDataset.addColumn("UserCode");
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            // Mixed-case column names such as UserCode are used verbatim, unlike the snake_case
            // fields.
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
	 * 取 交易市场 exchange_type
     */
	public String getExchangeType()
	{
        // This getter and setExchangeType below both address the same column name, exchange_type.
        return mBizDataset != null ? mBizDataset.getString("exchange_type"):"";
	}

	/**
	 *  设置 交易市场    exchange_type
     */
	public void setExchangeType(String exchangeType)
	{
		// The setter comes after its getter here, but position in the file has no effect. Each
		// setter adds its own column, and the row check makes call order free.
		if(mBizDataset != null){
            mBizDataset.addColumn("exchange_type");
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("exchange_type",exchangeType);
		}
	}

	/**
	 * 取 证券代码 stock_code
     */
	public String getStockCode()
	{
        return mBizDataset != null ? mBizDataset.getString("stock_code"):"";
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
	 * 取 定位串 position_str
     */
	public String getPositionStr()
	{
        // position_str can be both read and written under one column name. A string read from a
        // reply can therefore be passed straight to setPositionStr on a new request.
        return mBizDataset != null ? mBizDataset.getString("position_str"):"";
	}

	/**
	 *  设置 定位串    position_str
     */
	public void setPositionStr(String positionStr)
	{
		if(mBizDataset != null){
            mBizDataset.addColumn("position_str");
            if(mBizDataset.getRowCount() == 0){
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("position_str",positionStr);
		}
	}

	/**
	 * 取 证券名称 stock_name
     */
	public String getStockName()
	{
        // stock_name has only a getter: it can be read from a received packet, but this class
        // offers no way to set it.
        return mBizDataset != null ? mBizDataset.getString("stock_name"):"";
	}

	/**
	 * 取 错误代码 error_no
     */
	public String getErrorNo()
	{
        // This returns "" for a null dataset, so an empty result alone does not show whether the
        // dataset was present.
        return mBizDataset != null ? mBizDataset.getString("error_no"):"";
	}

	/**
	 * 取 返回信息 error_info
     */
	@Override
	public String getErrorInfo()
	{
        // Through @Override, callers using the superclass type read error_info from mBizDataset,
        // and get "" when it is null.
        return mBizDataset != null ? mBizDataset.getString("error_info"):"";
	}

	/**
	 * 取 证券类型 stock_type
     */
	public String getStockType()
	{
        return mBizDataset != null ? mBizDataset.getString("stock_type"):"";
	}

	/**
	 * 取 超比例 overflow_ratio
     */
	public String getOverflowRatio()
	{
        // Ratios and balances come back as strings. For example, new
        // java.math.BigDecimal(getOverflowRatio()) throws NumberFormatException when the dataset
        // is null and "" is returned.
        return mBizDataset != null ? mBizDataset.getString("overflow_ratio"):"";
	}

	/**
	 * 取 做空总额度 shortsell_all_balance
     */
	public String getShortsellAllBalance()
	{
        return mBizDataset != null ? mBizDataset.getString("shortsell_all_balance"):"";
	}

	/**
	 * 取 做空单笔额度 shortsell_one_balance
     */
	public String getShortsellOneBalance()
	{
        return mBizDataset != null ? mBizDataset.getString("shortsell_one_balance"):"";
	}

	/**
	 * 取 可否做空 shortsell_status
     */
	public String getShortsellStatus()
	{
        // shortsell_status is returned raw; this class attaches no meaning to its values.
        return mBizDataset != null ? mBizDataset.getString("shortsell_status"):"";
	}

	/**
	 * 取 保证金比例 bail_ratio
     */
	public String getBailRatio()
	{
        return mBizDataset != null ? mBizDataset.getString("bail_ratio"):"";
	}

	/**
	 * 取 当日可用 today_enable
     */
	public String getTodayEnable()
	{
        return mBizDataset != null ? mBizDataset.getString("today_enable"):"";
	}

	/**
	 * 取 截止日期 end_date
     */
	public String getEndDate()
	{
        // end_date is a plain string with no date parsing; its format is whatever the column
        // holds.
        return mBizDataset != null ? mBizDataset.getString("end_date"):"";
	}

	/**
	 * 取 备注 remark
     */
	public String getRemark()
	{
        return mBizDataset != null ? mBizDataset.getString("remark"):"";
	}

	/**
	 * 取 可用数量 enable_amount
     */
	public String getEnableAmount()
	{
        // enable_amount, like every getter here, gives text. Long.parseLong or similar must handle
        // "" for the null-dataset case.
        return mBizDataset != null ? mBizDataset.getString("enable_amount"):"";
	}

	/**
	 * 取 标的证券浮动比例  slo_float_ratio
     */
	public String getSloFloatRatio()
	{
        // The last getter uses the same null check as the rest. Adding a new result field means
        // copying this pattern with the exact column name.
        return mBizDataset != null ? mBizDataset.getString("slo_float_ratio"):"";
	}

}
