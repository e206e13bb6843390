/*
 * Turns a tap on one of the ten order-book rows of ColligateActivity into a trade screen prefilled
 * with that row's price. Each case reads the price text of the matching row at click time. It
 * parses that text through ColligateActivity.parseDoubleOf and passes the result, with the
 * activity's current stock, to QuoteNavigator.openTradeWithPrice.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateActivity;
import com.wellebex.winner.hazq.R;

public class ColligateTradeClickListener implements View.OnClickListener {

    /**
     * Both the stock and the row price views are read from this activity on every click, so the
     * values used are the ones on screen at the tap, not those present when the listener was
     * built.
     */
    final ColligateActivity activity;

    public ColligateTradeClickListener(ColligateActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onClick(View view) {

        // Ids other than the ten order-book rows match no case and the click does nothing.
        switch (view.getId()) {

        // The five sell rows pass true as the third argument of openTradeWithPrice and the five
        // buy rows pass false; the fourth argument is false for every row.
        case R.id.colligatesell5_tr:
            // The price handed on is whatever parseDoubleOf makes of the sell-5 text, so how an
            // empty or non-numeric price text is treated is decided there, not here.
            QuoteNavigator.openTradeWithPrice(activity, ColligateActivity
                    .getStockInfoOf(activity), true, false, ColligateActivity
                    .parseDoubleOf(activity, activity.sell5Price.getText()
                            .toString()));
            break;

        case R.id.colligatesell4_tr:
            QuoteNavigator.openTradeWithPrice(activity, ColligateActivity
                    .getStockInfoOf(activity), true, false, ColligateActivity
                    .parseDoubleOf(activity, activity.sell4Price.getText()
                            .toString()));
            break;

        case R.id.colligatesell3_tr:
            QuoteNavigator.openTradeWithPrice(activity, ColligateActivity
                    .getStockInfoOf(activity), true, false, ColligateActivity
                    .parseDoubleOf(activity, activity.sell3Price.getText()
                            .toString()));
            break;

        case R.id.colligatesell2_tr:
            QuoteNavigator.openTradeWithPrice(activity, ColligateActivity
                    .getStockInfoOf(activity), true, false, ColligateActivity
                    .parseDoubleOf(activity, activity.sell2Price.getText()
                            .toString()));
            break;

        case R.id.colligatesell1_tr:
            QuoteNavigator.openTradeWithPrice(activity, ColligateActivity
                    .getStockInfoOf(activity), true, false, ColligateActivity
                    .parseDoubleOf(activity, activity.sell1Price.getText()
                            .toString()));
            break;

        // From here the buy rows mirror the sell rows above, each pairing its own row id with its
        // own buyNPrice view.
        case R.id.colligatebuy1_tr:
            QuoteNavigator.openTradeWithPrice(activity, ColligateActivity
                    .getStockInfoOf(activity), false, false, ColligateActivity
                    .parseDoubleOf(activity, activity.buy1Price.getText()
                            .toString()));
            break;

        case R.id.colligatebuy2_tr:
            QuoteNavigator.openTradeWithPrice(activity, ColligateActivity
                    .getStockInfoOf(activity), false, false, ColligateActivity
                    .parseDoubleOf(activity, activity.buy2Price.getText()
                            .toString()));
            break;

        case R.id.colligatebuy3_tr:
            QuoteNavigator.openTradeWithPrice(activity, ColligateActivity
                    .getStockInfoOf(activity), false, false, ColligateActivity
                    .parseDoubleOf(activity, activity.buy3Price.getText()
                            .toString()));
            break;

        case R.id.colligatebuy4_tr:
            QuoteNavigator.openTradeWithPrice(activity, ColligateActivity
                    .getStockInfoOf(activity), false, false, ColligateActivity
                    .parseDoubleOf(activity, activity.buy4Price.getText()
                            .toString()));
            break;

        case R.id.colligatebuy5_tr:
            QuoteNavigator.openTradeWithPrice(activity, ColligateActivity
                    .getStockInfoOf(activity), false, false, ColligateActivity
                    .parseDoubleOf(activity, activity.buy5Price.getText()
                            .toString()));
            break;

        }
    }
}
