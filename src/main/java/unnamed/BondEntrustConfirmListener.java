/*
 * Confirm button handler for a bond entrust dialog: on the first click it closes the dialog, shows
 * loading, sends the held confirm packet with replies going to handler36, and re-enables the
 * form's confirm button.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;
import com.wellebex.winner.application.hsactivity.trade.stock.BondActivity;

public class BondEntrustConfirmListener implements DialogInterface.OnClickListener {
    public BondEntrustConfirmListener(BondActivity a, EntrustConfirmPacket p2) {
        this.activity = a;
        this.packet = p2;
        confirmed = false;
    }

    private boolean confirmed;

    final BondActivity activity;
    final EntrustConfirmPacket packet;

    @Override
    public void onClick(DialogInterface d, int id) {
        // Later clicks are ignored, so this listener sends its packet at most once.
        if (!confirmed) {
            confirmed = true;
            // 消失掉dialog
            d.dismiss();
            // 显示正在加载
            this.activity.showLoading();
            TradeRequestHelper.sendEntrustConfirm(packet, this.activity.handler36);
            BondActivity.getConfirmButton(activity).setEnabled(true);
        }
    }

}
