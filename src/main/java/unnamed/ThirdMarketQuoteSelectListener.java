/*
 * Fills the order form from the quote row picked in a list dialog. The dialog item index selects
 * the query row. That row's values are copied into the code, name, amount, price, opposite-seat
 * and agreement-number fields. Then the activity's enable amount query runs and the dialog closes.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketQuoteQuery;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketConfirmBuySellActivity;

public class ThirdMarketQuoteSelectListener implements DialogInterface.OnClickListener {

	final NewthridmarketConfirmBuySellActivity activity;
	final ThirdMarketQuoteQuery query;

	public ThirdMarketQuoteSelectListener(NewthridmarketConfirmBuySellActivity activity,
			ThirdMarketQuoteQuery query) {
		this.activity = activity;
		this.query = query;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		query.setIndex(which);
		// autoFill reads false only while the code field is set here and is restored to true right
		// after, so code that checks it can tell this change apart.
		activity.autoFill = false;
		activity.codeEdit.setText(query.getYxzqdm());
		activity.autoFill = true;
		// The name comes from the static stock name map, looked up with the same code just written
		// to the code field.
		activity.nameView.setText((CharSequence) NewthridmarketConfirmBuySellActivity.getStockNameMap().get(
				query.getYxzqdm()));
		activity.amountEdit.setText(query.getYxsbsl());
		activity.priceEdit.setText(query.getYxsbjg());
		NewthridmarketConfirmBuySellActivity.getOppositeSeatEditText(activity).setText(
				query.getYxxwdm());
		NewthridmarketConfirmBuySellActivity.getAgreementNoEditText(activity).setText(
				query.getYxzdydh());
		activity.queryEnableAmount();
		dialog.dismiss();
	}

}
