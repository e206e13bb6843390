/*
 * Wraps function 7727 as a TradePacket whose fields are columns of the inherited mBizDataset.
 * Setters store request values: each checks for a dataset, adds its column, makes sure one row
 * exists, and writes the string. Getters return a column's string, or an empty string when there
 * is no dataset. Some columns can be both set and read, while others have only a getter and can
 * only be read. The byte-array constructor lets the superclass consume the bytes and then sets
 * this packet's function id.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 计划信息查询
 */
public class BjhgPlanInfoQuery extends TradePacket {

	/**
	 * The function id is handed to the superclass by the no-argument constructor and assigned
	 * directly by the byte-array constructor.
	 */
	public static final int FUNCTION_ID = 7727;

	// //////////////////////////////////////////////////////////
	// ////////以下为需要发送的字段节点//////////
	// //////////////////////////////////////////////////////////

	/**
	 * 操作方向
	 */
	public void setOpEntrustWay(String opEntrustWay) {
		// With no dataset the value is dropped without any error. Every setter in this class opens
		// with the same check.
		if(mBizDataset != null){
			mBizDataset.addColumn("op_entrust_way");
			// A row is appended only when none exists, so however many setters run, the count
			// stays at the first row they created.
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("op_entrust_way", opEntrustWay);
		}
	}

	/**
	 * 密码
	 */
	@Override
	public void setPassword(String password) {
		if(mBizDataset != null){
			mBizDataset.addColumn("password");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("password", password);
		}
	}

	/**
	 * 查询类型
	 */
	public void setQueryType(String queryType) {
		// query_type appears only in this request and has no getter, so it can be written but not
		// read back here.
		if(mBizDataset != null){
			mBizDataset.addColumn("query_type");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("query_type", queryType);
		}
	}

	/**
	 * 请求次数
	 */
	public void setRequestNum(String requestNum) {
		// The request count is a string, stored exactly as given.
		if(mBizDataset != null){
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
		// Overriding TradePacket means calls made through a TradePacket reference also write this
		// column.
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
			// Keys from UserCode through UserParam3 use CamelCase literals, unlike the snake_case
			// keys elsewhere in this class.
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
	 * 营业部
	 */
	public String getBranchNo(){
		// Reads the branch_no key written by setBranchNo below. The getter and setter pairs in
		// this section share their key strings, so renaming one side alone breaks the match.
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
	 * 委托日期
	 */
	public String getEntrustDate(){
		// entrust_date is both sent and readable here, through the same column.
		return mBizDataset != null ? mBizDataset.getString("entrust_date") : "";
	}

	/**
	 * 委托日期
	 */
	public void setEntrustDate(String entrustDate) {
		if(mBizDataset != null){
			mBizDataset.addColumn("entrust_date");
			if(mBizDataset.getRowCount() == 0){
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_date", entrustDate);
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
	 * 定位串
	 */
	public String getPositionStr(){
		// position_str is another column that can be both set and read.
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

	// //////////////////////////////////////////////////////////
	// ////////以下为应答可能返回的字段节点//////////
	// //////////////////////////////////////////////////////////

	/**
	 * 产品委托的开始日期
	 */
	public String getInitDate(){
		// The getters from here on have no setters, so these columns are filled only from outside
		// this class. Each one falls back to an empty string when there is no dataset.
		return mBizDataset != null ? mBizDataset.getString("init_date") : "";
	}

	/**
	 * 产品委托号
	 */
	public String getSerialNo(){
		return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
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
	 * 客户代码
	 */
	public String getClientId(){
		// client_id can only be read in this class; no setter writes it.
		return mBizDataset != null ? mBizDataset.getString("client_id") : "";
	}

	/**
	 * 证券名称
	 */
	public String getStockName(){
		return mBizDataset != null ? mBizDataset.getString("stock_name") : "";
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
	 * 委托金额
	 */
	public String getEntrustBalance(){
		// Amounts come back as text; any numeric use needs parsing by the caller.
		return mBizDataset != null ? mBizDataset.getString("entrust_balance") : "";
	}

	/**
	 * 期望开始日期
	 */
	public String getStartDate(){
		return mBizDataset != null ? mBizDataset.getString("start_date") : "";
	}

	/**
	 * 期望结束日期
	 */
	public String getEndDate(){
		// In this class end_date can only be read, next to start_date; neither has a setter here.
		return mBizDataset != null ? mBizDataset.getString("end_date") : "";
	}

	/**
	 * 原始委托号
	 */
	public String getOriginalAppno(){
		return mBizDataset != null ? mBizDataset.getString("original_appno") : "";
	}

	/**
	 * 原始委托号日期
	 */
	public String getOriginalDate(){
		return mBizDataset != null ? mBizDataset.getString("original_date") : "";
	}

	/**
	 * 失效日期
	 */
	public String getValidDate(){
		// valid_date is read as a plain string, and no date parsing happens here.
		return mBizDataset != null ? mBizDataset.getString("valid_date") : "";
	}

	/**
	 * 产品委托的备注
	 */
	public String getRemark(){
		return mBizDataset != null ? mBizDataset.getString("remark") : "";
	}

	/**
	 * 展期状态
	 */
	public String getPostponeStatus(){
		return mBizDataset != null ? mBizDataset.getString("postpone_status") : "";
	}

	/**
	 * 展期状态名称
	 */
	public String getPostponeStatusName(){
		return mBizDataset != null ? mBizDataset.getString("postpone_status_name") : "";
	}

	/**
	 * The superclass consumes the bytes first, and only then is mFuncId set, so the final id is
	 * always this class's constant.
	 */
	public BjhgPlanInfoQuery(byte[] buff) {
		super(buff);
		mFuncId = FUNCTION_ID;
	}

	/**
	 * Creates an outgoing packet, with the id given to the superclass constructor.
	 */
	public BjhgPlanInfoQuery() {
		super(FUNCTION_ID);
	}
}
