/*
 * Wraps the position query reply for function 403. All of its data lives in the inherited business
 * dataset mBizDataset. There are three constructors: one builds an empty packet for subsystem 103,
 * one takes any subsystem and function number, and one parses a received byte buffer and then
 * forces the function number to 403. Getters read named string columns and return null whenever no
 * dataset exists. Setters write request columns with insertString and silently do nothing in that
 * case, so a dataset must already be in place before a setter has any effect.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradeBasePacket;

/**
 * 股份查询应答包，功能号：403<br>
 *
 */
public class QueryStockPacket extends TradeBasePacket{
    /**
     * 功能号
     */
    public static final int FUNCTION_ID = 403;
    
    /**
     * Builds an outgoing packet for subsystem 103 that carries this class's function number, 403.
     */
    public QueryStockPacket() {
        super(103, FUNCTION_ID);
    }
    
    /**
     * Passes both numbers through unchecked, so a packet built this way need not carry 403, yet
     * every getter still reads the same column names.
     */
    public QueryStockPacket(int subSysNo, int funcId) {
        super(subSysNo, funcId);
    }
    
    /**
     * The base constructor parses the buffer first. mFuncId is then overwritten, so the object
     * reports 403 whatever function number the buffer held.
     */
    public QueryStockPacket(byte[] buff) {
        super(buff);
        mFuncId = FUNCTION_ID;
    }

    /**
     * @return 指定成本价
     */
    public String getTbcbj() {
        // Every getter here follows this pattern: a null dataset yields null instead of a
        // NullPointerException, and otherwise the result is whatever the dataset returns for the
        // named column.
        return (mBizDataset != null) ? mBizDataset.getString("tbcbj") : null;
    }

    /**
     * @return 指定保本价
     */
    public String getTbbbj() {
        return (mBizDataset != null) ? mBizDataset.getString("tbbbj") : null;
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
     * @return 席位代码
     */
    public String getSeatNum() {
        return (mBizDataset != null) ? mBizDataset.getString("seat_no") : null;
    } 

    /**
     * @return 持仓属性
     */
    public String getPosition() {
        // Reads position_str, the same column name that setPosition writes, so request and reply
        // share one field.
        return (mBizDataset != null) ? mBizDataset.getString("position_str") : null;
    }
    
    /**
     * @return 币种
     */
    public String getMoneyType() {
        return (mBizDataset != null) ? mBizDataset.getString("money_type") : null;
    }
    
    /**
     * @return 股份市值
     */
    public String getMarketValue() {
        return (mBizDataset != null) ? mBizDataset.getString("market_value") : null;
    }
    
    /**
     * @return 股份最新价
     */
    public String getLastPrice() {
        return (mBizDataset != null) ? mBizDataset.getString("last_price") : null;
    }
    
    /**
     * @return 管理成本价
     */
    public String getKeepCostPrice() {
        return (mBizDataset != null) ? mBizDataset.getString("keep_cost_price") : null;
    }
    
    /**
     * @return 浮动盈亏比例
     */
    public String getIcmBlsRatio() {
        // income_balance_ratio is handed back as a raw string with no parsing, so its format and
        // scale are whatever the sender put in the column.
        return (mBizDataset != null) ? mBizDataset.getString("income_balance_ratio") : null;
    }
  
    /**
     * @return 浮动盈亏
     */
    public String getIcmBls() {
        return (mBizDataset != null) ? mBizDataset.getString("income_balance") : null;
    }
    
    /**
     * @return 同步标志
     */
    public String getHandFlag() {
        return (mBizDataset != null) ? mBizDataset.getString("hand_flag") : null;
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
     * @return 股份可用
     */
    public String getEnableAmount() {
        return (mBizDataset != null) ? mBizDataset.getString("enable_amount") : null;
    }
    
    /**
     * @return 股份余额
     */
    public String getCurAmount() {
        return (mBizDataset != null) ? mBizDataset.getString("current_amount") : null;
    }
    
    /**
     * @return 成本价
     */
    public String getCostPrice() {
        return (mBizDataset != null) ? mBizDataset.getString("cost_price") : null;
    }

    /**
     * @return 平均买入盈亏
     */
    public String getAvIcmBls() {
        return (mBizDataset != null) ? mBizDataset.getString("av_income_balance") : null;
    }
    
    /**
     * @return 平均买入价
     */
    public String getAvBuyPrice() {
        return (mBizDataset != null) ? mBizDataset.getString("av_buy_price") : null;
    }
    
    /**
     * Every setter writes only when a dataset exists. With a null dataset the value is dropped
     * without any error, and the caller gets no sign that it was lost.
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
     * request_num is written but never read by this class; it is a request-side column only.
     */
    public void setRequestNum(String requestNum) {
        if (mBizDataset != null) {
            mBizDataset.insertString("request_num", requestNum);
        }
    }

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
