/*
 * Request and response packet for function 7723, sent on subsystem 103 through TradePacket. Each
 * setter makes sure its column exists, appends a first row if the dataset is empty, and then
 * writes into the current row. The first setter called therefore creates the single request row,
 * and later setters fill it in. Getters read named fields and fall back to "" when no dataset
 * exists, or to 0 for the two time fields read as long.
 */
package com.wellebex.armo.sdk.common.busi.trade.etf;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class ShEtfEntrustQuery extends TradePacket
{
	/**
	 * Used by both constructors, so built and parsed packets report the same function id.
	 */
	public final static int FUNCTION_ID = 7723;

	public ShEtfEntrustQuery( byte[] data)
	{
		super(data);
		// Set after super(data), so it replaces whatever function id the parent constructors left.
		mFuncId = FUNCTION_ID;
	}

	public ShEtfEntrustQuery()
	{
		// TradePacket supplies subsystem 103, and TradeBasePacket inserts branch_no and
		// entrust_safety from TradeFixedInputParam.
		super(FUNCTION_ID);
	}

	/**
	 * 设置密码，密码采取明文传输
	 * @param password
	 */
	public void setPassword(String password)
	{
		// Overrides the TradeBasePacket version, which uses insertString, with the addColumn,
		// appendRow and updateString sequence shared by every setter here.
		if(mBizDataset != null)
		{
			// The column has to exist before updateString can write to it, so it is added first.
			mBizDataset.addColumn("password");
			// A row is appended only when the dataset has none, so several setters called in a row
			// all write into the same single request row instead of adding one each.
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("password", password);
		}
	}

	/**
	 * 设置查询类型
	 * @param queryKind
	 */
	public void setQueryKind(String queryKind)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("query_kind");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("query_kind", queryKind);
		}
	}

	/**
	 * 设置查询方向
	 * @param queryType
	 */
	public void setQueryType(String queryType)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("query_type");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("query_type", queryType);
		}
	}

	/**
	 * 设置请求批号
	 * @param requestNum
	 */
	public void setRequestNum(String requestNum)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("request_num");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("request_num", requestNum);
		}
	}

	/**
	 * 设置版本号
	 * @param version
	 */
	public void setVersion(String version)
	{
		if(mBizDataset != null)
		{
			// Overrides TradeBasePacket.setVersion and writes the same "version" key through the
			// column-and-row sequence.
			mBizDataset.addColumn("version");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("version", version);
		}
	}

	/**
	 * 设置操作系统版本信息
	 * @param clientVer
	 */
	public void setClientVer(String clientVer)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("client_ver");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("client_ver", clientVer);
		}
	}

	/**
	 * 设置委托方式
	 * @param opEntrustWay
	 */
	public void setOpEntrustWay(String opEntrustWay)
	{
		if(mBizDataset != null)
		{
			// Writes the same "op_entrust_way" key that TradeBasePacket.setEntrustWay inserts.
			mBizDataset.addColumn("op_entrust_way");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("op_entrust_way", opEntrustWay);
		}
	}

	/**
	 * 设置操作站点
	 * @param opStation
	 */
	public void setOpStation(String opStation)
	{
		if(mBizDataset != null)
		{
			// Writes the same "op_station" key that TradeBasePacket.setOPStation inserts.
			mBizDataset.addColumn("op_station");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("op_station", opStation);
		}
	}

	/**
	 * 设置内网地址列表
	 * @param internalIp
	 */
	public void setInternalIp(String internalIp)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("internal_ip");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("internal_ip", internalIp);
		}
	}

	/**
	 * 设置委托安全信息
	 * @param entrustSafety
	 */
	public void setEntrustSafety(String entrustSafety)
	{
		if(mBizDataset != null)
		{
			// Uses the "entrust_safety" key that the building constructor already fills from
			// TradeFixedInputParam through setEtstSafety.
			mBizDataset.addColumn("entrust_safety");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_safety", entrustSafety);
		}
	}

	/**
	 * 设置mac地址
	 * @param macAddr
	 */
	public void setMacAddr(String macAddr)
	{
		if(mBizDataset != null)
		{
			// Writes the same "mac_addr" key as TradeBasePacket.setMacAddress.
			mBizDataset.addColumn("mac_addr");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("mac_addr", macAddr);
		}
	}

	/**
	 * 设置cpu信息
	 * @param cpuid
	 */
	public void setCpuid(String cpuid)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("cpuid");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("cpuid", cpuid);
		}
	}

	/**
	 * 设置硬盘信息
	 * @param diskSerialId
	 */
	public void setDiskSerialId(String diskSerialId)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("disk_serial_id");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("disk_serial_id", diskSerialId);
		}
	}

	/**
	 * 设置外网ip信息
	 * @param safetyInfo
	 */
	public void setSafetyInfo(String safetyInfo)
	{
		if(mBizDataset != null)
		{
			// Writes the same "safety_info" key as TradeBasePacket.setSafetyInfo.
			mBizDataset.addColumn("safety_info");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("safety_info", safetyInfo);
		}
	}

	/**
	 * 设置用户账号
	 * @param userCode
	 */
	public void setUserCode(String userCode)
	{
		if(mBizDataset != null)
		{
			// The column name "UserCode" is capitalized, unlike the lowercase keys used elsewhere.
			mBizDataset.addColumn("UserCode");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserCode", userCode);
		}
	}

	/**
	 * 设置会话号
	 * @param sessionNo
	 */
	public void setSessionNo(String sessionNo)
	{
		if(mBizDataset != null)
		{
			// "SessionNo" is a different column from the "session_no" key that
			// TradeBasePacket.setSessionNum and getSessionNum use.
			mBizDataset.addColumn("SessionNo");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("SessionNo", sessionNo);
		}
	}

	/**
	 * 设置用户私有字段1
	 * @param userParam1
	 */
	public void setUserParam1(String userParam1)
	{
		if(mBizDataset != null)
		{
			// The three UserParam setters differ only in the column name they write.
			mBizDataset.addColumn("UserParam1");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserParam1", userParam1);
		}
	}

	/**
	 * 设置用户私有字段2
	 * @param userParam2
	 */
	public void setUserParam2(String userParam2)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("UserParam2");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserParam2", userParam2);
		}
	}

	/**
	 * 设置用户私有字段3
	 * @param userParam3
	 */
	public void setUserParam3(String userParam3)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("UserParam3");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("UserParam3", userParam3);
		}
	}

	/**
	 * 取分公司代码
	 * @return branchNo           
	 */
	public String getBranchNo(){
		// Returns "" when there is no dataset, whereas the TradeBasePacket getters return null in
		// that case.
		if (mBizDataset!=null)
		{
			return mBizDataset.getString("branch_no");
		}
		else
		{
			return "";
		} 
	}

	/**
	 * 设置分公司代码
	 * @param branchNo 
	 */
	public void setBranchNo(String branchNo)
	{
		if(mBizDataset != null)
		{
			// Uses the "branch_no" key that the building constructor already fills from
			// TradeFixedInputParam through setBranchNum.
			mBizDataset.addColumn("branch_no");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("branch_no", branchNo);
		}
	}

	/**
	 * 取客户资金账户
	 * @return fundAccount        
	 */
	public String getFundAccount(){
		if (mBizDataset!=null)
		{
			return mBizDataset.getString("fund_account");
		}
		else
		{
			return "";
		} 
	}

	/**
	 * 设置客户资金账户
	 * @param fundAccount 
	 */
	public void setFundAccount(String fundAccount)
	{
		if(mBizDataset != null)
		{
			// Writes the same "fund_account" key as TradeBasePacket.setFundAccount.
			mBizDataset.addColumn("fund_account");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("fund_account", fundAccount);
		}
	}

	/**
	 * 取交易所类型 1-上海 0-深圳
	 * @return exchangeType        
	 */
	public String getExchangeType(){
		if (mBizDataset!=null)
		{
			return mBizDataset.getString("exchange_type");
		}
		else
		{
			return "";
		} 
	}

	/**
	 * 设置交易所类型 1-上海 0-深圳
	 * @param exchangeType 
	 */
	public void setExchangeType(String exchangeType)
	{
		if(mBizDataset != null)
		{
			// Overrides TradeBasePacket.setExchangeType; this version checks for a dataset and
			// creates the column and row before writing.
			mBizDataset.addColumn("exchange_type");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("exchange_type", exchangeType);
		}
	}

	/**
	 * 取股东代码
	 * @return stockAccount        
	 */
	public String getStockAccount(){
		if (mBizDataset!=null)
		{
			return mBizDataset.getString("stock_account");
		}
		else
		{
			return "";
		} 
	}

	/**
	 * 设置股东号查询
	 * @param stockAccount 
	 */
	public void setStockAccount(String stockAccount)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("stock_account");
			if(mBizDataset.getRowCount()==0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_account", stockAccount);
		}
	}

	/**
	 * 取证券代码
	 * @return stockCode        
	 */
	public String getStockCode(){
		if (mBizDataset!=null)
		{
			return mBizDataset.getString("stock_code");
		}
		else
		{
			return "";
		} 
	}

	/**
	 * 设置股票代码
	 * @param stockCode 
	 */
	public void setStockCode(String stockCode)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("stock_code");
			if(mBizDataset.getRowCount()==0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("stock_code", stockCode);
		}
	}

	/**
	 * 取委托号
	 * @return entrustNo        
	 */
	public String getEntrustNo(){
		if (mBizDataset!=null)
		{
			return mBizDataset.getString("entrust_no");
		}
		else
		{
			return "";
		} 
	}

	/**
	 * 设置委托号
	 * @param entrustNo 
	 */
	public void setEntrustNo(String entrustNo)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("entrust_no");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("entrust_no", entrustNo);
		}
	}

	/**
	 * 取定位串
	 * @return positionStr        
	 */
	public String getPositionStr(){
		if (mBizDataset!=null)
		{
			// The value is returned exactly as stored in "position_str".
			return mBizDataset.getString("position_str");
		}
		else
		{
			return "";
		} 
	}

	/**
	 * 设置定位串
	 * @param positionStr 
	 */
	public void setPositionStr(String positionStr)
	{
		if(mBizDataset != null)
		{
			mBizDataset.addColumn("position_str");
			if(mBizDataset.getRowCount() == 0)
			{
				mBizDataset.appendRow();
			}
			mBizDataset.updateString("position_str", positionStr);
		}
	}

	/**
	 * 撤单标志
	 * @return cancelFlag        
	 */
	public String getCancelFlag(){
		if (mBizDataset!=null)
		{
			// From here on, getters read response fields that have no setter in this class.
			return mBizDataset.getString("cancel_flag");
		}
		else
		{
			return "";
		}
	}

	/**
	 * 委托状态
	 * @return entrustStatus        
	 */
	public String getEntrustStatus(){
		if (mBizDataset!=null)
		{
			return mBizDataset.getString("entrust_status");
		}
		else
		{
			return "";
		}
	}

	/**
	 * 起始日期
	 * @return initDate        
	 */
	public String getInitDate(){
		if (mBizDataset!=null)
		{
			return mBizDataset.getString("init_date");
		}
		else
		{
			return "";
		}
	}

	/**
	 * 委托方式
	 * @return entrustWay        
	 */
	public String getEntrustWay(){
		if (mBizDataset!=null)
		{
			return mBizDataset.getString("entrust_way");
		}
		else
		{
			return "";
		}
	}

	/**
	 * 委托方式名称
	 * @return entrustWayName        
	 */
	public String getEntrustWayName(){
		if (mBizDataset!=null)
		{
			return mBizDataset.getString("entrust_way_name");
		}
		else
		{
			return "";
		}
	}

	/**
	 * 委托日期
	 * @return entrustDate        
	 */
	public String getEntrustDate(){
		if (mBizDataset!=null)
		{
			return mBizDataset.getString("entrust_date");
		}
		else
		{
			return "";
		}
	}

	/**
	 * 委托时间
	 * @return entrustTime        
	 */
	public long getEntrustTime(){
		if (mBizDataset!=null)
		{
			// Read with getLong rather than getString, so the fallback when there is no dataset is
			// 0 instead of "".
			return mBizDataset.getLong("entrust_time");
		}
		else
		{
			return 0;
		}
	}

	/**
	 * 客户代码
	 * @return clientId        
	 */
	public String getClientId(){
		if (mBizDataset!=null)
		{
			return mBizDataset.getString("client_id");
		}
		else
		{
			return "";
		}
	}

	/**
	 * 申请单元代码名称
	 * @return stockName        
	 */
	public String getStockName(){
		if (mBizDataset!=null)
		{
			return mBizDataset.getString("stock_name");
		}
		else
		{
			return "";
		}
	}

	/**
	 * 交易类型
	 * @return entrustType        
	 */
	public String getEntrustType(){
		if (mBizDataset!=null)
		{
			return mBizDataset.getString("entrust_type");
		}
		else
		{
			return "";
		}
	}

	/**
	 * 交易类型名称
	 * @return typeName        
	 */
	public String getTypeName(){
		if (mBizDataset!=null)
		{
			return mBizDataset.getString("type_name");
		}
		else
		{
			return "";
		}
	}

	/**
	 * 委托属性
	 * @return entrustProp        
	 */
	public String getEntrustProp(){
		if (mBizDataset!=null)
		{
			return mBizDataset.getString("entrust_prop");
		}
		else
		{
			return "";
		}
	}

	/**
	 * 委托属性名称
	 * @return propName        
	 */
	public String getPropName(){
		if (mBizDataset!=null)
		{
			return mBizDataset.getString("prop_name");
		}
		else
		{
			return "";
		}
	}

	/**
	 * 买卖方向
	 * @return entrustBs        
	 */
	public String getEntrustBs(){
		if (mBizDataset!=null)
		{
			return mBizDataset.getString("entrust_bs");
		}
		else
		{
			return "";
		}
	}

	/**
	 * 买卖方向名称
	 * @return bsName        
	 */
	public String getBsName(){
		if (mBizDataset!=null)
		{
			return mBizDataset.getString("bs_name");
		}
		else
		{
			return "";
		}
	}

	/**
	 * 申请单元（可撤）
	 * @return entrustBalance        
	 */
	public String getEntrustBalance(){
		if (mBizDataset!=null)
		{
			// Returned as the raw string with no numeric conversion.
			return mBizDataset.getString("entrust_balance");
		}
		else
		{
			return "";
		}
	}

	/**
	 * 委托数量
	 * @return entrustAmount        
	 */
	public String getEntrustAmount(){
		if (mBizDataset!=null)
		{
			return mBizDataset.getString("entrust_amount");
		}
		else
		{
			return "";
		}
	}

	/**
	 * 上次委托价格
	 * @return prevBalance        
	 */
	public String getPrevBalance(){
		if (mBizDataset!=null)
		{
			return mBizDataset.getString("prev_balance");
		}
		else
		{
			return "";
		}
	}

	/**
	 * 委托状态名称
	 * @return statusName        
	 */
	public String getStatusName(){
		if (mBizDataset!=null)
		{
			return mBizDataset.getString("status_name");
		}
		else
		{
			return "";
		}
	}

	/**
	 * 申报时间
	 * @return reportTime        
	 */
	public long getReportTime(){
		if (mBizDataset!=null)
		{
			// Like getEntrustTime, this is read as a long and falls back to 0.
			return mBizDataset.getLong("report_time");
		}
		else
		{
			return 0;
		}
	}

	/**
	 * 申报序号
	 * @return reportNo        
	 */
	public String getReportNo(){
		if (mBizDataset!=null)
		{
			return mBizDataset.getString("report_no");
		}
		else
		{
			return "";
		}
	}

}
