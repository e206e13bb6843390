package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 融资融券持仓查询
 */
public class MarginStockQuery extends MarginTradePacket
{
    /**
     * Function number of this query. Each field is a string column in mBizDataset. The set methods
     * write request columns, the get methods read columns by name, and a few columns such as
     * fund_account have both.
     */
    public static final int FUNCTION_ID = 403;

    /**
     * 构造函数，使用已有的字节码构造，该方式请慎用
     *
     * @param hsPk
     *            字节码
     */
    public MarginStockQuery(byte[] hsPk) {
        // Java runs the superclass constructor first, so the function number is set afterwards.
        // Whatever super(hsPk) left in mFuncId is replaced by 403.
        super(hsPk);
        // This literal must equal FUNCTION_ID. If only one is changed, a packet built from bytes
        // and one built empty will report different function numbers.
        mFuncId = 403;
    }

    /**
     * 构造函数
     */
    public MarginStockQuery() {
        // Passes 403 to MarginTradePacket, which adds subsystem 112, so a new packet is addressed
        // as subsystem 112, function 403.
        super(FUNCTION_ID);
    }
    /**
     * 设置以下字段的值：
     * <UL>
     * <LI>版本</LI>
     * </UL>
     *
     * @param aVersion
     *            版本
     */
    public void setVersion(String aVersion) {
        // Every setter below follows this pattern. With no dataset the call returns silently and
        // the value is dropped, so the caller gets no error and no sign that nothing was stored.
        if (mBizDataset != null) {
            // The column is added on every call, before a row is checked for. Setters can
            // therefore be called in any order, and any one of them may be the first.
            mBizDataset.addColumn("version");
            // A row is appended only while the dataset has none. The first setter creates it and
            // every later setter writes into that same row, so setters never add a second row. For
            // example, calling setFundAccount, setPassword and setStockCode on a new packet gives
            // one row with three columns filled.
            if (mBizDataset.getRowCount() == 0) {
                // This is skipped once any row exists, including rows already present in a dataset
                // built from bytes. In that case the value goes to an existing row, not a new one.
                mBizDataset.appendRow();
            }
            // The value is stored as given, null included; this class does not check or trim it.
            mBizDataset.updateString("version", aVersion);
        }
    }
    /**
     * 设置以下字段的值：
     * <UL>
     * <LI>版本</LI>
     * </UL>
     *
     * @param aClientVer
     *            版本
     */
    public void setClientVer(String aClientVer) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("client_ver");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("client_ver", aClientVer);
        }
    }
    /**
     * 设置以下字段的值：
     * <UL>
     * <LI>委托方式</LI>
     * </UL>
     *
     * @param aOpEntrustWay
     *            委托方式
     */
    public void setOpEntrustWay(String aOpEntrustWay) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("op_entrust_way");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("op_entrust_way", aOpEntrustWay);
        }
    }
    /**
     * 设置以下字段的值：
     * <UL>
     * <LI>终端站址</LI>
     * </UL>
     *
     * @param aOpStation
     *            终端站址
     */
    public void setOpStation(String aOpStation) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("op_station");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("op_station", aOpStation);
        }
    }
    /**
     * 设置以下字段的值：
     * <UL>
     * <LI>物理地址</LI>
     * </UL>
     *
     * @param aMacAddr
     *            物理地址
     */
    public void setMacAddr(String aMacAddr) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("mac_addr");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("mac_addr", aMacAddr);
        }
    }
    /**
     * 设置以下字段的值：
     * <UL>
     * <LI>客户令牌</LI>
     * </UL>
     *
     * @param aClientId
     *            客户令牌
     */
    public void setClientId(String aClientId) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("client_id");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("client_id", aClientId);
        }
    }
    /**
     * 设置以下字段的值：
     * <UL>
     * <LI>用户代码</LI>
     * </UL>
     *
     * @param aUserCode
     *            用户代码
     */
    public void setUserCode(String aUserCode) {
        if (mBizDataset != null) {
            // Columns are looked up by exact string. UserCode, SessionNo and UserParam1 to
            // UserParam3 use mixed case, unlike the snake_case names around them, and must keep
            // that spelling to match.
            mBizDataset.addColumn("UserCode");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("UserCode", aUserCode);
        }
    }
    /**
     * 设置以下字段的值：
     * <UL>
     * <LI>会话号</LI>
     * </UL>
     *
     * @param aSessionNo
     *            会话号
     */
    public void setSessionNo(String aSessionNo) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("SessionNo");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("SessionNo", aSessionNo);
        }
    }
    /**
     * 设置以下字段的值：
     * <UL>
     * <LI>内网 IP 地址</LI>
     * </UL>
     *
     * @param aInternalIp
     *            内网 IP 地址
     */
    public void setInternalIp(String aInternalIp) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("internal_ip");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("internal_ip", aInternalIp);
        }
    }
    /**
     * 设置以下字段的值：
     * <UL>
     * <LI>委托安全信息</LI>
     * </UL>
     *
     * @param aEntrustSafety
     *            委托安全信息
     */
    public void setEntrustSafety(String aEntrustSafety) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_safety");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_safety", aEntrustSafety);
        }
    }
    /**
     * 设置以下字段的值：
     * <UL>
     * <LI>cpuid</LI>
     * </UL>
     *
     * @param aCpuid
     *            cpuid
     */
    public void setCpuid(String aCpuid) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("cpuid");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("cpuid", aCpuid);
        }
    }
    /**
     * 设置以下字段的值：
     * <UL>
     * <LI>硬盘序列号</LI>
     * </UL>
     *
     * @param aDiskSerialId
     *            硬盘序列号
     */
    public void setDiskSerialId(String aDiskSerialId) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("disk_serial_id");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("disk_serial_id", aDiskSerialId);
        }
    }
    /**
     * 设置以下字段的值：
     * <UL>
     * <LI>信息安全</LI>
     * </UL>
     *
     * @param aSafetyInfo
     *            信息安全
     */
    public void setSafetyInfo(String aSafetyInfo) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("safety_info");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("safety_info", aSafetyInfo);
        }
    }
    /**
     * 设置以下字段的值：
     * <UL>
     * <LI>用户自定义数据 1</LI>
     * </UL>
     *
     * @param aUserParam1
     *            用户自定义数据 1
     */
    public void setUserParam1(String aUserParam1) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("UserParam1");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("UserParam1", aUserParam1);
        }
    }
    /**
     * 设置以下字段的值：
     * <UL>
     * <LI>用户自定义数据 2</LI>
     * </UL>
     *
     * @param aUserParam2
     *            用户自定义数据 2
     */
    public void setUserParam2(String aUserParam2) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("UserParam2");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("UserParam2", aUserParam2);
        }
    }
    /**
     * 设置以下字段的值：
     * <UL>
     * <LI>用户自定义数据 3</LI>
     * </UL>
     *
     * @param aUserParam3
     *            用户自定义数据 3
     */
    public void setUserParam3(String aUserParam3) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("UserParam3");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("UserParam3", aUserParam3);
        }
    }
    /**
     * 设置以下字段的值：
     * <UL>
     * <LI>开始位置(第一次请求不用填)</LI>
     * </UL>
     *
     * @param aPositionStr
     *            开始位置(第一次请求不用填)
     */
    public void setPositionStr(String aPositionStr) {
        // The field description says the first request omits this. Not calling the setter at all
        // also leaves the position_str column out of the dataset, not merely empty.
        if (mBizDataset != null) {
            mBizDataset.addColumn("position_str");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("position_str", aPositionStr);
        }
    }
    /**
     * 获得字段 开始位置(第一次请求不用填) 的值
     *
     * @return 返回字段 开始位置(第一次请求不用填) 的值
     */
    public String getPositionStr() {
        // Every getter below follows this pattern. With no dataset it returns the empty string, so
        // an empty result does not show whether the dataset or only the value is missing.
        if (mBizDataset != null) {
            // Reads the same column that setPositionStr writes, so on a request being built it
            // returns the value just set.
            return mBizDataset.getString("position_str");
        } else {
            return "";
        }
    }
    /**
     * 设置以下字段的值：
     * <UL>
     * <LI>请求行数</LI>
     * </UL>
     *
     * @param aRequestNum
     *            请求行数
     */
    public void setRequestNum(String aRequestNum) {
        // The row count is kept as a string. No numeric check or range limit is applied here, so a
        // non-numeric value is stored unchanged.
        if (mBizDataset != null) {
            mBizDataset.addColumn("request_num");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("request_num", aRequestNum);
        }
    }
    /**
     * 设置以下字段的值：
     * <UL>
     * <LI>查询模式 0-可继续查询 1-不可继续查询(最后一页)</LI>
     * </UL>
     *
     * @param aQueryMode
     *            查询模式 0-可继续查询 1-不可继续查询(最后一页)
     */
    public void setQueryMode(String aQueryMode) {
        // Only 0 and 1 are described for this field. The string is stored as given and nothing
        // here rejects other values.
        if (mBizDataset != null) {
            mBizDataset.addColumn("query_mode");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("query_mode", aQueryMode);
        }
    }
    /**
     * 设置以下字段的值：
     * <UL>
     * <LI>查询方向</LI>
     * </UL>
     *
     * @param aQueryDirection
     *            查询方向
     */
    public void setQueryDirection(String aQueryDirection) {
        // Stored as given; this class defines no allowed values for the direction.
        if (mBizDataset != null) {
            mBizDataset.addColumn("query_direction");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("query_direction", aQueryDirection);
        }
    }
    /**
     * 设置以下字段的值：
     * <UL>
     * <LI>分支机构代码</LI>
     * </UL>
     *
     * @param aBranchNo
     *            分支机构代码
     */
    public void setBranchNo(String aBranchNo) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("branch_no");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("branch_no", aBranchNo);
        }
    }
    /**
     * 设置以下字段的值：
     * <UL>
     * <LI>密码</LI>
     * </UL>
     *
     * @param aPassword
     *            密码
     */
    public void setPassword(String aPassword) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("password");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("password", aPassword);
        }
    }
    /**
     * 设置以下字段的值：
     * <UL>
     * <LI>资金帐号</LI>
     * </UL>
     *
     * @param aFundAccount
     *            资金帐号
     */
    public void setFundAccount(String aFundAccount) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("fund_account");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("fund_account", aFundAccount);
        }
    }
    /**
     * 获得字段 资金帐号 的值
     *
     * @return 返回字段 资金帐号 的值
     */
    public String getFundAccount() {
        // Uses the same column name as setFundAccount, so setter and getter must change together.
        // The exchange type, stock account and stock code getters below pair with their setters
        // the same way.
        if (mBizDataset != null) {
            return mBizDataset.getString("fund_account");
        } else {
            return "";
        }
    }
    /**
     * 设置以下字段的值：
     * <UL>
     * <LI>交易所代码</LI>
     * </UL>
     *
     * @param aExchangeType
     *            交易所代码
     */
    public void setExchangeType(String aExchangeType) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("exchange_type");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("exchange_type", aExchangeType);
        }
    }
    /**
     * 获得字段 交易所代码 的值
     *
     * @return 返回字段 交易所代码 的值
     */
    public String getExchangeType() {
        if (mBizDataset != null) {
            return mBizDataset.getString("exchange_type");
        } else {
            return "";
        }
    }
    /**
     * 设置以下字段的值：
     * <UL>
     * <LI>股东代码</LI>
     * </UL>
     *
     * @param aStockAccount
     *            股东代码
     */
    public void setStockAccount(String aStockAccount) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_account");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("stock_account", aStockAccount);
        }
    }
    /**
     * 获得字段 股东代码 的值
     *
     * @return 返回字段 股东代码 的值
     */
    public String getStockAccount() {
        if (mBizDataset != null) {
            return mBizDataset.getString("stock_account");
        } else {
            return "";
        }
    }
    /**
     * 设置以下字段的值：
     * <UL>
     * <LI>证券代码</LI>
     * </UL>
     *
     * @param aStockCode
     *            证券代码
     */
    public void setStockCode(String aStockCode) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_code");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("stock_code", aStockCode);
        }
    }
    /**
     * 获得字段 证券代码 的值
     *
     * @return 返回字段 证券代码 的值
     */
    public String getStockCode() {
        if (mBizDataset != null) {
            return mBizDataset.getString("stock_code");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 证券名称 的值
     *
     * @return 返回字段 证券名称 的值
     */
    public String getStockName() {
        // From here on the getters have no matching setter. This class never writes these columns;
        // they are only read from whatever the dataset already holds.
        if (mBizDataset != null) {
            return mBizDataset.getString("stock_name");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 实时股份 的值
     *
     * @return 返回字段 实时股份 的值
     */
    public String getCurrentAmount() {
        // Quantities, prices and balances are all returned as strings. Callers must parse them and
        // must also handle the empty string returned when there is no dataset.
        if (mBizDataset != null) {
            return mBizDataset.getString("current_amount");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 可卖股份 的值
     *
     * @return 返回字段 可卖股份 的值
     */
    public String getEnableAmount() {
        if (mBizDataset != null) {
            return mBizDataset.getString("enable_amount");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 最新行情 的值
     *
     * @return 返回字段 最新行情 的值
     */
    public String getLastPrice() {
        if (mBizDataset != null) {
            return mBizDataset.getString("last_price");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 摊薄成本价 的值
     *
     * @return 返回字段 摊薄成本价 的值
     */
    public String getCostPrice() {
        if (mBizDataset != null) {
            return mBizDataset.getString("cost_price");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 保本价 的值
     *
     * @return 返回字段 保本价 的值
     */
    public String getKeepCostPrice() {
        if (mBizDataset != null) {
            return mBizDataset.getString("keep_cost_price");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 摊薄浮动盈亏 的值
     *
     * @return 返回字段 摊薄浮动盈亏 的值
     */
    public String getIncomeBalance() {
        if (mBizDataset != null) {
            return mBizDataset.getString("income_balance");
        } else {
            // Like every getter here, a missing dataset gives the empty string, not zero, so do
            // arithmetic only after checking for it.
            return "";
        }
    }
    /**
     * 获得字段 手标志 的值
     *
     * @return 返回字段 手标志 的值
     */
    public String getHandFlag() {
        if (mBizDataset != null) {
            return mBizDataset.getString("hand_flag");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 最新市值 的值
     *
     * @return 返回字段 最新市值 的值
     */
    public String getMarketValue() {
        if (mBizDataset != null) {
            return mBizDataset.getString("market_value");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 平均买入价 的值
     *
     * @return 返回字段 平均买入价 的值
     */
    public String getAvBuyPrice() {
        if (mBizDataset != null) {
            return mBizDataset.getString("av_buy_price");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 参考盈亏 的值
     *
     * @return 返回字段 参考盈亏 的值
     */
    public String getAvIncomeBalance() {
        if (mBizDataset != null) {
            return mBizDataset.getString("av_income_balance");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 订单累计买入股数 的值
     *
     * @return 返回字段 订单累计买入股数 的值
     */
    public String getSumBuyAmount() {
        if (mBizDataset != null) {
            return mBizDataset.getString("sum_buy_amount");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 订单累计买入金额 的值
     *
     * @return 返回字段 订单累计买入金额 的值
     */
    public String getSumBuyBalance() {
        if (mBizDataset != null) {
            return mBizDataset.getString("sum_buy_balance");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 实际累计买入股数 的值
     *
     * @return 返回字段 实际累计买入股数 的值
     */
    public String getRealBuyAmount() {
        if (mBizDataset != null) {
            return mBizDataset.getString("real_buy_amount");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 实际累计买入金额 的值
     *
     * @return 返回字段 实际累计买入金额 的值
     */
    public String getRealBuyBalance() {
        if (mBizDataset != null) {
            return mBizDataset.getString("real_buy_balance");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 订单累计卖出股数 的值
     *
     * @return 返回字段 订单累计卖出股数 的值
     */
    public String getSumSellAmount() {
        if (mBizDataset != null) {
            return mBizDataset.getString("sum_sell_amount");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 订单累计卖出金额 的值
     *
     * @return 返回字段 订单累计卖出金额 的值
     */
    public String getSumSellBalance() {
        if (mBizDataset != null) {
            return mBizDataset.getString("sum_sell_balance");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 实际累计卖出股数 的值
     *
     * @return 返回字段 实际累计卖出股数 的值
     */
    public String getRealSellAmount() {
        if (mBizDataset != null) {
            return mBizDataset.getString("real_sell_amount");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 实际累计卖出金额 的值
     *
     * @return 返回字段 实际累计卖出金额 的值
     */
    public String getRealSellBalance() {
        if (mBizDataset != null) {
            return mBizDataset.getString("real_sell_balance");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 初始实时数量 的值
     *
     * @return 返回字段 初始实时数量 的值
     */
    public String getCorrectAmount() {
        if (mBizDataset != null) {
            return mBizDataset.getString("correct_amount");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 不含费用参考盈亏 的值
     *
     * @return 返回字段 不含费用参考盈亏 的值
     */
    public String getIncomeBalanceNofare() {
        if (mBizDataset != null) {
            return mBizDataset.getString("income_balance_nofare");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 当前报买单总量 的值
     *
     * @return 返回字段 当前报买单总量 的值
     */
    public String getUncomeBuyAmount() {
        if (mBizDataset != null) {
            return mBizDataset.getString("uncome_buy_amount");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 当前报卖单总量 的值
     *
     * @return 返回字段 当前报卖单总量 的值
     */
    public String getUncomeSellAmount() {
        if (mBizDataset != null) {
            return mBizDataset.getString("uncome_sell_amount");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 盈亏比例 的值
     *
     * @return 返回字段 盈亏比例 的值
     */
    public String getIncomeBalanceRatio() {
        if (mBizDataset != null) {
            return mBizDataset.getString("income_balance_ratio");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 持仓数量 的值
     *
     * @return 返回字段 持仓数量 的值
     */
    public String getHoldAmount() {
        if (mBizDataset != null) {
            return mBizDataset.getString("hold_amount");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 委卖量 的值
     *
     * @return 返回字段 委卖量 的值
     */
    public String getEntrustSellAmount() {
        if (mBizDataset != null) {
            return mBizDataset.getString("entrust_sell_amount");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 总摊薄成本 的值
     *
     * @return 返回字段 总摊薄成本 的值
     */
    public String getCostBalance() {
        if (mBizDataset != null) {
            return mBizDataset.getString("cost_balance");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 融资融券可卖数量 的值
     *
     * @return 返回字段 融资融券可卖数量 的值
     */
    public String getRzrqEnableAmount() {
        if (mBizDataset != null) {
            return mBizDataset.getString("rzrq_enable_amount");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 席位 的值
     *
     * @return 返回字段 席位 的值
     */
    public String getSeat() {
        if (mBizDataset != null) {
            return mBizDataset.getString("seat");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 在途股份 的值
     *
     * @return 返回字段 在途股份 的值
     */
    public String getEnrouteAmount() {
        if (mBizDataset != null) {
            return mBizDataset.getString("enroute_amount");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 币种 的值
     *
     * @return 返回字段 币种 的值
     */
    public String getMoneyType() {
        if (mBizDataset != null) {
            return mBizDataset.getString("money_type");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 交易所名称 的值
     *
     * @return 返回字段 交易所名称 的值
     */
    public String getExchangeName() {
        if (mBizDataset != null) {
            return mBizDataset.getString("exchange_name");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 稀释成本价 的值
     *
     * @return 返回字段 稀释成本价 的值
     */
    public String getDilutedCostPrice() {
        if (mBizDataset != null) {
            return mBizDataset.getString("diluted_cost_price");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 持仓均价 的值
     *
     * @return 返回字段 持仓均价 的值
     */
    public String getAvPositionPrice() {
        if (mBizDataset != null) {
            return mBizDataset.getString("av_position_price");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 稀释保本价 的值
     *
     * @return 返回字段 稀释保本价 的值
     */
    public String getDilutedKeepCostPrice() {
        if (mBizDataset != null) {
            return mBizDataset.getString("diluted_keep_cost_price");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 浮动盈亏 的值
     *
     * @return 返回字段 浮动盈亏 的值
     */
    public String getFloatingIncomeBalance() {
        if (mBizDataset != null) {
            return mBizDataset.getString("floating_income_balance");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 总盈亏 的值
     *
     * @return 返回字段 总盈亏 的值
     */
    public String getSumIncomeBalance() {
        if (mBizDataset != null) {
            return mBizDataset.getString("sum_income_balance");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 稀释浮动盈亏参考 的值
     *
     * @return 返回字段 稀释浮动盈亏参考 的值
     */
    public String getDilutedIncomeBalance() {
        if (mBizDataset != null) {
            return mBizDataset.getString("diluted_income_balance");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 可卖数量 的值
     *
     * @return 返回字段 可卖数量 的值
     */
    public String getEnableSellAmount() {
        // Reads enable_sell_amount only. enable_amount and rzrq_enable_amount are separate columns
        // with their own getters, and none falls back to another when empty.
        if (mBizDataset != null) {
            return mBizDataset.getString("enable_sell_amount");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 沪保证金折算市值 的值
     *
     * @return 返回字段 沪保证金折算市值 的值
     */
    public String getMarketValueShb() {
        // market_value_shb and market_value_szb are read separately; nothing in this class
        // combines them into one figure.
        if (mBizDataset != null) {
            return mBizDataset.getString("market_value_shb");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 深保证金折算市值 的值
     *
     * @return 返回字段 深保证金折算市值 的值
     */
    public String getMarketValueSzb() {
        if (mBizDataset != null) {
            return mBizDataset.getString("market_value_szb");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 日内买入金额 的值
     *
     * @return 返回字段 日内买入金额 的值
     */
    public String getTodayBuyBalance() {
        // Today's buy and sell balances come from two separate columns; no net amount is worked
        // out here.
        if (mBizDataset != null) {
            return mBizDataset.getString("today_buy_balance");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 日内卖出金额 的值
     *
     * @return 返回字段 日内卖出金额 的值
     */
    public String getTodaySellBalance() {
        if (mBizDataset != null) {
            return mBizDataset.getString("today_sell_balance");
        } else {
            return "";
        }
    }
    /**
     * 获得字段 融资融券维保算市值 的值
     *
     * @return 返回字段 融资融券维保算市值 的值
     */
    public String getSsenableAmount() {
        // The getter name follows the column string ssenable_amount, not the field description, so
        // keep the exact string if renaming.
        if (mBizDataset != null) {
            return mBizDataset.getString("ssenable_amount");
        } else {
            return "";
        }
    }

}
