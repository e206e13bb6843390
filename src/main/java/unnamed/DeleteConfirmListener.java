/*
 * Dialog button listener that confirms removing a stock. On the positive button it removes the
 * activity's current stock by code from the my-stock manager, shows a toast and clears the context
 * menu. The negative button only dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.quote.base.activity.AbstractStockActivity;

public class DeleteConfirmListener implements DialogInterface.OnClickListener
{
    final AbstractActivity activity;

    public DeleteConfirmListener(final AbstractActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // -1: positive button, -2: negative button
        if (which == -1) {
            // The activity must be an AbstractStockActivity, or this cast throws
            // ClassCastException.
            final QuoteItem info = ((AbstractStockActivity)this.activity).getCurrentStock();
            // With no current stock, nothing is removed, no toast appears and the context menu is
            // kept.
            if (info != null) {
                this.activity.getWinnerApp().getMyStockManager().removeStock(info.getCode());
                this.activity.showToast("\u5220\u9664\u6210\u529f ");
                this.activity.setContextMenu((View.OnClickListener) null);
                return;
            }
        }
        else if (which == -2) {
            dialog.dismiss();
        }
    }
}
