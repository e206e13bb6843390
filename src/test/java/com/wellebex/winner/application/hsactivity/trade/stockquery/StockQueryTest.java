/*
 * Tests the cancel, query, risk and bank screens reached from the trade hub. It checks what they
 * show against the server's seeded rows and what each action changes there. Screens are read by
 * flattening their text views into one bar-separated string, so a value can be matched as a whole
 * cell. List rows are found by their first cell, the entrust number. Tests that need their own
 * orders place them through the buy screen. Query tiles are opened after the hub's stock-query
 * filter view is clicked, and bank and risk tiles after their tab is shown.
 */
package com.wellebex.winner.application.hsactivity.trade.stockquery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.trade.stock.BankCurDayFlowActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BankHisFlowActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BankPostBalanceActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BankSecuritiesActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BuyStockActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.PeiHaoActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STAdequacyQuery;
import com.wellebex.winner.application.hsactivity.trade.stock.STAdequacyQuestionnaire;
import com.wellebex.winner.application.hsactivity.trade.stock.STBondQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STCheckBillActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STChiCangActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STDetailActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STFundFlowActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STHisBargainActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STHisEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STMoneyActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STTodayDealActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STTodayEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STWithdrawActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STZhongQianQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeHubTestBase;
import com.wellebex.winner.hazq.R;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.FilterId;
import unnamed.StringUtils;

/**
 * Cancel (then today's orders and the order's detail), positions, money, fund flow and statement, today's and past
 * deals, past orders with the DATE check, allotment numbers and winning lots, bond query, risk questionnaire and my
 * risk level, bank transfer and today's flow, transfer to the bank and the past flow, bank balance, from the hub's
 * tiles.
 */
@RunWith(RobolectricTestRunner.class)
public class StockQueryTest extends TradeHubTestBase {

	/**
	 * Depth-first flattening: each TextView, EditText included, adds its text and a bar, so
	 * "|1000|" matches a cell reading 1000 but not 10000.
	 */
	private static String texts(View view) {
		if (view instanceof TextView) {
			return ((TextView) view).getText() + "|";
		}
		StringBuilder texts = new StringBuilder();
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			texts.append(texts(((ViewGroup) view).getChildAt(i)));
		}
		return texts.toString();
	}

	private static String screen(Activity activity) {
		// The decor view holds the whole window, lists included.
		return texts(activity.getWindow().getDecorView());
	}

	private static String money(String column) {
		// The money row of account 10001 is read at each call, so a call after a transfer sees the
		// new balance.
		return server.state.row("money", "fund_account", "10001").get(column);
	}

	private static View row(ListView list, String number) {
		// Only the list's laid-out children are searched, and null means no such row is shown; the
		// bar after the number keeps 12 from matching a row that starts with 123.
		for (int i = 0; i < list.getChildCount(); i++) {
			if (texts(list.getChildAt(i)).startsWith(number + "|")) {
				return list.getChildAt(i);
			}
		}
		return null;
	}

	private void queryTiles() {
		// Today's orders, the deals and the other query tiles are opened after this click on the
		// hub.
		hub.getWindow().getDecorView().findViewWithTag(FilterId.FILTER_STOCK_QUERY_ID).performClick();
	}

	private String buy600000() {
		// A limit buy of 100 shares of 600000: type the code, wait for the available amount,
		// confirm, and return the new entrust number.
		BuyStockActivity buy = tile("1-21-4-1", BuyStockActivity.class);
		type(buy, R.id.code_name_et, "600000");
		waitUntil("available amount", () -> text(buy, R.id.sell_buy_tv).matches("[0-9.]+"));
		type(buy, R.id.amount_et, "100");
		buy.findViewById(R.id.trade_ok_btn).performClick();
		confirm();
		return dialogAfter("委托成功,委托编号：");
	}

	/** The labels of the bar's shown buttons. */
	private static String bar(Activity activity) {
		// Each visible child of the bar is cast to TextView, so a visible child of another kind
		// throws; hidden buttons are left out.
		ViewGroup bar = (ViewGroup) activity.findViewById(R.id.context_menu_ll);
		StringBuilder labels = new StringBuilder();
		for (int i = 0; i < bar.getChildCount(); i++) {
			if (bar.getChildAt(i).getVisibility() == View.VISIBLE) {
				labels.append(((TextView) bar.getChildAt(i)).getText()).append("|");
			}
		}
		return labels.toString();
	}

	/**
	 * The detail's button opens the order screen for 600000 with no error toast, the stock's name and the
	 * order's price filled from the book (a buy takes the best ask, a sell the best bid).
	 */
	private static void orderScreenShowsTheStock(STDetailActivity detail, int button, String price) {
		// The count taken before the click lets the last assertion prove this click showed no
		// toast, whatever came earlier.
		int toasts = ShadowToast.shownToastCount();
		detail.findViewById(button).performClick();
		BuyStockActivity order = next(BuyStockActivity.class);
		waitUntil("the row's code", () -> text(order, R.id.code_name_et).contains("600000"));
		waitUntil("the stock's quote", () -> text(order, R.id.price_et).equals(price));
		assertEquals("浦发银行", BuyStockActivity.getStockInfo(order).getName());
		assertEquals("no toast, the last: " + ShadowToast.getTextOfLatestToast(), toasts, ShadowToast.shownToastCount());
	}

	@Test
	public void anOrderPlacedOnTheBuyScreenIsCancelledAndShowsAsCancelled() {
		String number = buy600000();
		// The second order stays open for the quick cancel at the end.
		String second = buy600000();

		STWithdrawActivity withdraw = tile("1-21-4-5", STWithdrawActivity.class);
		ListView list = (ListView) withdraw.findViewById(android.R.id.list);
		// The list fills after the query answers, so the row is polled for.
		waitUntil("the order in the cancel list", () -> row(list, number) != null);
		View row = row(list, number);
		row.findViewById(R.id.cancelBtn).performClick();
		confirm();
		waitUntil("cancel reply", () -> ShadowToast.showedToast("撤单委托提交成功！"));
		// The cancel shows on the server's row as entrust_status "6".
		assertEquals("6", server.state.row("orders", "entrust_no", number).get("entrust_status"));

		queryTiles();
		STTodayEntrustActivity today = tile("1-21-4-9", STTodayEntrustActivity.class);
		ListView orders = (ListView) today.findViewById(android.R.id.list);
		waitUntil("today's orders", () -> row(orders, number) != null);
		View order = row(orders, number);
		// An item click needs the row's adapter position, taken from the row view itself.
		orders.performItemClick(order, orders.getPositionForView(order), 0);
		STDetailActivity detail = next(STDetailActivity.class);
		assertTrue(screen(detail).contains("|已撤|"));

		// The detail's bar in cancel mode: 买入 and 卖出 open the order screen with the row's code (its market
		// left out) and the stock's quote, 快撤 cancels the order.
		assertEquals("买入|卖出|快撤|", bar(detail));
		// Each call opens a new order screen from the same detail, which stays open for the next
		// button.
		orderScreenShowsTheStock(detail, R.string.mt_MaiRu, "10.09");
		orderScreenShowsTheStock(detail, R.string.mt_MaiChu, "10.08");
		// The today's list found earlier is searched again for the second, still open order.
		View open = row(orders, second);
		orders.performItemClick(open, orders.getPositionForView(open), 0);
		STDetailActivity cancellable = next(STDetailActivity.class);
		// This order is cancelled from its own detail, unlike the first, which went through the
		// cancel list.
		cancellable.findViewById(R.string.mt_KuaiChe).performClick();
		confirm();
		waitForToast("撤单成功！");
		assertEquals("6", server.state.row("orders", "entrust_no", second).get("entrust_status"));
	}

	@Test
	public void positionsAndMoneyShowTheClientsHoldingsAndBalance() {
		queryTiles();
		STChiCangActivity positions = tile("1-21-4-6", STChiCangActivity.class);
		Map<String, String> holding = server.state.row("holdings", "stock_code", "600000");
		waitUntil("positions", () -> screen(positions).contains("600000"));
		// The holding's amount only has to appear somewhere on the screen.
		assertTrue(screen(positions).contains(holding.get("amount")));

		STMoneyActivity money = tile("1-21-4-7", STMoneyActivity.class);
		// Bars on both sides make the balance match a whole cell.
		waitUntil("money", () -> screen(money).contains("|" + money("enable_balance") + "|"));
	}

	@Test
	public void bankToSecuritiesTransferRaisesTheBalanceAndShowsInTodaysFlow() {
		BigDecimal before = new BigDecimal(money("enable_balance"));
		hub.showBankTransferTab();
		BankSecuritiesActivity transfer = tile("1-21-6-1", BankSecuritiesActivity.class);
		Spinner banks = (Spinner) transfer.findViewById(R.id.bankTypeSpinner);
		// The test waits until the bank spinner has at least one entry before it submits.
		waitUntil("bank list", () -> banks.getAdapter() != null && banks.getAdapter().getCount() > 0);

		// 10.125 has three decimals and is refused by dialog before any password is checked.
		type(transfer, R.id.balance, "10.125");
		transfer.findViewById(R.id.submit_ok_button).performClick();
		dialogAfter("转账金额不能超过2位小数点");

		type(transfer, R.id.balance, "1000");
		type(transfer, R.id.bankpwd, "123456");
		transfer.findViewById(R.id.submit_ok_button).performClick();
		dialogAfter("转账委托成功，请查询流水！");
		// setScale(2) gives the server's two-decimal form, e.g. 50000.00 becomes 51000.00; a
		// balance with more than two decimals would throw ArithmeticException here.
		assertEquals(before.add(new BigDecimal("1000")).setScale(2).toPlainString(), money("enable_balance"));

		BankCurDayFlowActivity flow = tile("1-21-6-3", BankCurDayFlowActivity.class);
		waitUntil("today's transfer flow", () -> screen(flow).contains("1000.00"));
	}

	/** An amount of two decimal places passes the amount check and goes on to the password check. */
	@Test
	public void bankToSecuritiesTransferTakesAnAmountWithTwoDecimals() {
		hub.showBankTransferTab();
		BankSecuritiesActivity transfer = tile("1-21-6-1", BankSecuritiesActivity.class);
		Spinner banks = (Spinner) transfer.findViewById(R.id.bankTypeSpinner);
		waitUntil("bank list", () -> banks.getAdapter() != null && banks.getAdapter().getCount() > 0);
		type(transfer, R.id.balance, "2.01");
		transfer.findViewById(R.id.submit_ok_button).performClick();
		// No bank password is typed, so the password toast shows that 2.01 passed the amount
		// check.
		waitForToast("银行密码不能为空！");
	}

	@Test
	public void theBankBalanceIsTheSeededBankAccounts() {
		hub.showBankTransferTab();
		BankPostBalanceActivity balance = tile("1-21-6-4", BankPostBalanceActivity.class);
		Spinner banks = (Spinner) balance.findViewById(R.id.bankTypeSpinner);
		waitUntil("bank list", () -> banks.getAdapter() != null && banks.getAdapter().getCount() > 0);
		balance.findViewById(R.id.submit_ok_button).performClick();
		// Without a password, the screen asks for one in a dialog.
		dialogAfter("请输入银行密码！");

		type(balance, R.id.bankpwd, "123456");
		balance.findViewById(R.id.submit_ok_button).performClick();
		// The dialog text after the prefix must be exactly the seeded bank balance string.
		assertEquals(server.state.row("banks", "fund_account", "10001").get("balance"), dialogAfter("银行余额为："));
	}

	@Test
	public void todaysAndPastDealsShowTheClientsDeals() {
		queryTiles();
		STTodayDealActivity today = tile("1-21-4-10", STTodayDealActivity.class);
		waitUntil("today's deals", () -> screen(today).contains("|000001|"));
		// Today's 000001 deal must show as a sell.
		assertTrue(screen(today).contains("|卖出|"));

		STHisBargainActivity past = tile("1-21-4-12", STHisBargainActivity.class);
		waitUntil("past deals", () -> screen(past).contains("|600000|"));
		assertTrue(screen(past).contains("|159915|"));
	}

	@Test
	public void historyOverMoreThanThirtyDaysIsRefusedWithTheDateMessage() throws Exception {
		queryTiles();
		STHisEntrustActivity history = tile("1-21-4-11", STHisEntrustActivity.class);
		SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
		long end = day.parse(text(history, R.id.enddateET)).getTime();
		// 31 days in milliseconds is 2678400000, above the int range, hence the long factor; one
		// day over the 30 allowed brings the refusal.
		type(history, R.id.startdateET, day.format(end - 31L * 86400000L));
		history.findViewById(R.id.search_btn).performClick();
		waitForToast("查询间隔不超过30天！");
	}

	@Test
	public void theAnsweredQuestionnaireGivesTheClientsRiskLevel() {
		// Right after login the screen shows the level and end date the counter keeps for the client.
		Map<String, String> client = server.state.row("clients", "fund_account", "10001");
		// The seeded level and end date are read before the questionnaire replaces them.
		String seededEnd = client.get("corp_end_date");
		hub.showAdequacyTab();
		STAdequacyQuery seeded = tile("1-21-4-27-2", STAdequacyQuery.class);
		assertEquals(client.get("corp_risk_level") + "级", text(seeded, R.id.ade_level));
		assertEquals("风险评测到期日为" + seededEnd + ",请于此日期前再次参加评测！", text(seeded, R.id.ade_end_date));

		hub.showAdequacyTab();
		STAdequacyQuestionnaire questionnaire = tile("1-21-4-27-1", STAdequacyQuestionnaire.class);
		LinearLayout questions = (LinearLayout) questionnaire.findViewById(R.id.ade_question_lin);
		waitUntil("questions", () -> questions.getChildCount() > 0);
		// The last child of the question layout is taken as the submit control.
		View submit = questions.getChildAt(questions.getChildCount() - 1);
		submit.performClick();
		// No answer is chosen yet, so the first question is reported.
		waitForToast("第1题没有选择");

		// check(2) selects the radio button with view id 2 in each group; with these answers the
		// score is 50 and the level becomes "3".
		for (Object group : STAdequacyQuestionnaire.getRadioGroups(questionnaire)) {
			((RadioGroup) group).check(2);
		}
		submit.performClick();
		assertTrue(dialogAfter("测评完成。").contains("您的得分为50分"));
		// The server already holds the new level before the result dialog is confirmed.
		assertEquals("3", server.state.row("clients", "fund_account", "10001").get("corp_risk_level"));
		confirm();
		// The new end date is read from the server after confirming, and the app's session must
		// catch up with it before the query tile opens.
		String end = server.state.row("clients", "fund_account", "10001").get("corp_end_date");
		waitUntil("end date", () -> end.equals(app().getServerManager().getUserSession().getCorpEndDate()));

		hub.showAdequacyTab();
		STAdequacyQuery level = tile("1-21-4-27-2", STAdequacyQuery.class);
		// The level shows as its digit plus 级, and the name comes from the app's own level
		// mapping.
		assertEquals("3级", text(level, R.id.ade_level));
		assertEquals(StringUtils.getRiskLevelName("3"), text(level, R.id.ade_name));
		assertEquals("风险评测到期日为" + end + ",请于此日期前再次参加评测！", text(level, R.id.ade_end_date));
	}

	@Test
	public void fundFlowAndStatementShowWhatThePastDealsMoved() {
		queryTiles();
		STFundFlowActivity flow = tile("1-21-4-8", STFundFlowActivity.class);
		waitUntil("fund flow", () -> screen(flow).contains("|600000|"));
		// The amounts are matched as whole cells, with sign and two decimals.
		assertTrue(screen(flow).contains("|-9800.00|"));

		STCheckBillActivity bill = tile("1-21-4-16", STCheckBillActivity.class);
		waitUntil("statement", () -> screen(bill).contains("|159915|"));
		// The statement is checked the same way, by its 159915 row and its amount.
		assertTrue(screen(bill).contains("|-10250.00|"));
	}

	@Test
	public void allotmentNumbersAndWinningLotsShowTheSubscription() {
		queryTiles();
		PeiHaoActivity numbers = tile("1-21-4-13", PeiHaoActivity.class);
		waitUntil("allotment numbers", () -> screen(numbers).contains("|732001|"));
		// Both the allotment code and its number must show.
		assertTrue(screen(numbers).contains("|100012340|"));

		STZhongQianQueryActivity lots = tile("1-21-4-14", STZhongQianQueryActivity.class);
		waitUntil("winning lots", () -> screen(lots).contains("|732001|"));
		// The winning lots show the same code with its amount.
		assertTrue(screen(lots).contains("|1000|"));
	}

	@Test
	public void theBondQueryListsTheClientsReverseRepos() {
		queryTiles();
		STBondQueryActivity bonds = tile("1-21-4-26-1", STBondQueryActivity.class);
		waitUntil("bond query", () -> screen(bonds).contains("|204001|"));
		// The reverse repo shows by its code and its two-decimal amount.
		assertTrue(screen(bonds).contains("|10000.00|"));
	}

	@Test
	public void securitiesToBankTransferLowersTheBalanceAndShowsInThePastFlow() {
		BigDecimal before = new BigDecimal(money("enable_balance"));
		hub.showBankTransferTab();
		BankSecuritiesActivity transfer = tile("1-21-6-2", BankSecuritiesActivity.class);
		Spinner banks = (Spinner) transfer.findViewById(R.id.bankTypeSpinner);
		waitUntil("bank list", () -> banks.getAdapter() != null && banks.getAdapter().getCount() > 0);
		type(transfer, R.id.balance, "500");
		// This direction takes the securities password instead of a bank password.
		type(transfer, R.id.securitiespwd, "111111");
		transfer.findViewById(R.id.submit_ok_button).performClick();
		dialogAfter("转账委托成功，请查询流水！");
		// 500 less in two decimals: 51000.00 becomes 50500.00.
		assertEquals(before.subtract(new BigDecimal("500")).setScale(2).toPlainString(), money("enable_balance"));

		BankHisFlowActivity history = tile("1-21-6-5", BankHisFlowActivity.class);
		SimpleDateFormat counterDay = new SimpleDateFormat("yyyyMMdd");
		// The end date is today in GMT+8, so the query takes in today's transfer even when the
		// machine's own zone is on another day.
		counterDay.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		type(history, R.id.enddateET, counterDay.format(new Date()));
		history.findViewById(R.id.search_btn).performClick();
		waitUntil("past transfer flow", () -> screen(history).contains("|500.00|"));
		// The flow's direction label must also show.
		assertTrue(screen(history).contains("|证券转银行|"));
	}
}
