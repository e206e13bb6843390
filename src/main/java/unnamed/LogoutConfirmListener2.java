/*
 * Logout confirmation for the password screen: it logs out through the application's server
 * manager and then routes to page "1-4" with the boolean flag set.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.stock.PasswordActivity;

public class LogoutConfirmListener2 implements android.content.DialogInterface.OnClickListener {

    final PasswordActivity activity;

    public LogoutConfirmListener2(PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WinnerApplication.getInstance().getServerManager().logout();
        ActivityRouter.startPage(activity, "1-4", true);
    }
}
