/*
 * Handles a pick in the stock code dropdown. The clicked row, an STXialaView, becomes the single
 * checked radio button, its code text is copied into the code input, and the activity's dialog
 * closes.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.trade.items.STXialaView;
import com.wellebex.winner.application.hsactivity.trade.stock.BuyStockActivity;

public class BuyStockDropdownItemClickListener implements AdapterView.OnItemClickListener {

	final BuyStockActivity activity;
	
	public BuyStockDropdownItemClickListener(BuyStockActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		STXialaView xiala = (STXialaView) view;
		String item = xiala.getStockCodeText().getText().toString();
		// The previous radio is unchecked first so that only one row stays checked; it is null
		// before the first pick.
		if (BuyStockActivity.getSelectedRadio(this.activity) != null) {
			BuyStockActivity.getSelectedRadio(this.activity).setChecked(false);
		}
		xiala.getRadioButton().setChecked(true);
		BuyStockActivity.setSelectedRadio(this.activity, xiala.getRadioButton());
		BuyStockActivity.getCodeNameEt(this.activity).setText(item);
		this.activity.dialog.dismiss();
	}
}
