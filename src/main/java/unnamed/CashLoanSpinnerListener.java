/*
 * Selection listener for the cash repayment screen's spinner. Each time an item is selected, it
 * asks the activity to query its debit summary again.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.XianJinHaiKuanActivity;

public class CashLoanSpinnerListener implements AdapterView.OnItemSelectedListener {
    final XianJinHaiKuanActivity activity;

    public CashLoanSpinnerListener(XianJinHaiKuanActivity xianJinHaiKuanActivity) {
        this.activity = xianJinHaiKuanActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        XianJinHaiKuanActivity.queryDebitSummary(this.activity);
    }

    /**
     * Nothing is requested when the selection is cleared, so the views keep the last summary
     * shown.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
