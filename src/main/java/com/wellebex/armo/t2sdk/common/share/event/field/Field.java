package com.wellebex.armo.t2sdk.common.share.event.field;

/**
 * A dataset column: its name and its type char.
 */
public class Field {
	private final String name;
	private char type;

	public Field(String name, char type) {
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public char getType() {
		return type;
	}

	public void setType(char type) {
		this.type = type;
	}
}
