/*
 * Click listener for the market buy screen, switching on the view id. It can copy the enable
 * amount into the quantity, confirm or reset the trade, pick a position fraction, or step the
 * quantity down or up by 100.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.stock.MarketBuyStockActivity;
import com.wellebex.winner.hazq.R;

/*
 * 点击事件处理类
 */
public class MarketBuyClickListener implements View.OnClickListener
{
    final MarketBuyStockActivity activity;

    public MarketBuyClickListener(MarketBuyStockActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
        // Copying is skipped while the enable amount view reads "--", so that text never lands in
        // the quantity field.
        case R.id.sell_buy_tv: // 点击可用数量后填入委托数量
            if (!"--".equals(MarketBuyStockActivity.getEnableAmountView(this.activity).getText()))
            {
                MarketBuyStockActivity.getQuantityView(this.activity).setText(MarketBuyStockActivity.getEnableAmountView(this.activity).getText());
            }
            break;
        // 确认按钮
        case R.id.trade_ok_btn:
            MarketBuyStockActivity.confirmTrade(this.activity);
            break;
        // 取消按钮
        case R.id.trade_cancel_btn:
            MarketBuyStockActivity.resetInput(this.activity, true);
            break;

        case R.id.trade_all_btn: // 全仓按钮
            // The value passed follows the button: 1 for full position, 2 for half, 3 for one
            // third, 4 for one quarter.
            MarketBuyStockActivity.setPercentAmount(this.activity, 1);
            break;
        case R.id.trade_half_btn: // 半仓按钮
            MarketBuyStockActivity.setPercentAmount(this.activity, 2);
            break;
        case R.id.trade_one_third_btn: // 1/3仓按钮
            MarketBuyStockActivity.setPercentAmount(this.activity, 3);
            break;
        case R.id.trade_one_four_btn: // 1/4仓按钮

            MarketBuyStockActivity.setPercentAmount(this.activity, 4);
            break;

        // Decrease: the trimmed quantity is parsed, lowered by 100, and written back only if still
        // positive. For example, 300 becomes 200, but 100 stays 100.
        case R.id.ImageButton03: // 数量-
            String amountText1 = MarketBuyStockActivity.getQuantityView(this.activity).getText().toString()
                    .trim();
            try
            {
                int amount1 = Integer.valueOf(Integer.parseInt(amountText1));
                amount1 = amount1 - Integer.valueOf(100);
                if (amount1 > 0)
                {
                    MarketBuyStockActivity.getQuantityView(this.activity).setText("" + amount1);
                }
            }
            catch (NumberFormatException e)
            {
                // Empty or non-numeric quantity text only logs the stack trace and leaves the
                // field unchanged.
                e.printStackTrace();
            }

            break;

        // Increase: the parsed quantity plus 100 is always written back, so 0 becomes 100. No
        // upper bound is checked, so a value near Integer.MAX_VALUE wraps to a negative number.
        case R.id.ImageButton04: // 数量+
            String amountText2 = MarketBuyStockActivity.getQuantityView(this.activity).getText().toString()
                    .trim();
            try
            {
                int amount2 = Integer.valueOf(Integer.parseInt(amountText2));
                amount2 = amount2 + Integer.valueOf(100);
                MarketBuyStockActivity.getQuantityView(this.activity).setText("" + amount2);
            }
            catch (NumberFormatException e)
            {
                e.printStackTrace();
            }

            break;
        }
    }
}
