package com.wellebex.winner.application.hsactivity.info.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.base.activity.NewAbstractListActivity;
import com.wellebex.winner.hazq.R;

import unnamed.InfoSerialsHandler;
import unnamed.InfoSerialsItemClickListener;
import unnamed.TextLineBuffer;
import unnamed.TradeRequestHelper;

/**
 * 显示模板中各种文章的展示类。
 * 
 */

public class InfoSerialsActivity extends NewAbstractListActivity {

	/**
	 * Service number from the intent; every page request sends it. It becomes null if the extra is
	 * missing.
	 */
	private String serviceNo = "";
	private String title = "";

	/**
	 * Row keys per page index; the current index and the dirty flag decide where next and previous
	 * go.
	 */
	private TextLineBuffer pager = new TextLineBuffer();

	public static TextLineBuffer getPager(InfoSerialsActivity instance) {
		return instance.pager;
	}

	private Handler handler = new InfoSerialsHandler(this);

	@Override
	public void loadPage() {

		// Going forward only happens while the buffer is marked dirty; otherwise this is taken as
		// the last page.
		if (pager.isDirty()) {
			// Neither loadPage nor refresh changes the current index; they only pick the row key
			// of the neighbouring page.
			int index = pager.getCurrentIndex();
			// 增加序列
			index++;
			requestPage(pager.getLine(index));
		} else {
			showPageLimit(true);
		}
	}

	@Override
	public void initContent(Bundle arguments) {
		setContentView(R.layout.info_serial_activity);
		Intent intent = getIntent();
		serviceNo = intent.getStringExtra("info_service");
		title = intent.getStringExtra("activity_title_key");
		setItemClickListener(itemClickListener);
		pager.setCurrentIndex(0);
		requestPage(pager.getLine(0));
	}

	private AdapterView.OnItemClickListener itemClickListener = new InfoSerialsItemClickListener(this);

	protected void showPageLimit(boolean next) {
		if (next) {
			showMessage("已经是最后一页了");
		} else {
			showMessage("已经是第一页了");
		}
	}

	public void requestPage(String rowKey) {
		showLoading();
		// + 1 : 多取一项来判断
		TradeRequestHelper.querySerialNoInfo(serviceNo, rowKey,
				pager.getCapacity() + 1, handler);
	}

	@Override
	public CharSequence getTitleName() {
		return title == null ? super.getTitleName() : title;
	}

	@Override
	public void refresh() {
		int index = pager.getCurrentIndex();
		// Index 0 or below is the first page, so going back only shows a message.
		if (index <= 0) {
			showPageLimit(false);
		} else {
			--index;
			requestPage(pager.getLine(index));
		}
	}
}
