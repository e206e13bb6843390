/*
 * Joins each CodeInfo as its code type in decimal, '-', its code and a trailing comma, so 0x1100
 * shows as 4352; a null list gives an empty string.
 */
package com.wellebex.armo.quote.util;

import com.wellebex.armo.quote.CodeInfo;

import java.util.List;

public class MyStockCovertUtils {

	
	//格式：codeType-code,codeType-code,
	public static String getMyStockCodeStrs(List<CodeInfo> codeInfos){
		
		StringBuffer sb=new StringBuffer();
    	if(codeInfos!=null){
    		for (CodeInfo ci: codeInfos) {
    			sb.append((int) ci.getCodeType()+"-"+ci.getCode()+",");
			}

    	}
    	
		return sb.toString();
	}
}
