package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.fund.FundWithdrawActivity;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesChaCheWeiTuo;

/**
 * Closing the cancel result: the fund list reloads its cancellable orders; the futures list has
 * already dropped the row.
 */
public class WithdrawResultListener implements DialogInterface.OnClickListener {
	FundWithdrawActivity fundActivity;
	FuturesChaCheWeiTuo futuresActivity;

	public WithdrawResultListener( FundWithdrawActivity activity ) {
		this.fundActivity = activity;
	}

	public WithdrawResultListener( FuturesChaCheWeiTuo activity ) {
		this.futuresActivity = activity;
	}

	@Override
	public void onClick( DialogInterface dialog, int which ) {
		dialog.dismiss();
		if ( this.fundActivity != null ) {
			this.fundActivity.submitQuery();
		}
	}
}
