/*
 * Opens the market page for a tapped market-type button, using the button's label as the title and
 * its id as the market value.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

class MarketButtonClickListener implements android.view.View.OnClickListener {
    final MarketGridAdapter owner;

    MarketButtonClickListener(MarketGridAdapter adapter) {
        super();
        owner = adapter;
    }

    @Override
    public void onClick(View view) {
        // MarketGridAdapter sets each id from the type's stockType, and a view with id 0 is
        // ignored. The id is narrowed to short, so only its low 16 bits reach openMarketPage.
        if (view.getId() != 0) {
            QuoteNavigator.openMarketPage(owner.context, ((Button) view).getText().toString(), (short) view.getId());
        }
    }
}
