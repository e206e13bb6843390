/*
 * Switches tabs on click: a view whose id equals the Fenshi tab's id shows that tab, and any other
 * clicked view shows the ChiCang tab.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.base.items.TradeFenshiChiCangView;

public class PositionViewClickListener implements View.OnClickListener {
	final TradeFenshiChiCangView view;

	public PositionViewClickListener(TradeFenshiChiCangView view) {
		this.view = view;
	}

	@Override
	public void onClick(View clicked) {
		if (clicked.getId() == TradeFenshiChiCangView.getFenshiTab(this.view).getId()) {
			TradeFenshiChiCangView.showFenshiTab(this.view);
		} else {
			TradeFenshiChiCangView.showChiCangTab(this.view);
		}

	}
}
