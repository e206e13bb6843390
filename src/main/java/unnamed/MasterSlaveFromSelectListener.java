/*
 * Tracks the chosen transfer-out account. It moves the shared fund info query to the selected
 * spinner position, shows that row's balances with the flag true, and records the position as the
 * out index. The transfer checks and the confirm step read that index.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankMasterSlaveActivity;

public class MasterSlaveFromSelectListener implements AdapterView.OnItemSelectedListener {

	final MultiBankMasterSlaveActivity activity;

	public MasterSlaveFromSelectListener(MultiBankMasterSlaveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		MultiBankMasterSlaveActivity.getFundInfoQuery(activity).setIndex(position);
		MultiBankMasterSlaveActivity
				.displayBalancesOf(activity, MultiBankMasterSlaveActivity
						.getFundInfoQuery(activity), true);

		// The out index is stored after the balances are shown, so displayBalancesOf still sees
		// the query on this row.
		MultiBankMasterSlaveActivity.setOutIndex(activity, position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
