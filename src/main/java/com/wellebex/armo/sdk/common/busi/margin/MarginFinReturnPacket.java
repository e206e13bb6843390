/*
 * Builds and reads the request packet for function 707, a margin-account ordinary cash repayment,
 * on top of MarginTradePacket. Each setter writes one named string field into the inherited
 * business dataset mBizDataset. It adds the column and creates the first row when needed, so
 * setters can be called in any order and all values go into the current row. Getters read
 * occur_balance, serial_no, error_no, error_info and entrust_no back from the same dataset, for
 * example one built by the byte-array constructor. If mBizDataset is null, setters do nothing and
 * getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
  *融资融券普通资金还款请求包
 **/

public class MarginFinReturnPacket extends MarginTradePacket
{
    /**
      *功能号
     **/
    public final static int FUNCTION_ID = 707;

    /**
      *@param    buffer 封包后的原始数据
     **/
    public MarginFinReturnPacket(byte[] buffer)
    {
        // The raw bytes go to the parent first and the function id is assigned afterwards, so once
        // construction ends mFuncId is 707 whatever value the parent may have set while handling
        // the buffer.
        super(buffer);
        mFuncId = FUNCTION_ID;
    }
    
    /**
     * Creates an empty request whose function id, 707, is passed straight to the parent
     * constructor, so no later assignment to mFuncId is needed.
     */
    public MarginFinReturnPacket()
    {
        super(FUNCTION_ID);
    }
    
    /**
    	 *@param 	客户端协议版本(详见字典 clientversion)
 	**/
 	public void setVersion(String version)
 	{
 		// With no dataset the call is ignored without any error, so a packet whose parent left
 		// mBizDataset null quietly drops every field written through these setters.
 		if (mBizDataset != null)
 		{
            // The column is declared before the row check and the write, because updateString
            // below addresses the value by this column name.
            mBizDataset.addColumn("version");
            // A fresh dataset has zero rows: the first setter called appends the row that every
            // later setter fills, and later calls skip this step because the count is then at
            // least 1.
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            // The string is passed on unchanged, including null or empty values; this method does
            // no validation of its own.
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
            // Same declare-column, ensure-row, update sequence as setVersion, stored under the
            // client_ver column.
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
            // The station text is stored exactly as given; the format shown in the doc comment
            // above is not checked here.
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
            // Several MAC addresses joined by commas go into this one column as a single string,
            // not as separate rows.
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
            // As with mac_addr, several comma-separated disk serials are kept as one string in a
            // single column.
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
    	 *@param 	op_entrust_way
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
            // The password is written as ordinary column text; this method applies no
            // transformation to it.
            mBizDataset.updateString("password", password);
 		}
 	}
    
    /**
    	 *@param 	资金账号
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
    	 *@param 	币种
 	**/
 	public void setMoneyType(String moneyType)
 	{
 		if (mBizDataset != null)
 		{
            mBizDataset.addColumn("money_type");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("money_type", moneyType);
 		}
 	}
    
    /**
    	 *@param 	还款类型
 	**/
 	public void setPayType(String payType)
 	{
 		if (mBizDataset != null)
 		{
            mBizDataset.addColumn("pay_type");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("pay_type", payType);
 		}
 	}
    
    /**
    	 *@param 	交易日期
 	**/
 	public void setInitDate(String initDate)
 	{
 		if (mBizDataset != null)
 		{
            mBizDataset.addColumn("init_date");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("init_date", initDate);
 		}
 	}
    
    /**
    	 *@param 	用户代码
 	**/
 	public void setUserCode(String userCode)
 	{
 		if (mBizDataset != null)
 		{
            // This column name is mixed-case UserCode, unlike the snake_case names above, and is
            // used verbatim, so any reader of the dataset must use exactly this spelling.
            mBizDataset.addColumn("UserCode");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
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
            // SessionNo is likewise mixed-case and must be matched exactly.
            mBizDataset.addColumn("SessionNo");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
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
            // UserParam1, UserParam2 and UserParam3 are three separate columns, each filled by its
            // own setter.
            mBizDataset.addColumn("UserParam1");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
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
    	 *@param 	股东代码
 	**/
 	public void setStockAccount(String stockAccount)
 	{
 		if (mBizDataset != null)
 		{
            mBizDataset.addColumn("stock_account");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("stock_account", stockAccount);
 		}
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
    	 *@return 	发生金额
 	**/
 	public String getOccurBalance()
 	{
 		// Reads the occur_balance column; with no dataset the result is an empty string, not null,
 		// so callers can compare it without a null check.
 		return mBizDataset != null ? mBizDataset.getString("occur_balance") : "";
 	}
    
    /**
    	 *@param 	发生金额
 	**/
 	public void setOccurBalance(String occurBalance)
 	{
 		if (mBizDataset != null)
 		{
            mBizDataset.addColumn("occur_balance");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            // The amount stays a string with no numeric parsing or range check, so a value such as
            // "1000.50" is stored exactly as typed.
            mBizDataset.updateString("occur_balance", occurBalance);
 		}
 	}
    
    /**
    	 *@return 	流水号
 	**/
 	public String getSerialNo()
 	{
 		// serial_no has both a getter and a setter, so the value read here is whatever was last
 		// written to the column or supplied by the dataset.
 		return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
 	}
    
    /**
    	 *@param 	流水号
 	**/
 	public void setSerialNo(String serialNo)
 	{
 		if (mBizDataset != null)
 		{
            mBizDataset.addColumn("serial_no");
            if (mBizDataset.getRowCount() == 0)
            {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("serial_no", serialNo);
 		}
 	}
    
    /**
    	 *@return 	错误号
 	**/
 	public String getErrorNo()
 	{
 		// This class has no setter for error_no, so the value read here must have been put into
 		// the dataset by other code, such as the parent handling a buffer.
 		return mBizDataset != null ? mBizDataset.getString("error_no") : "";
 	}
    
    /**
    	 *@return 	错误信息
 	**/
 	@Override
 	public String getErrorInfo()
 	{
 		// Overrides the parent's getErrorInfo so that it reads the error_info column of the
 		// business dataset, returning an empty string when no dataset exists.
 		return mBizDataset != null ? mBizDataset.getString("error_info") : "";
 	}
    
    /**
    	 *@return 	委托编号
 	**/
 	public String getEntrustNo()
 	{
 		// entrust_no is read-only in this class and, like error_no, is filled only by code outside
 		// these setters.
 		return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
 	}
    
}
