/*
 * Watches a text field's focus for the margin entrust screen: on gaining focus it remembers the
 * field's text, and on losing focus it asks the activity to refresh the buyable amount only if the
 * text changed. Before the first focus gain the remembered text is null, so losing focus does
 * nothing.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.EntrustActivity;

public class EntrustFocusListener implements View.OnFocusChangeListener {

	final EntrustActivity activity;

	private String focusText;

	public EntrustFocusListener(EntrustActivity activity) {
		this.activity = activity;
		focusText = null;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			focusText = ((TextView) v).getText().toString();
		} else if (focusText != null
				&& !focusText.equals(((TextView) v).getText().toString())) {
			EntrustActivity.refreshBuyable(activity);
			Log.v("MQHQ  CALL.*********", "");
		}
	}

}
