/*
 * Cancel listener for the alert shown when a per-fund risk reply has no enable flag; it closes the
 * dialog and keeps the activity open.
 */
package unnamed;

import android.content.DialogInterface;

class RiskOverloadDismissListener
        implements DialogInterface.OnClickListener
{

        final FundRiskChecker manager;

        RiskOverloadDismissListener(FundRiskChecker checker)
        {
        this.manager = checker;
        }

        @Override
        public void onClick(DialogInterface dialog, int which)
        {
        dialog.dismiss();
        }
}
