/*
 * Dialog button handler that finishes the login activity it was built with, whichever button index
 * is passed in.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity;

/**登陆界面的按钮监听器，点击后关闭登陆界面
 *
 */
public class LoginCancelListener implements DialogInterface.OnClickListener {
	final LoginActivity activity;
	
	public LoginCancelListener(LoginActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}

}
