/*
 * Builds and reads one request/response packet for function 7750 on top of TradePacket, and keeps
 * every field as a named column of the inherited mBizDataset. Each setter checks that the dataset
 * exists, adds its column, appends a row if the dataset has none, and then writes the string. So
 * setters may run in any order, and whichever runs first creates the row. Getters read the same
 * column names back. When there is no dataset they return an empty string, or 0 for the entrust
 * time. The no-argument constructor starts an outgoing packet, while the byte-array constructor
 * hands the bytes to the superclass and then sets the function id itself.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 报价回购历史委托查询
 */
public class BjhgHisEntrustQuery extends TradePacket {

	/**
	 * Function id used by both constructors. The no-argument constructor passes it to the
	 * superclass; the byte-array constructor assigns it to mFuncId after the superclass has run.
	 */
	public static final int FUNCTION_ID = 7750;

	// //////////////////////////////////////////////////////////
	// ////////以下为需要发送的字段节点//////////
	// //////////////////////////////////////////////////////////

	/**
	 * 密码
	 */
	@Override
	public void setPassword(String password) {
		// When mBizDataset is null the call does nothing: no exception is raised and the password
		// is not stored. Every setter below opens with the same guard.
		if(mBizDataset != null){
			mBizDataset.addColumn("password");
			// Only a call that finds zero rows appends one. Every later setter sees a row count of
			// one or more and appends nothing, so repeated setter calls never add extra rows.
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			// The argument is passed on unchanged: no null check, trimming or format check happens
			// here.
			mBizDataset.updateString("password", password);
		}
	}

	/**
	 * 开始日期
	 */
	public void setBeginDate(String beginDate) {
		if(mBizDataset != null){
			// begin_date can only be sent, since no getter reads it back; end_date further down
			// has both a setter and a getter.
			mBizDataset.addColumn("begin_date");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("begin_date", beginDate);
		}
	}

	/**
	 * 请求次数
	 */
	public void setRequestNum(String requestNum) {
		if(mBizDataset != null){
			// The request count is stored as the string it is given, not as a number, so the
			// caller chooses its exact text.
			mBizDataset.addColumn("request_num");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_num", requestNum);
		}
	}

	/**
	 * 版本信息
	 */
	@Override
	public void setVersion(String version) {
		// Overrides the TradePacket method, so code that holds this object as a TradePacket also
		// reaches this column write. setPassword, setSafetyInfo, setFundAccount and
		// setExchangeType are overridden the same way.
		if(mBizDataset != null){
			mBizDataset.addColumn("version");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("version", version);
		}
	}

	/**
	 * 客户版本
	 */
	public void setClientVer(String clientVer) {
		if(mBizDataset != null){
			mBizDataset.addColumn("client_ver");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("client_ver", clientVer);
		}
	}

	/**
	 * 站点地址
	 */
	public void setOpStation(String opStation) {
		if(mBizDataset != null){
			mBizDataset.addColumn("op_station");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("op_station", opStation);
		}
	}

	/**
	 * 内部IP地址
	 */
	public void setInternalIp(String internalIp) {
		if(mBizDataset != null){
			mBizDataset.addColumn("internal_ip");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("internal_ip", internalIp);
		}
	}

	/**
	 * 委托安全信息
	 */
	public void setEntrustSafety(String entrustSafety) {
		if(mBizDataset != null){
			mBizDataset.addColumn("entrust_safety");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_safety", entrustSafety);
		}
	}

	/**
	 * 网卡地址
	 */
	public void setMacAddr(String macAddr) {
		if(mBizDataset != null){
			// The machine-identity setters, from this one through setDiskSerialId, each touch only
			// their own column, so any subset of them may be set.
			mBizDataset.addColumn("mac_addr");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("mac_addr", macAddr);
		}
	}

	/**
	 * CPUID
	 */
	public void setCpuid(String cpuid) {
		if(mBizDataset != null){
			mBizDataset.addColumn("cpuid");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("cpuid", cpuid);
		}
	}

	/**
	 * 磁盘序列号
	 */
	public void setDiskSerialId(String diskSerialId) {
		if(mBizDataset != null){
			mBizDataset.addColumn("disk_serial_id");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("disk_serial_id", diskSerialId);
		}
	}

	/**
	 * 安全信息
	 */
	@Override
	public void setSafetyInfo(String safetyInfo) {
		if(mBizDataset != null){
			mBizDataset.addColumn("safety_info");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("safety_info", safetyInfo);
		}
	}

	/**
	 * 用户代码
	 */
	public void setUserCode(String userCode) {
		if(mBizDataset != null){
			// From here through UserParam3 the column keys are written in CamelCase, unlike the
			// snake_case keys elsewhere; each key is the exact literal shown.
			mBizDataset.addColumn("UserCode");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserCode", userCode);
		}
	}

	/**
	 * 会话号
	 */
	public void setSessionNo(String sessionNo) {
		if(mBizDataset != null){
			mBizDataset.addColumn("SessionNo");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("SessionNo", sessionNo);
		}
	}

	/**
	 * 用户自定义参数1
	 */
	public void setUserParam1(String userParam1) {
		if(mBizDataset != null){
			// The three user parameters are free-form strings, each stored under its own column.
			mBizDataset.addColumn("UserParam1");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserParam1", userParam1);
		}
	}

	/**
	 * 用户自定义参数2
	 */
	public void setUserParam2(String userParam2) {
		if(mBizDataset != null){
			mBizDataset.addColumn("UserParam2");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserParam2", userParam2);
		}
	}

	/**
	 * 用户自定义参数3
	 */
	public void setUserParam3(String userParam3) {
		if(mBizDataset != null){
			mBizDataset.addColumn("UserParam3");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserParam3", userParam3);
		}
	}

	/**
	 * 操作方向
	 */
	public String getOpEntrustWay(){
		// Reads the same op_entrust_way key that the setter writes. A missing dataset and an empty
		// field both return an empty string, so callers cannot tell these two cases apart from the
		// result.
		return mBizDataset != null ? mBizDataset.getString("op_entrust_way") : "";
	}

	/**
	 * 操作方向
	 */
	public void setOpEntrustWay(String opEntrustWay) {
		if(mBizDataset != null){
			mBizDataset.addColumn("op_entrust_way");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("op_entrust_way", opEntrustWay);
		}
	}
	/**
	 * 营业部
	 */
	public String getBranchNo(){
		return mBizDataset != null ? mBizDataset.getString("branch_no") : "";
	}

	/**
	 * 营业部
	 */
	public void setBranchNo(String branchNo) {
		if(mBizDataset != null){
			mBizDataset.addColumn("branch_no");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("branch_no", branchNo);
		}
	}
	/**
	 * 资金账户
	 */
	public String getFundAccount(){
		return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
	}

	/**
	 * 资金账户
	 */
	@Override
	public void setFundAccount(String fundAccount) {
		if(mBizDataset != null){
			mBizDataset.addColumn("fund_account");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("fund_account", fundAccount);
		}
	}
	/**
	 * 交易市场
	 */
	public String getExchangeType(){
		return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
	}

	/**
	 * 交易市场
	 */
	@Override
	public void setExchangeType(String exchangeType) {
		if(mBizDataset != null){
			mBizDataset.addColumn("exchange_type");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exchange_type", exchangeType);
		}
	}
	/**
	 * 股东代码
	 */
	public String getStockAccount(){
		return mBizDataset != null ? mBizDataset.getString("stock_account") : "";
	}

	/**
	 * 股东代码
	 */
	public void setStockAccount(String stockAccount) {
		if(mBizDataset != null){
			mBizDataset.addColumn("stock_account");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_account", stockAccount);
		}
	}
	/**
	 * 证券代码
	 */
	public String getStockCode(){
		return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
	}

	/**
	 * 证券代码
	 */
	public void setStockCode(String stockCode) {
		if(mBizDataset != null){
			mBizDataset.addColumn("stock_code");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_code", stockCode);
		}
	}
	/**
	 * 结束日期
	 */
	public String getEndDate(){
		// The end date is the only date in this request that can be both set and read back.
		return mBizDataset != null ? mBizDataset.getString("end_date") : "";
	}

	/**
	 * 结束日期
	 */
	public void setEndDate(String endDate) {
		if(mBizDataset != null){
			mBizDataset.addColumn("end_date");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("end_date", endDate);
		}
	}
	/**
	 * 定位串
	 */
	public String getPositionStr(){
		// position_str is a plain string column that can be set and read like any other.
		return mBizDataset != null ? mBizDataset.getString("position_str") : "";
	}

	/**
	 * 定位串
	 */
	public void setPositionStr(String positionStr) {
		if(mBizDataset != null){
			mBizDataset.addColumn("position_str");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("position_str", positionStr);
		}
	}

	/**
	 * 委托编号
	 */
	public String getEntrustNo(){
		return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
	}

	/**
	 * 委托编号
	 */
	public void setEntrustNo(String entrustNo) {
		if(mBizDataset != null){
			mBizDataset.addColumn("entrust_no");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_no", entrustNo);
		}
	}

	/**
	 * 客户代码
	 */
	public String getClientId(){
		return mBizDataset != null ? mBizDataset.getString("client_id") : "";
	}

	/**
	 * 客户代码
	 */
	public void setClientId(String clientId) {
		if(mBizDataset != null){
			mBizDataset.addColumn("client_id");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("client_id", clientId);
		}
	}

	// //////////////////////////////////////////////////////////
	// ////////以下为应答可能返回的字段节点//////////
	// //////////////////////////////////////////////////////////

	/**
	 * 委托日期
	 */
	public String getEntrustDate(){
		// The getters from here on have no setters in this class, so these columns get their
		// values only from whatever fills mBizDataset outside this class. They use the same
		// empty-string fallback.
		return mBizDataset != null ? mBizDataset.getString("entrust_date") : "";
	}

	/**
	 * 委托状态
	 */
	public String getEntrustStatus(){
		return mBizDataset != null ? mBizDataset.getString("entrust_status") : "";
	}

	/**
	 * 回购收益率
	 */
	public String getPreendYearRate(){
		// Rates and amounts such as this one, entrust_balance, frozen_balance and business_balance
		// are returned as text, so callers must parse them themselves.
		return mBizDataset != null ? mBizDataset.getString("preend_year_rate") : "";
	}

	/**
	 * 委托金额
	 */
	public String getEntrustBalance(){
		return mBizDataset != null ? mBizDataset.getString("entrust_balance") : "";
	}

	/**
	 * 展期状态
	 */
	public String getPostponeStatus(){
		return mBizDataset != null ? mBizDataset.getString("postpone_status") : "";
	}

	/**
	 * 委托方向
	 */
	public String getEntrustWay(){
		// entrust_way is a different column from the op_entrust_way sent in the request; the two
		// getters read different keys.
		return mBizDataset != null ? mBizDataset.getString("entrust_way") : "";
	}

	/**
	 * 委托方向名称
	 */
	public String getEntrustWayName(){
		// Name columns such as entrust_way_name, type_name, prop_name, bs_name and status_name are
		// read as separate fields; nothing here maps a code to its name.
		return mBizDataset != null ? mBizDataset.getString("entrust_way_name") : "";
	}

	/**
	 * 系统当前日期
	 */
	public String getCurrDate(){
		return mBizDataset != null ? mBizDataset.getString("curr_date") : "";
	}

	/**
	 * 系统当前时间
	 */
	public String getCurrTime(){
		return mBizDataset != null ? mBizDataset.getString("curr_time") : "";
	}

	/**
	 * 证券名称
	 */
	public String getStockName(){
		return mBizDataset != null ? mBizDataset.getString("stock_name") : "";
	}

	/**
	 * 委托类型
	 */
	public String getEntrustType(){
		return mBizDataset != null ? mBizDataset.getString("entrust_type") : "";
	}

	/**
	 * 委托类型名称
	 */
	public String getTypeName(){
		return mBizDataset != null ? mBizDataset.getString("type_name") : "";
	}

	/**
	 * 委托属性
	 */
	public String getEntrustProp(){
		return mBizDataset != null ? mBizDataset.getString("entrust_prop") : "";
	}

	/**
	 * 委托属性名称
	 */
	public String getPropName(){
		return mBizDataset != null ? mBizDataset.getString("prop_name") : "";
	}

	/**
	 * 委托买卖方向
	 */
	public String getEntrustBs(){
		return mBizDataset != null ? mBizDataset.getString("entrust_bs") : "";
	}

	/**
	 * 买卖类别名称
	 */
	public String getBsName(){
		return mBizDataset != null ? mBizDataset.getString("bs_name") : "";
	}

	/**
	 * 到期年收益率
	 */
	public String getExpireYearRate(){
		return mBizDataset != null ? mBizDataset.getString("expire_year_rate") : "";
	}

	/**
	 * 展期状态名称
	 */
	public String getPostponeStatusName(){
		return mBizDataset != null ? mBizDataset.getString("postpone_status_name") : "";
	}

	/**
	 * 委托状态名称
	 */
	public String getStatusName(){
		return mBizDataset != null ? mBizDataset.getString("status_name") : "";
	}

	/**
	 * 申报时间
	 */
	public String getReportTime(){
		return mBizDataset != null ? mBizDataset.getString("report_time") : "";
	}

	/**
	 * 到期领取金额
	 */
	public String getExpireYearPrice(){
		return mBizDataset != null ? mBizDataset.getString("expire_year_price") : "";
	}

	/**
	 * 质押券属性
	 */
	public String getQrpProp(){
		return mBizDataset != null ? mBizDataset.getString("qrp_prop") : "";
	}

	/**
	 * 原始委托日期
	 */
	public String getOriginalDate(){
		return mBizDataset != null ? mBizDataset.getString("original_date") : "";
	}

	/**
	 * 原始委托号
	 */
	public String getOriginalAppno(){
		return mBizDataset != null ? mBizDataset.getString("original_appno") : "";
	}

	/**
	 * 委托时间
	 */
	public long getEntrustTime(){
		// The only getter that uses getLong, and the only one with 0 rather than an empty string
		// as its fallback. A result of 0 can therefore also mean there is no dataset.
		return mBizDataset != null ? mBizDataset.getLong("entrust_time") : 0;
	}

	/**
	 * 备注
	 */
	public String getRemark(){
		return mBizDataset != null ? mBizDataset.getString("remark") : "";
	}

	/**
	 * 币种
	 */
	public String getMoneyType(){
		return mBizDataset != null ? mBizDataset.getString("money_type") : "";
	}

	/**
	 * 冻结金额
	 */
	public String getFrozenBalance(){
		return mBizDataset != null ? mBizDataset.getString("frozen_balance") : "";
	}

	/**
	 * 业务金额
	 */
	public String getBusinessBalance(){
		return mBizDataset != null ? mBizDataset.getString("business_balance") : "";
	}

	/**
	 * 证券用户姓名
	 */
	public String getClientName(){
		return mBizDataset != null ? mBizDataset.getString("client_name") : "";
	}

	/**
	 * super(buff) runs first and mFuncId is assigned after it. Whatever id the superclass set,
	 * this object ends up with FUNCTION_ID.
	 */
	public BjhgHisEntrustQuery(byte[] buff) {
		super(buff);
		mFuncId = FUNCTION_ID;
	}

	/**
	 * Starts an outgoing packet. Here the id reaches the superclass through its constructor rather
	 * than by assignment.
	 */
	public BjhgHisEntrustQuery() {
		super(FUNCTION_ID);
	}
}
