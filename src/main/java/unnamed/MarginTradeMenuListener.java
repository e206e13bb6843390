/*
 * Text selection callback for the margin trading screen that switches the visible trade section by
 * the selected item's id. That id is compared with string resource ids. Each of five ids calls one
 * static show method on the activity; the CharSequence is unused and unknown ids do nothing.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginTradeActivity;
import com.wellebex.winner.hazq.R;

public class MarginTradeMenuListener implements TextSelectionCallback {
    final MarginTradeActivity activity;

    public MarginTradeMenuListener(MarginTradeActivity marginTradeActivity) {
        this.activity = marginTradeActivity;
    }

    @Override
    public void onTextSelected(CharSequence charSequence, int i) {
        // The int argument is matched as a string resource id, not a list position, so items must
        // report these ids for a section to open.
        switch (i) {
            case R.string.margin_financing_trade_btn:
                MarginTradeActivity.showFinancingTrade(this.activity);
                return;
            case R.string.margin_shortsell_trade_btn:
                MarginTradeActivity.showShortSellTrade(this.activity);
                return;
            case R.string.margin_collater_transfer_btn:
                MarginTradeActivity.showCollateralTransfer(this.activity);
                return;
            case R.string.margin_other_trade_btn:
                MarginTradeActivity.showOtherTrade(this.activity);
                return;
            case R.string.margin_general_trade_btn:
                MarginTradeActivity.showGeneralTrade(this.activity);
                return;
            default:
                return;
        }
    }
}
