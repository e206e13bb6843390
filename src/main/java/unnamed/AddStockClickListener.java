/*
 * Handles the add button on one search result row. When the row's flag ends with "false", it
 * resolves the stock from the keyboard's cache, adds it to the user's stock list, and then updates
 * that row in place.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.items.MySoftKeyBoard;

class AddStockClickListener implements View.OnClickListener {
    final SearchResultAdapter adapter;
    final String existFlag;
    final String codeAndName;
    final ViewHolder holder;
    final int position;

    AddStockClickListener(SearchResultAdapter adapter, String existFlag, String codeAndName, ViewHolder holder, int position) {
        this.adapter = adapter;
        this.existFlag = existFlag;
        this.codeAndName = codeAndName;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        if (existFlag.endsWith("false")) {// 不在自选
            // The entry must split into exactly a code and a name. The code is the key into
            // stockInfoCache, which SearchResultHandler refills on every search reply.
            String[] tmp = codeAndName.split(MySoftKeyBoard.separator);
            if (tmp != null && tmp.length== 2) {
                WinnerApplication application = (WinnerApplication) adapter.keyboard.activity.getApplication();
                application.getDataManager().addMyStock(adapter.keyboard.stockInfoCache.get(tmp[0]));
                holder.addButton.setVisibility(View.GONE);
                // Writing "true" into the backing map keeps the row showing the added label when
                // the list binds it again.
                adapter.items.get(position).put("exist", "true");

                holder.existView.setText(adapter.alreadyAddedLabel);
            }
        }
    }
}
