/*
 * Forwards a click on its view to the account opening screen's static triggerSubmit, so that view
 * acts as the screen's submit control.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.fund.FundOpenAccountActivity;

public class OpenAccountQueryClickListener
        implements View.OnClickListener
{
    final FundOpenAccountActivity activity;

    public OpenAccountQueryClickListener(FundOpenAccountActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        FundOpenAccountActivity.triggerSubmit(this.activity);
    }
}
