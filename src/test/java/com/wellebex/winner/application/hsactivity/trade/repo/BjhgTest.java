/*
 * Drives the offer-based repurchase screens against the server's state tables. Helpers seed one
 * open contract for client 10001, open a screen through the hub's repurchase tab, press a list
 * row's button and confirm dialogs. Tests then check changed row fields and the money row's
 * enable_balance, or look for text on the query screens. Tests that change a contract keep the map
 * contract returns and read it after the request, so they rely on it being the row the server
 * updates.
 */
package com.wellebex.winner.application.hsactivity.trade.repo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.HistoryDealQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.HistoryEntrustQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TDEntrustQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TiQianGouHuiActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TiQianGouHuiYuYueChaXunActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TiQianGouHuiYuYueCheXiaoChaXunActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.WeiDaoQiActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.XinKaiHuiGouActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.ZhanQiTiaoZhengActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.ZhiYaKuDengJiMingXiChaXunActivity;
import com.wellebex.winner.hazq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/** Offer-based repurchase from the hub's repurchase tab. */
@RunWith(RobolectricTestRunner.class)
public class BjhgTest extends RepoTestBase {

	private static String day(int daysAgo) {
		// The L makes the product a long; as an int, 25 days (2,160,000,000 ms) would already
		// overflow. A negative count gives a future day, as day(-14) does for the end date.
		return new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
	}

	/** Makes the client's only open contract (5000.00 of 205014, ordered days ago); returns its row. */
	private static Map<String, String> contract(int daysAgo) {
		// Clearing the table first keeps this the only contract, so row 0 of each list is expected
		// to be this one.
		server.state.table("bjhg_orders").clear();
		return server.state.add("bjhg_orders", "entrust_no", "1", "serial_no", "1", "fund_account", "10001",
				"entrust_date", day(daysAgo), "exchange_type", "1", "stock_account", "A123456789", "stock_code",
				"205014", "stock_name", "报价回购14天", "entrust_balance", "5000.00", "postpone_flag", "0",
				"entrust_status", "2", "end_date", day(-14), "expire_year_rate", "3.50", "preend_year_rate", "0.72",
				"contract_status", "0", "pre_date", "", "pre_status", "");
	}

	private static String money() {
		// Kept as the string the server holds, so tests compare it with BigDecimal results printed
		// by toPlainString.
		return server.state.row("money", "fund_account", "10001").get("enable_balance");
	}

	private <T extends Activity> T repoTile(String id, Class<T> type) {
		// The repurchase tab is shown before tile taps the tile.
		hub.showRepoTab();
		return tile(id, type);
	}

	private static void pressRowButton(ListView list) {
		// Rows load after the screen opens; without the wait findViewWithTag(0) could return null.
		// The tag is the Integer 0, matched by equals.
		waitUntil("row button", () -> list.findViewWithTag(0) != null);
		list.findViewWithTag(0).performClick();
	}

	private static void confirmAfter(String message) {
		// Waits for the newest dialog to carry exactly this message, not just any dialog, before
		// confirm accepts it; String.valueOf turns a missing message into the text null, which
		// does not match.
		waitUntil(message, () -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& message.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		confirm();
	}

	@Test
	public void newRepurchaseShowsInTodaysOrdersAndTheUnexpiredContracts() {
		XinKaiHuiGouActivity order = repoTile("1-21-11-1", XinKaiHuiGouActivity.class);
		// The usable money field counts as loaded once it holds only digits and dots.
		waitUntil("usable money", () -> text(order, R.id.bjhg_usable_money_tv).matches("[0-9.]+"));
		assertEquals("205007", ((android.widget.Spinner) order.findViewById(R.id.bjhg_pinzhong_code_sp))
				.getSelectedItem().toString());
		order.findViewById(R.id.submit_button).performClick();
		// An empty amount is refused with a dialog.
		dialogAfter("回购金额不能为空");

		BigDecimal before = new BigDecimal(money());
		type(order, R.id.bjhg_amouunt_money_tv, "10000");
		order.findViewById(R.id.submit_button).performClick();
		confirm();
		waitForToast("委托成功！");
		// setScale(2) gives the two decimals the server writes, e.g. 50000.00 − 10000 = 40000.00.
		assertEquals(before.subtract(new BigDecimal(10000)).setScale(2).toPlainString(), money());

		// The new order must then show in both today's orders and the unexpired contracts.
		waitForText(tile("1-21-11-8", TDEntrustQueryActivity.class), "|205007|");
		waitForText(tile("1-21-11-6", WeiDaoQiActivity.class), "|205007|");
	}

	@Test
	public void anOpenContractIsRepurchasedEarlyAndItsMoneyComesBack() {
		Map<String, String> contract = contract(0);
		String before = money();
		TiQianGouHuiActivity early = repoTile("1-21-11-2", TiQianGouHuiActivity.class);
		pressRowButton(early.getListView());
		// The row button opens a popup whose buttons are found by string resource ids used as view
		// ids.
		shadowOf(early.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.string.bjhg_lijigouhui_btn).performClick();
		confirmAfter("确定要进行立即购回操作?");
		waitUntil("commit toast", () -> ShadowToast.showedToast("请求提交成功！"));
		assertEquals("1", contract.get("contract_status"));
		// The contract's 5000.00 is expected back in full, e.g. 100.00 before becomes 5100.00.
		assertEquals(new BigDecimal(before).add(new BigDecimal("5000.00")).toPlainString(), money());
	}

	@Test
	public void aReservedRepurchaseIsCancelledAndShowsInTheCancelledReservations() {
		Map<String, String> contract = contract(3);
		TiQianGouHuiActivity early = repoTile("1-21-11-2", TiQianGouHuiActivity.class);
		pressRowButton(early.getListView());
		shadowOf(early.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.string.bjhg_yuyuegouhui_btn).performClick();
		// The reservation first shows a date dialog; confirming it accepts what it offers.
		waitUntil("date dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		confirm();
		waitForToast("预约成功！");
		assertEquals("1", contract.get("pre_status"));

		TiQianGouHuiYuYueChaXunActivity reservations = repoTile("1-21-11-3", TiQianGouHuiYuYueChaXunActivity.class);
		pressRowButton(reservations.getListView());
		confirmAfter("您确定要进行取消预约操作吗？");
		waitForToast("取消预约提交成功！");
		// Cancelling moves pre_status from 1 to 2.
		assertEquals("2", contract.get("pre_status"));

		waitForText(tile("1-21-11-4", TiQianGouHuiYuYueCheXiaoChaXunActivity.class), "|" + contract.get("pre_date") + "|");
	}

	@Test
	public void aContractIsRenewedFromTheRenewalAdjustment() {
		Map<String, String> contract = contract(3);
		ZhanQiTiaoZhengActivity renewal = repoTile("1-21-11-5", ZhanQiTiaoZhengActivity.class);
		pressRowButton(renewal.getListView());
		confirmAfter("确定要进行续约操作?");
		waitForToast("委托提交成功！");
		// Renewal sets postpone_flag from 0 to 1.
		assertEquals("1", contract.get("postpone_flag"));
	}

	@Test
	public void thePledgedBondsOfTheOpenContractsAreListed() {
		contract(3);
		waitForText(repoTile("1-21-11-7", ZhiYaKuDengJiMingXiChaXunActivity.class), "|50|");
	}

	@Test
	public void todaysOrderIsWithdrawnAndItsMoneyComesBack() {
		// Dated today (0 days ago) so the order appears in today's orders.
		Map<String, String> order = contract(0);
		String before = money();
		TDEntrustQueryActivity today = repoTile("1-21-11-8", TDEntrustQueryActivity.class);
		pressRowButton(today.getListView());
		shadowOf(today.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.string.bjhg_chedan_btn).performClick();
		confirmAfter("确定要进行撤单操作?");
		waitForToast("委托提交成功！");
		// Withdrawal sets entrust_status from 2 to 6 and returns the 5000.00.
		assertEquals("6", order.get("entrust_status"));
		assertEquals(new BigDecimal(before).add(new BigDecimal("5000.00")).toPlainString(), money());
	}

	@Test
	public void lastWeeksOrderShowsInThePastOrders() {
		contract(3);
		// The contract dated three days ago must show its date in the past orders.
		waitForText(repoTile("1-21-11-9", HistoryEntrustQueryActivity.class), "|" + day(3) + "|");
	}

	@Test
	public void lastWeeksContractShowsInThePastDeals() {
		contract(3);
		waitForText(repoTile("1-21-11-10", HistoryDealQueryActivity.class), "|" + day(3) + "|");
	}
}
