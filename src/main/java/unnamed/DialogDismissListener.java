/*
 * Dialog button handler that just closes the dialog whose button was pressed, whichever button it
 * was.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.quote.mystock.MyStockActivity;

public class DialogDismissListener implements android.content.DialogInterface.OnClickListener {

    final MyStockActivity activity;
    
    public DialogDismissListener(MyStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
