/*
 * Detail list screen. initView sets the detail layout and then prepares the inherited list view
 * for context menus, an empty-state view, no text filtering and initial focus. No query is sent
 * here. The title comes from resources and the options menu from MenuUtils.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.view.View;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.MenuItemData;

/**
 * 
 * <p>
 * Description:负债变动流水查询详情
 * </p>	
 * 
 */
public class FuZBDLSCXItemActivity extends TradeAbstractListActivity {
	
	
	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.winner_detail_activity);
		// These list calls come after setContentView, so the list view they act on belongs to the
		// winner_detail_activity layout.
		getTradeListView().setOnCreateContextMenuListener(this);
		// The list shows the view with id empty whenever its adapter has no rows.
		getTradeListView().setEmptyView(findViewById(R.id.empty));
		getTradeListView().setTextFilterEnabled(false);
		// Both requests are made so the list takes focus in keyboard mode and in touch mode.
		getTradeListView().requestFocus();
		getTradeListView().requestFocusFromTouch();
		
		// The cast to View.OnClickListener picks that overload of setContextMenu for the null
		// argument.
		setContextMenu((View.OnClickListener) null);
		getIntent();
		
	}
	
		
	@Override
	public CharSequence getTitleName() {
		return getResources().getString(R.string.trade_rzrq_fzbdlscxmx_title);
	}
	
	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getMobileMenus();
	}
	
}
