/*
 * Each change of the daily or monthly choice loads an empty HTML page into the bill web view.
 */
package unnamed;

import android.widget.RadioGroup;

import com.wellebex.winner.application.hsactivity.trade.futures.BillActivity;

/**
 * Switching between daily and monthly bill clears the shown bill.
 */
public class BillRadioGroupListener implements RadioGroup.OnCheckedChangeListener {
	final BillActivity activity;

	public BillRadioGroupListener( BillActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged( RadioGroup group, int checkedId ) {
		// An empty string with a null base URL clears the previous bill without any network
		// request.
		BillActivity.getContentsWebView( this.activity ).loadDataWithBaseURL( null, "", "text/html", "UTF-8", null );
	}
}
