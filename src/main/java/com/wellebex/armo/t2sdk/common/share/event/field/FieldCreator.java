/*
 * Wraps one attribute set, so each creator builds columns and cell values whose defaults come from
 * that set. Column types are plain ints holding a char code, cast back to char when a column is
 * made. All creators share one type map.
 */
package com.wellebex.armo.t2sdk.common.share.event.field;

import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDatasetAttribute;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes columns and cells for a dataset. Column type ids are the type chars themselves
 * ('S','I','L','D','R','A'); getTypeMap lists the accepted ones.
 */
public class FieldCreator {
	/**
	 * Each key maps to itself, so 'I', as 73, maps to 73, and one lookup both tests a type and
	 * returns it.
	 */
	private static final Map<Integer, Integer> TYPE_MAP = new HashMap<Integer, Integer>();
	static {
		for (char c : new char[] { 'S', 'I', 'L', 'D', 'R', 'A' }) {
			TYPE_MAP.put((int) c, (int) c);
		}
	}

	private final IDatasetAttribute attribute;

	private FieldCreator(IDatasetAttribute attribute) {
		this.attribute = attribute;
	}

	public static FieldCreator getNewInstance(IDatasetAttribute attribute) {
		return new FieldCreator(attribute);
	}

	/**
	 * Callers get the shared static map itself, so any change to it is seen by every creator.
	 */
	public static Map<Integer, Integer> getTypeMap() {
		return TYPE_MAP;
	}

	public Field getField(String name, int type) {
		// The int is cast straight to char, so 83 gives 'S'.
		return new Field(name, (char) type);
	}

	public FieldValue getFieldValue(Object value) {
		return new FieldValue(value);
	}

	public FieldValue getDefaultValue(char type) {
		switch (type) {
		case 'I':
			return new FieldValue(attribute.getDefInt());
		case 'L':
			return new FieldValue(attribute.getDefLong());
		case 'D':
			return new FieldValue(attribute.getDefDouble());
		case 'R':
			return new FieldValue(attribute.getDefBytes());
		case 'A':
			return new FieldValue(attribute.getDefStrings());
		// 'S', and any type char not listed above, falls through to the string default.
		default:
			return new FieldValue(attribute.getDefString());
		}
	}
}
