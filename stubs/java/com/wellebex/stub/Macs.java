/*
 * Stand-in for the broker's MACS server (subsystem 104): settings, versions, phone registration
 * and certificates, code lookup, sectors, brokers, stock news, fund companies and my stocks.
 */
package com.wellebex.stub;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registration (210): action 1 issues a verify code for the phone (printed in the log), action 2
 * checks that code and issues a certificate, action 3 accepts only a certificate issued here for
 * that phone. Registrations live in the state table "registrations" (phone, verify_code,
 * certificate), uploaded stocks in "my_stocks" (customer_no, code_type, code). Action 2 without a
 * code stands for activation by an operator SMS: it needs a row (phone, to, text) in "sms", the
 * messages the operator's gateway has handed on from that phone, sent to the number and with the
 * text that the client setting reg_no (type:to:text entries, type 0 for every operator) names for
 * the phone's operator (table "operators": type and number prefixes).
 */
public class Macs implements Area {

	static final int SUB = 104;
	private static final SecureRandom RANDOM = new SecureRandom();

	@Override
	public void register(Router router) {
		router.on(SUB, 200, this::codeQuery);
		router.on(SUB, 217, this::codeQuery);
		router.on(SUB, 201, this::companies);
		router.on(SUB, 202, this::branches);
		router.on(SUB, 203, this::systemTime);
		router.on(SUB, 204, this::version);
		router.on(SUB, 205, this::blockClassify);
		router.on(SUB, 206, this::blockStocks);
		router.on(SUB, 207, this::stockInfoIndex);
		router.on(SUB, 208, this::stockInfoContent);
		router.on(SUB, 210, this::registerOrActivate);
		router.on(SUB, 226, this::uploadMyStocks);
		router.on(SUB, 227, this::downloadMyStocks);
		router.on(SUB, 300, this::paramUpdate);
		router.on(SUB, 650, this::fundCompanies);
		router.on(SUB, 651, this::fundsOfCompany);
	}

	/** 300: the settings of the group asked for (1 client, 2 site). */
	byte[] paramUpdate(Call call) {
		String group = String.valueOf(call.in("group", 1));
		Table reply = call.reply("group", "key", "value", "dataType");
		for (Map<String, String> row : call.state.rows("settings", "group", group)) {
			reply.row(group, row.get("key"), row.get("value"), "0");
		}
		return reply.pack();
	}

	/** 204: the server's versions. */
	byte[] version(Call call) {
		String version = call.state.setting(0, "macs_version");
		return call.reply("macs_version", "macs_app_version", "version")
				.row(version, call.state.setting(0, "macs_app_version"), version).pack();
	}

	/** 203: the server's clock. */
	byte[] systemTime(Call call) {
		return call.reply("time_stamp").row(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())).pack();
	}

	/** 210: registration (1), activation with the verify code (2), certificate check (3). */
	byte[] registerOrActivate(Call call) throws StubException {
		String phone = call.in("vc_mobile_tel");
		if (phone.length() < 11) {
			throw new StubException(1, "手机号码不正确");
		}
		Map<String, String> registration = call.state.row("registrations", "phone", phone);
		long action = call.in("l_action_in", 0);
		if (action == 1) {
			if (registration == null) {
				registration = call.state.add("registrations", "phone", phone, "verify_code", "", "certificate", "");
			}
			String code = digits(Integer.parseInt(call.state.setting(0, "verify_code_length")));
			registration.put("verify_code", code);
			StubServer.log("verify code for " + phone + ": " + code);
			return answer210(call, phone, "", "验证码已发送");
		}
		if (action == 2) {
			String code = call.in("vc_pwd");
			Map<String, String> sms = code.isEmpty() ? activationSms(call.state, phone) : null;
			if (sms != null) {
				call.state.table("sms").remove(sms);
				if (registration == null) {
					registration = call.state.add("registrations", "phone", phone, "verify_code", "", "certificate", "");
				}
			} else if (registration == null || registration.get("verify_code").isEmpty()
					|| !registration.get("verify_code").equals(code)) {
				throw new StubException(2, "验证码错误");
			}
			String certificate = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
			registration.put("verify_code", "");
			registration.put("certificate", certificate);
			StubServer.log("certificate issued for " + phone);
			return answer210(call, phone, certificate, "激活成功");
		}
		if (action == 3) {
			String certificate = call.in("vc_certificate");
			if (registration == null || certificate.isEmpty() || !certificate.equals(registration.get("certificate"))) {
				throw new StubException(3, "证书无效");
			}
			return answer210(call, phone, certificate, "");
		}
		throw new StubException(4, "不支持的操作类型" + action);
	}

	/** The phone's SMS that went to the number reg_no names for the phone's operator, with its text; or null. */
	private static Map<String, String> activationSms(State state, String phone) {
		String operator = "";
		for (Map<String, String> row : state.table("operators")) {
			if (("," + row.get("prefixes") + ",").contains("," + phone.substring(0, 3) + ",")) {
				operator = row.get("type");
			}
		}
		for (String entry : state.setting(1, "reg_no").split(",")) {
			String[] item = entry.split(":");
			for (Map<String, String> sms : state.rows("sms", "phone", phone)) {
				if (item.length == 3 && (item[0].equals("0") || item[0].equals(operator)) && item[1].equals(sms.get("to"))
						&& item[2].equals(sms.get("text"))) {
					return sms;
				}
			}
		}
		return null;
	}

	private static byte[] answer210(Call call, String phone, String certificate, String notice) {
		return call.reply("error_no", "error_info", "vc_mobile_tel", "vc_certificate", "notice")
				.row(0, "", phone, certificate, notice).pack();
	}

	private static String digits(int length) {
		StringBuilder code = new StringBuilder();
		for (int i = 0; i < length; i++) {
			code.append(RANDOM.nextInt(10));
		}
		return code.toString();
	}

	/** 200 and 217: securities whose code or pinyin initials start with the text asked for. */
	byte[] codeQuery(Call call) {
		String text = call.in("code").toUpperCase();
		long count = call.in("count", 20);
		List<Map<String, String>> found = new ArrayList<>();
		for (Map<String, String> stock : call.state.table("stocks")) {
			if (!text.isEmpty() && (stock.get("code").startsWith(text) || stock.get("py").startsWith(text))) {
				found.add(stock);
			}
		}
		long pages = count <= 0 ? 1 : Math.max(1, (found.size() + count - 1) / count);
		Table reply = call.reply("stock_code", "stock_name", "stock_type", "exchange_type", "stock_py", "stock_key",
				"total_page");
		for (Map<String, String> stock : Table.page(found, 0, count)) {
			reply.row(stock.get("code"), stock.get("name"), stock.get("code_type"), stock.get("exchange_type"),
					stock.get("py"), stock.get("code_type") + "-" + stock.get("code"), pages);
		}
		return reply.pack();
	}

	/** 201: the brokers of a trade type (stock, futures, margin). */
	byte[] companies(Call call) {
		Table reply = call.reply("company_id", "name", "type");
		for (Map<String, String> company : call.state.rows("companies", "type", call.in("type"))) {
			reply.row(company);
		}
		return reply.pack();
	}

	/** 202: the branches of a broker, of the trade type asked for (stock by default). */
	byte[] branches(Call call) {
		String company = call.in("company_id");
		String type = call.in("type").isEmpty() ? "stock" : call.in("type");
		Table reply = call.reply("branch_id", "name", "type", "company_id");
		for (Map<String, String> branch : call.state.rows("branches", "type", type)) {
			if (company.isEmpty() || company.equals("0") || company.equals(branch.get("company_id"))) {
				reply.row(branch);
			}
		}
		return reply.pack();
	}

	/** 205: the sectors under a category; no name gives the categories. */
	byte[] blockClassify(Call call) {
		Table reply = call.reply("block_name");
		for (Map<String, String> block : call.state.rows("blocks", "parent", call.in("block_name"))) {
			reply.row(block.get("name"));
		}
		return reply.pack();
	}

	/** 206: a page of a sector's members, prices in thousandths. */
	byte[] blockStocks(Call call) throws StubException {
		Map<String, String> block = call.state.row("blocks", "name", call.in("block_name"));
		if (block == null || block.get("members").isEmpty()) {
			throw new StubException(1, "板块不存在");
		}
		List<String> members = new ArrayList<>();
		for (String member : block.get("members").split(",")) {
			members.add(member);
		}
		Table reply = call.reply("stock_code", "stock_type", "stock_name", "pre_close", "new_price");
		for (String member : Table.page(members, call.in("start", 0), call.in("count", members.size()))) {
			String[] key = member.split("-");
			Map<String, String> stock = call.state.stock(key[0], key[1]);
			List<Map<String, String>> days = call.state.days(key[0], key[1]);
			long price = days.isEmpty() ? 0 : thousandths(days.get(days.size() - 1).get("close"));
			long preClose = days.size() < 2 ? price : thousandths(days.get(days.size() - 2).get("close"));
			reply.row(key[1], key[0], stock == null ? "" : stock.get("name"), preClose, price);
		}
		return reply.pack();
	}

	/** 207: the newest articles about a stock. */
	byte[] stockInfoIndex(Call call) {
		String code = call.in("vc_code");
		List<Map<String, String>> found = new ArrayList<>();
		for (Map<String, String> article : call.state.table("articles")) {
			if (!code.isEmpty() && article.get("codes").contains(code)) {
				found.add(0, article);
			}
		}
		Table reply = call.reply("l_serial_no", "l_index_no", "l_service_no", "l_send_date", "l_send_time", "vc_title",
				"vc_sub_content", "c_group", "vc_filepath", "info_cgroup", "info_vcfilepath");
		for (Map<String, String> article : Table.page(found, 0, call.in("l_request_num", found.size()))) {
			String path = "articles/" + article.get("serial_no");
			reply.row(article.get("serial_no"), article.get("serial_no"), article.get("service_no"), article.get("date"),
					article.get("time"), article.get("title"), summary(article.get("content")), article.get("service_no"),
					path, article.get("service_no"), path);
		}
		return reply.pack();
	}

	/** 208: one article's text. */
	byte[] stockInfoContent(Call call) throws StubException {
		Map<String, String> article = call.state.row("articles", "serial_no", call.in("l_serial_no"));
		if (article == null) {
			throw new StubException(1, "资讯不存在");
		}
		return call.reply("l_serial_no", "l_index_no", "vc_content")
				.row(article.get("serial_no"), article.get("serial_no"), article.get("content")).pack();
	}

	/** 226: replaces the stocks kept for the customer by the "codeType-code," list sent. */
	byte[] uploadMyStocks(Call call) {
		String customer = call.in("vc_customer_no");
		call.state.table("my_stocks").removeAll(call.state.rows("my_stocks", "customer_no", customer));
		for (String item : call.in("vc_code").split(",")) {
			int dash = item.indexOf('-');
			if (dash > 0) {
				call.state.add("my_stocks", "customer_no", customer, "code_type", item.substring(0, dash), "code",
						item.substring(dash + 1));
			}
		}
		return call.reply("error_no", "error_info").row(0, "").pack();
	}

	/** 227: the stocks last uploaded for the customer, in their order. */
	byte[] downloadMyStocks(Call call) {
		List<Map<String, String>> stocks = call.state.rows("my_stocks", "customer_no", call.in("vc_customer_no"));
		Table reply = call.reply("vc_exchange_type", "vc_code", "vc_code_sort", "l_total_count");
		for (int i = 0; i < stocks.size(); i++) {
			reply.row(stocks.get(i).get("code_type"), stocks.get(i).get("code"), i + 1, stocks.size());
		}
		return reply.pack();
	}

	/** 650: a page of the fund companies with their number of funds. */
	byte[] fundCompanies(Call call) {
		Map<String, Map<String, String>> companies = new LinkedHashMap<>();
		for (Map<String, String> fund : call.state.table("funds")) {
			Map<String, String> company = companies.computeIfAbsent(fund.get("company_code"), k -> new LinkedHashMap<>());
			company.put("fund_company", fund.get("company_code"));
			company.put("company_name", fund.get("company_name"));
			company.merge("fund_count", "1", (a, b) -> String.valueOf(Integer.parseInt(a) + 1));
		}
		Table reply = call.reply("fund_company", "company_name", "fund_count");
		for (Map<String, String> company : Table.page(new ArrayList<>(companies.values()),
				call.in("vc_position_str", 0), call.in("l_request_num", companies.size()))) {
			reply.row(company);
		}
		return reply.pack();
	}

	/** 651: a page of the funds of one company. */
	byte[] fundsOfCompany(Call call) {
		Table reply = call.reply("fund_code", "fund_name", "nav", "status_name");
		List<Map<String, String>> funds = call.state.rows("funds", "company_code", call.in("fund_company"));
		for (Map<String, String> fund : Table.page(funds, call.in("vc_position_str", 0), call.in("l_request_num", funds.size()))) {
			reply.row(fund);
		}
		return reply.pack();
	}

	private static long thousandths(String price) {
		return Math.round(Double.parseDouble(price) * 1000);
	}

	static String summary(String content) {
		return content.length() <= 30 ? content : content.substring(0, 30) + "…";
	}
}
