/*
 * Stand-in for the broker's securities trade counter (subsystem 103): login, shareholder accounts
 * and client info; also the margin (112) and futures (111) logins of the same clients.
 */
package com.wellebex.stub;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Clients are the state table "clients" (fund_account, password, branch_no, name, tel and the
 * suitability level and its end date, corp_risk_level and corp_end_date, which the login answers
 * carry); a login is by fund account or by one of the client's "stock_accounts". Each login adds a
 * row to "sessions" (session_no, fund_account, subsystem), and later requests name their session by
 * SessionNo.
 */
public class StockTrade implements Area {

	static final int SUB = 103;
	static final int MARGIN = 112;
	static final int FUTURES = 111;

	@Override
	public void register(Router router) {
		router.on(SUB, 200, this::login);
		router.on(MARGIN, 200, this::login);
		router.on(FUTURES, 28017, this::login);
		router.on(SUB, 407, this::holders);
		router.on(SUB, 415, this::userInfo);
		new StockOrders().register(router);
		new StockQueries().register(router);
	}

	/** 200 / 28017: checks the account and password and opens a session. */
	byte[] login(Call call) throws StubException {
		String account = call.in("account_content");
		Map<String, String> client = call.state.row("clients", "fund_account", account);
		if (client == null) {
			Map<String, String> holder = call.state.row("stock_accounts", "stock_account", account);
			if (holder != null) {
				client = call.state.row("clients", "fund_account", holder.get("fund_account"));
			}
		}
		if (client == null) {
			throw new StubException(-61, "客户号不存在");
		}
		if (!client.get("password").equals(call.in("password"))) {
			throw new StubException(-51, "交易密码错误");
		}
		String session = String.valueOf(call.state.table("sessions").size() + 1);
		call.state.add("sessions", "session_no", session, "fund_account", client.get("fund_account"), "subsystem",
				String.valueOf(call.subsystem()));
		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
		return call.reply("fund_account", "branch_no", "client_id", "client_name", "SessionNo", "UserCode",
				"init_date", "login_date", "corp_risk_level", "corp_end_date").row(client.get("fund_account"),
				client.get("branch_no"), client.get("client_id"), client.get("name"), session, client.get("client_id"),
				today, today, client.get("corp_risk_level"), client.get("corp_end_date")).pack();
	}

	/** 407: the client's shareholder accounts, one row per market, with the account's seat. */
	byte[] holders(Call call) throws StubException {
		Map<String, String> client = client(call);
		Table reply = call.reply("fund_account", "exchange_type", "stock_account", "account_name", "main_flag",
				"holder_status", "seat_no");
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

	/**
	 * The client a trade request comes from: its fund_account with a session of that account, or with
	 * its password where the request carries no session (the normal account of a collateral transfer).
	 */
	public static Map<String, String> client(Call call) throws StubException {
		String account = call.in("fund_account");
		if (call.in("SessionNo").isEmpty()) {
			Map<String, String> client = call.state.row("clients", "fund_account", account);
			if (client != null && client.get("password").equals(call.in("password"))) {
				return client;
			}
		}
		Map<String, String> session = call.state.row("sessions", "session_no", call.in("SessionNo"));
		if (session == null || !account.equals(session.get("fund_account"))) {
			throw new StubException(-1, "请先登录");
		}
		return call.state.row("clients", "fund_account", account);
	}
}
