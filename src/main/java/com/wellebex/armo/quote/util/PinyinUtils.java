/*
 * Maps Chinese names to strings of pinyin initial letters using a dictionary loaded once into a
 * static map shared by both lookup paths. The instance path reads a classpath resource and the
 * static path reads an Android asset; whichever fills the map first serves all later calls. Each
 * lookup walks the name's characters and returns a String when every mapped character has one
 * letter, or otherwise a List<String> of every letter combination.
 */
package com.wellebex.armo.quote.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PinyinUtils {

	/**
	 * Reloads only when the map is null or empty. A missing resource returns null but leaves an
	 * empty map, so the next call retries; a read error is logged, and the partly filled map is
	 * returned and kept.
	 */
	private Map<Character, Object> getDictionary() {
		if (dictionaryMap == null || dictionaryMap.isEmpty()) {
			dictionaryMap = new HashMap<Character, Object>();
			InputStream in = null;
			try {
				in = this.getClass().getResourceAsStream("/pyjc.dat");
				if (in != null) {
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(in, "GBK"));
					String line = null;
					while ((line = reader.readLine()) != null) {
						int eqIndex = line.indexOf("=");
						if (eqIndex >= 0) {
							Character name = line.charAt(0);
							int lineLength = line.length();
							// A line starts with its letter, and every second character after '='
							// is a character taking that letter. A character listed under several
							// letters collects them into a String, while one letter stays a
							// Character; lookups tell the two cases apart by that type.
							for (int i = eqIndex + 1; i < lineLength; i = i + 2) {
								Character ch = line.charAt(i);
								if (dictionaryMap.containsKey(ch)) {
									Object obj = dictionaryMap.get(ch);
									dictionaryMap.put(ch, obj.toString() + name);
								} else {
									dictionaryMap.put(ch, name);
								}
							}
						}
					}
				} else {
					return null;
				}
			} catch (Exception e) {
				Log.e(PinyinUtils.class.toString(), e.getMessage());
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
						Log.e(PinyinUtils.class.toString(), e.getMessage());
					}
				}
			}
		}
		return dictionaryMap;
	}

	/**
	 * Parses the same way as the instance loader but opens the file from the app's assets through
	 * the context.
	 */
	private static Map<Character, Object> getDictionary(Context context) {
		if (dictionaryMap == null || dictionaryMap.isEmpty()) {
			dictionaryMap = new HashMap<Character, Object>();
			InputStream in = null;
			try {
				in = context.getAssets().open("pyjc.dat");
				if (in != null) {
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(in, "GBK"));
					String line = null;
					while ((line = reader.readLine()) != null) {
						int eqIndex = line.indexOf("=");
						if (eqIndex >= 0) {
							Character name = line.charAt(0);
							int lineLength = line.length();
							for (int i = eqIndex + 1; i < lineLength; i = i + 2) {
								Character ch = line.charAt(i);
								if (dictionaryMap.containsKey(ch)) {
									Object obj = dictionaryMap.get(ch);
									dictionaryMap.put(ch, obj.toString() + name);
								} else {
									dictionaryMap.put(ch, name);
								}
							}
						}
					}
				} else {
					return null;
				}
			} catch (Exception e) {
				Log.e(PinyinUtils.class.toString(), e.getMessage());
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
						Log.e(PinyinUtils.class.toString(), e.getMessage());
					}
				}
			}
		}
		return dictionaryMap;
	}

	public Object getStockPinyin(String codeName) {
		try {
			Map<Character, Object> dic = getDictionary();
			// A null codeName throws here, before the null check, and the catch returns null.
			int nRet = codeName.compareTo("");
			if (dic == null || codeName == null
					|| nRet == 0) {
				return null;
			}
			int lenght = codeName.length();
			// When the first character is unmapped, a whitespace-only name returns null; otherwise
			// scanning goes on until a character maps, and if none does the result is null.
			Object obj = dic.get(codeName.charAt(0));
			int count = 1;
			if (obj == null) {
				if (TextUtils.isEmpty(codeName.trim())) {
					return null;
				}
				while (obj == null && count < codeName.length()) {
					obj = dic.get(codeName.charAt(count++));
				}
			}
			if (obj == null) {
				return null;
			} else {
				List<String> retList = null;
				String py = null;
				boolean more = false;
				if (obj instanceof Character) {
					py = obj.toString();
				} else {
					more = true;
					retList = new ArrayList<String>();
					String sobj = (String) obj;
					int len = sobj.length();
					for (int j = 0; j < len; j++) {
						retList.add(String.valueOf(sobj.charAt(j)));
					}
				}
				// Starts after the first mapped character; unmapped characters along the way are
				// skipped.
				for (int i = count; i < lenght; i++) {
					obj = dic.get(codeName.charAt(i));
					if (obj == null) {
						continue;
					}
					if (obj instanceof Character) {
						// A single letter is appended to every combination, including those added
						// by earlier expansions.
						if (more) {
							for (int j = 0; j < retList.size(); j++) {
								String item = retList.get(j) + obj;
								retList.set(j, item);
							}
						} else {
							py += obj;
						}
					} else {
						// Expands each existing combination, with rl fixed first so that newly
						// added entries are not expanded again: from [A, B], a character with
						// letters CD gives [AC, BC, AD, BD].
						if (more) {
							int rl = retList.size();
							for (int j = 0; j < rl; j++) {
								String sobj = (String) obj;
								int len = sobj.length();
								for (int z = 1; z < len; z++) {
									retList.add(retList.get(j) + sobj.charAt(z));
								}
								retList.set(j,
										retList.get(j) + sobj.charAt(0));
							}
						} else {
							// First multi-letter character after only single letters: prefix XY
							// with letters CD gives [XYC, XYD].
							retList = new ArrayList<String>();
							String sobj = (String) obj;
							int len = sobj.length();
							for (int j = 0; j < len; j++) {
								retList.add(py + sobj.charAt(j));
							}
						}
						more = true;
					}
				}
				return more ? retList : py;
			}
		} catch (Exception e) {
			Log.e(PinyinUtils.class.toString(), e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Runs the same algorithm as the instance method, using the asset-loaded dictionary.
	 */
	public static Object getStockPinyin(Context context, String codeName) {
		try {
			Map<Character, Object> dic = getDictionary(context);
			int nRet = codeName.compareTo("");
			if (dic == null || codeName == null
					|| nRet == 0) {
				return null;
			}
			int lenght = codeName.length();
			Object obj = dic.get(codeName.charAt(0));
			int count = 1;
			if (obj == null) {
				if (TextUtils.isEmpty(codeName.trim())) {
					return null;
				}
				while (obj == null && count < codeName.length()) {
					obj = dic.get(codeName.charAt(count++));
				}
			}
			if (obj == null) {
				return null;
			} else {
				List<String> retList = null;
				String py = null;
				boolean more = false;
				if (obj instanceof Character) {
					py = obj.toString();
				} else {
					more = true;
					retList = new ArrayList<String>();
					String sobj = (String) obj;
					int len = sobj.length();
					for (int j = 0; j < len; j++) {
						retList.add(String.valueOf(sobj.charAt(j)));
					}
				}
				for (int i = count; i < lenght; i++) {
					obj = dic.get(codeName.charAt(i));
					if (obj == null) {
						continue;
					}
					if (obj instanceof Character) {
						if (more) {
							for (int j = 0; j < retList.size(); j++) {
								String item = retList.get(j) + obj;
								retList.set(j, item);
							}
						} else {
							py += obj;
						}
					} else {
						if (more) {
							int rl = retList.size();
							for (int j = 0; j < rl; j++) {
								String sobj = (String) obj;
								int len = sobj.length();
								for (int z = 1; z < len; z++) {
									retList.add(retList.get(j) + sobj.charAt(z));
								}
								retList.set(j,
										retList.get(j) + sobj.charAt(0));
							}
						} else {
							retList = new ArrayList<String>();
							String sobj = (String) obj;
							int len = sobj.length();
							for (int j = 0; j < len; j++) {
								retList.add(py + sobj.charAt(j));
							}
						}
						more = true;
					}
				}
				return more ? retList : py;
			}
		} catch (Exception e) {
			Log.e(PinyinUtils.class.toString(), e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Created lazily by whichever getDictionary call runs first; each value is a Character or a
	 * String.
	 */
	private static Map<Character, Object> dictionaryMap = null;
}
