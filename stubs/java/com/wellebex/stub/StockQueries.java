/*
 * Stand-in for the broker's securities trade counter (subsystem 103): bank transfers (the linked
 * bank accounts, transfers both ways, today's and past transfer flows) and the password change.
 * Registered by StockTrade.
 */
package com.wellebex.stub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Bank accounts are the state table "banks" (fund_account, bank_no, bank_name, bank_account,
 * money_type, balance, password). Every bank asks for the bank password when money comes from the
 * bank and for the fund (trade) password when it goes to the bank, and for the bank password to
 * show its balance: bank_password_require "212" (one digit per direction: bank to securities,
 * securities to bank, balance; 1 fund password, 2 bank password). A transfer moves money between
 * the bank's balance and the client's "money" row and adds a row to "transfers" (serial_no,
 * entrust_no (the same), fund_account, bank_no, bank_name, transfer_direction (3: a balance
 * query, its occur_balance the bank's balance), trans_name, bs_name (转入 / 转出; the list
 * rows colour by it), occur_balance, money_type, date, time, status_name). Flow replies (501, 418) start with TradeQuery's two title rows.
 * The suitability questionnaire is the state table "risk_questions" (question_no, question_text,
 * question_kind, question_choice, choice_text, choice_score); a submitted answer's score sums the
 * chosen choices' scores and gives the client's "corp_risk_level" (a level per 20 points, codes 1, 2,
 * 3, 5, 6), valid for one year ("corp_end_date").
 * Past business is seeded relative to today: "deals" (fund_account, days_ago, business_time,
 * stock_code, stock_name, exchange_type, stock_account, entrust_bs, bs_name, business_price,
 * business_amount) and "ipo_numbers" (fund_account, days_ago, stock_code, stock_name, first_no,
 * count, won_amount, price). Today's and past deals (402, 411), past orders (421: the deals as
 * filled orders and the orders entered on those days), the fund flow and statement (412, 308: deals
 * and transfers),
 * allotment numbers (406) and winning lots (414) are computed from them for start_date..end_date.
 * The bond query (408) lists the client's reverse repos: the seeded "bond_repos" (fund_account,
 * days_ago, stock_code, stock_name, rate, amount) and the repo orders (entrust_prop "4") not
 * withdrawn, each unit lending 100.
 */
public class StockQueries implements Area {

	static final String PASSWORD_REQUIRE = "212";
	static final String[] RISK_LEVELS = { "1", "2", "3", "5", "6" };

	@Override
	public void register(Router router) {
		router.on(StockTrade.SUB, 452, StockQueries::banks);
		router.on(StockTrade.SUB, 500, this::transfer);
		router.on(StockTrade.SUB, 501, this::flows);
		router.on(StockTrade.SUB, 418, this::flows);
		router.on(StockTrade.SUB, 502, this::bankBalance);
		router.on(StockTrade.SUB, 201, this::changePassword);
		router.on(StockTrade.SUB, 28339, this::questions);
		router.on(StockTrade.SUB, 28340, this::answers);
		router.on(StockTrade.SUB, 240, this::riskLevel);
		router.on(StockTrade.SUB, 402, this::deals);
		router.on(StockTrade.SUB, 411, this::deals);
		router.on(StockTrade.SUB, 421, this::pastOrders);
		router.on(StockTrade.SUB, 412, this::fundFlow);
		router.on(StockTrade.SUB, 308, this::fundFlow);
		router.on(StockTrade.SUB, 406, this::allotments);
		router.on(StockTrade.SUB, 414, this::winningLots);
		router.on(StockTrade.SUB, 408, this::bondRepos);
	}

	/** 402: today's deals; 411: the deals from start_date to end_date. */
	byte[] deals(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		String today = day(0);
		String start = call.functionId() == 402 ? today : call.in("start_date");
		String end = call.functionId() == 402 ? today : call.in("end_date");
		Table reply = call.reply("date", "business_time", "stock_code", "stock_name", "bs_name", "business_price",
				"business_amount", "business_balance", "exchange_type", "stock_account")
				.row("成交日期", "成交时间", "证券代码", "证券名称", "买卖方向", "成交价格", "成交数量", "成交金额", "交易类别", "股东代码")
				.row("日期", "", "代码", "名称", "买卖", "价格", "数量", "", "", "");
		for (Map<String, String> deal : past(call, client, "deals", start, end)) {
			reply.row(day(deal), deal.get("business_time"), deal.get("stock_code"), deal.get("stock_name"),
					deal.get("bs_name"), deal.get("business_price"), deal.get("business_amount"),
					text(balance(deal)), deal.get("exchange_type"), deal.get("stock_account"));
		}
		return reply.pack();
	}

	/** 421: the orders of start_date..end_date, filled ones from the deals. */
	byte[] pastOrders(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		String start = call.in("start_date");
		String end = call.in("end_date");
		Table reply = call.reply("entrust_date", "entrust_no", "stock_code", "stock_name", "bs_name", "entrust_price",
				"entrust_amount", "status_name")
				.row("委托日期", "委托编号", "证券代码", "证券名称", "买卖方向", "委托价格", "委托数量", "委托状态")
				.row("日期", "", "代码", "名称", "买卖", "价格", "数量", "状态");
		for (Map<String, String> deal : past(call, client, "deals", start, end)) {
			reply.row(day(deal), "", deal.get("stock_code"), deal.get("stock_name"), deal.get("bs_name"),
					deal.get("business_price"), deal.get("business_amount"), "已成");
		}
		for (Map<String, String> order : call.state.rows("orders", "fund_account", client.get("fund_account"))) {
			String date = order.get("entrust_date");
			if (date != null && date.compareTo(start) >= 0 && date.compareTo(end) <= 0) {
				reply.row(date, order.get("entrust_no"), order.get("stock_code"), order.get("stock_name"),
						order.get("bs_name"), order.get("entrust_price"), order.get("entrust_amount"),
						"6".equals(order.get("entrust_status")) ? "已撤" : "已报");
			}
		}
		return reply.pack();
	}

	/** 412 / 308: the money the deals and the bank transfers of start_date..end_date moved. */
	byte[] fundFlow(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		String start = call.in("start_date");
		String end = call.in("end_date");
		Table reply = call.reply("date", "business_name", "stock_code", "stock_name", "occur_balance", "bs_name")
				.row("发生日期", "业务名称", "证券代码", "证券名称", "发生金额", "").row("日期", "业务", "代码", "名称", "金额", "");
		for (Map<String, String> deal : past(call, client, "deals", start, end)) {
			BigDecimal amount = balance(deal);
			reply.row(day(deal), deal.get("bs_name"), deal.get("stock_code"), deal.get("stock_name"),
					text("1".equals(deal.get("entrust_bs")) ? amount.negate() : amount), deal.get("bs_name"));
		}
		for (Map<String, String> row : call.state.rows("transfers", "fund_account", client.get("fund_account"))) {
			if (row.get("date").compareTo(start) >= 0 && row.get("date").compareTo(end) <= 0
					&& !"3".equals(row.get("transfer_direction"))) {
				reply.row(row.get("date"), row.get("trans_name"), "", "", "1".equals(row.get("transfer_direction"))
						? row.get("occur_balance") : "-" + row.get("occur_balance"), row.get("bs_name"));
			}
		}
		return reply.pack();
	}

	/** 406: the allotment numbers of the subscriptions of start_date..end_date. */
	byte[] allotments(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		Table reply = call.reply("date", "stock_code", "stock_name", "first_no", "count", "bs_name")
				.row("配号日期", "证券代码", "证券名称", "起始配号", "配号数量", "").row("日期", "代码", "名称", "起始配号", "数量", "");
		for (Map<String, String> ipo : past(call, client, "ipo_numbers", call.in("start_date"), call.in("end_date"))) {
			reply.row(day(ipo), ipo.get("stock_code"), ipo.get("stock_name"), ipo.get("first_no"), ipo.get("count"),
					"配号");
		}
		return reply.pack();
	}

	/** 414: the won lots (1000 shares each) of the subscriptions of start_date..end_date. */
	byte[] winningLots(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		Table reply = call.reply("date", "stock_code", "stock_name", "business_price", "occur_amount", "bs_name")
				.row("中签日期", "证券代码", "证券名称", "发行价格", "中签数量", "").row("日期", "代码", "名称", "价格", "数量", "");
		for (Map<String, String> ipo : past(call, client, "ipo_numbers", call.in("start_date"), call.in("end_date"))) {
			long won = Long.parseLong(ipo.get("won_amount"));
			if (won > 0) {
				reply.row(day(ipo), ipo.get("stock_code"), ipo.get("stock_name"), ipo.get("price"),
						String.valueOf(won * 1000), "中签");
			}
		}
		return reply.pack();
	}

	/** 408: the client's reverse repos, past ones first. */
	byte[] bondRepos(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		Table reply = call.reply("date", "stock_code", "stock_name", "entrust_price", "entrust_amount",
				"business_balance", "bs_name").row("日期", "证券代码", "证券名称", "年收益率", "数量", "金额", "")
				.row("日期", "代码", "名称", "利率", "数量", "金额", "");
		for (Map<String, String> repo : call.state.rows("bond_repos", "fund_account", client.get("fund_account"))) {
			reply.row(day(repo), repo.get("stock_code"), repo.get("stock_name"), repo.get("rate"), repo.get("amount"),
					text(StockOrders.REPO_UNIT.multiply(new BigDecimal(repo.get("amount")))), "逆回购");
		}
		for (Map<String, String> order : call.state.rows("orders", "fund_account", client.get("fund_account"))) {
			if (StockOrders.REPO.equals(order.get("entrust_prop"))
					&& !StockOrders.WITHDRAWN.equals(order.get("entrust_status"))) {
				reply.row(order.get("entrust_date"), order.get("stock_code"), order.get("stock_name"),
						order.get("entrust_price"), order.get("entrust_amount"),
						text(StockOrders.REPO_UNIT.multiply(new BigDecimal(order.get("entrust_amount")))),
						order.get("bs_name"));
			}
		}
		return reply.pack();
	}

	/** The client's rows of a days_ago table that fall on start..end (yyyyMMdd, inclusive). */
	private static List<Map<String, String>> past(Call call, Map<String, String> client, String table, String start,
			String end) {
		List<Map<String, String>> found = new ArrayList<>();
		for (Map<String, String> row : call.state.rows(table, "fund_account", client.get("fund_account"))) {
			String date = day(row);
			if (date.compareTo(start) >= 0 && date.compareTo(end) <= 0) {
				found.add(row);
			}
		}
		return found;
	}

	private static String day(Map<String, String> row) {
		return day(Integer.parseInt(row.get("days_ago")));
	}

	private static String day(int daysAgo) {
		Calendar day = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
		day.add(Calendar.DATE, -daysAgo);
		return china("yyyyMMdd").format(day.getTime());
	}

	private static BigDecimal balance(Map<String, String> deal) {
		return new BigDecimal(deal.get("business_price")).multiply(new BigDecimal(deal.get("business_amount")));
	}

	/** 452: the client's bank accounts. */
	static byte[] banks(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		Table reply = call.reply("fund_account", "bank_no", "bank_name", "bank_account", "money_type",
				"bank_password_require");
		for (Map<String, String> bank : call.state.rows("banks", "fund_account", client.get("fund_account"))) {
			reply.row(bank.get("fund_account"), bank.get("bank_no"), bank.get("bank_name"), bank.get("bank_account"),
					bank.get("money_type"), PASSWORD_REQUIRE);
		}
		return reply.pack();
	}

	/** 500: transfer_direction "1" bank to securities, "2" securities to bank. */
	byte[] transfer(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		Map<String, String> bank = Margin.bank(call, client.get("fund_account"));
		boolean toStock = "1".equals(call.in("transfer_direction"));
		if (toStock ? !bank.get("password").equals(call.in("bank_password"))
				: !client.get("password").equals(call.in("fund_password"))) {
			throw new StubException(-70, toStock ? "银行密码错误" : "资金密码错误");
		}
		BigDecimal amount;
		try {
			amount = new BigDecimal(call.in("occur_balance"));
		} catch (NumberFormatException e) {
			throw new StubException(-71, "转账金额错误");
		}
		if (amount.signum() <= 0) {
			throw new StubException(-71, "转账金额错误");
		}
		Map<String, String> money = null;
		for (Map<String, String> row : call.state.rows("money", "fund_account", client.get("fund_account"))) {
			if (bank.get("money_type").equals(row.get("money_type"))) {
				money = row;
			}
		}
		if (money == null) {
			throw new StubException(-62, "资金账户不存在");
		}
		BigDecimal bankBalance = new BigDecimal(bank.get("balance"));
		BigDecimal enable = new BigDecimal(money.get("enable_balance"));
		if ((toStock ? bankBalance : enable).compareTo(amount) < 0) {
			throw new StubException(-72, toStock ? "银行余额不足" : "可取资金不足");
		}
		BigDecimal signed = toStock ? amount : amount.negate();
		bank.put("balance", text(bankBalance.subtract(signed)));
		money.put("enable_balance", text(enable.add(signed)));
		money.put("current_balance", text(new BigDecimal(money.get("current_balance")).add(signed)));
		String serial = String.valueOf(call.state.table("transfers").size() + 1);
		Date now = new Date();
		call.state.add("transfers", "serial_no", serial, "entrust_no", serial, "fund_account",
				client.get("fund_account"), "bank_no", bank.get("bank_no"), "bank_name", bank.get("bank_name"),
				"transfer_direction", toStock ? "1" : "2",
				"trans_name", toStock ? "银行转证券" : "证券转银行", "bs_name", toStock ? "转入" : "转出",
				"occur_balance", text(amount), "money_type", bank.get("money_type"), "date",
				china("yyyyMMdd").format(now), "time", china("HHmmss").format(now), "status_name", "成功");
		return call.reply("error_no", "entrust_no", "serial_no").row("0", serial, serial).pack();
	}

	/**
	 * 502: asks the bank for its balance (bank password); the answer is a flow row of its own,
	 * whose serial number the app then looks up in 501.
	 */
	byte[] bankBalance(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		Map<String, String> bank = Margin.bank(call, client.get("fund_account"));
		if (!bank.get("password").equals(call.in("bank_password"))) {
			throw new StubException(-70, "银行密码错误");
		}
		String serial = String.valueOf(call.state.table("transfers").size() + 1);
		Date now = new Date();
		call.state.add("transfers", "serial_no", serial, "entrust_no", serial, "fund_account",
				client.get("fund_account"), "bank_no", bank.get("bank_no"), "bank_name", bank.get("bank_name"),
				"transfer_direction", "3", "trans_name", "查询银行余额", "bs_name", "查询", "occur_balance",
				bank.get("balance"), "money_type", bank.get("money_type"), "date", china("yyyyMMdd").format(now),
				"time", china("HHmmss").format(now), "status_name", "成功");
		return call.reply("error_no", "serial_no", "bank_no").row("0", serial, bank.get("bank_no")).pack();
	}

	/** 501 / 418: the client's transfers from start_date to end_date (today when not given). */
	byte[] flows(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		String today = china("yyyyMMdd").format(new Date());
		String start = call.in("start_date").isEmpty() ? today : call.in("start_date");
		String end = call.in("end_date").isEmpty() ? today : call.in("end_date");
		String serial = call.in("serial_no");
		Table reply = call.reply("serial_no", "date", "time", "bank_name", "trans_name", "occur_balance",
				"money_type", "status_name", "bank_no", "transfer_direction", "bs_name", "entrust_no")
				.row("流水号", "日期", "时间", "银行", "业务名称", "发生金额", "币种", "状态", "", "", "", "")
				.row("", "日期", "", "银行", "业务", "金额", "", "状态", "", "", "", "");
		List<Map<String, String>> rows = call.state.rows("transfers", "fund_account", client.get("fund_account"));
		for (Map<String, String> row : rows) {
			if (row.get("date").compareTo(start) >= 0 && row.get("date").compareTo(end) <= 0
					&& (serial.isEmpty() || serial.equals(row.get("serial_no")))) {
				reply.row(row);
			}
		}
		return reply.pack();
	}

	/** 201: password_type "2" is the trade password the login checks; the others are kept beside it. */
	byte[] changePassword(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		String type = call.in("password_type");
		String column = "2".equals(type) ? "password" : "password_" + type;
		String old = client.containsKey(column) ? client.get(column) : client.get("password");
		if (!old.equals(call.in("old_password"))) {
			throw new StubException(-51, "原密码错误");
		}
		String fresh = call.in("new_password");
		if (fresh.isEmpty() || !fresh.equals(call.in("new_password_check"))) {
			throw new StubException(-52, "新密码不一致");
		}
		client.put(column, fresh);
		return call.reply("error_no", "error_info").row("0", "").pack();
	}

	/** 28339: every choice of every question, one row each, after the two title rows. */
	byte[] questions(Call call) throws StubException {
		StockTrade.client(call);
		Table reply = call.reply("question_no", "question_text", "question_kind", "question_choice", "choice_text",
				"choice_score").row("题号", "题目", "类型", "选项", "选项内容", "分值").row("", "", "", "", "", "");
		for (Map<String, String> row : call.state.table("risk_questions")) {
			reply.row(row);
		}
		return reply.pack();
	}

	/** 28340: batch_entrust_info is "question,choice,score" per answer, joined by ";". */
	byte[] answers(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		int score = 0;
		for (String answer : call.in("batch_entrust_info").split(";")) {
			String[] parts = answer.split(",");
			Map<String, String> choice = null;
			for (Map<String, String> row : call.state.rows("risk_questions", "question_no", parts[0])) {
				if (parts.length > 1 && parts[1].equals(row.get("question_choice"))) {
					choice = row;
				}
			}
			if (choice == null) {
				throw new StubException(-80, "问卷答案错误");
			}
			score += Integer.parseInt(choice.get("choice_score"));
		}
		String level = RISK_LEVELS[Math.min(RISK_LEVELS.length - 1, Math.max(0, (score - 1) / 20))];
		setRiskLevel(client, level);
		return call.reply("error_no", "total_score", "corp_risk_level", "invest_advice")
				.row("0", String.valueOf(score), level, "测评完成。").pack();
	}

	/** 240: sets the client's level by hand. */
	byte[] riskLevel(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		String level = call.in("corp_risk_level");
		if (!Arrays.asList(RISK_LEVELS).contains(level)) {
			throw new StubException(-81, "风险等级错误");
		}
		setRiskLevel(client, level);
		return call.reply("error_no", "corp_risk_level").row("0", level).pack();
	}

	private static void setRiskLevel(Map<String, String> client, String level) {
		client.put("corp_risk_level", level);
		Calendar end = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
		end.add(Calendar.YEAR, 1);
		client.put("corp_end_date", china("yyyyMMdd").format(end.getTime()));
	}

	/** The counter keeps Beijing time, as the app's today's-flow query does. */
	private static SimpleDateFormat china(String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		return format;
	}

	private static String text(BigDecimal value) {
		return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
	}
}
