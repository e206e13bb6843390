/*
 * Handles OK on the rule-status "0" level-error dialog. When both the 1-21-4-27 setting and the
 * 1-21-4-27-1 config are enabled it opens that page; otherwise, if isNeverAllowed, it requests a
 * level update with flag "2". Either way the activity is finished afterwards.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.base.WinnerApplication;

class RiskOkClickListener
        implements DialogInterface.OnClickListener
{
    final FundRiskChecker manager;

    RiskOkClickListener(FundRiskChecker checker)
    {
        this.manager = checker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if ((WinnerApplication.getInstance().getSettingsManager().isEnabled("1-21-4-27")) && (WinnerApplication.getInstance().getConfigManager().isEnabled("1-21-4-27-1")))
            ActivityRouter.startPage(this.manager.activity, "1-21-4-27-1");
        else if (this.manager.isNeverAllowed())
            this.manager.queryRiskLevel("2");
        this.manager.activity.finish();
    }
}
