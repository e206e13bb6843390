/*
 * String callback that writes each accepted string unchanged into the market buy screen's price
 * view.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.trade.stock.MarketBuyStockActivity;

/*
 * 价格设置类，回调函数使用。
 */
public class MarketBuyPriceSetter implements StringCallback
{
    final MarketBuyStockActivity activity;
    
    public MarketBuyPriceSetter(MarketBuyStockActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void accept(String str)
    {
        MarketBuyStockActivity.getPriceView(this.activity).setText(str);
    }

}
