/*
 * Handles clicks on a trade item's buttons. It first closes the item's popup if it is showing. It
 * then either sends the item's stored operation type, or maps the clicked view's id to operations
 * 1 to 4. Any other view opens the popup, but only when the item's buttons allow it.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.items.BjhgTradeViewItem;
import com.wellebex.winner.hazq.R;

public class BjhgTradeClickListener implements View.OnClickListener {
    final BjhgTradeViewItem item;

    public BjhgTradeClickListener(final BjhgTradeViewItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (this.item.popupWindow != null && this.item.popupWindow.isShowing()) {
            this.item.popupWindow.dismiss();
        }
        // A nonzero operationType set earlier on the item wins over the clicked id.
        if (this.item.operationType != 0) {
            BjhgTradeViewItem.sendOperation(this.item, this.item.operationType);
        } else {
            // The ids compared are R.string values, so the popup buttons must use them as view
            // ids; note that change maps to 2 and cancel to 3.
            switch (v.getId()) {
                case R.string.bjhg_xuyue_btn:
                    BjhgTradeViewItem.sendOperation(this.item, 1);
                    break;

                case R.string.bjhg_cancel_btn:
                    BjhgTradeViewItem.sendOperation(this.item, 3);
                    break;

                case R.string.bjhg_change_btn:
                    BjhgTradeViewItem.sendOperation(this.item, 2);
                    break;

                case R.string.bjhg_chedan_btn:
                    BjhgTradeViewItem.sendOperation(this.item, 4);
                    break;

                default:
                    // The popup opens only when the action button exists and the operate button is
                    // currently shown; otherwise the click does nothing.
                    if (BjhgTradeViewItem.getActionButton(this.item) == null || !BjhgTradeViewItem.getOperateButton(this.item).isShown()) {
                        return;
                    }
                    BjhgTradeViewItem.showPopup(this.item, v);
                    break;
            }
        }
    }
}
