/*
 * Wraps the same-day fill query reply for function 402 over the inherited business dataset. It
 * follows the same pattern as the other query packets: subsystem 103 by default, a pass-through
 * constructor, and a buffer constructor that forces the function number to 402 after parsing.
 * Getters return the named string column, or null when no dataset exists. They cover order fields
 * (entrust_*) alongside fill fields (business_*) from the same dataset. Setters for request
 * filters use insertString and are ignored when the dataset is null.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradeBasePacket;

/**
 * 当日成交查询应答包，功能号：402<br>
 * 当日成交就是当日的委托成交情况<br>
 *
 *
 */
public class QueryTDDealPacket extends TradeBasePacket {
    /**
     * 功能号
     */
    public static final int FUNCTION_ID = 402;

    /**
     * Builds an outgoing packet for subsystem 103 with function number 402.
     */
    public QueryTDDealPacket() {
        super(103, FUNCTION_ID);
    }
    
    /**
     * Takes both numbers as given, so nothing forces function 402 on a packet built this way.
     */
    public QueryTDDealPacket(int subSysNo, int funcId) {
        super(subSysNo, funcId);
    }

    /**
     * After the base constructor parses the buffer, mFuncId is reset to 402, replacing any
     * function number it held.
     */
    public QueryTDDealPacket(byte[] buff) {
        super(buff);
        mFuncId = FUNCTION_ID;
    }

    /**
     * @return 委托类别名称
     */
    public String getTypeName() {
        // A null dataset gives null here and in every other getter. Otherwise the dataset's value
        // for type_name is returned untouched.
        return (mBizDataset != null) ? mBizDataset.getString("type_name") : null;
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
     * @return 委托状态
     */
    public String getBizStatus() {
        // business_status is a separate column from status_name read by getStatusName. No mapping
        // between code and name is done here, so a caller that needs both must read both.
        return (mBizDataset != null) ? mBizDataset.getString("business_status") : null;
    }

    /**
     * @return 委托状态名称
     */
    public String getStatusName() {
        return (mBizDataset != null) ? mBizDataset.getString("status_name") : null;
    }
    
    /**
     * @return 序号
     */
    public String getSerialNum() {
        return (mBizDataset != null) ? mBizDataset.getString("serial_no") : null;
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
     * @return 持仓属性
     */
    public String getPosition() {
        return (mBizDataset != null) ? mBizDataset.getString("position_str") : null;
    }
    
    /**
     * @return 交易市场名称
     */
    public String getExgTypeName() {
        return (mBizDataset != null) ? mBizDataset.getString("exchange_type_name") : null;
    }
    
    /**
     * @return 交易市场
     */
    public String getExgType() {
        return (mBizDataset != null) ? mBizDataset.getString("exchange_type") : null;
    }
    
    /**
     * @return 委托属性名称
     */
    public String getEtstPropName() {
        return (mBizDataset != null) ? mBizDataset.getString("entrust_prop_name") : null;
    }

    /**
     * @return 委托属性代码
     */
    public String getEtstProp() {
        return (mBizDataset != null) ? mBizDataset.getString("entrust_prop") : null;
    }
    
    /**
     * @return 委托价格
     */
    public String getEtstPrice() {
        return (mBizDataset != null) ? mBizDataset.getString("entrust_price") : null;
    }

    /**
     * @return 委托号
     */
    public String getEtstNum() {
        // entrust_no is the order number column, kept apart from the fill number in business_no
        // that getBizNum returns.
        return (mBizDataset != null) ? mBizDataset.getString("entrust_no") : null;
    }
    
    /**
     * @return 委托方向
     */
    public String getEtstBs() {
        return (mBizDataset != null) ? mBizDataset.getString("entrust_bs") : null;
    }
    
    /**
     * @return 委托数量
     */
    public String getEtstAmount() {
        return (mBizDataset != null) ? mBizDataset.getString("entrust_amount") : null;
    }
    
    /**
     * @return 成交时间
     */
    public String getBizTime() {
        // The time of a fill comes back alone; the matching date sits in business_date via
        // getBizDate, and joining the two is left to the caller.
        return (mBizDataset != null) ? mBizDataset.getString("business_time") : null;
    }
    
    /**
     * @return 成交价格
     */
    public String getBizPrice() {
        return (mBizDataset != null) ? mBizDataset.getString("business_price") : null;
    }

    /**
     * @return 成交号
     */
    public String getBizNum() {
        return (mBizDataset != null) ? mBizDataset.getString("business_no") : null;
    }
    
    /**
     * @return 成交日期
     */
    public String getBizDate() {
        return (mBizDataset != null) ? mBizDataset.getString("business_date") : null;
    }
    
    /**
     * @return 成交金额
     */
    public String getBizBalance() {
        // business_balance is read as its own column rather than worked out here from
        // business_price and business_amount.
        return (mBizDataset != null) ? mBizDataset.getString("business_balance") : null;
    }
    
    /**
     * @return 成交数量
     */
    public String getBizAmount() {
        return (mBizDataset != null) ? mBizDataset.getString("business_amount") : null;
    }  

    /**
     * @return 买卖类别的中文名称
     */
    public String getBsName() {
        return (mBizDataset != null) ? mBizDataset.getString("bs_name") : null;
    }

    /**
     * Request filter setters write with insertString only when a dataset exists. Otherwise the
     * value is silently dropped.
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
     * request_num has no getter in this class and is written for the request side only.
     */
    public void setRequestNum(String requestNum) {
        if (mBizDataset != null) {
            mBizDataset.insertString("request_num", requestNum);
        }
    }

    /**
     * Writes position_str, the same column getPosition reads on the reply side.
     */
    public void setPosition(String position) {
        if (mBizDataset != null) {
            mBizDataset.insertString("position_str", position);
        }
    }

    public void setExgType(String exgType) {
        if (mBizDataset != null) {
            mBizDataset.insertString("exchange_type", exgType);
        }
    }
}
