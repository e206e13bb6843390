/*
 * A click on the search button submits the query. Any other clicked view is cast to an EditText,
 * recorded as the activity's input field, and then dialog 4 is shown to fill it.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.FuZBDLSActivity;
import com.wellebex.winner.hazq.R;

public class FuZBDLSClickListener implements View.OnClickListener {

	final FuZBDLSActivity activity;

	public FuZBDLSClickListener(FuZBDLSActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.search_btn) {
			activity.submitQuery();
		} else {
			FuZBDLSActivity.setInputField(activity, (EditText) v);
			activity.showDialog(4);
		}
	}

}
