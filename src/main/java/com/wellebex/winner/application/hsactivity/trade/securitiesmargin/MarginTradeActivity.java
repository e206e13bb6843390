/*
 * Builds the margin-trading menu screen. It has a five-tab strip over a shared container, plus a
 * separate bank-transfer panel that replaces the tabs when shown. currentViewIndex records which
 * section is on screen. It is read from the intent in initContent, picks the first menu in
 * initViews, and drives getTitleName and getContextMenuItems. Each show method sets the index,
 * empties its layout and rebuilds the entries, keeping only those whose config key tradeInfo
 * reports as enabled. The public static helpers let the separate listener and handler classes
 * switch sections and read tradeInfo. tradeInfo must be assigned before initViews, because
 * building any tab menu reads it.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.widget.HsTabView;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.BankTransferRequest;
import unnamed.MarginExitDialogListener;
import unnamed.MarginTradeClickListener;
import unnamed.MarginTradeClickListener2;
import unnamed.MarginTradeHandler;
import unnamed.MarginTradeMenuListener;
import unnamed.MenuConfigParser;
import unnamed.MenuHost;
import unnamed.MenuItemData;
import unnamed.MarginTradeNoOpDialogListener;
import unnamed.TextSelectionCallback;
import unnamed.ViewBuilder;

public class MarginTradeActivity extends TradeAbstractActivity implements MenuHost {
	private HsTabView tabView;
	private MenuConfigParser tradeInfo;
	/**
	 * Holds one of the VIEWINDEX values; it starts at general so a fresh instance shows the
	 * general menu.
	 */
	private int currentViewIndex = 1;
	private static final int VIEWINDEX_GENERAL = 1;
	private static final int VIEWINDEX_FINANCE = 2;
	private static final int VIEWINDEX_STOCK = 3;
	private static final int VIEWINDEX_COLLATERAL = 4;
	private static final int VIEWINDEX_VARIETY = 5;
	private static final int VIEWINDEX_BANK = 6;
	/**
	 * Both layouts stay null until initViews looks them up, so no show method may run before
	 * initContent.
	 */
	private LinearLayout containerLayout = null;
	private LinearLayout bankLayout = null;
	private View.OnClickListener tabClickListener = new MarginTradeClickListener(this);
	
	private View.OnClickListener itemClickListener = new MarginTradeClickListener2(this);

	private final TextSelectionCallback tabChangeListener = new MarginTradeMenuListener(this);

	/**
	 * The only tab menu that calls showTabLayout, so it is the way back from the bank panel. When
	 * the tabs were hidden, showTabLayout also reselects tab 0 and sets the index to general
	 * again.
	 */
	private void showGeneralMenu() {
		currentViewIndex = VIEWINDEX_GENERAL;
		showTabLayout();
		containerLayout.removeAllViews();
		// Items appear in call order, not key order, and any key tradeInfo disables is left out,
		// so the menu can be shorter than nine rows.
		addMenuItem(containerLayout, R.drawable.jiaoyi_buy, "1-21-9-1-1");
		addMenuItem(containerLayout, R.drawable.jiaoyi_sell, "1-21-9-1-2");
		addMenuItem(containerLayout, R.drawable.jiaoyi_che, "1-21-9-1-5");
		addMenuItem(containerLayout, R.drawable.jiaoyi_search, "1-21-9-1-6");
		addMenuItem(containerLayout, R.drawable.jiaoyi_search, "1-21-9-1-8");
		addMenuItem(containerLayout, R.drawable.jiaoyi_search, "1-21-9-1-9");
		addMenuItem(containerLayout, R.drawable.jiaoyi_search, "1-21-9-1-7");
		addMenuItem(containerLayout, R.drawable.jiaoyi_search, "1-21-9-1-10");
		addMenuItem(containerLayout, R.drawable.jiaoyi_search, "1-21-9-1-11");
		setTitleText(getTitleName().toString());
	}

	/**
	 * Unlike showGeneralMenu, this and the next three menus do not touch tab or bank visibility;
	 * they only refill containerLayout, which is already showing.
	 */
	private void showFinancingMenu() {
		currentViewIndex = VIEWINDEX_FINANCE;
		containerLayout.removeAllViews();
		addMenuItem(containerLayout, R.drawable.rr_rzmr, "1-21-9-2-1");
		addMenuItem(containerLayout, R.drawable.rr_mqhk, "1-21-9-2-2");
		addMenuItem(containerLayout, R.drawable.rr_zjhk, "1-21-9-2-3");
		addMenuItem(containerLayout, R.drawable.jiaoyi_search, "1-21-9-2-4");
		addMenuItem(containerLayout, R.drawable.jiaoyi_search, "1-21-9-2-5");
		addMenuItem(containerLayout, R.drawable.jiaoyi_search, "1-21-9-2-6");
		setTitleText(getTitleName().toString());
	}

	private void showShortSellMenu() {
		currentViewIndex = VIEWINDEX_STOCK;
		containerLayout.removeAllViews();
		addMenuItem(containerLayout, R.drawable.rr_rqmc, "1-21-9-3-1");
		addMenuItem(containerLayout, R.drawable.rr_mqhq, "1-21-9-3-2");
		addMenuItem(containerLayout, R.drawable.rr_zjhq, "1-21-9-3-3");
		addMenuItem(containerLayout, R.drawable.jiaoyi_search, "1-21-9-3-4");
		addMenuItem(containerLayout, R.drawable.jiaoyi_search, "1-21-9-3-5");
		addMenuItem(containerLayout, R.drawable.jiaoyi_search, "1-21-9-3-6");
		setTitleText(getTitleName().toString());
	}

	private void showCollateralMenu() {
		currentViewIndex = VIEWINDEX_COLLATERAL;
		containerLayout.removeAllViews();
		addMenuItem(containerLayout, R.drawable.rr_dbphz, "1-21-9-4-1");
		addMenuItem(containerLayout, R.drawable.rr_dbpfh, "1-21-9-4-2");
		addMenuItem(containerLayout, R.drawable.jiaoyi_search, "1-21-9-4-5");
		addMenuItem(containerLayout, R.drawable.jiaoyi_che, "1-21-9-4-3");
		addMenuItem(containerLayout, R.drawable.jiaoyi_search, "1-21-9-4-4");
		setTitleText(getTitleName().toString());
	}

	/**
	 * Display order differs from key numbering: for example, key 5-6 is placed second, before 5-2.
	 */
	private void showOtherTradeMenu() {
		currentViewIndex = VIEWINDEX_VARIETY;
		containerLayout.removeAllViews();
		addMenuItem(containerLayout, R.drawable.jiaoyi_search, "1-21-9-5-1");
		addMenuItem(containerLayout, R.drawable.jiaoyi_search, "1-21-9-5-6");
		addMenuItem(containerLayout, R.drawable.jiaoyi_search, "1-21-9-5-2");
		addMenuItem(containerLayout, R.drawable.jiaoyi_search, "1-21-9-5-3");
		addMenuItem(containerLayout, R.drawable.jiaoyi_search, "1-21-9-5-9");
		addMenuItem(containerLayout, R.drawable.jiaoyi_search, "1-21-9-5-8");
		addMenuItem(containerLayout, R.drawable.jiaoyi_search, "1-21-9-5-5");
		addMenuItem(containerLayout, R.drawable.jiaoyi_search, "1-21-9-5-4");
		addMenuItem(containerLayout, R.drawable.jiaoyi_search, "1-21-9-5-7");
		addMenuItem(containerLayout, R.drawable.jiaoyi_search, "1-21-9-5-10");
		addMenuItem(containerLayout, R.drawable.jiaoyi_search, "1-21-9-5-11");
		addMenuItem(containerLayout, R.drawable.jiaoyi_search, "1-21-9-5-12");
		addMenuItem(containerLayout, R.drawable.jiaoyi_search, "1-21-9-5-13");
		if (tradeInfo.isEnabled("1-21-9-5-10")) {
		}
		setTitleText(getTitleName().toString());
	}

	/**
	 * The bank panel is built from string resources, not config keys, so it never consults
	 * tradeInfo. It holds four rows, or five when the history option is on.
	 */
	private void showBankTransferMenu() {
		currentViewIndex = VIEWINDEX_BANK;
		showBankLayout();
		bankLayout.removeAllViews();
		bankLayout.addView(ViewBuilder.createMenuItem(R.drawable.jiaoyi_sjmr, R.string.st_banktostock, this, itemClickListener));
		bankLayout.addView(ViewBuilder.createMenuItem(R.drawable.jiaoyi_sjmc, R.string.st_stocktobank, this, itemClickListener));
		bankLayout.addView(ViewBuilder.createMenuItem(R.drawable.jiaoyi_adngrizhuanzhang, R.string.st_curDayturnflow, this, itemClickListener));
		// The history transfer row is added only when the config value is exactly 1; any other
		// value, including 0, leaves it out.
		if (1 == WinnerApplication.getInstance().getParamConfig().getConfigInt("history_transfer_flow"))
			bankLayout.addView(ViewBuilder.createMenuItem(R.drawable.jiaoyi_adngrizhuanzhang, R.string.st_histurnflow, this, itemClickListener));
		bankLayout.addView(ViewBuilder.createMenuItem(R.drawable.jiaoyi_search, R.string.st_bankbalance, this, itemClickListener));
		setTitleText(getTitleName().toString());
		// Asks for a new layout pass after the rows are swapped, so the panel resizes to the new
		// row count.
		bankLayout.requestLayout();
	}

	/**
	 * Receives the replies to the account and customer-info queries sent from initContent.
	 */
	private Handler uiHandler = new MarginTradeHandler(this);

	private void initViews() {
		containerLayout = (LinearLayout) findViewById(R.id.linear_layout_container);
		bankLayout = (LinearLayout) findViewById(R.id.bank_layout);
		tabView = (HsTabView) findViewById(R.id.tabview);
		tabView.setTabHeight(40);
		// All five tabs point at the same scroll view, so changing tabs does not swap containers;
		// the menu inside containerLayout is rebuilt instead.
		tabView.addTab(R.string.margin_general_trade_btn, R.id.container_scrollview);
		tabView.addTab(R.string.margin_financing_trade_btn, R.id.container_scrollview);
		tabView.addTab(R.string.margin_shortsell_trade_btn, R.id.container_scrollview);
		tabView.addTab(R.string.margin_collater_transfer_btn, R.id.container_scrollview);
		tabView.addTab(R.string.margin_other_trade_btn, R.id.container_scrollview);
		// Picks the first section from the index read out of the intent. Values 2 to 6 choose
		// their own menu; 1 or any unknown value falls through to the general menu.
		if (currentViewIndex == VIEWINDEX_FINANCE) {
			showFinancingMenu();
		} else if (currentViewIndex == VIEWINDEX_STOCK) {
			showShortSellMenu();
		} else if (currentViewIndex == VIEWINDEX_COLLATERAL) {
			showCollateralMenu();
		} else if (currentViewIndex == VIEWINDEX_VARIETY) {
			showOtherTradeMenu();
		} else if (currentViewIndex == VIEWINDEX_BANK) {
			showBankTransferMenu();
		} else {
			showGeneralMenu();
		}
		// Set last, after the first menu has been built.
		tabView.setTabListener(tabChangeListener);
	}

	/**
	 * When the key is disabled, nothing is added. When enabled, the row's label comes from
	 * tradeInfo.getItemName, and the key itself is passed along with the click listener.
	 */
	private void addMenuItem(LinearLayout layout, int resId, String configKey) {

		if (tradeInfo.isEnabled(configKey)) {
			layout.addView(ViewBuilder.createTaggedMenuItem(configKey, resId, tradeInfo.getItemName(configKey), this, itemClickListener));
		}

	}

	@Override
	public void initContent(Bundle savedInstanceState) {
		// The content view has to be set before initViews can find any widgets.
		setContentView(R.layout.margin_trade_main_activity);
		// Accounts and customer info are requested only when the current session lacks them;
		// replies go to uiHandler.
		if (WinnerApplication.getInstance().getTradeManager().getCurrentSession().getStockAccounts() == null) {
			BankTransferRequest.queryAccountByType(uiHandler, 3);
		}
		if (WinnerApplication.getInstance().getTradeManager().getCurrentSession().getCustomerInfo() == null) {
			BankTransferRequest.queryCustomerInfo(uiHandler);
		}
		// An intent without the extra opens the general section.
		currentViewIndex = getIntent().getIntExtra("trade_view_index", VIEWINDEX_GENERAL);
		// Must come before initViews, since addMenuItem calls tradeInfo on every entry.
		tradeInfo = WinnerApplication.getInstance().getMenuConfigParser();
		initViews();
	}

	@Override
	public CharSequence getTitleName() {
		String title;
		// Case numbers equal the VIEWINDEX constants. Any other index gets the generic margin
		// title, so a bad intent value still yields a title.
		switch (currentViewIndex) {
		case 1:
			title = "普通交易";
			break;
		case 2:
			title = "融资交易";
			break;
		case 3:
			title = "融券交易";
			break;
		case 4:
			title = "担保品管理";
			break;
		case 5:
			title = "其它交易";
			break;
		case 6:
			title = "银证转账";
			break;
		default:
			title = "融资融券";
			break;
		}
		return title;
	}

	@Override
	public AdapterView.OnItemClickListener getMenuItemListener() {
		return null;
	}
	
	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getTitleMenus(this);
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		// Index 6 is the bank panel, which gets the "bank" menu set; all other sections share the
		// "margin" set.
		if (currentViewIndex == 6) {
			return MenuUtils.getMenusByName("bank");
		}
		return MenuUtils.getMenusByName("margin");
	}

	@Override
	public DialogInterface.OnClickListener getConfirmListener() {
		return new MarginExitDialogListener(this);
	}

	@Override
	public DialogInterface.OnClickListener getCancelListener() {
		return new MarginTradeNoOpDialogListener(this);
	}

	/**
	 * True only when "margin_guarantee_submit" is 0 and the session has no normal account. With
	 * the setting at 0 and no normal account this gives true; with the setting at 1 it gives false
	 * whatever the account state.
	 */
	public boolean isCollateralInLoginRequired() {
		return WinnerApplication.getInstance().getParamConfig().getConfigInt("margin_guarantee_submit") == 0 ? WinnerApplication.getInstance().getTradeManager().getCurrentSession().getNormalAccount() == null : false;
	}

	/**
	 * Same rule as isCollateralInLoginRequired, but keyed on "margin_guarantee_back".
	 */
	public boolean isCollateralOutLoginRequired() {
		return WinnerApplication.getInstance().getParamConfig().getConfigInt("margin_guarantee_back") == 0 ? WinnerApplication.getInstance().getTradeManager().getCurrentSession().getNormalAccount() == null : false;
	}

	/**
	 * These static entry points let the listener and handler classes reach the private methods.
	 * callShowGeneralMenu and showGeneralTrade both end in showGeneralMenu.
	 */
	public static void callShowGeneralMenu(MarginTradeActivity activity) {
		activity.showGeneralMenu();
	}

	public static void callShowOtherTradeMenu(MarginTradeActivity activity) {
		activity.showOtherTradeMenu();
	}

	public static void callShowBankTransferMenu(MarginTradeActivity activity) {
		activity.showBankTransferMenu();
	}

	public static void callShowTabLayout(MarginTradeActivity activity) {
		activity.showTabLayout();
	}

	public static void showGeneralTrade(MarginTradeActivity activity) {
		activity.showGeneralMenu();
	}

	public static void showFinancingTrade(MarginTradeActivity activity) {
		activity.showFinancingMenu();
	}

	public static void showShortSellTrade(MarginTradeActivity activity) {
		activity.showShortSellMenu();
	}

	public static void showCollateralTransfer(MarginTradeActivity activity) {
		activity.showCollateralMenu();
	}

	public static void showOtherTrade(MarginTradeActivity activity) {
		activity.showOtherTradeMenu();
	}

	/**
	 * Returns null if called before initContent has assigned tradeInfo.
	 */
	public static MenuConfigParser getMenuConfig(MarginTradeActivity activity) {
		return activity.tradeInfo;
	}

	/**
	 * Hides the tabs and shows the bank panel; tabClickListener is handed to setContextMenu here
	 * as well.
	 */
	private void showBankLayout() {
		tabView.setVisibility(View.GONE);
		bankLayout.setVisibility(View.VISIBLE);
		setContextMenu(tabClickListener);
	}

	/**
	 * The reset runs only when the tabs were hidden, that is, when leaving the bank panel.
	 * Selecting tab 0 and setting the index to general keep the highlighted tab in step with the
	 * general menu that follows.
	 */
	private void showTabLayout() {
		if (tabView.getVisibility() != View.VISIBLE) {
			tabView.setVisibility(View.VISIBLE);
			bankLayout.setVisibility(View.GONE);
			tabView.selectTab(0);
			currentViewIndex = VIEWINDEX_GENERAL;
		}
		setContextMenu(tabClickListener);
	}

}
