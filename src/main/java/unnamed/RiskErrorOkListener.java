/*
 * After a failed 7425 level update, clears the rule status, valid flag and level from the session,
 * then finishes the checker's activity.
 */
package unnamed;

import android.content.DialogInterface;

class RiskErrorOkListener
        implements DialogInterface.OnClickListener
{

    final RiskCheckCallback callback;

    RiskErrorOkListener(RiskCheckCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        this.callback.activity.clearRiskStatus();
        this.callback.activity.activity.finish();
    }
}
