/*
 * Builds a request for function 414 and reads back its reply fields, all through the business
 * dataset inherited from TradePacket. Each setter first adds its column, then appends a row if the
 * dataset has none, then updates that column. The first setter called therefore creates the row,
 * and later setters do not append more. Getters return an empty string, not null, when there is no
 * dataset, which differs from the 401, 402, 403 and 415 packets. setFundAccount, setPassword and
 * setExchangeType override TradePacket's versions with this same write sequence.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class SecuBallotageQuery extends TradePacket {
    /**
     * The base class parses the buffer, and then mFuncId is forced to 414.
     */
    public SecuBallotageQuery(byte[] buff) {
        super(buff);
        mFuncId = FUNCTION_ID;
    }

    /**
     * FUNCTION_ID is declared at the bottom of the class, but as a static final constant it
     * already holds 414 when this runs.
     */
    public SecuBallotageQuery() {
        super(FUNCTION_ID);
    }

    /**
     * 委托方式
     */
    public void setOpEntrustWay(String v) {
        // A null dataset makes this setter, like every setter here, a silent no-op.
        if (mBizDataset != null) {
            // The column is declared before any row is added or updated, so updateString targets a
            // column that has been added.
            mBizDataset.addColumn("op_entrust_way"); //委托方式
            // A row is appended only when the dataset is empty. Setting five fields therefore
            // leaves one row, not five.
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("op_entrust_way", v);
        }
    }

    /**
     * 交换操作点
     */
    public void setOpStation(String v) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("op_station"); //交换操作点
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("op_station", v);
        }
    }

    /**
     * 分支机构
     */
    public void setBranchNo(String v) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("branch_no"); //分支机构
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("branch_no", v);
        }
    }

    /**
     * 资金帐号
     */
    @Override
    public void setFundAccount(String v) {
        // Overrides TradePacket's setter so the fund account follows the add-column, ensure-row,
        // update sequence used here.
        if (mBizDataset != null) {
            mBizDataset.addColumn("fund_account"); //资金帐号
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("fund_account", v);
        }
    }

    /**
     * 客户密码
     */
    @Override
    public void setPassword(String v) {
        // The password goes through the same add-column, ensure-row, update path as every other
        // field.
        if (mBizDataset != null) {
            mBizDataset.addColumn("password"); //客户密码
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("password", v);
        }
    }

    /**
     * 开始日期
     */
    public void setStartDate(String v) {
        // The start date is stored as given. Nothing checks its format or its order against
        // end_date.
        if (mBizDataset != null) {
            mBizDataset.addColumn("start_date"); //开始日期
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("start_date", v);
        }
    }

    /**
     * 结束日期
     */
    public void setEndDate(String v) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("end_date"); //结束日期
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("end_date", v);
        }
    }

    /**
     * 股东帐号
     */
    public void setStockAccount(String v) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_account"); //股东帐号
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("stock_account", v);
        }
    }

    /**
     * 请求序号
     */
    public void setRequestNum(String v) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("request_num"); //请求序号
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("request_num", v);
        }
    }

    /**
     * MAC地址
     */
    public void setMacAddr(String v) {
        // mac_addr is written like any other field, with no format check.
        if (mBizDataset != null) {
            mBizDataset.addColumn("mac_addr"); //mac_addr
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("mac_addr", v);
        }
    }

    /**
     * 交易市场
     */
    public String getExchangeType() {
        // With no dataset this returns an empty string rather than null, so callers of this class
        // must test for "" instead of null.
        return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
    }

    /**
     * 交易市场
     */
    @Override
    public void setExchangeType(String v) {
        // Overrides the inherited exchange-type setter with the same write sequence, and
        // getExchangeType reads the same column.
        if (mBizDataset != null) {
            mBizDataset.addColumn("exchange_type"); //交易市场
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("exchange_type", v);
        }
    }

    /**
     * 证券代码
     */
    public String getStockCode() {
        return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
    }

    /**
     * 证券代码
     */
    public void setStockCode(String v) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_code"); //证券代码
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("stock_code", v);
        }
    }

    /**
     * 持仓属性
     */
    public String getPositionStr() {
        // Reads position_str, the same column setPositionStr writes, so one column serves both
        // request and reply.
        return mBizDataset != null ? mBizDataset.getString("position_str") : "";
    }

    /**
     * 持仓属性
     */
    public void setPositionStr(String v) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("position_str"); //持仓属性
            if (mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("position_str", v);
        }
    }

    /**
     * 发生日期
     */
    public String getDate() {
        return mBizDataset != null ? mBizDataset.getString("date") : "";
    }

    /**
     * 配股价
     */
    public String getBusinessPrice() {
        return mBizDataset != null ? mBizDataset.getString("business_price") : "";
    }

    /**
     * 发生数量
     */
    public String getOccurAmount() {
        return mBizDataset != null ? mBizDataset.getString("occur_amount") : "";
    }

    /**
     * Function number 414. Although it is declared after the methods, it is a compile-time
     * constant and is set before any constructor uses it.
     */
    public static final int FUNCTION_ID = 414;

}
