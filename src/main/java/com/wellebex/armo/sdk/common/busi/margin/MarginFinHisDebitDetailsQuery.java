/*
 * Builds and reads the data of a margin query packet with function id 750, which takes an account,
 * stock, date range and paging-style inputs and returns historical finance debit records. All
 * values are named string columns in mBizDataset inherited from MarginTradePacket. Each setter
 * does nothing when mBizDataset is null; otherwise it adds its column, appends a row only if none
 * exists, and writes the value, so every value set on one packet shares a single row. Getters
 * return an empty string when there is no dataset. The method section holds setter-only fields,
 * the input section has getter and setter pairs, and the output section is read-only.
 */
package com.wellebex.armo.sdk.common.busi.margin;

public class MarginFinHisDebitDetailsQuery extends MarginTradePacket
{
  /**
   * Function id for this query; the byte constructor forces mFuncId to it after the parent
   * constructor has run.
   */
  public static final int FUNCTION_ID = 750;

  public MarginFinHisDebitDetailsQuery(byte[] bytes)
  {
    super(bytes);
    // Set after super(bytes), so the id stays 750 whatever the parent constructor read or set.
    mFuncId = FUNCTION_ID;
  }

  public MarginFinHisDebitDetailsQuery()
  {
    // New packets start with the id passed up; setters only store values once mBizDataset exists,
    // otherwise they return silently.
    super(FUNCTION_ID);
  }

  /*******************************方法区*****************************************/

  public void setVersion(String value)
  {
    // 功能说明:
    // 版本号
    if(mBizDataset != null)
    {
      // The column is added before updateString addresses it by name; the add runs on every call,
      // not only the first.
      mBizDataset.addColumn("version");
      // The first setter on an empty dataset appends the row; any later one, such as setClientVer
      // after setVersion, sees a row count of 1 and writes into that existing row.
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("version", value);
    }
  }

  public void setClientVer(String value)
  {
    // 功能说明:
    // 版本路由
    if(mBizDataset != null)
    {
      mBizDataset.addColumn("client_ver");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("client_ver", value);
    }
  }

  public void setOpStation(String value)
  {
    // 功能说明:
    // 站点地址
    if(mBizDataset != null)
    {
      mBizDataset.addColumn("op_station");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("op_station", value);
    }
  }

  public void setInternalIp(String value)
  {
    // 功能说明:
    // 内网IP
    if(mBizDataset != null)
    {
      mBizDataset.addColumn("internal_ip");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("internal_ip", value);
    }
  }

  public void setEntrustSafety(String value)
  {
    // 功能说明:
    // 委托安全码
    if(mBizDataset != null)
    {
      mBizDataset.addColumn("entrust_safety");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("entrust_safety", value);
    }
  }

  public void setMacAddr(String value)
  {
    // 功能说明:
    // MAC地址
    if(mBizDataset != null)
    {
      mBizDataset.addColumn("mac_addr");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("mac_addr", value);
    }
  }

  public void setCpuid(String value)
  {
    // 功能说明:
    // CPUID
    if(mBizDataset != null)
    {
      mBizDataset.addColumn("cpuid");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("cpuid", value);
    }
  }

  public void setDiskSerialId(String value)
  {
    // 功能说明:
    // 硬盘ID
    if(mBizDataset != null)
    {
      mBizDataset.addColumn("disk_serial_id");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("disk_serial_id", value);
    }
  }

  public void setSafetyInfo(String value)
  {
    // 功能说明:
    // 安全信息
    if(mBizDataset != null)
    {
      mBizDataset.addColumn("safety_info");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("safety_info", value);
    }
  }

  public void setOpEntrustWay(String value)
  {
    // 功能说明:
    // 委托方式
    if(mBizDataset != null)
    {
      mBizDataset.addColumn("op_entrust_way");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("op_entrust_way", value);
    }
  }

  public void setPassword(String value)
  {
    // 功能说明:
    // 密码
    if(mBizDataset != null)
    {
      mBizDataset.addColumn("password");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("password", value);
    }
  }

  public void setBranchNo(String value)
  {
    // 功能说明:
    // 资金账号营业部代码
    if(mBizDataset != null)
    {
      // Unlike the fields in the input section, branch_no has a setter but no getter in this
      // class, so it can be written but not read back through it.
      mBizDataset.addColumn("branch_no");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("branch_no", value);
    }
  }

  public void setClientId(String value)
  {
    // 功能说明:
    // 客户代码
    if(mBizDataset != null)
    {
      mBizDataset.addColumn("client_id");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("client_id", value);
    }
  }

  public void setStartDate(String value)
  {
    // 功能说明:
    // 起始日期
    if(mBizDataset != null)
    {
      // Dates are stored as plain strings; no format or start-before-end check is made here, so an
      // inverted range is kept exactly as given.
      mBizDataset.addColumn("start_date");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("start_date", value);
    }
  }

  public void setEndDate(String value)
  {
    // 功能说明:
    // 结束日期
    if(mBizDataset != null)
    {
      mBizDataset.addColumn("end_date");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("end_date", value);
    }
  }

  public void setRequestNum(String value)
  {
    // 功能说明:
    // 本次请求返回记录数
    if(mBizDataset != null)
    {
      // The record count is a string too: a caller wanting 50 rows passes "50", and no numeric or
      // range check happens here.
      mBizDataset.addColumn("request_num");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("request_num", value);
    }
  }

  public void setSortDirection(String value)
  {
    // 功能说明:
    // 排序方式
    if(mBizDataset != null)
    {
      // Sort direction and query mode are passed through unchanged; their allowed codes are not
      // checked in this class.
      mBizDataset.addColumn("sort_direction");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("sort_direction", value);
    }
  }

  public void setQueryMode(String value)
  {
    // 功能说明:
    // 查询模式
    if(mBizDataset != null)
    {
      mBizDataset.addColumn("query_mode");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("query_mode", value);
    }
  }

  public void setUserCode(String value)
  {
    // 功能说明:
    // 设置交易中心用户代码
    if(mBizDataset != null)
    {
      // Column names are exact strings, so this camel-case name must be kept as written even
      // though most fields here are snake_case.
      mBizDataset.addColumn("UserCode");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("UserCode", value);
    }
  }

  public void setSessionNo(String value)
  {
    // 功能说明:
    // 设置交易中心SessionNo
    if(mBizDataset != null)
    {
      mBizDataset.addColumn("SessionNo");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("SessionNo", value);
    }
  }

  public void setUserParam1(String value)
  {
    if(mBizDataset != null)
    {
      // The three user parameter slots follow the same add-column, ensure-row, write steps as
      // every other setter and carry no field description.
      mBizDataset.addColumn("UserParam1");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("UserParam1", value);
    }
  }

  public void setUserParam2(String value)
  {
    if(mBizDataset != null)
    {
      mBizDataset.addColumn("UserParam2");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("UserParam2", value);
    }
  }

  public void setUserParam3(String value)
  {
    if(mBizDataset != null)
    {
      mBizDataset.addColumn("UserParam3");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("UserParam3", value);
    }
  }

  /****************************** 入参区*****************************************/

  public String getFundAccount()
  {
    //Description:资金账号 must
    return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
  }

  public void setFundAccount(String value)
  {
    //Description:资金账号 must
    if(mBizDataset != null)
    {
      // Marked must, yet nothing here records or checks whether it was set before the packet is
      // used.
      mBizDataset.addColumn("fund_account");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("fund_account", value);
    }
  }

  public String getExchangeType()
  {
    //Description:交易类别
    return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
  }

  public void setExchangeType(String value)
  {
    //Description:交易类别
    if(mBizDataset != null)
    {
      mBizDataset.addColumn("exchange_type");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("exchange_type", value);
    }
  }

  public String getStockAccount()
  {
    //Description:股票账号 must
    return mBizDataset != null ? mBizDataset.getString("stock_account") : "";
  }

  public void setStockAccount(String value)
  {
    //Description:股票账号 must
    if(mBizDataset != null)
    {
      mBizDataset.addColumn("stock_account");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("stock_account", value);
    }
  }

  public String getStockCode()
  {
    //Description:股份代码 must
    return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
  }

  public void setStockCode(String value)
  {
    //Description:股份代码 must
    if(mBizDataset != null)
    {
      mBizDataset.addColumn("stock_code");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("stock_code", value);
    }
  }

  /**
   * Position string and serial number have both getter and setter, so a value read from one packet
   * can be written into another packet with setPositionStr or setSerialNo.
   */
  public String getPositionStr()
  {
    //Description:定位串 可选
    return mBizDataset != null ? mBizDataset.getString("position_str") : "";
  }

  public void setPositionStr(String value)
  {
    //Description:定位串 可选
    if(mBizDataset != null)
    {
      // Optional input; if never set, this setter simply never adds the column.
      mBizDataset.addColumn("position_str");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("position_str", value);
    }
  }

  public String getSerialNo()
  {
    //Description:流水号 可选
    return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
  }

  public void setSerialNo(String value)
  {
    //Description:流水号 可选
    if(mBizDataset != null)
    {
      mBizDataset.addColumn("serial_no");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("serial_no", value);
    }
  }

  /*******************************出参区******************************************/

  public String getInitDate()
  {
    //Description:交易日期 可选
    return mBizDataset != null ? mBizDataset.getString("init_date") : "";
  }

  /**
   * Output section: read-only getters, each returning its column as a string, so amounts such as
   * business_amount and business_balance need parsing by the caller.
   */
  public String getBusinessAmount()
  {
    //Description:成交数量 可选
    return mBizDataset != null ? mBizDataset.getString("business_amount") : "";
  }

  public String getBusinessBalance()
  {
    //Description:成交金额 可选
    return mBizDataset != null ? mBizDataset.getString("business_balance") : "";
  }

  public String getDebitInterest()
  {
    //Description:负债利息 可选
    return mBizDataset != null ? mBizDataset.getString("debit_interest") : "";
  }

  /**
   * Repaid balance, repaid interest and repaid amount are separate columns, each read
   * independently; nothing here combines them with debit_balance or debit_amount.
   */
  public String getDebitReturnBalance()
  {
    //Description:已还资金 可选
    return mBizDataset != null ? mBizDataset.getString("debit_return_balance") : "";
  }

  public String getDebitReturnInterest()
  {
    //Description:已还利息 可选
    return mBizDataset != null ? mBizDataset.getString("debit_return_interest") : "";
  }

  public String getDebitReturnAmount()
  {
    //Description:已还数量 可选
    return mBizDataset != null ? mBizDataset.getString("debit_return_amount") : "";
  }

  public String getBackDate()
  {
    //Description:归还日期 可选
    return mBizDataset != null ? mBizDataset.getString("back_date") : "";
  }

  public String getDebitRate()
  {
    //Description:负债利率 可选
    return mBizDataset != null ? mBizDataset.getString("debit_rate") : "";
  }

  public String getErrorNo()
  {
    //Description:错误号 可选
    return mBizDataset != null ? mBizDataset.getString("error_no") : "";
  }

  /**
   * Overrides the parent's error accessor so it reads this packet's error_info column, returning
   * an empty string only when mBizDataset is null.
   */
  @Override
  public String getErrorInfo()
  {
    //Description:错误信息 可选
    return mBizDataset != null ? mBizDataset.getString("error_info") : "";
  }

  public String getStockName()
  {
    //Description:股票名称 可选
    return mBizDataset != null ? mBizDataset.getString("stock_name") : "";
  }

  public String getBusinessPrice()
  {
    //Description:成交价格 可选
    return mBizDataset != null ? mBizDataset.getString("business_price") : "";
  }

  public String getClearBalance()
  {
    //Description:清算金额 可选
    return mBizDataset != null ? mBizDataset.getString("clear_balance") : "";
  }

  public String getDebitBalance()
  {
    //Description:负债金额 可选
    return mBizDataset != null ? mBizDataset.getString("debit_balance") : "";
  }

  public String getDebitAmount()
  {
    //Description:负债数量 可选
    return mBizDataset != null ? mBizDataset.getString("debit_amount") : "";
  }

  public String getLastDate()
  {
    //Description:最后日期 可选
    return mBizDataset != null ? mBizDataset.getString("last_date") : "";
  }

  public String getMoneyType()
  {
    //Description:币种 可选
    return mBizDataset != null ? mBizDataset.getString("money_type") : "";
  }

  /**
   * A ratio is returned as text too, for example "0.7" rather than a number, so the caller must
   * convert it before any arithmetic.
   */
  public String getCrdtRatio()
  {
    //Description:担保物折算系数 可选
    return mBizDataset != null ? mBizDataset.getString("crdt_ratio") : "";
  }

  public String getEntrustNo()
  {
    //Description:委托编号 可选
    return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
  }

  public String getEntrustPrice()
  {
    //Description:委托价格 可选
    return mBizDataset != null ? mBizDataset.getString("entrust_price") : "";
  }

  public String getEntrustAmount()
  {
    //Description:委托数量 可选
    return mBizDataset != null ? mBizDataset.getString("entrust_amount") : "";
  }

  public String getBusinessFare()
  {
    //Description:成交费用 可选
    return mBizDataset != null ? mBizDataset.getString("business_fare") : "";
  }

  public String getCompactType()
  {
    //Description:合同类型 可选
    return mBizDataset != null ? mBizDataset.getString("compact_type") : "";
  }

  public String getCompactStatus()
  {
    //Description:合同状态 可选
    return mBizDataset != null ? mBizDataset.getString("compact_status") : "";
  }

  public String getUsedBailBalance()
  {
    //Description:已占用保证金 可选
    return mBizDataset != null ? mBizDataset.getString("used_bail_balance") : "";
  }

  /**
   * Like every getter here, returns an empty string instead of null when there is no dataset, so
   * callers need no null check for that case.
   */
  public String getDateClear()
  {
    //Description:交收日期 可选
    return mBizDataset != null ? mBizDataset.getString("date_clear") : "";
  }
}
