/*
 * Handles clicks on an item's action buttons. It first closes the item's popup if it is showing.
 * It then either sends the operation type already stored on the item, or maps the clicked view's
 * id to operation 1, 2 or 3. Any other view opens the popup anchored to that view.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.items.BjhgTiQianGouHuiViewItem;
import com.wellebex.winner.hazq.R;

public class BjhgTiQianGouHuiClickListener implements View.OnClickListener {
    final BjhgTiQianGouHuiViewItem item;

    public BjhgTiQianGouHuiClickListener(final BjhgTiQianGouHuiViewItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (this.item.popupWindow != null && this.item.popupWindow.isShowing()) {
            this.item.popupWindow.dismiss();
        }
        // A nonzero stored operationType overrides the clicked id, so every button sends that same
        // operation.
        if (this.item.operationType != 0) {
            BjhgTiQianGouHuiViewItem.sendOperation(this.item, this.item.operationType);
        } else {
            // Clicked views are matched against R.string ids, so the popup's buttons must carry
            // those values as their view ids.
            switch (v.getId()) {
                case R.string.bjhg_lijigouhui_btn:
                    BjhgTiQianGouHuiViewItem.sendOperation(this.item, 1);
                    break;

                case R.string.bjhg_yuyuegouhui_btn:
                    BjhgTiQianGouHuiViewItem.sendOperation(this.item, 2);
                    break;

                case R.string.bjhg_quxiaoyuyue_btn:
                    BjhgTiQianGouHuiViewItem.sendOperation(this.item, 3);
                    break;

                default:
                    BjhgTiQianGouHuiViewItem.showPopup(this.item, v);
                    break;
            }
        }
    }
}
