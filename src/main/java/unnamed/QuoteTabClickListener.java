/*
 * Takes the row index from the clicked view's Integer tag and stores it as the activity's dataset
 * index. It points the current query at that row, and only then calls showTradeDetail.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketQuoteQueryActivity;

public class QuoteTabClickListener implements View.OnClickListener {

	final NewthridmarketQuoteQueryActivity activity;

	public QuoteTabClickListener(NewthridmarketQuoteQueryActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		NewthridmarketQuoteQueryActivity.setDatasetIndex(activity, (Integer) v.getTag());
		NewthridmarketQuoteQueryActivity.getCurrentQuery(activity).setIndex(NewthridmarketQuoteQueryActivity.getDatasetIndex(activity));
		NewthridmarketQuoteQueryActivity.showTradeDetail(activity);
	}

}
