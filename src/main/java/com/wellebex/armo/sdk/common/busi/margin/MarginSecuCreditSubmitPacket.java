/*
 * Builds the request packet for function 712 and reads three reply fields from it. Each setter
 * works on the inherited dataset mBizDataset. It adds the named column, appends a row if none
 * exists yet, and writes the value with updateString. Because only the first setter appends, calls
 * can come in any order and all land in one row. The input constructor sends FUNCTION_ID to the
 * superclass. The buffer constructor lets the superclass parse the bytes and then stamps
 * FUNCTION_ID onto mFuncId. The getters return an empty string when there is no dataset, so
 * callers get no null pointer from a missing dataset.
 */
package com.wellebex.armo.sdk.common.busi.margin;

public class MarginSecuCreditSubmitPacket extends MarginTradePacket {

	/**
	 * Function number given to the superclass when building, and written into mFuncId after a
	 * received buffer has been parsed.
	 */
	public static final int FUNCTION_ID = 712;

	/** 构造函数,适用于输入 */
	public MarginSecuCreditSubmitPacket()
    {
        // Used for an outgoing request: the function number goes to the parent so the packet is
        // built for 712.
        super(FUNCTION_ID);
    }

	/** 构造函数,适用于接收  */
	public MarginSecuCreditSubmitPacket(byte[] buffer)
    {
        // The parent parses the received bytes into the packet's fields before this class sets
        // anything.
        super(buffer);
        // Set after super(buffer), so it replaces whatever function id the parent left in mFuncId.
        // Without it, a received packet would carry the parent's value instead of 712.
        mFuncId = FUNCTION_ID;

    }

	/**
	 * Every setter below follows this same pattern with its own column name. For example,
	 * setVersion then setClientVer: the first call sees 0 rows and appends one, and the second
	 * sees 1 row and writes into it, so both values share a row.
	 */
	public void setVersion(String version)
    {
        // With no dataset, the call silently stores nothing and reports no error, so a missing
        // field shows up only on the receiving side.
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("version");
            // The row must exist before updateString can write into it. Appending only at count 0
            // keeps the packet to a single row however many setters run.
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("version", version);
        }

    }


	public void setClientVer(String clientVer)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("client_ver");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("client_ver", clientVer);
        }

    }


	public void setOpStation(String opStation)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("op_station");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("op_station", opStation);
        }

    }


	public void setInternalIp(String internalIp)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("internal_ip");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("internal_ip", internalIp);
        }

    }


	/**
	 * Stored as plain text under entrust_safety. This class gives the value no format check or
	 * meaning.
	 */
	public void setEntrustSafety(String entrustSafety)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("entrust_safety");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("entrust_safety", entrustSafety);
        }

    }


	public void setMacAddr(String macAddr)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("mac_addr");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("mac_addr", macAddr);
        }

    }


	public void setCpuid(String cpuid)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("cpuid");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("cpuid", cpuid);
        }

    }


	/**
	 * Like the other terminal-detail setters near it, this one takes any string, including null,
	 * and hands it to updateString unchanged.
	 */
	public void setDiskSerialId(String diskSerialId)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("disk_serial_id");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("disk_serial_id", diskSerialId);
        }

    }


	public void setSafetyInfo(String safetyInfo)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("safety_info");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("safety_info", safetyInfo);
        }

    }


	public void setOpEntrustWay(String opEntrustWay)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("op_entrust_way");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("op_entrust_way", opEntrustWay);
        }

    }


	/**
	 * The exchange and stock code are separate columns, so each must be set by its own call.
	 */
	public void setExchangeType(String exchangeType)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("exchange_type");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("exchange_type", exchangeType);
        }

    }


	public void setStockCode(String stockCode)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("stock_code");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("stock_code", stockCode);
        }

    }


	/**
	 * The amount is taken as a String and stored as text. Any numeric format or range rule would
	 * come from the receiver, not from this method.
	 */
	public void setOccurAmount(String occurAmount)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("occur_amount");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("occur_amount", occurAmount);
        }

    }


	public void setBranchNo(String branchNo)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("branch_no");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("branch_no", branchNo);
        }

    }


	public void setFundAccount(String fundAccount)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("fund_account");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("fund_account", fundAccount);
        }

    }


	public void setClientId(String clientId)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("client_id");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("client_id", clientId);
        }

    }


	public void setStockAccount(String stockAccount)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("stock_account");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("stock_account", stockAccount);
        }

    }


	public void setSeatNo(String seatNo)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("seat_no");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("seat_no", seatNo);
        }

    }


	/**
	 * The setters ending in Df fill their own columns (branch_no_df, fund_account_df and so on).
	 * Setting a plain field such as branch_no leaves its Df twin empty, and the other way round.
	 */
	public void setBranchNoDf(String branchNoDf)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("branch_no_df");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("branch_no_df", branchNoDf);
        }

    }


	public void setFundAccountDf(String fundAccountDf)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("fund_account_df");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("fund_account_df", fundAccountDf);
        }

    }


	public void setStockAccountDf(String stockAccountDf)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("stock_account_df");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("stock_account_df", stockAccountDf);
        }

    }


	public void setSeatNoDf(String seatNoDf)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("seat_no_df");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("seat_no_df", seatNoDf);
        }

    }


	public void setClientIdDf(String clientIdDf)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("client_id_df");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("client_id_df", clientIdDf);
        }

    }


	/**
	 * The password goes into the dataset as given, under the column "password". No hashing or
	 * encoding happens in this method.
	 */
	public void setPassword(String password)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("password");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("password", password);
        }

    }


	public void setGhType(String ghType)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("gh_type");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("gh_type", ghType);
        }

    }


	public void setSerialNo(String serialNo)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("serial_no");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("serial_no", serialNo);
        }

    }


	/**
	 * This column name and the next four (UserCode, SessionNo, UserParam1 to UserParam3) are mixed
	 * case, unlike the snake_case names above. They are passed exactly as typed, so the spelling
	 * must match the reading side.
	 */
	public void setUserCode(String userCode)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("UserCode");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("UserCode", userCode);
        }

    }


	public void setSessionNo(String sessionNo)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("SessionNo");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("SessionNo", sessionNo);
        }

    }


	/**
	 * The three UserParam setters differ only in their column name. Each writes into the same
	 * single row as every other setter.
	 */
	public void setUserParam1(String userParam1)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("UserParam1");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("UserParam1", userParam1);
        }

    }


	public void setUserParam2(String userParam2)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("UserParam2");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("UserParam2", userParam2);
        }

    }


	public void setUserParam3(String userParam3)
    {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn("UserParam3");
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("UserParam3", userParam3);
        }

    }


	/**
	 * 获取内部映射条目:entrust_no
	 *
	 * @return 委托编号
	 */
	public String getEntrustNo() {
		// Reads entrust_no from the dataset, which for a received packet comes from the parsed
		// buffer. It returns an empty string rather than null when mBizDataset is null.
		return mBizDataset!=null?mBizDataset.getString("entrust_no"):"";
	}


	/**
	 * 获取内部映射条目:error_no
	 *
	 * @return 错误号
	 */
	public String getErrorNo() {
		// The error number comes back as a String, not a number, and is "" when there is no
		// dataset. Callers comparing codes must parse or compare text.
		return mBizDataset!=null?mBizDataset.getString("error_no"):"";
	}


	/**
	 * 获取内部映射条目:error_info
	 *
	 * @return 返回信息
	 */
	@Override
	public String getErrorInfo(){
		// Overrides the parent's getErrorInfo so the message is read from the error_info column of
		// mBizDataset, with "" as the result when the dataset is absent.
		return mBizDataset!=null?mBizDataset.getString("error_info"):"";
	}


}
