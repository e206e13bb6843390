/*
 * Adds one reply field, remain_balance, to the capital query, and sends it under function 28003.
 * All setters and other getters come unchanged from QueryCapPacket, so they read and write the
 * same dataset keys.
 */
package com.wellebex.armo.sdk.common.busi.trade.stock;

/**
 * 在资金查询的基础上扩展剩余资金的返回值
 *
 */
public class QueryCapExPacket extends QueryCapPacket {
 	public static final int FUNCTION_ID = 28003;

    public QueryCapExPacket() {
        // FUNCTION_ID here resolves to this class's 28003, not QueryCapPacket's 405, because the
        // nearer static field hides the inherited one.
        super(103, FUNCTION_ID);
    }

    public QueryCapExPacket(int subsysId, int functionId) {
        super(subsysId, functionId);
    }

    public QueryCapExPacket(byte[] originBytes) {
        super(originBytes);
        // The QueryCapPacket byte constructor first sets mFuncId to 405, and this line then
        // overwrites it with 28003.
        mFuncId = FUNCTION_ID;
    }
    /************************************************************************/
    /* 返回值查询接口*/
    /************************************************************************/
    public String getRemainBls(){
        return mBizDataset != null ? mBizDataset.getString("remain_balance"):null;
    }
}
