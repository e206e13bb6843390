package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.stock.FundMergeActivity;
import com.wellebex.winner.hazq.R;

/**
 * 基金合并点击事件
 */
public class FundMergeClickListener implements View.OnClickListener {
	final FundMergeActivity activity;

	public FundMergeClickListener(FundMergeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Submit sends the merge. Clear calls resetInputs, the same call the 7603 reply
		// makes after success.
		switch (view.getId()) {
		case R.id.submit_button:
			FundMergeActivity.submit(activity);
			break;
		case R.id.clear_button:
			activity.resetInputs();
			break;
		}
	}
}
