/*
 * Handles entrust-type spinner selections. Position 0 enables and clears the price field and
 * refreshes the quote with a null packet. Any other position fills the price field with a fixed
 * label and locks it, and business types 1 to 3 first refresh the buyable amount. The handled
 * position is stored with setAvailableAmount and compared with getAvailableAmount.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.EntrustActivity;

public class EntrustItemSelectedListener implements AdapterView.OnItemSelectedListener {
	final EntrustActivity activity;

	public EntrustItemSelectedListener(EntrustActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// Reselecting the stored position, such as the spinner's initial callback when 0 is
		// already stored, is skipped entirely.
		if (EntrustActivity.getAvailableAmount(activity) != arg2) {
			if (arg2 == 0) {
				EntrustActivity.getPriceEdit(activity).setEnabled(true);
				EntrustActivity.getPriceEdit(activity).setText("");
				activity.onQuoteUpdate((QuoteRealTimePacket) null);
			} else {
				if (EntrustActivity.getBusinessType(activity) == 1
						|| EntrustActivity.getBusinessType(activity) == 3
						|| EntrustActivity.getBusinessType(activity) == 2) {
					EntrustActivity.refreshBuyable(activity);
				}
				EntrustActivity.getPriceEdit(activity).setText("市价委托");
				EntrustActivity.getPriceEdit(activity).setEnabled(false);
			}
			EntrustActivity.setAvailableAmount(activity, arg2);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}
}
