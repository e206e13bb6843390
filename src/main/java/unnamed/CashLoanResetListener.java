/*
 * Click listener for the cash repayment screen that reacts only to the reset button, clearing the
 * activity's fields through its static clearFields accessor. Clicks from any other view id fall to
 * the default branch and do nothing.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.XianJinHaiKuanActivity;
import com.wellebex.winner.hazq.R;

public class CashLoanResetListener implements View.OnClickListener {
    final XianJinHaiKuanActivity activity;

    public CashLoanResetListener(XianJinHaiKuanActivity xianJinHaiKuanActivity) {
        this.activity = xianJinHaiKuanActivity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reset_button:
                XianJinHaiKuanActivity.clearFields(this.activity);
                return;
            default:
                return;
        }
    }
}
