/*
 * The search button submits the query. Any other clicked view must be an EditText; it becomes the
 * field that the date picker's result is written into, and then dialog 4 is shown.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.hazq.R;

public class TradeDateClickListener implements View.OnClickListener {

	final TradeWithDateActivity tradeWithDateActivity;

	public TradeDateClickListener(TradeWithDateActivity tradeWithDateActivity) {
		this.tradeWithDateActivity = tradeWithDateActivity;
	}

	public void onClick(View v) {
		if (v.getId() == R.id.search_btn) {
			this.tradeWithDateActivity.submitQuery();
		} else {
			TradeWithDateActivity.setStartDateField(tradeWithDateActivity, (EditText) v);
			// 设置日历窗口
			tradeWithDateActivity.showDialog(4);
		}
	}

}
