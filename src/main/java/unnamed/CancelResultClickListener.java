/*
 * Closes the fund item screen after the user acknowledges a successful cancellation, first marking
 * the withdraw and today-apply fund screens for refresh.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.fund.FundTodayApplyActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundWithdrawActivity;

class CancelResultClickListener
        implements DialogInterface.OnClickListener
{
    final FundCancelHandler handler;

    CancelResultClickListener(FundCancelHandler handler)
    {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Both flags are static, so they are set before finishing to make those screens reload the
        // next time they are shown.
        FundWithdrawActivity.needRefresh = true;
        FundTodayApplyActivity.needRefresh = true;
        this.handler.activity.finish();
    }
}
