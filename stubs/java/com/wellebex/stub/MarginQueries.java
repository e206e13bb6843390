/*
 * Stand-in for the broker's margin (credit) trade counter (subsystem 112): the read-only queries of
 * the margin screens (deals, history, targets, contracts, debt flows, credit limit). Registered by
 * Margin.
 */
package com.wellebex.stub;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Seeded relative to today (days_ago): "margin_deals" (fund_account, days_ago, stock_code,
 * exchange_type, entrust_bs, bs_name, business_price, business_amount), "margin_flows" (fund_account,
 * days_ago, business_flag, business_name, stock_code, occur_balance; 31014 is a cash repayment) and
 * "compacts" (fund_account, compact_id, compact_type 0 financing / 1 short, days_ago, exchange_type,
 * stock_code, amount, balance, real_amount, real_balance: what is still owed; a contract with
 * nothing owed is settled). "margin_targets" (stock_code, exchange_type, fin_ratio, slo_ratio,
 * assure_ratio, assure_status 0 normal / 1 suspended, assure_ratio_std the standard assure ratio)
 * lists the securities for financing, short selling and collateral; a ratio of 0 leaves it out.
 * Paged lists take position_str as the index of their first row.
 */
public class MarginQueries implements Area {

	@Override
	public void register(Router router) {
		router.on(Margin.SUB, 402, this::todayDeals);
		router.on(Margin.SUB, 411, this::pastDeals);
		router.on(Margin.SUB, 421, this::pastDeals);
		router.on(Margin.SUB, 715, this::targets);
		router.on(Margin.SUB, 716, this::targets);
		router.on(Margin.SUB, 714, this::targets);
		router.on(Margin.SUB, 720, this::compacts);
		router.on(Margin.SUB, 721, this::compacts);
		router.on(Margin.SUB, 706, this::compacts);
		router.on(Margin.SUB, 730, this::compacts);
		router.on(Margin.SUB, 28501, this::compacts);
		router.on(Margin.SUB, 728, this::flows);
		router.on(Margin.SUB, 28325, this::creditLimit);
	}

	static String day(int daysAgo) {
		Calendar day = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
		day.add(Calendar.DATE, -daysAgo);
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		format.setTimeZone(day.getTimeZone());
		return format.format(day.getTime());
	}

	/** The client's rows of a days_ago table within start_date..end_date; all of them when the request names no dates. */
	static List<Map<String, String>> dated(Call call, String table, String account) {
		String start = call.in("start_date");
		String end = call.in("end_date");
		List<Map<String, String>> found = new ArrayList<>();
		for (Map<String, String> row : call.state.rows(table, "fund_account", account)) {
			String date = day(Integer.parseInt(row.get("days_ago")));
			if (start.isEmpty() || end.isEmpty() || date.compareTo(start) >= 0 && date.compareTo(end) <= 0) {
				found.add(row);
			}
		}
		return found;
	}

	static String name(Call call, String code) {
		Map<String, String> stock = Margin.stockRow(call, code);
		return stock == null ? "" : stock.get("name");
	}

	/** 402: today's deals: the filled margin orders (status 8). */
	byte[] todayDeals(Call call) throws StubException {
		Map<String, String> credit = Margin.credit(call);
		Table reply = Margin.list(call, "entrust_no|委托编号|", "stock_code|证券代码|代码", "stock_name|证券名称|名称",
				"bs_name|买卖方向|买卖", "business_price|成交价格|价格", "business_amount|成交数量|数量");
		for (Map<String, String> row : call.state.rows("margin_orders", "fund_account", credit.get("fund_account"))) {
			if ("8".equals(row.get("entrust_status"))) {
				reply.row(row.get("entrust_no"), row.get("stock_code"), name(call, row.get("stock_code")),
						row.get("bs_name"), row.get("entrust_price"), row.get("entrust_amount"));
			}
		}
		return reply.pack();
	}

	/** 411: the deals from start_date to end_date; 421: the same as filled orders. */
	byte[] pastDeals(Call call) throws StubException {
		Map<String, String> credit = Margin.credit(call);
		boolean orders = call.functionId() == 421;
		Table reply = Margin.list(call, "date|日期|日期", "stock_code|证券代码|代码", "stock_name|证券名称|名称",
				"bs_name|买卖方向|买卖", (orders ? "entrust_price|委托价格" : "business_price|成交价格") + "|价格",
				(orders ? "entrust_amount|委托数量" : "business_amount|成交数量") + "|数量",
				"entrust_status_name|委托状态|");
		for (Map<String, String> row : dated(call, "margin_deals", credit.get("fund_account"))) {
			reply.row(day(Integer.parseInt(row.get("days_ago"))), row.get("stock_code"),
					name(call, row.get("stock_code")), row.get("bs_name"), row.get("business_price"),
					row.get("business_amount"), "已成");
		}
		return reply.pack();
	}

	/**
	 * 715 financing targets, 716 short-sell targets, 714 eligible collateral (with its assure status
	 * and standard ratio; only the row of stock_code when one is sent); paged.
	 */
	byte[] targets(Call call) throws StubException {
		Margin.credit(call);
		String ratio = call.functionId() == 715 ? "fin_ratio" : call.functionId() == 716 ? "slo_ratio" : "assure_ratio";
		boolean assure = ratio.equals("assure_ratio");
		String[] spec = { "stock_code|证券代码|代码", "stock_name|证券名称|名称", "exchange_type|交易类别|",
				ratio + "|" + (assure ? "折算率" : "保证金比例") + "|比例", "position_str|定位串|", "assure_status|担保状态|",
				"assure_ratio_std|标准折算率|" };
		Table reply = Margin.list(call, assure ? spec : Arrays.copyOf(spec, 5));
		String code = call.in("stock_code");
		List<Map<String, String>> rows = new ArrayList<>();
		for (Map<String, String> row : call.state.table("margin_targets")) {
			if (Margin.num(row.get(ratio)).signum() > 0 && (code.isEmpty() || code.equals(row.get("stock_code")))) {
				rows.add(row);
			}
		}
		long offset = call.in("position_str", 0);
		int index = (int) offset;
		for (Map<String, String> row : Table.page(rows, offset, call.in("request_num", rows.size()))) {
			reply.row(row.get("stock_code"), name(call, row.get("stock_code")), row.get("exchange_type"),
					row.get(ratio), String.valueOf(++index), assure ? row.get("assure_status") : null,
					assure ? row.get("assure_ratio_std") : null);
		}
		return reply.pack();
	}

	/**
	 * The credit contracts: 721 the open financing ones, 720 the financing ones and 706 the short
	 * ones opened within the dates, 730 all, 28501 the settled (query_type 1) or open (0) ones.
	 */
	byte[] compacts(Call call) throws StubException {
		Map<String, String> credit = Margin.credit(call);
		int function = call.functionId();
		String type = function == 706 ? "1" : function == 720 || function == 721 ? "0" : null;
		Table reply = Margin.list(call, "compact_id|合约编号|编号", "compact_type_name|合约类别|类别",
				"stock_code|证券代码|代码", "stock_name|证券名称|", "real_amount|未还数量|未还数量",
				"real_balance|未还金额|未还金额", "open_date|开仓日期|", "compact_status_name|合约状态|状态");
		List<Map<String, String>> rows = function == 720 || function == 706 ? dated(call, "compacts",
				credit.get("fund_account")) : call.state.rows("compacts", "fund_account", credit.get("fund_account"));
		for (Map<String, String> row : rows) {
			boolean open = Margin.num(row.get("real_balance")).signum() > 0
					|| Margin.num(row.get("real_amount")).signum() > 0;
			if (type != null && !type.equals(row.get("compact_type")) || function == 721 && !open
					|| function == 28501 && !call.in("query_type").isEmpty()
							&& open != "0".equals(call.in("query_type"))) {
				continue;
			}
			reply.row(row.get("compact_id"), "0".equals(row.get("compact_type")) ? "融资" : "融券",
					row.get("stock_code"), name(call, row.get("stock_code")), row.get("real_amount"),
					row.get("real_balance"), day(Integer.parseInt(row.get("days_ago"))), open ? "未了结" : "已了结");
		}
		return reply.pack();
	}

	/** 728: the debt changes within the dates, only those of en_business_flag when it is named. */
	byte[] flows(Call call) throws StubException {
		Map<String, String> credit = Margin.credit(call);
		String flag = call.in("en_business_flag");
		Table reply = Margin.list(call, "date|日期|日期", "business_name|业务名称|业务", "stock_code|证券代码|代码",
				"occur_balance|发生金额|金额", "business_flag|业务标志|");
		for (Map<String, String> row : dated(call, "margin_flows", credit.get("fund_account"))) {
			if (flag.isEmpty() || flag.equals(row.get("business_flag"))) {
				reply.row(day(Integer.parseInt(row.get("days_ago"))), row.get("business_name"), row.get("stock_code"),
						row.get("occur_balance"), row.get("business_flag"));
			}
		}
		return reply.pack();
	}

	/** 28325: the financing line, used and left. */
	byte[] creditLimit(Call call) throws StubException {
		Map<String, String> credit = Margin.credit(call);
		BigDecimal max = Margin.num(credit.get("finance_max_quota"));
		BigDecimal used = Margin.num(credit.get("fin_used_quota"));
		return Margin.list(call, "money_type|币种|", "finance_max_quota|融资额度|融资额度", "fin_used_quota|已用额度|已用额度",
				"fin_enable_quota|可用额度|可用额度").row("0", Margin.money(max), Margin.money(used),
						Margin.money(max.subtract(used))).pack();
	}
}
