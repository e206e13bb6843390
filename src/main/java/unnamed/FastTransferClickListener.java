/*
 * View click listener that passes each click to MultiBankFastTransferActivity.triggerCollect with
 * the activity given at construction, and holds no other state.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankFastTransferActivity;

public class FastTransferClickListener implements View.OnClickListener {

	final MultiBankFastTransferActivity activity;

	public FastTransferClickListener(MultiBankFastTransferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MultiBankFastTransferActivity.triggerCollect(activity);
	}

}
