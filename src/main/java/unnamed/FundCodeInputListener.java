/*
 * Reacts to fund code input. Each change clears the fund fields. Once exactly six characters are
 * present, it resets the known company and charge type, shows loading, and sends the holdings,
 * fund-by-code and money-type queries, whose replies reach the activity's network handler.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.trade.fund.AbstractFundActivity;

import java.util.HashMap;

public class FundCodeInputListener implements TextReadyCallback {
	final AbstractFundActivity activity;

	public FundCodeInputListener( AbstractFundActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onTextReady( CharSequence text ) {
		// Clearing runs on every text change, even for codes shorter or longer than six
		// characters.
		this.activity.clearFundFields();
		// a complete fund code has six characters
		if ( text.length() == 6 ) {
			HashMap params = new HashMap();
			params.put( "fund_code", text.toString() );
			// While fundCompany is null, FundConfirmDialogListener queries the fund again instead
			// of submitting directly.
			this.activity.fundCompany = null;
			this.activity.chargeType = null;
			this.activity.showLoading();
			TradeRequestHelper.queryFundHoldings( text.toString(), this.activity.networkHandler );
			TradeRequestHelper.queryFundByCode( text.toString(), this.activity.networkHandler );
			TradeRequestHelper.queryMoneyTypeTrade( 0, this.activity.networkHandler );
		}

	}
}
