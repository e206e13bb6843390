/*
 * When a money type is picked in the spinner, takes that item's text from the money type adapter,
 * converts it with StringUtils.getMoneyTypeCode and stores the code's string form through
 * setAmountText.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankMasterSlaveActivity;

public class MasterSlaveAccountSelectListener implements AdapterView.OnItemSelectedListener {

	final MultiBankMasterSlaveActivity activity;

	public MasterSlaveAccountSelectListener(MultiBankMasterSlaveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The stored text is a money type code; MasterSlaveConfirmListener passes getAmountText as
		// the fourth, money-type argument of allotMixFund.
		MultiBankMasterSlaveActivity.setAmountText(activity, String.valueOf(StringUtils
				.getMoneyTypeCode((String) MultiBankMasterSlaveActivity.getMoneyTypeAdapter(activity).getItem(
						position))));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
