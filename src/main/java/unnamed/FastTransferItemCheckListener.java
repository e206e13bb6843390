/*
 * Mirrors a row checkbox into the activity's checkAdapter selection: checking marks the row and
 * unchecking clears it. The row index is read from the button's tag.
 */
package unnamed;

import android.widget.CompoundButton;

import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankFastTransferActivity;

public class FastTransferItemCheckListener implements CompoundButton.OnCheckedChangeListener {

	final MultiBankFastTransferActivity activity;

	public FastTransferItemCheckListener(MultiBankFastTransferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			// The tag must be an Integer; a null tag fails on intValue(), and null is passed as
			// the second argument in both branches.
			activity.checkAdapter.setItemChecked(((Integer) buttonView.getTag()).intValue(), null);
		} else {
			activity.checkAdapter.setItemUnchecked(((Integer) buttonView.getTag()).intValue(), null);
		}
	}

}
