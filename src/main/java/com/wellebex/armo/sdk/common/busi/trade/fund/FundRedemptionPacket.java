/*
 * Builds a fund redemption request and reads its reply, as a TradePacket whose function id is
 * 7403. Each setter writes one named string column into the inherited business dataset, creating
 * the first row when the dataset has none, so every field set on one packet lands in that same row
 * whatever order the setters are called in. The byte-array constructor wraps received data, after
 * which the getters read error_info, error_no and serial_no from that dataset. While the dataset
 * is null, setters do nothing and getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 基金赎回
 * 
 */
public class FundRedemptionPacket extends TradePacket
{
	// 功能号 7403
	public final static int FUNCTION_ID = 7403;

	/**
	 * Wraps received bytes, such as the reply to a 7403 request, so the getters below can read its
	 * fields.
	 */
	public FundRedemptionPacket(byte[] sourceByte)
	{
		super(sourceByte);

		// Assigned after the superclass has handled the bytes, so the packet reports 7403 whatever
		// function id the superclass took from them.
		mFuncId = FUNCTION_ID;
	}

	public FundRedemptionPacket()
	{
		// Starts an outbound request; the superclass receives the function id directly instead of
		// having it assigned afterwards.
		super(FUNCTION_ID);
	}

	/**
	 * 设置 委托会话<br>
	 * 对于某些通信方式不需要保留委托会话的，不用理会这个字段。该字段请求的时候无需填写<br>
	 * 
	 * @param String
	 * */
	public void setSessionNo(String SessionNo)
	{
		// Pattern shared by every setter in this class: with no dataset the call is silently
		// dropped, so the value is not carried by the packet and no error is raised.
		if (mBizDataset != null) {
			mBizDataset.addColumn("SessionNo");
			// updateString needs a current row; only the first setter called on an empty dataset
			// appends one, and every later setter writes into that same row instead of adding
			// rows.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("SessionNo", SessionNo);
		}
	}

	/**
	 * 设置 用户操作代码
	 * 
	 * @param String
	 * */
	public void setUserCode(String UserCode)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserCode");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserCode", UserCode);
		}
	}

	/**
	 * 设置 用户自定义参数1<br>
	 * 编辑仓位字符串 最多二十只Position_str<br>
	 * 例如一共选择组合两种基金<br>
	 * “003049|03|31%003048|03|69%”<br>
	 * 明细为<br>
	 * 基金代码1|基金公司代码|比例%<br>
	 * 基金代码2|基金公司代码|比例%<br>
	 * 合计应为100%<br>
	 * 
	 * @param String
	 * */
	public void setUserParam1(String UserParam1)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserParam1");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserParam1", UserParam1);
		}
	}

	/**
	 * 设置 用户自定义参数2<br>
	 * （作为分页显示标记，空字符串表示从头翻页，previous表示向前翻页。）
	 * 
	 * @param String
	 * */
	public void setUserParam2(String UserParam2)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserParam2");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserParam2", UserParam2);
		}
	}

	/**
	 * 设置 用户自定义参数3
	 * 
	 * @param String
	 * */
	public void setUserParam3(String UserParam3)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserParam3");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserParam3", UserParam3);
		}
	}

	/**
	 * 设置 交易日期
	 * 
	 * @param String
	 * */
	public void setAllotdate(String allotdate)
	{
		// Stored as a plain string; no date format is checked or converted here.
		if (mBizDataset != null) {
			mBizDataset.addColumn("allotdate");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("allotdate", allotdate);
		}
	}

	/**
	 * 设置 委托批号：可不填
	 * 
	 * @param String
	 * */
	public void setAllotno(String allotno)
	{
		// May be left unset; this class adds the allotno column only when this setter is called.
		if (mBizDataset != null) {
			mBizDataset.addColumn("allotno");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("allotno", allotno);
		}
	}

	/**
	 * 设置 委托数量(数量或金额)
	 * 
	 * @param String
	 * */
	public void setAmount(String amount)
	{
		// The string is passed through unchanged; nothing here decides whether it is read as a
		// share count or as a money amount.
		if (mBizDataset != null) {
			mBizDataset.addColumn("amount");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("amount", amount);
		}
	}

	/**
	 * 设置 营业部代码
	 * 
	 * @param String
	 * */
	public void setBranchNo(String branch_no)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("branch_no");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("branch_no", branch_no);
		}
	}

	/**
	 * 设置 费用类型（0按金额1按比率）
	 * 
	 * @param String
	 * */
	public void setChargeType(String charge_type)
	{
		// Only 0 (by amount) and 1 (by rate) are documented above, but any string is stored
		// without checking.
		if (mBizDataset != null) {
			mBizDataset.addColumn("charge_type");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("charge_type", charge_type);
		}
	}

	/**
	 * 设置 客户唯一标识
	 * 
	 * @param String
	 * */
	public void setClientId(String client_id)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_id");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("client_id", client_id);
		}
	}

	/**
	 * 设置 版本号
	 * 
	 * @param String
	 * */
	public void setClientVer(String client_ver)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("client_ver");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("client_ver", client_ver);
		}
	}

	/**
	 * 设置 加密串<br>
	 * 加密方式+密文+明文+密钥 后作md5
	 * 
	 * @param String
	 * */
	public void setEntrustSafety(String entrust_safety)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_safety");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_safety", entrust_safety);
		}
	}

	/**
	 * 设置 是否超限<br>
	 * 0 不超限(默认)<br>
	 * 1 超限<br>
	 * 
	 * @param String
	 * */
	public void setExceedflag(String exceedflag)
	{
		// This class adds the exceedflag column only when this setter is called; the default named
		// above is not written by this code.
		if (mBizDataset != null) {
			mBizDataset.addColumn("exceedflag");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exceedflag", exceedflag);
		}
	}

	/**
	 * 设置 资金帐号
	 * 
	 * @param String
	 * */
	@Override
	public void setFundAccount(String fund_account)
	{
		// Overrides the TradePacket setter so the account is written into the fund_account column
		// of this packet's business dataset, using the same row rule as the other setters.
		if (mBizDataset != null) {
			mBizDataset.addColumn("fund_account");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("fund_account", fund_account);
		}
	}

	/**
	 * 设置 基金代码
	 * 
	 * @param String
	 * */
	public void setFundCode(String fund_code)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("fund_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("fund_code", fund_code);
		}
	}

	/**
	 * 设置 基金公司
	 * 
	 * @param String
	 * */
	public void setFundCompany(String fund_company)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("fund_company");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("fund_company", fund_company);
		}
	}

	/**
	 * 设置 手机IMEI号
	 * 
	 * @param String
	 * */
	public void setImeiCode(String imei_code)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("imei_code");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("imei_code", imei_code);
		}
	}

	/**
	 * 设置 内网IP
	 * 
	 * @param String
	 * */
	public void setInternalIp(String internal_ip)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("internal_ip");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("internal_ip", internal_ip);
		}
	}
	
	/**
	 * 设置 Mac 地址
	 * 
	 * @param String
	 * */
	public void setMacAddr(String mac_addr)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("mac_addr");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("mac_addr", mac_addr);
		}
	}
	
	/**
	 * 设置 手机唯一编号
	 * 
	 * @param String
	 * */
	public void setMobileUuid(String mobile_uuid)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("mobile_uuid");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("mobile_uuid", mobile_uuid);
		}
	}
	
	/**
	 * 设置 委托方式<br>
	 * 0－柜台（默认）<br>
	 * 1－网上委托（即金融终端）<br>
	 * 2－电话委托<br>
	 * 3－磁卡委托<br>
	 * 4－IC卡委托<br>
	 * 5－手机<br>
	 * 6－小键盘委托<br>
	 * 7－IB<br>
	 * 8－自助终端<br>
	 * B－手机网基<br>
	 * A－基金商户委托<br>
	 * D－IB通，用于私密性基金<br>
	 * t－中登基金详细<br>
	 * T－中登基金汇总 
	 * 
	 * @param String
	 * */
	public void setOpEntrustWay(String op_entrust_way)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_entrust_way");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("op_entrust_way", op_entrust_way);
		}
	}
	
	/**
	 * 设置 操作站点
	 * 
	 * @param String
	 * */
	public void setOpStation(String op_station)
	{
		if (mBizDataset != null) {
			mBizDataset.addColumn("op_station");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("op_station", op_station);
		}
	}
	
	/**
	 * 设置 资金密码(加密方式)<br>
	 * 加密方式+密文+明文+密钥 后作md5
	 * 
	 * @param String
	 * */
	@Override
	public void setPassword(String password)
	{
		// Expects the already hashed string described above; the value is stored exactly as given,
		// with no hashing or encoding done here.
		if (mBizDataset != null) {
			mBizDataset.addColumn("password");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("password", password);
		}
	}
	
	/**
	 * 设置 版本号
	 * 
	 * @param String
	 * */
	@Override
	public void setVersion(String version)
	{
		// Writes the version column; client_ver, set by setClientVer, is a separate column and is
		// not affected by this call.
		if (mBizDataset != null) {
			mBizDataset.addColumn("version");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("version", version);
		}
	}
	
	/**
	 * 错误信息 (String 必须  )
	 * 
	 * @return String
	 */
	@Override
	public String getErrorInfo()
	{
		// Reads error_info from the dataset, which after the byte-array constructor holds the
		// received reply; because an empty string is also returned when there is no dataset, an
		// empty result alone does not show that the reply carried no error.
		if (mBizDataset != null) {
			return mBizDataset.getString("error_info");
		}
		else {
			return "";
		}
	}

	/**
	 * 错误编号 (String 必须  )
	 * 
	 * @return String
	 */
	public String getErrorNo()
	{
		// Unlike getErrorInfo this is not an override; it returns the error number as a string
		// with the same empty-string fallback when there is no dataset.
		if (mBizDataset != null) {
			return mBizDataset.getString("error_no");
		}
		else {
			return "";
		}
	}

	/**
	 * 该字段不由客户端指定, 不用理睬 (String 必须  )
	 * 
	 * @return String
	 */
	public String getSerialNo()
	{
		// This class has no setter for serial_no, so here the column is only read, from whatever
		// the dataset holds.
		if (mBizDataset != null) {
			return mBizDataset.getString("serial_no");
		}
		else {
			return "";
		}
	}

}
