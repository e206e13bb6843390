/*
 * Builds the request for function 7705, commented as an early reservation, by writing each
 * supplied value as a string column into the business dataset inherited from TradePacket. The
 * packet is created either empty, for sending, or from a byte buffer, and in both cases its
 * function id ends up as 7705. Every setter follows the same steps: skip if there is no dataset,
 * add the named column, create the first row if the dataset has none, then store the value.
 * Because of this, the setters can be called in any order. The three getters read serial_no,
 * error_no and error_info from the same dataset and return an empty string when the packet has no
 * dataset.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * DESC：提前预约.
 */
public class BjhgReservationAheadCommitPacket extends TradePacket {
    /**
     * Function number that identifies this request. Both constructors put it into the packet, and
     * because it is public and static other code can read it without an instance.
     */
    public static final int FUNCTION_ID = 7705;

    /**
     * Builds the packet from a byte buffer. The superclass consumes the buffer first, and the
     * function id is assigned only afterwards.
     */
    public BjhgReservationAheadCommitPacket(byte[] buffer) {
        super(buffer);
        // This runs after super(buffer) returns, so any function id the superclass may have set
        // from the buffer is replaced by 7705.
        this.mFuncId = FUNCTION_ID;
    }

    public BjhgReservationAheadCommitPacket() {
        // Passes the function id to the superclass for a packet built from scratch. Its fields are
        // then filled through the setters below.
        super(FUNCTION_ID);
    }

    // 操作渠道
    public void setOpEntrustWay(String opEntrustWay) {
        // When the packet has no business dataset, the value is dropped silently: nothing is
        // stored and no exception is thrown. Every setter in this class behaves this way.
        if(this.mBizDataset != null){
            // The column is added before any row is touched, so updateString below always names a
            // column that was registered in this call.
            this.mBizDataset.addColumn("op_entrust_way");
            // A row is appended only when the dataset is empty. For example, the first setter
            // called sees 0 rows and appends one, and every later setter sees a count of 1 and
            // appends nothing, so the row count stays at 1.
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            // Stores the value as a string under the same column name added above. The two
            // literals must stay identical if the column is renamed.
            this.mBizDataset.updateString("op_entrust_way",opEntrustWay);
        }

    }

    // 营业部代码
    public void setBranchNo(String branchNo) {
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("branch_no");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("branch_no",branchNo);
        }

    }

    // 资金账户
    @Override
    public void setFundAccount(String fundAccount) {
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("fund_account");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("fund_account",fundAccount);
        }

    }

    // 客户编号
    public void setClientId(String clientId) {
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("client_id");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("client_id",clientId);
        }

    }

    // 交易密码
    @Override
    public void setPassword(String password) {
        if(this.mBizDataset != null){
            // Overrides the superclass setter so that the value is written as the password column
            // of this packet's dataset, using the same guard, add, append and update steps as the
            // other setters.
            this.mBizDataset.addColumn("password");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("password",password);
        }

    }

    // 预约类型
    public void setQrpPreType(String qrpPreType) {
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("qrp_pre_type");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("qrp_pre_type",qrpPreType);
        }

    }

    // 委托日期
    public void setEntrustDate(String entrustDate) {
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("entrust_date");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("entrust_date",entrustDate);
        }

    }

    // 预约日期
    public void setPreDate(String preDate) {
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("pre_date");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("pre_date",preDate);
        }

    }

    // 添加日期
    public void setAddDate(String addDate) {
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("add_date");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("add_date",addDate);
        }

    }

    // 交易类别
    @Override
    public void setExchangeType(String exchangeType) {
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("exchange_type");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("exchange_type",exchangeType);
        }

    }

    // 股票账户
    public void setStockAccount(String stockAccount) {
        if(this.mBizDataset != null){
            this.mBizDataset.addColumn("stock_account");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("stock_account",stockAccount);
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
            // The column key here is UserCode in mixed case, not snake_case like the fields above.
            // SessionNo and UserParam1 to UserParam3 below use the same style, so they must be
            // spelled exactly as written.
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
     * 流水号
     */
    public String getSerialNo() {
        // Reads serial_no from the dataset. When there is no dataset it returns an empty string
        // rather than null, so callers can compare the result without a null check.
        return this.mBizDataset != null ? this.mBizDataset.getString("serial_no") : "";
    }
    /**
     * 流水号
     */
    public void setSerialNo(String serialNo) {
        if(this.mBizDataset != null){
            // Writes to the same serial_no column that getSerialNo reads, following the same steps
            // as the request setters.
            this.mBizDataset.addColumn("serial_no");
            if(this.mBizDataset.getRowCount()==0)
                this.mBizDataset.appendRow();
            this.mBizDataset.updateString("serial_no",serialNo);
        }

    }


    /**
     * 错误号
     */
    public String getErrorNo() {
        // error_no is returned as text, not as a number. The empty-string fallback for a missing
        // dataset cannot be told apart from an empty error_no value.
        return this.mBizDataset != null ? this.mBizDataset.getString("error_no") : "";
    }

    /**
     * 错误信息
     */
    @Override
    public String getErrorInfo() {
        // Overrides the superclass accessor to read error_info from this packet's dataset, with
        // the same empty-string fallback as the other getters.
        return this.mBizDataset != null ? this.mBizDataset.getString("error_info") : "";
    }

}
