/*
 * Handler for the bond-to-stock form whose handleMessage is empty, so every message posted to it
 * is dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.winner.application.hsactivity.trade.stock.BondToStockActivity;

public class BondToStockHandler extends Handler {

    public BondToStockHandler(BondToStockActivity a) {
        super();
        this.activity = a;
    }

    @Override
    public void handleMessage(Message msg) {
    }

    final BondToStockActivity activity;


}
