/*
 * Builds the request for margin function 720 and reads its reply through the dataset mBizDataset
 * inherited from MarginTradePacket. Setters add their column, append a row only when the dataset
 * is empty, then write the string, so repeated setter calls never create more than that first row.
 * Getters read one named column as text and return an empty string when the dataset is null.
 * Several fields, among them fund_account, exchange_type, stock_code, stock_account, client_id,
 * serial_no and position_str, have a setter and a getter naming the same column, so both work on
 * one slot of the shared dataset. No value is checked or converted here: codes, dates and amounts
 * all pass through as plain strings.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * [功能: 融资融券融资负债明细查询]
 */
public class MarginFinDebitDetailsQuery extends MarginTradePacket
{
    /**
     * Public and static, so the function number 720 can be read without an instance; both
     * constructors bind the packet to it.
     */
    public static final int FUNCTION_ID = 720;

    /**
     * Constructor
     */
    public MarginFinDebitDetailsQuery(byte[] buffer)
    {
        super(buffer);
        // Set after super(buffer) has run, so whatever function id the superclass derived from the
        // buffer is replaced and construction ends with mFuncId equal to 720.
        mFuncId = FUNCTION_ID;
    }

    public MarginFinDebitDetailsQuery() {
        // This constructor only passes FUNCTION_ID to the superclass and leaves mFuncId to it,
        // unlike the buffer constructor above.
        super(FUNCTION_ID);
    }

    /**
     * 设置：可选，协议版本号
     * @param version String
     */
    public void setVersion(String version) {
        // With a null dataset, this and every other setter does nothing and reports nothing, so
        // the field is simply absent from whatever is sent.
        if (mBizDataset != null) {
            // The column must exist before updateString names it, which is why it is added even on
            // a dataset that already has a row.
            mBizDataset.addColumn("version");
            // An empty dataset gets one row here. After that, no setter appends again, so all
            // request fields share a single row.
            if (mBizDataset.getRowCount() == 0) {
            	mBizDataset.appendRow();
            }
            mBizDataset.updateString("version", version);
        }
    }

    /**
     * 设置：可选，客户端版本号
     * @param clientVer String
     */
    public void setClientVer(String clientVer) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("client_ver");
            if (mBizDataset.getRowCount() == 0) {
            	mBizDataset.appendRow();
            }
            mBizDataset.updateString("client_ver", clientVer);
        }
    }

    /**
     * 设置：可选，操作站点
     * @param opStation String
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
     * 设置：可选，内网IP
     * @param internalIp String
     */
    public void setInternalIp(String internalIp) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("internal_ip");
            if (mBizDataset.getRowCount() == 0) {
            	mBizDataset.appendRow();
            }
            mBizDataset.updateString("internal_ip", internalIp);
        }
    }

    /**
     * 设置：可选，加密串
     * @param entrustSafety String
     */
    public void setEntrustSafety(String entrustSafety) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("entrust_safety");
            if (mBizDataset.getRowCount() == 0) {
            	mBizDataset.appendRow();
            }
            mBizDataset.updateString("entrust_safety", entrustSafety);
        }
    }

    /**
     * 设置：可选，MAC地址
     * @param macAddr String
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
     * 设置：可选，CPUID
     * @param cpuid String
     */
    public void setCpuid(String cpuid) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("cpuid");
            if (mBizDataset.getRowCount() == 0) {
            	mBizDataset.appendRow();
            }
            mBizDataset.updateString("cpuid", cpuid);
        }
    }

    /**
     * 设置：可选，硬盘序列号
     * @param diskSerialId String
     */
    public void setDiskSerialId(String diskSerialId) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("disk_serial_id");
            if (mBizDataset.getRowCount() == 0) {
            	mBizDataset.appendRow();
            }
            mBizDataset.updateString("disk_serial_id", diskSerialId);
        }
    }

    /**
     * 设置：可选，安全信息
     * @param safetyInfo String
     */
    public void setSafetyInfo(String safetyInfo) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("safety_info");
            if (mBizDataset.getRowCount() == 0) {
            	mBizDataset.appendRow();
            }
            mBizDataset.updateString("safety_info", safetyInfo);
        }
    }

    /**
     * 设置：可选，委托方式
     * @param opEntrustWay String
     */
    public void setOpEntrustWay(String opEntrustWay) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("op_entrust_way");
            if (mBizDataset.getRowCount() == 0) {
            	mBizDataset.appendRow();
            }
            mBizDataset.updateString("op_entrust_way", opEntrustWay);
        }
    }

    /**
     * 设置：可选，营业部代码
     * @param branchNo String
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
     * 设置：可选，密码
     * @param password String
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
     * 设置：可选，请求分页信息
     * @param requestNum String
     */
    public void setRequestNum(String requestNum) {
        // The value is stored exactly as given. Nothing here checks that it is numeric or within
        // any range, so a bad value reaches the dataset unchanged.
        if (mBizDataset != null) {
            mBizDataset.addColumn("request_num");
            if (mBizDataset.getRowCount() == 0) {
            	mBizDataset.appendRow();
            }
            mBizDataset.updateString("request_num", requestNum);
        }
    }

    /**
     * 设置：可选，查询模式：0：单页查询，1翻页查询
     * @param queryMode String
     */
    public void setQueryMode(String queryMode) {
        // Any string is accepted. The 0 and 1 values listed in the Javadoc are not enforced here.
        if (mBizDataset != null) {
            mBizDataset.addColumn("query_mode");
            if (mBizDataset.getRowCount() == 0) {
            	mBizDataset.appendRow();
            }
            mBizDataset.updateString("query_mode", queryMode);
        }
    }

    /**
     * 设置：可选，借贷类型1：融资负债2：融券负债
     * @param enDebitType String
     */
    public void setEnDebitType(String enDebitType) {
        // Not restricted to the two debit-type codes in the Javadoc. Whatever the caller passes is
        // written as-is.
        if (mBizDataset != null) {
            mBizDataset.addColumn("en_debit_type");
            if (mBizDataset.getRowCount() == 0) {
            	mBizDataset.appendRow();
            }
            mBizDataset.updateString("en_debit_type", enDebitType);
        }
    }

    /**
     * 设置：可选，起始日期
     * @param startDate String
     */
    public void setStartDate(String startDate) {
        // Dates go in as plain strings with no format check. An end date earlier than the start
        // date is not caught here.
        if (mBizDataset != null) {
            mBizDataset.addColumn("start_date");
            if (mBizDataset.getRowCount() == 0) {
            	mBizDataset.appendRow();
            }
            mBizDataset.updateString("start_date", startDate);
        }
    }

    /**
     * 设置：可选，终止日期
     * @param endDate String
     */
    public void setEndDate(String endDate) {
        // Writes the same end_date column name that a reply might also carry. On a shared dataset,
        // a later reply value and this request value occupy one column.
        if (mBizDataset != null) {
            mBizDataset.addColumn("end_date");
            if (mBizDataset.getRowCount() == 0) {
            	mBizDataset.appendRow();
            }
            mBizDataset.updateString("end_date", endDate);
        }
    }

    /**
     * 设置：必输，查询标志1：按负债合约查询  2:按委托单位查询6：负债日期查询
     * @param queryType String
     */
    public void setQueryType(String queryType) {
        // Marked required, but nothing enforces it. If this setter never runs, this class never
        // adds a query_type column, and no error is raised locally.
        if (mBizDataset != null) {
            mBizDataset.addColumn("query_type");
            if (mBizDataset.getRowCount() == 0) {
            	mBizDataset.appendRow();
            }
            mBizDataset.updateString("query_type", queryType);
        }
    }

    /**
     * 设置：必输，排序标志配合QUERY_TYPE=6使用1：升序0：降序
     * @param sortDirection String
     */
    public void setSortDirection(String sortDirection) {
        // Only meaningful together with query type 6 according to its Javadoc, yet the two are
        // separate columns. Nothing here ties one to the other or rejects a direction without that
        // type.
        if (mBizDataset != null) {
            mBizDataset.addColumn("sort_direction");
            if (mBizDataset.getRowCount() == 0) {
            	mBizDataset.appendRow();
            }
            mBizDataset.updateString("sort_direction", sortDirection);
        }
    }

    /**
     * 设置：必输，操作码
     * @param userCode String
     */
    public void setUserCode(String userCode) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("UserCode");
            if (mBizDataset.getRowCount() == 0) {
            	mBizDataset.appendRow();
            }
            mBizDataset.updateString("UserCode", userCode);
        }
    }

    /**
     * 设置：必输，令牌
     * @param sessionNo String
     */
    public void setSessionNo(String sessionNo) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("SessionNo");
            if (mBizDataset.getRowCount() == 0) {
            	mBizDataset.appendRow();
            }
            mBizDataset.updateString("SessionNo", sessionNo);
        }
    }

    /**
     * 设置：必输，透传字段
     * @param userParam1 String
     */
    public void setUserParam1(String userParam1) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("UserParam1");
            if (mBizDataset.getRowCount() == 0) {
            	mBizDataset.appendRow();
            }
            mBizDataset.updateString("UserParam1", userParam1);
        }
    }

    /**
     * 设置：必输，透传字段
     * @param userParam2 String
     */
    public void setUserParam2(String userParam2) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("UserParam2");
            if (mBizDataset.getRowCount() == 0) {
            	mBizDataset.appendRow();
            }
            mBizDataset.updateString("UserParam2", userParam2);
        }
    }

    /**
     * 设置：必输，透传字段
     * @param userParam3 String
     */
    public void setUserParam3(String userParam3) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("UserParam3");
            if (mBizDataset.getRowCount() == 0) {
            	mBizDataset.appendRow();
            }
            mBizDataset.updateString("UserParam3", userParam3);
        }
    }

	/**
     * 获取：资金账号
     * @return String
     */
    public String getFundAccount() {

        // Reads the same fund_account column that setFundAccount writes, so on one dataset it
        // returns whatever value was last written there.
        return (mBizDataset != null) ? mBizDataset.getString("fund_account")
                : "";
    }

    /**
     * 设置：必有，资金账号
     * @param fundAccount String
     */
    public void setFundAccount(String fundAccount) {
        // The only setter for fund_account in this class, declared after its getter. Like the
        // others, it writes into the single shared row.
        if (mBizDataset != null) {
            mBizDataset.addColumn("fund_account");
            if (mBizDataset.getRowCount() == 0) {
            	mBizDataset.appendRow();
            }
            mBizDataset.updateString("fund_account", fundAccount);
        }
    }

	/**
     * 获取：交易市场类型(5:上交所,4:深交所)
     * @return String
     */
    public String getExchangeType() {

        // The code and the readable market name come from separate columns, exchange_type and
        // exchange_name. Nothing here derives one from the other or checks that they agree.
        return (mBizDataset != null) ? mBizDataset.getString("exchange_type")
                : "";
    }

    /**
     * 设置：必有，交易市场类型(5:上交所,4:深交所)
     * @param exchangeType String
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
     * 获取：股东账号
     * @return String
     */
    public String getStockAccount() {

        // stock_account has both a getter and a setter on one column. A value read here can be
        // passed straight back through setStockAccount.
        return (mBizDataset != null) ? mBizDataset.getString("stock_account")
                : "";
    }

    /**
     * 设置：可有，股东账号
     * @param stockAccount String
     */
    public void setStockAccount(String stockAccount) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("stock_account");
            if (mBizDataset.getRowCount() == 0) {
            	mBizDataset.appendRow();
            }
            mBizDataset.updateString("stock_account", stockAccount);
        }
    }

	/**
     * 获取：证券代码
     * @return String
     */
    public String getStockCode() {

        // Paired with setStockCode on the same stock_code column, so filtering by code and reading
        // a row's code use one name.
        return (mBizDataset != null) ? mBizDataset.getString("stock_code")
                : "";
    }

    /**
     * 设置：必有，证券代码
     * @param stockCode String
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
     * 获取：定位串
     * @return String
     */
    public String getPositionStr() {

        // Paired with setPositionStr on the same position_str column. A string read here can be
        // handed unchanged to the setter of a further request.
        return (mBizDataset != null) ? mBizDataset.getString("position_str")
                : "";
    }

    /**
     * 设置：可有，定位串
     * @param positionStr String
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
     * 获取：客户号
     * @return String
     */
    public String getClientId() {

        // client_id is read and written under one column name, like fund_account, so the getter
        // and setter never disagree on spelling.
        return (mBizDataset != null) ? mBizDataset.getString("client_id")
                : "";
    }

    /**
     * 设置：必有，客户号
     * @param clientId String
     */
    public void setClientId(String clientId) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("client_id");
            if (mBizDataset.getRowCount() == 0) {
            	mBizDataset.appendRow();
            }
            mBizDataset.updateString("client_id", clientId);
        }
    }

	/**
     * 获取：合约流水号
     * @return String
     */
    public String getSerialNo() {

        return (mBizDataset != null) ? mBizDataset.getString("serial_no")
                : "";
    }

    /**
     * 设置：可有，合约流水号
     * @param serialNo String
     */
    public void setSerialNo(String serialNo) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("serial_no");
            if (mBizDataset.getRowCount() == 0) {
            	mBizDataset.appendRow();
            }
            mBizDataset.updateString("serial_no", serialNo);
        }
    }

	/**
     * 获取：币种
     * @return String
     */
    public String getMoneyType() {

        // Unlike the 710 query, this class has no money_type setter. The value here can only come
        // from data already in the dataset.
        return (mBizDataset != null) ? mBizDataset.getString("money_type")
                : "";
    }

	/**
     * 获取：担保比例
     * @return String
     */
    public String getCrdtRatio() {

        // Returned as text. Any ratio arithmetic needs the caller to parse it first, and an empty
        // string means there was no dataset, not a zero ratio.
        return (mBizDataset != null) ? mBizDataset.getString("crdt_ratio")
                : "";
    }

	/**
     * 获取：委托号
     * @return String
     */
    public String getEntrustNo() {

        return (mBizDataset != null) ? mBizDataset.getString("entrust_no")
                : "";
    }

	/**
     * 获取：委托价格
     * @return String
     */
    public String getEntrustPrice() {

        return (mBizDataset != null) ? mBizDataset.getString("entrust_price")
                : "";
    }

	/**
     * 获取：委托数量
     * @return String
     */
    public String getEntrustAmount() {

        // Quantities and prices such as entrust_amount and entrust_price are text too. For
        // example, "1000" and "10.50" must both be parsed before any caller computes 10500.
        return (mBizDataset != null) ? mBizDataset.getString("entrust_amount")
                : "";
    }

	/**
     * 获取：业务费用
     * @return String
     */
    public String getBusinessFare() {

        return (mBizDataset != null) ? mBizDataset.getString("business_fare")
                : "";
    }

	/**
     * 获取：合约类型
     * @return String
     */
    public String getCompactType() {

        return (mBizDataset != null) ? mBizDataset.getString("compact_type")
                : "";
    }

	/**
     * 获取：债务状态
     * @return String
     */
    public String getCompactStatus() {

        // The status comes back as a raw code string. This class maps no code to a meaning.
        return (mBizDataset != null) ? mBizDataset.getString("compact_status")
                : "";
    }

	/**
     * 获取：归还本金余额
     * @return String
     */
    public String getRealCompactBalance() {

        return (mBizDataset != null) ? mBizDataset.getString("real_compact_balance")
                : "";
    }

	/**
     * 获取：已还债数量
     * @return String
     */
    public String getRealCompactAmount() {

        return (mBizDataset != null) ? mBizDataset.getString("real_compact_amount")
                : "";
    }

	/**
     * 获取：已付业务费
     * @return String
     */
    public String getRealCompactFare() {

        return (mBizDataset != null) ? mBizDataset.getString("real_compact_fare")
                : "";
    }

	/**
     * 获取：归还利息
     * @return String
     */
    public String getRealCompactInterest() {

        // Shares its Javadoc with getDebitReturnInterest but reads real_compact_interest, a
        // different column. Choose between them by column name, not by description.
        return (mBizDataset != null) ? mBizDataset.getString("real_compact_interest")
                : "";
    }

	/**
     * 获取：已用保证金
     * @return String
     */
    public String getUsedBailBalance() {

        return (mBizDataset != null) ? mBizDataset.getString("used_bail_balance")
                : "";
    }

	/**
     * 获取：清算日期
     * @return String
     */
    public String getDateClear() {

        // Dates such as date_clear are returned unparsed. No format is assumed or checked here.
        return (mBizDataset != null) ? mBizDataset.getString("date_clear")
                : "";
    }

	/**
     * 获取：发生日期or成交日期
     * @return String
     */
    public String getInitDate() {

        return (mBizDataset != null) ? mBizDataset.getString("init_date")
                : "";
    }

	/**
     * 获取：业务金额
     * @return String
     */
    public String getBusinessBalance() {

        return (mBizDataset != null) ? mBizDataset.getString("business_balance")
                : "";
    }

	/**
     * 获取：负债利息
     * @return String
     */
    public String getDebitInterest() {

        return (mBizDataset != null) ? mBizDataset.getString("debit_interest")
                : "";
    }

	/**
     * 获取：归还本金
     * @return String
     */
    public String getDebitReturnBalance() {

        // Shares its Javadoc with getRealCompactBalance but reads debit_return_balance. The two
        // names map to distinct columns and may hold different values.
        return (mBizDataset != null) ? mBizDataset.getString("debit_return_balance")
                : "";
    }

	/**
     * 获取：归还利息
     * @return String
     */
    public String getDebitReturnInterest() {

        // Reads debit_return_interest. Together with getRealCompactInterest, this gives two
        // separate return-interest columns under the same description.
        return (mBizDataset != null) ? mBizDataset.getString("debit_return_interest")
                : "";
    }

	/**
     * 获取：到期日
     * @return String
     */
    public String getBackDate() {

        return (mBizDataset != null) ? mBizDataset.getString("back_date")
                : "";
    }

	/**
     * 获取：证券名称
     * @return String
     */
    public String getStockName() {

        return (mBizDataset != null) ? mBizDataset.getString("stock_name")
                : "";
    }

	/**
     * 获取：业务价格
     * @return String
     */
    public String getBusinessPrice() {

        return (mBizDataset != null) ? mBizDataset.getString("business_price")
                : "";
    }

	/**
     * 获取：负债本金
     * @return String
     */
    public String getDebitBalance() {

        // Principal and interest come back as separate strings. Nothing here adds debit_balance
        // and debit_interest into a total.
        return (mBizDataset != null) ? mBizDataset.getString("debit_balance")
                : "";
    }

	/**
     * 获取：利率
     * @return String
     */
    public String getDebitRate() {

        return (mBizDataset != null) ? mBizDataset.getString("debit_rate")
                : "";
    }

	/**
     * 获取：归还数量
     * @return String
     */
    public String getDebitReturnAmount() {

        return (mBizDataset != null) ? mBizDataset.getString("debit_return_amount")
                : "";
    }

	/**
     * 获取：业务数量
     * @return String
     */
    public String getBusinessAmount() {

        return (mBizDataset != null) ? mBizDataset.getString("business_amount")
                : "";
    }

	/**
     * 获取：负债数量
     * @return String
     */
    public String getDebitAmount() {

        return (mBizDataset != null) ? mBizDataset.getString("debit_amount")
                : "";
    }

	/**
     * 获取：清算金额
     * @return String
     */
    public String getClearBalance() {

        return (mBizDataset != null) ? mBizDataset.getString("clear_balance")
                : "";
    }

	/**
     * 获取：申报号
     * @return String
     */
    public String getReportNo() {

        return (mBizDataset != null) ? mBizDataset.getString("report_no")
                : "";
    }

	/**
     * 获取：返回码
     * @return String
     */
    public String getErrorNo() {

        // Falls back to an empty string rather than null. A missing dataset and an empty error
        // code look the same to the caller.
        return (mBizDataset != null) ? mBizDataset.getString("error_no")
                : "";
    }

	/**
     * 获取：消息
     * @return String
     */
    @Override
    public String getErrorInfo() {

        // Overrides the superclass method so the message is read from this packet's own error_info
        // column, with the same empty-string fallback as getErrorNo.
        return (mBizDataset != null) ? mBizDataset.getString("error_info")
                : "";
    }

	/**
     * 获取：最后日期
     * @return String
     */
    public String getLastDate() {

        return (mBizDataset != null) ? mBizDataset.getString("last_date")
                : "";
    }

	/**
     * 获取：真实合约状态
     * @return String
     */
    public String getRealDropStatus() {

        // The real_drop_* getters each read one column on their own. Nothing here combines status,
        // balance, interest and amount into one record object.
        return (mBizDataset != null) ? mBizDataset.getString("real_drop_status")
                : "";
    }

	/**
     * 获取：真实合约金额
     * @return String
     */
    public String getRealDropBalance() {

        return (mBizDataset != null) ? mBizDataset.getString("real_drop_balance")
                : "";
    }

	/**
     * 获取：真实合约利息
     * @return String
     */
    public String getRealDropInterest() {

        return (mBizDataset != null) ? mBizDataset.getString("real_drop_interest")
                : "";
    }

	/**
     * 获取：真实合约数量
     * @return String
     */
    public String getRealDropAmount() {

        return (mBizDataset != null) ? mBizDataset.getString("real_drop_amount")
                : "";
    }

	/**
     * 获取：费用合约金额
     * @return String
     */
    public String getFareDebitBalance() {

        // The fare_* getters mirror the real_drop_* ones but read their own columns. This class
        // never sums fare and non-fare figures.
        return (mBizDataset != null) ? mBizDataset.getString("fare_debit_balance")
                : "";
    }

	/**
     * 获取：费用合约利息
     * @return String
     */
    public String getFareDebitInterest() {

        return (mBizDataset != null) ? mBizDataset.getString("fare_debit_interest")
                : "";
    }

	/**
     * 获取：费用真实合约状态
     * @return String
     */
    public String getFareRealDropStatus() {

        return (mBizDataset != null) ? mBizDataset.getString("fare_real_drop_status")
                : "";
    }

	/**
     * 获取：费用真实合约金额
     * @return String
     */
    public String getFareRealDropBalance() {

        return (mBizDataset != null) ? mBizDataset.getString("fare_real_drop_balance")
                : "";
    }

	/**
     * 获取：费用真实合约利息
     * @return String
     */
    public String getFareRealDropInterest() {

        return (mBizDataset != null) ? mBizDataset.getString("fare_real_drop_interest")
                : "";
    }

	/**
     * 获取：最新市值
     * @return String
     */
    public String getFinanceMarketValue() {

        // A market value like "5230.00" is returned as text. Converting it, and treating an empty
        // string as absent, is up to the caller.
        return (mBizDataset != null) ? mBizDataset.getString("finance_market_value")
                : "";
    }

	/**
     * 获取：融资罚息
     * @return String
     */
    public String getFinancePenalty() {

        // finance_penalty and return_penalty are separate columns. No difference between them is
        // computed here, and both stay strings until the caller parses them.
        return (mBizDataset != null) ? mBizDataset.getString("finance_penalty")
                : "";
    }

	/**
     * 获取：已还融资罚息
     * @return String
     */
    public String getReturnPenalty() {

        return (mBizDataset != null) ? mBizDataset.getString("return_penalty")
                : "";
    }

	/**
     * 获取：交易市场名称(上海,深圳)
     * @return String
     */
    public String getExchangeName() {

        // Read-only, like most reply fields. No setter in this class writes exchange_name, so it
        // only reflects data already in the dataset.
        return (mBizDataset != null) ? mBizDataset.getString("exchange_name")
                : "";
    }

}
