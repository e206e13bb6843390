/*
 * Dialog confirm handler for the bond-to-stock form that dismisses the dialog, shows loading and
 * sends the prepared map through TradeRequestHelper.noopMapAsync with the account handler.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.stock.BondToStockActivity;

import java.util.Map;

public class BondToStockConfirmListener implements DialogInterface.OnClickListener {
    public BondToStockConfirmListener(BondToStockActivity a, Map m) {
        this.activity = a;
        this.map = m;
        confirmed = false;
    }

    private boolean confirmed;

    final BondToStockActivity activity;
    final Map map;

    @Override
    public void onClick(DialogInterface d, int id) {
        // The confirmed flag lets only the first click send; later clicks on the same listener do
        // nothing.
        if (!confirmed) {
            confirmed = true;
            // 消失掉dialog
            d.dismiss();
            // 显示正在加载
            this.activity.showLoading();
            TradeRequestHelper.noopMapAsync(map, BondToStockActivity.getAccountHandler(activity));
        }
    }

}
