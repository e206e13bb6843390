/*
 * Dialog callback that ends the session. It shuts down the application's server manager and then
 * exits the app, whichever button was pressed, and does not use the activity it holds.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

public class TradeAbstractLogoutConfirmListener implements DialogInterface.OnClickListener {
    final TradeAbstractActivity activity;

    public TradeAbstractLogoutConfirmListener(final TradeAbstractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WinnerApplication.getInstance().getServerManager().shutdown();
        WinnerApplication.getInstance().exitApp();
    }
}
