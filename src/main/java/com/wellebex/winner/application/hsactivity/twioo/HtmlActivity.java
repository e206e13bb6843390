/*
 * Shows a web page in a WebView inside the app's AbstractActivity frame. initContent takes the URL
 * and title from the launching Intent, or falls back to the field defaults, and then loads the
 * page. The title it settles on is what getTitleName later reports. HtmlBackClickListener is given
 * this activity to handle the home button.
 */
package com.wellebex.winner.application.hsactivity.twioo;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.HtmlBackClickListener;
import unnamed.HtmlWebViewClient;
import unnamed.MenuItemData;

public class HtmlActivity extends com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity {

    private WebView webView;

    private String defaultUrl = "http://www.portal.example/wap/index.ftl";//默认页面

    private String defaultTitle = "\u63a8\u54e6\u793e\u533a";

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.html_activity);
        webView = (WebView) findViewById(R.id.help_contents);

        // Page navigation is handled by an HtmlWebViewClient, which receives this activity.
        webView.setWebViewClient(new HtmlWebViewClient(this, null));
        webView.getZoomControls();
        webView.getSettings().setBuiltInZoomControls(true);


        // Both extras are optional: a missing title keeps defaultTitle, and a missing URL loads
        // defaultUrl.
        String url = getIntent().getStringExtra("key_url");
        String titleExtra = getIntent().getStringExtra("activity_title_key");
        if (null != titleExtra) {
            defaultTitle = titleExtra;
        }
        if (null == url) {
            url = defaultUrl;
        }

        webView.loadUrl(url);

        setContextMenu((View.OnClickListener) null);

    }


    // 供外部监听器访问 WebView
    public static WebView getWebView(HtmlActivity activity) {
        // This is a static accessor because webView is private; it returns null if initContent has
        // not run yet.
        return activity.webView;
    }

    @Override
    protected View.OnClickListener getHomeClickListener() {
        return new HtmlBackClickListener(HtmlActivity.this);
    }

    @Override
    public CharSequence getTitleName() {
        return defaultTitle;
    }

    @Override
    public AdapterView.OnItemClickListener getMenuItemListener() {
        // No item click listener is supplied for the tablet menu items returned below.
        return null;
    }

    @Override
    public List<MenuItemData> getMenuItems() {
        return MenuUtils.getTabletMenus();
    }

    @Override
    protected List<MenuItemData> getContextMenuItems() {
        return MenuUtils.getWebMenus();
    }

}
