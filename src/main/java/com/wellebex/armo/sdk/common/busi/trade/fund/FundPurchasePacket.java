/*
 * Builds the request for trade function 7401 as named string columns in the inherited mBizDataset,
 * and reads three result columns back from that same dataset. Each setter adds its column, appends
 * a row only when the dataset has none, and then writes the value, so setters can be called in any
 * order. When mBizDataset is null, every setter does nothing and every getter returns an empty
 * string.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class FundPurchasePacket
  extends TradePacket
{
  /**
   * This is the function number the packet carries. Both constructors use the literal 7401 instead
   * of this constant, so the three values must be kept equal.
   */
  public static final int FUNCTION_ID = 7401;

  /**
   * Wraps received bytes through the TradePacket constructor, then assigns mFuncId after
   * super(data) returns, so it ends as 7401 whatever that constructor stored.
   */
  public FundPurchasePacket(byte[] data)
  {
    super(data);
    mFuncId = 7401;
  }

  /**
   * Creates an outgoing packet; the function number goes to TradePacket's int constructor instead
   * of being assigned here.
   */
  public FundPurchasePacket()
  {
    super(7401);
  }

  /**
   * The key is used exactly as spelled, in mixed case unlike the snake_case keys from setAmount
   * on, so renaming it changes which column the dataset carries. With a null dataset the value is
   * dropped without any signal to the caller.
   */
  public void setSessionNo(String sessionNo)
  {
    if (this.mBizDataset != null)
    {
      // addColumn runs on every call, including repeated calls for the same key, before the value
      // is written.
      this.mBizDataset.addColumn("SessionNo");
      // The first setter called on an empty dataset creates the row. Every later setter sees a row
      // count above zero and appends nothing, so the request stays one row however many fields are
      // set.
      if (this.mBizDataset.getRowCount() == 0)
        this.mBizDataset.appendRow();
      this.mBizDataset.updateString("SessionNo", sessionNo);
    }
  }

  public void setUserCode(String userCode)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("UserCode");
      if (this.mBizDataset.getRowCount() == 0)
        this.mBizDataset.appendRow();
      this.mBizDataset.updateString("UserCode", userCode);
    }
  }

  public void setUserParam1(String userParam1)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("UserParam1");
      if (this.mBizDataset.getRowCount() == 0)
        this.mBizDataset.appendRow();
      this.mBizDataset.updateString("UserParam1", userParam1);
    }
  }

  public void setUserParam2(String userParam2)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("UserParam2");
      if (this.mBizDataset.getRowCount() == 0)
        this.mBizDataset.appendRow();
      this.mBizDataset.updateString("UserParam2", userParam2);
    }
  }

  public void setUserParam3(String userParam3)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("UserParam3");
      if (this.mBizDataset.getRowCount() == 0)
        this.mBizDataset.appendRow();
      this.mBizDataset.updateString("UserParam3", userParam3);
    }
  }

  /**
   * The amount is stored as the given text, with no parsing or range check here, so "100.00" goes
   * into the column as those six characters.
   */
  public void setAmount(String amount)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("amount");
      if (this.mBizDataset.getRowCount() == 0)
        this.mBizDataset.appendRow();
      this.mBizDataset.updateString("amount", amount);
    }
  }

  /**
   * Like amount, the balance is passed through as a string without validation.
   */
  public void setBalance(String balance)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("balance");
      if (this.mBizDataset.getRowCount() == 0)
        this.mBizDataset.appendRow();
      this.mBizDataset.updateString("balance", balance);
    }
  }

  /**
   * The column key is "branch_no", not the camel-case method name; this snake_case form holds for
   * every setter from setAmount through setVersion.
   */
  public void setBranchNo(String branchNo)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("branch_no");
      if (this.mBizDataset.getRowCount() == 0)
        this.mBizDataset.appendRow();
      this.mBizDataset.updateString("branch_no", branchNo);
    }
  }

  public void setChargeType(String chargeType)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("charge_type");
      if (this.mBizDataset.getRowCount() == 0)
        this.mBizDataset.appendRow();
      this.mBizDataset.updateString("charge_type", chargeType);
    }
  }

  public void setClientId(String clientId)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("client_id");
      if (this.mBizDataset.getRowCount() == 0)
        this.mBizDataset.appendRow();
      this.mBizDataset.updateString("client_id", clientId);
    }
  }

  public void setClientVer(String clientVer)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("client_ver");
      if (this.mBizDataset.getRowCount() == 0)
        this.mBizDataset.appendRow();
      this.mBizDataset.updateString("client_ver", clientVer);
    }
  }

  /**
   * The flag value is written as given; this method checks no allowed set of values.
   */
  public void setDividendFlag(String dividendFlag)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("dividend_flag");
      if (this.mBizDataset.getRowCount() == 0)
        this.mBizDataset.appendRow();
      this.mBizDataset.updateString("dividend_flag", dividendFlag);
    }
  }

  public void setEntrustSafety(String entrustSafety)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("entrust_safety");
      if (this.mBizDataset.getRowCount() == 0)
        this.mBizDataset.appendRow();
      this.mBizDataset.updateString("entrust_safety", entrustSafety);
    }
  }

  /**
   * Overrides the TradePacket method. This version writes to the fund_account column of
   * mBizDataset and does not call the superclass method, so any behaviour of the inherited setter
   * is skipped.
   */
  @Override
  public void setFundAccount(String fundAccount)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("fund_account");
      if (this.mBizDataset.getRowCount() == 0)
        this.mBizDataset.appendRow();
      this.mBizDataset.updateString("fund_account", fundAccount);
    }
  }

  public void setFundCode(String fundCode)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("fund_code");
      if (this.mBizDataset.getRowCount() == 0)
        this.mBizDataset.appendRow();
      this.mBizDataset.updateString("fund_code", fundCode);
    }
  }

  public void setFundCompany(String fundCompany)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("fund_company");
      if (this.mBizDataset.getRowCount() == 0)
        this.mBizDataset.appendRow();
      this.mBizDataset.updateString("fund_company", fundCompany);
    }
  }

  public void setImeiCode(String imeiCode)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("imei_code");
      if (this.mBizDataset.getRowCount() == 0)
        this.mBizDataset.appendRow();
      this.mBizDataset.updateString("imei_code", imeiCode);
    }
  }

  public void setInternalIp(String internalIp)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("internal_ip");
      if (this.mBizDataset.getRowCount() == 0)
        this.mBizDataset.appendRow();
      this.mBizDataset.updateString("internal_ip", internalIp);
    }
  }

  public void setMacAddr(String macAddr)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("mac_addr");
      if (this.mBizDataset.getRowCount() == 0)
        this.mBizDataset.appendRow();
      this.mBizDataset.updateString("mac_addr", macAddr);
    }
  }

  public void setMobileUuid(String mobileUuid)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("mobile_uuid");
      if (this.mBizDataset.getRowCount() == 0)
        this.mBizDataset.appendRow();
      this.mBizDataset.updateString("mobile_uuid", mobileUuid);
    }
  }

  public void setOpEntrustWay(String opEntrustWay)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("op_entrust_way");
      if (this.mBizDataset.getRowCount() == 0)
        this.mBizDataset.appendRow();
      this.mBizDataset.updateString("op_entrust_way", opEntrustWay);
    }
  }

  public void setOpStation(String opStation)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("op_station");
      if (this.mBizDataset.getRowCount() == 0)
        this.mBizDataset.appendRow();
      this.mBizDataset.updateString("op_station", opStation);
    }
  }

  /**
   * Overrides the inherited setter and puts the password string into the "password" column like
   * any other field, without calling super.
   */
  @Override
  public void setPassword(String password)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("password");
      if (this.mBizDataset.getRowCount() == 0)
        this.mBizDataset.appendRow();
      this.mBizDataset.updateString("password", password);
    }
  }

  /**
   * Stored as given, with no check of its value.
   */
  public void setRiskFlag(String riskFlag)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("risk_flag");
      if (this.mBizDataset.getRowCount() == 0)
        this.mBizDataset.appendRow();
      this.mBizDataset.updateString("risk_flag", riskFlag);
    }
  }

  /**
   * Overrides the inherited setter and writes to the "version" column of this dataset, without
   * calling super.
   */
  @Override
  public void setVersion(String version)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("version");
      if (this.mBizDataset.getRowCount() == 0)
        this.mBizDataset.appendRow();
      this.mBizDataset.updateString("version", version);
    }
  }

  /**
   * Reads error_info from the dataset. The "" fallback applies only when mBizDataset is null;
   * otherwise the result is whatever getString returns for that column.
   */
  @Override
  public String getErrorInfo()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("error_info") : "";
  }

  /**
   * The error number is returned as text, not parsed, so callers compare it as a string.
   */
  public String getErrorNo()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("error_no") : "";
  }

  /**
   * Returns serial_no from the dataset, or "" when there is no dataset.
   */
  public String getSerialNo()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("serial_no") : "";
  }
}
