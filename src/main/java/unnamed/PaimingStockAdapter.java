/*
 * Binds ranking rows to PaimingStockView items, with a navigation footer as the row just past the
 * last item.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wellebex.winner.application.hsactivity.quote.sort.PaimingStockView;

public class PaimingStockAdapter extends StockItemAdapter<PaimingStockView> {

    /**
     * Sort type handed to every bound row so it shows the matching value.
     */
    private int sortType;
    
    public PaimingStockAdapter(Context context,Class<PaimingStockView> clazz) {
        super(context,clazz);
        setShowFooter(false);
    }
    
    public void setSortType(int type){
    	sortType=type;
    	return;
    }

    public ListNavigationView getFooterView() {
		return (ListNavigationView) footerView;
	} 
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	// 最后一项为底部导航栏
    	if (position == items.size()) {
    		// At the footer position a recycled navigation view is reused; otherwise the adapter's
    		// own footer view is returned.
    		return convertView instanceof ListNavigationView ? convertView : footerView;
    	}
    	PaimingStockView itemView;
    	// A recycled footer cannot be rebound as a stock row, so a fresh view is created instead.
    	if (convertView == null || convertView instanceof ListNavigationView) {
    		itemView = createView(context);
    	} else {
    		itemView = (PaimingStockView) convertView;
    	}
    	itemView.bindStockWithType(items.get(position), sortType);
    	return itemView;
    }
}
