/*
 * Handles the order confirmation dialog. The first click either calls submitRequest straight away
 * or, when the fund company is still null, shows loading, queries the fund by the code in
 * fundCodeEdit and sets pendingSubmit on the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.fund.AbstractFundActivity;

public class FundConfirmDialogListener implements DialogInterface.OnClickListener {
    final AbstractFundActivity activity;
    private boolean submitted;

    public FundConfirmDialogListener(AbstractFundActivity activity) {
        this.activity = activity;
        this.submitted = false;
    }

    /**
     * Submits only once; queries the fund first when its company is not known yet.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!this.submitted) {
            // The flag is set before any request, so later clicks on this listener instance send
            // nothing; submitting again needs a new listener.
            this.submitted = true;
            if (this.activity.fundCompany == null) {
                this.activity.showLoading();
                TradeRequestHelper.queryFundByCode(this.activity.fundCodeEdit.getText().toString(), this.activity.networkHandler);
                this.activity.pendingSubmit = true;
            } else {
                this.activity.submitRequest();
            }
        }

    }
}
