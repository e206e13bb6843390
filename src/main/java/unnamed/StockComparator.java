/*
 * Orders QuoteItem objects for the watch list by the activity's current sort type and direction
 * flag, both read on every comparison. Types 1 and 4 compare change percentages converted with
 * percentOf. Every other type, including 2, reports all items as equal.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.quote.mystock.MyStockActivity;

import java.util.Comparator;

public class StockComparator implements Comparator {
    
    final MyStockActivity activity;

    public StockComparator(MyStockActivity activity) {
        this.activity = activity;
    }
    
    public int compareStocks(QuoteItem t1, QuoteItem t2) {
        int result = 0;

        switch (MyStockActivity.getSortType(activity)) {
        case 1:
            // Type 1 with the ascending flag set puts the larger change first. Example: 2.5 vs 1.0
            // gives -1, so 2.5 comes first. Type 4 (跌幅) orders the same way.
            double temp = MyStockActivity.percentOf(activity, t1.computeChangePercent()) - MyStockActivity.percentOf(activity, t2.computeChangePercent());
            // Clearing the ascending flag reverses the result: 2.5 vs 1.0 then gives 1, so 1.0
            // comes first.
            if (MyStockActivity.isSortAscending(activity)) {
                result = temp > 0 ? -1 : (temp == 0 ? 0 : 1);
            } else {
                result = temp > 0 ? 1 : (temp == 0 ? 0 : -1);
            }
            break;
        case 2:
            break;
        case 4:
            temp = MyStockActivity.percentOf(activity, t1.computeChangePercent()) - MyStockActivity.percentOf(activity, t2.computeChangePercent());
            if (MyStockActivity.isSortAscending(activity)) {
                result = temp > 0 ? -1 : (temp == 0 ? 0 : 1);
            } else {
                result = temp > 0 ? 1 : (temp == 0 ? 0 : -1);
            }
            break;
        default:
            break;
        }

        return result;
    }

    @Override
    public int compare(Object object1, Object object2) {
        // Objects that are not QuoteItem make the cast throw ClassCastException.
        return compareStocks((QuoteItem) object1, (QuoteItem) object2);
    }
}
