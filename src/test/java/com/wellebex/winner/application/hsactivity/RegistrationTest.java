/*
 * Exercises phone registration on PhoneNumLoginActivity against the server state. It covers the
 * verify-code path with its input checks and a referrer, the operator-SMS path, and the help
 * page's call bridge. Each success is checked by its toast, by the home screen starting, and by
 * the stored certificate matching the certificate in the server's registrations row for the phone.
 * restoreRegistrationType sets reg_support back to 0 after each test, because
 * operatorSmsActivatesThePhone switches it to 1.
 */
package com.wellebex.winner.application.hsactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.telephony.SmsManager;
import android.webkit.WebView;
import android.widget.EditText;

import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.application.hsactivity.register.PhoneNumLoginActivity;
import com.wellebex.winner.application.hsactivity.register.registerTypeView.VerifyCodeType;
import com.wellebex.winner.hazq.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

/**
 * A verify code by SMS for the phone, then activation with it and a referrer (a wrong code is refused).
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest extends AppShellTestBase {

	@Test
	public void phoneIsActivatedWithTheVerifyCode() {
		shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		startApp();
		PhoneNumLoginActivity login = next(PhoneNumLoginActivity.class);
		EditText phone = login.findViewById(R.id.phone_num_et);
		EditText code = login.findViewById(R.id.confirm_code_et);

		// A seven-digit number gets the invalid-number toast.
		phone.setText("1391234");
		login.findViewById(R.id.get_code_btn).performClick();
		waitForToast("手机号码输入不正确！");

		phone.setText(PHONE);
		login.findViewById(R.id.get_code_btn).performClick();
		waitForToast("验证码已发送，请查收！");

		// Verifying with the code field still empty gets the enter-code toast.
		login.findViewById(R.id.verify).performClick();
		waitForToast("请输入验证码！");

		// The issued code is read from the server's registrations row. A wrong code is built by
		// swapping its sixth character, so 123450 becomes 123451 and any other sixth digit becomes
		// 0; the result always differs from the real code.
		String sent = server.state.row("registrations", "phone", PHONE).get("verify_code");
		// the referrer goes with each activation; its reply follows the activation's
		((EditText) login.findViewById(R.id.referrer_num_et)).setText("13800000000");
		code.setText(sent.substring(0, 5) + (sent.charAt(5) == '0' ? '1' : '0'));
		login.findViewById(R.id.verify).performClick();
		waitForToast("验证码错误");

		// The real code registers the phone; the app then stores the phone number and the server's
		// certificate.
		code.setText(sent);
		login.findViewById(R.id.verify).performClick();
		waitForToast("注册成功！");
		started(HomeConfigActivity.class);
		assertEquals(PHONE, app().getDataManager().getValue("user_telephone"));
		assertEquals(server.state.row("registrations", "phone", PHONE).get("certificate"),
				app().getDataManager().getValue("user_cert"));
		// Two referrer rows: one from the refused activation and one from the accepted one.
		assertEquals(2, server.state.rows("referrers", "sales_mobile", "13800000000").size());
		assertFalse(ShadowToast.showedToast("推荐人信息发送失败！"));
	}

	@After
	public void restoreRegistrationType() {
		app().getQuoteManager().updateValue("reg_support", "0");
	}

	@Test
	public void operatorSmsActivatesThePhone() {
		// reg_support 1 switches the screen to the operator-SMS path.
		app().getQuoteManager().updateValue("reg_support", "1");
		startApp();
		PhoneNumLoginActivity login = next(PhoneNumLoginActivity.class);
		login.findViewById(R.id.activation).performClick();
		waitForToast("手机号码输入不正确！");

		((EditText) login.findViewById(R.id.phone_num_et)).setText(PHONE);
		// The send button sends a text through SmsManager, and the shadow's last sent message is
		// read back.
		login.findViewById(R.id.yd_send_btn).performClick();
		assertEquals("短信发送完成", ShadowToast.getTextOfLatestToast());
		ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("10086", sms.getDestinationAddress());
		// the operator's gateway hands the message on to the server; one sent to another operator's number is refused
		server.state.add("sms", "phone", PHONE, "to", "10010", "text", sms.getText());
		// Activation is tried while only the misaddressed row exists, so it gets the wrong-code
		// toast; the correctly addressed row is added only afterwards.
		login.findViewById(R.id.activation).performClick();
		waitForToast("验证码错误");
		server.state.add("sms", "phone", PHONE, "to", sms.getDestinationAddress(), "text", sms.getText());

		login.findViewById(R.id.activation).performClick();
		waitForToast("注册成功！");
		assertEquals(server.state.row("registrations", "phone", PHONE).get("certificate"),
				app().getDataManager().getValue("user_cert"));
	}

	@Test
	public void helpPageCallsTheHotline() {
		startApp();
		PhoneNumLoginActivity login = next(PhoneNumLoginActivity.class);
		// The help WebView exposes a myObject JavaScript interface, and the test calls its call
		// method the way the page's script would, which opens a confirm dialog.
		VerifyCodeType.PageBridge page = (VerifyCodeType.PageBridge) shadowOf((WebView) login.findViewById(R.id.webView1))
				.getJavascriptInterface("myObject");
		page.call();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否拨打?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(login.getMainLooper()).idle();
		// The dialled number comes from the quote manager's sercices_telephone value.
		Intent call = shadowOf(app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:" + app().getQuoteManager().getValue("sercices_telephone"), call.getDataString());
	}
}
