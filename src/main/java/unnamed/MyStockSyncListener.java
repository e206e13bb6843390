/*
 * Dialog button handler that opens the trade page through QuoteNavigator from the stock activity,
 * the same action as MyStockConfirmListener.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.quote.mystock.MyStockActivity;

public class MyStockSyncListener implements android.content.DialogInterface.OnClickListener {

    final MyStockActivity activity;
    
    public MyStockSyncListener(MyStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        QuoteNavigator.openTradePage(activity);
    }
    
}
