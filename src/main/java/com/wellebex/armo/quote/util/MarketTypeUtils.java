/*
 * Extracts market fields by masking a short: 0x1201 gives 0x1000 from MakeMarket, 0x01 from
 * MakeSubMarket and 0x1200 from MakeBourseMarket.
 */
package com.wellebex.armo.quote.util;

/**
 * 关于市场号的辅助类
 */

public class MarketTypeUtils
{
    public static short MakeMarket(short market){
        return (short)(market&0xf000);
    }
    public static short MakeSubMarket(short market){
        return (short)(market&0xFF);

    }
    public static short MakeBourseMarket(short market){
        return (short)(market&0xFF00);

    }
}
