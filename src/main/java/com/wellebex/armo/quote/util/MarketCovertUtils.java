/*
 * Translates between market prefix strings and numeric code types. strConvertType maps a prefix to
 * a code-type high byte, codeInfoToStr builds a prefix-plus-code string from a CodeInfo, and the
 * two codeInfosToStr overloads join those strings with commas.
 */
package com.wellebex.armo.quote.util;

import com.wellebex.armo.quote.CodeInfo;

import java.util.List;

public class MarketCovertUtils {

	 public static String STOCK_SH = "SH";   //上海A股

	    public static String STOCK_SZ = "SZ";   //深圳A股

	    public static String FUTURES_SH = "F1";   //上海期货

	    public static String FUTURES_DL = "F2";   //大连期货

	    public static String FUTURES_ZZ = "F3";   //郑州期货

	    public static String FUTURES_ZJ = "F4";   //中金期货

	    public static String HK_STOCK_INDEX = "HI";   //香港股指

	    public static String HK_STOCK_GE = "HE";   //香港H股

	    public static String HK_STOCK_MAIN = "HM";   //香港主板

	    public static String WP_FUTURES = "W";   //外盘期货

	    public static String FOREX = "FR";   //外汇

	    public static String WP_INDEX = "GI";   //外盘指数


	    /**
	     * Unmatched prefixes return 0, and 'F', 'S' and 'H' need a second character or charAt
	     * throws. F3, F4, F5 and F6 map to 0x4200, 0x4100, 0x4300 and 0x4500; after 'S', any
	     * second character but 'H' gives 0x1200.
	     */
	    public static short strConvertType(String marketType)
	    {
	        short ret = 0;
	        char index1 = marketType.charAt(0);
	        switch (index1)
	        {
	            case 'F':
	                switch (marketType.charAt(1))
	                {
	                    case '3':
	                        ret = 0x4200;
	                        break;
	                    case '4':
	                        ret = 0x4100;
	                        break;
	                    case '5':
	                        ret = 0x4300;
	                        break;
	                    case '6':
	                        ret = 0x4500;
	                        break;
	                }
	                break;
	            case 'S':
	                if (marketType.charAt(1) == 'H')
	                {
	                    ret = 0x1100;
	                }
	                else
	                {
	                    ret = 0x1200;
	                }
	                break;
	            // HI gives 0x2300, HG or HE gives 0x2200, and any other H prefix gives 0x2100.
	            case 'H':
	                index1 = marketType.charAt(1);
	                if (index1 == 'I')
	                    ret = 0x2300;
	                else if (index1 == 'G' || index1 == 'E')
	                    ret = 0x2200;
	                else
	                    ret = 0x2100;
	                break;
	            // Only a lowercase 'w' matches here.
	            case 'w':
	                ret = 0x5300;
	            	break;
	        }
	        return ret;
	    }

	    /**
	     * Returns null for a null code. Market 0x8000 is checked first and takes the FR prefix
	     * whatever the code type; otherwise only the high byte of the code type picks the prefix.
	     */
	    public static String codeInfoToStr(CodeInfo code)
	    {
	        String strRet = null;

	        if(code==null)
	        	return strRet;
	        //首先判断是否是外汇
	        if (0x8000 == code.getMarket())
	        	strRet = FOREX + code.getCode();
	        else
	        {
		        String strMarket = null;
		        switch (code.getCodeType()&0xFF00)
		        {
		            case 0x1100:
		                strMarket = STOCK_SH;
		                break;
		            case 0x1200:
		                strMarket = STOCK_SZ;
		                break;
		            case 0x2100:
		                strMarket = HK_STOCK_MAIN;
		                break;
		            case 0x2200:
		                strMarket = HK_STOCK_GE;
		                break;
		            case 0x2300:
		                strMarket = HK_STOCK_INDEX;
		                break;
		            case 0x4100:
		                strMarket = FUTURES_DL;
		                break;
		            case 0x4200:
		                strMarket = FUTURES_SH;
		                break;
		            case 0x4300:
		                strMarket = FUTURES_ZZ;
		                break;
		            case 0x4500:
		                strMarket = FUTURES_ZJ;
		                break;
		            case 0x5100:
		                strMarket = WP_INDEX;
		                break;
		            case 0x5300:
		            case 0x5400:
		                // Bits 8 to 11 of the code type become a digit, so 0x5300 yields W3 and
		                // 0x5400 yields W4.
		                strMarket = WP_FUTURES + Integer.toString((code.getCodeType()&0x0F00)>>8);
		                break;
		            default:
		                 // Unknown code types fall back to the SH prefix.
		                 strMarket = "SH";
		                 break;
		        }
		        strRet = strMarket + code.getCode();
	        }
	        return strRet;
	    }
	    public static String codeInfosToStr(CodeInfo[] codeInfos)
	    {
	    	// Each non-null entry is followed by a comma, the last one included; a null or empty
	    	// array gives an empty string.
	    	StringBuffer sb=new StringBuffer();
	    	if(codeInfos!=null){
	    		for (CodeInfo codeInfo :codeInfos) {
	    			if(codeInfo!=null)
	    				sb.append(codeInfoToStr(codeInfo)).append(",");
				}

	    	}
	    	return sb.toString();
	    }

	    public static String codeInfosToStr(List<CodeInfo> codeInfos)
	    {
	    	// Produces the same output as the array overload.
	    	StringBuffer sb=new StringBuffer();
	    	if(codeInfos!=null){
	    		for (CodeInfo codeInfo :codeInfos) {
	    			if(codeInfo!=null)
	    				sb.append(codeInfoToStr(codeInfo)).append(",");
				}

	    	}
	    	return sb.toString();
	    }
}
