/*
 * Wraps the same-day order query reply for function 401. It exposes each order's codes, names,
 * prices, amounts, timestamps and cancellation details as strings read from the inherited business
 * dataset. Construction mirrors the sibling query packets: subsystem 103 by default, a
 * pass-through constructor, and a buffer constructor that forces 401 after parsing. Getters return
 * null when no dataset exists. Setters use insertString and are ignored in that case. The setters
 * write the request columns, including two filters (locate_entrust_no and action_in) that no
 * getter here reads back.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradeBasePacket;

/** 当日委托查询应答包，功能号：401<br>
 * 将当日的委托都封装到该类中，供用户使用<br>
 *
 *
 */
public class QueryTDEntrustPacket extends TradeBasePacket {
    /**
     * 功能号
     */
    public static final int FUNCTION_ID = 401;

    /**
     * Builds an outgoing packet for subsystem 103 with function number 401.
     */
    public QueryTDEntrustPacket() {
        super(103, FUNCTION_ID);
    }
    
    /**
     * Both numbers are used as given, so a packet built this way may carry a function other than
     * 401.
     */
    public QueryTDEntrustPacket(int subSysNo, int funcId) {
        super(subSysNo, funcId);
    }

    /**
     * The buffer is parsed by the base class first, and then mFuncId is overwritten with 401.
     */
    public QueryTDEntrustPacket(byte[] buff) {
        super(buff);
        mFuncId = FUNCTION_ID;
    }

    /**
     * @return 委托类别名称
     */
    public String getTypeName() {
        // A null dataset gives null here and in every other getter, with no exception. Otherwise
        // the named column's string is returned.
        return (mBizDataset != null) ? mBizDataset.getString("type_name") : null;
    }

    /**
     * @return 委托类别
     */
    public String getEtstType() {
        return (mBizDataset != null) ? mBizDataset.getString("entrust_type") : null;
    }

    /**
     * @return 股票名称
     */
    public String getStockName() {
        return (mBizDataset != null) ? mBizDataset.getString("stock_name") : null;
    }

    /**
     * @return 证券代码
     */
    public String getStockCode() {
        return (mBizDataset != null) ? mBizDataset.getString("stock_code") : null;
    }

    /**
     * @return 股东代码
     */
    public String getStockAccount() {
        return (mBizDataset != null) ? mBizDataset.getString("stock_account") : null;
    }

    /**
     * @return 委托状态名称
     */
    public String getStatusName() {
        return (mBizDataset != null) ? mBizDataset.getString("status_name") : null;
    }
    
    /**
     * @return 委托状态代码
     */
    public String getEtstStatus() {
        // entrust_status is a different column from business_status, which getBizStatus reads.
        // Both are documented as status codes, but this class enforces no link between them.
        return (mBizDataset != null) ? mBizDataset.getString("entrust_status") : null;
    }
    
    /**
     * @return 报价日期
     */
    public String getReportDate() {
        return (mBizDataset != null) ? mBizDataset.getString("report_date") : null;
    }
    
    /**
     * @return 报价时间
     */
    public String getmReportTime() {
        // getmReportTime reads report_time. Together with getReportDate it gives the report moment
        // as two raw strings that the caller must combine.
        return (mBizDataset != null) ? mBizDataset.getString("report_time") : null;
    }
    
    /**
     * @return 报价编号
     */
    public String getReportNum() {
        return (mBizDataset != null) ? mBizDataset.getString("report_no") : null;
    }
    
    /**
     * @return 备注
     */
    public String getRemark() {
        return (mBizDataset != null) ? mBizDataset.getString("remark") : null;
    }
    
    /**
     * @return 持仓属性号
     */
    public String getPosition() {
        return (mBizDataset != null) ? mBizDataset.getString("position_str") : null;
    }
    
    /**
     * @return 资金账号
     */
    public String getFundAccount() {
        return (mBizDataset != null) ? mBizDataset.getString("fund_account") : null;
    }
    
    /**
     * @return 交易市场
     */
    public String getExgType() {
        return (mBizDataset != null) ? mBizDataset.getString("exchange_type") : null;
    }
    
    /**
     * @return 委托日期
     */
    public String getEtstDate() {
        return (mBizDataset != null) ? mBizDataset.getString("entrust_date") : null;
    }
    
    /**
     * @return 委托时间
     */
    public String getEtstTime() {
        return (mBizDataset != null) ? mBizDataset.getString("entrust_time") : null;
    }
    
    /**
     * @return 委托属性代码
     */
    public String getEtstProp() {
        return (mBizDataset != null) ? mBizDataset.getString("entrust_prop") : null;
    }
    
    /**
     * @return 委托属性名称
     */
    public String getEtstPropName() {
        return (mBizDataset != null) ? mBizDataset.getString("entrust_prop_name") : null;
    }
    
    /**
     * @return 委托价格
     */
    public String getEtstPrice() {
        // The order price comes from entrust_price. The fill price and fill amount sit in separate
        // business_* columns read further down.
        return (mBizDataset != null) ? mBizDataset.getString("entrust_price") : null;
    }
 
    /**
     * @return 委托号
     */
    public String getEtstNum() {
        return (mBizDataset != null) ? mBizDataset.getString("entrust_no") : null;
    }
    
    /**
     * @return 委托方向
     */
    public String getEtstBs() {
        return (mBizDataset != null) ? mBizDataset.getString("entrust_bs") : null;
    }
    
    /**
     * @return 委托方向名称
     */
    public String getBsName() {
        return (mBizDataset != null) ? mBizDataset.getString("bs_name") : null;
    }
    
    /**
     * @return 委托数量
     */
    public String getEtstAmount() {
        return (mBizDataset != null) ? mBizDataset.getString("entrust_amount") : null;
    }
    
    /**
     * @return 撤消信息
     */
    public String getCancelInfo() {
        // cancel_info is returned as stored, with no interpretation; the cancelled quantity is
        // read separately from withdrawals_amount by getWDAmount.
        return (mBizDataset != null) ? mBizDataset.getString("cancel_info") : null;
    }
    
    /**
     * @return 委托状态代码
     */
    public String getBizStatus() {
        return (mBizDataset != null) ? mBizDataset.getString("business_status") : null;
    }
    
    /**
     * @return 成交价格
     */
    public String getBizPrice() {
        return (mBizDataset != null) ? mBizDataset.getString("business_price") : null;
    }
    
    /**
     * @return 成交金额
     */
    public String getBizBalance() {
        return (mBizDataset != null) ? mBizDataset.getString("business_balance") : null;
    }
    
    /**
     * @return 成交数量
     */
    public String getBizAmount() {
        // business_amount is the filled quantity. It is not reconciled here against entrust_amount
        // or withdrawals_amount.
        return (mBizDataset != null) ? mBizDataset.getString("business_amount") : null;
    }
    
    /**
     * @return 证券批准号
     */
    public String getBatchNum() {
        return (mBizDataset != null) ? mBizDataset.getString("batch_no") : null;
    }
    
    /**
     * @return 撤消数量
     */
    public String getWDAmount() {
        return (mBizDataset != null) ? mBizDataset.getString("withdrawals_amount") : null;
    }    
    
    /**
     * Setters write only when a dataset exists, and a null dataset makes the call a silent no-op.
     */
    public void setStockCode(String stockCode) {
        if (mBizDataset != null) {
            mBizDataset.insertString("stock_code", stockCode);
        }
    }

    public void setStockAccount(String stockAccount) {
        if (mBizDataset != null) {
            mBizDataset.insertString("stock_account", stockAccount);
        }
    }

    /**
     * request_num is a request-only column; this class never reads it back.
     */
    public void setRequestNum(String requestNum) {
        if (mBizDataset != null) {
            mBizDataset.insertString("request_num", requestNum);
        }
    }

    /**
     * Writes position_str, the column getPosition reads from the reply.
     */
    public void setPosition(String position) {
        if (mBizDataset != null) {
            mBizDataset.insertString("position_str", position);
        }
    }

    /**
     * locate_entrust_no is written for the request only and has no getter here.
     */
    public void setLctEtstNum(String lctEtstNum) {
        if (mBizDataset != null) {
            mBizDataset.insertString("locate_entrust_no", lctEtstNum);
        }
    }

    public void setExgType(String exgType) {
        if (mBizDataset != null) {
            mBizDataset.insertString("exchange_type", exgType);
        }
    }

    /**
     * action_in is another request-only column. Like the other setters, it is dropped when the
     * dataset is null.
     */
    public void setActionIn(String actionIn) {
        if (mBizDataset != null) {
            mBizDataset.insertString("action_in", actionIn);
        }
    }
}
