/*
 * Tracks the chosen transfer-in account. It moves the shared fund info query to the selected
 * position, shows that row's balances with the flag false, and records the position as the in
 * index. The confirm step later reads that index.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankMasterSlaveActivity;

public class MasterSlaveToSelectListener implements AdapterView.OnItemSelectedListener {

	final MultiBankMasterSlaveActivity activity;

	public MasterSlaveToSelectListener(MultiBankMasterSlaveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		MultiBankMasterSlaveActivity.getFundInfoQuery(activity).setIndex(position);
		MultiBankMasterSlaveActivity
				.displayBalancesOf(activity, MultiBankMasterSlaveActivity
						.getFundInfoQuery(activity), false);

		// MasterSlaveTransferClickListener refuses a transfer when this in index equals the out
		// index.
		MultiBankMasterSlaveActivity.setInIndex(activity, position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
