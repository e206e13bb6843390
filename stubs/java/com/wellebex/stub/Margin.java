/*
 * Stand-in for the broker's margin (credit) trade counter (subsystem 112): shareholder accounts,
 * credit assets and debts, margin orders, repayments, collateral transfers (with the normal
 * account's freeze, 103/711) and bank transfers. The 112 login is in StockTrade.
 */
package com.wellebex.stub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A client's credit account is the state table "credit" (fund_account, enable_balance,
 * fin_used_quota, fare_debit, interest_debit, finance_max_quota, fin_rate); its collateral is
 * "credit_holdings" (fund_account, exchange_type, stock_account, stock_code, amount), its short
 * debts are the open short contracts in "compacts" (see {@link MarginQueries}). Orders go to
 * "margin_orders", collateral transfers to "collateral_transfers", debt changes to "margin_flows",
 * bank transfers to "margin_transfers".
 * A list query (one naming request_num, as the app's list screens send through sendPreparedTable)
 * gets TradeQuery's two title rows first (full titles, then the titles of the listed columns); a
 * single-record packet gets its data rows only.
 */
public class Margin implements Area {

	static final int SUB = 112;

	@Override
	public void register(Router router) {
		router.on(SUB, 407, this::holders);
		router.on(SUB, 415, this::userInfo);
		router.on(SUB, 403, this::positions);
		router.on(SUB, 405, this::funds);
		router.on(SUB, 704, this::entrust);
		router.on(SUB, 401, this::orders);
		router.on(SUB, 705, this::debtSummary);
		router.on(SUB, 707, this::cashReturn);
		router.on(SUB, 722, this::sloDebts);
		router.on(SUB, 729, this::rates);
		router.on(SUB, 712, this::collateralSubmit);
		router.on(SUB, 713, this::transfers);
		router.on(SUB, 719, this::cancelTransfer);
		router.on(SUB, 702, this::buyable);
		router.on(SUB, 703, this::buyable);
		router.on(SUB, 700, this::sellable);
		router.on(SUB, 300, this::sellable);
		router.on(SUB, 301, this::collateralBuyable);
		router.on(SUB, 302, this::collateralEntrust);
		router.on(SUB, 304, this::withdraw);
		router.on(SUB, 701, this::returnable);
		router.on(SUB, 708, this::securitiesReturn);
		router.on(StockTrade.SUB, 711, this::freeze);
		router.on(SUB, 452, this::banks);
		router.on(SUB, 500, this::bankTransfer);
		router.on(SUB, 502, this::bankBalance);
		router.on(SUB, 501, this::bankFlows);
		router.on(SUB, 418, this::bankFlows);
		new MarginQueries().register(router);
	}

	/**
	 * A reply of the columns "name|full title|list title" (an empty list title leaves the column out
	 * of the list), then the columns the list rows colour by (buy/sell, profit) where not named; a
	 * cell not given is sent empty.
	 */
	static Table list(Call call, String... spec) {
		return list(call, !call.in("request_num").isEmpty(), spec);
	}

	/** As {@link #list(Call, String...)}, with the title rows when titled. */
	static Table list(Call call, boolean titled, String... spec) {
		List<String> specs = new ArrayList<>(Arrays.asList(spec));
		for (String colour : new String[] { "bs_name", "entrust_bs", "entrust_bs_name", "income_balance",
				"hold_profit" }) {
			if (!String.join(",", spec).contains(colour + "|")) {
				specs.add(colour + "||");
			}
		}
		String[][] parts = new String[3][specs.size()];
		for (int i = 0; i < specs.size(); i++) {
			String[] p = specs.get(i).split("\\|", -1);
			for (int j = 0; j < 3; j++) {
				parts[j][i] = p[j];
			}
		}
		Table reply = new Table(call.subsystem(), call.functionId(), parts[0]) {
			@Override
			public Table row(Object... values) {
				Object[] cells = Arrays.copyOf(values, parts[0].length);
				for (int i = 0; i < cells.length; i++) {
					cells[i] = cells[i] == null ? "" : cells[i];
				}
				return super.row(cells);
			}
		};
		if (titled) {
			reply.row((Object[]) parts[1]).row((Object[]) parts[2]);
		}
		return reply;
	}

	static BigDecimal num(String text) {
		try {
			return new BigDecimal(text.trim());
		} catch (RuntimeException e) {
			return BigDecimal.ZERO;
		}
	}

	static String money(BigDecimal value) {
		return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
	}

	/**
	 * The logged-in margin client: by fund_account and SessionNo when the request names its session, else
	 * the client of the latest margin (112) login, as a counter that binds the session to the line.
	 */
	static Map<String, String> client(Call call) throws StubException {
		if (!call.in("SessionNo").isEmpty()) {
			return StockTrade.client(call);
		}
		List<Map<String, String>> sessions = call.state.rows("sessions", "subsystem", String.valueOf(SUB));
		if (sessions.isEmpty()) {
			throw new StubException(-1, "请先登录");
		}
		return call.state.row("clients", "fund_account", sessions.get(sessions.size() - 1).get("fund_account"));
	}

	static Map<String, String> credit(Call call) throws StubException {
		Map<String, String> credit = call.state.row("credit", "fund_account", client(call).get("fund_account"));
		if (credit == null) {
			throw new StubException(-1, "非信用账户");
		}
		return credit;
	}

	/** The row of a holdings-like table for the account and code, added with amount 0 when absent. */
	static Map<String, String> holding(Call call, String table, String account, String exchangeType, String code) {
		for (Map<String, String> row : call.state.rows(table, "fund_account", account)) {
			if (code.equals(row.get("stock_code")) && exchangeType.equals(row.get("exchange_type"))) {
				return row;
			}
		}
		Map<String, String> holder = null;
		for (Map<String, String> row : call.state.rows("stock_accounts", "fund_account", account)) {
			if (exchangeType.equals(row.get("exchange_type"))) {
				holder = row;
			}
		}
		return call.state.add(table, "fund_account", account, "exchange_type", exchangeType, "stock_account",
				holder == null ? "" : holder.get("stock_account"), "stock_code", code, "amount", "0", "cost_price", "0");
	}

	static void addAmount(Map<String, String> row, long delta) {
		row.put("amount", String.valueOf(Long.parseLong(row.get("amount")) + delta));
	}

	/** 407: the client's shareholder accounts, one row per market, with the account's seat. */
	byte[] holders(Call call) throws StubException {
		Map<String, String> client = client(call);
		Table reply = list(call, "fund_account|资金账号|", "exchange_type|交易类别|市场", "stock_account|股东代码|股东代码",
				"account_name|股东姓名|姓名", "main_flag|主账标志|", "holder_status|股东状态|", "seat_no|席位号|");
		for (Map<String, String> holder : call.state.rows("stock_accounts", "fund_account",
				client.get("fund_account"))) {
			reply.row(holder.get("fund_account"), holder.get("exchange_type"), holder.get("stock_account"),
					client.get("name"), "1", "0", holder.get("seat_no"));
		}
		return reply.pack();
	}

	/** 415: the client's name and phone. */
	byte[] userInfo(Call call) throws StubException {
		Map<String, String> client = client(call);
		return call.reply("client_name", "mobiletelephone", "client_status").row(client.get("name"), client.get("tel"), "0")
				.pack();
	}

	/** 403: the collateral held in the credit account, or the one of stock_code when asked. */
	byte[] positions(Call call) throws StubException {
		Map<String, String> credit = credit(call);
		Table reply = list(call, "exchange_type|交易类别|", "stock_account|股东代码|", "stock_code|证券代码|代码",
				"stock_name|证券名称|名称", "current_amount|当前数量|数量", "enable_amount|可用数量|可用");
		String code = call.in("stock_code");
		for (Map<String, String> row : call.state.rows("credit_holdings", "fund_account", credit.get("fund_account"))) {
			if (!code.isEmpty() && !code.equals(row.get("stock_code"))) {
				continue;
			}
			Map<String, String> stock = stockRow(call, row.get("stock_code"));
			reply.row(row.get("exchange_type"), row.get("stock_account"), row.get("stock_code"),
					stock == null ? "" : stock.get("name"), row.get("amount"), row.get("amount"));
		}
		return reply.pack();
	}

	static Map<String, String> stockRow(Call call, String code) {
		return call.state.row("stocks", "code", code);
	}

	/** 405: the credit account's cash. */
	byte[] funds(Call call) throws StubException {
		Map<String, String> credit = credit(call);
		return list(call, "money_type|币种|", "current_balance|资金余额|余额", "enable_balance|可用资金|可用",
				"fetch_balance|可取资金|可取")
				.row("0", credit.get("enable_balance"), credit.get("enable_balance"), credit.get("enable_balance"))
				.pack();
	}

	/**
	 * 704: a margin order, filled at once at its price. entrust_type 6 with buy is a financing buy
	 * (raises fin_used_quota, opens a financing contract), 6 with sell is sell-to-repay, 7 with sell a
	 * short sell (opens a short contract, credits the cash), 7 with buy buy-to-return.
	 */
	byte[] entrust(Call call) throws StubException {
		Map<String, String> credit = credit(call);
		String account = credit.get("fund_account");
		long amount = call.in("entrust_amount", 0);
		if (amount <= 0) {
			throw new StubException(-1, "委托数量不正确");
		}
		BigDecimal value = num(call.in("entrust_price")).multiply(BigDecimal.valueOf(amount));
		String exchangeType = call.in("exchange_type");
		String code = call.in("stock_code");
		boolean buy = "1".equals(call.in("entrust_bs"));
		boolean finance = "6".equals(call.in("entrust_type"));
		BigDecimal debt = num(credit.get("fin_used_quota"));
		BigDecimal cash = num(credit.get("enable_balance"));
		Map<String, String> held = holding(call, "credit_holdings", account, exchangeType, code);
		String name;
		if (finance && buy) {
			if (debt.add(value).compareTo(num(credit.get("finance_max_quota"))) > 0) {
				throw new StubException(-1, "融资额度不足");
			}
			credit.put("fin_used_quota", money(debt.add(value)));
			addAmount(held, amount);
			open(call, account, "0", exchangeType, code, amount, value);
			name = "融资买入";
		} else if (!buy) {
			if (Long.parseLong(held.get("amount")) < amount && finance) {
				throw new StubException(-1, "可卖数量不足");
			}
			if (finance) {
				addAmount(held, -amount);
				BigDecimal repaid = value.min(debt);
				credit.put("fin_used_quota", money(debt.subtract(repaid)));
				credit.put("enable_balance", money(cash.add(value.subtract(repaid))));
				repay(call, account, "0", "real_balance", repaid);
				name = "卖券还款";
			} else {
				open(call, account, "1", exchangeType, code, amount, value);
				credit.put("enable_balance", money(cash.add(value)));
				name = "融券卖出";
			}
		} else {
			if (value.compareTo(cash) > 0) {
				throw new StubException(-1, "可用资金不足");
			}
			repay(call, account, "1", "real_amount", BigDecimal.valueOf(amount));
			credit.put("enable_balance", money(cash.subtract(value)));
			name = "买券还券";
		}
		flow(call, account, finance ? "3100" + (buy ? 1 : 3) : "3100" + (buy ? 4 : 2), name, code, value);
		String entrustNo = String.valueOf(call.state.table("margin_orders").size() + 1);
		call.state.add("margin_orders", "entrust_no", entrustNo, "fund_account", account, "exchange_type", exchangeType,
				"stock_code", code, "entrust_bs", call.in("entrust_bs"), "bs_name", name, "entrust_type",
				call.in("entrust_type"), "entrust_amount", String.valueOf(amount), "entrust_price",
				call.in("entrust_price"), "entrust_status", "8");
		return call.reply("entrust_no", "report_no", "init_date").row(entrustNo, entrustNo, "").pack();
	}

	/**
	 * 702: how many the cash (buy-to-return, entrust_type 7) or the rest of the financing line
	 * (financing buy) buys at the price; 703: how many the rest of the line lets the client short.
	 */
	byte[] buyable(Call call) throws StubException {
		Map<String, String> credit = credit(call);
		BigDecimal price = num(call.in("entrust_price"));
		BigDecimal money = !"7".equals(call.in("entrust_type"))
				? num(credit.get("finance_max_quota")).subtract(num(credit.get("fin_used_quota")))
				: num(credit.get("enable_balance"));
		String amount = price.signum() <= 0 ? "0" : money.divide(price, 0, RoundingMode.DOWN).toPlainString();
		return call.reply("enable_amount", "enable_balance").row(amount, money(money)).pack();
	}

	/** 301: how many the credit account's cash buys at the price (the latest close without one). */
	byte[] collateralBuyable(Call call) throws StubException {
		Map<String, String> credit = credit(call);
		BigDecimal price = num(call.in("entrust_price")).signum() > 0 ? num(call.in("entrust_price"))
				: close(call, call.in("stock_code"));
		String amount = price.signum() <= 0 ? "0"
				: num(credit.get("enable_balance")).divide(price, 0, RoundingMode.DOWN).toPlainString();
		return call.reply("enable_amount", "elig_riskmatch_flag").row(amount, "1").pack();
	}

	/** 302: an ordinary (collateral) buy or sell in the credit account, filled at once at its price. */
	byte[] collateralEntrust(Call call) throws StubException {
		Map<String, String> credit = credit(call);
		String account = credit.get("fund_account");
		long amount = call.in("entrust_amount", 0);
		BigDecimal value = num(call.in("entrust_price")).multiply(BigDecimal.valueOf(amount));
		boolean buy = "1".equals(call.in("entrust_bs"));
		Map<String, String> held = holding(call, "credit_holdings", account, call.in("exchange_type"),
				call.in("stock_code"));
		if (amount <= 0 || buy && value.compareTo(num(credit.get("enable_balance"))) > 0
				|| !buy && Long.parseLong(held.get("amount")) < amount) {
			throw new StubException(-1, buy ? "可用资金不足" : "可卖数量不足");
		}
		addAmount(held, buy ? amount : -amount);
		credit.put("enable_balance", money(num(credit.get("enable_balance")).add(buy ? value.negate() : value)));
		String entrustNo = String.valueOf(call.state.table("margin_orders").size() + 1);
		call.state.add("margin_orders", "entrust_no", entrustNo, "fund_account", account, "exchange_type",
				call.in("exchange_type"), "stock_code", call.in("stock_code"), "entrust_bs", call.in("entrust_bs"),
				"bs_name", buy ? "买入" : "卖出", "entrust_type", "0", "entrust_amount", String.valueOf(amount),
				"entrust_price", call.in("entrust_price"), "entrust_status", "8");
		return call.reply("entrust_no").row(entrustNo).pack();
	}

	/** 304: cancels a margin order that is still open (status 2); it becomes 6. */
	byte[] withdraw(Call call) throws StubException {
		Map<String, String> credit = credit(call);
		Map<String, String> order = call.state.row("margin_orders", "entrust_no", call.in("entrust_no"));
		if (order == null || !credit.get("fund_account").equals(order.get("fund_account"))
				|| !"2".equals(order.get("entrust_status"))) {
			throw new StubException(-1, "该委托不能撤单");
		}
		order.put("entrust_status", "6");
		return call.reply("entrust_no", "entrust_status").row(order.get("entrust_no"), "6").pack();
	}

	/** The short debt still owed in a code. */
	static long shortOwed(Call call, String account, String code) {
		long owed = 0;
		for (Map<String, String> row : call.state.rows("compacts", "fund_account", account)) {
			if ("1".equals(row.get("compact_type")) && code.equals(row.get("stock_code"))) {
				owed += Long.parseLong(row.get("real_amount"));
			}
		}
		return owed;
	}

	/** 701: how much of a short debt the credit holding of the code can return directly. */
	byte[] returnable(Call call) throws StubException {
		Map<String, String> credit = credit(call);
		String account = credit.get("fund_account");
		String code = call.in("stock_code");
		long owed = shortOwed(call, account, code);
		long held = Long.parseLong(holding(call, "credit_holdings", account, call.in("exchange_type"), code).get("amount"));
		return call.reply("stock_code", "stock_name", "enable_return_amount", "shortsell_debit_amount")
				.row(code, MarginQueries.name(call, code), String.valueOf(Math.min(owed, held)), String.valueOf(owed))
				.pack();
	}

	/** 708: a direct securities return: the credit holding pays the short debt off. */
	byte[] securitiesReturn(Call call) throws StubException {
		Map<String, String> credit = credit(call);
		String account = credit.get("fund_account");
		String code = call.in("stock_code");
		long amount = call.in("occur_amount", 0);
		Map<String, String> held = holding(call, "credit_holdings", account, call.in("exchange_type"), code);
		if (amount <= 0 || amount > Long.parseLong(held.get("amount")) || amount > shortOwed(call, account, code)) {
			throw new StubException(-1, "可还数量不足");
		}
		addAmount(held, -amount);
		repay(call, account, "1", "real_amount", BigDecimal.valueOf(amount));
		flow(call, account, "31015", "直接还券", code, BigDecimal.ZERO);
		String entrustNo = String.valueOf(call.state.table("margin_returns").size() + 1);
		call.state.add("margin_returns", "serial_no", entrustNo, "fund_account", account, "occur_balance", "0.00");
		return call.reply("entrust_no").row(entrustNo).pack();
	}

	/** 700 (sell-to-repay) and 300 (collateral sell): the credit holding of the code, what they can sell. */
	byte[] sellable(Call call) throws StubException {
		Map<String, String> credit = credit(call);
		Map<String, String> held = holding(call, "credit_holdings", credit.get("fund_account"), call.in("exchange_type"),
				call.in("stock_code"));
		return call.reply("stock_code", "stock_name", "exchange_type", "enable_amount", "finance_debit")
				.row(held.get("stock_code"), MarginQueries.name(call, held.get("stock_code")), held.get("exchange_type"),
						held.get("amount"), credit.get("fin_used_quota"))
				.pack();
	}

	/** Opens a contract (type 0 financing, 1 short) of today. */
	static void open(Call call, String account, String type, String exchangeType, String code, long amount,
			BigDecimal value) {
		String id = String.valueOf(call.state.table("compacts").size() + 1);
		call.state.add("compacts", "fund_account", account, "compact_id", id, "compact_type", type, "days_ago", "0",
				"exchange_type", exchangeType, "stock_code", code, "amount", String.valueOf(amount), "balance",
				money(value), "real_amount", "0".equals(type) ? "0" : String.valueOf(amount), "real_balance",
				"0".equals(type) ? money(value) : "0.00");
	}

	/** Pays the open contracts of a type off, oldest first, in the column (real_balance or real_amount). */
	static void repay(Call call, String account, String type, String column, BigDecimal paid) {
		BigDecimal left = paid;
		for (Map<String, String> row : call.state.rows("compacts", "fund_account", account)) {
			if (type.equals(row.get("compact_type")) && left.signum() > 0) {
				BigDecimal part = left.min(num(row.get(column)));
				BigDecimal rest = num(row.get(column)).subtract(part);
				row.put(column, column.equals("real_amount") ? rest.toPlainString() : money(rest));
				left = left.subtract(part);
			}
		}
	}

	static void flow(Call call, String account, String flag, String name, String code, BigDecimal balance) {
		call.state.add("margin_flows", "fund_account", account, "days_ago", "0", "business_flag", flag,
				"business_name", name, "stock_code", code, "occur_balance", money(balance));
	}

	/** 401: today's margin orders; with action_in 1 only those that can still be cancelled (status 2). */
	byte[] orders(Call call) throws StubException {
		Map<String, String> credit = credit(call);
		Table reply = list(call, "entrust_no|委托编号|编号", "exchange_type|交易类别|", "stock_code|证券代码|代码",
				"bs_name|买卖方向|买卖", "entrust_bs|买卖标志|", "entrust_type|委托类别|", "entrust_amount|委托数量|数量",
				"entrust_price|委托价格|价格", "entrust_status|委托状态|");
		boolean open = "1".equals(call.in("action_in"));
		for (Map<String, String> row : call.state.rows("margin_orders", "fund_account", credit.get("fund_account"))) {
			if (!open || "2".equals(row.get("entrust_status"))) {
				reply.row(row);
			}
		}
		return reply.pack();
	}

	/** The latest close of a code in the seeded days. */
	static BigDecimal close(Call call, String code) {
		BigDecimal close = BigDecimal.ZERO;
		for (Map<String, String> day : call.state.rows("days", "code", code)) {
			if (day.get("close") != null && !day.get("close").isEmpty()) {
				close = num(day.get("close"));
			}
		}
		return close;
	}

	/**
	 * 705: the debt summary and assets of the credit account, one row. The collateral is valued at
	 * the latest close; the part held in open financing contracts is the financed market value.
	 */
	byte[] debtSummary(Call call) throws StubException {
		Map<String, String> credit = credit(call);
		BigDecimal debt = num(credit.get("fin_used_quota"));
		BigDecimal owed = debt.add(num(credit.get("fare_debit"))).add(num(credit.get("interest_debit")));
		BigDecimal cash = num(credit.get("enable_balance"));
		BigDecimal max = num(credit.get("finance_max_quota"));
		BigDecimal market = BigDecimal.ZERO;
		for (Map<String, String> row : call.state.rows("credit_holdings", "fund_account", credit.get("fund_account"))) {
			market = market.add(close(call, row.get("stock_code")).multiply(num(row.get("amount"))));
		}
		BigDecimal financed = BigDecimal.ZERO;
		for (Map<String, String> row : call.state.rows("compacts", "fund_account", credit.get("fund_account"))) {
			if ("0".equals(row.get("compact_type")) && num(row.get("real_balance")).signum() > 0) {
				financed = financed.add(close(call, row.get("stock_code")).multiply(num(row.get("amount"))));
			}
		}
		financed = financed.min(market);
		return list(call, "money_type|币种|", "enable_balance|可用资金|可用资金", "current_balance|资金余额|",
				"fin_used_quota|融资负债|融资负债", "fare_debit|欠费用|", "interest_debit|欠利息|", "finance_debit|融资欠款|",
				"total_debit|负债总额|负债总额", "enable_return_balance|可还金额|", "need_return_balance|应还金额|",
				"finance_max_quota|融资额度|", "fin_enbuy_balance|融资可买金额|", "assure_asset|担保资产|",
				"fund_asset|现金资产|", "market_value_all|总市值|", "finance_market_value_assure|融资市值|",
				"self_market_value_assure|自有市值|", "credit_balance|保证金可用余额|").row("0", money(cash), money(cash),
						money(debt), credit.get("fare_debit"), credit.get("interest_debit"), money(debt), money(owed),
						money(owed.min(cash)), money(owed), money(max), money(max.subtract(debt)),
						money(cash.add(market)), money(cash), money(market), money(financed),
						money(market.subtract(financed)), money(cash.add(market).subtract(owed)))
				.pack();
	}

	/** 707: a direct cash repayment: fares, then interest, then the financing debt. */
	byte[] cashReturn(Call call) throws StubException {
		Map<String, String> credit = credit(call);
		BigDecimal pay = num(call.in("occur_balance"));
		BigDecimal cash = num(credit.get("enable_balance"));
		if (pay.signum() <= 0) {
			throw new StubException(-1, "还款金额不正确");
		}
		if (pay.compareTo(cash) > 0) {
			throw new StubException(-1, "可用资金不足");
		}
		BigDecimal left = pay;
		BigDecimal part = BigDecimal.ZERO;
		for (String column : new String[] { "fare_debit", "interest_debit", "fin_used_quota" }) {
			part = left.min(num(credit.get(column)));
			credit.put(column, money(num(credit.get(column)).subtract(part)));
			left = left.subtract(part);
		}
		credit.put("enable_balance", money(cash.subtract(pay).add(left)));
		repay(call, credit.get("fund_account"), "0", "real_balance", part);
		flow(call, credit.get("fund_account"), "31014", "直接还款", "", pay.subtract(left));
		String serial = String.valueOf(call.state.table("margin_returns").size() + 1);
		call.state.add("margin_returns", "serial_no", serial, "fund_account", credit.get("fund_account"),
				"occur_balance", money(pay.subtract(left)));
		return call.reply("serial_no", "entrust_no").row(serial, "").pack();
	}

	/** 722: the short debts still owed (of stock_code when named). */
	byte[] sloDebts(Call call) throws StubException {
		Map<String, String> credit = credit(call);
		Table reply = list(call, "exchange_type|交易类别|", "stock_code|证券代码|代码", "stock_name|证券名称|名称",
				"slo_amount|融券数量|融券数量", "real_compact_amount|未还数量|未还数量", "payback_return_amount|应还数量|",
				"transfer_return_amount|可还数量|");
		String code = call.in("stock_code");
		for (Map<String, String> row : call.state.rows("compacts", "fund_account", credit.get("fund_account"))) {
			if ("1".equals(row.get("compact_type")) && Long.parseLong(row.get("real_amount")) > 0
					&& (code.isEmpty() || code.equals(row.get("stock_code")))) {
				reply.row(row.get("exchange_type"), row.get("stock_code"), MarginQueries.name(call, row.get("stock_code")),
						row.get("amount"), row.get("real_amount"), row.get("real_amount"), row.get("real_amount"));
			}
		}
		return reply.pack();
	}

	/** 729: the account's financing rate. */
	byte[] rates(Call call) throws StubException {
		Map<String, String> credit = credit(call);
		return list(call, "money_type|币种|", "fin_rate|融资年利率|融资利率", "slo_rate|融券年利率|融券利率")
				.row("0", credit.get("fin_rate"), credit.get("fin_rate"))
				.pack();
	}

	/**
	 * 103/711: freezes the normal account's holding for a transfer into the credit account; the
	 * serial_no it gives goes with the 712 submit.
	 */
	byte[] freeze(Call call) throws StubException {
		String account = client(call).get("fund_account");
		long amount = call.in("occur_amount", 0);
		Map<String, String> held = holding(call, "holdings", account, call.in("exchange_type"), call.in("stock_code"));
		if (amount <= 0 || Long.parseLong(held.get("amount")) < amount) {
			throw new StubException(-1, "可冻结数量不足");
		}
		String serial = String.valueOf(call.state.table("collateral_freezes").size() + 1);
		call.state.add("collateral_freezes", "serial_no", serial, "fund_account", account, "stock_code",
				call.in("stock_code"), "occur_amount", String.valueOf(amount));
		return call.reply("serial_no").row(serial).pack();
	}

	/**
	 * 712: a collateral transfer; gh_type 1 moves the holding from the normal account (table
	 * "holdings") into the credit account, 2 moves it back. It can be cancelled (719) until done. The
	 * transfer keeps the normal account's seat sent (seat_no_df).
	 */
	byte[] collateralSubmit(Call call) throws StubException {
		Map<String, String> credit = credit(call);
		String account = credit.get("fund_account");
		long amount = call.in("occur_amount", 0);
		String exchangeType = call.in("exchange_type");
		String code = call.in("stock_code");
		boolean in = "1".equals(call.in("gh_type"));
		Map<String, String> from = holding(call, in ? "holdings" : "credit_holdings", account, exchangeType, code);
		if (amount <= 0 || Long.parseLong(from.get("amount")) < amount) {
			throw new StubException(-1, "可划转数量不足");
		}
		addAmount(from, -amount);
		addAmount(holding(call, in ? "credit_holdings" : "holdings", account, exchangeType, code), amount);
		String entrustNo = String.valueOf(call.state.table("collateral_transfers").size() + 1);
		call.state.add("collateral_transfers", "entrust_no", entrustNo, "fund_account", account, "exchange_type",
				exchangeType, "stock_code", code, "occur_amount", String.valueOf(amount), "gh_type", call.in("gh_type"),
				"entrust_status", "2", "cancel_flag", "1", "seat_no_df", call.in("seat_no_df"));
		return call.reply("entrust_no").row(entrustNo).pack();
	}

	/** 713: the collateral transfers; cancel_flag 1 marks those that can still be cancelled. */
	byte[] transfers(Call call) throws StubException {
		Map<String, String> credit = credit(call);
		Table reply = list(call, "entrust_no|委托编号|编号", "exchange_type|交易类别|", "stock_code|证券代码|代码",
				"stock_name|证券名称|名称", "occur_amount|划转数量|数量", "gh_type|划转类别|", "gh_type_name|划转方向|方向",
				"entrust_status|委托状态|", "entrust_status_name|状态说明|状态", "cancel_flag|可撤标志|");
		for (Map<String, String> row : call.state.rows("collateral_transfers", "fund_account",
				credit.get("fund_account"))) {
			String status = row.get("entrust_status");
			reply.row(row.get("entrust_no"), row.get("exchange_type"), row.get("stock_code"),
					MarginQueries.name(call, row.get("stock_code")), row.get("occur_amount"), row.get("gh_type"),
					"1".equals(row.get("gh_type")) ? "提交" : "返还", status,
					"6".equals(status) ? "已撤" : "8".equals(status) ? "已成" : "已报", row.get("cancel_flag"));
		}
		return reply.pack();
	}

	/** 719: cancels a collateral transfer and moves the holding back. */
	byte[] cancelTransfer(Call call) throws StubException {
		Map<String, String> credit = credit(call);
		Map<String, String> transfer = call.state.row("collateral_transfers", "entrust_no", call.in("entrust_no"));
		if (transfer == null || !credit.get("fund_account").equals(transfer.get("fund_account"))
				|| !"1".equals(transfer.get("cancel_flag"))) {
			throw new StubException(-1, "该委托不能撤单");
		}
		boolean in = "1".equals(transfer.get("gh_type"));
		long amount = Long.parseLong(transfer.get("occur_amount"));
		String account = transfer.get("fund_account");
		addAmount(holding(call, in ? "credit_holdings" : "holdings", account, transfer.get("exchange_type"),
				transfer.get("stock_code")), -amount);
		addAmount(holding(call, in ? "holdings" : "credit_holdings", account, transfer.get("exchange_type"),
				transfer.get("stock_code")), amount);
		transfer.put("entrust_status", "6");
		transfer.put("cancel_flag", "0");
		return call.reply("entrust_no").row(transfer.get("entrust_no")).pack();
	}

	/** The client's linked bank account named by bank_no. */
	static Map<String, String> bank(Call call, String account) throws StubException {
		for (Map<String, String> bank : call.state.rows("banks", "fund_account", account)) {
			if (bank.get("bank_no").equals(call.in("bank_no"))) {
				return bank;
			}
		}
		throw new StubException(-73, "银行账户不存在");
	}

	/**
	 * 452: the bank accounts linked to the credit account; each asks for the bank password when money
	 * comes from the bank and for its balance, and for the fund password when it goes to the bank.
	 */
	byte[] banks(Call call) throws StubException {
		String account = credit(call).get("fund_account");
		Table reply = list(call, "fund_account|资金账号|", "bank_no|银行代码|", "bank_name|银行名称|银行",
				"bank_account|银行账号|账号", "money_type|币种|", "bank_password_require|密码要求|");
		for (Map<String, String> bank : call.state.rows("banks", "fund_account", account)) {
			reply.row(account, bank.get("bank_no"), bank.get("bank_name"), bank.get("bank_account"),
					bank.get("money_type"), "212");
		}
		return reply.pack();
	}

	/** A row of "margin_transfers" of now: transfer_direction 1 bank to credit, 2 credit to bank, 3 a balance query. */
	static String bankFlow(Call call, String account, Map<String, String> bank, String direction, String name,
			String balance) {
		String serial = String.valueOf(call.state.table("margin_transfers").size() + 1);
		call.state.add("margin_transfers", "serial_no", serial, "entrust_no", serial, "fund_account", account,
				"bank_no", bank.get("bank_no"), "bank_name", bank.get("bank_name"), "transfer_direction", direction,
				"trans_name", name, "occur_balance", balance, "money_type", bank.get("money_type"), "date",
				MarginQueries.day(0), "time", new SimpleDateFormat("HHmmss").format(new Date()),
				"status_name", "成功");
		return serial;
	}

	/** 500: moves money between the bank account and the credit account's cash. */
	byte[] bankTransfer(Call call) throws StubException {
		Map<String, String> credit = credit(call);
		String account = credit.get("fund_account");
		Map<String, String> bank = bank(call, account);
		boolean in = "1".equals(call.in("transfer_direction"));
		if (in ? !bank.get("password").equals(call.in("bank_password"))
				: !client(call).get("password").equals(call.in("fund_password"))) {
			throw new StubException(-70, in ? "银行密码错误" : "资金密码错误");
		}
		BigDecimal amount = num(call.in("occur_balance"));
		BigDecimal from = num(in ? bank.get("balance") : credit.get("enable_balance"));
		if (amount.signum() <= 0 || from.compareTo(amount) < 0) {
			throw new StubException(-72, amount.signum() <= 0 ? "转账金额错误" : in ? "银行余额不足" : "可取资金不足");
		}
		BigDecimal signed = in ? amount : amount.negate();
		bank.put("balance", money(num(bank.get("balance")).subtract(signed)));
		credit.put("enable_balance", money(num(credit.get("enable_balance")).add(signed)));
		String serial = bankFlow(call, account, bank, in ? "1" : "2", in ? "银行转证券" : "证券转银行", money(amount));
		return call.reply("error_no", "entrust_no", "serial_no").row("0", serial, serial).pack();
	}

	/** 502: asks the bank for its balance; the answer is a flow row whose serial the app looks up in 501. */
	byte[] bankBalance(Call call) throws StubException {
		String account = credit(call).get("fund_account");
		Map<String, String> bank = bank(call, account);
		if (!bank.get("password").equals(call.in("bank_password"))) {
			throw new StubException(-70, "银行密码错误");
		}
		String serial = bankFlow(call, account, bank, "3", "查询银行余额", bank.get("balance"));
		return call.reply("error_no", "serial_no", "bank_no").row("0", serial, bank.get("bank_no")).pack();
	}

	/**
	 * 501 / 418: the credit account's bank transfers from start_date to end_date (today when not
	 * given), with titles; each record carries error_no 0.
	 */
	byte[] bankFlows(Call call) throws StubException {
		String account = credit(call).get("fund_account");
		String start = call.in("start_date").isEmpty() ? MarginQueries.day(0) : call.in("start_date");
		String end = call.in("end_date").isEmpty() ? MarginQueries.day(0) : call.in("end_date");
		String serial = call.in("serial_no");
		Table reply = list(call, true, "serial_no|流水号|", "date|日期|日期", "time|时间|", "bank_name|银行|银行",
				"trans_name|业务名称|业务", "occur_balance|发生金额|金额", "money_type|币种|", "status_name|状态|状态",
				"bank_no||", "transfer_direction||", "entrust_no||", "error_no||");
		for (Map<String, String> row : call.state.rows("margin_transfers", "fund_account", account)) {
			if (row.get("date").compareTo(start) >= 0 && row.get("date").compareTo(end) <= 0
					&& (serial.isEmpty() || serial.equals(row.get("serial_no")))) {
				Map<String, String> record = new LinkedHashMap<>(row);
				record.put("error_no", "0");
				reply.row(record);
			}
		}
		return reply.pack();
	}
}
