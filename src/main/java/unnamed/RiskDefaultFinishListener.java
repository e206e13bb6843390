/*
 * Finishes the checker's activity when the user presses cancel on the default-status dialog for
 * rule status "2"; that dialog's OK button only closes it.
 */
package unnamed;

import android.content.DialogInterface;

class RiskDefaultFinishListener
        implements DialogInterface.OnClickListener
{

        final FundRiskChecker manager;

        RiskDefaultFinishListener(FundRiskChecker checker)
        {
        this.manager = checker;
        }

        @Override
        public void onClick(DialogInterface dialog, int which)
        {
        this.manager.activity.finish();
        }
}
