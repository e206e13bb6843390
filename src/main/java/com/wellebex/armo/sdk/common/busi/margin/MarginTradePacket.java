/*
 * Base packet for the margin packets, giving every instance subsystem number 112, whether built
 * from raw bytes or from a function number.
 */
package com.wellebex.armo.sdk.common.busi.margin;

import com.wellebex.armo.sdk.common.busi.TablePacket;

/**
 * 融资融券数据包基类
 */
public class MarginTradePacket extends TablePacket
{
    /**
     * 构造函数，使用已有的字节码构造，该方式请慎用
     *
     * @param hsPk
     *            字节码
     */
    public MarginTradePacket(byte[] hsPk) {
        super(hsPk);
        // Set after super so that packets parsed from bytes carry the same subsystem number, 112,
        // as freshly built ones.
        mSubSystemNo = 112;
    }

    /**
     * 构造函数
     *
     * @param funcNo
     *            功能号
     */
    public MarginTradePacket(int funcNo) {
        // For example, MarginStockQuery passes function 403 here, giving subsystem 112 with
        // function 403.
        super(112, funcNo);
    }
}
