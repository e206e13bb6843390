/*
 * Shows one cached trade result row by row. initView reads three intent extras: withdrawable
 * (default false), dataset_index (default 0) and tid (default R.string.app_name). It then casts
 * the cached packet for that index from QuoteNavigator to a TradeQuery and builds the list rows
 * from it. withdrawable chooses the context menu, and one dialog listener type serves both confirm
 * and cancel.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.FuturesDetailClickListener;
import unnamed.DetailDialogListener;
import unnamed.DetailHandler;
import unnamed.MenuItemData;
import unnamed.QuoteNavigator;
import unnamed.ViewBuilder;

public class FuturesDetailActivity extends TradeAbstractListActivity {
	private TradeQuery tradeQuery;
	private int datasetIndex;

	private View.OnClickListener clickListener = new FuturesDetailClickListener(this);
	/**
	 * Created during construction, before initView, so it is available as soon as the activity
	 * exists.
	 */
	private Handler handler = new DetailHandler(this);

	private int titleResId;
	
	@Override
	public CharSequence getTitleName() {
		// titleResId is 0 until initView reads the tid extra.
		return getResources().getString(titleResId);
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.winner_detail_activity);

		Intent intent = getIntent();
		withdrawable = intent.getBooleanExtra("withdrawable", false);
		datasetIndex = intent.getIntExtra("dataset_index", 0);
		titleResId = intent.getIntExtra("tid", R.string.app_name);

		// The cached packet is cast to TradeQuery, so the entry at datasetIndex must hold one.
		tradeQuery = (TradeQuery) QuoteNavigator.getCachedPacket(datasetIndex);
		setListAdapter(ViewBuilder.createTradeDetailRows(this.getApplicationContext(),
				tradeQuery));

		setContextMenu(clickListener);
	}

	/**
	 * Declared after use but initialised during construction; initView then overwrites it from the
	 * intent.
	 */
	private boolean withdrawable=false;
	
	@Override
	protected List<MenuItemData> getContextMenuItems() {
		if (withdrawable) {
			return MenuUtils.getMarginMenus();
		}
		return super.getContextMenuItems();
	}
	
	@Override
	public DialogInterface.OnClickListener getConfirmListener() {
		return new DetailDialogListener(this);
	}
	
	@Override
	public DialogInterface.OnClickListener getCancelListener() {
		// Cancel gets a new listener of the same type as confirm.
		return getConfirmListener();
	}

	public static Handler getHandler(FuturesDetailActivity futuresDetailActivity) {
		return futuresDetailActivity.handler;
	}

	public static TradeQuery getTradeQuery(FuturesDetailActivity futuresDetailActivity) {
		return futuresDetailActivity.tradeQuery;
	}
}
