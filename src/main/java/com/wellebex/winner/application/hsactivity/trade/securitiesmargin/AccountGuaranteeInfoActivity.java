/*
 * Shows margin account guarantee details as name and value rows. initView sets the detail layout
 * and requests money type 0 funds right away. Replies go to a MarginAccountInfoHandler built
 * around this activity. createRow builds one name and value row from the list item layout, for
 * callers to add to a container.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.MarginAccountInfoHandler;
import unnamed.MenuItemData;
import unnamed.TradeRequestHelper;

public class AccountGuaranteeInfoActivity extends TradeAbstractListActivity {
	public TradeQuery query;
	public short functionId = 705;
	protected Handler handler = new MarginAccountInfoHandler(this);

	protected void requestData() {
		// 资金查询
		showProgress();
		TradeRequestHelper.queryMoneyTypeFunds(0, handler);
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.winner_detail_activity);
		// super.initView is not called here; the request starts as soon as the layout is set.
		requestData();
	}

	@Override
	public CharSequence getActivityTitle() {
		return getResources().getString(R.string.zhbzjxx);
	}

	/**
	 * Public entry to buildRow, so code outside this class can make rows with the same item
	 * layout.
	 */
	public static ViewGroup createRow(Context context, String name, String value) {
		return buildRow(context, name, value);
	}

	private static ViewGroup buildRow(Context context, String name, String value) {
		// Each row gets its own LinearLayout wrapper. The item layout is inflated with
		// attachToRoot true, so it becomes the wrapper's child, and findViewById on the wrapper
		// reaches its rowname and rowvalue views.
		ViewGroup wrapper = new LinearLayout(context);
		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		mInflater.inflate(R.layout.winner_detail_list_item, wrapper, true);

		((TextView) wrapper.findViewById(R.id.rowname)).setText(name);
		TextView valueView = (TextView) wrapper.findViewById(R.id.rowvalue);
		valueView.setText(value);
		return wrapper;
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getMobileMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getFundMenus();
	}
}
