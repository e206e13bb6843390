/*
 * Select-all checkbox handler for the fast-transfer screen: checking calls triggerSetAll,
 * unchecking calls triggerUnsetAll, and both receive the activity given at construction.
 */
package unnamed;

import android.widget.CompoundButton;

import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankFastTransferActivity;

public class MasterSlaveCheckAllListener implements CompoundButton.OnCheckedChangeListener {

	final MultiBankFastTransferActivity activity;

	public MasterSlaveCheckAllListener(MultiBankFastTransferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			MultiBankFastTransferActivity.triggerSetAll(activity);
		} else {
			MultiBankFastTransferActivity.triggerUnsetAll(activity);
		}
	}

}
