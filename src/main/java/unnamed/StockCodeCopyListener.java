/*
 * Copies the displayed enable amount into the amount input on click; an empty amount view leaves
 * whatever the input already holds.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.stock.QuanZhengActivity;

public class StockCodeCopyListener implements View.OnClickListener {

    final QuanZhengActivity activity;

    public StockCodeCopyListener(QuanZhengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(QuanZhengActivity.getAmountEnableView(activity).getText())) {
            QuanZhengActivity.getAmountEdit(activity).setText(QuanZhengActivity.getAmountEnableView(activity).getText());
        }
    }

}
