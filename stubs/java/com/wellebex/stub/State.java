/*
 * Stand-in for the broker's servers: their in-memory state, shared by every area's handler.
 */
package com.wellebex.stub;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Named tables of rows (column name to text), seeded from {@code stubs/data/stub-state.tsv} and
 * changed by the requests. A table that was never seeded starts empty, so a handler can keep its
 * own records (orders, registrations...) beside the seed. Handlers run one at a time under the
 * state's lock (see {@link Connection}).
 */
public class State {

	/** The seed file's class path name. */
	public static final String SEED = "/stub-state.tsv";

	private final Map<String, List<Map<String, String>>> tables = new LinkedHashMap<>();

	/** A fresh state from the seed file. */
	public static State seed() {
		try (InputStream in = State.class.getResourceAsStream(SEED)) {
			if (in == null) {
				throw new IllegalStateException(SEED + " is not on the class path");
			}
			return load(in);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Reads the seed format: "[table]" opens a table, the next line holds its column names, each
	 * further line one row; cells are separated by one TAB; blank lines and "#" lines are skipped.
	 */
	private static State load(InputStream in) throws IOException {
		State state = new State();
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		List<Map<String, String>> table = null;
		String[] columns = null;
		String line;
		while ((line = reader.readLine()) != null) {
			if (line.trim().isEmpty() || line.startsWith("#")) {
				continue;
			}
			if (line.startsWith("[") && line.trim().endsWith("]")) {
				table = state.table(line.trim().substring(1, line.trim().length() - 1));
				columns = null;
			} else if (columns == null) {
				columns = line.split("\t", -1);
			} else {
				String[] cells = line.split("\t", -1);
				Map<String, String> row = new LinkedHashMap<>();
				for (int i = 0; i < columns.length; i++) {
					row.put(columns[i], i < cells.length ? cells[i] : "");
				}
				table.add(row);
			}
		}
		return state;
	}

	/** The live rows of a table; an unknown name gives a new empty table. */
	public synchronized List<Map<String, String>> table(String name) {
		return tables.computeIfAbsent(name, k -> new ArrayList<>());
	}

	/** The rows of a table whose column holds the value. */
	public synchronized List<Map<String, String>> rows(String name, String column, String value) {
		List<Map<String, String>> found = new ArrayList<>();
		for (Map<String, String> row : table(name)) {
			if (value.equals(row.get(column))) {
				found.add(row);
			}
		}
		return found;
	}

	/** The first row of a table whose column holds the value, or null. */
	public synchronized Map<String, String> row(String name, String column, String value) {
		List<Map<String, String>> found = rows(name, column, value);
		return found.isEmpty() ? null : found.get(0);
	}

	/** Appends a row given as column, value, column, value... */
	public synchronized Map<String, String> add(String name, String... columnsAndValues) {
		Map<String, String> row = new LinkedHashMap<>();
		for (int i = 0; i + 1 < columnsAndValues.length; i += 2) {
			row.put(columnsAndValues[i], columnsAndValues[i + 1]);
		}
		table(name).add(row);
		return row;
	}

	/** A value of the settings table, or "" when it has none. */
	public synchronized String setting(int group, String key) {
		for (Map<String, String> row : rows("settings", "key", key)) {
			if (String.valueOf(group).equals(row.get("group"))) {
				return row.get("value");
			}
		}
		return "";
	}

	/** Sets (or adds) a value of the settings table. */
	public synchronized void setSetting(int group, String key, String value) {
		for (Map<String, String> row : rows("settings", "key", key)) {
			if (String.valueOf(group).equals(row.get("group"))) {
				row.put("value", value);
				return;
			}
		}
		add("settings", "group", String.valueOf(group), "key", key, "value", value);
	}

	/** A row of the stocks table, or null. */
	public synchronized Map<String, String> stock(String codeType, String code) {
		for (Map<String, String> stock : rows("stocks", "code", code)) {
			if (codeType.equals(stock.get("code_type"))) {
				return stock;
			}
		}
		return null;
	}

	/** The daily prices of a security, oldest first (the last is today). */
	public synchronized List<Map<String, String>> days(String codeType, String code) {
		List<Map<String, String>> days = new ArrayList<>();
		for (Map<String, String> day : rows("days", "code", code)) {
			if (codeType.equals(day.get("code_type"))) {
				days.add(day);
			}
		}
		return days;
	}
}
