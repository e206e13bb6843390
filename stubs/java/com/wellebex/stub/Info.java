/*
 * Stand-in for the broker's info server (subsystem 100): news columns and articles, F10 texts,
 * global stock indexes and exchange rates.
 */
package com.wellebex.stub;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Pages start at the row offset vc_position_str and hold l_request_num rows (20 when not sent).
 */
public class Info implements Area {

	static final int SUB = 100;

	@Override
	public void register(Router router) {
		router.on(SUB, 20018, this::columns);
		router.on(SUB, 20526, this::titles);
		router.on(SUB, 20527, this::columnContent);
		router.on(SUB, 20524, this::article);
		router.on(SUB, 20296, this::globalIndexes);
		router.on(SUB, 20298, this::forex);
	}

	/** 20018: the column tree of a site (all columns whose site code starts with it), by site code. */
	byte[] columns(Call call) {
		String site = call.in("vc_service_site");
		List<Map<String, String>> found = new ArrayList<>();
		for (Map<String, String> column : call.state.table("info_columns")) {
			if (column.get("site").startsWith(site)) {
				found.add(column);
			}
		}
		found.sort((a, b) -> a.get("site").compareTo(b.get("site")));
		Table reply = call.reply("l_service_no", "vc_service_name", "vc_service_site", "l_parent_no");
		for (Map<String, String> column : found) {
			reply.row(column.get("service_no"), column.get("name"), column.get("site"), column.get("parent_no"));
		}
		return reply.pack();
	}

	/** 20526: a page of a column's titles, newest first (of one stock when codes are sent). */
	byte[] titles(Call call) {
		String serviceNo = call.in("l_service_no").isEmpty() ? call.in("vc_service_no") : call.in("l_service_no");
		List<Map<String, String>> found = articles(call.state, serviceNo, call.in("vc_codes"));
		Table reply = call.reply("l_serial_no", "l_service_no", "l_send_date", "l_send_time", "vc_title", "vc_source",
				"vc_position_str", "l_total_count");
		long offset = call.in("vc_position_str", 0);
		int position = (int) offset;
		for (Map<String, String> article : Table.page(found, offset, call.in("l_request_num", 20))) {
			reply.row(article.get("serial_no"), article.get("service_no"), article.get("date"), article.get("time"),
					article.get("title"), article.get("source"), ++position, found.size());
		}
		return reply.pack();
	}

	/** 20527: a page of a column's articles with their summaries, for one stock when a code is sent. */
	byte[] columnContent(Call call) {
		List<Map<String, String>> found = articles(call.state, call.in("l_service_no"), call.in("vc_codes"));
		Table reply = call.reply("l_serial_no", "l_service_no", "l_send_date", "l_send_time", "vc_title", "vc_codes",
				"vc_source", "vc_sub_content", "vc_position_str", "l_total_count");
		long offset = call.in("vc_position_str", 0);
		int position = (int) offset;
		for (Map<String, String> article : Table.page(found, offset, call.in("l_request_num", 20))) {
			reply.row(article.get("serial_no"), article.get("service_no"), article.get("date"), article.get("time"),
					article.get("title"), article.get("codes"), article.get("source"), article.get("content"),
					++position, found.size());
		}
		return reply.pack();
	}

	/** 20524: one article's text. */
	byte[] article(Call call) throws StubException {
		Map<String, String> article = call.state.row("articles", "serial_no", call.in("l_serial_no"));
		if (article == null) {
			throw new StubException(1, "资讯不存在");
		}
		return call.reply("l_serial_no", "l_service_no", "vc_codes", "vc_sub_content")
				.row(article.get("serial_no"), article.get("service_no"), article.get("codes"), article.get("content"))
				.pack();
	}

	private static List<Map<String, String>> articles(State state, String serviceNo, String code) {
		List<Map<String, String>> found = new ArrayList<>();
		for (Map<String, String> article : state.rows("articles", "service_no", serviceNo)) {
			if (code.isEmpty() || article.get("codes").contains(code)) {
				found.add(0, article);
			}
		}
		return found;
	}

	/** 20296: a page of the global indexes with change and change ratio from the previous close. */
	byte[] globalIndexes(Call call) {
		List<Map<String, String>> all = call.state.table("global_indexes");
		Table reply = call.reply("vc_code", "vc_name", "vc_simple_name", "vc_region", "vc_type", "en_open", "en_max",
				"en_min", "en_close", "en_price_up", "en_price_growth", "l_end_date", "vc_position_str", "l_total_count");
		long offset = call.in("vc_position_str", 0);
		int position = (int) offset;
		for (Map<String, String> index : Table.page(all, offset, call.in("l_request_num", 20))) {
			double close = Double.parseDouble(index.get("close"));
			double prevClose = Double.parseDouble(index.get("prev_close"));
			reply.row(index.get("code"), index.get("name"), index.get("simple_name"), index.get("region"),
					index.get("type"), index.get("open"), index.get("high"), index.get("low"), index.get("close"),
					String.format(Locale.ROOT, "%.2f", close - prevClose),
					String.format(Locale.ROOT, "%.2f", (close - prevClose) * 100 / prevClose), index.get("date"),
					++position, all.size());
		}
		return reply.pack();
	}

	/** 20298: a page of the exchange rates, only the currencies asked for when any are sent. */
	byte[] forex(Call call) {
		String base = call.in("vc_basecurrency");
		String local = call.in("vc_localcurrency");
		List<Map<String, String>> found = new ArrayList<>();
		for (Map<String, String> rate : call.state.table("forex")) {
			if ((base.isEmpty() || base.equals(rate.get("base"))) && (local.isEmpty() || local.equals(rate.get("local")))) {
				found.add(rate);
			}
		}
		Table reply = call.reply("vc_basecurrency", "vc_basecurrency_name", "vc_localcurrency", "vc_localcurrency_name",
				"en_new_price", "l_date", "vc_position_str", "l_total_count");
		long offset = call.in("vc_position_str", 0);
		int position = (int) offset;
		for (Map<String, String> rate : Table.page(found, offset, call.in("l_request_num", 20))) {
			reply.row(rate.get("base"), rate.get("base_name"), rate.get("local"), rate.get("local_name"),
					rate.get("price"), rate.get("date"), ++position, found.size());
		}
		return reply.pack();
	}
}
