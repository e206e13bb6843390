/*
 * Click handler that flips the sort direction of the stock list and sorts again by the current
 * sort type.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.quote.mystock.MyStockActivity;

public class SortToggleListener implements View.OnClickListener {

    final MyStockActivity activity;
    
    public SortToggleListener(MyStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With sort type 0 the click changes nothing, neither the direction nor the order.
        if (MyStockActivity.getSortType(activity) != 0) {
           MyStockActivity.setSortAscending(activity, !MyStockActivity.isSortAscending(activity));
           MyStockActivity.sortBy(activity, MyStockActivity.getSortType(activity));
        }
    }
    
}
