/*
 * Negative button of the buy-side risk prompt; it opens buy page "1-21-4-1" with trade_is_buy_key
 * true without going through assessment.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.wellebex.winner.application.base.WinnerApplication;

class BuyRiskSkipListener implements DialogInterface.OnClickListener {
	final TradeMenuClickListener owner;

	BuyRiskSkipListener(TradeMenuClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// TradeMenuClickListener prompts only when this flag is "1" or "2". Writing "0" therefore
		// lets later buy or sell clicks go straight to their page.
		WinnerApplication.getInstance().getServerManager().getSession().getUserInfo()
				.put("corp_valid_flag", "0");
		Intent intent = new Intent();
		intent.putExtra("trade_is_buy_key", true);
		ActivityRouter.startPage(owner.activity, "1-21-4-1", intent);
	}
}
