/*
 * Dialog button listener that hides the activity's loading indicator and then dismisses the
 * dialog, for whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketEntrustBaseActivity;

public class DismissDialogListener2 implements DialogInterface.OnClickListener {

    final NewthridmarketEntrustBaseActivity activity;

    public DismissDialogListener2(NewthridmarketEntrustBaseActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.dismissLoading();
        dialog.dismiss();
    }
}
