/*
 * Stand-in for the broker's multi-bank depository (subsystem 103, functions 9601-9605): the
 * client's fund accounts at several banks, transfers between them, today's and past transfers.
 */
package com.wellebex.stub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * The logged-in client's accounts are the state table "mb_accounts" (fund_account, sub_account,
 * bank_no, bank_name, bank_account, main_flag, money_type, current_balance, enable_balance); main_flag
 * "1" marks the master account. A transfer (9603) moves occur_balance between two of them and adds
 * a row to "mb_transfers" (fund_account, serial_no, date, time, fund_account_out, fund_account_in,
 * occur_balance, money_type). Replies to requests carrying request_num (the list screens' TradeQuery)
 * start with two title rows.
 */
public class MultiBank implements Area {

	@Override
	public void register(Router router) {
		router.on(StockTrade.SUB, 9601, this::bankAccounts);
		router.on(StockTrade.SUB, 9602, this::fundInfo);
		router.on(StockTrade.SUB, 9603, this::allot);
		router.on(StockTrade.SUB, 9604, this::todayDetails);
		router.on(StockTrade.SUB, 9605, this::transfers);
	}

	/** 9601: the bank behind each account; passwords are asked as for the client's bank (452). */
	byte[] bankAccounts(Call call) throws StubException {
		Table reply = reply(call, new String[] { "fund_account", "bank_no", "bank_name", "bank_account", "money_type",
				"bank_password_require", "bs_name" }, new String[] { "资金账号", "银行代码", "银行名称", "银行账号", "币种", "", "" });
		for (Map<String, String> account : accounts(call)) {
			reply.row(account.get("sub_account"), account.get("bank_no"), account.get("bank_name"),
					account.get("bank_account"), account.get("money_type"), StockQueries.PASSWORD_REQUIRE, "存管");
		}
		return reply.pack();
	}

	/**
	 * 9602: each account's balances; collect_balance is what can be moved out of it; main_flag is the
	 * text 主账标志 on the master account (the one-click collection's list looks for it).
	 */
	byte[] fundInfo(Call call) throws StubException {
		Table reply = reply(call, new String[] { "fund_account", "bank_name", "money_type", "current_balance",
				"enable_balance", "enable_trans_balance", "collect_balance", "main_flag_name", "main_flag", "bs_name" },
				new String[] { "资金账号", "银行名称", "币种", "资金余额", "可用资金", "可转资金", "可归集资金", "主辅标志", "", "" });
		for (Map<String, String> account : accounts(call)) {
			boolean main = "1".equals(account.get("main_flag"));
			reply.row(account.get("sub_account"), account.get("bank_name"), account.get("money_type"),
					account.get("current_balance"), account.get("enable_balance"), account.get("enable_balance"),
					account.get("enable_balance"), main ? "主账户" : "辅账户", main ? "主账标志" : "辅账标志", "存管");
		}
		return reply.pack();
	}

	/** 9603: moves occur_balance from fund_account_out to fund_account_in. */
	byte[] allot(Call call) throws StubException {
		Map<String, String> out = account(call, call.in("fund_account_out"));
		Map<String, String> in = account(call, call.in("fund_account_in"));
		if (out == in) {
			throw new StubException(-70, "转出转入账户相同");
		}
		BigDecimal amount;
		try {
			amount = new BigDecimal(call.in("occur_balance"));
		} catch (NumberFormatException e) {
			throw new StubException(-71, "转账金额错误");
		}
		if (amount.signum() <= 0 || amount.compareTo(new BigDecimal(out.get("enable_balance"))) > 0) {
			throw new StubException(-72, "可转资金不足");
		}
		add(out, amount.negate());
		add(in, amount);
		Date now = new Date();
		String no = String.valueOf(call.state.table("mb_transfers").size() + 1);
		call.state.add("mb_transfers", "fund_account", StockTrade.client(call).get("fund_account"), "serial_no", no,
				"date", new SimpleDateFormat("yyyyMMdd").format(now), "time", new SimpleDateFormat("HHmmss").format(now),
				"fund_account_out", out.get("sub_account"), "fund_account_in", in.get("sub_account"), "occur_balance",
				amount.setScale(2, RoundingMode.HALF_UP).toPlainString(), "money_type", out.get("money_type"));
		return call.reply("serial_no").row(no).pack();
	}

	/** 9604: today's money movements, one row per account and transfer side. */
	byte[] todayDetails(Call call) throws StubException {
		Table reply = reply(call, new String[] { "fund_account", "business_name", "occur_balance", "post_balance",
				"time", "serial_no", "bs_name" }, new String[] { "资金账号", "业务名称", "发生金额", "", "发生时间", "流水号", "" });
		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
		for (Map<String, String> t : transferRows(call)) {
			if (today.equals(t.get("date"))) {
				reply.row(t.get("fund_account_out"), "转出", "-" + t.get("occur_balance"), "", t.get("time"),
						t.get("serial_no"), "转出");
				reply.row(t.get("fund_account_in"), "转入", t.get("occur_balance"), "", t.get("time"), t.get("serial_no"), "转入");
			}
		}
		return reply.pack();
	}

	/** 9605: all transfers between the accounts. */
	byte[] transfers(Call call) throws StubException {
		Table reply = reply(call, new String[] { "fund_account_out", "fund_account_in", "occur_balance", "money_type",
				"date", "time", "serial_no", "bs_name" }, new String[] { "转出账号", "转入账号", "转账金额", "币种", "日期", "时间", "流水号", "" });
		for (Map<String, String> t : transferRows(call)) {
			reply.row(t.get("fund_account_out"), t.get("fund_account_in"), t.get("occur_balance"), t.get("money_type"),
					t.get("date"), t.get("time"), t.get("serial_no"), "转账");
		}
		return reply.pack();
	}

	/** The client's transfers, newest first. */
	private static java.util.List<Map<String, String>> transferRows(Call call) throws StubException {
		java.util.List<Map<String, String>> rows = call.state.rows("mb_transfers", "fund_account",
				StockTrade.client(call).get("fund_account"));
		java.util.Collections.reverse(rows);
		return rows;
	}

	private static java.util.List<Map<String, String>> accounts(Call call) throws StubException {
		return call.state.rows("mb_accounts", "fund_account", StockTrade.client(call).get("fund_account"));
	}

	private static Map<String, String> account(Call call, String subAccount) throws StubException {
		for (Map<String, String> account : accounts(call)) {
			if (account.get("sub_account").equals(subAccount)) {
				return account;
			}
		}
		throw new StubException(-73, "资金账号不存在");
	}

	private static void add(Map<String, String> account, BigDecimal amount) {
		for (String column : new String[] { "current_balance", "enable_balance" }) {
			account.put(column, new BigDecimal(account.get(column)).add(amount).setScale(2, RoundingMode.HALF_UP)
					.toPlainString());
		}
	}

	/** A reply; with two title rows (full, then list titles) when the request is a TradeQuery list. */
	private static Table reply(Call call, String[] columns, String[] titles) {
		Table reply = call.reply(columns);
		return call.in("request_num").isEmpty() ? reply : reply.row((Object[]) titles).row((Object[]) titles);
	}
}
