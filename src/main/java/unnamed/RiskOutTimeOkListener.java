/*
 * Handles OK on the out-of-time dialog: if isNeverAllowed, it requests a level update with flag
 * "1", then it always finishes the checker's activity.
 */
package unnamed;

import android.content.DialogInterface;

class RiskOutTimeOkListener
        implements DialogInterface.OnClickListener
{

        final FundRiskChecker manager;

        RiskOutTimeOkListener(FundRiskChecker checker)
        {
        this.manager = checker;
        }

        @Override
        public void onClick(DialogInterface dialog, int which)
        {
        if (this.manager.isNeverAllowed())
        this.manager.queryRiskLevel("1");
        this.manager.activity.finish();
        }
}
