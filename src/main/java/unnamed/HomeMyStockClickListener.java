/*
 * Passes the stock bound to a tapped HomeMyStockView to QuoteNavigator.openFenshi; taps on other
 * views, or on a row with no bound stock, are ignored.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.home.components.HomeMyStockView;

/**
 * 首页自选股点击监听器
 */
class HomeMyStockClickListener implements View.OnClickListener {
    final HomeMyStockPanel panel;

    HomeMyStockClickListener(HomeMyStockPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        if (view instanceof HomeMyStockView) {
            HomeMyStockView myStockView = (HomeMyStockView) view;
            QuoteItem stock = myStockView.getStock();
            if (stock != null) {
                QuoteNavigator
                        .openFenshi(panel.activity, stock);
            }
        }
    }
}
