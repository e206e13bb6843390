/*
 * Button listener for the risk confirmation dialog that only closes the dialog, leaving the
 * activity open and sending no risk level.
 */
package unnamed;

import android.content.DialogInterface;

class RiskAlertDismissListener
        implements DialogInterface.OnClickListener
{

        final FundRiskChecker manager;

        RiskAlertDismissListener(FundRiskChecker checker)
        {
        this.manager = checker;
        }

        @Override
        public void onClick(DialogInterface dialog, int which)
        {
        dialog.dismiss();
        }
}
