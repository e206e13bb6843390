/*
 * Text-ready callback that starts a code lookup once exactly six characters are entered. The
 * lookup runs only if a search is pending, no quote exists, or the code text differs from the
 * current quote's code. It then ends the search or resets input, makes sure a current quote
 * exists, blanks exchange type and risk flag, and calls queryStockEx with 4 and the code.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.trade.stock.MarketBuyStockActivity;

/*
 * 股票代码监听类。
 */
public class StockCodeInputListener implements TextReadyCallback
{
    final MarketBuyStockActivity activity;
    
    public StockCodeInputListener(MarketBuyStockActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onTextReady(CharSequence s)
    {
        // For example, a sixth digit that reproduces the current quote's code, with no search
        // pending, does nothing, so re-entering the same code keeps the form.
        if (s.length() == 6 && (MarketBuyStockActivity.isSearching(this.activity) || MarketBuyStockActivity.getCurrentQuote(this.activity) == null
                || !this.activity.getCodeText().equals(MarketBuyStockActivity.getCurrentQuote(this.activity).getCode())))
        {
            // When a search was pending only the flag is cleared. Otherwise resetInput runs with
            // false, unlike the cancel button's true.
            if (MarketBuyStockActivity.isSearching(this.activity))
            {
                MarketBuyStockActivity.setSearching(this.activity, false);
            }
            else
            {
                // 代码变化时重置输入
                MarketBuyStockActivity.resetInput(this.activity, false);
            }

            if (MarketBuyStockActivity.getCurrentQuote(this.activity) == null)
            {
                // A new QuoteItem is created here so that later quote replies, which call
                // getCurrentQuote, have an object to update.
                MarketBuyStockActivity.setCurrentQuote(this.activity, new QuoteItem());
            }

            String code = this.activity.getCodeText();
            // 每次切换时清空交易所类型和风险标志
            MarketBuyStockActivity.setExchangeType(this.activity, "");
            MarketBuyStockActivity.setRiskFlag(this.activity, "");
            BankTransferRequest.queryStockEx(this.activity.handler, 4, code);
        }
    }

}
