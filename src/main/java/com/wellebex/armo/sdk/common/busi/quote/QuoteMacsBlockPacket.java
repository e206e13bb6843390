package com.wellebex.armo.sdk.common.busi.quote;

/**
 * Block base data (0x1393): answered in the macs sort layout (AnsMacsSort).
 */
public class QuoteMacsBlockPacket extends QuoteMacsSortPacket {
    public static final int FUNCTION_ID = 0x1393;

    public QuoteMacsBlockPacket(byte[] data) {
        super(data, FUNCTION_ID);
    }
}
