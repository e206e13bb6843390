/*
 * The configuration screen for the home-screen stock widget. It reads the widget id from the
 * launching Intent, shows the stock code kept in private shared preferences, and leaves saving to
 * WidgetConfigClickListener. The static pair getSavedStockCode and saveStockCode read and write
 * that single preference key. When nothing has been saved, the built-in default code is returned.
 */
package com.wellebex.winner.application.widget;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.wellebex.winner.hazq.R;

import unnamed.WidgetConfigClickListener;

public class StockAppWidgetConfigure extends Activity {

	/**
	 * Public like stockCodeEdit; it stays INVALID_APPWIDGET_ID when the Intent lacks the extra or
	 * has no extras at all.
	 */
	public int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

	public EditText stockCodeEdit;


	View.OnClickListener saveClickListener = new WidgetConfigClickListener(
			this);

	/**
	 * 
	 * 描述信息：缺省推荐的代码
	 */
	private static final String DEFALUT_STOCK_CODE = "600570";

	public static final String PREF = "wellebex.StockAppWidgetConfigure";

	private static final String PREF_STOCK_CODE = "STOCK_CODE";

	public static String getSavedStockCode(Context context) {

		SharedPreferences sp = context.getSharedPreferences(StockAppWidgetConfigure.PREF,
				Context.MODE_PRIVATE);

		// Returns DEFALUT_STOCK_CODE when the key has never been written.
		return sp.getString(PREF_STOCK_CODE, DEFALUT_STOCK_CODE);
	}

	public static void saveStockCode(Context context, String stockCode) {

		SharedPreferences.Editor editor = context.getSharedPreferences(
				StockAppWidgetConfigure.PREF, Activity.MODE_PRIVATE).edit();
		editor.putString(PREF_STOCK_CODE, stockCode);
		// commit writes synchronously, so the value is stored by the time the call returns.
		editor.commit();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 设置为“取消”的状态。如果通过back键退出，表示取消。
		setResult(RESULT_CANCELED);

		setContentView(R.layout.widget_config_activity);

		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		if (extras != null) {
			appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
					AppWidgetManager.INVALID_APPWIDGET_ID);
		}

		// 如果配置页对应“无效”的appid，则直接结束掉activity,此时widget也就无法显示到桌面中。
		if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
			 // finish does not return, so the rest of onCreate still runs after it.
			 finish();
		}

		stockCodeEdit = (EditText) findViewById(R.id.appwidget_stock_code);

		findViewById(R.id.appwidget_stock_save_button).setOnClickListener(saveClickListener);

		// The field is filled with the saved code, or with the default when none is stored.
		stockCodeEdit.setText(StockAppWidgetConfigure.getSavedStockCode(StockAppWidgetConfigure.this));
		
	}

}
