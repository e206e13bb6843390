package com.wellebex.winner.application.hsactivity.help;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.widget.HsTabView;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.CallClickListener;
import unnamed.HelpClickListener;
import unnamed.MenuItemData;
import unnamed.ThemeFactory;
import unnamed.ThemeStyle;

public class HelpActivity extends AbstractActivity {

	private TextView serverVersionTx;
	private TextView clientVersionTx;
	private TextView allRightsTx;
	private TextView aboutTx;
	private TextView disclaimerTx;
	private WebView helpWebView;
	private TextView customerCenterTx;
	View aboutView;
	View customerCenterView;
	View disclaimerView;
	View shortcutView;
	private Button callBtn;
	private String serverVersion;
	private String clientVersion;
	private String copyRight;
	private String aboutText;
	private String disclaimer;
	private String servicesTelephone;
	private String servicesHelp;
	ThemeFactory tabFactory;
	ThemeStyle tabController;

	private int tabIndex = 0;

	private static String shortcutUrl = "file:///android_asset/shortcut_key.html";

	/**
	 * @see AbstractActivity#getTitleName()
	 */
	@Override
	public CharSequence getTitleName() {
		return "帮助";
	}

	private void loadDisclaimer() {
		disclaimer = getWinnerApp().getQuoteManager().getValue("disclaimer");
	}

	private void showDisclaimer() {
		disclaimerTx.setText(disclaimer);
	}

	private void loadShortcutPage() {

		helpWebView.getSettings().setSupportZoom(true);
		helpWebView.loadUrl(shortcutUrl);
	}

	/**
	 * These keys are used exactly as spelled here and must match the entries held by the quote
	 * manager, or the customer-center pane shows whatever getValue returns for a missing key.
	 */
	private void loadServices() {
		servicesTelephone = getWinnerApp().getQuoteManager().getValue("sercices_telephone");
		servicesHelp = getWinnerApp().getQuoteManager().getValue("serveices_help");
	}

	private void showCustomerCenter() {

		callBtn.setOnClickListener(callListener);
		// String concatenation turns a null number into the text "null", so the hotline label
		// always gets some text even if loadServices found nothing.
		callBtn.setText("热线：" + servicesTelephone);
		customerCenterTx.setText(servicesHelp);
	}

	/**
	 * Static accessor that lets other classes read the hotline number; it holds nothing until
	 * initContent has run loadServices.
	 */
	public static String getServicesTelephone(HelpActivity activity) {
		return activity.servicesTelephone;
	}

	private View.OnClickListener shortcutListener = new HelpClickListener(this);

	/**
	 * Field initializers run when the activity is constructed, so this listener already exists
	 * when initContent reaches showCustomerCenter and attaches it to the call button.
	 */
	private View.OnClickListener callListener = new CallClickListener(this);

	/**
	 * Order matters. initView must run first because it binds every view field the
	 * later show* calls use. Each load* must come before its show*, or the view receives null.
	 */
	@Override
	public void initContent(Bundle savedInstanceState) {
		setContentView(R.layout.helpnew);

		// 设置右侧context菜单
		setContextMenu((View.OnClickListener) null);

		initView();
		initTabs();
		loadServices();
		showCustomerCenter();
		loadDisclaimer();
		showDisclaimer();
		loadShortcutPage();
		loadVersionInfo();
		showVersionInfo();
	}

	/**
	 * Every lookup is against the helpnew layout, so this only works after setContentView in
	 * initContent; called earlier, findViewById returns null and the later show steps would fail.
	 */
	private void initView() {
		shortcutView = findViewById(R.id.help_shortcut);
		aboutView = findViewById(R.id.help_about);
		customerCenterView = findViewById(R.id.help_customer_center);
		disclaimerView = findViewById(R.id.help_disclaimer);

		serverVersionTx = (TextView) findViewById(R.id.help_server_version_tx);
		clientVersionTx = (TextView) findViewById(R.id.help_client_version_tx);
		allRightsTx = (TextView) findViewById(R.id.help_all_rights_reserved_tx);
		aboutTx = (TextView) findViewById(R.id.help_about_tx);
		disclaimerTx = (TextView) findViewById(R.id.disclaimer_content_tx);
		helpWebView = (WebView) findViewById(R.id.helpWebView);

		callBtn = (Button) findViewById(R.id.help_callbtn);
		customerCenterTx = (TextView) findViewById(R.id.help_customer_center_tx);
	}

	/**
	 * Each addTab ties a label to one of the pane ids also looked up in initView; tab 0, the
	 * customer center, is the one selected when the screen opens.
	 */
	private void initTabs() {
		tabFactory = new ThemeFactory(this);
		tabController = tabFactory.createStyle(2);

		HsTabView tabView = (HsTabView) findViewById(R.id.tabview);
		tabView.addTab("客服中心", R.id.help_customer_center);
		tabView.addTab("免责声明", R.id.help_disclaimer);
		tabView.addTab("关于", R.id.help_about);
		tabView.addTab("快捷", R.id.help_shortcut);
		tabView.selectTab(0);
		tabView.setTabHeight(32);
	}

	/**
	 * Reads the four about-pane strings; showVersionInfo puts fixed labels in front of three of
	 * them and shows the about text without a label.
	 */
	private void loadVersionInfo() {
		serverVersion = getWinnerApp().getQuoteManager().getValue("version_server");
		clientVersion = getWinnerApp().getQuoteManager().getValue("version_client");
		copyRight = getWinnerApp().getQuoteManager().getValue("copy_right");
		aboutText = getWinnerApp().getQuoteManager().getValue("about");
	}

	private void showVersionInfo() {
		serverVersionTx.setText("服务器内部版本号：" + serverVersion);
		clientVersionTx.setText("客户端版本号: " + clientVersion);
		allRightsTx.setText("版权所有: " + copyRight);
		aboutTx.setText(aboutText);
	}

	/**
	 * @see AbstractActivity#getMenuItems()
	 */
	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getHelpMenus();
	}

	/**
	 * The context menu uses the setting menus, while getMenuItems supplies the help menus for the
	 * main menu.
	 */
	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getSettingMenus();
	}
}
