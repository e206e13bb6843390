package com.wellebex.armo.sdk.common.util;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Blowfish/ECB/PKCS5Padding over UTF-8 text. With hex set, the cipher text is carried as
 * hexadecimal digits, so it survives being stored and read back as a String.
 */
public class BlowFishAlgorithm {
	private static final String TRANSFORMATION = "Blowfish/ECB/PKCS5Padding";
	private boolean hex;
	private SecretKeySpec key;

	public void init(boolean hex, byte[] key) {
		this.hex = hex;
		this.key = new SecretKeySpec(key, "Blowfish");
	}

	/**
	 * @return the cipher text, or null when encryption fails
	 */
	public byte[] encrypt(String text) {
		try {
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, key);
			byte[] data = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
			if (!hex) {
				return data;
			}
			StringBuilder sb = new StringBuilder();
			for (byte b : data) {
				sb.append(String.format("%02x", b & 0xFF));
			}
			return sb.toString().getBytes(StandardCharsets.US_ASCII);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public String decryptString(byte[] data) throws Exception {
		if (hex) {
			String digits = new String(data, StandardCharsets.US_ASCII).trim();
			data = new byte[digits.length() / 2];
			for (int i = 0; i < data.length; i++) {
				data[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
			}
		}
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.DECRYPT_MODE, key);
		return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
	}
}
