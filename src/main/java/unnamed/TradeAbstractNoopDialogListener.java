/*
 * Dialog button callback that does nothing when clicked. It holds its trade activity without using
 * it, so it fits where a listener is required but no action should follow.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

public class TradeAbstractNoopDialogListener implements DialogInterface.OnClickListener {
    final TradeAbstractActivity activity;

    public TradeAbstractNoopDialogListener(final TradeAbstractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
