/*
 * Click listener for the securities return screen that dispatches by view id. Reset clears the
 * inputs, OK submits the return, and tapping the total liabilities or returnable volume text
 * copies that value into the amount field.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.XianQuanHaiQuanActivity;
import com.wellebex.winner.hazq.R;

public class CollateralClickListener implements View.OnClickListener {
    final XianQuanHaiQuanActivity activity;

    public CollateralClickListener(XianQuanHaiQuanActivity xianQuanHaiQuanActivity) {
        this.activity = xianQuanHaiQuanActivity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reset_button:
                XianQuanHaiQuanActivity.clearInputs(this.activity, true);
                return;
            case R.id.ok_button:
                XianQuanHaiQuanActivity.submitReturn(this.activity);
                return;
            case R.id.totalliabilities_tv:
                // A value of exactly "--" is not copied, so the amount field only receives text
                // other than that placeholder.
                if (!XianQuanHaiQuanActivity.getTotalLiabilitiesView(this.activity).getText().equals("--")) {
                    XianQuanHaiQuanActivity.getAmountEdit(this.activity).setText(XianQuanHaiQuanActivity.getTotalLiabilitiesView(this.activity).getText());
                    return;
                }
                return;
            case R.id.enablebackvol_tv:
                // The same rule as for total liabilities applies here, to the returnable volume
                // view.
                if (!XianQuanHaiQuanActivity.getEnableBackVolView(this.activity).getText().equals("--")) {
                    XianQuanHaiQuanActivity.getAmountEdit(this.activity).setText(XianQuanHaiQuanActivity.getEnableBackVolView(this.activity).getText());
                    return;
                }
                return;
            default:
                return;
        }
    }
}
