/*
 * Builds the multi-bank depository main menu. initContent inflates the layout and creates one
 * TradeListItem. It fills that item with eight entries, each pairing an icon with a menu id, and
 * adds it to the container. Every entry shares the single clickListener, so any per-entry
 * behaviour has to come from that listener using the id it receives.
 */
package com.wellebex.winner.application.hsactivity.trade.multibank;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.items.TradeListItem;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.MenuHost;
import unnamed.MenuItemData;
import unnamed.MultiBankMenuListener;

/**
 * 多银行存管主菜单Activity
 */

public class MultiBankActivity extends TradeAbstractActivity implements
		MenuHost {
	/**
	 * Single row that holds all menu entries; initContent creates a new one each time it runs.
	 */
	private TradeListItem bankMenuItem;
	
	/**
	 * One listener instance, bound to this activity, passed to all eight entries.
	 */
	View.OnClickListener clickListener = new MultiBankMenuListener(this);
		
	@Override
	public CharSequence getTitleName() {
		return "多银行存管";
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getGlobalMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getRemoteMenus();
	}

	@Override
	public void initContent(Bundle savedInstanceState) {
		setContentView(R.layout.mutil_bank_main);
		// The layout must contain a LinearLayout with this id, because the finished menu is added
		// to it at the end.
		LinearLayout containerLayout = (LinearLayout) findViewById(R.id.mutil_bank_m);
		bankMenuItem = new TradeListItem(this);
		// Fills the container's width; the height wraps the entries.
		bankMenuItem.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// Icons and ids are paired by array position, so the two arrays must stay the same length.
		// Entries 0, 6 and 7 reuse the same search icon.
		int[] menuDrawableIds = new int[] { R.drawable.jiaoyi_search,
				R.drawable.jiaoyi_bank2stock, R.drawable.jiaoyi_stock2bank,
				R.drawable.jiaoyi_mb_zfzjhz, R.drawable.jiaoyi_mb_yjhj,
				R.drawable.jiaoyi_mb_drzjmx, R.drawable.jiaoyi_search,
				R.drawable.jiaoyi_search, };

		String[] menuItemIds = new String[] { "1-21-7-1", "1-21-7-2",
				"1-21-7-3", "1-21-7-4", "1-21-7-5", "1-21-7-6", "1-21-7-7",
				"1-21-7-8", };

		// Entries are added in index order 0 to 7, which is the order they appear in.
		bankMenuItem.addItem(menuDrawableIds[0], menuItemIds[0], this, clickListener);

		bankMenuItem.addItem(menuDrawableIds[1], menuItemIds[1], this, clickListener);

		bankMenuItem.addItem(menuDrawableIds[2], menuItemIds[2], this, clickListener);

		bankMenuItem.addItem(menuDrawableIds[3], menuItemIds[3], this, clickListener);

		bankMenuItem.addItem(menuDrawableIds[4], menuItemIds[4], this, clickListener);

		bankMenuItem.addItem(menuDrawableIds[5], menuItemIds[5], this, clickListener);

		bankMenuItem.addItem(menuDrawableIds[6], menuItemIds[6], this, clickListener);

		bankMenuItem.addItem(menuDrawableIds[7], menuItemIds[7], this, clickListener);

		// Attached only after all eight entries are in place.
		containerLayout.addView(bankMenuItem);
		
		// Passes null to setContextMenu, as the other multi-bank screens do.
		setContextMenu((View.OnClickListener) null);

	}
}
