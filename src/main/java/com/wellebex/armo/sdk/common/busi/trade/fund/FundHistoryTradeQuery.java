/*
 * Holds the request and reply fields for function id 7450, whose comments describe a date range,
 * entrust type, device details, password and a position string. Setters add a column to
 * mBizDataset, append a row when the dataset is empty and store the string. Getters read a column
 * back, returning an empty string when no dataset exists. Several values have two getters that
 * read differently spelled keys, and only the getter whose key the dataset holds returns that
 * value.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class FundHistoryTradeQuery extends TradePacket {
	/**
	 * Both constructors use this constant, so the id has a single definition.
	 */
	public static final int FUNCTION_ID = 7450;

	/**
	 * Assigns mFuncId after super(buff), so the packet built from bytes carries 7450 whatever the
	 * superclass set.
	 */
	public FundHistoryTradeQuery(byte[] buff) {
		super(buff);
		mFuncId = FUNCTION_ID;
	}

	public FundHistoryTradeQuery() {
		super(FUNCTION_ID);
	}

	/**
	* 说明: 起始日期<br>
	* */
	public void setBeginDate(String beginDate) {
		// The whole body is skipped when mBizDataset is null. The date goes under begin_date,
		// whereas FundHisDealQuery writes start_date.
		if (mBizDataset != null) {
			mBizDataset.addColumn("begin_date");
			// Appending only on an empty dataset stops these setters from ever adding a second
			// row; whichever setter runs first creates it.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("begin_date", beginDate);
		}

	}
	
		/**
	* 说明: 结束日期<br>
	* */
	public void setEndDate(String endDate) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("end_date");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("end_date", endDate);
		}

	}
	
		/**
	* 说明: 委托类型<br>
	* */
	public void setEntrustType(String entrustType) {
		// Same sequence as setBeginDate, under entrust_type. The device, station, password and
		// request-number setters below repeat it with their own keys.
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("entrust_type", entrustType);
		}

	}
	
		/**
	* 说明: 设备串号<br>
	* */
	public void setImeiCode(String imeiCode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("imei_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("imei_code", imeiCode);
		}

	}
	
		/**
	* 说明: Mac地址<br>
	* */
	public void setMacAddr(String macAddr) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("mac_addr");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("mac_addr", macAddr);
		}

	}
	
		/**
	* 说明: 手机唯一标识<br>
	* */
	public void setMobileUuid(String mobileUuid) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("mobile_uuid");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("mobile_uuid", mobileUuid);
		}

	}
	
		/**
	* 说明: 操作用户委托方式<br>
	* */
	public void setOpEntrustWay(String opEntrustWay) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_entrust_way");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("op_entrust_way", opEntrustWay);
		}

	}
	
		/**
	* 说明: 操作用户工作站<br>
	* */
	public void setOpStation(String opStation) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_station");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("op_station", opStation);
		}

	}
	
		/**
	* 说明: 交易密码<br>
	* */
	@Override
	public void setPassword(String password) {
		// Overrides the TradePacket setter so the password lands in this dataset's password
		// column, with the null and empty-row handling used throughout this class.
		if (mBizDataset != null) {
			mBizDataset.addColumn("password");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("password", password);
		}

	}
	
		/**
	* 说明: 请求序号<br>
	* */
	public void setRequestNum(String requestNum) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("request_num", requestNum);
		}

	}
	
		/**
	* 说明: branch_no<br>
	* */
	public String getBranchNo() {
		// Paired with setBranchNo under branch_no; it returns an empty string when no dataset is
		// attached.
		return (mBizDataset != null ? mBizDataset.getString("branch_no") : "");
	}
		/**
	* 说明: branch_no<br>
	* */
	public void setBranchNo(String branchNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("branch_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("branch_no", branchNo);
		}

	}
	
		/**
	* 说明: 业务标志<br>
	* */
	public String getBusinessFlag() {
		// Unlike FundDividendQuery, which only reads business_flag, this class also writes it
		// through the setter below.
		return (mBizDataset != null ? mBizDataset.getString("business_flag") : "");
	}
		/**
	* 说明: 业务标志<br>
	* */
	public void setBusinessFlag(String businessFlag) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("business_flag");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("business_flag", businessFlag);
		}

	}
	
		/**
	* 说明: 基金帐户<br>
	* */
	public String getFundAccount() {
		return (mBizDataset != null ? mBizDataset.getString("fund_account") : "");
	}
		/**
	* 说明: 基金帐户<br>
	* */
	@Override
	public void setFundAccount(String fundAccount) {
		// Overrides the inherited account setter, writing fund_account into this dataset with the
		// same checks.
		if (mBizDataset != null) {
			mBizDataset.addColumn("fund_account");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("fund_account", fundAccount);
		}

	}
	
		/**
	* 说明: 基金代码<br>
	* */
	public String getFundCode() {
		return (mBizDataset != null ? mBizDataset.getString("fund_code") : "");
	}
		/**
	* 说明: 基金代码<br>
	* */
	public void setFundCode(String fundCode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("fund_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("fund_code", fundCode);
		}

	}
	
		/**
	* 说明: 基金公司<br>
	* */
	public String getFundCompany() {
		return (mBizDataset != null ? mBizDataset.getString("fund_company") : "");
	}
		/**
	* 说明: 基金公司<br>
	* */
	public void setFundCompany(String fundCompany) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("fund_company");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("fund_company", fundCompany);
		}

	}
	
		/**
	* 说明: 定位串<br>
	* */
	public String getPositionStr() {
		// Getter and setter share the position_str key, so both address one column.
		return (mBizDataset != null ? mBizDataset.getString("position_str") : "");
	}
		/**
	* 说明: 定位串<br>
	* */
	public void setPositionStr(String positionStr) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow(); //添加记录行
			}
			mBizDataset.updateString("position_str", positionStr);
		}

	}
	
		/**
	* 说明: 配号日期<br>
	* */
	public String getAllotDate() {
		// getAllotDate reads allot_date and the next getter reads allotdate. The two differ only
		// in key, so only the one matching the dataset's spelling carries the value.
		return (mBizDataset != null ? mBizDataset.getString("allot_date") : "");
	}
	
		/**
	* 说明: 配号日期<br>
	* */
	public String getAllotdate() {
		return (mBizDataset != null ? mBizDataset.getString("allotdate") : "");
	}
	
		/**
	* 说明: 配号<br>
	* */
	public String getAllotno() {
		return (mBizDataset != null ? mBizDataset.getString("allotno") : "");
	}
	
		/**
	* 说明: 成交总金额<br>
	* */
	public String getBalance() {
		// The total deal amount comes from balance, while getDealBalance reads the separate
		// deal_balance column.
		return (mBizDataset != null ? mBizDataset.getString("balance") : "");
	}
	
		/**
	* 说明: 业务名称<br>
	* */
	public String getBflagName() {
		return (mBizDataset != null ? mBizDataset.getString("bflag_name") : "");
	}
	
		/**
	* 说明: 分红方式名称<br>
	* */
	public String getBonusName() {
		return (mBizDataset != null ? mBizDataset.getString("bonus_name") : "");
	}
	
		/**
	* 说明: 分红方式<br>
	* */
	public String getBonusType() {
		return (mBizDataset != null ? mBizDataset.getString("bonus_type") : "");
	}
	
		/**
	* 说明: 业务名称<br>
	* */
	public String getBusinessName() {
		return (mBizDataset != null ? mBizDataset.getString("business_name") : "");
	}
	
		/**
	* 说明: 委托日期<br>
	* */
	public String getDate() {
		// Reads a column named simply date; getTime likewise reads time.
		return (mBizDataset != null ? mBizDataset.getString("date") : "");
	}
	
		/**
	* 说明: 成交金额<br>
	* */
	public String getDealBalance() {
		return (mBizDataset != null ? mBizDataset.getString("deal_balance") : "");
	}
	
		/**
	* 说明: 成交总份额<br>
	* */
	public String getDealShare() {
		// deal_share and deal_shares are separate keys behind getDealShare and getDealShares, the
		// same pairing as the allot and hope date getters.
		return (mBizDataset != null ? mBizDataset.getString("deal_share") : "");
	}
	
		/**
	* 说明: 成交总份额<br>
	* */
	public String getDealShares() {
		return (mBizDataset != null ? mBizDataset.getString("deal_shares") : "");
	}
	
		/**
	* 说明: 委托名称<br>
	* */
	public String getEntrustName() {
		return (mBizDataset != null ? mBizDataset.getString("entrust_name") : "");
	}
	
		/**
	* 说明: 委托序号<br>
	* */
	public String getEntrustNo() {
		return (mBizDataset != null ? mBizDataset.getString("entrust_no") : "");
	}
	
		/**
	* 说明: 委托状态<br>
	* */
	public String getEntrustStatus() {
		return (mBizDataset != null ? mBizDataset.getString("entrust_status") : "");
	}
	
		/**
	* 说明: 市场名称<br>
	* */
	public String getExchangeName() {
		return (mBizDataset != null ? mBizDataset.getString("exchange_name") : "");
	}
	
		/**
	* 说明: 费用<br>
	* */
	public String getFareSx() {
		return (mBizDataset != null ? mBizDataset.getString("fare_sx") : "");
	}
	
		/**
	* 说明: 基金名称<br>
	* */
	public String getFundName() {
		return (mBizDataset != null ? mBizDataset.getString("fund_name") : "");
	}
	
		/**
	* 说明: 预期日期<br>
	* */
	public String getHopeDate() {
		// hope_date and hopedate are read by two getters that differ only in key spelling.
		return (mBizDataset != null ? mBizDataset.getString("hope_date") : "");
	}
	
		/**
	* 说明: 预期日期<br>
	* */
	public String getHopedate() {
		return (mBizDataset != null ? mBizDataset.getString("hopedate") : "");
	}
	
		/**
	* 说明: 货币类型<br>
	* */
	public String getMoneyType() {
		return (mBizDataset != null ? mBizDataset.getString("money_type") : "");
	}
	
		/**
	* 说明: 对方股东<br>
	* */
	public String getOtherStkacco() {
		// The counterpart shareholder account is read from other_stkacco.
		return (mBizDataset != null ? mBizDataset.getString("other_stkacco") : "");
	}
	
		/**
	* 说明: 份额<br>
	* */
	public String getShares() {
		return (mBizDataset != null ? mBizDataset.getString("shares") : "");
	}
	
		/**
	* 说明: 委托状态名称<br>
	* */
	public String getStatusName() {
		return (mBizDataset != null ? mBizDataset.getString("status_name") : "");
	}
	
		/**
	* 说明: 委托时间<br>
	* */
	public String getTime() {
		return (mBizDataset != null ? mBizDataset.getString("time") : "");
	}
	
		/**
	* 说明: 业务代码<br>
	* */
	public String getTransCode() {
		// The empty-string fallback here, as in every getter, covers only a null mBizDataset; a
		// missing column is left to getString itself.
		return (mBizDataset != null ? mBizDataset.getString("trans_code") : "");
	}
	
}
