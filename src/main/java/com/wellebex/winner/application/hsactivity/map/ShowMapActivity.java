/*
 * Shows a map page bundled in the app's assets inside a WebView, with JavaScript and built-in zoom
 * controls enabled. The screen title is 网点位置.
 */
package com.wellebex.winner.application.hsactivity.map;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.hazq.R;

public class ShowMapActivity extends AbstractActivity {

	private WebView mapWebView;
	
	private String longitude = "116.404";  //经度
	private String latitude = "39.915";   //纬度
	
	@Override
	public void initContent(Bundle savedInstanceState) {
		setContentView(R.layout.map_showmap_activity);
		
		mapWebView = (WebView) findViewById(R.id.mapWebview);
		
		mapWebView.getZoomControls();
		WebSettings webSettings = mapWebView.getSettings();
		// JavaScript is enabled for the map page's own scripts; no Java object is bridged to them.
		webSettings.setJavaScriptEnabled(true);
		// Turns on the WebView's own zoom handling through its settings.
		webSettings.setBuiltInZoomControls(true);
		
		// Loaded after the settings are applied, so the page's scripts can run on the first load.
		mapWebView.loadUrl("file:///android_asset/html/map_baidu.html");
	}

	
	@Override
	public CharSequence getTitleName() {
		return "网点位置";
	}


}
