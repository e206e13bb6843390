/*
 * Follows links out of the composite screen of 600000, which openFromHome opens before each test.
 * One link goes through the bottom menu's F10 entry to the company profile text. The other goes
 * from the first ask row of the order book to a buy order, passing through LoginActivity. That
 * activity's intent carries the stock and the tapped price. The test builds the login screen from
 * the captured intent and fills in the account, the password and the captcha read back from its
 * own view. It then expects the buy screen with the code filled in.
 */
package com.wellebex.winner.application.hsactivity.quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.wellebex.winner.application.hsactivity.info.activity.NewF10Activity;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity;
import com.wellebex.winner.application.hsactivity.trade.base.items.ImageAffix;
import com.wellebex.winner.application.hsactivity.trade.stock.BuyStockActivity;
import com.wellebex.winner.hazq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.QuoteItem;

/** From the composite screen of 600000 to its F10 texts and to a buy order. */
@RunWith(RobolectricTestRunner.class)
public class QuoteLinksTest extends OneStockTestBase {

	private ColligateActivity colligate;

	@Before
	public void openStock() {
		colligate = openFromHome();
	}

	@Test
	public void f10ShowsTheCompanyProfile() {
		bottomMenu(colligate, R.string.mt_F10);
		NewF10Activity f10 = next(NewF10Activity.class);
		waitUntil("F10 text", () -> text(f10, R.id.contentid).startsWith("上海浦东发展银行股份有限公司"));
	}

	@Test
	public void askRowOfTheBookOpensTheBuyOrderAfterLogin() {
		// The ask price shows "--" until the quote arrives, so it is read only after that changes.
		waitUntil("order book", () -> !"--".equals(text(colligate, R.id.colligatesell1_price)));
		String ask = text(colligate, R.id.colligatesell1_price);
		colligate.findViewById(R.id.colligatesell1_tr).performClick();
		Intent toLogin = started(LoginActivity.class);
		assertEquals("600000", ((QuoteItem) toLogin.getSerializableExtra("stock_key")).getCode());
		assertEquals(Double.parseDouble(ask), toLogin.getDoubleExtra("stock_price_key", 0), 0.0001);
		// The login screen is built by hand from the recorded intent, so its extras are exactly
		// what the composite screen sent.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
		((EditText) login.findViewById(R.id.accountedit)).setText("10001");
		((EditText) login.findViewById(R.id.password)).setText("111111");
		((EditText) login.findViewById(R.id.captcha))
				.setText(((ImageAffix) login.findViewById(R.id.captcha_view)).getCode());
		login.findViewById(R.id.login_btn).performClick();
		BuyStockActivity order = next(BuyStockActivity.class);
		assertTrue(order.getIntent().getBooleanExtra("trade_is_buy_key", false));
		waitUntil("code filled in", () -> text(order, R.id.code_name_et).startsWith("600000"));
	}
}
