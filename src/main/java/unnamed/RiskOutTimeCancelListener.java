/*
 * Finishes the checker's activity when the user presses cancel on the out-of-time dialog shown for
 * rule status "3".
 */
package unnamed;

import android.content.DialogInterface;

class RiskOutTimeCancelListener
        implements DialogInterface.OnClickListener
{

        final FundRiskChecker manager;

        RiskOutTimeCancelListener(FundRiskChecker checker)
        {
        this.manager = checker;
        }

        @Override
        public void onClick(DialogInterface dialog, int which)
        {
        this.manager.activity.finish();
        }
}
