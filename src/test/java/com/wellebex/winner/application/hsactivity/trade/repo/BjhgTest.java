package com.wellebex.winner.application.hsactivity.trade.repo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TDEntrustQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TiQianGouHuiActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.WeiDaoQiActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.XinKaiHuiGouActivity;
import com.wellebex.winner.hazq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Jobs B1–B10 (offer-based repurchase) from the hub's repurchase tab. */
@RunWith(RobolectricTestRunner.class)
public class BjhgTest extends RepoTestBase {

	@Test
	public void newRepurchaseShowsInTodaysOrdersAndTheUnexpiredContracts() {
		hub.showRepoTab();
		XinKaiHuiGouActivity order = tile("1-21-11-1", XinKaiHuiGouActivity.class);
		waitUntil("usable money", () -> text(order, R.id.bjhg_usable_money_tv).matches("[0-9.]+"));
		assertEquals("205007", ((android.widget.Spinner) order.findViewById(R.id.bjhg_pinzhong_code_sp))
				.getSelectedItem().toString());
		BigDecimal money = new BigDecimal(server.state.row("money", "fund_account", "10001").get("enable_balance"));
		type(order, R.id.bjhg_amouunt_money_tv, "10000");
		order.findViewById(R.id.submit_button).performClick();
		confirm();
		waitForToast("委托成功！");
		assertEquals(money.subtract(new BigDecimal(10000)).setScale(2).toPlainString(),
				server.state.row("money", "fund_account", "10001").get("enable_balance"));

		waitForText(tile("1-21-11-8", TDEntrustQueryActivity.class), "|205007|");
		waitForText(tile("1-21-11-6", WeiDaoQiActivity.class), "|205007|");
	}

	@Test
	public void anOpenContractIsRepurchasedEarlyAndItsMoneyComesBack() {
		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
		String no = String.valueOf(server.state.table("bjhg_orders").size() + 1);
		server.state.add("bjhg_orders", "entrust_no", no, "serial_no", no, "fund_account", "10001", "entrust_date", today,
				"exchange_type", "1", "stock_account", "A123456789", "stock_code", "205014", "stock_name", "报价回购14天",
				"entrust_balance", "5000.00", "postpone_flag", "0", "entrust_status", "2", "end_date", today,
				"expire_year_rate", "3.50", "preend_year_rate", "0.72", "contract_status", "0", "pre_date", "",
				"pre_status", "");
		String money = server.state.row("money", "fund_account", "10001").get("enable_balance");
		hub.showRepoTab();
		TiQianGouHuiActivity early = tile("1-21-11-2", TiQianGouHuiActivity.class);
		waitUntil("contract row", () -> early.getListView().findViewWithTag(0) != null);
		early.getListView().findViewWithTag(0).performClick();
		shadowOf(early.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.string.bjhg_lijigouhui_btn).performClick();
		waitUntil("confirm dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null && "确定要进行立即购回操作?"
				.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		confirm();
		waitUntil("commit toast", () -> ShadowToast.showedToast("请求提交成功！"));
		assertEquals("1", server.state.row("bjhg_orders", "serial_no", no).get("contract_status"));
		assertEquals(new BigDecimal(money).add(new BigDecimal("5000.00")).toPlainString(),
				server.state.row("money", "fund_account", "10001").get("enable_balance"));
	}
}
