/*
 * Decodes one fixed 64-byte block of money flow figures for one order size: eight floats for
 * amounts, followed by eight 4-byte volume fields read into longs. MoneyFlowData builds five of
 * these per record. Each value is set once in the constructor and exposed by a getter.
 */
package com.wellebex.armo.quote.moneyflow;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

/**
 * Money flow of one order size, 64 bytes: f32 amountIn, amountInSum, amountOut, amountOutSum,
 * amountEven, amountEvenSum, netAmount, netAmountSum; then i32 volumeIn, volumeInSum, volumeOut,
 * volumeOutSum, volueEven, volumeEvenSum, netVolume, netVolumeSum.
 */
public class MoneyFlowInfoData {
    /**
     * MoneyFlowData uses this in its own LENGTH and in its block offsets, so changing it shifts
     * every block after the first.
     */
    public static final int LENGTH = 64;

    /**
     * Amounts come in pairs of a value and its Sum counterpart, in the wire order in, out, even,
     * net.
     */
    private float m_amountIn;
    private float m_amountInSum;
    private float m_amountOut;
    private float m_amountOutSum;
    private float m_amountEven;
    private float m_amountEvenSum;
    private float m_netAmount;
    private float m_netAmountSum;
    /**
     * Volume fields are held as longs, each read from 4 wire bytes.
     */
    private long m_volumeIn;
    private long m_volumeInSum;
    private long m_volumeOut;
    private long m_volumeOutSum;
    private long m_volueEven;
    private long m_volumeEvenSum;
    private long m_netVolume;
    private long m_netVolumeSum;

    public MoneyFlowInfoData(byte[] b, int offset) {
        // The floats fill bytes 0 to 31 in steps of 4.
        m_amountIn = ByteArrayUtil.byteArrayToFloat(b, offset);
        m_amountInSum = ByteArrayUtil.byteArrayToFloat(b, offset + 4);
        m_amountOut = ByteArrayUtil.byteArrayToFloat(b, offset + 8);
        m_amountOutSum = ByteArrayUtil.byteArrayToFloat(b, offset + 12);
        m_amountEven = ByteArrayUtil.byteArrayToFloat(b, offset + 16);
        m_amountEvenSum = ByteArrayUtil.byteArrayToFloat(b, offset + 20);
        m_netAmount = ByteArrayUtil.byteArrayToFloat(b, offset + 24);
        m_netAmountSum = ByteArrayUtil.byteArrayToFloat(b, offset + 28);
        // Volumes start at 32, right after the eight floats. The last one, at 60, ends the block
        // at 64.
        m_volumeIn = ByteArrayUtil.byteArrayToLong(b, offset + 32);
        m_volumeInSum = ByteArrayUtil.byteArrayToLong(b, offset + 36);
        m_volumeOut = ByteArrayUtil.byteArrayToLong(b, offset + 40);
        m_volumeOutSum = ByteArrayUtil.byteArrayToLong(b, offset + 44);
        // m_volueEven sits at 48, between the out pair and the even sum, matching the declaration
        // order.
        m_volueEven = ByteArrayUtil.byteArrayToLong(b, offset + 48);
        m_volumeEvenSum = ByteArrayUtil.byteArrayToLong(b, offset + 52);
        m_netVolume = ByteArrayUtil.byteArrayToLong(b, offset + 56);
        m_netVolumeSum = ByteArrayUtil.byteArrayToLong(b, offset + 60);
    }

    public float getM_amountIn() {
        return m_amountIn;
    }
    public float getM_amountInSum() {
        return m_amountInSum;
    }
    public float getM_amountOut() {
        return m_amountOut;
    }
    public float getM_amountOutSum() {
        return m_amountOutSum;
    }
    public float getM_amountEven() {
        return m_amountEven;
    }
    public float getM_amountEvenSum() {
        return m_amountEvenSum;
    }
    public float getM_netAmount() {
        return m_netAmount;
    }
    public float getM_netAmountSum() {
        return m_netAmountSum;
    }
    public long getM_volumeIn() {
        return m_volumeIn;
    }
    public long getM_volumeInSum() {
        return m_volumeInSum;
    }
    public long getM_volumeOut() {
        return m_volumeOut;
    }
    public long getM_volumeOutSum() {
        return m_volumeOutSum;
    }
    public long getM_volueEven() {
        return m_volueEven;
    }
    public long getM_volumeEvenSum() {
        return m_volumeEvenSum;
    }
    public long getM_netVolume() {
        return m_netVolume;
    }
    public long getM_netVolumeSum() {
        return m_netVolumeSum;
    }
}
