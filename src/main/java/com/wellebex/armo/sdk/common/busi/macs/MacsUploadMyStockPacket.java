/*
 * Builds the function 226 packet that uploads a customer's code string. Three setters write
 * vc_customer_no, vc_customer_type and vc_code into mBizDataset, and two getters read error_no and
 * error_info from the reply. Each setter adds its column, appends a row only if the dataset is
 * empty, then updates the value, so they can be called in any order.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 功能号226的功能对应的功能业务类.
 */
public class MacsUploadMyStockPacket extends MacsCommBiz {
    public final static int FUNCTION_ID = 226;
    
    public MacsUploadMyStockPacket(byte[] abBuff) {
        super(abBuff);
        mFuncId = MacsUploadMyStockPacket.FUNCTION_ID;
    }
    
    public MacsUploadMyStockPacket() {
        super(MacsUploadMyStockPacket.FUNCTION_ID);
    }
    
    /**
     * 设置请求字段，用户号.
     * 
     * @param customerNo
     *            用户号.
     */
    public void setCustomerNo(String customerNo) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("vc_customer_no");
            // Only a setter called on an empty dataset appends a row; later setters update instead
            // of adding another.
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("vc_customer_no", customerNo);
        }
    }
    
    /**
     * 设置请求字段，用户类型.
     * 
     * @param customerType
     *            用户类型.
     */
    public void setCustomerType(String customerType) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("vc_customer_type");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("vc_customer_type", customerType);
        }
    }
    
    /**
     * 设置请求字段，自选股代码串.
     * 
     * @param code
     *            自选股代码串.
     */
    public void setCode(String code) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("vc_code");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            // The whole code string goes into the single vc_code column exactly as passed; this
            // method does no splitting or checking.
            mBizDataset.updateString("vc_code", code);
        }
    }
    
    /**
     * 获取整型错误号.
     * 
     * @return 整型错误号.
     */
    public long getErrorNo() {
        return (mBizDataset != null) ? mBizDataset.getLong("error_no") : 0;
    }
    
    /**
     * 获取字符串错误信息.
     * 
     * @return 字符串.
     */
    @Override
    public String getErrorInfo() {
        return (mBizDataset != null) ? mBizDataset.getString("error_info") : "";
    }
}
