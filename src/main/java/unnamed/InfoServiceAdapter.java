/*
 * Adapts a list of InfoNode items to InfoServiceItemView rows. A null list counts as zero items,
 * and out-of-range positions yield null. Each row shows a node's content as its title and the
 * node's title as its subtitle, with the children as its detail list and the code as its extra.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.wellebex.winner.application.hsactivity.info.item.InfoServiceItemView;

import java.util.ArrayList;

/**
 * 
 * 
 * 资讯服务的适配器
 * 
 */
public class InfoServiceAdapter extends BaseAdapter {
	
	/**
	 * Activity的上下文
	 */
	private Context context;
	
	/**
	 * 要显示的资讯节点
	 */
    private ArrayList<InfoNode> items;
    
    /**
     * 构造函数
     * 
     * @param context
     */
    public InfoServiceAdapter (final Context context) {
    	
        this.context = context;
    }
    
    public void setItems (final ArrayList<InfoNode> items) {
    	
    	this.items = items;
    }
    
    @Override
	public int getCount () {
		
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem (int position) {
		
		return items != null && position >= 0 && position < items.size() ?
				items.get(position) : null;	
	}

	@Override
	public long getItemId (int position) {
		
		return position;
	}

	@Override
	public View getView (int position, View convertView, ViewGroup parent) {
		
		InfoServiceItemView itemview = null;		
		
		// Outside the list range no view is built and null is returned; with a list of 3 items,
		// position 3 gives null.
		if (position >= 0 && items != null && position < items.size()) {
			
			// A recycled view is cast back, so every convertView passed in must be an
			// InfoServiceItemView.
			itemview = (convertView == null) ?
					new InfoServiceItemView(context) :
					(InfoServiceItemView) convertView;
			itemview.setTitle(items.get(position).getContent());
			itemview.setSubtitle(items.get(position).getTitle());
			itemview.setDetailList(items.get(position).getChildren());
			itemview.setExtra(items.get(position).getCode());			
		}
		
		return itemview;
	}
}
