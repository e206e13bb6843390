/*
 * Builds and reads the data of a margin trading packet with function id 700, which carries
 * account, stock and client-environment values in and finance quota, balance and price values out.
 * Every value lives as a named string column in the shared mBizDataset inherited from
 * MarginTradePacket. Each setter skips silently when mBizDataset is null, otherwise adds its
 * column, appends a row only if the dataset is empty, then writes the value, so all values set on
 * one packet end up in a single row. Getters read a column by name and return an empty string when
 * there is no dataset. Fields in the output section have getters only.
 */
package com.wellebex.armo.sdk.common.busi.margin;

public class MarginFinEntrustCodePacket extends MarginTradePacket
{
  /**
   * Function id for this packet type; the no-argument constructor hands it to the parent and the
   * byte constructor assigns it to mFuncId directly.
   */
  public static final int FUNCTION_ID = 700;

  public MarginFinEntrustCodePacket(byte[] bytes)
  {
    super(bytes);
    // Assigned after super(bytes), so whatever id the parent constructor derived from the bytes,
    // this packet reports 700.
    mFuncId = FUNCTION_ID;
  }

  public MarginFinEntrustCodePacket()
  {
    // Setters below only take effect if mBizDataset is non-null after this call; otherwise each
    // returns without storing anything.
    super(FUNCTION_ID);
  }

  /*******************************方法区*****************************************/

  public void setClientVer(String value)
  {
    // 功能说明:
    // 版本路由
    if(mBizDataset != null)
    {
      // The column is added before updateString addresses it by name, and the add is issued on
      // every call, not just the first.
      mBizDataset.addColumn("client_ver");
      // A row is appended only while the dataset is empty, so the first setter called creates the
      // row and every later setter, whatever its field, writes into that same row instead of
      // starting a new record.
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
      // The value is stored as given: no validation or transformation happens here, and a null
      // argument is passed straight to updateString.
      mBizDataset.updateString("password", value);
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

  public void setVersion(String value)
  {
    // 功能说明:
    // 版本号
    if(mBizDataset != null)
    {
      mBizDataset.addColumn("version");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("version", value);
    }
  }

  public void setEntrustProp(String value)
  {
    // 功能说明:
    // 委托属性
    if(mBizDataset != null)
    {
      mBizDataset.addColumn("entrust_prop");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("entrust_prop", value);
    }
  }

  public void setUserCode(String value)
  {
    // 功能说明:
    // 设置交易中心用户代码
    if(mBizDataset != null)
    {
      // Column names are matched as exact strings, so this camel-case name must be kept as written
      // even though most fields around it are snake_case.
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
      // The three free-form user parameter slots follow the same add-column, ensure-row, write
      // steps and carry no field description.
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

  public String getBranchNo()
  {
    //Description:资金账号营业部代码 must
    return mBizDataset != null ? mBizDataset.getString("branch_no") : "";
  }

  public void setBranchNo(String value)
  {
    //Description:资金账号营业部代码 must
    if(mBizDataset != null)
    {
      // Marked must, but nothing in this class checks that it was set before the packet is used.
      mBizDataset.addColumn("branch_no");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("branch_no", value);
    }
  }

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
      mBizDataset.addColumn("fund_account");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      // Calling a setter twice replaces the value: after the first call the row count is 1, so no
      // second row is appended and updateString overwrites fund_account in the existing row.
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
    //Description:股份代码 必选
    return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
  }

  /**
   * Getter and setter share the column name stock_code; the getter returns an empty string only
   * when mBizDataset is null, otherwise whatever getString yields for the column.
   */
  public void setStockCode(String value)
  {
    //Description:股份代码 必选
    if(mBizDataset != null)
    {
      mBizDataset.addColumn("stock_code");
      if(mBizDataset.getRowCount() == 0)
        mBizDataset.appendRow();
      mBizDataset.updateString("stock_code", value);
    }
  }

  /*******************************出参区******************************************/

  public String getStockInterest()
  {
    //Description:股票利息 可选
    return mBizDataset != null ? mBizDataset.getString("stock_interest") : "";
  }

  /**
   * From here down fields have getters only, and every value, including money amounts such as this
   * quota, comes back as a string that the caller must parse.
   */
  public String getFinanceMaxQuota()
  {
    //Description:可融资最大金额 可选
    return mBizDataset != null ? mBizDataset.getString("finance_max_quota") : "";
  }

  public String getFinanceDebit()
  {
    //Description:已融资负债 可选
    return mBizDataset != null ? mBizDataset.getString("finance_debit") : "";
  }

  public String getNoticeNo()
  {
    //Description:通知编号 可选
    return mBizDataset != null ? mBizDataset.getString("notice_no") : "";
  }

  public String getNoticeInfo()
  {
    //Description:通知信息 可选
    return mBizDataset != null ? mBizDataset.getString("notice_info") : "";
  }

  public String getTransmitAmount()
  {
    //Description:转移数量 可选
    return mBizDataset != null ? mBizDataset.getString("transmit_amount") : "";
  }

  public String getEnableBalance()
  {
    //Description:可用资金 可选
    return mBizDataset != null ? mBizDataset.getString("enable_balance") : "";
  }

  public String getFetchBalance()
  {
    //Description:可取资金 可选
    return mBizDataset != null ? mBizDataset.getString("fetch_balance") : "";
  }

  public String getEnableAmount()
  {
    //Description:可用股数 可选
    return mBizDataset != null ? mBizDataset.getString("enable_amount") : "";
  }

  public String getErrorNo()
  {
    //Description:错误号 可选
    return mBizDataset != null ? mBizDataset.getString("error_no") : "";
  }

  /**
   * Overrides the parent's error accessor so it reads this packet's error_info column, falling
   * back to an empty string only when mBizDataset is null.
   */
  @Override
  public String getErrorInfo()
  {
    //Description:错误信息 可选
    return mBizDataset != null ? mBizDataset.getString("error_info") : "";
  }

  public String getExchangeName()
  {
    //Description:交易市场名称 可选
    return mBizDataset != null ? mBizDataset.getString("exchange_name") : "";
  }

  public String getStockName()
  {
    //Description:股票名称 可选
    return mBizDataset != null ? mBizDataset.getString("stock_name") : "";
  }

  public String getStockType()
  {
    //Description:股份类别 可选
    return mBizDataset != null ? mBizDataset.getString("stock_type") : "";
  }

  public String getMoneyType()
  {
    //Description:币种 可选
    return mBizDataset != null ? mBizDataset.getString("money_type") : "";
  }

  public String getLastPrice()
  {
    //Description:最新价 可选
    return mBizDataset != null ? mBizDataset.getString("last_price") : "";
  }

  public String getUpPrice()
  {
    //Description:涨停价 可选
    return mBizDataset != null ? mBizDataset.getString("up_price") : "";
  }

  public String getDownPrice()
  {
    //Description:跌停价 可选
    return mBizDataset != null ? mBizDataset.getString("down_price") : "";
  }

  public String getCostPrice()
  {
    //Description:成本价 可选
    return mBizDataset != null ? mBizDataset.getString("cost_price") : "";
  }

  public String getHandFlag()
  {
    //Description:手标志 可选
    return mBizDataset != null ? mBizDataset.getString("hand_flag") : "";
  }

  /**
   * Like every getter here, returns an empty string rather than null when there is no dataset, so
   * callers need no null check for that case.
   */
  public String getIncomeBalance()
  {
    //Description:浮动盈亏 可选
    return mBizDataset != null ? mBizDataset.getString("income_balance") : "";
  }
}
