/*
 * Finishes the checker's activity when the user presses cancel on the level-error dialog shown for
 * rule status "0".
 */
package unnamed;

import android.content.DialogInterface;

class RiskCancelFinishListener
        implements DialogInterface.OnClickListener
{

        final FundRiskChecker manager;

        RiskCancelFinishListener(FundRiskChecker checker)
        {
        this.manager = checker;
        }

        @Override
        public void onClick(DialogInterface dialog, int which)
        {
        this.manager.activity.finish();
        }
}
