/*
 * Builds the request and reads the reply for function 407, whose class comment names it a
 * shareholder-information query. The byte-array constructor hands the data to the parent and then
 * forces mFuncId to 407, while the no-argument one starts an empty request. Setters write into the
 * inherited mBizDataset by adding the column, appending a row only when there are none, and
 * storing the string. fund_account, exchange_type and position_str each have a getter and a setter
 * under one key. The other reply fields are read only and give an empty string when there is no
 * dataset.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 功能号：407
 * 查询股东信息功能。
 */
public class MarginStockAccountQuery extends MarginTradePacket {
    /**
     * 功能号
     * 查询股东信息功能。
     */
    public static final int FUNCTION_ID = 407;

    /**
     * 构造函数
     *
     * @param data tc发送过来的字节数组
     */
    public MarginStockAccountQuery(byte[] data) {
        // The bytes go to the parent first; the next assignment then fixes mFuncId at 407
        // regardless of what the parent set.
        super(data);
        mFuncId = FUNCTION_ID;
    }

    /**
     * 构造函数
     * 查询股东信息功能。
     */
    public MarginStockAccountQuery() {
        // Starts an empty outgoing request; the setters below then fill its fields.
        super(FUNCTION_ID);
    }

    /**
     * 操作方式
     * 委托方式
     *
     * @param opEntrustWay 操作方式 委托方式
     */
    public void setOpEntrustWay(String opEntrustWay) {
        // With no dataset this setter writes nothing and raises nothing; every setter in this
        // class has the same guard.
        if (mBizDataset != null) {
            mBizDataset.addColumn("op_entrust_way");
            // Appends only when the dataset is empty, so the first setter called creates the row
            // and later ones write into the existing data without adding rows.
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("op_entrust_way", opEntrustWay);
        }
    }

    /**
     * 操作站点
     * 操作站点
     *
     * @param opStation 操作站点
     */
    public void setOpStation(String opStation) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("op_station");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("op_station", opStation);
        }
    }

    /**
     * 营业部
     * 营业部
     *
     * @param branchNo 营业部
     */
    public void setBranchNo(String branchNo) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("branch_no");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("branch_no", branchNo);
        }
    }

    /**
     * 资金密码
     *
     * @param password 资金密码
     */
    public void setPassword(String password) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("password");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("password", password);
        }
    }

    /**
     * 证券代码
     * 证券代码
     *
     * @param stockCode 证券代码
     */
    public void setStockCode(String stockCode) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_code");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("stock_code", stockCode);
        }
    }

    /**
     * 查询方向
     * 查询方向
     *
     * @param queryDirection 查询方向
     */
    public void setQueryDirection(String queryDirection) {
        // The direction is stored exactly as given, with no check on its value.
        if (mBizDataset != null) {
            mBizDataset.addColumn("query_direction");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("query_direction", queryDirection);
        }
    }

    /**
     * 请求数量
     * 请求数量
     *
     * @param requestNum 请求数量
     */
    public void setRequestNum(String requestNum) {
        // The count goes in as a string, so a caller asking for 20 entries passes "20"; nothing
        // here checks the range.
        if (mBizDataset != null) {
            mBizDataset.addColumn("request_num");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("request_num", requestNum);
        }
    }

    /**
     * 客户端MAC地址
     *
     * @param macAddr 客户端MAC地址
     */
    public void setMacAddr(String macAddr) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("mac_addr");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("mac_addr", macAddr);
        }
    }

    /**
     * 资金帐号
     * 资金帐号
     *
     * @return 资金帐号
     */
    public String getFundAccount() {
        // getFundAccount and setFundAccount share the fund_account key, so the same column holds
        // the value sent and the value read back.
        return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
    }

    /**
     * 资金帐号
     *
     * @param fundAccount 资金帐号
     */
    public void setFundAccount(String fundAccount) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("fund_account");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("fund_account", fundAccount);
        }
    }

    /**
     * 交易市场
     *
     * @return 交易市场
     */
    public String getExchangeType() {
        return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
    }

    /**
     * 交易市场
     *
     * @param exchangeType 交易市场
     */
    public void setExchangeType(String exchangeType) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("exchange_type");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("exchange_type", exchangeType);
        }
    }

    /**
     * 保留串
     * 保留串
     *
     * @return 保留串
     */
    public String getPositionStr() {
        // position_str has both a getter and a setter under one key, so a value read from one
        // reply can be passed to setPositionStr on a new request object.
        return mBizDataset != null ? mBizDataset.getString("position_str") : "";
    }

    /**
     * 保留串
     *
     * @param positionStr 保留串
     */
    public void setPositionStr(String positionStr) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("position_str");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("position_str", positionStr);
        }
    }

    /**
     * 市场名称
     * 市场名称
     *
     * @return 市场名称
     */
    public String getExchangeName() {
        // From here on the columns are only read: this class has no setters for exchange_name,
        // stock_account, the holder fields, seat_no, enable_amount or client_name.
        return mBizDataset != null ? mBizDataset.getString("exchange_name") : "";
    }

    /**
     * 股东帐号
     * 股东帐号
     *
     * @return 股东帐号
     */
    public String getStockAccount() {
        return mBizDataset != null ? mBizDataset.getString("stock_account") : "";
    }

    /**
     * 股东状态
     * 股东状态
     *
     * @return 股东状态
     */
    public String getHolderStatus() {
        return mBizDataset != null ? mBizDataset.getString("holder_status") : "";
    }

    /**
     * 股东权限
     * 股东权限
     *
     * @return 股东权限
     */
    public String getHolderRights() {
        return mBizDataset != null ? mBizDataset.getString("holder_rights") : "";
    }

    /**
     * 股东类别
     * 股东类别
     *
     * @return 股东类别
     */
    public String getHolderKind() {
        return mBizDataset != null ? mBizDataset.getString("holder_kind") : "";
    }

    /**
     * 主账标志
     * 主账标志
     *
     * @return 主账标志
     */
    public String getMainFlag() {
        return mBizDataset != null ? mBizDataset.getString("main_flag") : "";
    }

    /**
     * 过户机构
     * 过户机构
     *
     * @return 过户机构
     */
    public String getRegister() {
        return mBizDataset != null ? mBizDataset.getString("register") : "";
    }

    /**
     * 席位编号
     * 席位编号
     *
     * @return 席位编号
     */
    public String getSeatNo() {
        return mBizDataset != null ? mBizDataset.getString("seat_no") : "";
    }

    /**
     * 可用数量
     * 可用数量
     *
     * @return 可用数量
     */
    public String getEnableAmount() {
        return mBizDataset != null ? mBizDataset.getString("enable_amount") : "";
    }

    /**
     * 客户姓名
     * 客户姓名
     *
     * @return 客户姓名
     */
    public String getClientName() {
        // Like every getter here, this returns "" when mBizDataset is null, so that branch never
        // yields null.
        return mBizDataset != null ? mBizDataset.getString("client_name") : "";
    }

}
