/*
 * Applies a drag move from the edit list. The label moves inside the adapter, the same move is
 * repeated on the saved code array, and the reordered codes are saved back as one comma-separated
 * string. Both lists must share one order, and from and to must be valid indexes.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.quote.mystock.EditMyStockActivity;

public class StockMoveListener implements ListEventListener {

    final EditMyStockActivity activity;
    
    public StockMoveListener(EditMyStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void moveItem(int from, int to) {

        if (EditMyStockActivity.getAdapter(activity) != null) {
            String selection = EditMyStockActivity.getAdapter(activity).getItem(from);
            EditMyStockActivity.getAdapter(activity).remove(selection);
            EditMyStockActivity.getAdapter(activity).insert(selection, to);
            String[] codes = activity.getWinnerApp().getDataManager().getMyStockCodes();
            // Shifts the codes between the two positions by one and drops the moved code in:
            // A,B,C,D with from 3 and to 1 becomes A,D,B,C. When from equals to, the array stays
            // as it was.
            if (from > to) {
                String temp = codes[from];
                for (int i = from; i > to; i--) {
                    codes[i] = codes[i - 1];
                }
                codes[to] = temp;
            } else {
                String temp = codes[from];
                for (int i = from; i < to; i++) {
                    codes[i] = codes[i + 1];
                }
                codes[to] = temp;
            }
            String codeString = "";
            for (String code : codes) {
                codeString = codeString + code + ",";
            }
            // Drops the trailing comma; an empty code array saves an empty string.
            if (codeString.endsWith(",")) {
                codeString = codeString.substring(0, codeString.length() - 1);
            }
            activity.getWinnerApp().getDataManager().saveMyStockCodes(codeString);
        }
    }

}
