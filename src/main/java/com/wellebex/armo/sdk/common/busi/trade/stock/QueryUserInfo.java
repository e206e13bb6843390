/*
 * Wraps the client-information reply for function 415. It reads contact, identity and
 * account-status details as strings from the inherited business dataset. Its constructors mirror
 * the other query packets: subsystem 103 by default, a pass-through pair of numbers, and a buffer
 * constructor that forces 415 after parsing. It defines only getters, and each returns null when
 * no dataset exists, so this class only reads and never writes any request column.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

import com.wellebex.armo.sdk.common.busi.trade.TradeBasePacket;

public class QueryUserInfo extends TradeBasePacket{
    /**
     * Function number 415, used by the no-argument constructor and re-applied by the buffer
     * constructor.
     */
    public static final int FUNCTION_ID = 415;

    /**
     * Builds a packet for subsystem 103 with function 415.
     */
    public QueryUserInfo() {
        super(103, FUNCTION_ID);
    }
    
    /**
     * Uses both numbers as given; function 415 is not enforced on this path.
     */
    public QueryUserInfo(int subSysNo, int funcId) {
        super(subSysNo, funcId);
    }
    
    /**
     * The buffer is parsed by the base class, then mFuncId is reset to 415 whatever the buffer
     * carried.
     */
    public QueryUserInfo(byte[] buff) {
        super(buff);
        mFuncId = FUNCTION_ID;
    }

    /**
     * @return 邮政编码
     */
    public String getZipCode() {
        // Returns null when no dataset exists, as every getter here does, otherwise the zipcode
        // column as a string.
        return (mBizDataset != null) ? mBizDataset.getString("zipcode") : null;
    }

    /**
     * @return 电话区号
     */
    public String getPhoneCode() {
        // The area code comes from its own phonecode column and is not joined with any other
        // number here.
        return (mBizDataset != null) ? mBizDataset.getString("phonecode") : null;
    }    

    /**
     * @return 移动电话
     */
    public String getMobilePhone() {
        return (mBizDataset != null) ? mBizDataset.getString("mobiletelephone") : null;
    }     

    /**
     * @return E_mail
     */
    public String getEmail() {
        return (mBizDataset != null) ? mBizDataset.getString("e_mail") : null;
    } 

    /**
     * @return 传真
     */
    public String getFax() {
        return (mBizDataset != null) ? mBizDataset.getString("fax") : null;
    } 

    /**
     * @return 地址
     */
    public String getAddress() {
        return (mBizDataset != null) ? mBizDataset.getString("address") : null;
    }
    
    /**
     * @return 国籍
     */
    public String getNationality() {
        return (mBizDataset != null) ? mBizDataset.getString("nationality") : null;
    }
    
    /**
     * @return 省份
     */
    public String getProvince() {
        return (mBizDataset != null) ? mBizDataset.getString("province") : null;
    }
    
    /**
     * @return 城市
     */
    public String getCity() {
        return (mBizDataset != null) ? mBizDataset.getString("city") : null;
    }
    
    /**
     * @return 地区
     */
    public String getSection() {
        return (mBizDataset != null) ? mBizDataset.getString("section") : null;
    }
    
    /**
     * @return 客户性别
     */
    public String getSex() {
        return (mBizDataset != null) ? mBizDataset.getString("sex") : null;
    }
    
    /**
     * @return 证件类别
     */
    public String getIDKind() {
        return (mBizDataset != null) ? mBizDataset.getString("id_kind") : null;
    }
    
    /**
     * @return 证件编号
     */
    public String getIDNum() {
        // id_no is only meaningful together with id_kind read by getIDKind, and the two are
        // returned separately.
        return (mBizDataset != null) ? mBizDataset.getString("id_no") : null;
    }
  
    /**
     * @return 客户类别
     */
    public String getClientType() {
        return (mBizDataset != null) ? mBizDataset.getString("client_type") : null;
    }
    
    /**
     * @return 客户状态
     */
    public String getClientStatus() {
        return (mBizDataset != null) ? mBizDataset.getString("client_status") : null;
    }
    
    /**
     * @return 客户名称
     */
    public String getClientName() {
        return (mBizDataset != null) ? mBizDataset.getString("client_name") : null;
    }

    /**
     * @return 开户日期
     */
    public String getOpenDate() {
        // open_date is handed back as a raw string, with no date parsing.
        return (mBizDataset != null) ? mBizDataset.getString("open_date") : null;
    }
    
    /**
     * @return 备注
     */
    public String getRemark() {
        return (mBizDataset != null) ? mBizDataset.getString("remark") : null;
    }
}
