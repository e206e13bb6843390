/*
 * Finishes the checker's activity when the user acknowledges the final level-error dialog, which
 * has only this button and cannot be cancelled.
 */
package unnamed;

import android.content.DialogInterface;

class RiskErrorFinishListener
        implements DialogInterface.OnClickListener
{

        final FundRiskChecker manager;

        RiskErrorFinishListener(FundRiskChecker checker)
        {
        this.manager = checker;
        }

        @Override
        public void onClick(DialogInterface dialog, int which)
        {
        this.manager.activity.finish();
        }
}
