/*
 * Focus listener for a text field of the bond form: gaining focus saves the field's text through
 * setStockName, and losing focus re-queries the entrust price only when the text now differs from
 * that saved value.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.trade.stock.BondActivity;

public class BondPriceFocusListener implements View.OnFocusChangeListener {
    public BondPriceFocusListener(BondActivity a) {
        this.activity = a;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // 保存代码名称
            BondActivity.setStockName(activity,((TextView) v).getText().toString());
        } else {
            // 内容变化时重新查询
            if (!((TextView) v).getText().toString().equals(BondActivity.getStockName(activity))) {
                BondActivity.triggerQueryEntrustPrice(activity);
            }
        }
    }


    final BondActivity activity;
}
