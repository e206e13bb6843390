/*
 * Confirm button of the fund withdraw dialog. It points the activity's query result at the pending
 * row that the cancel click stored, then shows loading. It sends a fund cancel built from that
 * row's fund company, entrust number, fund code and amount, and the activity's handler receives
 * the reply.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.hsactivity.trade.fund.FundWithdrawActivity;

public class WithdrawPositiveListener implements DialogInterface.OnClickListener {
	final FundWithdrawActivity activity;

	public WithdrawPositiveListener( FundWithdrawActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( DialogInterface dialog, int which ) {
		TradeQuery query = FundWithdrawActivity.getQueryResult( this.activity );
		query.setIndex( FundWithdrawActivity.getPendingIndex( this.activity ) );
		this.activity.showLoading();
		// All four values are read after setIndex, so they come from the same pending row.
		TradeRequestHelper.cancelFundEntrust( query.getInfoByParam( "fund_company" ), query.getInfoByParam( "entrust_no" ),
				query.getInfoByParam( "fund_code" ), query.getInfoByParam( "amount" ), FundWithdrawActivity.getHandler( this.activity ) );
	}
}
