/*
 * Shows a TablePacket as a list of rows of type T, creates each row view reflectively, and chooses
 * how to bind it by its concrete class. Each setPacket variant caches the row count, stores the
 * handler, click listener, title or check listener that one row family needs, and calls
 * notifyDataSetChanged. For check rows it keeps a list of checked positions and records the
 * main-account row, which the check methods refuse to change. Because getView writes
 * mainFlagPosition, the check methods see it only after that row has been bound.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.base.items.DataSetTableView;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.items.BjhgTiQianGouHuiViewItem;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.items.BjhgTradeViewItem;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeButtonView;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeCheckView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

public class DataSetTableAdapter<T extends DataSetTableView> extends BaseAdapter {

	private Context context;
	private TablePacket packet;
	private boolean showFooter = false;
	private boolean hasHeader = false;
	private Class<T> viewClass;

	private Handler handler;
	private View.OnClickListener clickListener;
	private CompoundButton.OnCheckedChangeListener checkListener;
	private String title;

	private int initialPage = 1;
	private int[] selectionIds = null;

	private int pendingPosition = -1;
	private boolean showNavigation = false;
	protected ListNavigationView navigationView;
	private int lastPosition = -1;
	private int firstPosition = -1;
	
	private int rowOffset = 0;
	/**
	 * Cached at setPacket time and returned by getCount while a packet is set, so a packet whose
	 * rows change afterwards needs another setPacket call.
	 */
	private int rowCount = 0;
	/**
	 * Holds positions, not views, so the list survives view recycling and is passed to each check
	 * row in getView.
	 */
	private ArrayList<Integer> checkedPositions = new ArrayList<Integer>();
	
	/**
	 * -1 means no main-account row is known. It is set and cleared only in getView.
	 */
	private int mainFlagPosition = -1;

	int currentIndex = 0;

	public int getMainFlagPosition() {
		return mainFlagPosition;
	}
	
	public DataSetTableAdapter(Context context, Class<T> clazz) {
		this.context = context;
		this.viewClass = clazz;
	}
	
	public T createItemView(Context context) {
		T itemView = null;
		try {
			// Needs a public constructor of T that takes a single Context. On any reflective
			// failure the stack trace is printed and null is returned.
			Constructor<T> ctor = viewClass.getConstructor(Context.class);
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

	public void setItemChecked(int position, T view) {
		// The main-account row is never added to the checked list.
		if(position != mainFlagPosition){
			if(!checkedPositions.contains(position)) {
				checkedPositions.add(position);
			}
			if (view != null) {
				// The view must be a SixTradeCheckView, otherwise this cast throws
				// ClassCastException.
				SixTradeCheckView cview = (SixTradeCheckView) view;
				if (cview != null) {
					cview.setChecked(true);
				}
			}
		}
	}

	public void setPacket(TablePacket packet) {
		this.packet = packet;
		if (packet != null) {
			rowCount = packet.getRowCount();
		}
		notifyDataSetChanged();
	}

	public void setPacketWithHandler(TablePacket packet, Handler handler) {
		this.packet = packet;
		if (packet != null) {
			rowCount = packet.getRowCount();
		}
		this.handler = handler;
		notifyDataSetChanged();
	}

	public void setPacketWithClickListener(TablePacket packet, View.OnClickListener listener, String title) {
		this.packet = packet;
		if (packet != null) {
			rowCount = packet.getRowCount();
		}
		this.clickListener = listener;
		this.title = title;
		notifyDataSetChanged();
	}
	
	public void setPacketWithCheckListener(TablePacket packet, CompoundButton.OnCheckedChangeListener listener) {
		this.packet = packet;
		if (packet != null) {
			rowCount = packet.getRowCount();
		}
		this.checkListener = listener;
		notifyDataSetChanged();
	}

	public void setShowNavigation(boolean bvalue) {
		this.showNavigation = bvalue;
		if (navigationView == null) {
			navigationView = new ListNavigationView(context);
		}
	}
	
	public boolean isItemChecked(int position) {
		return checkedPositions.contains(position);
	}
	
	public void setPendingPosition(int position) {
		this.pendingPosition = position;
	}

	public void setItemUnchecked(int position, T view) {
		if(position != mainFlagPosition){
			if(checkedPositions.contains(position)) {
				// Boxing to Integer makes remove match by value, whereas remove(int) would drop
				// the element at that index.
				checkedPositions.remove(Integer.valueOf(position));
			}
			if (view != null) {
				SixTradeCheckView cview = (SixTradeCheckView) view;
				if (cview != null) cview.setChecked(false);
			}
		}
	}
	
	public void toggleItemChecked(int position, T view) {
		if(position != mainFlagPosition){
			// The set methods are called with a null view, so they update only the list, and
			// toggle() then flips the view itself. The view must therefore be a non-null
			// SixTradeCheckView.
			SixTradeCheckView cview = (SixTradeCheckView) view;
			if (isItemChecked(position)) {
				setItemUnchecked(position, null);
			} else {
				setItemChecked(position, null);
			}
			cview.toggle();
		}
	}

	@Override
	public int getCount() {
		if (packet == null) {
			return 0;
		}
		return rowCount;
	}

	@Override
	public Object getItem(int position) {
		// Returns the packet object itself with its cursor moved to the row, so the result
		// reflects whichever row was selected last.
		if (position < packet.getRowCount()) {
			packet.setIndex(position);
			return packet;
		} else if (position == packet.getRowCount()) {
			if (showFooter) {
				return 1;
			}
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DataSetTableView itemView;
		// the navigation view is never reused as a row
		if (convertView instanceof ListNavigationView) {
			convertView = null;
		}
		if (convertView == null) {
			itemView = (DataSetTableView) createItemView(context);
		} else {
			itemView = (DataSetTableView) convertView;
		}

		// Each row family reads a different stored collaborator: trade rows get the handler,
		// button rows the click listener and check rows the check listener. The setPacket variant
		// used must therefore match T.
		if (itemView instanceof BjhgTradeViewItem) {
			((BjhgTradeViewItem) itemView).bindPacket(packet, position, title, handler);
		} else if (itemView instanceof BjhgTiQianGouHuiViewItem) {
			((BjhgTiQianGouHuiViewItem) itemView).bindPacket(packet, position, title, handler);
		} else if (itemView instanceof SixTradeButtonView) {
			((SixTradeButtonView) itemView).bindButton(packet, position, title, clickListener);
		} else if (itemView instanceof SixTradeCheckView) {
			packet.setIndex(position);
			// A row whose main_flag equals the marker text is the main-account row: it gets
			// showFlag false and becomes mainFlagPosition. If that position later holds another
			// account, the mark is cleared.
			boolean showFlag = !(packet.getInfoByParam("main_flag").equals("主账标志")) ;
			if(!showFlag){
				mainFlagPosition = position;
			} else if (mainFlagPosition == position) {
				mainFlagPosition = -1;
			}
			((SixTradeCheckView) itemView).setPacketWithCheck(packet, position, checkedPositions.contains(position), checkListener, showFlag);
		} else {
			itemView.setPacket(packet, position);
		}
		
		return itemView;
	}

}
