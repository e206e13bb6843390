/*
 * Routes clicks on an AbstractActivity's title bar by view id: home passes the activity to
 * AbstractActivity.onViewReady, search creates or re-shows the activity's soft keyboard in type 1,
 * and the title text toggles the sort direction only when the activity is a
 * FundPaimingStockActivity. Clicks on any other id do nothing.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.quote.sort.FundPaimingStockActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

public class TitleClickListener implements View.OnClickListener {

	final AbstractActivity activity;

	public TitleClickListener(AbstractActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.home_button:
			AbstractActivity.onViewReady(activity);
			break;
		case R.id.search_button:
			// The keyboard is stored on the activity and built only once; later taps reset it to
			// type 1 and show it only if it is not already showing.
			if (activity.keyboard == null) {
				activity.keyboard = new MySoftKeyBoard(activity, 1);
				activity.keyboard.showKeyboard();
			} else if (!activity.keyboard.isShowing()) {
				activity.keyboard.setKeyboardType(1);
				activity.keyboard.showKeyboard();
			}
			break;
		case R.id.title_text:
			if (activity instanceof FundPaimingStockActivity) {
				FundPaimingStockActivity fund = (FundPaimingStockActivity) activity;
				// Toggle rule: a current direction of 1 becomes 0, and any other value becomes 1.
				FundPaimingStockActivity.sortByDirection(fund,
						FundPaimingStockActivity.getSortDirection(fund) == 1 ? (byte) 0 : (byte) 1);
			}
			break;
		}
	}
}
