package com.wellebex.armo.sdk.common.busi.quote.utils;

import com.wellebex.armo.t2sdk.common.share.util.ByteArrayUtil;

import java.nio.charset.StandardCharsets;

/**
 * Field tag values as carried in field and sort answers. Tag 1 (stock name) takes 16 bytes of
 * UTF-8, NUL-padded, and gives a String. Tags 2 (previous close), 3 (five-day volume), 4 (upper
 * limit), 5 (lower limit), 49 (new price) and 77 (previous settlement) take an i32 and give an
 * Integer (prices raw, ÷ priceUnit). Every other tag takes an f32 and gives a Float.
 */
public class QuoteFieldUtils {
	public static final byte TAG_STOCK_NAME = 1;
	private static final int NAME_LENGTH = 16;

	public static Object getTagValue(byte tag, byte[] data, int pos) {
		switch (tag) {
		case TAG_STOCK_NAME:
			String name = new String(data, pos, NAME_LENGTH, StandardCharsets.UTF_8);
			int end = name.indexOf('\0');
			return end < 0 ? name : name.substring(0, end);
		case 2:
		case 3:
		case 4:
		case 5:
		case 49:
		case 77:
			return ByteArrayUtil.byteArrayToInt(data, pos);
		default:
			return ByteArrayUtil.byteArrayToFloat(data, pos);
		}
	}

	public static int getTagValueLength(byte tag, byte[] data, int pos) {
		return tag == TAG_STOCK_NAME ? NAME_LENGTH : 4;
	}
}
