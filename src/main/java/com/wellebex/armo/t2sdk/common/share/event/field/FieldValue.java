package com.wellebex.armo.t2sdk.common.share.event.field;

import com.wellebex.armo.t2sdk.interfaces.share.exception.DatasetRuntimeException;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

/**
 * One cell. The value keeps the Java type it was stored with and is converted when read: numbers
 * from their text, text from any value. A null value reads as the default given; a value that
 * does not convert throws "67".
 */
public class FieldValue {
	private final Object value;

	public FieldValue(Object value) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}

	public String getString() {
		return getString(null);
	}

	public String getString(String def) {
		if (value == null) {
			return def;
		}
		if (value instanceof byte[]) {
			return new String((byte[]) value, StandardCharsets.UTF_8);
		}
		if (value instanceof String[]) {
			return String.join(",", (String[]) value);
		}
		return value.toString();
	}

	public int getInt(int def) {
		return value == null ? def : number().intValue();
	}

	public long getLong(long def) {
		return value == null ? def : number().longValue();
	}

	public double getDouble(double def) {
		return value == null ? def : number().doubleValue();
	}

	public byte[] getByteArray(byte[] def) {
		if (value == null) {
			return def;
		}
		if (value instanceof byte[]) {
			return (byte[]) value;
		}
		return getString().getBytes(StandardCharsets.UTF_8);
	}

	public String[] getStringArray(String[] def) {
		if (value == null) {
			return def;
		}
		if (value instanceof String[]) {
			return (String[]) value;
		}
		return new String[] { getString() };
	}

	private Number number() {
		if (value instanceof Number) {
			return (Number) value;
		}
		try {
			return new BigDecimal(getString().trim());
		} catch (NumberFormatException e) {
			throw new DatasetRuntimeException("67", value);
		}
	}
}
