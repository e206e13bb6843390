/*
 * Builds a fund-query request under function ID 652 and reads the fund rows it returns, all
 * through the inherited mBizDataset. Each setter adds its request column, appends a first row only
 * when the dataset has none, and writes the value, so setters can be called in any order and all
 * land in that one row. Each getter reads one response column by name and returns an empty string
 * when mBizDataset is null.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 数据包功能名称:基金查询</br>
 * 数据包功能描述:基金查询
 *
 */
public class MacsFundQueryAction extends MacsCommBiz{

	/**
	 * Function number for this request; the no-argument constructor passes it to the superclass,
	 * and the header constructor stores the same 652 in mFuncId.
	 */
	public static final int FUNCTION_ID=652;

	public MacsFundQueryAction(byte[] head){
		super(head);
		// Assigned after super(head) returns, so on this path mFuncId ends up as 652.
		mFuncId=652;
	}

	public MacsFundQueryAction(){
		super(FUNCTION_ID);
	}

	/** 组合字符串 */
	public void setPositionStr(String aValue){
		// With a null dataset the call does nothing and the value is silently dropped.
		if (mBizDataset!=null){
			mBizDataset.addColumn("vc_position_str");
			// Appends only when empty, so a later setter call, e.g. setRequestNum after
			// setPositionStr, writes into the same first row instead of adding a second one.
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			mBizDataset.updateString("vc_position_str", aValue);
		}
	}

	/** 请求数量 */
	public void setRequestNum(String aValue){
		if (mBizDataset!=null){
			mBizDataset.addColumn("l_request_num");
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			// The count is passed and stored as a string, through updateString.
			mBizDataset.updateString("l_request_num", aValue);
		}
	}

	/**
	 * 基金状态：”1”上架 ”0”下架 ””不做状态过滤，系统会根据产品的话务号信息做上下架的判断。
	 */
	public void setFundStatus(String aValue){
		if (mBizDataset!=null){
			mBizDataset.addColumn("fund_status");
			if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
			// aValue is written as given; nothing here limits it to "1", "0" or "".
			mBizDataset.updateString("fund_status", aValue);
		}
	}
    /**
     * <h5>funcDesc</h5>
     * <pre>
     * 数据包功能描述: 获取基金代码
     * </pre>
     */
    public String getFundCode( ){
        // Returns "" rather than null when the dataset is missing, so the return value alone can't
        // tell an absent dataset from an empty field.
        return mBizDataset!=null ? mBizDataset.getString("fund_code" ) : "";
    }
    /**
     * <h5>funcDesc</h5>
     * <pre>
     * 数据包功能描述: 设置基金代码
     * </pre>
     */
    public void setFundCode(String aValue){
        if (mBizDataset!=null){
            mBizDataset.addColumn("fund_code");
            if (mBizDataset.getRowCount()==0) mBizDataset.appendRow();
            mBizDataset.updateString("fund_code", aValue);
        }
    }
	/** 基金公司代码 */
	public String getFundCompany(){
		// Like each getter below, reads the named column from mBizDataset; numeric fields such as
		// nav, the investment minimums and total_share come back as text for the caller to parse.
		return mBizDataset!=null ? mBizDataset.getString("fund_company") : "";
	}

	/** 市场名称 */
	public String getExchangeName(){
		return mBizDataset!=null ? mBizDataset.getString("exchange_name") : "";
	}

	/** 基金名称 */
	public String getFundName(){
		return mBizDataset!=null ? mBizDataset.getString("fund_name") : "";
	}

	/** 基金净值 */
	public String getNav(){
		return mBizDataset!=null ? mBizDataset.getString("nav") : "";
	}

	/** 份额状态(上架 下架) */
	public String getStatus(){
		return mBizDataset!=null ? mBizDataset.getString("status") : "";
	}

	/** 份额状态(上架 下架)(翻译后) */
	public String getStatusName(){
		return mBizDataset!=null ? mBizDataset.getString("status_name") : "";
	}

	/** 个人首次投资最小金额 */
	public String getPersonInvest(){
		return mBizDataset!=null ? mBizDataset.getString("person_invest") : "";
	}

	/** 个人定投起点金额 */
	public String getPersonPace(){
		return mBizDataset!=null ? mBizDataset.getString("person_pace") : "";
	}

	/** 机构首次投资最小金额 */
	public String getMachInvest(){
		return mBizDataset!=null ? mBizDataset.getString("mach_invest") : "";
	}

	/** 机构定投起点金额 */
	public String getMachPace(){
		return mBizDataset!=null ? mBizDataset.getString("mach_pace") : "";
	}

	/** 收费类型 */
	public String getChargeType(){
		return mBizDataset!=null ? mBizDataset.getString("charge_type") : "";
	}

	/** 收费类型(后台翻译) */
	public String getTypeName(){
		return mBizDataset!=null ? mBizDataset.getString("type_name") : "";
	}

	/** 面值 */
	public String getParValue(){
		return mBizDataset!=null ? mBizDataset.getString("par_value") : "";
	}

	/** 单日赎回份额上限 */
	public String getRedeemLimitshare(){
		return mBizDataset!=null ? mBizDataset.getString("redeem_limitshare") : "";
	}

	/** 最小交易单位 */
	public String getSubUnit(){
		return mBizDataset!=null ? mBizDataset.getString("sub_unit") : "";
	}

	/** 基金总份额规模 */
	public String getTotalShare(){
		return mBizDataset!=null ? mBizDataset.getString("total_share") : "";
	}

	/** 延迟日期 */
	public String getDelayDate(){
		return mBizDataset!=null ? mBizDataset.getString("delay_date") : "";
	}

	/** 封闭期理财计划特有，最大发行规模，部分基金有，除此之外均为0 */
	public String getMaxsize(){
		return mBizDataset!=null ? mBizDataset.getString("maxsize") : "";
	}

	/** 修改日期 */
	public String getModifyDate(){
		return mBizDataset!=null ? mBizDataset.getString("modify_date") : "";
	}

	/** 基金类型 */
	public String getOfundType(){
		return mBizDataset!=null ? mBizDataset.getString("ofund_type") : "";
	}

	/** 基金类型(后台翻译) */
	public String getOfundTypeName(){
		return mBizDataset!=null ? mBizDataset.getString("ofund_type_name") : "";
	}

	/** 定位串 */
	public String getPositionStr(){
		return mBizDataset!=null ? mBizDataset.getString("position_str") : "";
	}

	/** 基金风险等级 */
	public String getFundRisklevel(){
		return mBizDataset!=null ? mBizDataset.getString("fund_risklevel") : "";
	}

	/** 基金风险等级(后台翻译) */
	public String getFundRisklevelName(){
		return mBizDataset!=null ? mBizDataset.getString("fund_risklevel_name") : "";
	}

	/**
	 * 如果余额低于基金可设定的定期定额定投的最小申请份额，则不允许设置定投计划，为0时不做判断，沿用定投起点金额判断
	 */
	public String getMinTimerBalance(){
		return mBizDataset!=null ? mBizDataset.getString("min_timer_balance") : "";
	}

}
