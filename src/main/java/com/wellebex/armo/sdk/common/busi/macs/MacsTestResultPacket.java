/*
 * Builds the function 215 packet that reports one test run. Ten setters store platform, time, test
 * case, sub-case name, packet, class, method, memory, return code and result into mBizDataset. Two
 * getters read error_no and error_info back. Every setter follows one pattern: add the column,
 * append a row only when the dataset has none, then update the value, so they may be called in any
 * order without adding rows. When mBizDataset is null, each setter does nothing and the getters
 * return 0 or an empty string.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 功能号215的功能对应的功能业务类.
 */
public class MacsTestResultPacket extends MacsCommBiz {
    public final static int FUNCTION_ID = 215;
    
    /**
     * Used for a received reply. The buffer is handed to MacsCommBiz, and mFuncId is then set to
     * 215 because that constructor is not given the number.
     */
    public MacsTestResultPacket(byte[] abBuff) {
        super(abBuff);
        mFuncId = MacsTestResultPacket.FUNCTION_ID;
    }
    
    public MacsTestResultPacket() {
        super(MacsTestResultPacket.FUNCTION_ID);
    }
    
    /**
     * 设置请求字段，测试平台.
     * 
     * @param platform
     *            测试平台.
     */
    public void setPlatform(long platform) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("platform");
            // Appends a row only when the dataset is empty. The first setter called therefore
            // creates the row, and the other setters update instead of adding rows.
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            // platform, memory and return_code are written with updateLong; the other seven fields
            // are written with updateString.
            mBizDataset.updateLong("platform", platform);
        }
    }
    
    /**
     * 设置请求字段，测试时间.
     * 
     * @param time
     *            测试时间.
     */
    public void setTime(String time) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("time");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("time", time);
        }
    }
    
    /**
     * 设置请求字段，测试功能.
     * 
     * @param testCase
     *            被测功能.
     */
    public void setTestCase(String testCase) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("test_case");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("test_case", testCase);
        }
    }
    
    /**
     * 设置请求字段，子测试名称.
     * 
     * @param subCaseName
     *            设置请求字段，子测试名称.
     */
    public void setSubCaseName(String subCaseName) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("sub_case_name");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("sub_case_name", subCaseName);
        }
    }
    
    /**
     * 设置请求字段，通讯包.
     * 
     * @param packet
     *            设置请求字段，通讯包.
     */
    public void setPacket(String packet) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("packet");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("packet", packet);
        }
    }
    
    /**
     * 设置请求字段，测试类.
     * 
     * @param class1
     *            测试类.
     */
    public void setClass(String class1) {
        // The parameter is named class1 since class is a reserved word in Java, but the column
        // written is still named class.
        if (mBizDataset != null) {
            mBizDataset.addColumn("class");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("class", class1);
        }
    }
    
    /**
     * 设置请求字段，测试方法.
     * 
     * @param method
     *            测试方法.
     */
    public void setMethod(String method) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("method");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("method", method);
        }
    }
    
    /**
     * 设置请求字段，测试时的平台可用内存.
     * 
     * @param memory
     *            平台可用内存.
     */
    public void setMemory(long memory) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("memory");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateLong("memory", memory);
        }
    }
    
    /**
     * 设置请求字段，返回码.
     * 
     * @param returnCode
     *            返回码.
     */
    public void setReturnCode(long returnCode) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("return_code");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateLong("return_code", returnCode);
        }
    }
    
    /**
     * 设置请求字段，测试结果.
     * 
     * @param result
     *            测试结果.
     */
    public void setResult(String result) {
        if (mBizDataset != null) {
            mBizDataset.addColumn("result");
            if (mBizDataset.getRowCount() == 0) {
                mBizDataset.appendRow();
            }
            mBizDataset.updateString("result", result);
        }
    }
    
    /**
     * 获取错误号
     * 
     * @return 错误号.
     */
    public long getErrorNo() {
        // Returns 0 when there is no dataset, so a result of 0 alone does not show whether a reply
        // was present.
        return (mBizDataset != null) ? mBizDataset.getLong("error_no") : 0;
    }
    
    /**
     * 获取错误信息
     * 
     * @return 错误信息.
     */
    @Override
    public String getErrorInfo() {
        // Overrides the MacsCommBiz method to read error_info from this packet's dataset,
        // returning an empty string when there is none.
        return (mBizDataset != null) ? mBizDataset.getString("error_info") : "";
    }
}
