/*
 * Builds and reads a trade packet for function number 7721, keeping every field as a string cell
 * in the inherited mBizDataset, keyed by a fixed column name. Every setter follows one pattern: it
 * does nothing when there is no dataset, registers its column, appends a row only if the dataset
 * has none, then writes the value. Every getter reads the same kind of key and returns an empty
 * string when the dataset is absent. Setters need no fixed call order, because whichever one runs
 * first on an empty dataset creates the single row, and later calls never append another.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * Extends TradePacket without declaring instance fields of its own, so all packet state sits in
 * the base class's mBizDataset and mFuncId. The only member declared here besides methods is the
 * FUNCTION_ID constant.
 */
public class BjhgUnExpiredQuery extends TradePacket
{
    /**
    *  功能号
    */
    public static final int FUNCTION_ID = 7721;
    
	/**
	 * Wraps an existing byte buffer: the base constructor receives the bytes first, and the
	 * function id is assigned only afterwards.
	 */
	public BjhgUnExpiredQuery(byte[] buff)
	{
		super(buff);
		// Runs after super(buff) returns, so it replaces whatever value the base constructor left
		// in mFuncId; the literal equals FUNCTION_ID and has to change together with it.
		mFuncId = 7721;
	}

	/**
	 * Builds an empty packet by handing the function number to the base constructor, which is the
	 * only place this path supplies the id.
	 */
	public BjhgUnExpiredQuery()
	{
		// Passes the same 7721 as FUNCTION_ID; both constructors must keep agreeing, or a packet
		// built from bytes and one built from scratch would carry different ids.
		super(7721);
	}

    /**
    *  委托方式
    */
    public void setOpEntrustWay(String value)
    {
       // With no dataset the call returns at once and the value is dropped without any error;
       // every setter below opens with this same guard.
       if(mBizDataset != null)
       {
          // The column is registered on every call, just before the write, so setters can run in
          // any order and none depends on another having added its column first.
          mBizDataset.addColumn("op_entrust_way");
          // Only an empty dataset gets a row. For example, calling setBranchNo and then
          // setStockCode on an empty dataset: the first call sees a count of 0 and appends, and
          // the second sees 1 and skips this step, so repeated setter calls never add rows.
          if(mBizDataset.getRowCount() == 0)
          { 
             mBizDataset.appendRow();
          }
          // Writes the string exactly as passed, null or empty included; nothing here trims,
          // validates or converts it.
          mBizDataset.updateString("op_entrust_way",value);
      }
    }
    /**
    *  交易密码
    */
    @Override
    public void setPassword(String value)
    {
       // Overrides the base setter, so code holding only a TradePacket reference still writes the
       // password into this packet's "password" column through this method.
       if(mBizDataset != null)
       {
          mBizDataset.addColumn("password");
          if(mBizDataset.getRowCount() == 0)
          { 
             mBizDataset.appendRow();
          }
          mBizDataset.updateString("password",value);
      }
    }
    /**
    *  请求数
    */
    public void setRequestNum(String value)
    {
       if(mBizDataset != null)
       {
          mBizDataset.addColumn("request_num");
          if(mBizDataset.getRowCount() == 0)
          { 
             mBizDataset.appendRow();
          }
          mBizDataset.updateString("request_num",value);
      }
    }
    /**
    *  版本信息
    */
    @Override
    public void setVersion(String value)
    {
       // Same override pattern, writing the "version" column; client_ver below is a separate
       // column with its own setter.
       if(mBizDataset != null)
       {
          mBizDataset.addColumn("version");
          if(mBizDataset.getRowCount() == 0)
          { 
             mBizDataset.appendRow();
          }
          mBizDataset.updateString("version",value);
      }
    }
    /**
    *  客户端版本信息
    */
    public void setClientVer(String value)
    {
       if(mBizDataset != null)
       {
          mBizDataset.addColumn("client_ver");
          if(mBizDataset.getRowCount() == 0)
          { 
             mBizDataset.appendRow();
          }
          mBizDataset.updateString("client_ver",value);
      }
    }
    /**
    *  站点地址
    */
    public void setOpStation(String value)
    {
       if(mBizDataset != null)
       {
          mBizDataset.addColumn("op_station");
          if(mBizDataset.getRowCount() == 0)
          { 
             mBizDataset.appendRow();
          }
          mBizDataset.updateString("op_station",value);
      }
    }
    /**
     * No getter in this class reads "internal_ip" back; the value exists only as a cell in the
     * dataset.
     */
    public void setInternalIp(String value)
    {
       if(mBizDataset != null)
       {
          mBizDataset.addColumn("internal_ip");
          if(mBizDataset.getRowCount() == 0)
          { 
             mBizDataset.appendRow();
          }
          mBizDataset.updateString("internal_ip",value);
      }
    }
    /**
    *  委托安全策略
    */
    public void setEntrustSafety(String value)
    {
       if(mBizDataset != null)
       {
          mBizDataset.addColumn("entrust_safety");
          if(mBizDataset.getRowCount() == 0)
          { 
             mBizDataset.appendRow();
          }
          mBizDataset.updateString("entrust_safety",value);
      }
    }
    /**
    *  网卡物理地址
    */
    public void setMacAddr(String value)
    {
       // mac_addr, cpuid and disk_serial_id each go to a separate column, and none of them has a
       // matching getter here.
       if(mBizDataset != null)
       {
          mBizDataset.addColumn("mac_addr");
          if(mBizDataset.getRowCount() == 0)
          { 
             mBizDataset.appendRow();
          }
          mBizDataset.updateString("mac_addr",value);
      }
    }
    /**
    *  CPU序列号
    */
    public void setCpuid(String value)
    {
       if(mBizDataset != null)
       {
          mBizDataset.addColumn("cpuid");
          if(mBizDataset.getRowCount() == 0)
          { 
             mBizDataset.appendRow();
          }
          mBizDataset.updateString("cpuid",value);
      }
    }
    /**
    *  硬盘的标识。
    */
    public void setDiskSerialId(String value)
    {
       if(mBizDataset != null)
       {
          mBizDataset.addColumn("disk_serial_id");
          if(mBizDataset.getRowCount() == 0)
          { 
             mBizDataset.appendRow();
          }
          mBizDataset.updateString("disk_serial_id",value);
      }
    }
    /**
    *  安全信息。
    */
    @Override
    public void setSafetyInfo(String value)
    {
       // Overrides the base setSafetyInfo and writes the "safety_info" column with the same guard,
       // column and row steps as the other setters.
       if(mBizDataset != null)
       {
          mBizDataset.addColumn("safety_info");
          if(mBizDataset.getRowCount() == 0)
          { 
             mBizDataset.appendRow();
          }
          mBizDataset.updateString("safety_info",value);
      }
    }
    /**
    *  用户代码
    */
    public void setUserCode(String value)
    {
       if(mBizDataset != null)
       {
          // The keys from here through UserParam3 are mixed case, unlike the snake_case keys
          // elsewhere; keys are passed exactly as written, so anything reading these columns must
          // use the same spelling and case.
          mBizDataset.addColumn("UserCode");
          if(mBizDataset.getRowCount() == 0)
          { 
             mBizDataset.appendRow();
          }
          mBizDataset.updateString("UserCode",value);
      }
    }
    /**
    *  会话号
    */
    public void setSessionNo(String value)
    {
       if(mBizDataset != null)
       {
          mBizDataset.addColumn("SessionNo");
          if(mBizDataset.getRowCount() == 0)
          { 
             mBizDataset.appendRow();
          }
          mBizDataset.updateString("SessionNo",value);
      }
    }
    /**
    *  用于存放一些临时参数。
    */
    public void setUserParam1(String value)
    {
       // UserParam1, UserParam2 and UserParam3 are three distinct columns written by three
       // separate setters; none of them is read back by a getter in this class.
       if(mBizDataset != null)
       {
          mBizDataset.addColumn("UserParam1");
          if(mBizDataset.getRowCount() == 0)
          { 
             mBizDataset.appendRow();
          }
          mBizDataset.updateString("UserParam1",value);
      }
    }
    /**
    *  用于存放一些临时参数。
    */
    public void setUserParam2(String value)
    {
       if(mBizDataset != null)
       {
          mBizDataset.addColumn("UserParam2");
          if(mBizDataset.getRowCount() == 0)
          { 
             mBizDataset.appendRow();
          }
          mBizDataset.updateString("UserParam2",value);
      }
    }
    /**
    *  用于存放一些临时参数。
    */
    public void setUserParam3(String value)
    {
       if(mBizDataset != null)
       {
          mBizDataset.addColumn("UserParam3");
          if(mBizDataset.getRowCount() == 0)
          { 
             mBizDataset.appendRow();
          }
          mBizDataset.updateString("UserParam3",value);
      }
    }

    /**
    *  营业部代码
    */
    public String getBranchNo()
    {
       // Reads the same key that setBranchNo writes; when mBizDataset is null this branch yields
       // "" rather than null, and otherwise the result is whatever getString returns for
       // "branch_no".
       return mBizDataset != null ? mBizDataset.getString("branch_no") : "";
    }

    /**
    *  营业部代码
    */
    public void setBranchNo(String value)
    {
       if(mBizDataset != null)
       {
          mBizDataset.addColumn("branch_no");
          if(mBizDataset.getRowCount() == 0)
          { 
             mBizDataset.appendRow();
          }
          mBizDataset.updateString("branch_no",value);
      }
    }
    /**
    *  资金帐号。
    */
    public String getFundAccount()
    {
       return mBizDataset != null ? mBizDataset.getString("fund_account") : "";
    }

    /**
    *  资金帐号。
    */
    @Override
    public void setFundAccount(String value)
    {
       // Overrides the base setFundAccount; getFundAccount above reads back the same
       // "fund_account" key.
       if(mBizDataset != null)
       {
          mBizDataset.addColumn("fund_account");
          if(mBizDataset.getRowCount() == 0)
          { 
             mBizDataset.appendRow();
          }
          mBizDataset.updateString("fund_account",value);
      }
    }
    /**
    *  交易类别
    */
    public String getExchangeType()
    {
       return mBizDataset != null ? mBizDataset.getString("exchange_type") : "";
    }

    /**
    *  交易类别
    */
    @Override
    public void setExchangeType(String value)
    {
       // Also an override, so exchange_type set through a TradePacket reference lands in this
       // column and can be read back with getExchangeType.
       if(mBizDataset != null)
       {
          mBizDataset.addColumn("exchange_type");
          if(mBizDataset.getRowCount() == 0)
          { 
             mBizDataset.appendRow();
          }
          mBizDataset.updateString("exchange_type",value);
      }
    }
    /**
    *  股东代码
    */
    public String getStockAccount()
    {
       return mBizDataset != null ? mBizDataset.getString("stock_account") : "";
    }

    /**
    *  股东代码
    */
    public void setStockAccount(String value)
    {
       if(mBizDataset != null)
       {
          mBizDataset.addColumn("stock_account");
          if(mBizDataset.getRowCount() == 0)
          { 
             mBizDataset.appendRow();
          }
          mBizDataset.updateString("stock_account",value);
      }
    }
    /**
    *  证券代码
    */
    public String getStockCode()
    {
       return mBizDataset != null ? mBizDataset.getString("stock_code") : "";
    }

    /**
    *  证券代码
    */
    public void setStockCode(String value)
    {
       if(mBizDataset != null)
       {
          mBizDataset.addColumn("stock_code");
          if(mBizDataset.getRowCount() == 0)
          { 
             mBizDataset.appendRow();
          }
          mBizDataset.updateString("stock_code",value);
      }
    }
    /**
    *  委托日期
    */
    public String getEntrustDate()
    {
       return mBizDataset != null ? mBizDataset.getString("entrust_date") : "";
    }

    /**
    *  委托日期
    */
    public void setEntrustDate(String value)
    {
       if(mBizDataset != null)
       {
          mBizDataset.addColumn("entrust_date");
          if(mBizDataset.getRowCount() == 0)
          { 
             mBizDataset.appendRow();
          }
          mBizDataset.updateString("entrust_date",value);
      }
    }
    /**
    *  流水号
    */
    public String getSerialNo()
    {
       return mBizDataset != null ? mBizDataset.getString("serial_no") : "";
    }

    /**
    *  流水号
    */
    public void setSerialNo(String value)
    {
       if(mBizDataset != null)
       {
          mBizDataset.addColumn("serial_no");
          if(mBizDataset.getRowCount() == 0)
          { 
             mBizDataset.appendRow();
          }
          mBizDataset.updateString("serial_no",value);
      }
    }
    /**
    *  委托编号
    */
    public String getEntrustNo()
    {
       return mBizDataset != null ? mBizDataset.getString("entrust_no") : "";
    }

    /**
    *  委托编号
    */
    public void setEntrustNo(String value)
    {
       // entrust_no, like entrust_date and serial_no above, has both a getter and a setter, so the
       // value can be written into this packet and read back from it under one key.
       if(mBizDataset != null)
       {
          mBizDataset.addColumn("entrust_no");
          if(mBizDataset.getRowCount() == 0)
          { 
             mBizDataset.appendRow();
          }
          mBizDataset.updateString("entrust_no",value);
      }
    }
    /**
    *  延期状态
    */
    public String getPostponeStatus()
    {
       return mBizDataset != null ? mBizDataset.getString("postpone_status") : "";
    }

    /**
    *  延期状态
    */
    public void setPostponeStatus(String value)
    {
       // postpone_status is settable here, while the related can_postpone_flag, delay_flag and
       // postpone_finished columns further down only have getters.
       if(mBizDataset != null)
       {
          mBizDataset.addColumn("postpone_status");
          if(mBizDataset.getRowCount() == 0)
          { 
             mBizDataset.appendRow();
          }
          mBizDataset.updateString("postpone_status",value);
      }
    }
    /**
     * position_str has a getter and a setter for the same key, so a value written with
     * setPositionStr is stored in the column that getPositionStr reads.
     */
    public String getPositionStr()
    {
       return mBizDataset != null ? mBizDataset.getString("position_str") : "";
    }

    public void setPositionStr(String value)
    {
       if(mBizDataset != null)
       {
          mBizDataset.addColumn("position_str");
          if(mBizDataset.getRowCount() == 0)
          { 
             mBizDataset.appendRow();
          }
          mBizDataset.updateString("position_str",value);
      }
    }
    /**
    *  客户编号
    */
    public String getClientId()
    {
       return mBizDataset != null ? mBizDataset.getString("client_id") : "";
    }

    /**
    *  客户编号
    */
    public void setClientId(String value)
    {
       if(mBizDataset != null)
       {
          mBizDataset.addColumn("client_id");
          if(mBizDataset.getRowCount() == 0)
          { 
             mBizDataset.appendRow();
          }
          mBizDataset.updateString("client_id",value);
      }
    }
    /**
    *  是否可延期标志
    */
    public String getCanPostponeFlag()
    {
       // From here to the end of the class there are only getters: this class never writes these
       // columns, so each returns whatever the dataset already holds for its key, or "" when there
       // is no dataset.
       return mBizDataset != null ? mBizDataset.getString("can_postpone_flag") : "";
    }

    /**
    *  提前购回标志
    */
    public String getAdvanceBuyFlag()
    {
       // Despite matching comments, getAdvanceBuyFlag and getAdvPurchaseFlag read different keys,
       // "advance_buy_flag" and "adv_purchase_flag".
       return mBizDataset != null ? mBizDataset.getString("advance_buy_flag") : "";
    }

    public String getApptermFlag()
    {
       return mBizDataset != null ? mBizDataset.getString("appterm_flag") : "";
    }

    public String getPrevStatus()
    {
       return mBizDataset != null ? mBizDataset.getString("prev_status") : "";
    }

    public String getPreendYearRate()
    {
       return mBizDataset != null ? mBizDataset.getString("preend_year_rate") : "";
    }

    /**
    *  委托金额
    */
    public String getEntrustBalance()
    {
       // Amounts and rates come back as strings; a caller needing numbers must parse them, and a
       // plain Double.parseDouble on the "" returned for a missing dataset throws
       // NumberFormatException.
       return mBizDataset != null ? mBizDataset.getString("entrust_balance") : "";
    }

    /**
    *  到期日期
    */
    public String getEndDate()
    {
       // Date values are returned as raw strings, with no format check or conversion here.
       return mBizDataset != null ? mBizDataset.getString("end_date") : "";
    }

    public String getDateBack()
    {
       return mBizDataset != null ? mBizDataset.getString("date_back") : "";
    }

    /**
    *  证券名称
    */
    public String getStockName()
    {
       return mBizDataset != null ? mBizDataset.getString("stock_name") : "";
    }

    /**
    *  到期年收益率
    */
    public String getExpireYearRate()
    {
       return mBizDataset != null ? mBizDataset.getString("expire_year_rate") : "";
    }

    public String getPostponeName()
    {
       return mBizDataset != null ? mBizDataset.getString("postpone_name") : "";
    }

    public String getQrpminRate()
    {
       return mBizDataset != null ? mBizDataset.getString("qrpmin_rate") : "";
    }

    public String getPreDate()
    {
       return mBizDataset != null ? mBizDataset.getString("pre_date") : "";
    }

    public String getPrevName()
    {
       return mBizDataset != null ? mBizDataset.getString("prev_name") : "";
    }

    /**
    *  到期收益
    */
    public String getExpireYearPrice()
    {
       return mBizDataset != null ? mBizDataset.getString("expire_year_price") : "";
    }

    public String getQrpProp()
    {
       return mBizDataset != null ? mBizDataset.getString("qrp_prop") : "";
    }

    public String getPostponeFinished()
    {
       return mBizDataset != null ? mBizDataset.getString("postpone_finished") : "";
    }

    /**
    *  购回金额
    */
    public String getPurchaseBalance()
    {
       return mBizDataset != null ? mBizDataset.getString("purchase_balance") : "";
    }

    /**
    *  提前购回标志
    */
    public String getAdvPurchaseFlag()
    {
       return mBizDataset != null ? mBizDataset.getString("adv_purchase_flag") : "";
    }

    /**
    *  提前购回金额
    */
    public String getAdvPurchaseBanlance()
    {
       // The key is spelled "adv_purchase_banlance" and is looked up exactly as written, so the
       // dataset column must carry that same spelling for a value to be found.
       return mBizDataset != null ? mBizDataset.getString("adv_purchase_banlance") : "";
    }

    /**
    *  币种
    */
    public String getMoneyType()
    {
       return mBizDataset != null ? mBizDataset.getString("money_type") : "";
    }

    /**
    *  客户类别
    */
    public String getClientType()
    {
       return mBizDataset != null ? mBizDataset.getString("client_type") : "";
    }

    /**
    *  客户姓名
    */
    public String getClientName()
    {
       return mBizDataset != null ? mBizDataset.getString("client_name") : "";
    }

    /**
    *  资金帐号类别
    */
    public String getFundAccountType()
    {
       return mBizDataset != null ? mBizDataset.getString("fund_account_type") : "";
    }

    /**
    *  席位号
    */
    public String getSeatNo()
    {
       return mBizDataset != null ? mBizDataset.getString("seat_no") : "";
    }

    /**
    *  延期标志
    */
    public String getDelayFlag()
    {
       return mBizDataset != null ? mBizDataset.getString("delay_flag") : "";
    }

    /**
    *  冻结金额
    */
    public String getFrozenBalance()
    {
       return mBizDataset != null ? mBizDataset.getString("frozen_balance") : "";
    }

    public String getPerformAmt()
    {
       return mBizDataset != null ? mBizDataset.getString("perform_amt") : "";
    }

    /**
     * Like every getter here, this one does no conversion and returns the "perform_flag" cell as a
     * raw string, or "" when mBizDataset is null.
     */
    public String getPerformFlag()
    {
       return mBizDataset != null ? mBizDataset.getString("perform_flag") : "";
    }

}
