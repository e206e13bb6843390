/*
 * Builds the outgoing request and reads the answer fields for one trade function, marked by
 * FUNCTION_ID, on top of the shared TradePacket base. Each setter writes one named string column
 * into the inherited mBizDataset, and each getter reads one column back from it, so that dataset
 * is the only state these methods share. A setter first adds its column, then creates a row if the
 * dataset has none, then writes the value. When mBizDataset is null, setters do nothing and
 * getters return an empty string instead of failing.
 */
package com.wellebex.armo.sdk.common.busi.trade.offer_repurchase;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

/**
 * 备注：质押登记明细查询
 */
public class BjhgPledgeRegDetailQuery extends TradePacket {

    /**
     * Function code that both constructors attach to the instance, so a packet built empty and one
     * built from received bytes carry the same code.
     */
    public final static int FUNCTION_ID = 7707;
    /**
     构造进设置FUNCTION_ID的构造函数
     */
    public BjhgPledgeRegDetailQuery(byte[] abyRecvInfo) {
        // The received bytes go to the base constructor first, and mFuncId is assigned only after
        // it, so any value the base stored there is overwritten with this class's code.
        super(abyRecvInfo);
        this.mFuncId = FUNCTION_ID;
    }
    public BjhgPledgeRegDetailQuery() {
        // Outgoing packet: the base receives the function code directly instead of having mFuncId
        // assigned afterwards.
        super(FUNCTION_ID);
    }
    /**
     设置查询方向
     @param oQueryDirection 输入类型:elistcolumn <br/>
     设置查询方向
     */
    public void setQueryDirection (String oQueryDirection ) {
        // Every access below depends on this check: with no dataset the call returns silently and
        // the value is dropped, the same pattern each setter in this class follows.
        if (mBizDataset != null)
        {
            // The column is registered before any row is touched, so updateString below has a
            // named column to write into.
            mBizDataset.addColumn ( "query_direction" );
            // Only the first setter called on an empty dataset appends a row; later setters find a
            // nonzero count and add none. Example: setQueryDirection then setRequestNum on a new
            // packet gives one appendRow call and two columns.
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            // The key written here must match exactly the string any reader passes to getString,
            // or the value will not be found under it.
            mBizDataset.updateString ( "query_direction", oQueryDirection );
        }
    }
    /**
     设置请求数
     @param oRequestNum 输入类型:elistcolumn <br/>
     设置请求数
     */
    public void setRequestNum (String oRequestNum ) {
        if (mBizDataset != null)
        {
            // Same add-column, ensure-row, write order as above; calling setters in any order
            // still produces at most the one appended row from this check.
            mBizDataset.addColumn ( "request_num" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "request_num", oRequestNum );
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
     设置用户代码
     @param oUserCode 输入类型:elistcolumn <br/>
     设置用户代码
     */
    public void setUserCode (String oUserCode ) {
        if (mBizDataset != null)
        {
            // This key is spelled "UserCode", unlike the snake_case keys elsewhere in the class; a
            // reader has to use this same spelling to meet the value.
            mBizDataset.addColumn ( "UserCode" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "UserCode", oUserCode );
        }
    }
    /**
     设置会话号
     @param oSessionNo 输入类型:elistcolumn <br/>
     设置会话号
     */
    public void setSessionNo (String oSessionNo ) {
        if (mBizDataset != null)
        {
            // Mixed-case key like "UserCode"; keep the exact string when touching either side of
            // this field.
            mBizDataset.addColumn ( "SessionNo" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "SessionNo", oSessionNo );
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
            // The three user parameter setters differ only in the digit of the key, so a wrong
            // digit silently writes into a neighbouring column.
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
     设置密码
     @param oPassword 输入类型:elistcolumn <br/>
     设置密码
     */
    public void setPassword (String oPassword ) {
        if (mBizDataset != null)
        {
            // The password is stored as an ordinary string column; this method does not transform
            // it before writing.
            mBizDataset.addColumn ( "password" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "password", oPassword );
        }
    }
    /**
     获取市场代码
     @return  输出类型:elistcolumn <br/>
     获取市场代码
     */
    public String getExchangeType ( ) {
        // Reads the same "exchange_type" key that setExchangeType writes, so a value set on this
        // packet can be read back; with no dataset the result is "" rather than null.
        return mBizDataset != null ?  mBizDataset.getString ( "exchange_type" ) : (""  );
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
     获取股东代码
     @return  输出类型:elistcolumn <br/>
     获取股东代码
     */
    public String getStockAccount ( ) {
        // Paired with setStockAccount through the "stock_account" key; changing the key on one
        // side alone breaks the round trip.
        return mBizDataset != null ?  mBizDataset.getString ( "stock_account" ) : (""  );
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
     获取证券代码
     @return  输出类型:elistcolumn <br/>
     获取证券代码
     */
    public String getStockCode ( ) {
        // Paired with setStockCode through the "stock_code" key.
        return mBizDataset != null ?  mBizDataset.getString ( "stock_code" ) : (""  );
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
     获取申报合约
     @return  输出类型:elistcolumn <br/>
     获取申报合约
     */
    public String getEntrustNo ( ) {
        // The same "entrust_no" column serves as request field and answer field, so reading it
        // returns whatever was last written or loaded.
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
     获取定位串
     @return  输出类型:elistcolumn <br/>
     获取定位串
     */
    public String getPositionStr ( ) {
        // Paired with setPositionStr through "position_str"; the getter returns the column as a
        // plain string.
        return mBizDataset != null ?  mBizDataset.getString ( "position_str" ) : (""  );
    }
    /**
     设置定位串
     @param oPositionStr 输入类型:elistcolumn <br/>
     设置定位串
     */
    public void setPositionStr (String oPositionStr ) {
        if (mBizDataset != null)
        {
            mBizDataset.addColumn ( "position_str" );
            if ( mBizDataset.getRowCount ( ) == 0 )
                mBizDataset.appendRow ( );
            mBizDataset.updateString ( "position_str", oPositionStr );
        }
    }
    /**
     获取资金帐号
     @return  输出类型:elistcolumn <br/>
     获取资金帐号
     */
    public String getFundAccount ( ) {
        // Paired with setFundAccount through the "fund_account" key; returns "" when no dataset
        // exists.
        return mBizDataset != null ?  mBizDataset.getString ( "fund_account" ) : (""  );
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
     获取发起日期
     @return  输出类型:elistcolumn <br/>
     获取发起日期
     */
    public String getInitDate ( ) {
        // No setter in this class writes "init_date", so this returns a value only when the
        // dataset was filled by other code.
        return mBizDataset != null ?  mBizDataset.getString ( "init_date" ) : (""  );
    }
    /**
     获取委托日期
     @return  输出类型:elistcolumn <br/>
     获取委托日期
     */
    public String getEntrustDate ( ) {
        // Like getInitDate, "entrust_date" has no setter here and depends on the dataset being
        // filled elsewhere.
        return mBizDataset != null ?  mBizDataset.getString ( "entrust_date" ) : (""  );
    }
    /**
     获取证券类型
     @return  输出类型:elistcolumn <br/>
     获取证券类型
     */
    public String getStockType ( ) {
        // Read-only column; no method in this class writes "stock_type".
        return mBizDataset != null ?  mBizDataset.getString ( "stock_type" ) : (""  );
    }
    /**
     获取委托数量
     @return  输出类型:elistcolumn <br/>
     获取委托数量
     */
    public String getEntrustAmount ( ) {
        // Quantities come back as the raw column string; a caller needing a number must parse it,
        // and the "" returned for a missing dataset makes Integer.parseInt throw
        // NumberFormatException.
        return mBizDataset != null ?  mBizDataset.getString ( "entrust_amount" ) : (""  );
    }
    /**
     获取剩余数量
     @return  输出类型:elistcolumn <br/>
     获取剩余数量
     */
    public String getEntrustBalance ( ) {
        // Read-only string column like getEntrustAmount; the same parsing caveat applies to the ""
        // fallback.
        return mBizDataset != null ?  mBizDataset.getString ( "entrust_balance" ) : (""  );
    }
    /**
     获取质押数量
     @return  输出类型:elistcolumn <br/>
     获取质押数量
     */
    public String getImpawnAmount ( ) {
        // Another quantity returned as text; parse with the same care as getEntrustAmount.
        return mBizDataset != null ?  mBizDataset.getString ( "impawn_amount" ) : (""  );
    }
    /**
     获取质押号
     @return  输出类型:elistcolumn <br/>
     获取质押号
     */
    public String getImpawnCode ( ) {
        // Read-only; "impawn_code" is never written by a setter in this class.
        return mBizDataset != null ?  mBizDataset.getString ( "impawn_code" ) : (""  );
    }
    /**
     获取质押状态名称
     @return  输出类型:elistcolumn <br/>
     获取质押状态名称
     */
    public String getPledgeStatusName ( ) {
        // Returns the status name as stored in the dataset; this class has no setter for
        // "pledge_status_name".
        return mBizDataset != null ?  mBizDataset.getString ( "pledge_status_name" ) : (""  );
    }
    /**
     获取证券名称
     @return  输出类型:elistcolumn <br/>
     获取证券名称
     */
    public String getStockName ( ) {
        // Read-only; "stock_name" has no setter here, unlike "stock_code".
        return mBizDataset != null ?  mBizDataset.getString ( "stock_name" ) : (""  );
    }
}
