/*
 * Dispatches button clicks in the verification-code registration view by view id. The code and
 * activation buttons first copy the phone number from its input into the shared phoneNumber field,
 * which VerifyCodeHandler stores after a successful registration. The next button logs in, and
 * each operator's send button sends a message built from its parameter pair.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.register.registerTypeView.VerifyCodeType;
import com.wellebex.winner.hazq.R;

public class VerifyCodeButtonListener implements View.OnClickListener {

	final VerifyCodeType verifyCodeType;
	/**
	 按钮动作监听器 
	 */
	public VerifyCodeButtonListener(final VerifyCodeType verifyCodeType){
		this.verifyCodeType = verifyCodeType;
	}

	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
		case R.id.get_code_btn://验证码按钮
			verifyCodeType.phoneNumber = verifyCodeType.phoneNumEdit.getText();
			verifyCodeType.doRegiest(verifyCodeType.phoneNumber);
			break;
		case R.id.activation:
			verifyCodeType.phoneNumber = verifyCodeType.phoneNumEdit.getText();
			verifyCodeType.doActivation(verifyCodeType.phoneNumber);
			break;

		case R.id.verify://点击下一步按钮时
			verifyCodeType.doLogin();
			break;
		case R.id.yd_send_btn://点击移动发送短信的按钮
			// Each operator's parameters are passed to sendMsg as a pair, first entry then second;
			// while the array is null the click does nothing.
			if (verifyCodeType.ydParams != null) 
				verifyCodeType.sendMsg(verifyCodeType.ydParams[0], verifyCodeType.ydParams[1]);
			break;
		case R.id.lt_send_btn://点击联通发送短信的按钮
			if (verifyCodeType.ltParams != null) 
				verifyCodeType.sendMsg(verifyCodeType.ltParams[0], verifyCodeType.ltParams[1]);
			break;
		case R.id.dx_send_btn://点击电信发送短信的按钮
			if (verifyCodeType.dxParams != null) 
				verifyCodeType.sendMsg(verifyCodeType.dxParams[0], verifyCodeType.dxParams[1]);
			break;
		}
	}
}
