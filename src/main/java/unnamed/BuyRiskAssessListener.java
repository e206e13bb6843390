/*
 * Positive button of the buy-side risk prompt; it opens the risk assessment page "1-21-4-27-1"
 * from the owning listener's activity.
 */
package unnamed;

import android.content.DialogInterface;

class BuyRiskAssessListener implements DialogInterface.OnClickListener {
	final TradeMenuClickListener owner;

	BuyRiskAssessListener(TradeMenuClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ActivityRouter.startPage(owner.activity, "1-21-4-27-1");
	}
}
