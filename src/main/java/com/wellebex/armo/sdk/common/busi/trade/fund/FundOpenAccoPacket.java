/*
 * Builds the request for function 7418, which carries fund company, action and dividend choices
 * plus the client's name, identity document and contact details, each written by insertString into
 * the inherited mBizDataset. Unlike the query packets, no setter checks for a null dataset, so
 * calling one when mBizDataset is null throws NullPointerException. The class has no getters.
 */
package com.wellebex.armo.sdk.common.busi.trade.fund;

import com.wellebex.armo.sdk.common.busi.trade.TradePacket;

public class FundOpenAccoPacket extends TradePacket {

    public static final int FUNCTION_ID = 7418;

    public FundOpenAccoPacket() {
        super(FUNCTION_ID);
    }

    /**
     * mFuncId is assigned after super(bytes), so it ends as 7418.
     */
    public FundOpenAccoPacket(byte[] bytes) {
        super(bytes);
        this.mFuncId = FUNCTION_ID;
    }

    public void setFundCompany(String fundCompany) { // fund_company
        mBizDataset.insertString("fund_company", fundCompany);
    }

    public void setActionIn(String actionIn) { // action_in
        mBizDataset.insertString("action_in", actionIn);
    }

    /**
     * The value is stored under the dividendmethod column, whose name does not match the method
     * name.
     */
    public void setDividendFlag(String dividendFlag) { // dividendmethod
        mBizDataset.insertString("dividendmethod", dividendFlag);
    }

    public void setClientName(String nameValue) { //client_name 姓名
        this.mBizDataset.insertString("client_name",nameValue);
    }

    public void setIdKind(String identKind) { //id_kind 证件类别
        this.mBizDataset.insertString("id_kind",identKind);
    }

    public void setId(String idCode) { //id_no 证件编码
        this.mBizDataset.insertString("id_no",idCode);
    }

    public void setAddress(String addressValue) { //address 联系地址
        this.mBizDataset.insertString("address",addressValue);
    }

    public void setZipCode(String ZipValue) { //zipcode 邮政编码
        this.mBizDataset.insertString("zipcode",ZipValue);
    }

    public void setPhone(String phoneValue) { //phonecode 固定电话
        this.mBizDataset.insertString("phonecode",phoneValue);
    }

    /**
     * setPhone and setMobile share a parameter name but write phonecode and mobiletelephone
     * respectively.
     */
    public void setMobile(String phoneValue) { //mobiletelephone 手机号码
        this.mBizDataset.insertString("mobiletelephone",phoneValue);
    }

    public void setEmail(String emailValue) { //email 电子邮件
        this.mBizDataset.insertString("email",emailValue);
    }


}
