/*
 * Maps the string resource id of the selected text to a money type index of 0, 1 or 2 and applies
 * it through STMoneyActivity.selectMoneyType; any other resource id is ignored.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.trade.stock.STMoneyActivity;
import com.wellebex.winner.hazq.R;

public class CurrencyChoiceListener implements TextSelectionCallback {

	final STMoneyActivity moneyActivity;

	public CurrencyChoiceListener(STMoneyActivity moneyActivity) {
		this.moneyActivity = moneyActivity;
	}

	@Override
	public void onTextSelected(CharSequence text, int resId) {
		switch (resId) {
		case R.string.mt_RenMinBi:
			STMoneyActivity.selectMoneyType(moneyActivity, 0);
			break;
		case R.string.mt_MeiYuan:
			STMoneyActivity.selectMoneyType(moneyActivity, 1);
			break;
		case R.string.mt_GangBi:
			STMoneyActivity.selectMoneyType(moneyActivity, 2);
			break;
		}
	}

}
