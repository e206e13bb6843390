/*
 * Routes clicks on the entrust screen by view id. Confirm submits and cancel resets the inputs
 * with true. The sell/buy label copies its text into the amount field. The four ratio buttons call
 * setAmountByRatio with 1 to 4. The five sell and five buy order-book rows copy their price.
 * Because it branches only on getId, one instance can serve all these views.
 */
package unnamed;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.EntrustActivity;
import com.wellebex.winner.hazq.R;

public class EntrustButtonClickListener2 implements View.OnClickListener {
	final EntrustActivity activity;

	public EntrustButtonClickListener2(EntrustActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.trade_ok_btn) {
			EntrustActivity.submitEntrust(activity);
		} else if (v.getId() == R.id.trade_cancel_btn) {
			EntrustActivity.resetInputs(activity, true);
		} else {
			if (v.getId() == R.id.sell_buy_tv) {
				// The "--" placeholder is never copied into the amount field.
				if (!"--".equals(EntrustActivity.getSellBuyView(activity).getText()))
					EntrustActivity.getAmountEdit(activity).setText(
							EntrustActivity.getSellBuyView(activity).getText());
			} else {
				if (v.getId() == R.id.trade_all_btn) {
					EntrustActivity.setAmountByRatio(activity, 1);
				} else if (v.getId() == R.id.trade_half_btn) {
					EntrustActivity.setAmountByRatio(activity, 2);
				} else if (v.getId() == R.id.trade_one_third_btn) {
					EntrustActivity.setAmountByRatio(activity, 3);
				} else if (v.getId() == R.id.trade_one_four_btn) {
					EntrustActivity.setAmountByRatio(activity, 4);
				} else if (v.getId() == R.id.sell5_tr || v.getId() == R.id.sell4_tr
						|| v.getId() == R.id.sell3_tr || v.getId() == R.id.sell2_tr
						|| v.getId() == R.id.sell1_tr || v.getId() == R.id.buy1_tr
						|| v.getId() == R.id.buy2_tr || v.getId() == R.id.buy3_tr
						|| v.getId() == R.id.buy4_tr || v.getId() == R.id.buy5_tr) {
					// Prices are copied only while the entrust-prop spinner is at position 0. Each
					// row's child at index 1 must be the TextView holding the price. Business
					// types 1 and 3 then refresh the buyable amount.
					if (EntrustActivity.getEntrustPropSpinner(activity).getSelectedItemPosition() == 0) {
						EntrustActivity.getPriceEdit(activity).setText(
								((TextView) ((TableRow) v).getChildAt(1)).getText());
						if (EntrustActivity.getBusinessType(activity) == 1
								|| EntrustActivity.getBusinessType(activity) == 3) {
							EntrustActivity.refreshBuyable(activity);
						}
					}
				}
			}
		}
	}
}
