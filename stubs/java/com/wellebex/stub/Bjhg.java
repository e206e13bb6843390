/*
 * Stand-in for the broker's offer-based repurchase counter (subsystem 103, functions 77xx and
 * 28351/28352): products, new repurchase orders and their cancel, early repurchase and its
 * reservation, renewal, unexpired contracts, pledge details, today's and past orders and deals.
 */
package com.wellebex.stub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Products are the state table "bjhg_products" (stock_code, stock_name, exchange_type, bond_term,
 * expire_year_rate, preend_year_rate, code_postpone_flag, buy_flag, low_balance, high_balance,
 * buy_unit, postpone_name, enable_quota). A new order (7702) takes its balance from "money" and
 * adds a row to "bjhg_orders" (entrust_no, serial_no, fund_account, entrust_date, entrust_time,
 * exchange_type, stock_account, stock_code, stock_name, entrust_balance, postpone_flag,
 * entrust_status, end_date, expire_year_rate, preend_year_rate, contract_status, pre_date,
 * pre_status). The order is also the contract: contract_status "0" open, "1" repurchased early,
 * "2" withdrawn; pre_status "" none, "1" reserved, "2" reservation cancelled. Query replies start
 * with two title rows, as TradeQuery reads them.
 */
public class Bjhg implements Area {

	static final String REPORTED = "2";
	static final String WITHDRAWN = "6";

	@Override
	public void register(Router router) {
		router.on(StockTrade.SUB, 7700, this::products);
		router.on(StockTrade.SUB, 7701, this::enableBalance);
		router.on(StockTrade.SUB, 7702, this::entrust);
		router.on(StockTrade.SUB, 7703, this::cancel);
		router.on(StockTrade.SUB, 7704, this::aheadRepurchase);
		router.on(StockTrade.SUB, 7705, this::reservation);
		router.on(StockTrade.SUB, 7706, this::renewal);
		router.on(StockTrade.SUB, 7707, this::pledges);
		router.on(StockTrade.SUB, 7720, this::todayOrders);
		router.on(StockTrade.SUB, 7721, this::unexpired);
		router.on(StockTrade.SUB, 7722, this::deals);
		router.on(StockTrade.SUB, 7750, this::pastOrders);
		router.on(StockTrade.SUB, 28351, this::reservations);
		router.on(StockTrade.SUB, 28352, this::cancelledReservations);
	}

	/** 7700: the products on offer. */
	byte[] products(Call call) throws StubException {
		StockTrade.client(call);
		Table reply = call.reply("stock_code", "stock_name", "exchange_type", "bond_term", "expire_year_rate",
				"preend_year_rate", "code_postpone_flag", "buy_flag", "low_balance", "high_balance", "buy_unit",
				"postpone_name", "enable_quota", "appterm_date_flag", "end_date_flag");
		for (Map<String, String> product : call.state.table("bjhg_products")) {
			reply.row(product);
		}
		return reply.pack();
	}

	/** 7701: the client's usable money for a product. */
	byte[] enableBalance(Call call) throws StubException {
		Map<String, String> money = money(call, StockTrade.client(call));
		return call.reply("enable_balance", "stock_code").row(money.get("enable_balance"), call.in("stock_code")).pack();
	}

	/** 7702: checks the product, the balance's bounds and the money, then stores the order. */
	byte[] entrust(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		Map<String, String> product = call.state.row("bjhg_products", "stock_code", call.in("stock_code"));
		if (product == null) {
			throw new StubException(-60, "品种不存在");
		}
		BigDecimal balance;
		try {
			balance = new BigDecimal(call.in("entrust_balance"));
		} catch (NumberFormatException e) {
			throw new StubException(-55, "委托金额错误");
		}
		if (balance.compareTo(new BigDecimal(product.get("low_balance"))) < 0
				|| balance.compareTo(new BigDecimal(product.get("high_balance"))) > 0) {
			throw new StubException(-55, "委托金额超出范围");
		}
		Map<String, String> money = money(call, client);
		BigDecimal left = new BigDecimal(money.get("enable_balance")).subtract(balance);
		if (left.signum() < 0) {
			throw new StubException(-56, "可用资金不足");
		}
		money.put("enable_balance", left.setScale(2, RoundingMode.HALF_UP).toPlainString());
		Date now = new Date();
		String no = String.valueOf(call.state.table("bjhg_orders").size() + 1);
		long days = Long.parseLong(product.get("bond_term"));
		call.state.add("bjhg_orders", "entrust_no", no, "serial_no", no, "fund_account", client.get("fund_account"),
				"entrust_date", day(now), "entrust_time", new SimpleDateFormat("HHmmss").format(now), "exchange_type",
				product.get("exchange_type"), "stock_account", call.in("stock_account"), "stock_code",
				product.get("stock_code"), "stock_name", product.get("stock_name"), "entrust_balance",
				balance.setScale(2, RoundingMode.HALF_UP).toPlainString(), "postpone_flag", call.in("postpone_flag"),
				"entrust_status", REPORTED, "end_date", day(new Date(now.getTime() + days * 86400000L)),
				"expire_year_rate", product.get("expire_year_rate"), "preend_year_rate",
				product.get("preend_year_rate"), "contract_status", "0", "pre_date", "", "pre_status", "");
		return call.reply("entrust_no", "serial_no").row(no, no).pack();
	}

	/** 7703: withdraws a reported order of today and gives its money back. */
	byte[] cancel(Call call) throws StubException {
		Map<String, String> order = order(call, "entrust_no", call.in("entrust_no"));
		if (!REPORTED.equals(order.get("entrust_status"))) {
			throw new StubException(-59, "该委托不能撤单");
		}
		order.put("entrust_status", WITHDRAWN);
		order.put("contract_status", "2");
		refund(call, new BigDecimal(order.get("entrust_balance")));
		return call.reply("entrust_no").row(order.get("entrust_no")).pack();
	}

	/** 7704: repurchases an open contract now: principal plus the early rate for the days held. */
	byte[] aheadRepurchase(Call call) throws StubException {
		Map<String, String> contract = open(call);
		contract.put("contract_status", "1");
		BigDecimal principal = new BigDecimal(contract.get("entrust_balance"));
		long held = Math.max(0, (new Date().getTime() - parse(contract.get("entrust_date")).getTime()) / 86400000L);
		BigDecimal interest = principal.multiply(new BigDecimal(contract.get("preend_year_rate")))
				.multiply(BigDecimal.valueOf(held)).divide(new BigDecimal(36500), 2, RoundingMode.HALF_UP);
		refund(call, principal.add(interest));
		return call.reply("serial_no", "purchase_balance").row(contract.get("serial_no"),
				principal.add(interest).toPlainString()).pack();
	}

	/** 7705: qrp_pre_type "1" cancels the reservation, otherwise reserves for pre_date (today if none). */
	byte[] reservation(Call call) throws StubException {
		Map<String, String> contract = open(call);
		if ("1".equals(call.in("qrp_pre_type"))) {
			if (!"1".equals(contract.get("pre_status"))) {
				throw new StubException(-63, "没有预约记录");
			}
			contract.put("pre_status", "2");
		} else {
			contract.put("pre_status", "1");
			contract.put("pre_date", call.in("pre_date").isEmpty() ? day(new Date()) : call.in("pre_date"));
		}
		return call.reply("serial_no").row(contract.get("serial_no")).pack();
	}

	/** 7706: qrp_change_type "1" cancels renewal at maturity, "0" renews and "2" changes it. */
	byte[] renewal(Call call) throws StubException {
		Map<String, String> contract = call.in("serial_no").isEmpty() ? order(call, "entrust_no", call.in("entrust_no"))
				: open(call);
		contract.put("postpone_flag", "1".equals(call.in("qrp_change_type")) ? "0" : "1");
		return call.reply("serial_no").row(contract.get("serial_no")).pack();
	}

	/** 7707: the pledged bonds behind the open contracts. */
	byte[] pledges(Call call) throws StubException {
		Table reply = titled(call, new String[] { "entrust_date", "stock_code", "stock_name", "impawn_code",
				"impawn_amount", "entrust_balance", "pledge_status_name", "exchange_type", "stock_account", "entrust_no" },
				new String[] { "委托日期", "产品代码", "产品名称", "质押代码", "质押数量", "委托金额", "状态", "交易类别", "股东代码", "委托编号" },
				new String[] { "日期", "代码", "名称", "质押代码", "数量", "金额", "", "", "", "" });
		for (Map<String, String> contract : contracts(call, "0")) {
			Map<String, String> row = new HashMap<>(contract);
			row.put("impawn_code", contract.get("stock_code"));
			row.put("impawn_amount", new BigDecimal(contract.get("entrust_balance")).divide(new BigDecimal(100), 0,
					RoundingMode.DOWN).toPlainString());
			row.put("pledge_status_name", "已质押");
			reply.row(named(row, "质押"));
		}
		return reply.pack();
	}

	/** 7720: the client's orders of today, newest first. */
	byte[] todayOrders(Call call) throws StubException {
		Table reply = orderTable(call);
		String today = day(new Date());
		List<Map<String, String>> orders = orders(call);
		for (int i = orders.size() - 1; i >= 0; i--) {
			if (today.equals(orders.get(i).get("entrust_date"))) {
				reply.row(orderRow(orders.get(i)));
			}
		}
		return reply.pack();
	}

	/** 7750: the client's orders between begin_date and end_date. */
	byte[] pastOrders(Call call) throws StubException {
		Table reply = orderTable(call);
		for (Map<String, String> order : orders(call)) {
			if (inRange(call, order.get("entrust_date"))) {
				reply.row(orderRow(order));
			}
		}
		return reply.pack();
	}

	/** 7721: the open contracts, with what each allows (early repurchase, reservation). */
	byte[] unexpired(Call call) throws StubException {
		Table reply = titled(call, new String[] { "stock_code", "stock_name", "entrust_balance", "end_date",
				"expire_year_rate", "preend_year_rate", "entrust_date", "serial_no", "exchange_type", "stock_account",
				"entrust_no", "advance_buy_flag", "appterm_flag", "prev_status", "appterm_date_flag", "pre_date",
				"can_postpone_flag", "postpone_name" },
				new String[] { "产品代码", "产品名称", "委托金额", "到期日期", "到期年收益率", "提前购回年收益率", "委托日期", "合同序号",
						"交易类别", "股东代码", "委托编号", "", "", "", "", "预约日期", "", "续约" },
				new String[] { "代码", "名称", "金额", "到期日", "收益率", "提前收益率", "", "", "", "", "", "", "", "", "", "",
						"", "" });
		for (Map<String, String> contract : contracts(call, "0")) {
			Map<String, String> row = new HashMap<>(contract);
			boolean reserved = "1".equals(contract.get("pre_status"));
			row.put("advance_buy_flag", reserved ? "0" : "1");
			row.put("appterm_flag", reserved ? "0" : "1");
			row.put("prev_status", reserved ? "4" : "0");
			row.put("appterm_date_flag", "1");
			row.put("can_postpone_flag", "1");
			row.put("postpone_name", "1".equals(contract.get("postpone_flag")) ? "续约" : "不续约");
			reply.row(named(row, "回购"));
		}
		return reply.pack();
	}

	/** 7722: the deals (contracts made) between begin_date and end_date. */
	byte[] deals(Call call) throws StubException {
		Table reply = titled(call, new String[] { "entrust_date", "stock_code", "stock_name", "business_balance",
				"expire_year_rate", "status_name", "serial_no", "exchange_type", "stock_account" },
				new String[] { "成交日期", "产品代码", "产品名称", "成交金额", "到期年收益率", "状态", "合同序号", "交易类别", "股东代码" },
				new String[] { "日期", "代码", "名称", "金额", "收益率", "状态", "", "", "" });
		for (Map<String, String> order : orders(call)) {
			if (!WITHDRAWN.equals(order.get("entrust_status")) && inRange(call, order.get("entrust_date"))) {
				Map<String, String> row = new HashMap<>(order);
				row.put("business_balance", order.get("entrust_balance"));
				row.put("status_name", "1".equals(order.get("contract_status")) ? "已提前购回" : "已成交");
				reply.row(named(row, "回购"));
			}
		}
		return reply.pack();
	}

	/** 28351: the reservations in force. */
	byte[] reservations(Call call) throws StubException {
		return reservationTable(call, "1");
	}

	/** 28352: the cancelled reservations. */
	byte[] cancelledReservations(Call call) throws StubException {
		return reservationTable(call, "2");
	}

	private byte[] reservationTable(Call call, String status) throws StubException {
		Table reply = titled(call, new String[] { "stock_code", "stock_name", "pre_date", "entrust_balance",
				"entrust_date", "serial_no", "exchange_type", "stock_account" },
				new String[] { "产品代码", "产品名称", "预约日期", "委托金额", "委托日期", "合同序号", "交易类别", "股东代码" },
				new String[] { "代码", "名称", "预约日", "金额", "委托日", "合同号", "", "" });
		for (Map<String, String> contract : orders(call)) {
			if (status.equals(contract.get("pre_status"))) {
				reply.row(named(contract, "预约购回"));
			}
		}
		return reply.pack();
	}

	private static Table orderTable(Call call) {
		return titled(call, new String[] { "entrust_no", "stock_code", "stock_name", "entrust_balance", "status_name",
				"entrust_date", "entrust_time", "exchange_type", "stock_account", "entrust_status",
				"cancel_flag", "can_postpone_flag", "serial_no" },
				new String[] { "委托编号", "产品代码", "产品名称", "委托金额", "委托状态", "委托日期", "委托时间", "交易类别",
						"股东代码", "", "", "", "" },
				new String[] { "编号", "代码", "名称", "金额", "状态", "日期", "", "", "", "", "", "", "" });
	}

	private static Map<String, String> orderRow(Map<String, String> order) {
		Map<String, String> row = new HashMap<>(order);
		boolean reported = REPORTED.equals(order.get("entrust_status"));
		row.put("status_name", reported ? "已报" : "已撤");
		row.put("bs_name", "新开回购");
		row.put("cancel_flag", reported ? "1" : "0");
		row.put("can_postpone_flag", reported ? "1" : "0");
		return row;
	}

	/** A list reply: two title rows; a bs_name column (which the list rows are coloured by) is added. */
	private static Table titled(Call call, String[] columns, String[] titles, String[] listTitles) {
		return call.reply(append(columns, "bs_name")).row((Object[]) append(titles, ""))
				.row((Object[]) append(listTitles, ""));
	}

	private static String[] append(String[] values, String value) {
		String[] all = java.util.Arrays.copyOf(values, values.length + 1);
		all[values.length] = value;
		return all;
	}

	private static Map<String, String> named(Map<String, String> row, String bsName) {
		Map<String, String> named = new HashMap<>(row);
		named.putIfAbsent("bs_name", bsName);
		return named;
	}

	private static List<Map<String, String>> orders(Call call) throws StubException {
		return call.state.rows("bjhg_orders", "fund_account", StockTrade.client(call).get("fund_account"));
	}

	private static List<Map<String, String>> contracts(Call call, String status) throws StubException {
		List<Map<String, String>> found = new java.util.ArrayList<>();
		for (Map<String, String> order : orders(call)) {
			if (status.equals(order.get("contract_status"))) {
				found.add(order);
			}
		}
		return found;
	}

	/** The client's order whose column has the value. */
	private static Map<String, String> order(Call call, String column, String value) throws StubException {
		for (Map<String, String> order : orders(call)) {
			if (value.equals(order.get(column))) {
				return order;
			}
		}
		throw new StubException(-58, "委托不存在");
	}

	/** The open contract of the request's serial_no. */
	private static Map<String, String> open(Call call) throws StubException {
		Map<String, String> contract = order(call, "serial_no", call.in("serial_no"));
		if (!"0".equals(contract.get("contract_status"))) {
			throw new StubException(-64, "合同已终止");
		}
		return contract;
	}

	private static void refund(Call call, BigDecimal amount) throws StubException {
		Map<String, String> money = money(call, StockTrade.client(call));
		money.put("enable_balance", new BigDecimal(money.get("enable_balance")).add(amount)
				.setScale(2, RoundingMode.HALF_UP).toPlainString());
	}

	private static Map<String, String> money(Call call, Map<String, String> client) throws StubException {
		for (Map<String, String> money : call.state.rows("money", "fund_account", client.get("fund_account"))) {
			if ("0".equals(money.get("money_type"))) {
				return money;
			}
		}
		throw new StubException(-62, "资金账户不存在");
	}

	private static boolean inRange(Call call, String date) {
		String from = call.in("begin_date");
		String to = call.in("end_date");
		return (from.isEmpty() || date.compareTo(from) >= 0) && (to.isEmpty() || date.compareTo(to) <= 0);
	}

	private static String day(Date date) {
		return new SimpleDateFormat("yyyyMMdd").format(date);
	}

	private static Date parse(String day) {
		try {
			return new SimpleDateFormat("yyyyMMdd").parse(day);
		} catch (java.text.ParseException e) {
			return new Date();
		}
	}
}
