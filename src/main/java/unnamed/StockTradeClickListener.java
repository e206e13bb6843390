/*
 * Central click handler for the stock trade screen. Views with id -1 (View.NO_ID) are filter tabs:
 * their FilterId tag drives the highlighting, the styling of the tapped tab and which menu is
 * built. Other views are matched by id against string resource ids. A match either starts a fixed
 * activity class or opens a route page with a PurchaseRedeemFlag extra. Unmatched ids do nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.trade.base.activity.StockTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundFengxianActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundOpenAccountActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BondToStockActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.TouZiZuHeActivity;
import com.wellebex.winner.hazq.R;

public class StockTradeClickListener implements View.OnClickListener {
    final StockTradeActivity activity;

    public StockTradeClickListener(StockTradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // filter tabs carry no id and are identified by their tag
        if (-1 == id) {
            // Every view without an id must carry a FilterId tag; a null tag makes the enum switch
            // throw NullPointerException.
            FilterId filterId = (FilterId) view.getTag();
            // highlightFilterTabs runs first and styleTabButton then styles the tapped tab, so the
            // tapped tab's look is applied last.
            this.activity.highlightFilterTabs();
            this.activity.styleTabButton((TextView) view);
            switch (filterId) {
                case FILTER_STOCK_TRADE_ID:
                    this.activity.buildStockTradeMenu();
                    return;
                case FILTER_STOCK_QUERY_ID:
                    this.activity.buildSearchMenu();
                    return;
                case FILTER_FUND_TRADE_ID:
                    // FILTER_FUND_TRADE_ID maps to showNewShareMenu; FILTER_STOCK_OTHER_ID has no
                    // case, so that tab changes only the highlighting.
                    StockTradeActivity.showNewShareMenu(this.activity);
                    return;
                case FILTER_FUND_QUERY_ID:
                    StockTradeActivity.showFundMenu(this.activity);
                default:
                    return;
            }
        } else {
            // One Intent serves every id branch; activity classes are resolved against the
            // application context.
            Intent intent = new Intent();
            switch (id) {
                // String resource ids double as view ids, so each menu view must be given its
                // label's string id to be matched here.
                case R.string.st_zzg:
                    intent.setClass(this.activity.getApplicationContext(), BondToStockActivity.class);
                    this.activity.startActivity(intent);
                    return;
                case R.string.ft_fengxian:
                    intent.setClass(this.activity.getApplicationContext(), FundFengxianActivity.class);
                    this.activity.startActivity(intent);
                    return;
                case R.string.ft_kaihu:
                    intent.setClass(this.activity.getApplicationContext(), FundOpenAccountActivity.class);
                    this.activity.startActivity(intent);
                    return;
                case R.string.st_touzizuhe:
                    intent.setClass(this.activity.getApplicationContext(), TouZiZuHeActivity.class);
                    this.activity.startActivity(intent);
                    return;
                case R.string.etf_subscribe:
                    // The flag is true for every ETF route except etf_redemption.
                    intent.putExtra("PurchaseRedeemFlag", true);
                    ActivityRouter.startPage(this.activity, "1-21-4-19", intent);
                    return;
                case R.string.etf_redemption:
                    intent.putExtra("PurchaseRedeemFlag", false);
                    ActivityRouter.startPage(this.activity, "1-21-4-20", intent);
                    return;
                case R.string.etf_hisQuery:
                    intent.putExtra("PurchaseRedeemFlag", true);
                    ActivityRouter.startPage(this.activity, "1-21-4-23", intent);
                    return;
                case R.string.etf_curQuery:
                    intent.putExtra("PurchaseRedeemFlag", true);
                    ActivityRouter.startPage(this.activity, "1-21-4-22", intent);
                default:
                    break;
            }
        }
    }
}
