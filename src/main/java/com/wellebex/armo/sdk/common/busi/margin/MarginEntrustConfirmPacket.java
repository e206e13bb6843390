/*
 * Builds and reads the function-302 packet on top of MarginTradePacket. Each setter writes one
 * named string column into the shared dataset mBizDataset, and each getter reads a named column
 * back from it. A setter appends a row only when the dataset has none, so a packet built with
 * these setters holds a single row, and the setters can be called in any order. When mBizDataset
 * is null, setters do nothing and getters return an empty string instead of throwing.
 */
package com.wellebex.armo.sdk.common.busi.margin;

public class MarginEntrustConfirmPacket extends MarginTradePacket {

	/**
	 * Function number handed to the base constructor and forced into mFuncId, so this packet is
	 * told apart from other MarginTradePacket kinds such as the 704 entrust packet.
	 */
	public static final int FUNCTION_ID = 302;

	public MarginEntrustConfirmPacket(byte[] data) {
		super(data);
		// Assigned after super(data), so mFuncId ends up 302 whatever the base constructor stored
		// while parsing the bytes.
		mFuncId = FUNCTION_ID;
	}

	public MarginEntrustConfirmPacket() {
		// Starts an outgoing packet with function id 302; the fields are then added through the
		// setters.
		super(FUNCTION_ID);
	}

	public void setOpEntrustWay(String opEntrustWay) {
		// Pattern shared by every setter here: add the column, append a row only if none exists,
		// then write the value. With no dataset, the value is silently dropped and no exception is
		// raised.
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_entrust_way");
			// Makes sure a row exists before updateString. Because the check appends only on an
			// empty dataset, a second setter call adds no extra row.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("op_entrust_way", opEntrustWay);
		}
	}

	public void setOpStation(String opStation) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_station");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("op_station", opStation);
		}
	}

	public void setPassword(String password) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("password");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("password", password);
		}
	}

	public void setBranchNo(String branchNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("branch_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("branch_no", branchNo);
		}
	}

	public void setFundAccount(String fundAccount) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("fund_account");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("fund_account", fundAccount);
		}
	}

	public void setExchangeType(String exchangeType) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("exchange_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exchange_type", exchangeType);
		}
	}

	public void setStockAccount(String stockAccount) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_account");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_account", stockAccount);
		}
	}

	public void setStockCode(String stockCode) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("stock_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_code", stockCode);
		}
	}

	public void setEntrustAmount(String entrustAmount) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_amount");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_amount", entrustAmount);
		}
	}

	public void setEntrustPrice(String entrustPrice) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_price");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_price", entrustPrice);
		}
	}

	public void setEntrustProp(String entrustProp) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_prop");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_prop", entrustProp);
		}
	}

	public void setEntrustBs(String entrustBs) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_bs");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_bs", entrustBs);
		}
	}

	public void setBankNo(String bankNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("bank_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("bank_no", bankNo);
		}
	}

	public void setClientRights(String clientRights) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_rights");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("client_rights", clientRights);
		}
	}

	public void setBatchNo(String batchNo) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("batch_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("batch_no", batchNo);
		}
	}

	public void setEligRiskmatchFlag(String eligRiskmatchFlag) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("elig_riskmatch_flag");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("elig_riskmatch_flag", eligRiskmatchFlag);
		}
	}

	public void setMacAddr(String macAddr) {
		if (mBizDataset != null) {
			mBizDataset.addColumn("mac_addr");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("mac_addr", macAddr);
		}
	}
	public String getErrorNo() {
		// Reads error_no from the reply; the result is an empty string, not null, when mBizDataset
		// is null.
		return (mBizDataset != null) ? mBizDataset.getString("error_no") : "";
	}

	@Override
	public String getErrorInfo() {
		return (mBizDataset != null) ? mBizDataset.getString("error_info") : "";
	}

	public String getEntrustNo() {
		// Entrust number from the reply, or an empty string when no dataset is attached.
		return (mBizDataset != null) ? mBizDataset.getString("entrust_no") : "";
	}
}
