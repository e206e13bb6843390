/*
 * Once the code input reports exactly six characters, it saves the edit box's text as the warrant
 * code and sends a stock query, with 4 as the second argument, to the screen's handler.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.trade.stock.QuanZhengActivity;

public class StockCodeInputWatcher2 implements TextReadyCallback {

    final QuanZhengActivity activity;

    public StockCodeInputWatcher2(QuanZhengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextReady(CharSequence text) {
        // Any other length sends nothing, so a partly typed code triggers no query.
        if (text.length() == 6) {
            QuanZhengActivity.setWarrantCode(activity, QuanZhengActivity.getCodeEdit(activity).getText().toString());
            TradeRequestHelper.queryStockEx(QuanZhengActivity.getHandler(activity), 4, QuanZhengActivity.getWarrantCode(activity));
        }
    }

}
