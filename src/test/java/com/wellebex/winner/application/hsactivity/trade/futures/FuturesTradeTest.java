package com.wellebex.winner.application.hsactivity.trade.futures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.wellebex.winner.application.hsactivity.trade.stock.BankHisFlowActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BankPostBalanceActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BankSecuritiesActivity;
import com.wellebex.winner.hazq.R;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Futures trade. */
@RunWith(RobolectricTestRunner.class)
public class FuturesTradeTest extends FuturesTestBase {

	/** The futures login opens the hub, which asks for the client's futures accounts. */
	@Test
	public void hubHoldsTheFuturesAccounts() {
		assertEquals("期货交易", hub.getTitleName());
		assertEquals("F10001", app().getServerManager().getCurrentSession().getSeatMap().get("F4"));
	}

	/**
	 * The form's checks; the contract brings its quote and the client's money; an open buy at the last price is
	 * confirmed and the counter takes it.
	 */
	@Test
	public void normalOrderChecksAndOpens() {
		BigDecimal before = enable();
		FuturesPuTongWeiTuoActivity form = tile(R.string.ftt_putongweituo, FuturesPuTongWeiTuoActivity.class);
		form.findViewById(R.id.buy_open).performClick();
		waitForToast("请输入证券代码！");
		contract(form);
		waitUntil("available money", () -> text(form, R.id.keyong_amount_tv).matches("[0-9.,]+"));
		form.findViewById(R.id.buy_open).performClick();
		waitForToast("请输入委托数量！");
		type(form, R.id.weituo_amount_et, "2");
		form.findViewById(R.id.buy_open).performClick();
		confirm();
		String no = dialogAfter("委托成功,委托编号：");
		assertEquals("3971.4", server.state.row("futures_orders", "entrust_no", no).get("futu_entrust_price"));
		assertEquals(new BigDecimal("238284.00"), before.subtract(enable()));
	}

	/** An open buy below the last price waits; its cancel gives the frozen bail back. */
	@Test
	public void waitingOrderIsCancelled() {
		BigDecimal before = enable();
		String no = order(R.id.buy_open, "1", "3900");
		FuturesChaCheWeiTuo cancel = tile(R.string.ftt_chacheweituo, FuturesChaCheWeiTuo.class);
		row(cancel, no).findViewById(R.id.cancelBtn).performClick();
		confirm();
		dialogAfter("撤单成功！");
		assertEquals("已撤", server.state.row("futures_orders", "entrust_no", no).get("status_name"));
		assertEquals(before, enable());
	}

	/** An open order shows in today's orders, filled. */
	@Test
	public void todaysOrdersShowTheOrder() {
		String no = order(R.id.sale_open, "1", null);
		FuturesWeiTuoActivity orders = tile(R.string.ftt_dangriweituo, FuturesWeiTuoActivity.class);
		assertTrue(texts(row(orders, no)).contains("|已成|"));
	}

	/** A filled order shows in today's deals. */
	@Test
	public void todaysDealsShowTheFill() {
		String no = order(R.id.buy_open, "1", null);
		FuturesChengJiaoActivity deals = tile(R.string.ftt_dangrichengjiao, FuturesChengJiaoActivity.class);
		assertTrue(texts(row(deals, no)).contains("|IF0001|"));
	}

	/** The futures money as the counter keeps it. */
	@Test
	public void fundsShowTheMoney() {
		FuturesZiJinActivity funds = tile(R.string.ftt_chaxunzijin, FuturesZiJinActivity.class);
		waitUntil("funds", () -> texts(funds.getListView()).contains("|" + money().get("enable_balance") + "|"));
	}

	/** After the fill the long position shows with the amount it grew by. */
	@Test
	public void positionShowsAfterTheFill() {
		int before = longs();
		order(R.id.buy_open, "2", null);
		FuturesChiCangActivity positions = tile(R.string.ftt_chaxunchicang, FuturesChiCangActivity.class);
		assertTrue(texts(row(positions, "IF0001|多")).contains("|" + (before + 2) + "|"));
	}

	private static int longs() {
		for (Map<String, String> p : server.state.rows("futures_positions", "entrust_bs", "1")) {
			return Integer.parseInt(p.get("enable_amount"));
		}
		return 0;
	}

	/** The seeded past orders of last week. */
	@Test
	public void historicalOrdersListThePastWeek() {
		FuturesLiShiWeiTuoActivity history = tile(R.string.ftt_lishiweituo, FuturesLiShiWeiTuoActivity.class);
		row(history, "4001");
		row(history, "4002");
	}

	/** The seeded past deals of last week. */
	@Test
	public void historicalDealsListThePastWeek() {
		FuturesLiShiChengjiaoActivity history = tile(R.string.ftt_lishichengjiao, FuturesLiShiChengjiaoActivity.class);
		assertTrue(texts(row(history, "4002")).contains("|3931.6|"));
	}

	/**
	 * The bank tiles; futures to bank asks for the fund password, then moves the money; the
	 * transfer flow lists last week's.
	 */
	@Test
	public void futuresToBankTransfer() {
		BigDecimal before = enable();
		Map<String, String> bank = server.state.row("banks", "fund_account", "10001");
		BigDecimal bankBefore = new BigDecimal(bank.get("balance"));
		hub.findViewById(R.string.mt_YinQi).performClick();
		BankSecuritiesActivity transfer = tile(R.string.fft_futurestobank, BankSecuritiesActivity.class);
		Spinner banks = (Spinner) transfer.findViewById(R.id.bankTypeSpinner);
		waitUntil("bank list", () -> banks.getAdapter() != null && banks.getAdapter().getCount() > 0);
		type(transfer, R.id.balance, "1000");
		transfer.findViewById(R.id.submit_ok_button).performClick();
		waitForToast("资金密码不能为空！");
		type(transfer, R.id.securitiespwd, "111111");
		transfer.findViewById(R.id.submit_ok_button).performClick();
		dialogAfter("转账委托成功，请查询流水！");
		assertEquals(new BigDecimal("1000.00"), before.subtract(enable()));
		assertEquals(new BigDecimal("1000.00"), new BigDecimal(bank.get("balance")).subtract(bankBefore));
		BankHisFlowActivity flow = tile(R.string.fft_turnflow, BankHisFlowActivity.class);
		assertTrue(texts(row(flow, "1")).contains("|银行转期货|100000.00|"));
	}

	/** The bank balance asks the bank (1013), then shows the balance its record (1012) holds. */
	@Test
	public void bankBalanceIsShown() {
		hub.findViewById(R.string.mt_YinQi).performClick();
		BankPostBalanceActivity balance = tile(R.string.fft_bankbalance, BankPostBalanceActivity.class);
		Spinner banks = (Spinner) balance.findViewById(R.id.bankTypeSpinner);
		waitUntil("bank list", () -> banks.getAdapter() != null && banks.getAdapter().getCount() > 0);
		type(balance, R.id.bankpwd, "123456");
		balance.findViewById(R.id.submit_ok_button).performClick();
		assertEquals(server.state.row("banks", "fund_account", "10001").get("balance"), dialogAfter("银行余额为："));
	}

	/** A bank that asks for both passwords on the balance gets each in its own field. */
	@Test
	public void bankBalanceWithBothPasswords() {
		hub.findViewById(R.string.mt_YinQi).performClick();
		BankPostBalanceActivity balance = tile(R.string.fft_bankbalance, BankPostBalanceActivity.class);
		Spinner banks = (Spinner) balance.findViewById(R.id.bankTypeSpinner);
		waitUntil("bank list", () -> banks.getAdapter() != null && banks.getAdapter().getCount() > 0);
		BankPostBalanceActivity.getBankAccounts(balance)[0].parseFlags("213");
		type(balance, R.id.bankpwd, "123456");
		type(balance, R.id.securitiespwd, "111111");
		balance.findViewById(R.id.submit_ok_button).performClick();
		assertEquals(server.state.row("banks", "fund_account", "10001").get("balance"), dialogAfter("银行余额为："));
	}

	/** The bank tiles the menu switched to come back with the hub, also after another hub set futures trading. */
	@Test
	public void bankTilesStayAfterAPause() {
		ActivityController<FuturesTradeActivity> screen = Robolectric.buildActivity(FuturesTradeActivity.class).setup();
		screen.get().findViewById(R.string.mt_YinQi).performClick();
		screen.pause();
		FuturesTradeActivity.tradeType = 1;
		screen.resume();
		assertNotNull(screen.get().findViewById(R.string.fft_banktofutures));
	}
}
