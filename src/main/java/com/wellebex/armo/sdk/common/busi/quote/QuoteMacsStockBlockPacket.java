package com.wellebex.armo.sdk.common.busi.quote;

/**
 * Block members (0x1394): answered in the macs sort layout (AnsMacsSort).
 */
public class QuoteMacsStockBlockPacket extends QuoteMacsSortPacket {
    public static final int FUNCTION_ID = 0x1394;

    public QuoteMacsStockBlockPacket(byte[] data) {
        super(data, FUNCTION_ID);
    }
}
