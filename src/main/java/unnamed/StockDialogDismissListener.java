/*
 * Dialog button handler that closes the dialog whose button was pressed and does nothing else,
 * whichever button triggered it.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.quote.mystock.MyStockActivity;

public class StockDialogDismissListener implements android.content.DialogInterface.OnClickListener {

    final MyStockActivity activity;
    
    public StockDialogDismissListener(MyStockActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
