/*
 * Builds the request for function 714, which by its name queries collateral securities, and reads
 * that request's reply. Everything goes through the inherited dataset mBizDataset. Each setter
 * adds its column, creates a row if none exists, and writes its string. Each getter reads one
 * column by name. Three columns, exchange_type, stock_code and position_str, have both a setter
 * and a getter under the same name, so one packet exposes written and read values through one
 * column. While mBizDataset is null, setters change nothing and getters return an empty string.
 */
package com.wellebex.armo.sdk.common.busi.margin;

/**
*
*担保品信息查询（714）
*/
public class MarginSecuAssureInfoQuery extends MarginTradePacket {

		/**
		 * This is the function number for the request. The byte-array constructor narrows it to
		 * short, and 714 fits without loss.
		 */
		public static final int FUNCTION_ID = 714;
		/**
		 * 从字节数组构造，内部使用
		 * @param abyData 字节数组
		 */
		public MarginSecuAssureInfoQuery(byte[] abyData) {
			super(abyData);
			// This runs after super returns, so it overrides any function id the superclass
			// constructor set while reading the bytes.
			mFuncId = (short)FUNCTION_ID;
		}
		/**
		 * 功能号构造
		 *
		 */
		public MarginSecuAssureInfoQuery() {
			// This path starts from the function number alone, with no received bytes.
			super(FUNCTION_ID);
		}
		
		/**
		 * @param sVersion
		 *            交易通讯协议的软件版本号
		 *            
		 */
		public void setVersion(String sVersion) {
			
			// A null dataset makes this and every other setter a silent no-op, and the caller gets
			// no error.
			if (mBizDataset != null) {
				mBizDataset.addColumn("version");

				// A row is appended only when the count is zero. The first setter called creates
				// it, and each later setter writes into the existing row instead of adding one.
				if (mBizDataset.getRowCount() == 0)
					mBizDataset.appendRow();

				mBizDataset.updateString("version", sVersion);
			}
		}

		/**
		 * @param sClientVer
		 *            客户端内部版本号
		 *            
		 */
		public void setClientVer(String sClientVer) {
			
			if (mBizDataset != null) {
				mBizDataset.addColumn("client_ver");

				if (mBizDataset.getRowCount() == 0)
					mBizDataset.appendRow();

				mBizDataset.updateString("client_ver", sClientVer);
			}
		}

		/**
		 * @param sOpStation
		 *            用于填写硬件信息(网卡MAC+CPUID+硬盘序号)
		 *            
		 */
		public void setOpStation(String sOpStation) {
			
			if (mBizDataset != null) {
				mBizDataset.addColumn("op_station");

				if (mBizDataset.getRowCount() == 0)
					mBizDataset.appendRow();

				mBizDataset.updateString("op_station", sOpStation);
			}
		}

		/**
		 * @param sInternalIp
		 *            终端IP
		 *            
		 */
		public void setInternalIp(String sInternalIp) {
			
			if (mBizDataset != null) {
				mBizDataset.addColumn("internal_ip");

				if (mBizDataset.getRowCount() == 0)
					mBizDataset.appendRow();

				mBizDataset.updateString("internal_ip", sInternalIp);
			}
		}

		/**
		 * @param sEntrustSafety
		 *            应用安全
		 *            
		 */
		public void setEntrustSafety(String sEntrustSafety) {
			
			if (mBizDataset != null) {
				mBizDataset.addColumn("entrust_safety");

				if (mBizDataset.getRowCount() == 0)
					mBizDataset.appendRow();

				mBizDataset.updateString("entrust_safety", sEntrustSafety);
			}
		}

		/**
		 * @param sMacAddr
		 *            MAC地址
		 *            
		 */
		public void setMacAddr(String sMacAddr) {
			
			if (mBizDataset != null) {
				mBizDataset.addColumn("mac_addr");

				if (mBizDataset.getRowCount() == 0)
					mBizDataset.appendRow();

				mBizDataset.updateString("mac_addr", sMacAddr);
			}
		}

		/**
		 * @param sCpuid
		 *            CPUID
		 *            
		 */
		public void setCpuid(String sCpuid) {
			
			if (mBizDataset != null) {
				mBizDataset.addColumn("cpuid");

				if (mBizDataset.getRowCount() == 0)
					mBizDataset.appendRow();

				mBizDataset.updateString("cpuid", sCpuid);
			}
		}

		/**
		 * @param sDiskSerialId
		 *            磁盘序列号
		 *            
		 */
		public void setDiskSerialId(String sDiskSerialId) {
			
			if (mBizDataset != null) {
				mBizDataset.addColumn("disk_serial_id");

				if (mBizDataset.getRowCount() == 0)
					mBizDataset.appendRow();

				mBizDataset.updateString("disk_serial_id", sDiskSerialId);
			}
		}

		/**
		 * @param sSafetyInfo
		 *            安全信息
		 *            
		 */
		public void setSafetyInfo(String sSafetyInfo) {
			
			if (mBizDataset != null) {
				mBizDataset.addColumn("safety_info");

				if (mBizDataset.getRowCount() == 0)
					mBizDataset.appendRow();

				mBizDataset.updateString("safety_info", sSafetyInfo);
			}
		}

		/**
		 * @param sOpEntrustWay
		 *            下单方式
		 *            
		 */
		public void setOpEntrustWay(String sOpEntrustWay) {
			
			if (mBizDataset != null) {
				mBizDataset.addColumn("op_entrust_way");

				if (mBizDataset.getRowCount() == 0)
					mBizDataset.appendRow();

				mBizDataset.updateString("op_entrust_way", sOpEntrustWay);
			}
		}

		/**
		 * @param sPassword
		 *            交易密码
		 *            
		 */
		public void setPassword(String sPassword) {
			
			if (mBizDataset != null) {
				mBizDataset.addColumn("password");

				if (mBizDataset.getRowCount() == 0)
					mBizDataset.appendRow();

				mBizDataset.updateString("password", sPassword);
			}
		}

		
		/**
		 * @param branchNo
		 *            机构代码
		 *            
		 */
		public void setBranchNo(String branchNo) {
			
			// Account identity is split over three independent columns: branch_no, fund_account
			// and client_id. No setter checks whether the others were set.
			if (mBizDataset != null) {
				mBizDataset.addColumn("branch_no");

				if (mBizDataset.getRowCount() == 0)
					mBizDataset.appendRow();

				mBizDataset.updateString("branch_no", branchNo);
			}
		}
		
		/**
		 * @param fundAccount
		 *            资金账号
		 *            
		 */
		public void setFundAccount(String fundAccount) {
			
			if (mBizDataset != null) {
				mBizDataset.addColumn("fund_account");

				if (mBizDataset.getRowCount() == 0)
					mBizDataset.appendRow();

				mBizDataset.updateString("fund_account", fundAccount);
			}
		}

		/**
		 * @param clientId
		 *            客户号
		 *            
		 */
		public void setClientId(String clientId) {
			
			if (mBizDataset != null) {
				mBizDataset.addColumn("client_id");

				if (mBizDataset.getRowCount() == 0)
					mBizDataset.appendRow();

				mBizDataset.updateString("client_id", clientId);
			}
		}
		
		/**
		 * @param sRequestNum
		 *            查询结果集的最大请求个数
		 *            
		 */
		public void setRequestNum(String sRequestNum) {
			
			// The count is written as a string, with no numeric parsing or bounds check.
			if (mBizDataset != null) {
				mBizDataset.addColumn("request_num");

				if (mBizDataset.getRowCount() == 0)
					mBizDataset.appendRow();

				mBizDataset.updateString("request_num", sRequestNum);
			}
		}

		/**
		 * @param sUserCode
		 *            自定义查询起始索引
		 *            
		 */
		public void setUserCode(String sUserCode) {
			
			if (mBizDataset != null) {
				// From here the columns use mixed-case names such as UserCode and SessionNo,
				// unlike the snake_case fields above. The exact spelling is what the dataset
				// receives.
				mBizDataset.addColumn("UserCode");

				if (mBizDataset.getRowCount() == 0)
					mBizDataset.appendRow();

				mBizDataset.updateString("UserCode", sUserCode);
			}
		}

		/**
		 * @param sSessionNo
		 *            session标识
		 *            
		 */
		public void setSessionNo(String sSessionNo) {
			
			if (mBizDataset != null) {
				mBizDataset.addColumn("SessionNo");

				if (mBizDataset.getRowCount() == 0)
					mBizDataset.appendRow();

				mBizDataset.updateString("SessionNo", sSessionNo);
			}
		}
		
		/**
		 * @param sUserParam1
		 * 自定义参数区1
		 *            
		 */
		public void setUserParam1(String sUserParam1) {
			
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserParam1");

			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();

			mBizDataset.updateString("UserParam1", sUserParam1);
			}
		}

		/**
		 * @param sUserParam2
		 * 自定义参数区2
		 *            
		 */
		public void setUserParam2(String sUserParam2) {
			
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserParam2");

			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();

			mBizDataset.updateString("UserParam2", sUserParam2);
			}
		}
		
		/**
		 * @param sUserParam3
		 * 自定义参数区3
		 *            
		 */
		public void setUserParam3(String sUserParam3) {
			
		if (mBizDataset != null) {
			mBizDataset.addColumn("UserParam3");

			if (mBizDataset.getRowCount() == 0)
				mBizDataset.appendRow();

			mBizDataset.updateString("UserParam3", sUserParam3);
			}
		}

		// ////////////////////////返回的字段name//////////////////////////////
		
		public String getExchangeType() {
			// This reads the same exchange_type column that setExchangeType writes, so on one
			// packet both see it through a single name.
			return (mBizDataset != null) ? mBizDataset.getString("exchange_type")
					: "";
		}
		
		/**
		 * @param exchangeType
		 * * 交易市场
		 *           
		 */

		public void setExchangeType(String exchangeType) {
			
			// The value is stored uninterpreted; any market code the caller passes goes straight
			// into the column.
			if (mBizDataset != null) {
				mBizDataset.addColumn("exchange_type");

				if (mBizDataset.getRowCount() == 0)
					mBizDataset.appendRow();

				mBizDataset.updateString("exchange_type", exchangeType);
			}
			
		}
		

		public String getStockCode() {
			return (mBizDataset != null) ? mBizDataset.getString("stock_code") : "";
		}
		
		/**
		 * @param stockCode
		 * * 证券代码
		 *           
		 */
		public void setStockCode(String stockCode) {
			
			if (mBizDataset != null) {
				mBizDataset.addColumn("stock_code");

				if (mBizDataset.getRowCount() == 0)
					mBizDataset.appendRow();

				mBizDataset.updateString("stock_code", stockCode);
			}
			
		}

		
		/**
		 * position_str is read and written under the same column, and the code here treats its
		 * contents as opaque text.
		 */
		public String getPositionStr() {
			return (mBizDataset != null) ? mBizDataset.getString("position_str") : "";
		}
		
		/**
		 * @param positionStr
		 *             定位串
		 *           
		 */
		public void setPositionStr(String positionStr) {
			
			if (mBizDataset != null) {
				mBizDataset.addColumn("position_str");

				if (mBizDataset.getRowCount() == 0)
					mBizDataset.appendRow();

				mBizDataset.updateString("position_str", positionStr);
			}
			
		}

	
		/**
		 * Like every getter after it, this returns one named column as a string and never converts
		 * it to another type.
		 */
		public String getStockName() {
			return (mBizDataset != null) ? mBizDataset.getString("stock_name") : "";
		}

		public String getAssureStatus() {
			return (mBizDataset != null) ? mBizDataset.getString("assure_status") : "";
		}
				
		
		/**
		 * The ratio and its standard come back as separate strings. Parse them before comparing,
		 * because text order differs from numeric order: "10" sorts before "9" as text.
		 */
		public String getAssureRatio() {
			return (mBizDataset != null) ? mBizDataset.getString("assure_ratio") : "";
		}

		public String getAssureRatioStd() {
			return (mBizDataset != null) ? mBizDataset.getString("assure_ratio_std") : "";
		}
		
		public String getStockType() {
			return (mBizDataset != null) ? mBizDataset.getString("stock_type") : "";
		}

		public String getModDate() {
			return (mBizDataset != null) ? mBizDataset.getString("mod_date") : "";
		}

		/**
		 * end_date is only read here. Unlike the 724 query, this request has no setter for it.
		 */
		public String getEndDate() {
			return (mBizDataset != null) ? mBizDataset.getString("end_date") : "";
		}
		
		public String getRemark() {
			return (mBizDataset != null) ? mBizDataset.getString("remark") : "";
		}

		/**
		 * Error fields share the business dataset. A null dataset yields an empty string, which
		 * looks like a blank error code.
		 */
		public String getErrorNo() {
			return (mBizDataset != null) ? mBizDataset.getString("error_no") : "";
		}

		@Override
		public String getErrorInfo() {
			return (mBizDataset != null) ? mBizDataset.getString("error_info") : "";
		}

		/**
		 * float_ratio is returned as raw text, like the other ratio fields, and any arithmetic on
		 * it needs parsing first.
		 */
		public String getFloatRatio() {
			return (mBizDataset != null) ? mBizDataset.getString("float_ratio") : "";
		}




}
