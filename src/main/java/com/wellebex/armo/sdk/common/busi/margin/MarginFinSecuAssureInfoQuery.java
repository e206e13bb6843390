/*
 * Builds and reads the packet for function 715, a margin securities information query. Setters put
 * identity, terminal and login fields into the inherited mBizDataset, along with the filter fields
 * exchange_type, stock_code, position_str and request_num. Getters read per-security result fields
 * such as finance and short-selling ratios, quotas, status flags and dates. Each setter declares
 * its column, appends the first row if the dataset has none, and writes the value, so setters can
 * be called in any order. Getters read a named column through getString, and when mBizDataset is
 * null setters do nothing and getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
  *融资融券证券信息查询
 **/

public class MarginFinSecuAssureInfoQuery extends MarginTradePacket
{
    /**
      *功能号
     **/
    public final static int FUNCTION_ID = 715;

    /**
      *@param    buffer 封包后的原始数据
     **/
    public MarginFinSecuAssureInfoQuery(byte[] buffer)
    {
        // The parent handles the raw bytes before the function id is assigned, so mFuncId ends up
        // as 715 regardless of anything set while the buffer was processed.
        super(buffer);
        mFuncId = FUNCTION_ID;
    }
    
    /**
     * Creates an empty query and passes 715 straight to the parent, so no later assignment to
     * mFuncId is needed.
     */
    public MarginFinSecuAssureInfoQuery()
    {
        super(FUNCTION_ID);
    }
    
    /**
    	 *@param 	客户端协议版本(详见字典 clientversion)
 	**/
 	public void setVersion(String version)
 	{
 		// A null dataset turns this setter into a no-op with no error, and every other setter in
 		// this class behaves the same way.
 		if (mBizDataset != null)
 		{
            // The column must exist before updateString below can address the value by this name.
            mBizDataset.addColumn("version");
            if (mBizDataset.getRowCount() == 0)
            {
                // Only the first setter on an empty dataset appends a row, so all fields share
                // that one row instead of each getting its own.
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("version", version);
 		}
 	}
    
 	public void setClientVer(String clientVer)
 	{
 		if (mBizDataset != null)
 		{
            mBizDataset.addColumn("client_ver");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("client_ver", clientVer);
 		}
 	}
    
    /**
    	 *@param 	委托站点(mac:xxx;cpuid:**;*)
 	**/
 	public void setOpStation(String opStation)
 	{
 		if (mBizDataset != null)
 		{
            mBizDataset.addColumn("op_station");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            // The station string is stored as given; the mac/cpuid layout in the doc comment is
            // not checked.
            mBizDataset.updateString("op_station", opStation);
 		}
 	}
    
    /**
    	 *@param 	内部IP地址
 	**/
 	public void setInternalIp(String internalIp)
 	{
 		if (mBizDataset != null)
 		{
            mBizDataset.addColumn("internal_ip");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("internal_ip", internalIp);
 		}
 	}
    
    /**
    	 *@param 	保存签名类型、签名值等安全认证信息
 	**/
 	public void setEntrustSafety(String entrustSafety)
 	{
 		if (mBizDataset != null)
 		{
            mBizDataset.addColumn("entrust_safety");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_safety", entrustSafety);
 		}
 	}
    
    /**
    	 *@param 	网卡mac地址,多项用逗号分隔
 	**/
 	public void setMacAddr(String macAddr)
 	{
 		if (mBizDataset != null)
 		{
            mBizDataset.addColumn("mac_addr");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            // Several MAC addresses separated by commas are stored together as one string in this
            // column.
            mBizDataset.updateString("mac_addr", macAddr);
 		}
 	}
    
 	public void setCpuid(String cpuid)
 	{
 		if (mBizDataset != null)
 		{
            mBizDataset.addColumn("cpuid");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("cpuid", cpuid);
 		}
 	}
    
    /**
    	 *@param 	磁盘序列号,多个用逗号分隔
 	**/
 	public void setDiskSerialId(String diskSerialId)
 	{
 		if (mBizDataset != null)
 		{
            mBizDataset.addColumn("disk_serial_id");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            // Comma-separated disk serials are likewise kept as one string, not split into rows.
            mBizDataset.updateString("disk_serial_id", diskSerialId);
 		}
 	}
    
    /**
    	 *@param 	安全认证信息
 	**/
 	public void setSafetyInfo(String safetyInfo)
 	{
 		if (mBizDataset != null)
 		{
            mBizDataset.addColumn("safety_info");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("safety_info", safetyInfo);
 		}
 	}
	
	/**
    	 *@param 	委托方式
 	**/
 	public void setOpEntrustWay(String opEntrustWay)
 	{
 		if (mBizDataset != null)
 		{
            mBizDataset.addColumn("op_entrust_way");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("op_entrust_way", opEntrustWay);
 		}
 	}
    
    /**
    	 *@param 	营业部编号
 	**/
 	public void setBranchNo(String branchNo)
 	{
 		if (mBizDataset != null)
 		{
            mBizDataset.addColumn("branch_no");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("branch_no", branchNo);
 		}
 	}
    
    /**
    	 *@param 	资金账户
 	**/
 	public void setFundAccount(String fundAccount)
 	{
 		if (mBizDataset != null)
 		{
            mBizDataset.addColumn("fund_account");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("fund_account", fundAccount);
 		}
 	}
    
    /**
    	 *@param 	交易密码
 	**/
 	public void setPassword(String password)
 	{
 		if (mBizDataset != null)
 		{
            mBizDataset.addColumn("password");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            // The password is written as plain column text; this method does not transform it.
            mBizDataset.updateString("password", password);
 		}
 	}
    
    /**
    	 *@param 	请求行数
 	**/
 	public void setRequestNum(String requestNum)
 	{
 		if (mBizDataset != null)
 		{
            mBizDataset.addColumn("request_num");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            // The requested row count is a string and is not parsed here, so "50" and non-numeric
            // text both reach the dataset unchanged.
            mBizDataset.updateString("request_num", requestNum);
 		}
 	}
    
    /**
    	 *@param 	客户代码
 	**/
 	public void setClientId(String clientId)
 	{
 		if (mBizDataset != null)
 		{
            mBizDataset.addColumn("client_id");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("client_id", clientId);
 		}
 	}
    
    /**
    	 *@param 	用户代码
 	**/
 	public void setUserCode(String userCode)
 	{
 		if (mBizDataset != null)
 		{
            mBizDataset.addColumn("UserCode");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            // UserCode is mixed-case, unlike the snake_case columns, and anything reading the
            // dataset must use exactly this spelling.
            mBizDataset.updateString("UserCode", userCode);
 		}
 	}
    
    /**
    	 *@param 	会话号
 	**/
 	public void setSessionNo(String sessionNo)
 	{
 		if (mBizDataset != null)
 		{
            mBizDataset.addColumn("SessionNo");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            // SessionNo is also mixed-case and is matched by exact name.
            mBizDataset.updateString("SessionNo", sessionNo);
 		}
 	}
    
    /**
    	 *@param 	用户参数：1
 	**/
 	public void setUserParam1(String userParam1)
 	{
 		if (mBizDataset != null)
 		{
            mBizDataset.addColumn("UserParam1");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            // Each of the three user parameters has its own column and setter.
            mBizDataset.updateString("UserParam1", userParam1);
 		}
 	}
    
    /**
    	 *@param 	用户参数：2
 	**/
 	public void setUserParam2(String userParam2)
 	{
 		if (mBizDataset != null)
 		{
            mBizDataset.addColumn("UserParam2");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("UserParam2", userParam2);
 		}
 	}
    
    /**
    	 *@param 	用户参数：3
 	**/
 	public void setUserParam3(String userParam3)
 	{
 		if (mBizDataset != null)
 		{
            mBizDataset.addColumn("UserParam3");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("UserParam3", userParam3);
 		}
 	}
    
    /**
    	 *@return 	交易所类型
 	**/
 	public String getExchangeType()
 	{
 		// exchange_type has both a getter and a setter on the same column, so the field serves as
 		// a filter to write and as a result to read.
 		return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
 	}
    
    /**
    	 *@param 	交易所类型
 	**/
 	public void setExchangeType(String exchangeType)
 	{
 		if (mBizDataset != null)
 		{
            mBizDataset.addColumn("exchange_type");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("exchange_type", exchangeType);
 		}
 	}
    
    /**
    	 *@return 	股票代码
 	**/
 	public String getStockCode()
 	{
 		// stock_code, like exchange_type, is read from the same column that setStockCode writes.
 		return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
 	}
    
    /**
    	 *@param 	股票代码
 	**/
 	public void setStockCode(String stockCode)
 	{
 		if (mBizDataset != null)
 		{
            mBizDataset.addColumn("stock_code");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("stock_code", stockCode);
 		}
 	}
    
    /**
    	 *@return 	定位串
 	**/
 	public String getPositionStr()
 	{
 		// position_str can be read back and passed to setPositionStr, for example to carry a value
 		// from one packet into the next.
 		return mBizDataset != null ? mBizDataset.getString("position_str") : "";
 	}
    
    /**
    	 *@param 	定位串
 	**/
 	public void setPositionStr(String positionStr)
 	{
 		if (mBizDataset != null)
 		{
            mBizDataset.addColumn("position_str");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            // The text is stored as given, and an empty string is written like any other value.
            mBizDataset.updateString("position_str", positionStr);
 		}
 	}
    
    /**
    	 *@return 	融券浮动比例
 	**/
 	public String getSloFloatRatio()
 	{
 		// Ratios come back as raw strings; any numeric conversion is left to the caller.
 		return mBizDataset != null ? mBizDataset.getString("slo_float_ratio") : "";
 	}
    
    /**
    	 *@return 	证券名称
 	**/
 	public String getStockName()
 	{
 		return mBizDataset != null ? mBizDataset.getString("stock_name") : "";
 	}
    
    /**
    	 *@return 	证券类别
 	**/
 	public String getStockType()
 	{
 		return mBizDataset != null ? mBizDataset.getString("stock_type") : "";
 	}
    
    /**
    	 *@return 	融资总额度
 	**/
 	public String getFinanceAllBalance()
 	{
 		// The total and single-order finance quotas, finance_all_balance and finance_one_balance,
 		// are separate columns, each read as a string.
 		return mBizDataset != null ? mBizDataset.getString("finance_all_balance") : "";
 	}
    
    /**
    	 *@return 	融资单笔额度
 	**/
 	public String getFinanceOneBalance()
 	{
 		return mBizDataset != null ? mBizDataset.getString("finance_one_balance") : "";
 	}
    
    /**
    	 *@return 	此证券的融资状态
 	**/
 	public String getFinanceStatus()
 	{
 		// The finance status is returned as stored, with no mapping of its values in this class.
 		return mBizDataset != null ? mBizDataset.getString("finance_status") : "";
 	}
    
    /**
    	 *@return 	折算比率
 	**/
 	public String getBailRatio()
 	{
 		// bail_ratio is read-only here and has no matching setter.
 		return mBizDataset != null ? mBizDataset.getString("bail_ratio") : "";
 	}
    
    /**
    	 *@return 	当日是否可用
 	**/
 	public String getTodayEnable()
 	{
 		// today_enable is returned as the raw column text; this class does not turn it into a
 		// boolean.
 		return mBizDataset != null ? mBizDataset.getString("today_enable") : "";
 	}
    
    /**
    	 *@return 	截止日
 	**/
 	public String getEndDate()
 	{
 		// end_date is returned as text in whatever form the dataset holds it.
 		return mBizDataset != null ? mBizDataset.getString("end_date") : "";
 	}
    
    /**
    	 *@return 	备注
 	**/
 	public String getRemark()
 	{
 		return mBizDataset != null ? mBizDataset.getString("remark") : "";
 	}
    
    /**
    	 *@return 	错误号
 	**/
 	public String getErrorNo()
 	{
 		// This class has no setter for error_no, so the value comes from a dataset filled by other
 		// code, such as the parent handling a buffer.
 		return mBizDataset != null ? mBizDataset.getString("error_no") : "";
 	}
    
    /**
    	 *@return 	错误信息
 	**/
 	@Override
 	public String getErrorInfo()
 	{
 		// Overrides the parent's getErrorInfo so that it reads error_info from the business
 		// dataset, returning an empty string when there is none.
 		return mBizDataset != null ? mBizDataset.getString("error_info") : "";
 	}
    
    /**
    	 *@return 	融券比例
 	**/
 	public String getSloRatio()
 	{
 		// slo_ratio and slo_float_ratio are distinct columns, so each must be read with its own
 		// getter.
 		return mBizDataset != null ? mBizDataset.getString("slo_ratio") : "";
 	}
    
    /**
    	 *@return 	此证券的融券状态
 	**/
 	public String getSloStatus()
 	{
 		// The short-selling status is returned as the raw string from slo_status.
 		return mBizDataset != null ? mBizDataset.getString("slo_status") : "";
 	}
    
    /**
    	 *@return 	融资浮动比例
 	**/
 	public String getFinFloatRatio()
 	{
 		// fin_float_ratio is the finance counterpart of slo_float_ratio and is likewise returned
 		// unparsed.
 		return mBizDataset != null ? mBizDataset.getString("fin_float_ratio") : "";
 	}
    
}
