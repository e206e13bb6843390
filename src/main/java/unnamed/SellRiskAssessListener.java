/*
 * Positive button of the sell-side risk prompt; like the buy side, it opens the risk assessment
 * page "1-21-4-27-1" from the owning listener's activity.
 */
package unnamed;

import android.content.DialogInterface;

class SellRiskAssessListener implements DialogInterface.OnClickListener {
	final TradeMenuClickListener owner;

	SellRiskAssessListener(TradeMenuClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ActivityRouter.startPage(owner.activity, "1-21-4-27-1");
	}
}
