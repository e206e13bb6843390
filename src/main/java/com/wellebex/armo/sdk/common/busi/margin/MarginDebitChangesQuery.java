/*
 * Builds the request for a margin debt-flow query and reads its reply, on top of
 * MarginTradePacket, which supplies the mBizDataset table and the mFuncId code. A caller either
 * creates an empty packet and fills request columns through the setters, or wraps a received byte
 * buffer and reads reply columns through the getters. Every accessor first checks that mBizDataset
 * is not null: a setter then does nothing and a getter returns an empty string. Setters keep all
 * request fields on one shared row, and every value travels as a string, numbers and dates
 * included, with no parsing or checking here.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
 * 融资融券负债流水查询。<br>
 * 
 * <p>查询条件：</p><br>
 * <table border="1">
 *  <tr><td>fund_account</td><td><charset>string[200.1]</charset>资金账号</td></tr>
 *  <tr><td>password</td><td><charset>string[20.1]</charset>密码</td></tr>
 *  <tr><td>begin_date</td><td><charset>string[9.1]</charset>起始日期</td></tr>
 *  <tr><td>end_date</td><td><charset>string[9.1]</charset>截止日期</td></tr>
 *  <tr><td>stock_account</td><td><charset>string[20.1]</charset>股东代码</td></tr>
 *  <tr><td>stock_code</td><td><charset>string[20.1]</charset>证券代码</td></tr>
 * </table><br>
 * <p>查询结果：</p><br>
 * <table border="1">
 *  <tr><td>serial_no</td><td><charset>string[6.1]</charset>流水编号</td></tr>
 *  <tr><td>init_date</td><td><charset>string[9.1]</charset>发生日期</td></tr>
 *  <tr><td>stock_account</td><td><charset>string[20.1]</charset>股东代码</td></tr>
 *  <tr><td>compact_type</td><td><charset>string[2.1]</charset>负债类型</td></tr>
 *  <tr><td>entrust_no</td><td><charset>string[11.1]</charset>合同号</td></tr>
 *  <tr><td>business_flag</td><td><charset>string[4.1]</charset>业务标识</td></tr>
 *   <tr><td>business_name</td><td><charset>string[100.1]</charset>业务名称</td></tr>
 *  <tr><td>stock_code</td><td><charset>string[20.1]</charset>证券代码</td></tr>
 *  <tr><td>stock_name</td><td><charset>string[100.1]</charset>证券名称</td></tr>
 *  <tr><td>occur_amount</td><td><charset>string[12.2]</charset>发生数量</td></tr>
 *   <tr><td>post_amount</td><td><charset>string[12.2]</charset>后整数量</td></tr>
 *  <tr><td>business_price</td><td><charset>string[12.3]</charset>成交价格</td></tr>
 *  <tr><td>occur_balance</td><td><charset>string[16.2]</charset>发生金额</td></tr>
 *  <tr><td>post_balance</td><td><charset>string[16.2]</charset>后整金额</td></tr>
 *  <tr><td>remark</td><td><charset>string[256.1]</charset>备注</td></tr>
 *   <tr><td>money_type</td><td><charset>string[3.1]</charset>币种</td></tr>
 *   <tr><td>occur_fare</td><td><charset>string[16.2]</charset>发生费用</td></tr>
 *   <tr><td>post_fare</td><td><charset>string[16.2]</charset>后整费用</td></tr>
 *   <tr><td>occur_interest</td><td><charset>string[16.2]</charset>发生利息</td></tr>
 *   <tr><td>post_interest</td><td><charset>string[16.2]</charset>后整利息</td></tr>
 * </table><br>
 */
public class MarginDebitChangesQuery extends MarginTradePacket {

	/**
	 * Function number used by the no-argument constructor; the buffer constructor assigns the same
	 * value as a literal, so both paths leave the packet tagged 728.
	 */
	public static final int	FUNCTION_ID = 728;

	/**
	 * 根据数据包初始化数据
	 */
	public MarginDebitChangesQuery(byte[] buffer) {
		// Passes the received bytes to the parent constructor, which decides what ends up in
		// mBizDataset for the getters below to read.
		super(buffer);
		// Assigned after super(buffer) returns, so mFuncId ends as 728 whatever the parent
		// constructor left in it.
		this.mFuncId = 728;
	}

	/**
	 * 初始化数据
	 */
	public MarginDebitChangesQuery() {
		// Gives the parent only the function number; the setters then add request columns to
		// whatever dataset the parent prepared.
		super(FUNCTION_ID);
	}
	
    /** 
	 * 功能：<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][14][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public void setVersion(String version){
    	// With a null dataset this setter, like every other one here, returns without effect and
    	// throws nothing, so a lost value gives no sign at the call site.
    	if (mBizDataset != null) {
           // Registers the column before writing, so a field reaches the dataset from this class
           // only once its setter has run.
           mBizDataset.addColumn("version");
           // An empty table has no row to write into, so the first setter called appends one;
           // later setters see a count of one and reuse it. For example, setVersion then
           // setPassword leaves one row holding both version and password, never two rows.
           if (mBizDataset.getRowCount() == 0) {
               mBizDataset.appendRow();
           }
           // Writes the caller's string as given; no trimming or check against the declared size
           // happens here.
           mBizDataset.updateString("version", version);
        }
    }    /** 
	 * 功能：<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][20][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public void setClientVer(String clientVer){
    	if (mBizDataset != null) {
           // Same pattern as setVersion under client_ver; because each setter names its own column
           // and shares the one row, the order of setter calls does not change the result.
           mBizDataset.addColumn("client_ver");
           if (mBizDataset.getRowCount() == 0) {
               mBizDataset.appendRow();
           }
           mBizDataset.updateString("client_ver", clientVer);
        }
    }    /** 
	 * 功能：<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][20][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public void setOpStation(String opStation){
    	if (mBizDataset != null) {
           mBizDataset.addColumn("op_station");
           if (mBizDataset.getRowCount() == 0) {
               mBizDataset.appendRow();
           }
           mBizDataset.updateString("op_station", opStation);
        }
    }    /** 
	 * 功能：<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][20][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public void setInternalIp(String internalIp){
    	if (mBizDataset != null) {
           // The column name is a literal written twice, in addColumn and updateString; both must
           // change together or the value is written to a column that was never added.
           mBizDataset.addColumn("internal_ip");
           if (mBizDataset.getRowCount() == 0) {
               mBizDataset.appendRow();
           }
           mBizDataset.updateString("internal_ip", internalIp);
        }
    }    /** 
	 * 功能：<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][20][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public void setEntrustSafety(String entrustSafety){
    	if (mBizDataset != null) {
           // Like the other device and security fields above and below, the value is copied into
           // the row as text and its content is not examined.
           mBizDataset.addColumn("entrust_safety");
           if (mBizDataset.getRowCount() == 0) {
               mBizDataset.appendRow();
           }
           mBizDataset.updateString("entrust_safety", entrustSafety);
        }
    }    /** 
	 * 功能：<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][20][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public void setMacAddr(String macAddr){
    	if (mBizDataset != null) {
           mBizDataset.addColumn("mac_addr");
           if (mBizDataset.getRowCount() == 0) {
               mBizDataset.appendRow();
           }
           mBizDataset.updateString("mac_addr", macAddr);
        }
    }    /** 
	 * 功能：<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][64][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public void setCpuid(String cpuid){
    	if (mBizDataset != null) {
           mBizDataset.addColumn("cpuid");
           if (mBizDataset.getRowCount() == 0) {
               mBizDataset.appendRow();
           }
           mBizDataset.updateString("cpuid", cpuid);
        }
    }    /** 
	 * 功能：<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][64][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public void setDiskSerialId(String diskSerialId){
    	if (mBizDataset != null) {
           mBizDataset.addColumn("disk_serial_id");
           if (mBizDataset.getRowCount() == 0) {
               mBizDataset.appendRow();
           }
           mBizDataset.updateString("disk_serial_id", diskSerialId);
        }
    }    /** 
	 * 功能：<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][100][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public void setSafetyInfo(String safetyInfo){
    	if (mBizDataset != null) {
           mBizDataset.addColumn("safety_info");
           if (mBizDataset.getRowCount() == 0) {
               mBizDataset.appendRow();
           }
           mBizDataset.updateString("safety_info", safetyInfo);
        }
    }    /** 
	 * 功能：<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][2][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public void setOpEntrustWay(String opEntrustWay){
    	if (mBizDataset != null) {
           // Goes into the same single request row as every other setter's value.
           mBizDataset.addColumn("op_entrust_way");
           if (mBizDataset.getRowCount() == 0) {
               mBizDataset.appendRow();
           }
           mBizDataset.updateString("op_entrust_way", opEntrustWay);
        }
    }    /** 
	 * 功能：密码<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][20][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public void setPassword(String password){
    	if (mBizDataset != null) {
           // The password is stored as an ordinary string column beside the other fields; nothing
           // here masks or encodes it.
           mBizDataset.addColumn("password");
           if (mBizDataset.getRowCount() == 0) {
               mBizDataset.appendRow();
           }
           mBizDataset.updateString("password", password);
        }
    }    /** 
	 * 功能：开始日期<br>
	 * 备注：格式：YYYYMMDD<br>
	 * <PRE>
	 * <charset>[string][9][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public void setBeginDate(String beginDate){
    	if (mBizDataset != null) {
           // The caller must supply the text already in the format named in the doc comment; no
           // date object is converted and begin_date is never compared with end_date here.
           mBizDataset.addColumn("begin_date");
           if (mBizDataset.getRowCount() == 0) {
               mBizDataset.appendRow();
           }
           mBizDataset.updateString("begin_date", beginDate);
        }
    }    /** 
	 * 功能：结束日期<br>
	 * 备注：格式：YYYYMMDD<br>
	 * <PRE>
	 * <charset>[string][9][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public void setEndDate(String endDate){
    	if (mBizDataset != null) {
           // Pairs with setBeginDate; leaving either unset simply means its column is not added by
           // this class.
           mBizDataset.addColumn("end_date");
           if (mBizDataset.getRowCount() == 0) {
               mBizDataset.appendRow();
           }
           mBizDataset.updateString("end_date", endDate);
        }
    }    /** 
	 * 功能：请求数量<br>
	 * 备注：表示当前最多需要返回多少条信息<br>
	 * <PRE>
	 * <charset>[string][10][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public void setRequestNum(String requestNum){
    	if (mBizDataset != null) {
           // The count is passed as a string, so a caller holding an int converts it first, for
           // example String.valueOf(50) gives "50"; no range check is made.
           mBizDataset.addColumn("request_num");
           if (mBizDataset.getRowCount() == 0) {
               mBizDataset.appendRow();
           }
           mBizDataset.updateString("request_num", requestNum);
        }
    }    /** 
	 * 功能：英文客户<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][1][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public void setEnBusinessFlag(String enBusinessFlag){
    	if (mBizDataset != null) {
           mBizDataset.addColumn("en_business_flag");
           if (mBizDataset.getRowCount() == 0) {
               mBizDataset.appendRow();
           }
           mBizDataset.updateString("en_business_flag", enBusinessFlag);
        }
    }    /** 
	 * 功能：排序方向<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][1][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public void setSortDirection(String sortDirection){
    	if (mBizDataset != null) {
           // Sort direction is taken as a one-character string and stored without validation.
           mBizDataset.addColumn("sort_direction");
           if (mBizDataset.getRowCount() == 0) {
               mBizDataset.appendRow();
           }
           mBizDataset.updateString("sort_direction", sortDirection);
        }
    }    /** 
	 * 功能：用户编码<br>
	 * 备注：由系统分配的用户唯一编码标识<br>
	 * <PRE>
	 * <charset>[string][32][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public void setUserCode(String userCode){
    	if (mBizDataset != null) {
           // Unlike the snake_case fields above, this and the session and user-parameter setters
           // use mixed-case column names; the exact spelling, capitals included, is what gets
           // written.
           mBizDataset.addColumn("UserCode");
           if (mBizDataset.getRowCount() == 0) {
               mBizDataset.appendRow();
           }
           mBizDataset.updateString("UserCode", userCode);
        }
    }    /** 
	 * 功能：会话编号<br>
	 * 备注：登录成功后分配的会话编号<br>
	 * <PRE>
	 * <charset>[string][16][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public void setSessionNo(String sessionNo){
    	if (mBizDataset != null) {
           mBizDataset.addColumn("SessionNo");
           if (mBizDataset.getRowCount() == 0) {
               mBizDataset.appendRow();
           }
           mBizDataset.updateString("SessionNo", sessionNo);
        }
    }    /** 
	 * 功能：用户自定义参数<br>
	 * 备注：由用户自行定义的参数<br>
	 * <PRE>
	 * <charset>[string][64][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public void setUserParam1(String userParam1){
    	if (mBizDataset != null) {
           // The three user-parameter setters differ only in the column they write: UserParam1,
           // UserParam2 or UserParam3.
           mBizDataset.addColumn("UserParam1");
           if (mBizDataset.getRowCount() == 0) {
               mBizDataset.appendRow();
           }
           mBizDataset.updateString("UserParam1", userParam1);
        }
    }    /** 
	 * 功能：用户自定义参数<br>
	 * 备注：由用户自行定义的参数<br>
	 * <PRE>
	 * <charset>[string][64][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public void setUserParam2(String userParam2){
    	if (mBizDataset != null) {
           mBizDataset.addColumn("UserParam2");
           if (mBizDataset.getRowCount() == 0) {
               mBizDataset.appendRow();
           }
           mBizDataset.updateString("UserParam2", userParam2);
        }
    }    /** 
	 * 功能：用户自定义参数<br>
	 * 备注：由用户自行定义的参数<br>
	 * <PRE>
	 * <charset>[string][64][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public void setUserParam3(String userParam3){
    	if (mBizDataset != null) {
           mBizDataset.addColumn("UserParam3");
           if (mBizDataset.getRowCount() == 0) {
               mBizDataset.appendRow();
           }
           mBizDataset.updateString("UserParam3", userParam3);
        }
    }    /** 
	 * 功能：交易市场<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][1][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public String getExchangeType(){
    	if (mBizDataset != null) {
    		// Reads the same exchange_type column that setExchangeType writes, so one name serves
    		// both the request and the reply side.
    		return mBizDataset.getString("exchange_type");
    	}
    	// Here and in every getter an empty string stands in for a missing dataset, so an empty
    	// result may mean either no dataset or an empty field.
    	return "";
    }

    /** 
	 * 功能：交易市场<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][1][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public void setExchangeType(String exchangeType){
    	if (mBizDataset != null) {
           // Like the other paired setters, it shares the single request row created by whichever
           // setter ran first.
           mBizDataset.addColumn("exchange_type");
           if (mBizDataset.getRowCount() == 0) {
               mBizDataset.appendRow();
           }
           mBizDataset.updateString("exchange_type", exchangeType);
        }
    }    /** 
	 * 功能：资金账号<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][20][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public String getFundAccount(){
    	if (mBizDataset != null) {
    		// Reads fund_account, which is also a query condition set through setFundAccount
    		// below.
    		return mBizDataset.getString("fund_account");
    	}
    	return "";
    }

    /** 
	 * 功能：资金账号<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][20][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public void setFundAccount(String fundAccount){
    	if (mBizDataset != null) {
           mBizDataset.addColumn("fund_account");
           if (mBizDataset.getRowCount() == 0) {
               mBizDataset.appendRow();
           }
           mBizDataset.updateString("fund_account", fundAccount);
        }
    }    /** 
	 * 功能：位置串<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][20][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public String getPositionStr(){
    	if (mBizDataset != null) {
    		// Paired with setPositionStr over the position_str column; this class stores and
    		// returns the text without interpreting it.
    		return mBizDataset.getString("position_str");
    	}
    	return "";
    }

    /** 
	 * 功能：位置串<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][20][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public void setPositionStr(String positionStr){
    	if (mBizDataset != null) {
           mBizDataset.addColumn("position_str");
           if (mBizDataset.getRowCount() == 0) {
               mBizDataset.appendRow();
           }
           mBizDataset.updateString("position_str", positionStr);
        }
    }    /** 
	 * 功能：分支机构<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][20][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public String getBranchNo(){
    	if (mBizDataset != null) {
    		return mBizDataset.getString("branch_no");
    	}
    	return "";
    }

    /** 
	 * 功能：分支机构<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][20][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public void setBranchNo(String branchNo){
    	if (mBizDataset != null) {
           mBizDataset.addColumn("branch_no");
           if (mBizDataset.getRowCount() == 0) {
               mBizDataset.appendRow();
           }
           mBizDataset.updateString("branch_no", branchNo);
        }
    }    /** 
	 * 功能：客户代码<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][20][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public String getClientId(){
    	if (mBizDataset != null) {
    		return mBizDataset.getString("client_id");
    	}
    	return "";
    }

    /** 
	 * 功能：客户代码<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][20][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public void setClientId(String clientId){
    	if (mBizDataset != null) {
           mBizDataset.addColumn("client_id");
           if (mBizDataset.getRowCount() == 0) {
               mBizDataset.appendRow();
           }
           mBizDataset.updateString("client_id", clientId);
        }
    }    /** 
	 * 功能：股东账号<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][20][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public String getStockAccount(){
    	if (mBizDataset != null) {
    		// stock_account and stock_code appear both as query conditions and as reply fields, so
    		// one getter serves either side depending on whether the packet was built empty or
    		// from a buffer.
    		return mBizDataset.getString("stock_account");
    	}
    	return "";
    }

    /** 
	 * 功能：股东账号<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][20][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public void setStockAccount(String stockAccount){
    	if (mBizDataset != null) {
           mBizDataset.addColumn("stock_account");
           if (mBizDataset.getRowCount() == 0) {
               mBizDataset.appendRow();
           }
           mBizDataset.updateString("stock_account", stockAccount);
        }
    }    /** 
	 * 功能：证券代码<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][20][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public String getStockCode(){
    	if (mBizDataset != null) {
    		return mBizDataset.getString("stock_code");
    	}
    	return "";
    }

    /** 
	 * 功能：证券代码<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][20][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public void setStockCode(String stockCode){
    	if (mBizDataset != null) {
           mBizDataset.addColumn("stock_code");
           if (mBizDataset.getRowCount() == 0) {
               mBizDataset.appendRow();
           }
           mBizDataset.updateString("stock_code", stockCode);
        }
    }    /** 
	 * 功能：流水编号<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][6][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public String getSerialNo(){
    	if (mBizDataset != null) {
    		// serial_no has both a getter and a setter, so it can be read from a reply and also
    		// placed into a request.
    		return mBizDataset.getString("serial_no");
    	}
    	return "";
    }

    /** 
	 * 功能：流水编号<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][6][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public void setSerialNo(String serialNo){
    	if (mBizDataset != null) {
           mBizDataset.addColumn("serial_no");
           if (mBizDataset.getRowCount() == 0) {
               mBizDataset.appendRow();
           }
           mBizDataset.updateString("serial_no", serialNo);
        }
    }    /** 
	 * 功能：负债类型<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][2][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public String getCompactType(){
    	if (mBizDataset != null) {
    		return mBizDataset.getString("compact_type");
    	}
    	return "";
    }

    /** 
	 * 功能：负债类型<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][2][1]</charset>
	 * </PRE>
	 * <p>
	 */
    public void setCompactType(String compactType){
    	if (mBizDataset != null) {
           mBizDataset.addColumn("compact_type");
           if (mBizDataset.getRowCount() == 0) {
               mBizDataset.appendRow();
           }
           mBizDataset.updateString("compact_type", compactType);
        }
    }    /** 
	 * 功能：错误代码<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][20][1]</charset>
	 * </PRE>
	 * <p>
	 */
	public String getErrorNo(){
		if (mBizDataset != null) {
			// Not marked @Override, unlike getErrorInfo below; it reads the error_no column from
			// this packet's own dataset.
			return mBizDataset.getString("error_no");
		}
		return "";
	}

    /** 
	 * 功能：错误信息<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][256][1]</charset>
	 * </PRE>
	 * <p>
	 */
	@Override
	public String getErrorInfo(){
		if (mBizDataset != null) {
			// Overrides the parent's version so the error text comes from the error_info column of
			// mBizDataset; with no dataset it yields an empty string instead of deferring to the
			// parent.
			return mBizDataset.getString("error_info");
		}
		return "";
	}


		/**
	 * 功能：发生日期<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][9][1]</charset>
	 * </PRE>
	 * <p>
	 */
	public String getInitDate(){
		if (mBizDataset != null) {
    		// From here to the end, fields have getters but no setters, so they can be read from a
    		// decoded reply but cannot be placed into a request by this class.
    		return mBizDataset.getString("init_date");
    	}
    	return "";
	}
		/**
	 * 功能：批次号<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][15][1]</charset>
	 * </PRE>
	 * <p>
	 */
	public String getBatchNo(){
		if (mBizDataset != null) {
    		// batch_no is read the same way even though it is not among the reply fields listed in
    		// the class comment.
    		return mBizDataset.getString("batch_no");
    	}
    	return "";
	}
		/**
	 * 功能：负债类型<br>
	 * 备注：0，融资负债; 1,融券负债<br>
	 * <PRE>
	 * <charset>[string][22][1]</charset>
	 * </PRE>
	 * <p>
	 */
	public String getDebitType(){
		if (mBizDataset != null) {
    		// Returns the raw code text; turning it into a meaning is left to the caller.
    		return mBizDataset.getString("debit_type");
    	}
    	return "";
	}
		/**
	 * 功能：上报账户号<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][200][1]</charset>
	 * </PRE>
	 * <p>
	 */
	public String getReportAccount(){
		if (mBizDataset != null) {
    		return mBizDataset.getString("report_account");
    	}
    	return "";
	}
		/**
	 * 功能：股票名称<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][100][1]</charset>
	 * </PRE>
	 * <p>
	 */
	public String getStockName(){
		if (mBizDataset != null) {
    		return mBizDataset.getString("stock_name");
    	}
    	return "";
	}
		/**
	 * 功能：业务标识<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][4][1]</charset>
	 * </PRE>
	 * <p>
	 */
	public String getBusinessFlag(){
		if (mBizDataset != null) {
    		return mBizDataset.getString("business_flag");
    	}
    	return "";
	}
		/**
	 * 功能：业务名称<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][100][1]</charset>
	 * </PRE>
	 * <p>
	 */
	public String getBusinessName(){
		if (mBizDataset != null) {
    		return mBizDataset.getString("business_name");
    	}
    	return "";
	}
		/**
	 * 功能：发生数量<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][12.2][1]</charset>
	 * </PRE>
	 * <p>
	 */
	public String getOccurAmount(){
		if (mBizDataset != null) {
    		// Quantities, prices and amounts come back as text; a caller needing arithmetic must
    		// parse them, for example new BigDecimal("1500.00"), which keeps the two decimal
    		// places exactly as sent.
    		return mBizDataset.getString("occur_amount");
    	}
    	return "";
	}
		/**
	 * 功能：后整数量<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][12.2][1]</charset>
	 * </PRE>
	 * <p>
	 */
	public String getPostAmount(){
		if (mBizDataset != null) {
    		return mBizDataset.getString("post_amount");
    	}
    	return "";
	}
		/**
	 * 功能：成交价位<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][12.3][1]</charset>
	 * </PRE>
	 * <p>
	 */
	public String getBusinessPrice(){
		if (mBizDataset != null) {
    		// The price is returned as text like the amounts, with no conversion.
    		return mBizDataset.getString("business_price");
    	}
    	return "";
	}
		/**
	 * 功能：发生金额<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][16.2][1]</charset>
	 * </PRE>
	 * <p>
	 */
	public String getOccurBalance(){
		if (mBizDataset != null) {
    		return mBizDataset.getString("occur_balance");
    	}
    	return "";
	}
		/**
	 * 功能：后整金额<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][16.2][1]</charset>
	 * </PRE>
	 * <p>
	 */
	public String getPostBalance(){
		if (mBizDataset != null) {
    		// post_balance is a separate column from occur_balance; this class does not derive one
    		// from the other and returns each as sent.
    		return mBizDataset.getString("post_balance");
    	}
    	return "";
	}
		/**
	 * 功能：备注<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][256][1]</charset>
	 * </PRE>
	 * <p>
	 */
	public String getRemark(){
		if (mBizDataset != null) {
    		return mBizDataset.getString("remark");
    	}
    	return "";
	}
		/**
	 * 功能：币种<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][3][1]</charset>
	 * </PRE>
	 * <p>
	 */
	public String getMoneyType(){
		if (mBizDataset != null) {
    		return mBizDataset.getString("money_type");
    	}
    	return "";
	}
		/**
	 * 功能：合同号<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][11][1]</charset>
	 * </PRE>
	 * <p>
	 */
	public String getEntrustNo(){
		if (mBizDataset != null) {
    		return mBizDataset.getString("entrust_no");
    	}
    	return "";
	}
		/**
	 * 功能：发生费用<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][16.2][1]</charset>
	 * </PRE>
	 * <p>
	 */
	public String getOccurFare(){
		if (mBizDataset != null) {
    		// Fare and interest fields follow the same rule: each occur and post pair is two
    		// independent columns returned as text.
    		return mBizDataset.getString("occur_fare");
    	}
    	return "";
	}
		/**
	 * 功能：后整费用<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][16.2][1]</charset>
	 * </PRE>
	 * <p>
	 */
	public String getPostFare(){
		if (mBizDataset != null) {
    		return mBizDataset.getString("post_fare");
    	}
    	return "";
	}
		/**
	 * 功能：发生利息<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][16.2][1]</charset>
	 * </PRE>
	 * <p>
	 */
	public String getOccurInterest(){
		if (mBizDataset != null) {
    		return mBizDataset.getString("occur_interest");
    	}
    	return "";
	}
		/**
	 * 功能：后整利息<br>
	 * 备注：<br>
	 * <PRE>
	 * <charset>[string][16.2][1]</charset>
	 * </PRE>
	 * <p>
	 */
	public String getPostInterest(){
		if (mBizDataset != null) {
    		// Like every getter here, it never calls addColumn or appendRow, so reading any field
    		// leaves the request columns and row count as they were.
    		return mBizDataset.getString("post_interest");
    	}
    	return "";
	}
}
