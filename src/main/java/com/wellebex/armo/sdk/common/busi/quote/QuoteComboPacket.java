/*
 * Bundles several quote requests into one combined request and holds the combined answer. A
 * request is built by adding QuotePackets through addReqPacket, each turned into ask data, and
 * pack then serializes the whole bundle, returning null if serialization throws. A received buffer
 * goes through unpack, which keeps it only when its leading unsigned short equals FUNCTION_ID. The
 * answers are then read back by index as raw byte arrays.
 */
package com.wellebex.armo.sdk.common.busi.quote;

import com.wellebex.armo.quote.CompAnsData;
import com.wellebex.armo.quote.CompAskData;
import com.wellebex.armo.sdk.common.busi.CommonBizPacket;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 *  功能： 组合报文请求和应答包
 *
 */
public class QuoteComboPacket extends CommonBizPacket {
    public static final int FUNCTION_ID = 0x8FFE;
    protected static final int SUB_SYS_FUCTION_ID = 0x6D;
    protected CompAnsData mAnsPackets;

    protected CompAskData mReqPackets;

    public QuoteComboPacket() {
        super(SUB_SYS_FUCTION_ID, FUNCTION_ID);
        mReqPackets = new CompAskData();
    }


    /**
     * Only the no-argument constructor creates mReqPackets, so addReqPacket does nothing on an
     * instance built from a buffer.
     */
    public QuoteComboPacket(byte[] src) {
        super(src);
        mFuncId = FUNCTION_ID;
        unpack(src);
    }

    @Override
	public final byte[] pack() {
        byte[] bReturn = null;
        try {
            bReturn = mReqPackets.toByteArray();
        } catch (Exception e) {
        }

        return bReturn;
    }


    @Override
	public boolean unpack(byte[] dataBuf) {
        try {
            // The first two bytes carry the function id. On a mismatch unpack returns false and
            // leaves mAnsPackets as it was.
            int headFuncId = ByteArrayUtil.byteArrayToUnsignedShort(dataBuf, 0);

            if (headFuncId == FUNCTION_ID) {
                mAnsPackets = new CompAnsData(dataBuf);
            } else {
                return false;
            }

            return true;

        } catch (Exception e) {
            mErrorInfo = "组合包解包失败！";
            e.printStackTrace();
        }

        return false;
    }

    public void addReqPacket(QuotePacket pack) {
        if (pack != null && mReqPackets != null) {
            mReqPackets.addAskData(pack.toAskData());
        }
    }

    public int getAnsSize() {
        return mAnsPackets.size();
    }

    public byte[] getAnsPacket(int index) {
        byte[] data = null;

        try {
            data = mAnsPackets.getValue(index);
        } catch (Exception e) {
            //出错
        }
        return data;
    }

    public Object getAnsDataObj() {
        return mAnsPackets;
    }
}
