package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 基金公司最新报价查询
 * 
 */
public class FundQuoteQuery extends TradePacket
{
	// 功能号 7413
	public final static int FUNCTION_ID = 7413;

	public FundQuoteQuery(byte[] sourceByte)
	{
		// The parse runs first and the function ID is set after it, so once built the packet
		// reports 7413 whatever the parse left in mFuncId.
		super(sourceByte);

		mFuncId = FUNCTION_ID;
	}

	public FundQuoteQuery()
	{
		// Builds an empty 7413 request, and the setters fill its business dataset.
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
		// Every setter in this class works the same way. With no business dataset the value is
		// silently dropped. Otherwise the column is added, a row is appended only when the dataset
		// is empty, and then the value is written, so the setters never add a second row.
		if (mBizDataset != null) {
			mBizDataset.addColumn("SessionNo");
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
		// This column takes the same position string format as position_str, but it is a separate
		// column, so setting one does not fill the other.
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
		// An empty string restarts paging from the first page, and "previous" pages backwards.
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
		// Takes the same md5 form as the password. Nothing here computes it.
		if (mBizDataset != null) {
			mBizDataset.addColumn("entrust_safety");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_safety", entrust_safety);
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
		// This override writes fund_account into this packet's business dataset, under the same
		// null-dataset and single-row rules.
		if (mBizDataset != null) {
			mBizDataset.addColumn("fund_account");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("fund_account", fund_account);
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
		// Codes are single characters and case matters: "t" means detailed and "T" means summary.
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
		// Pass the already hashed value (encryption method + ciphertext + plaintext + key, then
		// md5). It is stored exactly as given.
		if (mBizDataset != null) {
			mBizDataset.addColumn("password");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("password", password);
		}
	}
	
	/**
	 * 设置 请求序号 ：唯一，用时间来作
	 * 
	 * @param String
	 * */
	public void setRequestNum(String request_num)
	{
		// Must be unique per request, for example derived from the time. It is not generated here.
		if (mBizDataset != null) {
			mBizDataset.addColumn("request_num");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_num", request_num);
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
		if (mBizDataset != null) {
			mBizDataset.addColumn("version");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("version", version);
		}
	}
	
	/**
	 * 基金代码
	 * 
	 * @return String
	 */
	public String getFundCode()
	{
		// Like the other getters, a missing dataset yields an empty string here.
		if (mBizDataset != null) {
			return mBizDataset.getString("fund_code");
		}
		else {
			return "";
		}
	}

	/**
	 * 设置 基金代码|否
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
	 * 基金公司
	 * 
	 * @return String
	 */
	public String getFundCompany()
	{
		if (mBizDataset != null) {
			return mBizDataset.getString("fund_company");
		}
		else {
			// With no dataset, an empty string is returned.
			return "";
		}
	}

	/**
	 * 设置 基金公司|否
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
	 * 编辑仓位字符串
	 * 
	 * @return String
	 */
	public String getPositionStr()
	{
		if (mBizDataset != null) {
			return mBizDataset.getString("position_str");
		}
		else {
			return "";
		}
	}

	/**
	 * 设置 编辑仓位字符串 最多二十只<br>
	 * positionStr<br>
	 * 例如一共选择组合两种基金<br>
	 * “003049|03|31%003048|03|69%”<br>
	 * 明细为<br>
	 * 基金代码1|基金公司代码|比例%<br>
	 * 基金代码2|基金公司代码|比例%<br>
	 * 合计应为100%
	 * 
	 * @param String
	 * */
	public void setPositionStr(String position_str)
	{
		// At most twenty entries, each fund code|company code|percent%, concatenated with no
		// separator, and the percentages must total 100. The documented example has 003049 at 31%
		// and 003048 at 69%, and 31 + 69 = 100. The string is stored as given, and this method
		// checks none of these rules.
		if (mBizDataset != null) {
			mBizDataset.addColumn("position_str");
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("position_str", position_str);
		}
	}

	/**
	 * 分红方式名称 (String 必须  )
	 * 
	 * @return String
	 */
	public String getBonusName()
	{
		// With no dataset, each reply getter from here on returns an empty string.
		if (mBizDataset != null) {
			return mBizDataset.getString("bonus_name");
		}
		else {
			return "";
		}
	}

	/**
	 * 分红方式参数 (String 必须  )
	 * 
	 * @return String
	 */
	public String getBonusType()
	{
		if (mBizDataset != null) {
			return mBizDataset.getString("bonus_type");
		}
		else {
			return "";
		}
	}

	/**
	 * 申购收费方式参数 (String 必须  )
	 * 
	 * @return String
	 */
	public String getChargeType()
	{
		if (mBizDataset != null) {
			return mBizDataset.getString("charge_type");
		}
		else {
			return "";
		}
	}

	/**
	 * 延期工作日数 (String 必须  )
	 * 
	 * @return String
	 */
	public String getDelayDate()
	{
		if (mBizDataset != null) {
			return mBizDataset.getString("delay_date");
		}
		else {
			return "";
		}
	}

	/**
	 * 是否允许买卖 (String 必须  )
	 * 
	 * @return String
	 */
	public String getEnAllowBusin()
	{
		if (mBizDataset != null) {
			return mBizDataset.getString("en_allow_busin");
		}
		else {
			return "";
		}
	}

	/**
	 * 是否允许其他操作 (String 必须  )
	 * 
	 * @return String
	 */
	public String getEnOtherFlag()
	{
		if (mBizDataset != null) {
			return mBizDataset.getString("en_other_flag");
		}
		else {
			return "";
		}
	}

	/**
	 * 交易市场 (String 必须  )
	 * 
	 * @return String
	 */
	public String getExchangeName()
	{
		if (mBizDataset != null) {
			return mBizDataset.getString("exchange_name");
		}
		else {
			return "";
		}
	}

	/**
	 * 基金名称 (String 必须  )
	 * 
	 * @return String
	 */
	public String getFundName()
	{
		if (mBizDataset != null) {
			return mBizDataset.getString("fund_name");
		}
		else {
			return "";
		}
	}

	/**
	 * 风险等级 (String 必须  )
	 * 
	 * @return String
	 */
	public String getFundRisklevel()
	{
		if (mBizDataset != null) {
			return mBizDataset.getString("fund_risklevel");
		}
		else {
			return "";
		}
	}

	/**
	 * 风险等级名称 (String 必须  )
	 * 
	 * @return String
	 */
	public String getFundRisklevelName()
	{
		if (mBizDataset != null) {
			return mBizDataset.getString("fund_risklevel_name");
		}
		else {
			return "";
		}
	}

	/**
	 * 能否申购 (String 必须  )
	 * 
	 * @return String
	 */
	public String getMachInvest()
	{
		if (mBizDataset != null) {
			return mBizDataset.getString("mach_invest");
		}
		else {
			return "";
		}
	}

	/**
	 * 单机最小申购手数 (String 必须  )
	 * 
	 * @return String
	 */
	public String getMachPace()
	{
		if (mBizDataset != null) {
			return mBizDataset.getString("mach_pace");
		}
		else {
			return "";
		}
	}

	/**
	 * 定投产品最小认购金额 (String 必须  )
	 * 
	 * @return String
	 */
	public String getMinTimerBalance()
	{
		if (mBizDataset != null) {
			return mBizDataset.getString("min_timer_balance");
		}
		else {
			return "";
		}
	}

	/**
	 * 基金净值 (String 必须  )
	 * 
	 * @return String
	 */
	public String getNav()
	{
		if (mBizDataset != null) {
			// Reply values arrive as strings, including numeric ones such as nav, mach_pace and
			// redeem_limitshare, so callers must parse them.
			return mBizDataset.getString("nav");
		}
		else {
			return "";
		}
	}

	/**
	 * 基金类型 (String 必须  )
	 * 
	 * @return String
	 */
	public String getOfundType()
	{
		if (mBizDataset != null) {
			return mBizDataset.getString("ofund_type");
		}
		else {
			return "";
		}
	}

	/**
	 * 基金类型名称 (String 必须  )
	 * 
	 * @return String
	 */
	public String getOfundTypeName()
	{
		if (mBizDataset != null) {
			return mBizDataset.getString("ofund_type_name");
		}
		else {
			return "";
		}
	}

	/**
	 * 个人能否申购 (String 必须  )
	 * 
	 * @return String
	 */
	public String getPersonInvest()
	{
		if (mBizDataset != null) {
			return mBizDataset.getString("person_invest");
		}
		else {
			return "";
		}
	}

	/**
	 * 个人最小申购手数 (String 必须  )
	 * 
	 * @return String
	 */
	public String getPersonPace()
	{
		if (mBizDataset != null) {
			return mBizDataset.getString("person_pace");
		}
		else {
			return "";
		}
	}

	/**
	 * 目前每日卖出总份额 (String 必须  )
	 * 
	 * @return String
	 */
	public String getRedeemLimitshare()
	{
		if (mBizDataset != null) {
			return mBizDataset.getString("redeem_limitshare");
		}
		else {
			return "";
		}
	}

	/**
	 * 基金状态 (String 必须  )
	 * 
	 * @return String
	 */
	public String getStatus()
	{
		if (mBizDataset != null) {
			return mBizDataset.getString("status");
		}
		else {
			return "";
		}
	}

	/**
	 * 基金状态名称 (String 必须  )
	 * 
	 * @return String
	 */
	public String getStatusName()
	{
		if (mBizDataset != null) {
			return mBizDataset.getString("status_name");
		}
		else {
			return "";
		}
	}

	/**
	 * 认购单位 (String 必须  )
	 * 
	 * @return String
	 */
	public String getSubUnit()
	{
		if (mBizDataset != null) {
			return mBizDataset.getString("sub_unit");
		}
		else {
			return "";
		}
	}

	/**
	 * 单机最大持有份额 (String 必须  )
	 * 
	 * @return String
	 */
	public String getTotalShare()
	{
		if (mBizDataset != null) {
			return mBizDataset.getString("total_share");
		}
		else {
			return "";
		}
	}

	/**
	 * 类型名称 (String 必须  )
	 * 
	 * @return String
	 */
	public String getTypeName()
	{
		if (mBizDataset != null) {
			return mBizDataset.getString("type_name");
		}
		else {
			return "";
		}
	}

}
