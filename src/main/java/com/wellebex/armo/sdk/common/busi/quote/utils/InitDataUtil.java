/*
 * Reads the app-private file "initcrc.cfg" in one go and parses it as a 4-byte record count
 * followed by that many 6-byte records, each a 2-byte type and a 4-byte value. Each record becomes
 * a map with keys "type" and "date", and any exception, including a missing file, makes the method
 * return null instead of a list.
 */
package com.wellebex.armo.sdk.common.busi.quote.utils;

import android.content.Context;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InitDataUtil {
	public static List<Map<String, Integer>> getCrc(Context mContext) {
		List<Map<String, Integer>> mclist; 
		try (FileInputStream pFile = mContext.openFileInput("initcrc.cfg")) {// 读取缓存
			mclist = new ArrayList<Map<String, Integer>>();
			// 读取整个缓存文件
			byte[] arrInt = new byte[pFile.available()];
			pFile.read(arrInt);
			int begin = 0;
			int len = ByteArrayUtil.byteArrayToInt(arrInt, begin);
			begin += 4;
			// Records are read back to back from offset 4; a count of 2 reads records at offsets 4
			// and 10 and consumes 16 bytes in total.
			for (int i = 0; i < len; i++) { 
				short m_nType = ByteArrayUtil.byteArrayToShort(arrInt, begin);
				begin += 2;
				int m_lCRC = ByteArrayUtil.byteArrayToInt(arrInt, begin);
				begin += 4;
				Map<String, Integer> tmp = new HashMap<String, Integer>();
				tmp.put("type", (int) m_nType);
				// The 4-byte value read as m_lCRC is stored under the key "date".
				tmp.put("date", m_lCRC);
				System.out.println("m_lCRC == " + m_lCRC);
				mclist.add(tmp);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return mclist;
	}
}
