/*
 * Processes network replies for the verification-code view. A message without an INetworkEvent
 * shows the loading indicator. An event hides the indicator and is checked for an error code and a
 * message body. It is then parsed by function id: 210 for registration or activation, and 51206
 * for the referrer-info reply.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.customer.CustomerUserInfoAccomplishPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsRegOrActivePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.register.PhoneNumLoginActivity;
import com.wellebex.winner.application.hsactivity.register.registerTypeView.VerifyCodeType;
import com.wellebex.winner.hazq.R;

public class VerifyCodeHandler extends Handler {

	final VerifyCodeType verifyCodeType;
	/**
	 验证码的消息内容区  
	 */
	public VerifyCodeHandler(final VerifyCodeType verifyCodeType){
		this.verifyCodeType = verifyCodeType;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Any message whose obj is not an INetworkEvent, null included, only shows the loading
		// indicator and stops.
		if (msg.obj == null || !(msg.obj instanceof INetworkEvent)) {
			verifyCodeType.activity.showLoading();
			return;
		}
		final INetworkEvent iNetworkEvent = (INetworkEvent) msg.obj;
		verifyCodeType.activity.dismissLoading();

		// The event's error info is shown as a toast only when the return code is nonzero and the
		// error number is also not "0"; if either reports success, parsing continues.
		if (iNetworkEvent.getReturnCode() != 0
				&& !iNetworkEvent.getErrorNo().equals("0")) {
			String msgs = iNetworkEvent.getErrorInfo();
			verifyCodeType.showToast(msgs);
			return;
		}
		byte[] data = iNetworkEvent.getMessageBody();
		if (data == null) {
			verifyCodeType.showToast("无返回数据");
			return;
		}
		String msgs;
		MacsRegOrActivePacket reporpacket;
		switch (iNetworkEvent.getFunctionId()) {
		case 210 :
			reporpacket = new MacsRegOrActivePacket(data);
			// A nonzero packet error number is shown in a cancelable alert with an OK button
			// rather than a toast.
			if (reporpacket.getErrorNo() != 0){
				msgs = reporpacket.getErrorInfo();
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(verifyCodeType.activity).setIcon(
						android.R.drawable.ic_dialog_alert).setCancelable(true).setTitle(R.string.dialog_title_waring_defalut).setMessage(msgs);
				alertDialog.setPositiveButton(android.R.string.ok, null);
				alertDialog.create().show();
				return;
			}
			// A non-empty certificate means success: the phone number and certificate are saved
			// under user_telephone and user_cert before the register page is shown. Otherwise only
			// a code-sent notice appears.
			if (reporpacket.getCertificate() != null && !("").equals(reporpacket.getCertificate())) {//注册或激活成功后
				verifyCodeType.activity.getWinnerApp().getDataManager()
						.putValue("user_telephone", verifyCodeType.phoneNumber.toString());
				verifyCodeType.activity.getWinnerApp().getDataManager().putValue("user_cert",reporpacket.getCertificate());

				verifyCodeType.showToast("注册成功！");
				((PhoneNumLoginActivity) verifyCodeType.activity).showRegisterPage((Activity) verifyCodeType.activity);
			}else{//重新注册或重新激活显示的信息
				verifyCodeType.showToast("验证码已发送，请查收！");
			}
			break;
		case 51206 :
			final CustomerUserInfoAccomplishPacket customAcceptPacket = new CustomerUserInfoAccomplishPacket(data);
			// Only failures are reported for function 51206; success produces no message.
			if (customAcceptPacket.getErrorNo() != 0)
				verifyCodeType.showToast("推荐人信息发送失败！");
			break;
		default:
			break;
		}
	}
}
