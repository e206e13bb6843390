/*
 * Dialog button handler that requests a download of the current stock group, sends the reply to
 * the activity's handler, and shows the loading indicator until that handler dismisses it.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.quote.mystock.MyStockActivity;

public class CurrentGroupDeleteListener implements android.content.DialogInterface.OnClickListener {
    final MyStockActivity activity;
    
    public CurrentGroupDeleteListener(MyStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BankTransferRequest.downloadMyStocks(activity.getWinnerApp().getDataManager().getMyStockGroup(), activity.handler);
        activity.showLoading();
    }
    
}
