/*
 * Dialog button handler that requests a download of the stock group named at construction, sends
 * the reply to the activity's handler, and shows the loading indicator until that handler
 * dismisses it.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.quote.mystock.MyStockActivity;

public class StockGroupDeleteListener implements android.content.DialogInterface.OnClickListener {

    final MyStockActivity activity;
    final String groupName;
    
    public StockGroupDeleteListener(MyStockActivity activity, String groupName) {
        this.activity = activity;
        this.groupName = groupName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BankTransferRequest.downloadMyStocks(groupName,activity.handler);
        activity.showLoading();
    }
    
}
