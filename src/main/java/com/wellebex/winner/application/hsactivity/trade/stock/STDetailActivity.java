/*
 * Shows the fields of one record from a cached trade reply as a list of rows. The record is
 * located by the "dataset_index" intent extra, and the screen's behaviour depends on the static
 * MODE_READ, which the list screens set before they open it. In order or cancel mode, tapping a
 * row goes through DetailClickListener, and the cancel-confirmation dialog uses this class's
 * prompt and listeners, whose result arrives on handler. buildCodeRequest turns the record's stock
 * code into a quote request for the other classes.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.DetailCancelConfirmListener;
import unnamed.DetailCancelResultHandler;
import unnamed.DetailClickListener;
import unnamed.DetailDialogCancelListener;
import unnamed.MenuItemData;
import unnamed.QuoteItem;
import unnamed.QuoteNavigator;
import unnamed.ViewBuilder;

public class STDetailActivity extends TradeAbstractListActivity {
	/**
	 * A mutable static shared by every instance; initContent compares it with MODE_ORDER and
	 * MODE_CANCEL, which are also non-final.
	 */
	public static int MODE_READ = 0;
	public static int MODE_ORDER = 1;
	public static int MODE_CANCEL = 2;
	public static int MODE_EXTRA = 3;
	public static final int TYPE_TODAY_ENTRUST = 1;
	public static final int TYPE_HIS_ENTRUST = 2;
	/** The list that opened this screen last (TYPE_*); set by the ETF entrust lists. */
	public static int queryType;
	private View.OnClickListener itemClickListener = new DetailClickListener(
			this);
	/**
	 * 正在操作的对象在数据包中的索引位置
	 */
	private int dataSetIndex;
	private int titleResId;
	private TradeQuery query;
	/**
	 * Receives the result of the cancel request confirmed through DetailCancelConfirmListener.
	 */
	public Handler handler = new DetailCancelResultHandler(this);

	/**
	 * Moves the cached reply's cursor to the open record and copies only its stock_code into a new
	 * CodeInfo; no other field is set on the request.
	 */
	private QuoteItem buildCodeRequest() {
		query.setIndex(dataSetIndex);
		String stockCode = query.getInfoByParam("stock_code");
		QuoteItem requestPacket = new QuoteItem();
		CodeInfo codeInfo = new CodeInfo();
		codeInfo.setCode(stockCode);
		requestPacket.setCodeInfo(codeInfo);
		return requestPacket;
	}

	@Override
	public void initContent(Bundle savedInstanceState) {
		setContentView(R.layout.winner_detail_activity);
		getDataListView().setOnCreateContextMenuListener(this);
		getDataListView().setEmptyView(findViewById(R.id.empty));
		getDataListView().setTextFilterEnabled(false);
		getDataListView().requestFocus();
		getDataListView().requestFocusFromTouch();

		// Row clicks are only wired in order or cancel mode; any other mode passes a null
		// listener.
		if (MODE_READ == MODE_ORDER || MODE_READ == MODE_CANCEL)
			setContextMenu(itemClickListener);
		else
			setContextMenu((View.OnClickListener) null);

		Intent intent = getIntent();
		// A missing extra falls back to 0, and the same index is used both to fetch the cached
		// packet and to pick the row in buildCodeRequest.
		dataSetIndex = intent.getIntExtra("dataset_index", 0);
		query = (TradeQuery) QuoteNavigator
				.getCachedPacket(dataSetIndex);
		setListAdapter(ViewBuilder.createTradeDetailRows(
				getApplicationContext(), query));
		// Falls back to the generic detail title when the caller gives no "tid".
		titleResId = intent.getIntExtra("tid",
				R.string.stock_detail_activity_title);
	}

	@Override
	public CharSequence getTitleName() {
		return getResources().getString(titleResId);
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		// No options menu and no extra menu items are offered on this screen.
		return null;
	}

	@Override
	protected List<MenuItemData> getExtraMenuItems() {
		return null;
	}

	@Override
	public String getPromptText() {
		// Prompt text for the cancel-order confirmation, paired with the confirm and cancel
		// listeners below.
		return "确认撤单？";
	}

	@Override
	public DialogInterface.OnClickListener getConfirmListener() {
		return new DetailCancelConfirmListener(this);
	}

	@Override
	public DialogInterface.OnClickListener getCancelListener() {
		return new DetailDialogCancelListener(this);
	}

	public static QuoteItem getCodeRequest(STDetailActivity stDetailActivity) {
		return stDetailActivity.buildCodeRequest();
	}

	public static TradeQuery getQuery(STDetailActivity stDetailActivity) {
		return stDetailActivity.query;
	}
}
