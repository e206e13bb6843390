/*
 * Confirm button of the enable-flag "0" risk dialog; it holds the client level from that reply
 * and, when pressed, passes it to the caller's handler through sendRiskLevel.
 */
package unnamed;

import android.content.DialogInterface;

class RiskSetLevelListener
        implements DialogInterface.OnClickListener
{

        final FundRiskChecker manager;
final String riskLevel;

        RiskSetLevelListener(FundRiskChecker checker, String riskLevel)
        {
        this.manager = checker;
        this.riskLevel = riskLevel;
        }

        @Override
        public void onClick(DialogInterface dialog, int which)
        {
        this.manager.sendRiskLevel(this.riskLevel);
        }
}
