/*
 * Stand-in for the broker's new third market counter (subsystem 103): the quote board (6177),
 * intention, fixed-price and confirmation orders (332), their query (333) and cancel (334), and the
 * buyable amount (301) of a third-market code.
 */
package com.wellebex.stub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Other brokers' quotes are the state table "tm_quotes" (yxzqdm, yxzqmc, yxmmlb, yxsbjg, yxsbsl,
 * yxxwdm, yxzdydh; the reply starts with TradeQuery's two title rows and adds bs_name 买/卖, which
 * the board's rows are coloured by); orders are "tm_orders" (entrust_no, fund_account,
 * stock_account, stock_code, entrust_prop, entrust_bs, entrust_price, entrust_amount,
 * entrust_status, entrust_date, entrust_time). entrust_prop "a" is an intention, "b" fixed price,
 * "c" a confirmation; intention and fixed-price orders still reported stand on the board as HB/HS
 * and OB/OS. A buy takes price × amount from "money"; a sell takes the amount from the
 * third-market holding (exchange_type 9).
 */
public class ThirdMarket implements Area {

	static final String REPORTED = "2";
	static final String WITHDRAWN = "6";

	@Override
	public void register(Router router) {
		router.on(StockTrade.SUB, 6177, this::quotes);
		router.on(StockTrade.SUB, 332, this::entrust);
		router.on(StockTrade.SUB, 333, this::orders);
		router.on(StockTrade.SUB, 334, this::cancel);
	}

	/** 6177: the board, or the quotes of stock_code, a page from position_str. */
	byte[] quotes(Call call) throws StubException {
		List<Map<String, String>> board = new ArrayList<>(call.state.table("tm_quotes"));
		for (Map<String, String> order : call.state.table("tm_orders")) {
			if (REPORTED.equals(order.get("entrust_status")) && !"c".equals(order.get("entrust_prop"))) {
				Map<String, String> quote = new HashMap<>();
				quote.put("yxzqdm", order.get("stock_code"));
				quote.put("yxzqmc", MarginQueries.name(call, order.get("stock_code")));
				quote.put("yxmmlb", ("a".equals(order.get("entrust_prop")) ? "H" : "O")
						+ ("1".equals(order.get("entrust_bs")) ? "B" : "S"));
				quote.put("yxsbjg", order.get("entrust_price"));
				quote.put("yxsbsl", order.get("entrust_amount"));
				quote.put("yxxwdm", "000001");
				quote.put("yxzdydh", order.get("entrust_no"));
				board.add(quote);
			}
		}
		String code = call.in("stock_code");
		Table reply = call.reply("yxzqdm", "yxzqmc", "yxmmlb", "yxsbjg", "yxsbsl", "yxxwdm", "yxzdydh", "bs_name")
				.row("证券代码", "证券名称", "买卖类别", "申报价格", "申报数量", "席位代码", "约定号", "")
				.row("代码", "名称", "类别", "价格", "数量", "", "", "");
		List<Map<String, String>> found = new ArrayList<>();
		for (Map<String, String> quote : board) {
			if (code.isEmpty() || code.equals(quote.get("yxzqdm"))) {
				found.add(quote);
			}
		}
		for (Map<String, String> quote : Table.page(found, call.in("position_str", 0),
				call.in("request_num", found.size()))) {
			quote = new HashMap<>(quote);
			quote.put("bs_name", quote.get("yxmmlb").endsWith("B") ? "买" : "卖");
			reply.row(quote);
		}
		return reply.pack();
	}

	/** 332: checks the amount, price and the money or holding, then stores the order. */
	byte[] entrust(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		long amount = call.in("entrust_amount", 0);
		if (amount <= 0) {
			throw new StubException(-55, "委托数量错误");
		}
		BigDecimal price = price(call);
		boolean buy = "1".equals(call.in("entrust_bs"));
		take(call, client, call.in("stock_code"), buy, price, amount, -1);
		Date now = new Date();
		String no = String.valueOf(call.state.table("tm_orders").size() + 1);
		call.state.add("tm_orders", "entrust_no", no, "fund_account", client.get("fund_account"), "stock_account",
				call.in("stock_account"), "stock_code", call.in("stock_code"), "entrust_prop", call.in("entrust_prop"),
				"entrust_bs", buy ? "1" : "2", "entrust_price", price.toPlainString(), "entrust_amount",
				String.valueOf(amount), "entrust_status", REPORTED, "entrust_date",
				new SimpleDateFormat("yyyyMMdd").format(now), "entrust_time", new SimpleDateFormat("HHmmss").format(now));
		return call.reply("entrust_no").row(no).pack();
	}

	/** 301 for exchange_type 9 (StockOrders hands it on): money ÷ the price asked for, whole shares. */
	static byte[] buyable(Call call) throws StubException {
		Map<String, String> money = call.state.row("money", "fund_account", StockTrade.client(call).get("fund_account"));
		return call.reply("enable_amount", "stock_code").row(new BigDecimal(money.get("enable_balance"))
				.divide(price(call), 0, RoundingMode.DOWN).toPlainString(), call.in("stock_code")).pack();
	}

	private static BigDecimal price(Call call) throws StubException {
		try {
			BigDecimal price = new BigDecimal(call.in("entrust_price"));
			if (price.signum() > 0) {
				return price;
			}
		} catch (NumberFormatException e) {
			// refused below
		}
		throw new StubException(-61, "委托价格错误");
	}

	/** 333: the client's orders, newest first; action_in "1" only those still withdrawable. */
	byte[] orders(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		Table reply = call.reply("entrust_no", "stock_code", "entrust_bs_name", "entrust_price", "entrust_amount",
				"status_name", "prop_name", "entrust_time", "stock_account", "exchange_type", "bs_name", "yxmmlb")
				.row("委托编号", "证券代码", "买卖方向", "委托价格", "委托数量", "委托状态", "委托类别", "委托时间", "股东代码", "交易类别", "", "")
				.row("编号", "代码", "买卖", "价格", "数量", "状态", "", "", "", "", "", "");
		boolean open = "1".equals(call.in("action_in"));
		List<Map<String, String>> orders = call.state.rows("tm_orders", "fund_account", client.get("fund_account"));
		for (int i = orders.size() - 1; i >= 0; i--) {
			Map<String, String> order = new HashMap<>(orders.get(i));
			boolean reported = REPORTED.equals(order.get("entrust_status"));
			if (!open || reported) {
				String bs = "1".equals(order.get("entrust_bs")) ? "买入" : "卖出";
				order.put("entrust_bs_name", bs);
				order.put("bs_name", bs);
				order.put("status_name", reported ? "已报" : "已撤");
				order.put("prop_name", "a".equals(order.get("entrust_prop")) ? "意向"
						: "b".equals(order.get("entrust_prop")) ? "定价" : "确认");
				order.put("exchange_type", "9");
				order.put("yxmmlb", ("a".equals(order.get("entrust_prop")) ? "H"
						: "b".equals(order.get("entrust_prop")) ? "O" : "I") + ("1".equals(order.get("entrust_bs")) ? "B" : "S"));
				reply.row(order);
			}
		}
		return reply.pack();
	}

	/** 334: withdraws a reported order and gives back its money or holding. */
	byte[] cancel(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		Map<String, String> order = call.state.row("tm_orders", "entrust_no", call.in("entrust_no"));
		if (order == null || !client.get("fund_account").equals(order.get("fund_account"))) {
			throw new StubException(-58, "委托不存在");
		}
		if (!REPORTED.equals(order.get("entrust_status"))) {
			throw new StubException(-59, "该委托不能撤单");
		}
		order.put("entrust_status", WITHDRAWN);
		take(call, client, order.get("stock_code"), "1".equals(order.get("entrust_bs")),
				new BigDecimal(order.get("entrust_price")), Long.parseLong(order.get("entrust_amount")), 1);
		return call.reply("entrust_no").row(order.get("entrust_no")).pack();
	}

	/** Moves a buy's cost in money or a sell's amount in holding: sign -1 takes, 1 gives back. */
	private static void take(Call call, Map<String, String> client, String code, boolean buy, BigDecimal price,
			long amount, int sign) throws StubException {
		if (buy) {
			Map<String, String> money = call.state.row("money", "fund_account", client.get("fund_account"));
			BigDecimal left = new BigDecimal(money.get("enable_balance"))
					.add(price.multiply(BigDecimal.valueOf(amount * sign)));
			if (left.signum() < 0) {
				throw new StubException(-56, "可用资金不足");
			}
			money.put("enable_balance", left.setScale(2, RoundingMode.HALF_UP).toPlainString());
			return;
		}
		for (Map<String, String> holding : call.state.rows("holdings", "fund_account", client.get("fund_account"))) {
			if ("9".equals(holding.get("exchange_type")) && code.equals(holding.get("stock_code"))) {
				long left = Long.parseLong(holding.get("amount")) + amount * sign;
				if (left < 0) {
					throw new StubException(-57, "可卖数量不足");
				}
				holding.put("amount", String.valueOf(left));
				return;
			}
		}
		throw new StubException(-57, "可卖数量不足");
	}
}
