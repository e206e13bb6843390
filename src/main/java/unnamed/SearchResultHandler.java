/*
 * Receives code search replies for the soft keyboard and rebuilds its result list. For function
 * 200 it takes the original query text from the pending-query map by event id, and puts matching
 * index entries first for short queries. It then refills stockInfoCache and codeAndNameArray and
 * installs a new SearchResultAdapter on stockListView.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.compatible.TextUtils;
import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsCodeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.items.MySoftKeyBoard;

import java.util.ArrayList;
import java.util.List;

public class SearchResultHandler extends Handler {
    final MySoftKeyBoard keyboard;


    public SearchResultHandler(MySoftKeyBoard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void handleMessage(Message msg) {
        // The key preview is hidden for every message, including ones ignored below.
        MySoftKeyBoard.hidePreviewFor(keyboard);

        super.handleMessage(msg);
        if (msg.obj == null || !(msg.obj instanceof INetworkEvent)) {
            return;
        }
        final INetworkEvent event = (INetworkEvent) msg.obj;
        switch (event.getFunctionId()) {

            case 200:

                MacsCodeQuery queryCodeInfo = new MacsCodeQuery(event.getMessageBody());

                String retStr = (String) MySoftKeyBoard.getPendingQueries(keyboard).get(event.getEventId());
                // The entry is removed once it has been read, so the pending map keeps only
                // unanswered queries.
                MySoftKeyBoard.getPendingQueries(keyboard).remove(Integer.valueOf(event.getEventId()));

                List<String> indexName = new ArrayList<String>();

                // Only non-empty queries of one to three characters get index entries.
                if (!TextUtils.isEmpty(retStr) && retStr.length() < 4) {
                    indexName = MySoftKeyBoard.matchIndexEntries(retStr);
                }

                // Cleared first so the cache holds only this reply's stocks, which
                // AddStockClickListener looks up by code.
                keyboard.stockInfoCache.clear();
                // Index entries fill the front of the array and stock rows follow. For example, 2
                // index matches and 5 rows give 7 entries: slots 0-1 hold index names and slots
                // 2-6 hold code + separator + name.
                String[] codeAndNames = new String[queryCodeInfo.getRowCount() + indexName.size()];
                int j = 0;
                for (String s : indexName) {
                    codeAndNames[j] = s;
                    j++;
                }

                while (queryCodeInfo.nextRow()) {
                    String code = queryCodeInfo.getStockCode();
                    StockInfo stock = new StockInfo(code, (short) queryCodeInfo.getStockType());
                    stock.setStockName(queryCodeInfo.getStockName());
                    keyboard.stockInfoCache.put(stock.getCode(), stock);
                    codeAndNames[j] = stock.getCode() + MySoftKeyBoard.separator + stock.getStockName();
                    j++;
                }
                if (codeAndNames.length > 0) {
                    keyboard.codeAndNameArray = codeAndNames;

                    SearchResultAdapter adapter = null;
                    if (keyboard.codeAndNameArray != null && keyboard.codeAndNameArray.length != 0) {
                        adapter = new SearchResultAdapter(keyboard, keyboard.activity, MySoftKeyBoard.buildStockItemsFor(keyboard, keyboard.codeAndNameArray));
                    }


                    if (keyboard.stockListView != null) {
                        keyboard.stockListView.setAdapter(adapter);
                    }
                } else {
                    keyboard.stockListView.setAdapter(null);
                }

                break;
            default:
                break;
        }
    }
}
