/*
 * Shows one article: a title, a date and a body fetched from the server. initContent reads the
 * article's identifiers from the intent, applies the saved text size and fills the header. Then it
 * asks TradeRequestHelper for the body, using one of two queries depending on whether the article
 * belongs to a stock. The answer goes to DisplayContentHandler, which reaches the body view
 * through the static getContentView.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.hazq.R;

import unnamed.DisplayContentHandler;
import unnamed.TradeRequestHelper;

/**
 * 文章页面
 */

/**
 * 显示模板中各种文章的展示类。
 * 
 */

public class DisplayContent extends AbstractActivity {

	private TextView contentView;
	private TextView titleView;
	private TextView dateView;
	private String title;
	private String date;
	private String serial;
	/**
	 * cgroup and vcFilePath are read from the intent only for stock articles and stay null
	 * otherwise.
	 */
	private String cgroup;
	private String vcFilePath;
	private boolean isStock;
	private SharedPreferences prefs;

	/**
	 * Lets the outside handler put the fetched body into this page's text view.
	 */
	public static TextView getContentView(DisplayContent instance) {
		return instance.contentView;
	}

	// 通信Handler
	private Handler handler = new DisplayContentHandler(this);


	private void requestContent() {
		// Stock articles need serial, group and file path; other articles are looked up by serial
		// alone.
		if (isStock) {
			TradeRequestHelper.queryStockInfoContent(serial, cgroup,
					vcFilePath, handler);
		} else {
			TradeRequestHelper.queryInfoSerials(serial, handler);
		}
	}

	private void showHeader() {
		// A missing extra leaves that view's layout text as it is.
		if (null != title) {
			titleView.setText(title);
		}
		if (null != date) {
			dateView.setText(date);
		}

	}

	private void applyTextSize() {
		// 通过SharedPreferences获取存储字体大小的内容
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// The size is stored as a string, so it is parsed; with no saved value, "18" is used.
		String textSize = prefs.getString("pref_content_text_size_key",
				"18");
		int size = 18;
		// Text that isn't a number keeps the default: "abc" leaves 18, while "20" gives 20
		// (setTextSize(float) uses sp).
		try {
			size = Integer.valueOf(textSize);
		} catch (NumberFormatException nfe) {
			// no-op
		}
		// 设置字体大小
		contentView.setTextSize(size);
	}

	@Override
	public void initContent(Bundle arguments) {
		setContentView(R.layout.info_displaycontent_activity);
		contentView = (TextView) findViewById(R.id.contentid);
		titleView = (TextView) findViewById(R.id.contentTitle);
		dateView = (TextView) findViewById(R.id.infoDate);

		Intent intent = getIntent();
		title = intent.getStringExtra("content_title_key");
		date = intent.getStringExtra("info_date");

		serial = intent.getStringExtra("info_serial");
		isStock = intent.getBooleanExtra("info_isstock", false);
		if (isStock) {
			cgroup = intent.getStringExtra("info_cgroup");
			vcFilePath = intent.getStringExtra("info_vcfilepath");
		}
		// Must run after the views are found above, because all three steps use them.
		applyTextSize();
		showHeader();
		requestContent();
	}

}
