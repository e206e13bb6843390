/*
 * Code query button listener. A click while the activity has no code query creates one. A click
 * after one exists shows the position dialog for that query instead.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.stock.MarketBuyStockActivity;

/*
 * 代码查询按钮点击事件处理器
 */
public class MarketBuyQuoteClickListener implements View.OnClickListener
{
    final MarketBuyStockActivity activity;
    
    public MarketBuyQuoteClickListener(MarketBuyStockActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View v)
    {
        if (MarketBuyStockActivity.getCodeQuery(this.activity) == null)
        {
            MarketBuyStockActivity.createQuery(this.activity);
        }
        else
        {
            this.activity.showPositionDialog(MarketBuyStockActivity.getCodeQuery(this.activity));
        }
    }
}
