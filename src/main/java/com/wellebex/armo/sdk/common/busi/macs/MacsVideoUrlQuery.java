/*
 * Reads the reply of function 214: getVideoIndex and getVideoURL return video_idx and video_url
 * from mBizDataset, or 0 and an empty string when there is no dataset. The class has no request
 * setters.
 */
package com.wellebex.armo.sdk.common.busi.macs;

/**
 * 功能号214的功能对应的功能业务类.
 */
public class MacsVideoUrlQuery extends MacsCommBiz {
    public final static int FUNCTION_ID = 214;
    
    public MacsVideoUrlQuery(byte[] abBuff) {
        super(abBuff);
        mFuncId = MacsVideoUrlQuery.FUNCTION_ID;
    }
    
    public MacsVideoUrlQuery() {
        super(MacsVideoUrlQuery.FUNCTION_ID);
    }
    
    /***
     * 获取视频索引.
     * 
     * @return 视频索引.
     */
    public long getVideoIndex() {
        return (mBizDataset != null) ? mBizDataset.getLong("video_idx") : 0;
    }
    
    /**
     * 获取视频网址.
     * 
     * @return 视频网址.
     */
    public String getVideoURL() {
        return (mBizDataset != null) ? mBizDataset.getString("video_url") : "";
    }
}
