/*
 * Builds the function 302 request on a TradePacket by writing session, user, client, station,
 * account and order fields into the business dataset, and reads entrust_no, error_info and
 * error_no from a received reply. Every setter takes the same three steps: it makes sure the named
 * column exists, makes sure at least one row exists, and then writes the value with updateString.
 * Because each setter does its own setup, the setters can be called in any order. Only the first
 * setter on an empty dataset appends a row; later setters reuse the existing row. A reply goes
 * through the byte constructor, which fixes the function number afterwards.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class EntrustConfirmPacket extends TradePacket
{
	/**
	 * 功能号
	 */
	public static final int	FUNCTION_ID	= 302;

	public EntrustConfirmPacket(byte[] outData)
	{
		super(outData);
		// Sets the function number after super(outData), so the packet reports FUNCTION_ID
		// whatever the base constructor set.
		mFuncId = FUNCTION_ID;
	}

	public EntrustConfirmPacket()
	{
		// Only the function number is passed here; unlike the TradeBasePacket packets, no
		// subsystem number is given.
		super(FUNCTION_ID);
	}

	public void setSessionNo(String sessionNo)
	{
		// A null dataset turns every setter into a silent no-op, so values set before the dataset
		// exists are lost.
		if (mBizDataset != null)
		{
			// The column is added before the value is written because updateString addresses the
			// value by this column name.
			mBizDataset.addColumn("SessionNo");
			// Only an empty dataset gets a new row, and later setters reuse that row. For example,
			// calling setSessionNo and then setStockCode on a fresh packet: the first call finds 0
			// rows and appends one, and the second finds 1 row and appends nothing.
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			// updateString writes into the row that was found or created above; without that row
			// there would be nothing to update.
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

	public void setBankNo(String bankNo)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("bank_no");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("bank_no", bankNo);
		}
	}

	public void setBatchNo(String batchNo)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("batch_no");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("batch_no", batchNo);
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

	public void setClientRights(String clientRights)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("client_rights");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("client_rights", clientRights);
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

	public void setEligRiskmatchFlag(String eligRiskmatchFlag)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("elig_riskmatch_flag");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("elig_riskmatch_flag", eligRiskmatchFlag);
		}
	}

	/**
	 * Amount, price and the other numeric fields are passed and stored as strings, so any
	 * formatting is left to the caller.
	 */
	public void setEntrustAmount(String entrustAmount)
	{
		if (mBizDataset != null)
		{
			mBizDataset.addColumn("entrust_amount");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_amount", entrustAmount);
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
	 * Overrides the base setter so exchange_type goes into the business dataset with the same
	 * column-and-row setup as the other setters.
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
	 * Overrides the base setter, so the password is written as an ordinary column value in the
	 * same row as the other fields.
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

	@Override
	public void setVersion(String version)
	{
		if (mBizDataset != null)
		{
			// Overrides the base setter, so version becomes a dataset column set up like every
			// other field.
			mBizDataset.addColumn("version");
			if (mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("version", version);
		}
	}

	/**
	 * 委托编号
	 * 
	 * @return
	 */
	public String getEntrustNo()
	{
		// Returns an empty string rather than null when there is no dataset, unlike the getters of
		// the TradeBasePacket packets.
		return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
	}

	/**
	 * 错误信息
	 * 
	 * @return
	 */
	@Override
	public String getErrorInfo()
	{
		// Overrides the base getter to read error_info from the business dataset, falling back to
		// an empty string.
		return mBizDataset != null ? mBizDataset.getString("error_info") : "";
	}

	/**
	 * 错误代码
	 * 
	 * @return
	 */
	public String getErrorNo()
	{
		// Reads error_no as a string. Because a missing dataset also yields an empty string, an
		// empty result alone does not show whether the dataset was missing.
		return mBizDataset != null ? mBizDataset.getString("error_no") : "";
	}
}
