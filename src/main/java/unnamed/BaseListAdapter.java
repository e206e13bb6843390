/*
 * Adapts the rows of a TablePacket to an Android list whose row views all belong to one
 * BaseListItemView subclass. When no recycled row is offered, getView builds a new one
 * reflectively from the class given at construction. It then hands the row to the subclass's
 * bindView together with the packet and the position. The packet is shared state: getItem moves
 * its row cursor before reading a dataset, so any row read depends on the last setIndex call.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDataset;
import com.wellebex.winner.application.hsactivity.base.items.BaseListItemView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public abstract class BaseListAdapter<HsListItem extends BaseListItemView> extends BaseAdapter implements ItemViewBinder {
	private TablePacket packet;
	protected Context context;
	private Class<HsListItem> itemClass;

	public BaseListAdapter(Context context, Class<HsListItem> clazz) {
		this.context = context;
		this.itemClass = clazz;
	}

	public TablePacket getPacket() {
		return this.packet;
	}

	/**
	 * Builds a row through the class's public (Context) constructor. Any reflective failure prints
	 * its stack trace and yields null, and getView then passes that null on to bindView.
	 */
	public HsListItem createItemView(Context context) {
		HsListItem itemView = null;
		try {
			Constructor<HsListItem> ctor = itemClass.getConstructor(Context.class);
			itemView = ctor.newInstance(context);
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
		return itemView;
	}

	/**
	 * Only stores the packet. Nothing here refreshes the list, so visible rows change only after
	 * notifyDataSetChanged is called.
	 */
	public void setPacket(TablePacket packet) {
		this.packet = packet;
	}

	@Override
	public int getCount() {
		if (packet == null)
			return 0;

		return packet.getRowCount();
	}

	@Override
	public Object getItem(int position) {
		if (packet != null) {
			if (position < 0 || position >= packet.getRowCount())
				return null;
			packet.setIndex(position);
			IDataset dataset = packet.getDataset();
			return dataset;
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BaseListItemView itemView = null;
		if (convertView == null) {
			itemView = (BaseListItemView) createItemView(context);
		} else {
			itemView = (BaseListItemView) convertView;
		}
		bindView(itemView, getPacket(), position);

		return itemView;
	}
}
