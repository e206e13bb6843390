/*
 * Carries the fields of function 7722, commented as a transaction query, in the business dataset
 * inherited from TradePacket. A caller fills the query criteria (date range, requested row count,
 * account, terminal and session details) through setters. Each setter adds a column, creates the
 * first row on demand and stores a string. Eight columns, from branch_no to position_str, have
 * both a getter and a setter over the same name. The remaining columns, such as stock_name,
 * business_amount and status_name, have only getters. Every getter returns an empty string when
 * the packet has no dataset, except getCurrTime, which returns 0.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * DESC：成交查询.
 */
public class BjhgTransactionsQuery extends TradePacket {
    /**
     * Function number 7722 for this query. The two constructors differ only in how they hand it to
     * TradePacket.
     */
    public static final int FUNCTION_ID = 7722;

    public BjhgTransactionsQuery(byte[] buffer) {
        super(buffer);
        // This is set after super(buffer), so a packet built from a buffer identifies as 7722
        // whatever the superclass construction left in mFuncId.
        this.mFuncId = FUNCTION_ID;
    }

    public BjhgTransactionsQuery() {
        // Used when building a new query. The criteria are added afterwards through the setters.
        super(FUNCTION_ID);
    }

    // 开始日期
    public void setBeginDate(String beginDate) {
        // Every setter shares this guard: without a business dataset the call does nothing and
        // gives the caller no sign of it.
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("begin_date");
            // For example, calling setBeginDate and then setEndDate on a dataset with no rows: the
            // first call sees 0 and appends a row, the second sees 1 and appends nothing, so no
            // second row is created.
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("begin_date",beginDate);
        }

    }

    // 结束日期
    public void setEndDate(String endDate) {
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("end_date");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("end_date",endDate);
        }

    }

    // 请求行数
    public void setRequestNum(String requestNum) {
        if(this.mBizDataset != null){
            // The requested row count is passed as a string, so the caller formats the number.
            // Nothing here checks that it is numeric or positive.
            this.mBizDataset.addColumn("request_num");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("request_num",requestNum);
        }

    }

    // 操作渠道
    public void setOpEntrustWay(String opEntrustWay) {
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("op_entrust_way");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("op_entrust_way",opEntrustWay);
        }

    }

    // 交易密码
    @Override
    public void setPassword(String password) {
        // Overrides the TradePacket setter so that the password is written as a column of this
        // packet's own business dataset.
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("password");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("password",password);
        }

    }

    // 版本
    @Override
    public void setVersion(String version) {
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("version");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("version",version);
        }

    }

    // 客户端版本号
    public void setClientVer(String clientVer) {
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("client_ver");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("client_ver",clientVer);
        }

    }

    // 站点地址
    public void setOpStation(String opStation) {
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("op_station");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("op_station",opStation);
        }

    }

    // IP地址
    public void setInternalIp(String internalIp) {
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("internal_ip");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("internal_ip",internalIp);
        }

    }

    // 交易安全信息
    public void setEntrustSafety(String entrustSafety) {
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("entrust_safety");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("entrust_safety",entrustSafety);
        }

    }

    // MAC地址
    public void setMacAddr(String macAddr) {
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("mac_addr");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("mac_addr",macAddr);
        }

    }

    // CPUID
    public void setCpuid(String cpuid) {
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("cpuid");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("cpuid",cpuid);
        }

    }

    // 硬盘序列
    public void setDiskSerialId(String diskSerialId) {
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("disk_serial_id");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("disk_serial_id",diskSerialId);
        }

    }

    // 安全信息
    @Override
    public void setSafetyInfo(String safetyInfo) {
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("safety_info");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("safety_info",safetyInfo);
        }

    }

    // 用户代码
    public void setUserCode(String userCode) {
        if(this.mBizDataset != null){
            // The key UserCode is mixed case, as are SessionNo and UserParam1 to UserParam3 below,
            // unlike the snake_case keys used elsewhere. Keep the exact spelling when adding or
            // reading these columns.
            this.mBizDataset.addColumn("UserCode");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("UserCode",userCode);
        }

    }

    // 会话号
    public void setSessionNo(String sessionNo) {
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("SessionNo");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("SessionNo",sessionNo);
        }

    }

    // 用户参数1
    public void setUserParam1(String userParam1) {
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("UserParam1");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("UserParam1",userParam1);
        }

    }

    // 用户参数2
    public void setUserParam2(String userParam2) {
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("UserParam2");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("UserParam2",userParam2);
        }

    }

    // 用户参数3
    public void setUserParam3(String userParam3) {
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("UserParam3");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("UserParam3",userParam3);
        }

    }


    /**
     * 营业部代码
     */
    public String getBranchNo() {
        // From here to position_str, each getter and setter pair uses one column name, so a value
        // set on this packet is what the matching getter reads from the same dataset. With no
        // dataset, the getter returns an empty string.
        return this.mBizDataset != null ? this.mBizDataset.getString("branch_no") : "";
    }
    /**
     * 营业部代码
     */
    public void setBranchNo(String branchNo) {
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("branch_no");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("branch_no",branchNo);
        }

    }


    /**
     * 资金帐号
     */
    public String getFundAccount() {
        return this.mBizDataset != null ? this.mBizDataset.getString("fund_account") : "";
    }
    /**
     * 资金帐号
     */
    @Override
    public void setFundAccount(String fundAccount) {
        // Overridden so that fund_account is written into this packet's dataset, where
        // getFundAccount above reads it back.
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("fund_account");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("fund_account",fundAccount);
        }

    }


    /**
     * 客户编号
     */
    public String getClientId() {
        return this.mBizDataset != null ? this.mBizDataset.getString("client_id") : "";
    }
    /**
     * 客户编号
     */
    public void setClientId(String clientId) {
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("client_id");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("client_id",clientId);
        }

    }


    /**
     * 交易类别
     */
    public String getExchangeType() {
        // exchange_type is both read and written here. Its display text comes from a separate
        // column, exchange_type_name, which this class only reads.
        return this.mBizDataset != null ? this.mBizDataset.getString("exchange_type") : "";
    }
    /**
     * 交易类别
     */
    @Override
    public void setExchangeType(String exchangeType) {
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("exchange_type");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("exchange_type",exchangeType);
        }

    }


    /**
     * 股票账户
     */
    public String getStockAccount() {
        return this.mBizDataset != null ? this.mBizDataset.getString("stock_account") : "";
    }
    /**
     * 股票账户
     */
    public void setStockAccount(String stockAccount) {
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("stock_account");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("stock_account",stockAccount);
        }

    }


    /**
     * 证券代码
     */
    public String getStockCode() {
        return this.mBizDataset != null ? this.mBizDataset.getString("stock_code") : "";
    }
    /**
     * 证券代码
     */
    public void setStockCode(String stockCode) {
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("stock_code");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("stock_code",stockCode);
        }

    }


    /**
     * 流水号
     */
    public String getSerialNo() {
        // serial_no is read and written through the same literal. Keep both strings identical if
        // the column is renamed, or the getter will look up a different column from the one the
        // setter filled.
        return this.mBizDataset != null ? this.mBizDataset.getString("serial_no") : "";
    }
    /**
     * 流水号
     */
    public void setSerialNo(String serialNo) {
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("serial_no");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("serial_no",serialNo);
        }

    }


    /**
     * 定位串
     */
    public String getPositionStr() {
        // position_str can be read and written under the same column, so a string taken from one
        // packet can be set unchanged on another through setPositionStr.
        return this.mBizDataset != null ? this.mBizDataset.getString("position_str") : "";
    }
    /**
     * 定位串
     */
    public void setPositionStr(String positionStr) {
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("position_str");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("position_str",positionStr);
        }

    }


    /**
     * 交易类别名称
     */
    public String getExchangeTypeName() {
        // From here to the end of the class, the columns have getters only. Each returns the
        // stored text, or an empty string when there is no dataset, and none converts the text to
        // a number.
        return this.mBizDataset != null ? this.mBizDataset.getString("exchange_type_name") : "";
    }
    /**
     * 报价回购属性
     */
    public String getQrpProp() {
        return this.mBizDataset != null ? this.mBizDataset.getString("qrp_prop") : "";
    }
    /**
     * 股票名称
     */
    public String getStockName() {
        return this.mBizDataset != null ? this.mBizDataset.getString("stock_name") : "";
    }
    /**
     * 到期年收益率
     */
    public String getExpireYearRate() {
        return this.mBizDataset != null ? this.mBizDataset.getString("expire_year_rate") : "";
    }
    /**
     * 成交数量
     */
    public String getBusinessAmount() {
        // Amounts and balances come back as strings, so any arithmetic needs parsing by the
        // caller. The empty-string fallback would make a parse such as new BigDecimal("") throw.
        return this.mBizDataset != null ? this.mBizDataset.getString("business_amount") : "";
    }
    /**
     * 成交金额
     */
    public String getBusinessBalance() {
        return this.mBizDataset != null ? this.mBizDataset.getString("business_balance") : "";
    }
    /**
     * 委托金额
     */
    public String getEntrustBalance() {
        return this.mBizDataset != null ? this.mBizDataset.getString("entrust_balance") : "";
    }
    /**
     * 委托编号
     */
    public String getEntrustNo() {
        return this.mBizDataset != null ? this.mBizDataset.getString("entrust_no") : "";
    }
    /**
     * 当前日期
     */
    public String getCurrDate() {
        return this.mBizDataset != null ? this.mBizDataset.getString("curr_date") : "";
    }
    /**
     * 当前时间
     */
    public long getCurrTime() {
        // The only numeric getter. curr_time is read with getLong and falls back to 0, so a
        // missing dataset and a stored time of 0 look the same to the caller.
        return this.mBizDataset != null ? this.mBizDataset.getLong("curr_time") : 0;
    }
    /**
     * 费用0
     */
    public String getFare0() {
        // fare0 to fare3 are four separate columns, each read on its own. No getter here combines
        // them.
        return this.mBizDataset != null ? this.mBizDataset.getString("fare0") : "";
    }
    /**
     * 费用1
     */
    public String getFare1() {
        return this.mBizDataset != null ? this.mBizDataset.getString("fare1") : "";
    }
    /**
     * 费用2
     */
    public String getFare2() {
        return this.mBizDataset != null ? this.mBizDataset.getString("fare2") : "";
    }
    /**
     * 费用3
     */
    public String getFare3() {
        return this.mBizDataset != null ? this.mBizDataset.getString("fare3") : "";
    }
    /**
     * 提前终止年收益率
     */
    public String getPreendYearRate() {
        // preend_year_rate and expire_year_rate above are separate columns, each returned as text.
        // Neither is derived from the other here.
        return this.mBizDataset != null ? this.mBizDataset.getString("preend_year_rate") : "";
    }
    /**
     * 交易日期
     */
    public String getInitDate() {
        return this.mBizDataset != null ? this.mBizDataset.getString("init_date") : "";
    }
    /**
     * 币种代码
     */
    public String getMoneyType() {
        return this.mBizDataset != null ? this.mBizDataset.getString("money_type") : "";
    }
    /**
     * 客户名称
     */
    public String getClientName() {
        return this.mBizDataset != null ? this.mBizDataset.getString("client_name") : "";
    }
    /**
     * 总金额
     */
    public String getTotalBalance() {
        return this.mBizDataset != null ? this.mBizDataset.getString("total_balance") : "";
    }
    /**
     * 实际状态
     */
    public String getRealStatus() {
        return this.mBizDataset != null ? this.mBizDataset.getString("real_status") : "";
    }
    /**
     * 席位代码
     */
    public String getSeatNo() {
        return this.mBizDataset != null ? this.mBizDataset.getString("seat_no") : "";
    }
    /**
     * 委托类型
     */
    public String getEntrustType() {
        return this.mBizDataset != null ? this.mBizDataset.getString("entrust_type") : "";
    }
    /**
     * 类别名称
     */
    public String getTypeName() {
        return this.mBizDataset != null ? this.mBizDataset.getString("type_name") : "";
    }
    /**
     * 委托属性
     */
    public String getEntrustProp() {
        return this.mBizDataset != null ? this.mBizDataset.getString("entrust_prop") : "";
    }
    /**
     * 委托属性名称
     */
    public String getPropName() {
        // Coded fields have companion name columns, for example entrust_prop with prop_name and
        // entrust_bs with bs_name. Each column in a pair is read independently.
        return this.mBizDataset != null ? this.mBizDataset.getString("prop_name") : "";
    }
    /**
     * 委托方向
     */
    public String getEntrustBs() {
        return this.mBizDataset != null ? this.mBizDataset.getString("entrust_bs") : "";
    }
    /**
     * 委托方向名称
     */
    public String getBsName() {
        return this.mBizDataset != null ? this.mBizDataset.getString("bs_name") : "";
    }
    /**
     * 状态名称
     */
    public String getStatusName() {
        // status_name is a different column from real_status. Nothing in this class derives one
        // from the other.
        return this.mBizDataset != null ? this.mBizDataset.getString("status_name") : "";
    }
}
