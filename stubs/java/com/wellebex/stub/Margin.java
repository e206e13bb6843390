/*
 * Stand-in for the broker's margin (credit) trade counter (subsystem 112): shareholder accounts,
 * credit assets and debts, margin orders, repayments and collateral transfers. The 112 login is
 * in StockTrade.
 */
package com.wellebex.stub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;

/**
 * A client's credit account is the state table "credit" (fund_account, enable_balance,
 * fin_used_quota, fare_debit, interest_debit, finance_max_quota, fin_rate); its collateral is
 * "credit_holdings" (fund_account, exchange_type, stock_account, stock_code, amount), its short
 * debts "slo_debts" (fund_account, exchange_type, stock_code, amount). Orders go to
 * "margin_orders", collateral transfers to "collateral_transfers".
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

	/** 407: the client's shareholder accounts, one row per market. */
	byte[] holders(Call call) throws StubException {
		Map<String, String> client = client(call);
		Table reply = call.reply("fund_account", "exchange_type", "stock_account", "account_name", "main_flag",
				"holder_status");
		for (Map<String, String> holder : call.state.rows("stock_accounts", "fund_account",
				client.get("fund_account"))) {
			reply.row(holder.get("fund_account"), holder.get("exchange_type"), holder.get("stock_account"),
					client.get("name"), "1", "0");
		}
		return reply.pack();
	}

	/** 415: the client's name and phone. */
	byte[] userInfo(Call call) throws StubException {
		Map<String, String> client = client(call);
		return call.reply("client_name", "mobiletelephone", "client_status").row(client.get("name"), client.get("tel"), "0")
				.pack();
	}

	/** 403: the collateral held in the credit account. */
	byte[] positions(Call call) throws StubException {
		Map<String, String> credit = credit(call);
		Table reply = call.reply("exchange_type", "stock_account", "stock_code", "stock_name", "current_amount",
				"enable_amount");
		for (Map<String, String> row : call.state.rows("credit_holdings", "fund_account", credit.get("fund_account"))) {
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
		return call.reply("money_type", "current_balance", "enable_balance", "fetch_balance")
				.row("0", credit.get("enable_balance"), credit.get("enable_balance"), credit.get("enable_balance"))
				.pack();
	}

	/**
	 * 704: a margin order, filled at once at its price. entrust_type 6 with buy is a financing buy
	 * (raises fin_used_quota), 6 with sell is sell-to-repay, 7 with sell a short sell (adds a short
	 * debt, credits the cash), 7 with buy buy-to-return.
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
		if (finance && buy) {
			if (debt.add(value).compareTo(num(credit.get("finance_max_quota"))) > 0) {
				throw new StubException(-1, "融资额度不足");
			}
			credit.put("fin_used_quota", money(debt.add(value)));
			addAmount(held, amount);
		} else if (!buy) {
			if (Long.parseLong(held.get("amount")) < amount && finance) {
				throw new StubException(-1, "可卖数量不足");
			}
			if (finance) {
				addAmount(held, -amount);
				BigDecimal repaid = value.min(debt);
				credit.put("fin_used_quota", money(debt.subtract(repaid)));
				credit.put("enable_balance", money(cash.add(value.subtract(repaid))));
			} else {
				addAmount(holding(call, "slo_debts", account, exchangeType, code), amount);
				credit.put("enable_balance", money(cash.add(value)));
			}
		} else {
			Map<String, String> short_ = holding(call, "slo_debts", account, exchangeType, code);
			if (value.compareTo(cash) > 0) {
				throw new StubException(-1, "可用资金不足");
			}
			addAmount(short_, -Math.min(amount, Long.parseLong(short_.get("amount"))));
			credit.put("enable_balance", money(cash.subtract(value)));
		}
		String entrustNo = String.valueOf(call.state.table("margin_orders").size() + 1);
		call.state.add("margin_orders", "entrust_no", entrustNo, "fund_account", account, "exchange_type", exchangeType,
				"stock_code", code, "entrust_bs", call.in("entrust_bs"), "entrust_type", call.in("entrust_type"),
				"entrust_amount", String.valueOf(amount), "entrust_price", call.in("entrust_price"), "entrust_status", "8");
		return call.reply("entrust_no", "report_no", "init_date").row(entrustNo, entrustNo, "").pack();
	}

	/** 401: today's margin orders. */
	byte[] orders(Call call) throws StubException {
		Map<String, String> credit = credit(call);
		Table reply = call.reply("entrust_no", "exchange_type", "stock_code", "entrust_bs", "entrust_type",
				"entrust_amount", "entrust_price", "entrust_status");
		for (Map<String, String> row : call.state.rows("margin_orders", "fund_account", credit.get("fund_account"))) {
			reply.row(row);
		}
		return reply.pack();
	}

	/** 705: the debt summary of the credit account, one row. */
	byte[] debtSummary(Call call) throws StubException {
		Map<String, String> credit = credit(call);
		BigDecimal debt = num(credit.get("fin_used_quota"));
		BigDecimal owed = debt.add(num(credit.get("fare_debit"))).add(num(credit.get("interest_debit")));
		BigDecimal cash = num(credit.get("enable_balance"));
		BigDecimal max = num(credit.get("finance_max_quota"));
		return call.reply("money_type", "enable_balance", "current_balance", "fin_used_quota", "fare_debit",
				"interest_debit", "finance_debit", "total_debit", "enable_return_balance", "need_return_balance",
				"finance_max_quota", "fin_enbuy_balance", "assure_asset").row("0", money(cash), money(cash),
						money(debt), credit.get("fare_debit"), credit.get("interest_debit"), money(debt), money(owed),
						money(owed.min(cash)), money(owed), money(max), money(max.subtract(debt)), money(cash))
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
		for (String column : new String[] { "fare_debit", "interest_debit", "fin_used_quota" }) {
			BigDecimal part = left.min(num(credit.get(column)));
			credit.put(column, money(num(credit.get(column)).subtract(part)));
			left = left.subtract(part);
		}
		credit.put("enable_balance", money(cash.subtract(pay).add(left)));
		String serial = String.valueOf(call.state.table("margin_returns").size() + 1);
		call.state.add("margin_returns", "serial_no", serial, "fund_account", credit.get("fund_account"),
				"occur_balance", money(pay.subtract(left)));
		return call.reply("serial_no", "entrust_no").row(serial, "").pack();
	}

	/** 722: the short debts still owed. */
	byte[] sloDebts(Call call) throws StubException {
		Map<String, String> credit = credit(call);
		Table reply = call.reply("exchange_type", "stock_code", "stock_name", "slo_amount", "real_compact_amount");
		for (Map<String, String> row : call.state.rows("slo_debts", "fund_account", credit.get("fund_account"))) {
			if (Long.parseLong(row.get("amount")) > 0) {
				Map<String, String> stock = stockRow(call, row.get("stock_code"));
				reply.row(row.get("exchange_type"), row.get("stock_code"), stock == null ? "" : stock.get("name"),
						row.get("amount"), row.get("amount"));
			}
		}
		return reply.pack();
	}

	/** 729: the account's financing rate. */
	byte[] rates(Call call) throws StubException {
		Map<String, String> credit = credit(call);
		return call.reply("money_type", "fin_rate", "slo_rate").row("0", credit.get("fin_rate"), credit.get("fin_rate"))
				.pack();
	}

	/**
	 * 712: a collateral transfer; gh_type 1 moves the holding from the normal account (table
	 * "holdings") into the credit account, 2 moves it back. It can be cancelled (719) until done.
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
				"entrust_status", "2", "cancel_flag", "1");
		return call.reply("entrust_no").row(entrustNo).pack();
	}

	/** 713: the collateral transfers; cancel_flag 1 marks those that can still be cancelled. */
	byte[] transfers(Call call) throws StubException {
		Map<String, String> credit = credit(call);
		Table reply = call.reply("entrust_no", "exchange_type", "stock_code", "occur_amount", "gh_type",
				"entrust_status", "cancel_flag");
		for (Map<String, String> row : call.state.rows("collateral_transfers", "fund_account",
				credit.get("fund_account"))) {
			reply.row(row);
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
}
