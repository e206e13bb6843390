/*
 * List click handler for dialog 101: closes that dialog, then opens the stock list for the chosen
 * MenuItemData, passing its title text and its tag parsed as a short.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.quote.mystock.MyStockActivity;

public class StockItemClickListener implements AdapterView.OnItemClickListener {

    final MyStockActivity activity;
    
    public StockItemClickListener(MyStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int id,
            long arg3) {
        MenuItemData item = (MenuItemData)arg0.getItemAtPosition(id);
        activity.dismissDialog(101);
        // The tag must hold a number that fits a short, such as "3"; otherwise Short.parseShort
        // throws NumberFormatException before the list opens.
        QuoteNavigator.openStockList(activity, item.getTitle(activity)
                .toString(), Short.parseShort(item.getTag()
                .toString()));
    }
    
}
