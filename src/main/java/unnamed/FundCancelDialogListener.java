/*
 * Handles the cancel-order confirmation dialog. On the positive button it reads fund_code,
 * entrust_no, amount and fund_company from the activity's current query row. It checks the entrust
 * number, then the fund code, and sends the cancel request, whose reply goes to the activity's
 * handler.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.fund.FundItemActivity;

public class FundCancelDialogListener implements DialogInterface.OnClickListener {
	final FundItemActivity activity;

	public FundCancelDialogListener( FundItemActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( DialogInterface dialog, int which ) {
		switch ( which ) {
			// -1 is DialogInterface.BUTTON_POSITIVE; other buttons take no action.
			case -1:
				String fundCode = FundItemActivity.getQuery( this.activity ).getInfoByParam( "fund_code" );
				String entrustNo = FundItemActivity.getQuery( this.activity ).getInfoByParam( "entrust_no" );
				String amount = FundItemActivity.getQuery( this.activity ).getInfoByParam( "amount" );
				String fundCompany = FundItemActivity.getQuery( this.activity ).getInfoByParam( "fund_company" );
				// Whitespace-only values count as empty; the entrust number is checked first, so
				// only one message is shown even when both values are missing.
				if ( entrustNo != null && !entrustNo.trim().equals( "" ) ) {
					if ( fundCode != null && !fundCode.trim().equals( "" ) ) {
						this.activity.showLoading();
						TradeRequestHelper.cancelFundEntrust( fundCompany, entrustNo, fundCode, amount, FundItemActivity.getHandler( this.activity ) );
					} else {
						this.activity.showMessage( "基金代码为空！" );
					}
				} else {
					this.activity.showMessage( "委托编号为空！" );
				}
			default:
		}
	}
}
