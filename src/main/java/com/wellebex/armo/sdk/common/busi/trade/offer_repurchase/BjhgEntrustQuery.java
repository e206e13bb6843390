/*
 * Builds a request packet for function 7720 and reads named columns from it, all through the
 * inherited mBizDataset. Each setter adds its column, creates the first row only when the dataset
 * has none, and writes a string into that column. Each getter reads one column. When mBizDataset
 * is null, setters do nothing and getters return an empty string, or 0 for getEntrustTime. The
 * password, terminal, session and user-parameter fields can only be set, a group from
 * op_entrust_way to client_id can be both set and read, and the columns after that can only be
 * read.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class BjhgEntrustQuery extends TradePacket {
    /**
     * Both construction paths tag the packet with this number: the no-argument constructor hands
     * it to the parent, and the byte-array constructor assigns it to mFuncId.
     */
    public static final int FUNCTION_ID = 7720;

    /**
     * The parent constructor runs first with the raw bytes, then mFuncId is set to 7720, replacing
     * any value the parent may have assigned.
     */
    public BjhgEntrustQuery(byte data[]) {
        super(data);
        mFuncId = FUNCTION_ID;
    }

    /**
     * Creates an outgoing packet by passing 7720 to the parent constructor. The setters rely on
     * the parent having created mBizDataset; if it did not, every setter silently returns without
     * storing anything.
     */
    public BjhgEntrustQuery()
    {
        super(FUNCTION_ID);
    }

    /**
     * Every setter follows these steps: return silently when there is no dataset, add the column,
     * append a row only when the row count is zero, then write the value. For example, on a fresh
     * packet, setPassword appends the one row and a later setRequestNum finds that row already
     * present, so it adds none.
     */
    public void setPassword(String strValue) {
        if (mBizDataset == null)
            return;

        // addColumn runs on every call, including repeat calls for the same field, and nothing
        // here checks for an existing column first.
        mBizDataset.addColumn("password");
        // Only an empty dataset gets a new row, so any number of setter calls leave the row count
        // as it was after the first one.
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        // strValue is passed through unchanged, including null or empty text, with no validation
        // or trimming here.
        mBizDataset.updateString("password",strValue);
    }

    /**
     * Stored as text like every other field in this class, with no parsing or range check on the
     * value.
     */
    public void setRequestNum(String strValue) {
        if (mBizDataset == null)
            return;

        mBizDataset.addColumn("request_num");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("request_num",strValue);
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

    /**
     * Like the other terminal fields below, this value is only written. The class has no getter
     * for op_station.
     */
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
     * The column names from here through UserParam3 use mixed case, unlike the lower snake case
     * elsewhere. The exact spelling is what gets written, so any reader of the dataset must use
     * the same case.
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

    /**
     * The three UserParam setters differ only in the column name they write.
     */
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
     * Every getter follows this form: with a dataset present it returns getString for the column,
     * otherwise an empty string. An empty result therefore does not by itself show whether
     * mBizDataset was null or the column held empty text.
     */
    public String getOpEntrustWay(){
        if (mBizDataset != null)
            return mBizDataset.getString("op_entrust_way");
        else
            return "";
    }

    /**
     * Shares its column name with getOpEntrustWay above, so both methods work on the same
     * op_entrust_way column.
     */
    public void setOpEntrustWay(String strValue){
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("op_entrust_way");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("op_entrust_way", strValue);
    }

    public String getBranchNo(){
        if (mBizDataset != null)
            return mBizDataset.getString("branch_no");
        else
            return "";
    }

    public void setBranchNo(String strValue){
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("branch_no");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("branch_no", strValue);
    }

    /**
     * fund_account is one of the columns this class can both write and read, through the same name
     * in both methods.
     */
    public String getFundAccount(){
        if (mBizDataset != null)
            return mBizDataset.getString("fund_account");
        else
            return "";
    }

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

    public String getStockAccount(){
        if (mBizDataset != null)
            return mBizDataset.getString("stock_account");
        else
            return "";
    }

    public void setStockAccount(String strValue){
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("stock_account");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("stock_account", strValue);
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

    public String getEntrustNo(){
        if (mBizDataset != null)
            return mBizDataset.getString("entrust_no");
        else
            return "";
    }

    /**
     * entrust_no can be set here as an input column, and getEntrustNo reads the same column.
     */
    public void setEntrustNo(String strValue){
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("entrust_no");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("entrust_no", strValue);
    }

    public String getPositionStr(){
        if (mBizDataset != null)
            return mBizDataset.getString("position_str");
        else
            return "";
    }

    /**
     * position_str is written as opaque text and read back through getPositionStr by the same
     * name.
     */
    public void setPositionStr(String strValue){
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("position_str");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("position_str", strValue);
    }

    public String getClientId(){
        if (mBizDataset != null)
            return mBizDataset.getString("client_id");
        else
            return "";
    }

    public void setClientId(String strValue){
        if (mBizDataset == null)
            return;
        mBizDataset.addColumn("client_id");
        if (mBizDataset.getRowCount() == 0)
            mBizDataset.appendRow();
        mBizDataset.updateString("client_id", strValue);
    }

    /**
     * From here on, the columns have getters but no setters in this class, so their values come
     * only from whatever filled the dataset, not from this class.
     */
    public String getCancelFlag(){
        if (mBizDataset != null)
            return mBizDataset.getString("cancel_flag");
        else
            return "";
    }

    public String getCanPostponeFlag(){
        if (mBizDataset != null)
            return mBizDataset.getString("can_postpone_flag");
        else
            return "";
    }

    public String getEntrustDate(){
        if (mBizDataset != null)
            return mBizDataset.getString("entrust_date");
        else
            return "";
    }

    public String getEntrustStatus(){
        if (mBizDataset != null)
            return mBizDataset.getString("entrust_status");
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
     * The balance is returned as text, not a number, so callers must parse it. The empty-string
     * fallback makes a plain Double.parseDouble throw NumberFormatException.
     */
    public String getEntrustBalance(){
        if (mBizDataset != null)
            return mBizDataset.getString("entrust_balance");
        else
            return "";
    }

    /**
     * The rate is text as well, and comparing two such strings compares their characters, not
     * their numeric values.
     */
    public String getPreendYearRate(){
        if (mBizDataset != null)
            return mBizDataset.getString("preend_year_rate");
        else
            return "";
    }

    public String getPostponeName(){
        if (mBizDataset != null)
            return mBizDataset.getString("postpone_name");
        else
            return "";
    }

    public String getEntrustWay(){
        if (mBizDataset != null)
            return mBizDataset.getString("entrust_way");
        else
            return "";
    }

    public String getEntrustWayName(){
        if (mBizDataset != null)
            return mBizDataset.getString("entrust_way_name");
        else
            return "";
    }

    /**
     * Date and time come back as separate string columns, and this class neither joins nor parses
     * them.
     */
    public String getCurrDate(){
        if (mBizDataset != null)
            return mBizDataset.getString("curr_date");
        else
            return "";
    }

    public String getCurrTime(){
        if (mBizDataset != null)
            return mBizDataset.getString("curr_time");
        else
            return "";
    }

    public String getStockName(){
        if (mBizDataset != null)
            return mBizDataset.getString("stock_name");
        else
            return "";
    }

    public String getEntrustType(){
        if (mBizDataset != null)
            return mBizDataset.getString("entrust_type");
        else
            return "";
    }

    public String getTypeName(){
        if (mBizDataset != null)
            return mBizDataset.getString("type_name");
        else
            return "";
    }

    public String getEntrustProp(){
        if (mBizDataset != null)
            return mBizDataset.getString("entrust_prop");
        else
            return "";
    }

    public String getPropName(){
        if (mBizDataset != null)
            return mBizDataset.getString("prop_name");
        else
            return "";
    }

    /**
     * getBsName reads a separate column, bs_name, and the two are not linked in this class.
     */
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
     * Returned as a string like the other rate, so any numeric comparison needs a parse first.
     */
    public String getExpireYearRate(){
        if (mBizDataset != null)
            return mBizDataset.getString("expire_year_rate");
        else
            return "";
    }

    public String getStatusName(){
        if (mBizDataset != null)
            return mBizDataset.getString("status_name");
        else
            return "";
    }

    public String getReportTime(){
        if (mBizDataset != null)
            return mBizDataset.getString("report_time");
        else
            return "";
    }

    /**
     * Returned as text even though other code may treat it as numeric, and it falls back to an
     * empty string rather than zero.
     */
    public String getExpireYearPrice(){
        if (mBizDataset != null)
            return mBizDataset.getString("expire_year_price");
        else
            return "";
    }

    public String getQrpProp(){
        if (mBizDataset != null)
            return mBizDataset.getString("qrp_prop");
        else
            return "";
    }

    public String getOriginalDate(){
        if (mBizDataset != null)
            return mBizDataset.getString("original_date");
        else
            return "";
    }

    public String getOriginalAppno(){
        if (mBizDataset != null)
            return mBizDataset.getString("original_appno");
        else
            return "";
    }

    /**
     * end_date can only be read in this class. BjhgHisApplyQuery can also set it.
     */
    public String getEndDate(){
        if (mBizDataset != null)
            return mBizDataset.getString("end_date");
        else
            return "";
    }

    /**
     * This is the only getter that reads through getLong, and its fallback is 0 rather than an
     * empty string. A null dataset and a stored zero therefore give the same result.
     */
    public long getEntrustTime(){
        if (mBizDataset != null)
            return mBizDataset.getLong("entrust_time");
        else
            return 0;
    }

    public String getMoneyType(){
        if (mBizDataset != null)
            return mBizDataset.getString("money_type");
        else
            return "";
    }

    /**
     * Balance columns here are all read as strings, so the parsing notes for getEntrustBalance
     * apply to this one too.
     */
    public String getFrozenBalance(){
        if (mBizDataset != null)
            return mBizDataset.getString("frozen_balance");
        else
            return "";
    }

    public String getBusinessBalance(){
        if (mBizDataset != null)
            return mBizDataset.getString("business_balance");
        else
            return "";
    }

    /**
     * Like every getter, it only reads and never adds the column, so a missing column is handled
     * entirely inside getString.
     */
    public String getClientName(){
        if (mBizDataset != null)
            return mBizDataset.getString("client_name");
        else
            return "";
    }

}
