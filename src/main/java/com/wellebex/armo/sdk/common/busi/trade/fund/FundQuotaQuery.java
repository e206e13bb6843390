/*
 * Builds requests for function 7411 and reads the query's result columns from the same inherited
 * mBizDataset. Setters follow one pattern: add the column, append a row only if the dataset is
 * empty, then write the string. Getters read one named column each and return "" when there is no
 * dataset. Six request fields (branch_no, charge_type, fund_account, fund_code, fund_company and
 * position_str) have both a setter and a getter on the same key. The remaining getters read
 * columns this class never writes.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class FundQuotaQuery
  extends TradePacket
{
  /**
   * Both constructors use this constant, so changing it changes the function number of received
   * and newly built packets alike.
   */
  public static final int FUNCTION_ID = 7411;

  /**
   * After super(data) returns, mFuncId is overwritten with FUNCTION_ID, so a packet built from
   * bytes reports 7411 regardless of what that constructor stored.
   */
  public FundQuotaQuery(byte[] data)
  {
    super(data);
    mFuncId = FUNCTION_ID;
  }

  /**
   * Creates an empty outgoing query; the function number is handed to TradePacket's int
   * constructor.
   */
  public FundQuotaQuery()
  {
    super(FUNCTION_ID);
  }

  /**
   * Writes under the mixed-case key "SessionNo", which is used exactly as spelled. With a null
   * dataset, the call returns without storing anything or signalling the caller.
   */
  public void setSessionNo(String sessionNo)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("SessionNo");
      // Only an empty dataset gets a new row. The first setter creates it, and every later setter
      // sees a row count above zero, so the query stays a single request row.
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
   * The key here switches to snake_case ("client_id"), which every later column in this class also
   * uses.
   */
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
   * Overrides the inherited setter without calling super and stores the password string in the
   * "password" column like any other field.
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
   * The mode is stored as given; no check of allowed values is made here.
   */
  public void setQueryMode(String queryMode)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("query_mode");
      if (this.mBizDataset.getRowCount() == 0)
        this.mBizDataset.appendRow();
      this.mBizDataset.updateString("query_mode", queryMode);
    }
  }

  /**
   * The count is passed as text and not parsed, so "50" is stored as the two characters "5" and
   * "0".
   */
  public void setRequestNum(String requestNum)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("request_num");
      if (this.mBizDataset.getRowCount() == 0)
        this.mBizDataset.appendRow();
      this.mBizDataset.updateString("request_num", requestNum);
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
   * With no dataset, this returns "", as getFundAccount, getFundCode and getFundCompany do.
   */
  public String getBranchNo()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("branch_no") : "";
  }

  /**
   * Same add-column, first-row, write sequence as the other setters; getBranchNo reads the same
   * "branch_no" key.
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

  public String getChargeType()
  {
    // Like getBranchNo, this falls back to "" when there is no dataset.
    return this.mBizDataset != null ? this.mBizDataset.getString("charge_type") : "";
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

  public String getFundAccount()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("fund_account") : "";
  }

  /**
   * Overrides the TradePacket setter without calling super, so only this dataset's fund_account
   * column receives the value; getFundAccount reads that key back.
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

  public String getFundCode()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("fund_code") : "";
  }

  /**
   * Writes fund_code, the key that getFundCode reads.
   */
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

  public String getFundCompany()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("fund_company") : "";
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

  /**
   * Reads position_str, the same key that setPositionStr writes.
   */
  public String getPositionStr()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("position_str") : "";
  }

  /**
   * Writes position_str into the request row; no format is checked here.
   */
  public void setPositionStr(String positionStr)
  {
    if (this.mBizDataset != null)
    {
      this.mBizDataset.addColumn("position_str");
      if (this.mBizDataset.getRowCount() == 0)
        this.mBizDataset.appendRow();
      this.mBizDataset.updateString("position_str", positionStr);
    }
  }

  /**
   * getAllotDate reads "allot_date" while getAllotdate reads "allotdate". These are two separate
   * columns whose names differ by an underscore, so a caller must pick the getter matching the
   * column the dataset actually holds.
   */
  public String getAllotDate()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("allot_date") : "";
  }

  public String getAllotdate()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("allotdate") : "";
  }

  /**
   * The key is "allotno", with no underscore, unlike most columns here.
   */
  public String getAllotno()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("allotno") : "";
  }

  public String getAutoBuy()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("auto_buy") : "";
  }

  public String getAutoBuyName()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("auto_buy_name") : "";
  }

  /**
   * Amount and share values are kept in separate columns (begin_amount, begin_share and so on),
   * and each getter returns its own column as text.
   */
  public String getBeginAmount()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("begin_amount") : "";
  }

  public String getBeginShare()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("begin_share") : "";
  }

  public String getBusinessFrozenAmount()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("business_frozen_amount") : "";
  }

  public String getBusinessFrozenShare()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("business_frozen_share") : "";
  }

  public String getCurrentAmount()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("current_amount") : "";
  }

  public String getCurrentShare()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("current_share") : "";
  }

  public String getEnableAmount()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("enable_amount") : "";
  }

  /**
   * The key is plural, "enable_shares", while the matching amount getter reads "enable_amount";
   * the strings must match the dataset exactly.
   */
  public String getEnableShares()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("enable_shares") : "";
  }

  public String getExchangeName()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("exchange_name") : "";
  }

  public String getFrozenAmount()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("frozen_amount") : "";
  }

  public String getFrozenShare()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("frozen_share") : "";
  }

  public String getFundName()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("fund_name") : "";
  }

  public String getLongFrozenAmount()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("long_frozen_amount") : "";
  }

  public String getLongFrozenShare()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("long_frozen_share") : "";
  }

  /**
   * Market value comes back as a string with no numeric conversion, so arithmetic needs parsing by
   * the caller.
   */
  public String getMarketValue()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("market_value") : "";
  }

  public String getNav()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("nav") : "";
  }

  /**
   * status and status_name are distinct columns, each read by its own getter.
   */
  public String getStatus()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("status") : "";
  }

  public String getStatusName()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("status_name") : "";
  }

  /**
   * Reads type_name, or returns "" when there is no dataset.
   */
  public String getTypeName()
  {
    return this.mBizDataset != null ? this.mBizDataset.getString("type_name") : "";
  }
}
