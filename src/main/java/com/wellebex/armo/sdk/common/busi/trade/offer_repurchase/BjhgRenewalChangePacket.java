/*
 * Builds the request for another trade function, marked by its own FUNCTION_ID, and reads fields
 * of its answer through the shared TradePacket base. All setters write one string column each into
 * the inherited mBizDataset, creating the first row on demand, and the getters read columns back
 * from that same dataset. getErrorInfo and getErrorNo read columns that no setter here writes.
 * With a null dataset, setters are skipped and getters yield an empty string.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**<p/>
 * 备注：续作申报<br/>
 */
public class BjhgRenewalChangePacket extends TradePacket {

    /**
     * Different code from the query packet's 7707; both constructors bind it to every instance of
     * this class.
     */
    public final static int FUNCTION_ID = 7706;

    /**
     构造进设置FUNCTION_ID的构造函数
     */
    public BjhgRenewalChangePacket(byte[] abyRecvInfo) {
        // The base handles the received bytes first; mFuncId is set only after, replacing anything
        // the base put there.
        super(abyRecvInfo);
        this.mFuncId = FUNCTION_ID;
    }

    public BjhgRenewalChangePacket() {
        // Outgoing request: the code goes straight to the base constructor.
        super(FUNCTION_ID);
    }

    /**
     设置会话号
     @param oSessionNo 输入类型:elistcolumn <br/>
     设置会话号
     */
    public void setSessionNo (String oSessionNo ) {
        // Without a dataset this setter does nothing and the session number is lost; no exception
        // signals it.
        if (mBizDataset != null)
        {
            // Add the column first so the write below has a target column.
            mBizDataset.addColumn ( "SessionNo" );
            // Appends the single row only when the dataset is empty. Example: setSessionNo then
            // setUserCode on a new packet appends once; the second call sees a count of 1 and
            // skips it.
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            // The key "SessionNo" is mixed-case, unlike the snake_case keys; readers must use the
            // same string.
            mBizDataset.updateString ( "SessionNo", oSessionNo );
        }
    }
    /**
     设置用户代码
     @param oUserCode 输入类型:elistcolumn <br/>
     设置用户代码
     */
    public void setUserCode (String oUserCode ) {
        if (mBizDataset != null)
        {
            // Mixed-case key, as with "SessionNo"; keep the spelling identical on any reading
            // side.
            mBizDataset.addColumn ( "UserCode" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "UserCode", oUserCode );
        }
    }
    /**
     设置用户自定义1
     @param oUserParam1 输入类型:elistcolumn <br/>
     设置用户自定义1
     */
    public void setUserParam1 (String oUserParam1 ) {
        if (mBizDataset != null)
        {
            // The three user parameter keys differ only by their final digit; a mistyped digit
            // writes into a neighbouring column without any error.
            mBizDataset.addColumn ( "UserParam1" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "UserParam1", oUserParam1 );
        }
    }
    /**
     设置用户自定义2
     @param oUserParam2 输入类型:elistcolumn <br/>
     设置用户自定义2
     */
    public void setUserParam2 (String oUserParam2 ) {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn ( "UserParam2" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "UserParam2", oUserParam2 );
        }
    }
    /**
     设置用户自定义3
     @param oUserParam3 输入类型:elistcolumn <br/>
     设置用户自定义3
     */
    public void setUserParam3 (String oUserParam3 ) {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn ( "UserParam3" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "UserParam3", oUserParam3 );
        }
    }
    /**
     设置营业部代码
     @param oBranchNo 输入类型:elistcolumn <br/>
     设置营业部代码
     */
    public void setBranchNo (String oBranchNo ) {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn ( "branch_no" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "branch_no", oBranchNo );
        }
    }
    /**
     设置客户代码
     @param oClientId 输入类型:elistcolumn <br/>
     设置客户代码
     */
    public void setClientId (String oClientId ) {
        if (mBizDataset != null)
        {
            // Stored as given; no format or emptiness check is made before writing the client id.
            mBizDataset.addColumn ( "client_id" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "client_id", oClientId );
        }
    }
    /**
     设置客户端版本号
     @param oClientVer 输入类型:elistcolumn <br/>
     设置客户端版本号
     */
    public void setClientVer (String oClientVer ) {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn ( "client_ver" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "client_ver", oClientVer );
        }
    }
    /**
     设置CPUID
     @param oCpuid 输入类型:elistcolumn <br/>
     设置CPUID
     */
    public void setCpuid (String oCpuid ) {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn ( "cpuid" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "cpuid", oCpuid );
        }
    }
    /**
     设置磁盘序列号
     @param oDiskSerialId 输入类型:elistcolumn <br/>
     设置磁盘序列号
     */
    public void setDiskSerialId (String oDiskSerialId ) {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn ( "disk_serial_id" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "disk_serial_id", oDiskSerialId );
        }
    }
    /**
     设置到期日期
     @param oEndDate 输入类型:elistcolumn <br/>
     设置到期日期
     */
    public void setEndDate (String oEndDate ) {
        // Dates are plain strings here; no format is checked, so any string, including an empty
        // one, is written as passed.
        if (mBizDataset != null)
        {
            mBizDataset.addColumn ( "end_date" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "end_date", oEndDate );
        }
    }
    /**
     设置委托日期
     @param oEntrustDate 输入类型:elistcolumn <br/>
     设置委托日期
     */
    public void setEntrustDate (String oEntrustDate ) {
        if (mBizDataset != null)
        {
            // Same unchecked string handling as end_date; the two date columns are independent and
            // nothing compares them.
            mBizDataset.addColumn ( "entrust_date" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "entrust_date", oEntrustDate );
        }
    }
    /**
     设置委托校验字符串
     @param oEntrustSafety 输入类型:elistcolumn <br/>
     设置委托校验字符串
     */
    public void setEntrustSafety (String oEntrustSafety ) {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn ( "entrust_safety" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "entrust_safety", oEntrustSafety );
        }
    }
    /**
     设置市场代码
     @param oExchangeType 输入类型:elistcolumn <br/>
     设置市场代码
     */
    public void setExchangeType (String oExchangeType ) {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn ( "exchange_type" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "exchange_type", oExchangeType );
        }
    }
    /**
     设置资金帐号
     @param oFundAccount 输入类型:elistcolumn <br/>
     设置资金帐号
     */
    public void setFundAccount (String oFundAccount ) {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn ( "fund_account" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "fund_account", oFundAccount );
        }
    }
    /**
     设置内网IP信息
     @param oInternalIp 输入类型:elistcolumn <br/>
     设置内网IP信息
     */
    public void setInternalIp (String oInternalIp ) {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn ( "internal_ip" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "internal_ip", oInternalIp );
        }
    }
    /**
     设置mac地址
     @param oMacAddr 输入类型:elistcolumn <br/>
     设置mac地址
     */
    public void setMacAddr (String oMacAddr ) {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn ( "mac_addr" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "mac_addr", oMacAddr );
        }
    }
    /**
     设置委托方式
     @param oOpEntrustWay 输入类型:elistcolumn <br/>
     设置委托方式
     */
    public void setOpEntrustWay (String oOpEntrustWay ) {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn ( "op_entrust_way" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "op_entrust_way", oOpEntrustWay );
        }
    }
    /**
     设置站点信息
     @param oOpStation 输入类型:elistcolumn <br/>
     设置站点信息
     */
    public void setOpStation (String oOpStation ) {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn ( "op_station" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "op_station", oOpStation );
        }
    }
    /**
     设置密码
     @param oPassword 输入类型:elistcolumn <br/>
     设置密码
     */
    public void setPassword (String oPassword ) {
        if (mBizDataset != null)
        {
            // The password is written into the dataset as an ordinary string column without any
            // transformation in this method.
            mBizDataset.addColumn ( "password" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "password", oPassword );
        }
    }
    /**
     设置长期报价利率调整方式
     @param oQrpChangeType 输入类型:elistcolumn <br/>
     设置长期报价利率调整方式
     */
    public void setQrpChangeType (String oQrpChangeType ) {
        if (mBizDataset != null)
        {
            // The adjustment type is passed through as text; this method does not restrict it to
            // any set of values.
            mBizDataset.addColumn ( "qrp_change_type" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "qrp_change_type", oQrpChangeType );
        }
    }
    /**
     设置最低长期报价利率
     @param oQrpminRate 输入类型:elistcolumn <br/>
     设置最低长期报价利率
     */
    public void setQrpminRate (String oQrpminRate ) {
        if (mBizDataset != null)
        {
            // The rate is a string, so no numeric range or format is enforced here.
            mBizDataset.addColumn ( "qrpmin_rate" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "qrpmin_rate", oQrpminRate );
        }
    }
    /**
     设置安全信息
     @param oSafetyInfo 输入类型:elistcolumn <br/>
     设置安全信息
     */
    public void setSafetyInfo (String oSafetyInfo ) {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn ( "safety_info" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "safety_info", oSafetyInfo );
        }
    }
    /**
     设置股东代码
     @param oStockAccount 输入类型:elistcolumn <br/>
     设置股东代码
     */
    public void setStockAccount (String oStockAccount ) {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn ( "stock_account" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "stock_account", oStockAccount );
        }
    }
    /**
     设置证券代码
     @param oStockCode 输入类型:elistcolumn <br/>
     设置证券代码
     */
    public void setStockCode (String oStockCode ) {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn ( "stock_code" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "stock_code", oStockCode );
        }
    }
    /**
     设置版本号
     @param oVersion 输入类型:elistcolumn <br/>
     设置版本号
     */
    public void setVersion (String oVersion ) {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn ( "version" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "version", oVersion );
        }
    }
    /**
     获取申报合约
     @return  输出类型:elistcolumn <br/>
     获取申报合约
     */
    public String getEntrustNo ( ) {
        // Reads "entrust_no", the same key setEntrustNo writes, so it returns either the value set
        // on this packet or one loaded into the dataset.
        return mBizDataset != null ?  mBizDataset.getString ( "entrust_no" ) : (""  );
    }
    /**
     设置申报合约
     @param oEntrustNo 输入类型:elistcolumn <br/>
     设置申报合约
     */
    public void setEntrustNo (String oEntrustNo ) {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn ( "entrust_no" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "entrust_no", oEntrustNo );
        }
    }
    /**
     获取流水号
     @return  输出类型:elistcolumn <br/>
     获取流水号
     */
    public String getSerialNo ( ) {
        // Paired with setSerialNo through "serial_no"; "" comes back when no dataset exists.
        return mBizDataset != null ?  mBizDataset.getString ( "serial_no" ) : (""  );
    }
    /**
     设置流水号
     @param oSerialNo 输入类型:elistcolumn <br/>
     设置流水号
     */
    public void setSerialNo (String oSerialNo ) {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn ( "serial_no" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "serial_no", oSerialNo );
        }
    }

    /**
     * 获取错误信息
     */
    public String getErrorInfo() {
        // No setter here writes "error_info", so it holds text only when the dataset was filled
        // elsewhere; the "" fallback cannot be told apart from an empty message.
        return (null != mBizDataset ? mBizDataset.getString("error_info") : "");
    }

    /**
     * 获取错误码
     */
    public String getErrorNo() {
        // The error code is returned as a string, not a number; a missing dataset yields "", which
        // gives the caller no code to compare.
        return (null != mBizDataset ? mBizDataset.getString("error_no") : "");
    }
}
