/*
 * Stand-in for the broker's securities trade counter (subsystem 103): bank transfers (the linked
 * bank accounts, transfers both ways, today's and past transfer flows) and the password change.
 * Registered by StockTrade.
 */
package com.wellebex.stub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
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
 * fund_account, bank_no, bank_name, transfer_direction, trans_name, bs_name (转入 / 转出; the list
 * rows colour by it), occur_balance, money_type,
 * date, time, status_name). Flow replies (501, 418) start with TradeQuery's two title rows.
 * The suitability questionnaire is the state table "risk_questions" (question_no, question_text,
 * question_kind, question_choice, choice_text, choice_score); a submitted answer's score sums the
 * chosen choices' scores and gives the client's "corp_risk_level" (a level per 20 points, codes 1, 2,
 * 3, 5, 6), valid for one year ("corp_end_date").
 */
public class StockQueries implements Area {

	static final String PASSWORD_REQUIRE = "212";
	static final String[] RISK_LEVELS = { "1", "2", "3", "5", "6" };

	@Override
	public void register(Router router) {
		router.on(StockTrade.SUB, 452, this::banks);
		router.on(StockTrade.SUB, 500, this::transfer);
		router.on(StockTrade.SUB, 501, this::flows);
		router.on(StockTrade.SUB, 418, this::flows);
		router.on(StockTrade.SUB, 201, this::changePassword);
		router.on(StockTrade.SUB, 28339, this::questions);
		router.on(StockTrade.SUB, 28340, this::answers);
		router.on(StockTrade.SUB, 240, this::riskLevel);
		router.on(StockTrade.SUB, 7424, this::riskValidity);
	}

	/** 452: the client's bank accounts. */
	byte[] banks(Call call) throws StubException {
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
		Map<String, String> bank = bank(call, client);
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
		call.state.add("transfers", "serial_no", serial, "fund_account", client.get("fund_account"), "bank_no",
				bank.get("bank_no"), "bank_name", bank.get("bank_name"), "transfer_direction", toStock ? "1" : "2",
				"trans_name", toStock ? "银行转证券" : "证券转银行", "bs_name", toStock ? "转入" : "转出",
				"occur_balance", text(amount), "money_type", bank.get("money_type"), "date",
				china("yyyyMMdd").format(now), "time", china("HHmmss").format(now), "status_name", "成功");
		return call.reply("error_no", "entrust_no", "serial_no").row("0", serial, serial).pack();
	}

	/** 501 / 418: the client's transfers from start_date to end_date (today when not given). */
	byte[] flows(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		String today = china("yyyyMMdd").format(new Date());
		String start = call.in("start_date").isEmpty() ? today : call.in("start_date");
		String end = call.in("end_date").isEmpty() ? today : call.in("end_date");
		Table reply = call.reply("serial_no", "date", "time", "bank_name", "trans_name", "occur_balance",
				"money_type", "status_name", "bank_no", "transfer_direction", "bs_name")
				.row("流水号", "日期", "时间", "银行", "业务名称", "发生金额", "币种", "状态", "", "", "")
				.row("", "日期", "", "银行", "业务", "金额", "", "状态", "", "", "");
		List<Map<String, String>> rows = call.state.rows("transfers", "fund_account", client.get("fund_account"));
		for (Map<String, String> row : rows) {
			if (row.get("date").compareTo(start) >= 0 && row.get("date").compareTo(end) <= 0) {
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

	/** 7424: the date the client's risk assessment runs out. */
	byte[] riskValidity(Call call) throws StubException {
		Map<String, String> client = StockTrade.client(call);
		return call.reply("valid_date", "corp_risk_level").row(client.get("corp_end_date"), client.get("corp_risk_level"))
				.pack();
	}

	private static void setRiskLevel(Map<String, String> client, String level) {
		client.put("corp_risk_level", level);
		Calendar end = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
		end.add(Calendar.YEAR, 1);
		client.put("corp_end_date", china("yyyyMMdd").format(end.getTime()));
	}

	private static Map<String, String> bank(Call call, Map<String, String> client) throws StubException {
		for (Map<String, String> bank : call.state.rows("banks", "fund_account", client.get("fund_account"))) {
			if (bank.get("bank_no").equals(call.in("bank_no"))) {
				return bank;
			}
		}
		throw new StubException(-73, "银行账户不存在");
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
