/*
 * Dialog button handler for the login screen that opens the add-account screen, asking for a
 * result with request code 0.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.wellebex.winner.application.hsactivity.trade.base.activity.AddNewAccountActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity;

/**登陆界面添加账号按钮监听器
 *
 */
public class AddAccountListener implements DialogInterface.OnClickListener {
	final LoginActivity activity;
	
	public AddAccountListener(LoginActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, AddNewAccountActivity.class);
        // Because the screen is started for a result, LoginActivity's onActivityResult gets
        // control back when the add-account screen closes.
        activity.startActivityForResult(intent,0);
	}

}
