/*
 * Reacts to each text change of the code field. The shown available amount is reset to "--" every
 * time. Only when the text is exactly six characters does it show loading and send the holdings
 * query, with the reply going to the activity's resultHandler.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.trade.fund.FundPanHouZhuanHuanActivity;

/**
 * A complete convert-out code (six characters) loads its available shares (7411).
 */
public class InputLimitListener implements TextReadyCallback {
	final FundPanHouZhuanHuanActivity activity;

	public InputLimitListener( FundPanHouZhuanHuanActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onTextReady( CharSequence text ) {
		FundPanHouZhuanHuanActivity.getAvailableAmountTv( this.activity ).setText( "--" );
		if ( text.length() == 6 ) {
			this.activity.showLoading();
			TradeRequestHelper.queryFundHoldings( text.toString(), this.activity.resultHandler );
		}
	}
}
