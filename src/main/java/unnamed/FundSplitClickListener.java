package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.stock.FundSplitActivity;
import com.wellebex.winner.hazq.R;

/**
 * 基金拆分点击事件
 */
public class FundSplitClickListener implements View.OnClickListener {
	final FundSplitActivity activity;

	public FundSplitClickListener(FundSplitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Submit sends the split. Clear calls resetInputs, the same call the 7604 reply
		// makes after success.
		switch (view.getId()) {
		case R.id.submit_button:
			FundSplitActivity.submit(activity);
			break;
		case R.id.clear_button:
			activity.resetInputs();
			break;
		}
	}
}
