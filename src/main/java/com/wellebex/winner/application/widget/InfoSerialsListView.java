/*
 * A list view that pages through query results for one code. Requests go through
 * TradeRequestHelper.querySerialNoInfo, and replies are sent to a SerialsHandler. search starts
 * again from page 0, while loadNext and loadPrevious take a start key from the TextLineBuffer by
 * pageIndex and request again. The static helpers let outside classes read the buffer, move
 * pageIndex and show toasts. A cancellable progress dialog is shown before each request and is
 * closed through dismissProgressDialog.
 */
package com.wellebex.winner.application.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.Toast;

import unnamed.CancelDialogListener3;
import unnamed.InfoItemClickListener;
import unnamed.SerialsHandler;
import unnamed.TextLineBuffer;
import unnamed.TradeRequestHelper;

public class InfoSerialsListView extends NewsListView {

	private String infoCode = "";// 当前查询股票代码

	/**
	 * Holds the start keys read by getLine(pageIndex); its capacity also sets how many rows each
	 * request asks for.
	 */
	private TextLineBuffer pager = new TextLineBuffer();
	private int pageIndex;

	private ProgressDialog progressDialog;
	private AdapterView.OnItemClickListener itemClickListener = new InfoItemClickListener(
			this);

	private Handler dataHandler = new SerialsHandler(this);

	public InfoSerialsListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public InfoSerialsListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public static TextLineBuffer getPager(InfoSerialsListView view) {
		return view.pager;
	}

	public static void toast(InfoSerialsListView view, String msg) {
		view.showToast(msg);
	}

	// 返回自增前的页码
	public static int incrementPageIndex(InfoSerialsListView view) {
		// Post-increment: it returns the old page number, so a caller at page 2 gets 2 and leaves
		// pageIndex at 3.
		return view.pageIndex++;
	}

	public static int getPageIndex(InfoSerialsListView view) {
		return view.pageIndex;
	}

	// 返回自减前的页码
	public static int decrementPageIndex(InfoSerialsListView view) {
		// Post-decrement: a caller at page 3 gets 3 and leaves pageIndex at 2.
		return view.pageIndex--;
	}

	@Override
	public void loadPrevious() {
		int previousPageIndex = pageIndex - 2;
		if (previousPageIndex < 0) {
			showPageEdgeMessage(false);
			return;
		}

		String nos = pager.getLine(previousPageIndex);
		loadPage(nos);

	}

	private void showToast(String msg) {
		Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
	}

	protected void showPageEdgeMessage(boolean isLast) {
		if (isLast) {
			showToast("\u5df2\u7ecf\u662f\u6700\u540e\u4e00\u9875\u4e86");
		} else {
			showToast("\u5df2\u7ecf\u662f\u7b2c\u4e00\u9875\u4e86");
		}
	}

	public void loadPage(String no) {

		showProgressDialog();
		// Asks for one row more than the buffer capacity, for example 21 rows for a capacity of
		// 20.
		TradeRequestHelper.querySerialNoInfo(infoCode, no,
				this.pager.getCapacity() + 1, this.dataHandler);

	}

	private void showProgressDialog() {
		// The dialog is built once and reused, and its cancel button is wired to a
		// CancelDialogListener3 holding this view.
		if (null == progressDialog) {
			progressDialog = new ProgressDialog(getContext());
			progressDialog.setMessage("\u52a0\u8f7d\u6570\u636e,\u8bf7\u7a0d\u5019\u2026\u2026");
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(true);
			// 加一个取消的按钮;
			progressDialog.setButton("\u53d6\u6d88", new CancelDialogListener3(this));

		}

		progressDialog.show();
	}

	@Override
	public void loadNext() {
		// Only a dirty pager counts as having another page; otherwise the last-page toast shows.
		if (this.pager.isDirty()) {

			String nos = pager.getLine(pageIndex);
			loadPage(nos);

		} else {
			showPageEdgeMessage(true);
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Runs after the parent has attached its touch, key and scroll listeners, then adds the
		// item click handler.
		setOnItemClickListener(this.itemClickListener);
	}

	public void dismissProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.cancel();
		}
	}

	public void search(String serialNo) {
		this.infoCode = serialNo;// 设置流水号

		showProgressDialog();
		this.pager.clear();
		this.pageIndex = 0;

		markInitialized();// 标注为“已经初始化”

		String nos = pager.getLine(this.pageIndex);
		TradeRequestHelper.querySerialNoInfo(this.infoCode, nos,
				this.pager.getCapacity() + 1, this.dataHandler);

	}

}
