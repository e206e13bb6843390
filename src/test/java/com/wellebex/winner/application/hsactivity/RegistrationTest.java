package com.wellebex.winner.application.hsactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;

import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.application.hsactivity.register.PhoneNumLoginActivity;
import com.wellebex.winner.hazq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs R1 and R2: a verify code by SMS for the phone, then activation with it. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest extends AppShellTestBase {

	@Test
	public void phoneIsActivatedWithTheVerifyCode() {
		shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		startApp();
		PhoneNumLoginActivity login = next(PhoneNumLoginActivity.class);
		EditText phone = login.findViewById(R.id.phone_num_et);
		EditText code = login.findViewById(R.id.confirm_code_et);

		phone.setText("1391234");
		login.findViewById(R.id.get_code_btn).performClick();
		waitForToast("手机号码输入不正确！");

		phone.setText(PHONE);
		login.findViewById(R.id.get_code_btn).performClick();
		waitForToast("验证码已发送，请查收！");

		login.findViewById(R.id.verify).performClick();
		waitForToast("请输入验证码！");

		code.setText(server.state.row("registrations", "phone", PHONE).get("verify_code"));
		login.findViewById(R.id.verify).performClick();
		waitForToast("注册成功！");
		started(HomeConfigActivity.class);
		assertEquals(PHONE, app().getDataManager().getValue("user_telephone"));
		assertEquals(server.state.row("registrations", "phone", PHONE).get("certificate"),
				app().getDataManager().getValue("user_cert"));
	}
}
