/*
 * Sets up a detail list screen for one trade record. initContent sets the winner_detail_activity
 * layout, configures the list view and passes TradeRecordItemClickListener to setContextMenu. The
 * title comes from st_jiaoyiitem and the context menu uses the online menu set.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;
import android.view.View;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.MenuItemData;
import unnamed.TradeRecordItemClickListener;

/**
 * 
 * 交易记录
 */
public class JiaoYiJiLuItemActivity extends TradeAbstractListActivity {
    /** 股票查询框的表头名字*/
    protected static final String[] stockColumnTitles={"股票代码","股票简称","买卖方向","成交价格","数量","佣金","交易时间"};
    /** 表头对应的字段*/
    protected static final String[] stockColumnKeys={"vc_stock_code","vc_stock_name","c_entrust_bs","en_business_price","en_business_amount","en_fare0","vc_business_time"};

	/**
	 * Built with the activity instance at construction, before any view exists, and given to
	 * setContextMenu in initContent.
	 */
	private View.OnClickListener clickListener = new TradeRecordItemClickListener(this);
	
	
	@Override
	public void initContent(Bundle bundle) {
		// The getListView calls below depend on the layout set here.
		setContentView(R.layout.winner_detail_activity);
		getListView().setOnCreateContextMenuListener(this);
		getListView().setEmptyView(findViewById(R.id.empty));
		getListView().setTextFilterEnabled(false);
		getListView().requestFocus();
		getListView().requestFocusFromTouch();
		setContextMenu(clickListener);


	}


	@Override
	public CharSequence getTitleName() {
		CharSequence title = this.getResources().getString(R.string.st_jiaoyiitem);
		return title;
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getOnlineMenus();
	}
}
