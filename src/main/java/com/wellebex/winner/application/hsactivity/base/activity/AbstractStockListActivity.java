/*
 * Adds a stock context menu to list screens whose adapter rows are QuoteItem objects.
 * onCreateContextMenu builds the menu for the long-pressed row with item ids 1 to 7.
 * onContextItemSelected looks up the same row again by position and maps each id to a quote screen
 * through QuoteNavigator, or to a change in the user's stock list.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.wellebex.winner.hazq.R;

import unnamed.QuoteItem;
import unnamed.QuoteNavigator;

/** 
 * 股票列表界面, 提供股票的上下文菜单 
 */ 
public abstract class AbstractStockListActivity extends AbstractListActivity {

	/**
	 * Returns true for ids 1 to 7, which are handled here; other ids go to the superclass, and
	 * menu info of another type returns false.
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		boolean result = false;
        AdapterView.AdapterContextMenuInfo contextMenuInfo;
        try {
        	contextMenuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        } catch (ClassCastException e) {
            return result;
        }
        ListAdapter adapter = getListAdapter();
        // The row is fetched again from the adapter by contextMenuInfo.position, so the adapter
        // contents must not have shifted since the menu was built.
        QuoteItem stock = (QuoteItem)adapter.getItem(contextMenuInfo.position);
        switch (item.getItemId()) {
        case 1: // 分时
        	QuoteNavigator.openFenshiDetail(this, stock, true);
        	result = true;
            break;
        case 2: // 综合
        	QuoteNavigator.openColligate(this, stock);
        	result = true;
            break;
        case 3: // K线
        	QuoteNavigator.openKline(this, stock);
        	result = true;
            break;
        case 4: // 成交明细
        	QuoteNavigator.openTickDetail(this, stock);
        	result = true;
            break;
        case 5: // F10
        	QuoteNavigator.openF10(this, stock);
        	result = true;
            break;
        case 6: // 加入自选股
        	getWinnerApplication().getMyStockManager().addMyStock(stock.getCodeInfo());
        	result = true;
        	break;
        case 7: // 删除自选股
        	getWinnerApplication().getMyStockManager().removeMyStock(stock.getCode());
        	result = true;
        	break; 
        default:
    		result = super.onContextItemSelected(item);
        	break;
        }
		return result;
	}

	/**
	 * Only rows that are QuoteItem objects get a menu; other rows and other menu info types add
	 * nothing.
	 */
	@Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        AdapterView.AdapterContextMenuInfo info;
        try {
             info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        } catch (ClassCastException e) {
            return;
        }

        ListAdapter adapter = getListAdapter();
        Object o = adapter.getItem(info.position);
        
        if (o instanceof QuoteItem) {
        	final QuoteItem stock = (QuoteItem)o;
            // The header joins code and name with a dash; for example, code 600000 and name ABC
            // give 600000-ABC.
            menu.setHeaderTitle(stock.getCode() + "-" + stock.getName());
            // Ids match the switch in onContextItemSelected; add order sets display order, so id 2
            // is listed before id 1.
            menu.add(0, 2, 0, R.string.menu_colligate);
            menu.add(0, 1, 0, R.string.menu_fenshi);
            menu.add(0, 3, 0, R.string.menu_kline);
            menu.add(0, 4, 0, R.string.menu_cjmx);
            menu.add(0, 5, 0, R.string.menu_f10);
            // Only one of add (6) or delete (7) is offered, chosen by whether the code is already
            // in the user's stock list.
            if(getWinnerApplication().getMyStockManager().isMyStock(stock.getCode())){
            	menu.add(0, 7, 0, R.string.menu_delete);
            }else{
            	menu.add(0, 6, 0, R.string.menu_add_mystock);
            }
        }
    }
}
