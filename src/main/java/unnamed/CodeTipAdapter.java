/*
 * ArrayAdapter of code-tip strings shown in trade_code_tip_item rows. It keeps a copy of the
 * strings in codes, which CodeTipFilter reads, and a map from key to StockInfo that getStockInfo
 * looks up.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 联想Adpter
 *
 */
public class CodeTipAdapter extends ArrayAdapter<String> {

    ArrayList<String> codes;
    private CodeTipFilter filter;
    private HashMap<String, StockInfo> stockMap;

    public CodeTipAdapter(Context context, HashMap<String, StockInfo> stockMap, String[] srArray) {
        super(context, R.layout.trade_code_tip_item, srArray);
        this.stockMap = stockMap;
        codes = new ArrayList<String>();
        for (int i = 0; i < srArray.length; i++) {
            codes.add(srArray[i]);
        }
    }

    public StockInfo getStockInfo(String key) {
        return stockMap.get(key);
    }

    @Override
    public void clear() {
        // Empties codes and stockMap; the strings given to the ArrayAdapter base are left as they
        // were.
        codes.removeAll(codes);
        stockMap.clear();
    }

    @Override
    public int getCount() {
        // A single code gives a count of 0, so no dropdown row shows.
        if (codes.size() == 1) {
            return 0;
        }
        return super.getCount();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new CodeTipFilter(this);
        }
        return filter;
    }

}
