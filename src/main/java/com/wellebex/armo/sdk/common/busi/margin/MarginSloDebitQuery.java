/*
 * Builds and reads a margin-trading packet for function 722, storing every field as a string
 * column in the inherited mBizDataset. Each setter declares its column, makes sure the dataset
 * holds at least one row, and writes the value into it, so setters can be called in any order to
 * fill one request row. Each getter reads one named column and falls back to an empty string when
 * mBizDataset is null; setters do nothing in that case. Seven account and position fields have a
 * setter and a getter on the same column, while the other getters read columns this class never
 * writes.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 类功能描述: 可还券数量查询
 *
 */
public class MarginSloDebitQuery extends MarginTradePacket {
    /**
     * Function id for this packet: the no-arg constructor passes it to the parent, and the
     * byte-array constructor assigns it to mFuncId, so both construction paths carry 722.
     */
    public final static int FUNCTION_ID = 722;

    /**
     * Hands the raw bytes to the parent first, as Java requires, and only then assigns mFuncId, so
     * 722 ends up in mFuncId whatever the parent constructor left there.
     */
    public MarginSloDebitQuery(byte[] sourceData) {
        super(sourceData);
        mFuncId = FUNCTION_ID;
    }

    /**
     * Starts a packet from the function id alone; every setter below writes into the mBizDataset
     * prepared by the parent, and if that dataset is null every setter silently does nothing.
     */
    public MarginSloDebitQuery() {
        super(FUNCTION_ID);
    }

    /**
     * 合同版本号
     *
     * @param version
     */
    public void setVersion(String version) {
        // A null dataset skips the whole body: no exception is thrown and the value is not stored
        // anywhere, and every setter in this class behaves the same way.
        if (null != mBizDataset) {
            // The column is declared before any row is touched so that updateString has a named
            // column to write into; every setter repeats this add-then-append-then-update order.
            mBizDataset.addColumn("version");
            // Worked case: the first setter called on an empty dataset sees a row count of 0,
            // appends one row and writes there; a later setBranchNo sees a count of 1, appends
            // nothing and writes into that same row, so all fields share one request row.
            if (mBizDataset.getRowCount() == 0) { // 如果没有数据,则添加一行.
                mBizDataset.appendRow();
            }
            // The string is passed on exactly as given; this class does no trimming, format check
            // or validation on any field before writing it.
            mBizDataset.updateString("version", version);
        }
    }

    /**
     * 前台版本号
     *
     * @param clientVer
     */
    public void setClientVer(String clientVer) {
        // Same add-column, ensure-row, write sequence as setVersion, applied to the client_ver
        // column.
        if (null != mBizDataset) {
            mBizDataset.addColumn("client_ver");
            if (mBizDataset.getRowCount() == 0) { // 如果没有数据,则添加一行.
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("client_ver", clientVer);
        }
    }

    /**
     * 操作站点
     *
     * @param opStation
     */
    public void setOpStation(String opStation) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("op_station");
            if (mBizDataset.getRowCount() == 0) { // 如果没有数据,则添加一行.
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("op_station", opStation);
        }
    }

    /**
     * 内部IP
     *
     * @param internalIp
     */
    public void setInternalIp(String internalIp) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("internal_ip");
            if (mBizDataset.getRowCount() == 0) { // 如果没有数据,则添加一行.
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("internal_ip", internalIp);
        }
    }

    /**
     * 委托安全等级
     *
     * @param entrustSafety
     */
    public void setEntrustSafety(String entrustSafety) {
        if (null != mBizDataset) {
            // Declaring an existing column again is part of every call, so calling a setter twice
            // simply runs the sequence twice and writes into the row again.
            mBizDataset.addColumn("entrust_safety");
            if (mBizDataset.getRowCount() == 0) { // 如果没有数据,则添加一行.
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_safety", entrustSafety);
        }
    }

    /**
     * 网卡地址
     *
     * @param macAddr
     */
    public void setMacAddr(String macAddr) {
        // Hardware and host identifiers such as this one are plain strings here; the class
        // attaches no meaning to their content.
        if (null != mBizDataset) {
            mBizDataset.addColumn("mac_addr");
            if (mBizDataset.getRowCount() == 0) { // 如果没有数据,则添加一行.
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("mac_addr", macAddr);
        }
    }

    /**
     * CPU信息
     *
     * @param cpuid
     */
    public void setCpuid(String cpuid) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("cpuid");
            if (mBizDataset.getRowCount() == 0) { // 如果没有数据,则添加一行.
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("cpuid", cpuid);
        }
    }

    /**
     * Disk序列号
     *
     * @param diskSerialId
     */
    public void setDiskSerialId(String diskSerialId) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("disk_serial_id");
            if (mBizDataset.getRowCount() == 0) { // 如果没有数据,则添加一行.
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("disk_serial_id", diskSerialId);
        }
    }

    /**
     * Hash唯一码
     *
     * @param safetyInfo
     */
    public void setSafetyInfo(String safetyInfo) {
        // The value is stored as supplied; any hashing happens before the caller passes it in, not
        // in this method.
        if (null != mBizDataset) {
            mBizDataset.addColumn("safety_info");
            if (mBizDataset.getRowCount() == 0) { // 如果没有数据,则添加一行.
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("safety_info", safetyInfo);
        }
    }

    /**
     * 委托方式
     *
     * @param opEntrustWay
     */
    public void setOpEntrustWay(String opEntrustWay) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("op_entrust_way");
            if (mBizDataset.getRowCount() == 0) { // 如果没有数据,则添加一行.
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("op_entrust_way", opEntrustWay);
        }
    }

    /**
     * 操作营业部
     *
     * @param branchNo
     */
    public void setBranchNo(String branchNo) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("branch_no");
            if (mBizDataset.getRowCount() == 0) { // 如果没有数据,则添加一行.
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("branch_no", branchNo);
        }
    }

    /**
     * 密码
     *
     * @param password
     */
    public void setPassword(String password) {
        // The password travels through the dataset like any other string column; this class
        // applies no transformation to it.
        if (null != mBizDataset) {
            mBizDataset.addColumn("password");
            if (mBizDataset.getRowCount() == 0) { // 如果没有数据,则添加一行.
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("password", password);
        }
    }

    /**
     * 请求返回条数
     *
     * @param requestNum
     */
    public void setRequestNum(String requestNum) {
        // The count is taken as text, for example "50", not as a number, and nothing here checks
        // that it parses as one.
        if (null != mBizDataset) {
            mBizDataset.addColumn("request_num");
            if (mBizDataset.getRowCount() == 0) { // 如果没有数据,则添加一行.
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("request_num", requestNum);
        }
    }

    /**
     * 开始日期
     *
     * @param startDate
     */
    public void setStartDate(String startDate) {
        // Dates are written as raw strings with no format check and no comparison against the
        // value given to setEndDate.
        if (null != mBizDataset) {
            mBizDataset.addColumn("start_date");
            if (mBizDataset.getRowCount() == 0) { // 如果没有数据,则添加一行.
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("start_date", startDate);
        }
    }

    /**
     * 结束日期
     *
     * @param endDate
     */
    public void setEndDate(String endDate) {
        // Pairs with setStartDate; an end before the start is accepted here unchanged, since
        // neither setter looks at the other column.
        if (null != mBizDataset) {
            mBizDataset.addColumn("end_date");
            if (mBizDataset.getRowCount() == 0) { // 如果没有数据,则添加一行.
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("end_date", endDate);
        }
    }

    /**
     * 查询类型
     *
     * @param queryType
     */
    public void setQueryType(String queryType) {
        // Like every other setter, the type value is not checked against any set of allowed codes
        // before it is written.
        if (null != mBizDataset) {
            mBizDataset.addColumn("query_type");
            if (mBizDataset.getRowCount() == 0) { // 如果没有数据,则添加一行.
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("query_type", queryType);
        }
    }

    /**
     * 排序方向
     *
     * @param sortDirection
     */
    public void setSortDirection(String sortDirection) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("sort_direction");
            if (mBizDataset.getRowCount() == 0) { // 如果没有数据,则添加一行.
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("sort_direction", sortDirection);
        }
    }

    /**
     * 用户代码
     *
     * @param userCode
     */
    public void setUserCode(String userCode) {
        if (null != mBizDataset) {
            // These column names use CamelCase, unlike the snake_case names elsewhere; the name in
            // addColumn and updateString must match exactly, or the value lands in a different
            // column.
            mBizDataset.addColumn("UserCode");
            if (mBizDataset.getRowCount() == 0) { // 如果没有数据,则添加一行.
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("UserCode", userCode);
        }
    }

    /**
     * 会话唯一编码
     *
     * @param sessionNo
     */
    public void setSessionNo(String sessionNo) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("SessionNo");
            if (mBizDataset.getRowCount() == 0) { // 如果没有数据,则添加一行.
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("SessionNo", sessionNo);
        }
    }

    /**
     * 用户自定义串1
     *
     * @param userParam1
     */
    public void setUserParam1(String userParam1) {
        // The three UserParam setters write independent columns, so setting one leaves the other
        // two absent from the row unless they are set too.
        if (null != mBizDataset) {
            mBizDataset.addColumn("UserParam1");
            if (mBizDataset.getRowCount() == 0) { // 如果没有数据,则添加一行.
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("UserParam1", userParam1);
        }
    }

    /**
     * 用户自定义串2
     *
     * @param userParam2
     */
    public void setUserParam2(String userParam2) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("UserParam2");
            if (mBizDataset.getRowCount() == 0) { // 如果没有数据,则添加一行.
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("UserParam2", userParam2);
        }
    }

    /**
     * 用户自定义串3
     *
     * @param userParam3
     */
    public void setUserParam3(String userParam3) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("UserParam3");
            if (mBizDataset.getRowCount() == 0) { // 如果没有数据,则添加一行.
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("UserParam3", userParam3);
        }
    }

    /**
     * 资金帐户
     *
     * @return fund_account( )
     */
    public String getFundAccount() {
        // Reads back what setFundAccount wrote, or whatever the dataset already held; "" comes
        // back only when mBizDataset is null, otherwise getString's result is passed through
        // unchanged.
        return null != mBizDataset ? mBizDataset.getString("fund_account") : "";
    }

    /**
     * 资金帐户
     *
     * @param fundAccount fund_account(资金帐户)
     */
    public void setFundAccount(String fundAccount) {
        // One of the fields with both a setter and a getter on the same column, so a value written
        // here can be read back from the same packet.
        if (null != mBizDataset) {
            mBizDataset.addColumn("fund_account");
            if (mBizDataset.getRowCount() == 0) { // 如果没有数据,则添加一行.
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("fund_account", fundAccount);
        }
    }

    /**
     * 交易市场
     *
     * @return exchange_type( )
     */
    public String getExchangeType() {
        // Returns the market code as stored text; no lookup or mapping to a name happens here, see
        // getExchangeName for the separate name column.
        return null != mBizDataset ? mBizDataset.getString("exchange_type") : "";
    }

    /**
     * 交易市场
     *
     * @param exchangeType exchange_type(交易市场)
     */
    public void setExchangeType(String exchangeType) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("exchange_type");
            if (mBizDataset.getRowCount() == 0) { // 如果没有数据,则添加一行.
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("exchange_type", exchangeType);
        }
    }

    /**
     * 股东帐号
     *
     * @return stock_account( )
     */
    public String getStockAccount() {
        // Reads the stock_account column that setStockAccount fills; the two must use the same
        // literal column name to round-trip.
        return null != mBizDataset ? mBizDataset.getString("stock_account") : "";
    }

    /**
     * 股东帐号
     *
     * @param stockAccount stock_account(股东帐号)
     */
    public void setStockAccount(String stockAccount) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("stock_account");
            if (mBizDataset.getRowCount() == 0) { // 如果没有数据,则添加一行.
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("stock_account", stockAccount);
        }
    }

    /**
     * 证券代码
     *
     * @return stock_code( )
     */
    public String getStockCode() {
        // Same null-dataset fallback as the other getters: "" rather than null, so callers can
        // compare with equals without a null check.
        return null != mBizDataset ? mBizDataset.getString("stock_code") : "";
    }

    /**
     * 证券代码
     *
     * @param stockCode stock_code(证券代码)
     */
    public void setStockCode(String stockCode) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("stock_code");
            if (mBizDataset.getRowCount() == 0) { // 如果没有数据,则添加一行.
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("stock_code", stockCode);
        }
    }

    /**
     * @return position_str( )
     */
    public String getPositionStr() {
        // Reads the same position_str column that setPositionStr writes; the class gives it no
        // further meaning.
        return null != mBizDataset ? mBizDataset.getString("position_str") : "";
    }

    /**
     * @param positionStr position_str()
     */
    public void setPositionStr(String positionStr) {
        // Written like any other request field, into the single row ensured by the row-count
        // check.
        if (null != mBizDataset) {
            mBizDataset.addColumn("position_str");
            if (mBizDataset.getRowCount() == 0) { // 如果没有数据,则添加一行.
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("position_str", positionStr);
        }
    }

    /**
     * @return client_id( )
     */
    public String getClientId() {
        // Round-trips with setClientId through the client_id column.
        return null != mBizDataset ? mBizDataset.getString("client_id") : "";
    }

    /**
     * @param clientId client_id()
     */
    public void setClientId(String clientId) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("client_id");
            if (mBizDataset.getRowCount() == 0) { // 如果没有数据,则添加一行.
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("client_id", clientId);
        }
    }

    /**
     * @return serial_no( )
     */
    public String getSerialNo() {
        // Round-trips with setSerialNo through the serial_no column.
        return null != mBizDataset ? mBizDataset.getString("serial_no") : "";
    }

    /**
     * @param serialNo serial_no()
     */
    public void setSerialNo(String serialNo) {
        if (null != mBizDataset) {
            mBizDataset.addColumn("serial_no");
            if (mBizDataset.getRowCount() == 0) { // 如果没有数据,则添加一行.
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("serial_no", serialNo);
        }
    }

    /**
     * 可还企业融券剩余数量
     *
     * @return debit_ent_sell_balance( )
     */
    public String getDebitEntSellBalance() {
        // From here on the getters have no matching setter; they read columns this class never
        // adds, so their values depend entirely on what the dataset already holds.
        return null != mBizDataset ? mBizDataset.getString("debit_ent_sell_balance") : "";
    }

    /**
     * 可还企业融资与融券普通股票数量剩余数量
     *
     * @return debit_ent_buy_balance( )
     */
    public String getDebitEntBuyBalance() {
        return null != mBizDataset ? mBizDataset.getString("debit_ent_buy_balance") : "";
    }

    /**
     * 可超比例卖券数量
     *
     * @return shortsell_profit( )
     */
    public String getShortsellProfit() {
        return null != mBizDataset ? mBizDataset.getString("shortsell_profit") : "";
    }

    /**
     * 企业融券当前余额
     *
     * @return debit_ent_current_amount( )
     */
    public String getDebitEntCurrentAmount() {
        return null != mBizDataset ? mBizDataset.getString("debit_ent_current_amount") : "";
    }

    /**
     * 企业融券剩余余额
     *
     * @return debit_ent_current_balance( )
     */
    public String getDebitEntCurrentBalance() {
        return null != mBizDataset ? mBizDataset.getString("debit_ent_current_balance") : "";
    }

    /**
     * 融资余额
     *
     * @return debit_amount( )
     */
    public String getDebitAmount() {
        // Reads debit_amount; getDebitBalance reads a different column, debit_balance, though both
        // carry the same description, so pick by column name.
        return null != mBizDataset ? mBizDataset.getString("debit_amount") : "";
    }

    /**
     * 融资本金
     *
     * @return debit_post_amount( )
     */
    public String getDebitPostAmount() {
        return null != mBizDataset ? mBizDataset.getString("debit_post_amount") : "";
    }

    /**
     * 融资余额
     *
     * @return debit_balance( )
     */
    public String getDebitBalance() {
        return null != mBizDataset ? mBizDataset.getString("debit_balance") : "";
    }

    /**
     * 融资本息
     *
     * @return debit_post_balance( )
     */
    public String getDebitPostBalance() {
        return null != mBizDataset ? mBizDataset.getString("debit_post_balance") : "";
    }

    /**
     * 证券数量
     *
     * @return current_amount( )
     */
    public String getCurrentAmount() {
        // Quantities come back as text; a caller that parses them must handle the "" returned for
        // a null dataset, since Integer.parseInt("") throws NumberFormatException.
        return null != mBizDataset ? mBizDataset.getString("current_amount") : "";
    }

    /**
     * 可还数量
     *
     * @return enable_amount( )
     */
    public String getEnableAmount() {
        // Same rule as the other amount getters: a String is returned, and any numeric conversion
        // and its failure cases belong to the caller.
        return null != mBizDataset ? mBizDataset.getString("enable_amount") : "";
    }

    /**
     * 当日买入数量
     *
     * @return today_buy_amount( )
     */
    public String getTodayBuyAmount() {
        return null != mBizDataset ? mBizDataset.getString("today_buy_amount") : "";
    }

    /**
     * 当日卖出数量
     *
     * @return today_sell_amount( )
     */
    public String getTodaySellAmount() {
        return null != mBizDataset ? mBizDataset.getString("today_sell_amount") : "";
    }

    /**
     * 当日买入成本
     *
     * @return today_buy_balance( )
     */
    public String getTodayBuyBalance() {
        return null != mBizDataset ? mBizDataset.getString("today_buy_balance") : "";
    }

    /**
     * 股票成本价
     *
     * @return cost_price( )
     */
    public String getCostPrice() {
        // Prices are returned as the raw stored string; no rounding or scaling is applied in this
        // class.
        return null != mBizDataset ? mBizDataset.getString("cost_price") : "";
    }

    /**
     * 最新价
     *
     * @return last_price( )
     */
    public String getLastPrice() {
        return null != mBizDataset ? mBizDataset.getString("last_price") : "";
    }

    /**
     * 股票市值
     *
     * @return market_value( )
     */
    public String getMarketValue() {
        return null != mBizDataset ? mBizDataset.getString("market_value") : "";
    }

    /**
     * 浮动盈亏
     *
     * @return income_balance( )
     */
    public String getIncomeBalance() {
        // Read as text with no sign handling, so a loss keeps whatever representation the dataset
        // holds.
        return null != mBizDataset ? mBizDataset.getString("income_balance") : "";
    }

    /**
     * 当日卖出金额
     *
     * @return today_sell_balance( )
     */
    public String getTodaySellBalance() {
        return null != mBizDataset ? mBizDataset.getString("today_sell_balance") : "";
    }

    /**
     * 委托价格
     *
     * @return entrust_price( )
     */
    public String getEntrustPrice() {
        return null != mBizDataset ? mBizDataset.getString("entrust_price") : "";
    }

    /**
     * 盈亏比例(%)
     *
     * @return income_rate( )
     */
    public String getIncomeRate() {
        // Returned as stored text; any conversion of the percentage value is left to the caller.
        return null != mBizDataset ? mBizDataset.getString("income_rate") : "";
    }

    /**
     * 初始日期
     *
     * @return init_date( )
     */
    public String getInitDate() {
        // Dates come back as unparsed strings, in whatever form the dataset holds them.
        return null != mBizDataset ? mBizDataset.getString("init_date") : "";
    }

    /**
     * 成交数量
     *
     * @return business_amount( )
     */
    public String getBusinessAmount() {
        return null != mBizDataset ? mBizDataset.getString("business_amount") : "";
    }

    /**
     * 成交价格
     *
     * @return business_price( )
     */
    public String getBusinessPrice() {
        return null != mBizDataset ? mBizDataset.getString("business_price") : "";
    }

    /**
     * 成交金额
     *
     * @return business_balance( )
     */
    public String getBusinessBalance() {
        return null != mBizDataset ? mBizDataset.getString("business_balance") : "";
    }

    /**
     * 融资利息
     *
     * @return debit_interest( )
     */
    public String getDebitInterest() {
        return null != mBizDataset ? mBizDataset.getString("debit_interest") : "";
    }

    /**
     * 融资利息费率
     *
     * @return debit_rate( )
     */
    public String getDebitRate() {
        // Like every getter here, a single column read: no calculation combines this rate with the
        // debit amounts.
        return null != mBizDataset ? mBizDataset.getString("debit_rate") : "";
    }

    /**
     * 合同归还金额
     *
     * @return debit_return_balance( )
     */
    public String getDebitReturnBalance() {
        return null != mBizDataset ? mBizDataset.getString("debit_return_balance") : "";
    }

    /**
     * 合同归还利息
     *
     * @return debit_return_interest( )
     */
    public String getDebitReturnInterest() {
        return null != mBizDataset ? mBizDataset.getString("debit_return_interest") : "";
    }

    /**
     * 合同期限
     *
     * @return debit_return_amount( )
     */
    public String getDebitReturnAmount() {
        return null != mBizDataset ? mBizDataset.getString("debit_return_amount") : "";
    }

    /**
     * 到期日期
     *
     * @return back_date( )
     */
    public String getBackDate() {
        return null != mBizDataset ? mBizDataset.getString("back_date") : "";
    }

    /**
     * 交易市场名称
     *
     * @return exchange_name( )
     */
    public String getExchangeName() {
        // A separate column from exchange_type; this class does not derive one from the other.
        return null != mBizDataset ? mBizDataset.getString("exchange_name") : "";
    }

    /**
     * 合同日期
     *
     * @return open_date( )
     */
    public String getOpenDate() {
        return null != mBizDataset ? mBizDataset.getString("open_date") : "";
    }

    /**
     * 担保品折算比例
     *
     * @return crdt_ratio( )
     */
    public String getCrdtRatio() {
        return null != mBizDataset ? mBizDataset.getString("crdt_ratio") : "";
    }

    /**
     * 委托合同号
     *
     * @return entrust_no( )
     */
    public String getEntrustNo() {
        return null != mBizDataset ? mBizDataset.getString("entrust_no") : "";
    }

    /**
     * 委托数量
     *
     * @return entrust_amount( )
     */
    public String getEntrustAmount() {
        return null != mBizDataset ? mBizDataset.getString("entrust_amount") : "";
    }

    /**
     * 费用
     *
     * @return business_fare( )
     */
    public String getBusinessFare() {
        return null != mBizDataset ? mBizDataset.getString("business_fare") : "";
    }

    /**
     * 合同类型
     *
     * @return compact_type( )
     */
    public String getCompactType() {
        // Type and status codes are returned as stored; no mapping to readable labels happens
        // here.
        return null != mBizDataset ? mBizDataset.getString("compact_type") : "";
    }

    /**
     * 合同状态
     *
     * @return compact_status( )
     */
    public String getCompactStatus() {
        return null != mBizDataset ? mBizDataset.getString("compact_status") : "";
    }

    /**
     * 合同实际余额
     *
     * @return real_compact_balance( )
     */
    public String getRealCompactBalance() {
        return null != mBizDataset ? mBizDataset.getString("real_compact_balance") : "";
    }

    /**
     * 合同实际数量
     *
     * @return real_compact_amount( )
     */
    public String getRealCompactAmount() {
        return null != mBizDataset ? mBizDataset.getString("real_compact_amount") : "";
    }

    /**
     * 合同实际费用
     *
     * @return real_compact_fare( )
     */
    public String getRealCompactFare() {
        return null != mBizDataset ? mBizDataset.getString("real_compact_fare") : "";
    }

    /**
     * 合同实际利息
     *
     * @return real_compact_interest( )
     */
    public String getRealCompactInterest() {
        return null != mBizDataset ? mBizDataset.getString("real_compact_interest") : "";
    }

    /**
     * 已使用保证金额
     *
     * @return used_bail_balance( )
     */
    public String getUsedBailBalance() {
        // Monetary values such as this are strings too, so summing them needs explicit parsing by
        // the caller.
        return null != mBizDataset ? mBizDataset.getString("used_bail_balance") : "";
    }

    /**
     * 清算日期
     *
     * @return date_clear( )
     */
    public String getDateClear() {
        return null != mBizDataset ? mBizDataset.getString("date_clear") : "";
    }

    /**
     * 证券名称
     *
     * @return stock_name( )
     */
    public String getStockName() {
        return null != mBizDataset ? mBizDataset.getString("stock_name") : "";
    }

    /**
     * 错误号
     *
     * @return error_no( )
     */
    public String getErrorNo() {
        // The error number is read from the business dataset itself, like any data column, not
        // from a separate header.
        return null != mBizDataset ? mBizDataset.getString("error_no") : "";
    }

    /**
     * 信息
     *
     * @return error_info( )
     */
    @Override
    public String getErrorInfo() {
        // Overrides the parent's version to read error_info from mBizDataset; when the dataset is
        // null it yields "" instead of deferring to the parent.
        return null != mBizDataset ? mBizDataset.getString("error_info") : "";
    }

    /**
     * 币种
     *
     * @return money_type( )
     */
    public String getMoneyType() {
        // Returns the currency code as stored, with no conversion.
        return null != mBizDataset ? mBizDataset.getString("money_type") : "";
    }

    /**
     * 融券期初数量
     *
     * @return debit_begin_amount( )
     */
    public String getDebitBeginAmount() {
        return null != mBizDataset ? mBizDataset.getString("debit_begin_amount") : "";
    }

    /**
     * 融券当前数量
     *
     * @return debit_current_amount( )
     */
    public String getDebitCurrentAmount() {
        return null != mBizDataset ? mBizDataset.getString("debit_current_amount") : "";
    }

    /**
     * 可用于归还的数量
     *
     * @return enable_return_amount( )
     */
    public String getEnableReturnAmount() {
        // Read independently of getEnableAmount; the two columns are not compared or combined
        // here.
        return null != mBizDataset ? mBizDataset.getString("enable_return_amount") : "";
    }

    /**
     * 合同划转归还比例基础数量
     *
     * @return transfer_return_amount( )
     */
    public String getTransferReturnAmount() {
        return null != mBizDataset ? mBizDataset.getString("transfer_return_amount") : "";
    }

    /**
     * 普通帐户归还的数量
     *
     * @return payback_return_amount( )
     */
    public String getPaybackReturnAmount() {
        return null != mBizDataset ? mBizDataset.getString("payback_return_amount") : "";
    }

    /**
     * 融券期初金额
     *
     * @return debit_begin_balance( )
     */
    public String getDebitBeginBalance() {
        return null != mBizDataset ? mBizDataset.getString("debit_begin_balance") : "";
    }

    /**
     * 融券当前金额
     *
     * @return debit_current_balance( )
     */
    public String getDebitCurrentBalance() {
        return null != mBizDataset ? mBizDataset.getString("debit_current_balance") : "";
    }

    /**
     * 用来归还的买入数量总和
     *
     * @return debit_buy_amount_return( )
     */
    public String getDebitBuyAmountReturn() {
        // Totals such as this are read as delivered; the class does not add the buy and sell
        // columns together.
        return null != mBizDataset ? mBizDataset.getString("debit_buy_amount_return") : "";
    }

    /**
     * 融券卖出数量总和
     *
     * @return debit_sell_amount( )
     */
    public String getDebitSellAmount() {
        return null != mBizDataset ? mBizDataset.getString("debit_sell_amount") : "";
    }

    /**
     * 企业融券买入数量总和
     *
     * @return debit_ent_buy_amount( )
     */
    public String getDebitEntBuyAmount() {
        return null != mBizDataset ? mBizDataset.getString("debit_ent_buy_amount") : "";
    }

    /**
     * 企业融券卖出数量总和
     *
     * @return debit_ent_sell_amount( )
     */
    public String getDebitEntSellAmount() {
        return null != mBizDataset ? mBizDataset.getString("debit_ent_sell_amount") : "";
    }

    /**
     * 融券卖出金额
     *
     * @return debit_sell_balance( )
     */
    public String getDebitSellBalance() {
        return null != mBizDataset ? mBizDataset.getString("debit_sell_balance") : "";
    }

    /**
     * 用来归还的买入金额
     *
     * @return debit_buy_balance( )
     */
    public String getDebitBuyBalance() {
        // Last of the read-only columns; like the rest, it returns "" for a null dataset and
        // otherwise whatever getString yields.
        return null != mBizDataset ? mBizDataset.getString("debit_buy_balance") : "";
    }
}
