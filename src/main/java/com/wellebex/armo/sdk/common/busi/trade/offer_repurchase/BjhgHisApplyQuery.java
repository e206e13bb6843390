/*
 * Builds a request packet for function 7751 and reads named columns from it, all through the
 * inherited mBizDataset. Setters add their column, append a row only when the dataset is empty,
 * and write a string. Getters return the column text, or an empty string when mBizDataset is null.
 * Compared with BjhgEntrustQuery, this class adds query_direction, start_date and end_date as
 * inputs and has no setters for entrust_no or client_id. Every getter here returns String, so none
 * has a numeric fallback.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class BjhgHisApplyQuery extends TradePacket {
    /**
     * Both constructors tag the packet with this number, which differs from the 7720 used by
     * BjhgEntrustQuery.
     */
    public static final int FUNCTION_ID = 7751;

    /**
     * The parent parses the bytes first, then mFuncId is set to 7751, replacing any value the
     * parent may have assigned.
     */
    public BjhgHisApplyQuery(byte data[]) {
        super(data);
        mFuncId = FUNCTION_ID;
    }

    /**
     * Passes 7751 to the parent. The setters below depend on the parent creating mBizDataset and
     * otherwise return without storing anything.
     */
    public BjhgHisApplyQuery()
    {
        super(FUNCTION_ID);
    }

    /**
     * Here op_entrust_way can only be set; unlike BjhgEntrustQuery, this class has no getter for
     * it.
     */
    public void setOpEntrustWay(String strValue){
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("op_entrust_way");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("op_entrust_way", strValue);
    }

    /**
     * branch_no is also set-only in this class.
     */
    public void setBranchNo(String strValue){
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("branch_no");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("branch_no", strValue);
    }

    /**
     * Uses the same write steps as every setter: skip when there is no dataset, add the column,
     * append the first row only when the row count is zero, then write.
     */
    public void setPassword(String strValue){
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("password");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("password", strValue);
    }

    /**
     * stock_account has a setter but no getter here, while BjhgEntrustQuery offers both.
     */
    public void setStockAccount(String strValue){
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("stock_account");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("stock_account", strValue);
    }

    /**
     * Stored as text, with no parsing or range check on the value.
     */
    public void setRequestNum(String strValue) {
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("request_num");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("request_num",strValue);
    }

    /**
     * query_direction, start_date and end_date are the inputs this class has that BjhgEntrustQuery
     * lacks. This value is passed through unchecked.
     */
    public void setQueryDirection(String strValue) {
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("query_direction");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("query_direction",strValue);
    }

    public void setVersion(String strValue) {
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("version");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("version",strValue);
    }

    public void setClientVer(String strValue) {
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("client_ver");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("client_ver",strValue);
    }

    public void setOpStation(String strValue) {
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("op_station");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("op_station",strValue);
    }

    public void setInternalIp(String strValue) {
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("internal_ip");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("internal_ip",strValue);
    }

    /**
     * Like the other terminal fields, it is written once per call and has no matching getter.
     */
    public void setEntrustSafety(String strValue) {
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("entrust_safety");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("entrust_safety",strValue);
    }

    public void setMacAddr(String strValue) {
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("mac_addr");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("mac_addr",strValue);
    }

    public void setCpuid(String strValue) {
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("cpuid");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("cpuid",strValue);
    }

    public void setDiskSerialId(String strValue) {
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("disk_serial_id");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("disk_serial_id",strValue);
    }

    public void setSafetyInfo(String strValue) {
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("safety_info");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("safety_info",strValue);
    }

    /**
     * The column names from here through UserParam3 use mixed case, and the exact spelling is what
     * gets written and must be used by any reader.
     */
    public void setUserCode(String strValue) {
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("UserCode");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("UserCode",strValue);
    }

    public void setSessionNo(String strValue) {
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("SessionNo");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("SessionNo",strValue);
    }

    public void setUserParam1(String strValue) {
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("UserParam1");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("UserParam1",strValue);
    }

    public void setUserParam2(String strValue) {
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("UserParam2");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("UserParam2",strValue);
    }

    public void setUserParam3(String strValue) {
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("UserParam3");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("UserParam3",strValue);
    }

    /**
     * Every getter returns getString for its column when a dataset exists and an empty string
     * otherwise, so an empty result can mean either case.
     */
    public String getFundAccount(){
        if (mBizDataset != null)
            return mBizDataset.getString("fund_account");
        else
            return "";
    }

    /**
     * Writes the same fund_account column that getFundAccount reads.
     */
    public void setFundAccount(String strValue){
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("fund_account");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("fund_account", strValue);
    }

    public String getExchangeType(){
        if (mBizDataset != null)
            return mBizDataset.getString("exchange_type");
        else
            return "";
    }

    public void setExchangeType(String strValue){
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("exchange_type");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("exchange_type", strValue);
    }

    public String getStockCode(){
        if (mBizDataset != null)
            return mBizDataset.getString("stock_code");
        else
            return "";
    }

    public void setStockCode(String strValue){
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("stock_code");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("stock_code", strValue);
    }

    public String getPositionStr(){
        if (mBizDataset != null)
            return mBizDataset.getString("position_str");
        else
            return "";
    }

    public void setPositionStr(String strValue){
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("position_str");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("position_str", strValue);
    }

    /**
     * start_date and end_date are written as opaque strings. No format or ordering between them is
     * checked, so an end before the start reaches the dataset unchanged.
     */
    public String getStartDate(){
        if (mBizDataset != null)
            return mBizDataset.getString("start_date");
        else
            return "";
    }

    public void setStartDate(String strValue){
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("start_date");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("start_date", strValue);
    }

    public String getEndDate(){
        if (mBizDataset != null)
            return mBizDataset.getString("end_date");
        else
            return "";
    }

    /**
     * Same write steps as setStartDate. Calling it on an empty dataset creates the row that later
     * setters reuse.
     */
    public void setEndDate(String strValue){
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("end_date");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("end_date", strValue);
    }

    /**
     * The columns from here on can only be read in this class; nothing here writes them.
     */
    public String getInitDate(){
        if (mBizDataset != null)
            return mBizDataset.getString("init_date");
        else
            return "";
    }

    public String getEntrustDate(){
        if (mBizDataset != null)
            return mBizDataset.getString("entrust_date");
        else
            return "";
    }

    public String getCurrTime(){
        if (mBizDataset != null)
            return mBizDataset.getString("curr_time");
        else
            return "";
    }

    /**
     * Read-only in this class, although BjhgEntrustQuery can also set entrust_no.
     */
    public String getEntrustNo(){
        if (mBizDataset != null)
            return mBizDataset.getString("entrust_no");
        else
            return "";
    }

    /**
     * client_id can also only be read here, while BjhgEntrustQuery has a setter for it.
     */
    public String getClientId(){
        if (mBizDataset != null)
            return mBizDataset.getString("client_id");
        else
            return "";
    }

    public String getStockName(){
        if (mBizDataset != null)
            return mBizDataset.getString("stock_name");
        else
            return "";
    }

    public String getEntrustProp(){
        if (mBizDataset != null)
            return mBizDataset.getString("entrust_prop");
        else
            return "";
    }

    /**
     * This reads entrust_prop_name, whereas BjhgEntrustQuery reads a similar value from prop_name.
     * Code moved between the two classes must use the column each one actually has.
     */
    public String getEntrustPropName(){
        if (mBizDataset != null)
            return mBizDataset.getString("entrust_prop_name");
        else
            return "";
    }

    public String getEntrustBs(){
        if (mBizDataset != null)
            return mBizDataset.getString("entrust_bs");
        else
            return "";
    }

    public String getBsName(){
        if (mBizDataset != null)
            return mBizDataset.getString("bs_name");
        else
            return "";
    }

    /**
     * The amount is returned as text, and the empty fallback makes a plain numeric parse throw, so
     * check for empty text before converting.
     */
    public String getEntrustAmount(){
        if (mBizDataset != null)
            return mBizDataset.getString("entrust_amount");
        else
            return "";
    }

    /**
     * Returned as a string like every other value here, so callers parse it if they need
     * arithmetic.
     */
    public String getEntrustBalance(){
        if (mBizDataset != null)
            return mBizDataset.getString("entrust_balance");
        else
            return "";
    }

    public String getPostponeStatus(){
        if (mBizDataset != null)
            return mBizDataset.getString("postpone_status");
        else
            return "";
    }

    /**
     * This reads postpone_status_name, not the status_name column that BjhgEntrustQuery exposes.
     */
    public String getPostponeStatusName(){
        if (mBizDataset != null)
            return mBizDataset.getString("postpone_status_name");
        else
            return "";
    }

    /**
     * The rate is text, so comparing two such strings compares their characters, not their numeric
     * values.
     */
    public String getQrpminRate(){
        if (mBizDataset != null)
            return mBizDataset.getString("qrpmin_rate");
        else
            return "";
    }

    public String getOriginalAppno(){
        if (mBizDataset != null)
            return mBizDataset.getString("original_appno");
        else
            return "";
    }

    public String getOriginalDate(){
        if (mBizDataset != null)
            return mBizDataset.getString("original_date");
        else
            return "";
    }

    /**
     * valid_date is read as raw text; this class does not parse it or check it against start_date
     * or end_date.
     */
    public String getValidDate(){
        if (mBizDataset != null)
            return mBizDataset.getString("valid_date");
        else
            return "";
    }

    /**
     * The last getter follows the same pattern, returning getString for deal_flag_name or an empty
     * string when there is no dataset.
     */
    public String getDealFlagName(){
        if (mBizDataset != null)
            return mBizDataset.getString("deal_flag_name");
        else
            return "";
    }

}
