/*
 * Maps a tapped quote row's id to that row's price view and trade side. It then hands the
 * activity's stock, the side and the parsed price to QuoteNavigator.openTradeWithPrice.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.quote.price.BaojiaActivity;
import com.wellebex.winner.hazq.R;

/**
 * Each of the ten quote rows opens trading for the activity's stock with the price shown in that
 * row: buying on the sell rows, selling on the buy rows.
 */
public class BaojiaClickListener implements View.OnClickListener {

    final BaojiaActivity activity;

    public BaojiaClickListener(BaojiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TextView priceView;
        // The side starts as buy and only the five buy rows turn it to sell, so the sell rows need
        // no flag of their own.
        boolean isBuy = true;
        switch (view.getId()) {
        case R.id.sell5_tr:
            priceView = BaojiaActivity.getSell5PriceView(activity);
            break;
        case R.id.sell4_tr:
            priceView = BaojiaActivity.getSell4PriceView(activity);
            break;
        case R.id.sell3_tr:
            priceView = BaojiaActivity.getSell3PriceView(activity);
            break;
        case R.id.sell2_tr:
            priceView = BaojiaActivity.getSell2PriceView(activity);
            break;
        case R.id.sell1_tr:
            priceView = BaojiaActivity.getSell1PriceView(activity);
            break;
        case R.id.buy1_tr:
            priceView = BaojiaActivity.getBuy1PriceView(activity);
            isBuy = false;
            break;
        case R.id.buy2_tr:
            priceView = BaojiaActivity.getBuy2PriceView(activity);
            isBuy = false;
            break;
        case R.id.buy3_tr:
            priceView = BaojiaActivity.getBuy3PriceView(activity);
            isBuy = false;
            break;
        case R.id.buy4_tr:
            priceView = BaojiaActivity.getBuy4PriceView(activity);
            isBuy = false;
            break;
        case R.id.buy5_tr:
            priceView = BaojiaActivity.getBuy5PriceView(activity);
            isBuy = false;
            break;
        default:
            // Clicks from any other view do nothing.
            return;
        }
        // The price comes from the text the row shows at the moment of the click, parsed by the
        // activity's parseDoubleOf.
        QuoteNavigator.openTradeWithPrice(activity, activity.stock, isBuy, false,
                BaojiaActivity.parseDoubleOf(activity, priceView.getText().toString()));
    }
}
