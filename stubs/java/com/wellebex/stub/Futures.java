/*
 * Stand-in for the broker's futures trade counter (subsystem 111; its login 28017 is in StockTrade):
 * futures accounts, contract bail, order entry and cancel, orders, deals, positions, funds and the
 * settlement bill with its confirmation, all computed from the shared state.
 */
package com.wellebex.stub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Contracts are the "stocks" rows of market 0x4500 (their last day's close is the last price);
 * a contract is MULTIPLIER units and an open order freezes BAIL of its value. State tables:
 * "futures_accounts" (fund_account, futu_exch_type, futures_account), "futures_money"
 * (fund_account, current_balance, enable_balance), "futures_orders" (entrust_no, …, status_name
 * 已报/已成/已撤) and "futures_positions" (fund_account, contract_code, entrust_bs 1 long / 2 short,
 * enable_amount, hold_price). A buy at or above the last price, or a sell at or below it, fills
 * at once; other orders wait and can be cancelled. Seeded past orders give days_ago instead of
 * entrust_date; the history (1505, 1507) lists begin_date..end_date. Bank transfers (1011) move money
 * between the client's bank account ("banks", as in StockQueries: bank password from the bank,
 * fund password to it) and "futures_money", and are kept in "futures_transfers" (seeded past ones
 * give days_ago), which 1012 lists for start_date..end_date; a bank balance query (1013) is kept there too.
 */
public class Futures implements Area {

	static final int SUB = 111;
	static final int MARKET = 0x4500;
	static final BigDecimal MULTIPLIER = new BigDecimal(300);
	static final BigDecimal BAIL = new BigDecimal("0.1");
	static final String EXCHANGE = "F4";

	@Override
	public void register(Router router) {
		router.on(SUB, 1500, this::accounts);
		router.on(SUB, 1510, this::contractBail);
		router.on(SUB, 1004, this::entrust);
		router.on(SUB, 1005, this::cancel);
		router.on(SUB, 1503, this::positions);
		router.on(SUB, 1504, this::todayOrders);
		router.on(SUB, 1505, this::allOrders);
		router.on(SUB, 1506, this::todayDeals);
		router.on(SUB, 1507, this::allDeals);
		router.on(SUB, 1508, this::fund);
		router.on(SUB, 1521, this::bill);
		router.on(SUB, 1008, this::confirmBill);
		router.on(SUB, 452, StockQueries::banks);
		router.on(SUB, 1011, this::transfer);
		router.on(SUB, 1012, this::transfers);
		router.on(SUB, 1013, this::bankBalance);
	}

	/** 1500: the client's futures accounts, one per exchange. */
	byte[] accounts(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		Table reply = call.reply("futu_exch_type", "futures_account", "main_flag", "futuaccount_status");
		for (Map<String, String> account : call.state.rows("futures_accounts", "fund_account",
				client.get("fund_account"))) {
			reply.row(account.get("futu_exch_type"), account.get("futures_account"), "1", "0");
		}
		return reply.pack();
	}

	/** 1510: a contract's exchange, price step and bail ratio. */
	byte[] contractBail(Call call) throws StubException {
		Map<String, String> contract = contract(call);
		return call.reply("contract_code", "futu_exch_type", "futu_price_step", "bail_ratio")
				.row(contract.get("code"), EXCHANGE, "0.2", BAIL.toPlainString()).pack();
	}

	/** 1004: an order; opening freezes bail, closing needs as many contracts of the other side. */
	byte[] entrust(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		Map<String, String> contract = contract(call);
		BigDecimal price = number(call.in("futu_entrust_price"), "委托价格");
		BigDecimal amount = number(call.in("entrust_amount"), "委托数量");
		String bs = call.in("entrust_bs");
		boolean open = "1".equals(call.in("futures_direction"));
		if (open) {
			Map<String, String> money = money(call, client);
			BigDecimal left = new BigDecimal(money.get("enable_balance")).subtract(bail(price, amount));
			if (left.signum() < 0) {
				throw new StubException(-81, "可用资金不足");
			}
			money.put("enable_balance", left.setScale(2, RoundingMode.HALF_UP).toPlainString());
		} else {
			Map<String, String> position = position(call, client, contract.get("code"), "1".equals(bs) ? "2" : "1");
			if (position == null || new BigDecimal(position.get("enable_amount")).compareTo(amount) < 0) {
				throw new StubException(-82, "可平仓数量不足");
			}
		}
		String no = String.valueOf(5000 + call.state.table("futures_orders").size() + 1);
		Map<String, String> order = call.state.add("futures_orders", "entrust_no", no, "fund_account",
				client.get("fund_account"), "contract_code", contract.get("code"), "futu_exch_type", EXCHANGE,
				"entrust_bs", bs, "bs_name", "1".equals(bs) ? "买入" : "卖出", "futures_direction",
				call.in("futures_direction"), "entrust_amount", amount.toPlainString(), "futu_entrust_price",
				price.toPlainString(), "business_amount", "0", "status_name", "已报", "entrust_status", "2",
				"entrust_date", today());
		BigDecimal last = last(call, contract);
		if ("1".equals(bs) ? price.compareTo(last) >= 0 : price.compareTo(last) <= 0) {
			fill(call, client, order);
		}
		return call.reply("entrust_no").row(no).pack();
	}

	/** 1005: cancels an order still 已报 and gives back the bail it froze. */
	byte[] cancel(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		Map<String, String> order = call.state.row("futures_orders", "entrust_no", call.in("entrust_no"));
		if (order == null || !order.get("fund_account").equals(client.get("fund_account"))) {
			throw new StubException(-83, "委托不存在");
		}
		if (!"已报".equals(order.get("status_name"))) {
			throw new StubException(-84, "该委托不能撤单");
		}
		order.put("status_name", "已撤");
		order.put("entrust_status", "6");
		if ("1".equals(order.get("futures_direction"))) {
			Map<String, String> money = money(call, client);
			money.put("enable_balance", new BigDecimal(money.get("enable_balance")).add(bail(order))
					.setScale(2, RoundingMode.HALF_UP).toPlainString());
		}
		return call.reply("entrust_no").row(order.get("entrust_no")).pack();
	}

	/** 1503: the client's positions with the last price and the floating profit. */
	byte[] positions(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		Table reply = titled(call, "contract_code:合约代码", "futu_exch_type:交易所:", "entrust_bs:多空:",
				"bs_name:方向", "enable_amount:可用数量", "hold_price:持仓均价", "futu_last_price:最新价",
				"income_balance:浮动盈亏");
		for (Map<String, String> p : call.state.rows("futures_positions", "fund_account", client.get("fund_account"))) {
			if (new BigDecimal(p.get("enable_amount")).signum() == 0) {
				continue;
			}
			Map<String, String> contract = contract(call, p.get("contract_code"));
			BigDecimal last = last(call, contract);
			BigDecimal diff = last.subtract(new BigDecimal(p.get("hold_price")));
			if ("2".equals(p.get("entrust_bs"))) {
				diff = diff.negate();
			}
			reply.row(p.get("contract_code"), EXCHANGE, p.get("entrust_bs"), "1".equals(p.get("entrust_bs")) ? "多" : "空",
					p.get("enable_amount"), p.get("hold_price"), last.toPlainString(),
					diff.multiply(MULTIPLIER).multiply(new BigDecimal(p.get("enable_amount"))).toPlainString());
		}
		return reply.pack();
	}

	byte[] todayOrders(Call call) throws StubException {
		return orders(call, true, false);
	}

	byte[] allOrders(Call call) throws StubException {
		return orders(call, false, false);
	}

	byte[] todayDeals(Call call) throws StubException {
		return orders(call, true, true);
	}

	byte[] allDeals(Call call) throws StubException {
		return orders(call, false, true);
	}

	private byte[] orders(Call call, boolean today, boolean deals) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		Table reply = titled(call, "entrust_no:委托编号", "contract_code:合约代码", "futu_exch_type:交易所:",
				"entrust_bs:买卖:", "bs_name:买卖方向", "futures_direction:开平:", "entrust_amount:委托数量",
				"futu_entrust_price:委托价格", "business_amount:成交数量:", "status_name:状态", "entrust_status:状态码:",
				"entrust_date:日期:");
		String from = today ? today() : call.in("begin_date");
		String to = today ? today() : call.in("end_date");
		for (Map<String, String> order : call.state.rows("futures_orders", "fund_account", client.get("fund_account"))) {
			String date = date(order);
			if (date.compareTo(from) >= 0 && date.compareTo(to) <= 0 && (!deals || "已成".equals(order.get("status_name")))) {
				Map<String, String> shown = new HashMap<>(order);
				shown.put("entrust_date", date);
				reply.row(shown);
			}
		}
		return reply.pack();
	}

	/**
	 * 1508: the futures money, with the risk as used bail over the balance in percent; the title rows
	 * only for the list screen's TradeQuery, which sends request_num (FutsClientFundQuery reads row one).
	 */
	byte[] fund(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		Map<String, String> money = money(call, client);
		BigDecimal current = new BigDecimal(money.get("current_balance"));
		BigDecimal enable = new BigDecimal(money.get("enable_balance"));
		String risk = current.signum() == 0 ? "0" : current.subtract(enable).multiply(new BigDecimal(100))
				.divide(current, 2, RoundingMode.HALF_UP).toPlainString();
		String[] columns = { "money_type:币种", "current_balance:资金余额", "enable_balance:可用资金",
				"frozen_balance:冻结资金", "client_risk:风险度" };
		Table reply = call.in("request_num").isEmpty()
				? call.reply(Arrays.stream(columns).map(c -> c.split(":")[0]).toArray(String[]::new))
				: titled(call, columns);
		return reply.row("0", money.get("current_balance"), money.get("enable_balance"),
						current.subtract(enable).toPlainString(), risk).pack();
	}

	/** 1521: the settlement bill of the period asked for, as one HTML text. */
	byte[] bill(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		Map<String, String> money = money(call, client);
		String from = call.in("begin_date");
		String to = call.in("end_date").isEmpty() ? from : call.in("end_date");
		StringBuilder html = new StringBuilder("<html><body><p>客户号 ").append(client.get("fund_account"))
				.append(" 结算单 ").append(from).append("-").append(to).append("</p><table>");
		for (Map<String, String> order : call.state.rows("futures_orders", "fund_account", client.get("fund_account"))) {
			String date = date(order);
			if ("已成".equals(order.get("status_name")) && date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
				html.append("<tr><td>").append(order.get("contract_code")).append("</td><td>")
						.append(order.get("bs_name")).append("</td><td>").append(order.get("business_amount"))
						.append("</td><td>").append(order.get("futu_entrust_price")).append("</td></tr>");
			}
		}
		html.append("</table><p>可用资金 ").append(money.get("enable_balance")).append("</p></body></html>");
		return call.reply("check_tab_data").row(html.toString()).pack();
	}

	/** 1008: records the client's confirmation of today's bill. */
	byte[] confirmBill(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		call.state.add("futures_bill_confirms", "fund_account", client.get("fund_account"), "date", today());
		return call.reply("check_date").row(today()).pack();
	}

	/** 1011: transfer_direction "1" bank to futures, "2" futures to bank. */
	byte[] transfer(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		Map<String, String> bank = Margin.bank(call, client.get("fund_account"));
		boolean in = "1".equals(call.in("transfer_direction"));
		if (in ? !bank.get("password").equals(call.in("bank_password"))
				: !client.get("password").equals(call.in("fund_password"))) {
			throw new StubException(-88, in ? "银行密码错误" : "资金密码错误");
		}
		BigDecimal amount = number(call.in("occur_balance"), "转账金额");
		Map<String, String> money = money(call, client);
		BigDecimal from = new BigDecimal(in ? bank.get("balance") : money.get("enable_balance"));
		if (from.compareTo(amount) < 0) {
			throw new StubException(-89, in ? "银行余额不足" : "可取资金不足");
		}
		BigDecimal signed = in ? amount : amount.negate();
		bank.put("balance", new BigDecimal(bank.get("balance")).subtract(signed).setScale(2).toPlainString());
		for (String column : new String[] { "current_balance", "enable_balance" }) {
			money.put(column, new BigDecimal(money.get(column)).add(signed).setScale(2).toPlainString());
		}
		String serial = String.valueOf(call.state.table("futures_transfers").size() + 1);
		call.state.add("futures_transfers", "serial_no", serial, "fund_account", client.get("fund_account"), "bank_no",
				bank.get("bank_no"), "bank_name", bank.get("bank_name"), "transfer_direction", in ? "1" : "2", "trans_name",
				in ? "银行转期货" : "期货转银行", "bs_name", in ? "转入" : "转出", "occur_balance", amount.toPlainString(),
				"status_name", "成功", "entrust_date", today());
		return call.reply("error_no", "serial_no").row("0", serial).pack();
	}

	/**
	 * 1012: the client's transfers from start_date to end_date (today when not given), or the one serial_no;
	 * that look-up (the balance screen's) also has error_no "0", in the list-title row too, where the screen
	 * reads it right after beforeFirst.
	 */
	byte[] transfers(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		String from = call.in("start_date").isEmpty() ? today() : call.in("start_date");
		String to = call.in("end_date").isEmpty() ? today() : call.in("end_date");
		List<String> columns = new ArrayList<>(Arrays.asList("serial_no:流水号", "entrust_date:日期", "bank_name:银行",
				"trans_name:业务名称", "occur_balance:发生金额", "status_name:状态", "bs_name:方向:", "entrust_no:委托编号:"));
		if (!call.in("serial_no").isEmpty()) {
			columns.add("error_no:错误号:0");
		}
		Table reply = titled(call, columns.toArray(new String[0]));
		for (Map<String, String> row : call.state.rows("futures_transfers", "fund_account", client.get("fund_account"))) {
			String date = date(row);
			if (date.compareTo(from) >= 0 && date.compareTo(to) <= 0
					&& (call.in("serial_no").isEmpty() || call.in("serial_no").equals(row.get("serial_no")))) {
				Map<String, String> shown = new HashMap<>(row);
				shown.put("entrust_date", date);
				shown.put("entrust_no", row.get("serial_no"));
				shown.put("error_no", "0");
				reply.row(shown);
			}
		}
		return reply.pack();
	}

	/**
	 * 1013: asks the bank for its balance (bank password); the answer is a transfer record of its own,
	 * whose serial number the app then looks up in 1012 for its own day (GMT+8), so it is dated on that day.
	 */
	byte[] bankBalance(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		Map<String, String> bank = Margin.bank(call, client.get("fund_account"));
		if (!bank.get("password").equals(call.in("bank_password"))) {
			throw new StubException(-88, "银行密码错误");
		}
		SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
		day.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		String serial = String.valueOf(call.state.table("futures_transfers").size() + 1);
		call.state.add("futures_transfers", "serial_no", serial, "fund_account", client.get("fund_account"), "bank_no",
				bank.get("bank_no"), "bank_name", bank.get("bank_name"), "transfer_direction", "3", "trans_name",
				"查询银行余额", "bs_name", "查询", "occur_balance", bank.get("balance"), "status_name", "成功",
				"entrust_date", day.format(new Date()));
		return call.reply("error_no", "serial_no").row("0", serial).pack();
	}

	/** An order fills whole at its price: opening adds to the same side, closing takes from the other. */
	private static void fill(Call call, Map<String, String> client, Map<String, String> order) throws StubException {
		order.put("status_name", "已成");
		order.put("entrust_status", "8");
		order.put("business_amount", order.get("entrust_amount"));
		BigDecimal amount = new BigDecimal(order.get("entrust_amount"));
		BigDecimal price = new BigDecimal(order.get("futu_entrust_price"));
		boolean open = "1".equals(order.get("futures_direction"));
		String side = open ? order.get("entrust_bs") : "1".equals(order.get("entrust_bs")) ? "2" : "1";
		Map<String, String> p = position(call, client, order.get("contract_code"), side);
		Map<String, String> money = money(call, client);
		if (open) {
			if (p == null) {
				p = call.state.add("futures_positions", "fund_account", client.get("fund_account"), "contract_code",
						order.get("contract_code"), "entrust_bs", side, "enable_amount", "0", "hold_price", "0");
			}
			BigDecimal held = new BigDecimal(p.get("enable_amount"));
			BigDecimal cost = new BigDecimal(p.get("hold_price")).multiply(held).add(price.multiply(amount));
			p.put("enable_amount", held.add(amount).toPlainString());
			p.put("hold_price", cost.divide(held.add(amount), 2, RoundingMode.HALF_UP).toPlainString());
		} else {
			BigDecimal holdPrice = new BigDecimal(p.get("hold_price"));
			p.put("enable_amount", new BigDecimal(p.get("enable_amount")).subtract(amount).toPlainString());
			BigDecimal gain = price.subtract(holdPrice).multiply(amount).multiply(MULTIPLIER);
			if ("2".equals(side)) {
				gain = gain.negate();
			}
			BigDecimal back = bail(holdPrice, amount).add(gain);
			money.put("enable_balance", new BigDecimal(money.get("enable_balance")).add(back)
					.setScale(2, RoundingMode.HALF_UP).toPlainString());
			money.put("current_balance", new BigDecimal(money.get("current_balance")).add(gain)
					.setScale(2, RoundingMode.HALF_UP).toPlainString());
		}
	}

	private static Map<String, String> position(Call call, Map<String, String> client, String code, String side) {
		for (Map<String, String> p : call.state.rows("futures_positions", "fund_account", client.get("fund_account"))) {
			if (code.equals(p.get("contract_code")) && side.equals(p.get("entrust_bs"))) {
				return p;
			}
		}
		return null;
	}

	private static Map<String, String> money(Call call, Map<String, String> client) throws StubException {
		Map<String, String> money = call.state.row("futures_money", "fund_account", client.get("fund_account"));
		if (money == null) {
			throw new StubException(-85, "期货资金账户不存在");
		}
		return money;
	}

	private static Map<String, String> contract(Call call) throws StubException {
		return contract(call, call.in("contract_code"));
	}

	private static Map<String, String> contract(Call call, String code) throws StubException {
		for (Map<String, String> stock : call.state.rows("stocks", "code", code)) {
			if ((Integer.parseInt(stock.get("code_type")) & 0xFF00) == MARKET) {
				return stock;
			}
		}
		throw new StubException(-80, "合约不存在");
	}

	private static BigDecimal last(Call call, Map<String, String> contract) {
		List<Map<String, String>> days = call.state.days(contract.get("code_type"), contract.get("code"));
		return new BigDecimal(days.get(days.size() - 1).get("close"));
	}

	private static BigDecimal bail(BigDecimal price, BigDecimal amount) {
		return price.multiply(amount).multiply(MULTIPLIER).multiply(BAIL);
	}

	private static BigDecimal bail(Map<String, String> order) {
		return bail(new BigDecimal(order.get("futu_entrust_price")), new BigDecimal(order.get("entrust_amount")));
	}

	private static BigDecimal number(String value, String name) throws StubException {
		try {
			BigDecimal number = new BigDecimal(value);
			if (number.signum() > 0) {
				return number;
			}
		} catch (NumberFormatException e) {
			// refused below
		}
		throw new StubException(-86, name + "必须大于0");
	}

	/**
	 * A reply for TradeQuery from "column:title" or "column:title:list title": the full titles and the
	 * list titles are its first two rows, and an empty list title keeps the column out of the list rows.
	 */
	private static Table titled(Call call, String... columns) {
		String[] names = new String[columns.length];
		String[] titles = new String[columns.length];
		String[] listTitles = new String[columns.length];
		for (int i = 0; i < columns.length; i++) {
			String[] parts = columns[i].split(":", -1);
			names[i] = parts[0];
			titles[i] = parts[1];
			listTitles[i] = parts.length > 2 ? parts[2] : parts[1];
		}
		return call.reply(names).row((Object[]) titles).row((Object[]) listTitles);
	}

	/** The day of an order or transfer: seeded past ones give days_ago. */
	private static String date(Map<String, String> order) {
		if (order.get("entrust_date") != null) {
			return order.get("entrust_date");
		}
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DAY_OF_MONTH, -Integer.parseInt(order.get("days_ago")));
		return new SimpleDateFormat("yyyyMMdd").format(day.getTime());
	}

	private static String today() {
		return new SimpleDateFormat("yyyyMMdd").format(new Date());
	}
}
