/*
 * Click listener built with a HelpActivity. Its onClick has an empty body, so clicks on its view
 * produce no action.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.help.HelpActivity;

public class HelpClickListener implements View.OnClickListener {
	final HelpActivity activity;

	public HelpClickListener(HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
    {
    }
}
