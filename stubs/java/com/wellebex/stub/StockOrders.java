/*
 * Stand-in for the broker's securities trade counter (subsystem 103): order entry and the queries
 * it rests on (buyable and sellable amounts, entrust, withdraw, today's orders, positions, money,
 * fund split and merge). Registered by StockTrade.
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
 * Orders are the state table "orders" (entrust_no, fund_account, exchange_type, stock_account,
 * stock_code, stock_name, entrust_bs, bs_name, entrust_prop, entrust_price, entrust_amount,
 * entrust_status, entrust_date, entrust_time). A buy takes its cost from "money" enable_balance, a
 * sell takes its amount from "holdings"; a withdraw gives them back. A bond reverse repo
 * (entrust_prop "4", its price a rate) lends money: each of its units takes 100 of money. A warrant
 * exercise (entrust_prop "P") takes the warrants like a sell. Status "2" is reported (已报), "6"
 * withdrawn (已撤).
 * Query replies (401, 403, 405) start with two title rows, full titles then list titles, the
 * layout TradeQuery reads.
 */
public class StockOrders implements Area {

	static final String REPORTED = "2";
	static final String WITHDRAWN = "6";
	static final String REPO = "4";
	static final String EXERCISE = "P";
	static final BigDecimal REPO_UNIT = new BigDecimal(100);

	@Override
	public void register(Router router) {
		router.on(StockTrade.SUB, 300, this::sellable);
		router.on(StockTrade.SUB, 301, this::buyable);
		router.on(StockTrade.SUB, 302, this::entrust);
		router.on(StockTrade.SUB, 304, this::withdraw);
		router.on(StockTrade.SUB, 401, this::todayOrders);
		router.on(StockTrade.SUB, 403, this::positions);
		router.on(StockTrade.SUB, 405, this::money);
		router.on(StockTrade.SUB, 7610, this::splittable);
		router.on(StockTrade.SUB, 7604, this::split);
		router.on(StockTrade.SUB, 7603, this::merge);
	}

	/**
	 * 301: money ÷ price (÷ 100 for a repo), whole units; the price asked for, else today's close.
	 * A third-market code (exchange_type 9) is answered by ThirdMarket.
	 */
	byte[] buyable(Call call) throws StubException {
		if ("9".equals(call.in("exchange_type"))) {
			return ThirdMarket.buyable(call);
		}
		Map<String, String> client = StockTrade.client(call);
		Map<String, String> stock = stock(call);
		BigDecimal price = REPO.equals(call.in("entrust_prop")) ? REPO_UNIT : price(call, stock);
		BigDecimal money = new BigDecimal(money(call, client).get("enable_balance"));
		return call.reply("enable_amount", "stock_code", "elig_riskmatch_flag")
				.row(money.divide(price, 0, RoundingMode.DOWN).toPlainString(), stock.get("code"), "1").pack();
	}

	/** 300: the holding's amount not yet taken by sell orders. */
	byte[] sellable(Call call) throws StubException {
		Map<String, String> holding = holding(call.state, StockTrade.client(call), call.in("stock_code"));
		return call.reply("enable_amount", "stock_code")
				.row(holding == null ? "0" : holding.get("amount"), call.in("stock_code")).pack();
	}

	/** 302: checks money or holding, stores the order and answers its entrust number. */
	byte[] entrust(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		Map<String, String> stock = stock(call);
		long amount = call.in("entrust_amount", 0);
		if (amount <= 0) {
			throw new StubException(-55, "委托数量错误");
		}
		BigDecimal price = price(call, stock);
		boolean buy = !"2".equals(call.in("entrust_bs")) && !EXERCISE.equals(call.in("entrust_prop"));
		boolean repo = REPO.equals(call.in("entrust_prop"));
		if (buy || repo) {
			Map<String, String> money = money(call, client);
			BigDecimal left = new BigDecimal(money.get("enable_balance")).subtract(cost(call.in("entrust_prop"), price, amount));
			if (left.signum() < 0) {
				throw new StubException(-56, "可用资金不足");
			}
			money.put("enable_balance", left.setScale(2, RoundingMode.HALF_UP).toPlainString());
		} else {
			Map<String, String> holding = holding(call.state, client, call.in("stock_code"));
			long held = holding == null ? 0 : Long.parseLong(holding.get("amount"));
			if (held < amount) {
				throw new StubException(-57, "可卖数量不足");
			}
			holding.put("amount", String.valueOf(held - amount));
		}
		String no = String.valueOf(call.state.table("orders").size() + 1);
		Date now = new Date();
		call.state.add("orders", "entrust_no", no, "fund_account", client.get("fund_account"), "exchange_type",
				stock.get("exchange_type"), "stock_account", call.in("stock_account"), "stock_code", stock.get("code"),
				"stock_name", stock.get("name"), "entrust_bs", buy ? "1" : "2", "bs_name",
				repo ? "逆回购" : buy ? "买入" : sellName(call), "entrust_prop", call.in("entrust_prop"), "entrust_price",
				price.toPlainString(), "entrust_amount", String.valueOf(amount), "entrust_status", REPORTED,
				"entrust_date", new SimpleDateFormat("yyyyMMdd").format(now), "entrust_time",
				new SimpleDateFormat("HHmmss").format(now));
		return call.reply("entrust_no", "batch_no").row(no, no).pack();
	}

	/** 304: withdraws a reported order of the client and gives back its money or holding. */
	byte[] withdraw(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		Map<String, String> order = call.state.row("orders", "entrust_no", call.in("entrust_no"));
		if (order == null || !client.get("fund_account").equals(order.get("fund_account"))) {
			throw new StubException(-58, "委托不存在");
		}
		if (!REPORTED.equals(order.get("entrust_status"))) {
			throw new StubException(-59, "该委托不能撤单");
		}
		order.put("entrust_status", WITHDRAWN);
		long amount = Long.parseLong(order.get("entrust_amount"));
		if ("1".equals(order.get("entrust_bs")) || REPO.equals(order.get("entrust_prop"))) {
			Map<String, String> money = money(call, client);
			money.put("enable_balance", new BigDecimal(money.get("enable_balance"))
					.add(cost(order.get("entrust_prop"), new BigDecimal(order.get("entrust_price")), amount))
					.setScale(2, RoundingMode.HALF_UP).toPlainString());
		} else {
			Map<String, String> holding = holding(call.state, client, order.get("stock_code"));
			holding.put("amount", String.valueOf(Long.parseLong(holding.get("amount")) + amount));
		}
		return call.reply("entrust_no").row(order.get("entrust_no")).pack();
	}

	/** 401: the client's orders of today, newest first; with action_in "1" only those still withdrawable. */
	byte[] todayOrders(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		Table reply = titled(call, new String[] { "entrust_no", "stock_code", "stock_name", "bs_name",
				"entrust_price", "entrust_amount", "status_name", "entrust_time", "exchange_type", "stock_account",
				"entrust_bs", "entrust_status" },
				new String[] { "委托编号", "证券代码", "证券名称", "买卖方向", "委托价格", "委托数量", "委托状态", "委托时间",
						"交易类别", "股东代码", "", "" },
				new String[] { "委托编号", "代码", "名称", "买卖", "价格", "数量", "状态", "", "", "", "", "" });
		boolean open = "1".equals(call.in("action_in"));
		List<Map<String, String>> orders = call.state.rows("orders", "fund_account", client.get("fund_account"));
		for (int i = orders.size() - 1; i >= 0; i--) {
			Map<String, String> order = new HashMap<>(orders.get(i));
			if (!open || REPORTED.equals(order.get("entrust_status"))) {
				order.put("status_name", REPORTED.equals(order.get("entrust_status")) ? "已报" : "已撤");
				reply.row(order);
			}
		}
		return reply.pack();
	}

	/** 403: the client's holdings, or the one of stock_code when asked. */
	byte[] positions(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		Table reply = titled(call, new String[] { "stock_code", "stock_name", "current_amount", "enable_amount",
				"cost_price", "last_price", "market_value", "income_balance", "exchange_type", "stock_account" },
				new String[] { "证券代码", "证券名称", "当前数量", "可卖数量", "成本价", "最新价", "市值", "浮动盈亏", "交易类别",
						"股东代码" },
				new String[] { "代码", "名称", "数量", "可卖", "成本", "现价", "", "盈亏", "", "" });
		String code = call.in("stock_code");
		for (Map<String, String> holding : call.state.rows("holdings", "fund_account", client.get("fund_account"))) {
			if (!code.isEmpty() && !code.equals(holding.get("stock_code"))) {
				continue;
			}
			Map<String, String> stock = byExchange(call.state, holding.get("exchange_type"), holding.get("stock_code"));
			BigDecimal last = close(call.state, stock);
			BigDecimal amount = new BigDecimal(holding.get("amount"));
			BigDecimal cost = new BigDecimal(holding.get("cost_price"));
			reply.row(holding.get("stock_code"), stock == null ? "" : stock.get("name"), holding.get("amount"),
					holding.get("amount"), holding.get("cost_price"), last.toPlainString(),
					last.multiply(amount).setScale(2, RoundingMode.HALF_UP).toPlainString(),
					last.subtract(cost).multiply(amount).setScale(2, RoundingMode.HALF_UP).toPlainString(),
					holding.get("exchange_type"), holding.get("stock_account"));
		}
		return reply.pack();
	}

	/** 405: the client's money of the money type asked for (0 by default). */
	byte[] money(Call call) throws StubException {
		Map<String, String> money = money(call, StockTrade.client(call));
		Table reply = titled(call, new String[] { "money_type", "current_balance", "enable_balance", "frozen_balance" },
				new String[] { "币种", "资金余额", "可用资金", "冻结资金" }, new String[] { "币种", "余额", "可用", "冻结" });
		return reply.row(money).pack();
	}

	/** 7610: the amounts of the held fund stock_code that can be split or merged. */
	byte[] splittable(Call call) throws StubException {
		Map<String, String> holding = holding(call.state, StockTrade.client(call), call.in("stock_code"));
		String amount = holding == null ? "0" : holding.get("amount");
		return call.reply("partition_amount", "merge_amount").row(amount, amount).pack();
	}

	/** 7604: splits a held fund; stored as an order of its amount. */
	byte[] split(Call call) throws StubException {
		return fundOrder(call, "分拆");
	}

	/** 7603: merges a held fund; stored as an order of its amount. */
	byte[] merge(Call call) throws StubException {
		return fundOrder(call, "合并");
	}

	private byte[] fundOrder(Call call, String kind) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		Map<String, String> holding = holding(call.state, client, call.in("stock_code"));
		long amount = call.in("amount", 0);
		if (holding == null || amount <= 0 || Long.parseLong(holding.get("amount")) < amount) {
			throw new StubException(-57, "可用数量不足");
		}
		String no = String.valueOf(call.state.table("orders").size() + 1);
		call.state.add("orders", "entrust_no", no, "fund_account", client.get("fund_account"), "stock_code",
				call.in("stock_code"), "bs_name", kind, "entrust_amount", String.valueOf(amount), "entrust_status", REPORTED);
		return call.reply("entrust_no").row(no).pack();
	}

	private static String sellName(Call call) {
		return EXERCISE.equals(call.in("entrust_prop")) ? "行权" : "卖出";
	}

	/** The money an order of amount at price takes. */
	private static BigDecimal cost(String prop, BigDecimal price, long amount) {
		return (REPO.equals(prop) ? REPO_UNIT : price).multiply(BigDecimal.valueOf(amount));
	}

	private static Table titled(Call call, String[] columns, String[] titles, String[] listTitles) {
		return call.reply(columns).row((Object[]) titles).row((Object[]) listTitles);
	}

	/** The security of the request's stock_code (and exchange_type when given). */
	private static Map<String, String> stock(Call call) throws StubException {
		Map<String, String> stock = byExchange(call.state, call.in("exchange_type"), call.in("stock_code"));
		if (stock == null) {
			throw new StubException(-60, "证券代码不存在");
		}
		return stock;
	}

	private static Map<String, String> byExchange(State state, String exchangeType, String code) {
		for (Map<String, String> stock : state.rows("stocks", "code", code)) {
			if (exchangeType.isEmpty() || exchangeType.equals(stock.get("exchange_type"))) {
				return stock;
			}
		}
		return null;
	}

	/** The request's entrust_price when above 0, else the security's last close. */
	private static BigDecimal price(Call call, Map<String, String> stock) throws StubException {
		try {
			BigDecimal price = new BigDecimal(call.in("entrust_price"));
			if (price.signum() > 0) {
				return price;
			}
		} catch (NumberFormatException e) {
			// no price given: a market order
		}
		BigDecimal close = close(call.state, stock);
		if (close.signum() <= 0) {
			throw new StubException(-61, "委托价格错误");
		}
		return close;
	}

	private static BigDecimal close(State state, Map<String, String> stock) {
		List<Map<String, String>> days = stock == null ? null : state.days(stock.get("code_type"), stock.get("code"));
		return days == null || days.isEmpty() ? BigDecimal.ZERO : new BigDecimal(days.get(days.size() - 1).get("close"));
	}

	private static Map<String, String> money(Call call, Map<String, String> client) throws StubException {
		String type = call.in("money_type").isEmpty() ? "0" : call.in("money_type");
		for (Map<String, String> money : call.state.rows("money", "fund_account", client.get("fund_account"))) {
			if (type.equals(money.get("money_type"))) {
				return money;
			}
		}
		throw new StubException(-62, "资金账户不存在");
	}

	private static Map<String, String> holding(State state, Map<String, String> client, String code) {
		for (Map<String, String> holding : state.rows("holdings", "fund_account", client.get("fund_account"))) {
			if (code.equals(holding.get("stock_code"))) {
				return holding;
			}
		}
		return null;
	}
}
