package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 客户基本资料信息查询
 */
public class MarginCustomerInfoQuery extends MarginTradePacket {
	
	/**
	 * 功能号415
	 */
	static public final int FUNCTION_ID		= 415;

	/**
	 * Function id 415 is assigned after the superclass has read the buffer, so it overrides any id
	 * set there.
	 */
	public MarginCustomerInfoQuery(byte[] buff){
		super(buff);
		mFuncId = FUNCTION_ID;
	}
	
	public MarginCustomerInfoQuery() {
		// Builds an empty outgoing request that carries function 415.
		super(FUNCTION_ID);
	}	


	/**
	 * 设置 tag:fund_account 业务: 资金帐号
	 */
	public void setFundAccount( String fundAccount)
	{
		// With no biz dataset, this setter and the others in this class discard their value
		// without error.
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "fund_account");
			
			// A row is added only when none exists, so several setters never produce more than the
			// one appended row.
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "fund_account", fundAccount);
		}

	}
	/**
	 * 设置 tag:password 业务: 密码
	 */
	public void setPassword( String password)
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "password");
			
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "password", password);
		}

	}
	/**
	 * 设置 tag:mac_addr 业务: MAC地址
	 */
	public void setMacAddr( String macAddr)
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "mac_addr");
			
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "mac_addr", macAddr);
		}

	}
	/**
	 * 设置 tag:op_entrust_way 业务: 委托方式
	 */
	public void setOpEntrustWay( String opEntrustWay)
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "op_entrust_way");
			
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "op_entrust_way", opEntrustWay);
		}

	}
	/**
	 * 设置 tag:op_station 业务: 工作站标识
	 */
	public void setOpStation( String opStation)
	{
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "op_station");
			
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "op_station", opStation);
		}

	}
	/**
	 * 获取 tag:branch_no 业务: 营业部代码
	 */
	public String getBranchNo()
	{
		// Returns "" when no dataset is attached, and otherwise returns the dataset's value
		// unchanged.
		return (mBizDataset!=null)?mBizDataset.getString( "branch_no"):"";
	}
	/**
	 * 设置 tag:branch_no 业务: 营业部代码
	 */
	public void setBranchNo( String branchNo)
	{
		// branch_no is both written to the request and read from the reply under the same tag.
		if (mBizDataset!=null)
		{
			mBizDataset.addColumn( "branch_no");
			
			if (mBizDataset.getRowCount() == 0) {
				mBizDataset.appendRow();
			}
			mBizDataset.updateString ( "branch_no", branchNo);
		}

	}
	/**
	 * 获取 tag:error_no 业务: 错误号
	 */
	public String getErrorNo()
	{
		// An empty result can come from a missing dataset, not only from a reply without an error.
		return (mBizDataset!=null)?mBizDataset.getString( "error_no"):"";
	}
	/**
	 * 获取 tag:error_info 业务: 错误原因
	 */
	@Override
	public String getErrorInfo()
	{
		// Overrides the superclass to read error_info from the biz dataset, giving "" when there
		// is none.
		return (mBizDataset!=null)?mBizDataset.getString( "error_info"):"";
	}
	/**
	 * 获取 tag:client_name 业务: 客户名称
	 */
	public String getClientName()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "client_name"):"";
	}
	/**
	 * 获取 tag:fund_card 业务: 客户密码卡ID
	 */
	public String getFundCard()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "fund_card"):"";
	}
	/**
	 * 获取 tag:id_kind 业务: 证件类别
	 */
	public String getIdKind()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "id_kind"):"";
	}
	/**
	 * 获取 tag:id_no 业务: 证件号码
	 */
	public String getIdNo()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "id_no"):"";
	}
	/**
	 * 获取 tag:last_name 业务: 客户中间昵称
	 */
	public String getLastName()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "last_name"):"";
	}
	/**
	 * 获取 tag:mail_name 业务: 收件人姓名
	 */
	public String getMailName()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "mail_name"):"";
	}
	/**
	 * 获取 tag:zipcode 业务: 通讯邮政编码
	 */
	public String getZipcode()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "zipcode"):"";
	}
	/**
	 * 获取 tag:address 业务: 地址
	 */
	public String getAddress()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "address"):"";
	}
	/**
	 * 获取 tag:id_address 业务: 身份证地址
	 */
	public String getIdAddress()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "id_address"):"";
	}
	/**
	 * 获取 tag:phonecode 业务: 电话号码
	 */
	public String getPhonecode()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "phonecode"):"";
	}
	/**
	 * 获取 tag:mobiletelephone 业务: 手机号码
	 */
	public String getMobiletelephone()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "mobiletelephone"):"";
	}
	/**
	 * 获取 tag:beeppager 业务: 传呼机
	 */
	public String getBeeppager()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "beeppager"):"";
	}
	/**
	 * 获取 tag:fax 业务: 传真
	 */
	public String getFax()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "fax"):"";
	}
	/**
	 * 获取 tag:e_mail 业务: 邮箱
	 */
	public String getEMail()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "e_mail"):"";
	}
	/**
	 * 获取 tag:risk_info 业务: 风险信息(类)
	 */
	public String getRiskInfo()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "risk_info"):"";
	}
	/**
	 * 获取 tag:risk_name 业务: 风险信息(类)说明
	 */
	public String getRiskName()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "risk_name"):"";
	}
	/**
	 * 获取 tag:account_data 业务: 是否开户资料编号
	 */
	public String getAccountData()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "account_data"):"";
	}
	/**
	 * 获取 tag:account_data_name 业务: 是否开户资料编号说明
	 */
	public String getAccountDataName()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "account_data_name"):"";
	}
	/**
	 * 获取 tag:organ_prop 业务: 机构性质编号
	 */
	public String getOrganProp()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "organ_prop"):"";
	}
	/**
	 * 获取 tag:organ_name 业务: 机构性质编号摘要
	 */
	public String getOrganName()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "organ_name"):"";
	}
	/**
	 * 获取 tag:client_group 业务: 客户类型编号
	 */
	public String getClientGroup()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "client_group"):"";
	}
	/**
	 * 获取 tag:group_name 业务: 客户类型编号摘要
	 */
	public String getGroupName()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "group_name"):"";
	}
	/**
	 * 获取 tag:profit_flag 业务: 获利方式编号
	 */
	public String getProfitFlag()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "profit_flag"):"";
	}
	/**
	 * 获取 tag:home_tel 业务: 家庭电话
	 */
	public String getHomeTel()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "home_tel"):"";
	}
	/**
	 * 获取 tag:id_begindate 业务: 证件有效期始
	 */
	public String getIdBegindate()
	{
		// The validity start and term are returned as raw strings. No date parsing happens here.
		return (mBizDataset!=null)?mBizDataset.getString( "id_begindate"):"";
	}
	/**
	 * 获取 tag:id_term 业务: 证件有效期
	 */
	public String getIdTerm()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "id_term"):"";
	}
	/**
	 * 获取 tag:term_flag 业务: 天数期限标志
	 */
	public String getTermFlag()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "term_flag"):"";
	}
	/**
	 * 获取 tag:client_sex 业务: 客户性别
	 */
	public String getClientSex()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "client_sex"):"";
	}
	/**
	 * 获取 tag:birthday 业务: 出生日期
	 */
	public String getBirthday()
	{
		// The birth date is returned as a raw string, and no format is checked.
		return (mBizDataset!=null)?mBizDataset.getString( "birthday"):"";
	}
	/**
	 * 获取 tag:id_status 业务: 证件审核状态
	 */
	public String getIdStatus()
	{
		return (mBizDataset!=null)?mBizDataset.getString( "id_status"):"";
	}

}
