/*
 * Adapter that shows QuoteItem rows in cells of a BaseStockView subclass made by reflection. An
 * optional trailing ListNavigationView footer counts as one extra position while showFooter is on.
 * setItems swaps in a caller's list, updateItems replaces matching rows in place, and both call
 * notifyDataSetChanged.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.wellebex.winner.application.hsactivity.base.items.BaseStockView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Adapter for QuoteItem List
 * </p>
 * 
 * 
 */
public class StockItemAdapter<T extends BaseStockView> extends BaseAdapter {

    private QuoteItem emptyItem = new QuoteItem();
    private boolean footerEnabled = true;

    protected Context context;
    protected List<QuoteItem> items = new ArrayList<QuoteItem>();
    private boolean showFooter;
    private Class<T> viewClass;

    protected LinearLayout footerView;

    /**
     * Create Stock Cell with the specified class
     * 
     * @param context
     * @param viewClass
     */
    public StockItemAdapter(Context context, Class<T> viewClass) {
        this.context = context;
        this.viewClass = viewClass;
    }

    @SuppressWarnings("unchecked")
    public T createView(Context context) {
        try {
            // viewClass needs a public constructor taking only a Context; any reflection failure
            // is printed and null is returned.
            Constructor<T> c = viewClass.getConstructor(Context.class);
            return (T) c.newInstance(context);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<QuoteItem> getItems() {
        return items;
    }

    public void setItems(List<QuoteItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setShowFooter(boolean show) {
        this.showFooter = show;
        // The footer is built once, on the first call; since showFooter only changes here,
        // footerView exists whenever getView reaches the footer position.
        if (footerView == null) {
            footerView = new ListNavigationView(context);
        }
	}

    /**
     * 根据最新实时数据更新内存数据列表
     * 
     * @param updItems
     */
    public void updateItems(List<QuoteItem> updItems) {
        // Rows match by indexOf, that is by equals. For example, items [A, B, C] with updates [B2,
        // D], where B2 equals B, replace B with B2 and ignore D, so the list size never changes.
        int listSize = items.size();
        for (QuoteItem item : updItems) {
            int idx = items.indexOf(item);
            if (idx >= 0 && idx < listSize) {
                items.set(idx, item);
            }
        }
        this.notifyDataSetChanged();
    }

    public int getCount() {
        // Example: 10 items with the footer on give 11, and position 10 is the footer.
        if (showFooter) {
            return items.size() + 1;
        } else {
            return items.size();
        }
    }

    public Object getItem(int position) {
        if (showFooter && position == items.size()) {
            // The footer position returns the SingletonHolder instance instead of a QuoteItem.
            return SingletonHolder.getInstance();
        } else {
            return items.get(position);
        }
    }

    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == items.size() && showFooter) {
            // A recycled footer view is reused as it is.
            if(convertView instanceof ListNavigationView){
                return convertView;
            }
            return footerView;
        }
        T view;
        // A recycled footer cannot serve as a stock cell, so a new cell is made; any other
        // recycled view is cast to T.
        if (convertView == null || convertView instanceof ListNavigationView) {
            view = createView(context);
        } else {
            view = (T) convertView;
        }
        view.bindStock(items.get(position));
        return view;
    }
}
