/*
 * Item click listener for a dropdown of STXialaView rows. It moves the radio check to the clicked
 * row, stores that radio on the activity, copies the row's code text into the price view, and
 * dismisses the activity's dialog.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.trade.items.STXialaView;
import com.wellebex.winner.application.hsactivity.trade.stock.MarketBuyStockActivity;

/*
 * 下拉列表点击事件处理器
 */
public class StockDropdownItemListener implements AdapterView.OnItemClickListener
{
    final MarketBuyStockActivity activity;

    public StockDropdownItemListener(MarketBuyStockActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The cast requires every row view in the list to be an STXialaView.
        STXialaView v = (STXialaView) view;
        // The text is read from the row's stock code view but is written to the price view below.
        String priceString = v.getStockCodeText().getText().toString();

        // Unchecking the stored radio keeps at most one row checked across clicks. On the first
        // click nothing is stored yet.
        if (MarketBuyStockActivity.getCurrentRadio(this.activity) != null)
        {
            MarketBuyStockActivity.getCurrentRadio(this.activity).setChecked(false);
        }
        v.getRadioButton().setChecked(true);
        MarketBuyStockActivity.setSelectedRadio(this.activity, v.getRadioButton());
        MarketBuyStockActivity.getPriceView(this.activity).setText(priceString);
        this.activity.dialog.dismiss();
    }
}
