/*
 * Builds the function 301 request on a TradePacket, carrying session, user, client, station,
 * account, price, direction and risk-level fields. It reads enable_amount, elig_riskmatch_flag and
 * the error fields from a received reply. Every setter makes sure its column exists, appends a row
 * only when the dataset has none, and then writes the value with updateString, so the setters may
 * be called in any order. A missing dataset turns the setters into silent no-ops and makes the
 * getters return empty strings.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class EntrustPricePacket extends TradePacket
{
	/**
	 * 功能号
	 */
	public static final int	FUNCTION_ID	= 301;

	public EntrustPricePacket(byte[] outData)
	{
		super(outData);
		// Fixes the function number to FUNCTION_ID once the base constructor has handled the
		// bytes.
		mFuncId = FUNCTION_ID;
	}

	public EntrustPricePacket()
	{
		// Only the function number is given; the dataset is whatever the TradePacket constructor
		// sets up.
		super(FUNCTION_ID);
	}

	public void setSessionNo(String sessionNo)
	{
		if (mBizDataset != null)
		{
			// Adding the column first lets updateString find SessionNo by name in the row below.
			mBizDataset.addColumn("SessionNo");
			// The row check runs on every call but appends at most once: with 0 rows a row is
			// added, and with 1 or more rows the existing row is reused. For example, calling
			// setUserCode and then setStockCode on a new packet appends only one row.
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("SessionNo", sessionNo);
		}
	}

	public void setUserCode(String userCode)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("UserCode");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserCode", userCode);
		}
	}

	public void setUserParam1(String userParam1)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("UserParam1");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserParam1", userParam1);
		}
	}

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
	 * bk_enable_balance is passed as a string and written unchanged, with no parsing or range
	 * check here.
	 */
	public void setBkEnableBalance(String bkEnableBalance)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("bk_enable_balance");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("bk_enable_balance", bkEnableBalance);
		}
	}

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
	 * corp_risk_level is written as a string like every other field, and this class does not
	 * compare it with any other value.
	 */
	public void setCorpRiskLevel(String corpRiskLevel)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("corp_risk_level");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("corp_risk_level", corpRiskLevel);
		}
	}

	public void setEntrustBs(String entrustBs)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("entrust_bs");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_bs", entrustBs);
		}
	}

	public void setEntrustPrice(String entrustPrice)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("entrust_price");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_price", entrustPrice);
		}
	}

	public void setEntrustProp(String entrustProp)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("entrust_prop");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_prop", entrustProp);
		}
	}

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
	 * Overrides the base setter so exchange_type follows the column-and-row setup used by the rest
	 * of this class.
	 */
	@Override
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
	 * Overrides the base setter so fund_account goes through the same column-and-row setup as the
	 * other fields.
	 */
	@Override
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

	public void setImeiCode(String imeiCode)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("imei_code");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("imei_code", imeiCode);
		}
	}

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

	public void setMacAddr(String macAddr)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("mac_addr");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("mac_addr", macAddr);
		}
	}

	public void setMobileUuid(String mobileUuid)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("mobile_uuid");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("mobile_uuid", mobileUuid);
		}
	}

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

	public void setOpStation(String opStation)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("op_station");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("op_station", opStation);
		}
	}

	/**
	 * Overrides the base setter so the password goes through the same column-and-row setup as the
	 * order fields.
	 */
	@Override
	public void setPassword(String password)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("password");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("password", password);
		}
	}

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
	 * Overrides the base setter so version is stored as a dataset column through the same setup as
	 * the other fields.
	 */
	@Override
	public void setVersion(String version)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("version");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("version", version);
		}
	}

	/**
	 * 标志位
	 * 
	 * @return
	 */
	public String getEligRiskmatchFlag()
	{
		// Reads elig_riskmatch_flag from the reply, returning an empty string rather than null
		// when the dataset is missing.
		return mBizDataset != null ? mBizDataset.getString("elig_riskmatch_flag") : "";
	}

	/**
	 * 可买、可卖、可买基金数量
	 * 
	 * @return
	 */
	public String getEnableAmount()
	{
		// Reads enable_amount as a string, which callers must parse themselves; an empty string
		// comes back when the dataset is missing.
		return mBizDataset != null ? mBizDataset.getString("enable_amount") : "";
	}

	/**
	 * 错误信息
	 * 
	 * @return
	 */
	@Override
	public String getErrorInfo()
	{
		// Overrides the base getter to read error_info from the business dataset instead.
		return mBizDataset != null ? mBizDataset.getString("error_info") : "";
	}

	/**
	 * 错误代码
	 * 
	 * @return
	 */
	public String getErrorNo()
	{
		// Reads error_no from the business dataset, with the same empty-string fallback as the
		// other getters.
		return mBizDataset != null ? mBizDataset.getString("error_no") : "";
	}
}
