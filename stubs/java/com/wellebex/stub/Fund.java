/*
 * Stand-in for the broker's open-end fund counter (subsystem 103, functions 74xx) and its fund risk
 * questionnaire (28307/28308): fund NAV, subscribe, purchase, redeem, dividend method, cancel,
 * conversion, fund accounts and account opening, all computed from the shared state.
 */
package com.wellebex.stub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Funds are the state table "funds" (fund_code, fund_name, company_code, company_name, nav,
 * status_name, charge_type, risk_level, risk_name, person_invest, mach_invest); a client's shares
 * are "fund_shares" (fund_account, fund_code, enable_shares, div_flag), fund accounts
 * "fund_accounts" (fund_account, fund_company, stock_account). Orders
 * go to "fund_orders" (entrust_no, fund_account, fund_code, business_name, balance, amount,
 * status_name, entrust_date; seeded past ones give days_ago instead of entrust_date): a
 * subscription or purchase takes its balance from "money"
 * enable_balance, a redemption or conversion its shares from enable_shares; a cancel of an order
 * still 已报 gives them back.
 */
public class Fund implements Area {

	static final int SUB = 103;

	@Override
	public void register(Router router) {
		router.on(SUB, 7413, this::funds);
		router.on(SUB, 7411, this::shares);
		router.on(SUB, 7401, this::buy);
		router.on(SUB, 7402, this::buy);
		router.on(SUB, 7403, this::redeem);
		router.on(SUB, 7404, this::cancel);
		router.on(SUB, 7405, this::convert);
		router.on(SUB, 7406, this::dividend);
		router.on(SUB, 7410, this::todayOrders);
		router.on(SUB, 7450, this::pastOrders);
		router.on(SUB, 7452, this::pastOrders);
		router.on(SUB, 7414, this::accounts);
		router.on(SUB, 7417, this::companies);
		router.on(SUB, 7418, this::openAccount);
		router.on(SUB, 7423, this::tradeRisk);
		router.on(SUB, 7424, this::tradeRisk);
		router.on(SUB, 28308, this::questions);
		router.on(SUB, 28307, this::setRisk);
	}

	/** 7413: one fund by code, or every fund when no code is given. */
	byte[] funds(Call call) {
		String code = call.in("fund_code");
		Table reply = titled(call, "fund_code:基金代码", "fund_name:基金名称", "nav:净值", "fund_company:基金公司",
				"company_name:公司名称", "status_name:状态", "charge_type:收费方式", "fund_risklevel_name:风险等级",
				"person_invest:个人最低", "mach_invest:机构最低", "bs_name:");
		for (Map<String, String> fund : call.state.table("funds")) {
			if (code.isEmpty() || code.equals(fund.get("fund_code"))) {
				reply.row(fund.get("fund_code"), fund.get("fund_name"), fund.get("nav"), fund.get("company_code"),
						fund.get("company_name"), fund.get("status_name"), fund.get("charge_type"), fund.get("risk_name"),
						fund.get("person_invest"), fund.get("mach_invest"), "基金");
			}
		}
		return reply.pack();
	}

	/** 7411: the client's shares, of one fund when a code is given. */
	byte[] shares(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		String code = call.in("fund_code");
		Table reply = titled(call, "fund_code:基金代码", "fund_name:基金名称", "fund_company:基金公司",
				"enable_shares:可用份额", "current_share:当前份额", "nav:净值", "div_flag:分红方式", "bs_name:");
		for (Map<String, String> share : call.state.rows("fund_shares", "fund_account", client.get("fund_account"))) {
			Map<String, String> fund = call.state.row("funds", "fund_code", share.get("fund_code"));
			if (code.isEmpty() || code.equals(share.get("fund_code"))) {
				reply.row(share.get("fund_code"), fund.get("fund_name"), fund.get("company_code"),
						share.get("enable_shares"), share.get("enable_shares"), fund.get("nav"), share.get("div_flag"), "基金");
			}
		}
		return reply.pack();
	}

	/** 7401 purchase and 7402 subscription: the balance leaves the money account. */
	byte[] buy(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		Map<String, String> fund = fund(call);
		if (fund.get("status_name").contains("暂停")) {
			throw new StubException(-71, "该基金暂停申购");
		}
		BigDecimal balance = positive(call.in("balance"), "申购金额");
		Map<String, String> money = call.state.rows("money", "fund_account", client.get("fund_account")).get(0);
		BigDecimal left = new BigDecimal(money.get("enable_balance")).subtract(balance);
		if (left.signum() < 0) {
			throw new StubException(-72, "可用资金不足");
		}
		money.put("enable_balance", left.setScale(2, RoundingMode.HALF_UP).toPlainString());
		return order(call, client, fund, call.functionId() == 7401 ? "认购" : "申购", balance.toPlainString(), "");
	}

	/** 7403: redemption; more than the enabled shares is refused. */
	byte[] redeem(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		Map<String, String> fund = fund(call);
		BigDecimal amount = positive(call.in("amount"), "赎回份额");
		takeShares(call, client, fund, amount);
		return order(call, client, fund, "赎回", "", amount.toPlainString());
	}

	/** 7405: conversion out of fund_code into trans_code. */
	byte[] convert(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		Map<String, String> fund = fund(call);
		if (call.state.row("funds", "fund_code", call.in("trans_code")) == null) {
			throw new StubException(-73, "转入基金不存在");
		}
		BigDecimal amount = positive(call.in("trans_amount"), "转换份额");
		takeShares(call, client, fund, amount);
		return order(call, client, fund, "转换", "", amount.toPlainString());
	}

	/** 7404: cancels an order still 已报 and gives back its balance or shares. */
	byte[] cancel(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		Map<String, String> order = call.state.row("fund_orders", "entrust_no", call.in("entrust_no"));
		if (order == null || !order.get("fund_account").equals(client.get("fund_account"))) {
			throw new StubException(-74, "委托不存在");
		}
		if (!"已报".equals(order.get("status_name"))) {
			throw new StubException(-75, "该委托不能撤单");
		}
		order.put("status_name", "已撤");
		if (!order.get("balance").isEmpty()) {
			Map<String, String> money = call.state.rows("money", "fund_account", client.get("fund_account")).get(0);
			money.put("enable_balance", new BigDecimal(money.get("enable_balance"))
					.add(new BigDecimal(order.get("balance"))).setScale(2, RoundingMode.HALF_UP).toPlainString());
		} else {
			Map<String, String> share = share(call, client, order.get("fund_code"));
			share.put("enable_shares", new BigDecimal(share.get("enable_shares"))
					.add(new BigDecimal(order.get("amount"))).toPlainString());
		}
		return call.reply("entrust_no", "serial_no", "error_no", "error_info").row(order.get("entrust_no"), order.get("entrust_no"), "0", "").pack();
	}

	/** 7406: the dividend method of the client's fund. */
	byte[] dividend(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		Map<String, String> fund = fund(call);
		Map<String, String> share = share(call, client, fund.get("fund_code"));
		if (share == null) {
			throw new StubException(-76, "没有该基金的份额");
		}
		share.put("div_flag", call.in("div_flag"));
		String no = nextOrderNo(call);
		return call.reply("entrust_no", "serial_no", "error_no", "error_info").row(no, no, "0", "").pack();
	}

	/** 7410: today's orders. */
	byte[] todayOrders(Call call) throws StubException {
		String today = today();
		return orders(call, today, today);
	}

	/** 7450 / 7452: the orders between begin_date and end_date; deals (7452) leave out cancelled ones. */
	byte[] pastOrders(Call call) throws StubException {
		String start = call.in("begin_date").isEmpty() ? "0" : call.in("begin_date");
		String end = call.in("end_date").isEmpty() ? "99999999" : call.in("end_date");
		return orders(call, start, end);
	}

	private byte[] orders(Call call, String from, String to) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		Table reply = titled(call, "entrust_no:委托编号", "fund_code:基金代码", "fund_name:基金名称",
				"fund_company:基金公司", "business_name:业务", "bs_name:业务名称", "balance:金额", "amount:份额", "status_name:状态",
				"entrust_date:日期");
		for (Map<String, String> order : call.state.rows("fund_orders", "fund_account", client.get("fund_account"))) {
			Map<String, String> shown = new LinkedHashMap<>(order);
			if (!shown.containsKey("entrust_date")) {
				shown.put("entrust_date", day(Integer.parseInt(order.get("days_ago"))));
			}
			String date = shown.get("entrust_date");
			boolean dealt = call.functionId() != 7452 || !"已撤".equals(order.get("status_name"));
			if (dealt && date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
				reply.row(shown);
			}
		}
		return reply.pack();
	}

	/** 7414: the client's fund accounts. */
	byte[] accounts(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		Table reply = titled(call, "fund_account:资金账号", "fund_company:基金公司", "stock_account:基金账号",
				"company_name:公司名称", "bs_name:");
		for (Map<String, String> account : call.state.rows("fund_accounts", "fund_account", client.get("fund_account"))) {
			reply.row(account.get("fund_account"), account.get("fund_company"), account.get("stock_account"),
					account.get("company_name"), "基金");
		}
		return reply.pack();
	}

	/** 7417: the fund companies. */
	byte[] companies(Call call) {
		Map<String, String> names = new LinkedHashMap<>();
		for (Map<String, String> fund : call.state.table("funds")) {
			names.put(fund.get("company_code"), fund.get("company_name"));
		}
		Table reply = call.reply("fund_company", "company_name");
		for (Map.Entry<String, String> company : names.entrySet()) {
			reply.row(company.getKey(), company.getValue());
		}
		return reply.pack();
	}

	/** 7418: opens a fund account at a company. */
	byte[] openAccount(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		String company = call.in("fund_company");
		for (Map<String, String> account : call.state.rows("fund_accounts", "fund_account", client.get("fund_account"))) {
			if (company.equals(account.get("fund_company"))) {
				throw new StubException(-77, "该基金公司账户已存在");
			}
		}
		String stockAccount = company + client.get("fund_account");
		call.state.add("fund_accounts", "fund_account", client.get("fund_account"), "fund_company", company,
				"stock_account", stockAccount, "company_name", company);
		return call.reply("stock_account", "serial_no").row(stockAccount, nextOrderNo(call)).pack();
	}

	/**
	 * 7424: the client's risk level (state table "fund_risk"), valid_flag "1" once rated; 7423 also
	 * weighs it against fund_code's risk_level: a lower or missing level is flagged "0", which the
	 * app asks the client to accept. With the date the client's assessment runs out.
	 */
	byte[] tradeRisk(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		Map<String, String> risk = call.state.row("fund_risk", "fund_account", client.get("fund_account"));
		String level = risk == null ? "" : risk.get("risk_level");
		Map<String, String> fund = call.state.row("funds", "fund_code", call.in("fund_code"));
		String fundLevel = fund == null ? "" : fund.get("risk_level");
		boolean enough = !level.isEmpty() && level.compareTo(fundLevel) >= 0;
		return call.reply("client_risklevel", "client_risklevel_name", "fund_risklevel", "fund_risklevel_name",
				"enable_flag", "risk_flag", "valid_flag", "valid_date").row(level, level.isEmpty() ? "未评测" : "等级" + level,
						fundLevel, fund == null ? "" : fund.get("risk_name"), enough ? "1" : "0", "1",
						level.isEmpty() ? "0" : "1", client.get("corp_end_date")).pack();
	}

	/** 28308: the questionnaire, one row per choice. */
	byte[] questions(Call call) {
		Table reply = call.reply("question_no", "qu_text", "qu_choice", "choice_text", "choice_score", "remark");
		for (Map<String, String> row : call.state.table("risk_questions")) {
			reply.row(row.get("question_no"), row.get("question_text"), row.get("question_choice"),
					row.get("choice_text"), row.get("choice_score"), "0");
		}
		return reply.pack();
	}

	/**
	 * 28307: batch_entrust_info holds "question,text,choice,choiceText,score,remark;" records; the
	 * sum of the chosen choices' scores (looked up here) gives the level: below 20 is 1, below 40
	 * is 2, else 3.
	 */
	byte[] setRisk(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		int score = 0;
		for (String record : call.in("batch_entrust_info").split(";")) {
			String[] parts = record.split(",");
			if (parts.length < 3) {
				continue;
			}
			for (Map<String, String> row : call.state.rows("risk_questions", "question_no", parts[0])) {
				if (parts[2].equals(row.get("question_choice"))) {
					score += Integer.parseInt(row.get("choice_score"));
				}
			}
		}
		String level = score < 20 ? "1" : score < 40 ? "2" : "3";
		Map<String, String> risk = call.state.row("fund_risk", "fund_account", client.get("fund_account"));
		if (risk == null) {
			risk = call.state.add("fund_risk", "fund_account", client.get("fund_account"));
		}
		risk.put("risk_level", level);
		return call.reply("total_score", "client_risklevel", "client_risklevel_name")
				.row(score, level, "等级" + level).pack();
	}

	/**
	 * A reply for TradeQuery: its "column:title" pairs give the columns and both title rows; an
	 * empty title leaves the column out of the list (e.g. "bs_name:", the business name that list
	 * rows are coloured by; "基金" where a row is no order).
	 */
	static Table titled(Call call, String... columnsAndTitles) {
		String[] columns = new String[columnsAndTitles.length];
		String[] titles = new String[columnsAndTitles.length];
		for (int i = 0; i < columnsAndTitles.length; i++) {
			columns[i] = columnsAndTitles[i].split(":", -1)[0];
			titles[i] = columnsAndTitles[i].split(":", -1)[1];
		}
		return call.reply(columns).row((Object[]) titles).row((Object[]) titles);
	}

	private static Map<String, String> fund(Call call) throws StubException {
		Map<String, String> fund = call.state.row("funds", "fund_code", call.in("fund_code"));
		if (fund == null) {
			throw new StubException(-70, "基金代码不存在");
		}
		return fund;
	}

	private static Map<String, String> share(Call call, Map<String, String> client, String code) {
		for (Map<String, String> share : call.state.rows("fund_shares", "fund_account", client.get("fund_account"))) {
			if (code.equals(share.get("fund_code"))) {
				return share;
			}
		}
		return null;
	}

	private static void takeShares(Call call, Map<String, String> client, Map<String, String> fund, BigDecimal amount)
			throws StubException {
		Map<String, String> share = share(call, client, fund.get("fund_code"));
		BigDecimal enabled = share == null ? BigDecimal.ZERO : new BigDecimal(share.get("enable_shares"));
		if (amount.compareTo(enabled) > 0) {
			throw new StubException(-78, "可用份额不足");
		}
		share.put("enable_shares", enabled.subtract(amount).toPlainString());
	}

	private static BigDecimal positive(String value, String name) throws StubException {
		try {
			BigDecimal number = new BigDecimal(value);
			if (number.signum() > 0) {
				return number;
			}
		} catch (NumberFormatException e) {
			// refused below
		}
		throw new StubException(-79, name + "必须大于0");
	}

	private static byte[] order(Call call, Map<String, String> client, Map<String, String> fund, String business,
			String balance, String amount) {
		String no = nextOrderNo(call);
		call.state.add("fund_orders", "entrust_no", no, "fund_account", client.get("fund_account"), "fund_code",
				fund.get("fund_code"), "fund_name", fund.get("fund_name"), "fund_company", fund.get("company_code"),
				"business_name", business, "bs_name", business, "balance", balance, "amount", amount, "status_name", "已报",
				"entrust_date", today());
		return call.reply("entrust_no", "serial_no", "error_no", "error_info").row(no, no, "0", "").pack();
	}

	private static String nextOrderNo(Call call) {
		List<Map<String, String>> orders = call.state.table("fund_orders");
		return String.valueOf(7000 + orders.size() + call.state.table("fund_accounts").size());
	}

	private static String today() {
		return day(0);
	}

	private static String day(int daysAgo) {
		return new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
	}
}
