/*
 * Builds the trading menu screen, which switches between stock, fund, bank-transfer, repo,
 * new-third-board, multi-bank and adequacy modes. The mode comes from the intent extra
 * "trade_view_index" in initContent and onNewIntent, or from a menu or listener call into one of
 * the show methods. Each show method sets the title and currentMode, clears contentContainer,
 * shows or hides the filter bar, and refills the container through addMenuButton. addMenuButton
 * adds only the entries the config manager reports as enabled. The listener objects and static
 * helpers are built around this activity, so they can switch tabs and rebuild menus.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.hazq.R;

import java.util.HashMap;
import java.util.List;

import unnamed.BjhgCodeCache;
import unnamed.EmptyDialogListener;
import unnamed.FilterId;
import unnamed.LogoutListener;
import unnamed.MenuConfigParser;
import unnamed.MenuHost;
import unnamed.MenuItemData;
import unnamed.BankTransferRequest;
import unnamed.StockTradeClickListener;
import unnamed.StockTradeHandler;
import unnamed.StockTradeMenuClickListener;
import unnamed.TradeMenuClickListener;
import unnamed.ViewBuilder;

public class StockTradeActivity extends TradeAbstractActivity implements
		MenuHost {
	/**
	 * Mode values kept in currentMode. getTitleName maps them to a title, and getContextMenuItems
	 * passes them to MenuUtils.getPageMenus.
	 */
	public static final int STOCK_INDEX = 0;
	public static final int FUND_INDEX = 1;
	public static final int NEW_THIRD_INDEX = 2;
	public static final int BANK_STOCK_TRANSFER_IDNEX = 3;
	public static final int REPURCHASE_INDEX = 4;
	public static final int MULTI_BANK_INDEX = 5;
	public static final int ADEQUACY_INDEX = 6;

	private LinearLayout filterTableLayout;
	private TextView filterTradeButton;
	private TextView filterQueryButton;
	/**
	 * Overwritten by handleTradeIntent in initContent and onNewIntent, and by each show method.
	 */
	private int currentMode = 1;
	private LinearLayout contentContainer = null;
	/**
	 * Built at field initialisation with this activity. Listener classes reach it through
	 * getTabSwitchListener, and it is passed to setContextMenu.
	 */
	private View.OnClickListener tabSwitchListener = new StockTradeMenuClickListener(
			this);
	private View.OnClickListener menuItemClickListener = new TradeMenuClickListener(
			this);
	private View.OnClickListener filterClickListener = new StockTradeClickListener(
			this);
	/**
	 * Receives the replies to the holder-account and user-info queries started in initContent.
	 */
	private Handler messageHandler = new StockTradeHandler(this);

	@Override
	public void initContent(Bundle savedInstanceState) {
		setContentView(R.layout.trade_main_activity);

		// Each query is sent only when the current session lacks that data, so reopening the
		// screen does not query again.
		if (WinnerApplication.getInstance().getServerManager()
				.getCurrentSession().getHolderAccounts() == null) {
			BankTransferRequest.queryHolderAccounts(messageHandler);
		}
		if (WinnerApplication.getInstance().getServerManager()
				.getCurrentSession().getUserInfo() == null) {
			BankTransferRequest.queryUserInfo(messageHandler);
		}

		filterTableLayout = (LinearLayout) findViewById(R.id.filter_trade_tablelayout);
		filterTradeButton = (TextView) findViewById(R.id.filter_trade_btn);
		filterQueryButton = (TextView) findViewById(R.id.filter_query_btn);

		// After lookup both views give up their layout ids. The fields keep the references, and
		// the tags set by showStockTab and showFundTab tell the filter listener which button was
		// pressed.
		filterTradeButton.setId(-1);
		filterQueryButton.setId(-1);
		contentContainer = (LinearLayout) findViewById(R.id.linear_layout_container);
		// Hidden by default; only showStockTab and showFundTab make the filter bar visible.
		filterTableLayout.setVisibility(View.GONE);

		// handleTradeIntent sets currentMode, which getContextMenuItems reads, before
		// setContextMenu is called.
		handleTradeIntent(getIntent());
		setContextMenu(tabSwitchListener);
	}

	@Override
	public boolean onMenuItemSelected(MenuItemData menuItem) {
		boolean ret = false;
		// The quoted-repo menu entry is handled here by switching to the repo tab; every other
		// item, including null, goes to the base class.
		if (menuItem != null && menuItem.titleResId == R.string.menu_baojiahuigou) {
			// 报价回购
			showRepoTab();
			ret = true;
		} else {
			ret = super.onMenuItemSelected(menuItem);
		}
		return ret;
	}

	@Override
	public CharSequence getTitleName() {
		// Repo, multi-bank and ADEQUACY_INDEX modes fall through to the stock title.
		switch (currentMode) {
		case FUND_INDEX:
			return "基金交易";
		case NEW_THIRD_INDEX:
			return "三板交易";
		case BANK_STOCK_TRANSFER_IDNEX:
			return "银证转账";
		default:
			return "证券交易";
		}
	}

	@Override
	public AdapterView.OnItemClickListener getMenuItemListener() {
		return null;
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getStaticMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		// The context menu changes with the mode, so it must be reset whenever currentMode
		// changes.
		return MenuUtils.getPageMenus(currentMode);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// A reused activity takes the new intent through the same routing as initContent, without
		// reloading the layout or re-querying account data.
		super.onNewIntent(intent);
		handleTradeIntent(intent);
		setContextMenu(tabSwitchListener);
	}

	/**
	 * 根据intent中的trade_view_index，显示对应的证券/基金/银证转账/适当性管理界面
	 */
	private void handleTradeIntent(Intent intent) {
		// A missing extra gives 0, the stock tab. Only 0, 1, 3 and 6 build a tab here; for
		// example, index 4 sets currentMode to 4 and leaves the container as it was.
		currentMode = intent.getIntExtra("trade_view_index", 0);
		if (currentMode == STOCK_INDEX) {
			showStockTab();
		} else if (currentMode == FUND_INDEX) {
			showFundTab();
		} else if (currentMode == BANK_STOCK_TRANSFER_IDNEX) {
			showBankTransferTab();
		} else if (currentMode == ADEQUACY_INDEX) {
			showAdequacyTab();
		}
	}

	/**
	 * Entries that the config manager reports as disabled are skipped, so a menu may have fewer
	 * buttons than calls. Each button is tagged with its menu id, labelled with the configured
	 * name, and routed to menuItemClickListener.
	 */
	private void addMenuButton(LinearLayout parentLayout, int imageId, String menuId) {
		MenuConfigParser parser = WinnerApplication.getInstance()
				.getConfigManager();
		if (parser.isEnabled(menuId)) {
			parentLayout.addView(ViewBuilder.createTaggedMenuItem(menuId,
					imageId, parser.getItemName(menuId), this,
					menuItemClickListener));
		}
	}

	/**
	 * These static helpers let outside listener classes reach this activity's private listener and
	 * menu builders.
	 */
	public static View.OnClickListener getTabSwitchListener(final StockTradeActivity parent) {
		return parent.tabSwitchListener;
	}

	public static void showMultiBankMenu(final StockTradeActivity parent) {
		parent.showMultiBankMenu();
	}

	static public void showNewShareMenu(final StockTradeActivity parent) {
		parent.buildNewShareMenu();
	}

	static public void showFundMenu(final StockTradeActivity parent) {
		parent.buildFundMenu();
	}

	/**
	 * 显示基金交易
	 */
	public void showFundTab() {
		setTitleText(getResources().getString(R.string.menu_jjjiaoyi));
		currentMode = FUND_INDEX;
		contentContainer.removeAllViews();
		// The tags carry the fund filter ids that filterClickListener reads; showStockTab sets the
		// stock ids on the same two buttons.
		filterTradeButton.setTag(FilterId.FILTER_FUND_TRADE_ID);
		filterTradeButton.setOnClickListener(filterClickListener);
		filterQueryButton.setTag(FilterId.FILTER_FUND_QUERY_ID);
		filterQueryButton.setOnClickListener(filterClickListener);
		filterTableLayout.setVisibility(View.VISIBLE);
		// Both buttons are reset to the unselected style first, so that only the trade button ends
		// up marked as selected.
		highlightFilterTabs();
		styleTabButton(filterTradeButton);
		// Fills the container with fund menu entries 1-21-5-1 to 1-21-5-5, plus 1-21-5-12 when the
		// function map contains that key.
		buildNewShareMenu();
	}

	/**
	 * 显示银证转账
	 */
	public void showBankTransferTab() {
		setTitleText(getResources().getString(R.string.menu_yzzz));
		currentMode = BANK_STOCK_TRANSFER_IDNEX;
		contentContainer.removeAllViews();
		// The filter bar is hidden because this mode has a single flat menu.
		filterTableLayout.setVisibility(View.GONE);
		addMenuButton(contentContainer, R.drawable.jiaoyi_bank2stock,
				"1-21-6-1");
		addMenuButton(contentContainer, R.drawable.jiaoyi_stock2bank,
				"1-21-6-2");
		addMenuButton(contentContainer, R.drawable.jiaoyi_adngrizhuanzhang,
				"1-21-6-3");

		// Entry 1-21-6-5 is added only when the quote config value "history_transfer_flow" is 1.
		// It is added before 1-21-6-4, so the order is 1, 2, 3, (5), 4.
		if (1 == WinnerApplication.getInstance().getQuoteManager()
				.getConfigInt("history_transfer_flow")) {
			addMenuButton(contentContainer, R.drawable.jiaoyi_adngrizhuanzhang,
					"1-21-6-5");
		}

		addMenuButton(contentContainer, R.drawable.jiaoyi_yue,
				"1-21-6-4");
	}

	/**
	 * 显示债券回购
	 */
	public void showRepoTab() {
		setTitleText(getResources().getString(R.string.menu_baojiahuigou));
		currentMode = REPURCHASE_INDEX;
		contentContainer.removeAllViews();
		// The listener is registered only while the cache is not ready, so entering the tab again
		// does not register it twice.
		if (!BjhgCodeCache.isReady()) {
			BjhgCodeCache.registerListener();
		}
		filterTableLayout.setVisibility(View.GONE);
		addMenuButton(contentContainer, R.drawable.bjhg_xinkaihuigou,
				"1-21-11-1");
		addMenuButton(contentContainer, R.drawable.bjhg_tiqiangouhui,
				"1-21-11-2");
		addMenuButton(contentContainer, R.drawable.bjhg_zhanqitiaozheng,
				"1-21-11-5");
		addMenuButton(contentContainer, R.drawable.jiaoyi_search,
				"1-21-11-6");
		addMenuButton(contentContainer, R.drawable.jiaoyi_search,
				"1-21-11-3");
		addMenuButton(contentContainer, R.drawable.jiaoyi_search,
				"1-21-11-4");
		addMenuButton(contentContainer, R.drawable.jiaoyi_search,
				"1-21-11-7");
		addMenuButton(contentContainer, R.drawable.bjhg_dangriweituo,
				"1-21-11-8");
		// Entry 1-21-11-9 appears only when "repo_history_turnover" is 1, between entries 8 and
		// 10.
		if (1 == WinnerApplication.getInstance().getQuoteManager()
				.getConfigInt("repo_history_turnover")) {
			addMenuButton(contentContainer, R.drawable.bjhg_history_entrust,
					"1-21-11-9");
		}
		addMenuButton(contentContainer, R.drawable.jiaoyi_search,
				"1-21-11-10");
	}

	/**
	 * 显示新三板交易
	 */
	public void showNewThirdBoardTab() {
		setTitleText(getResources().getString(R.string.menu_xsbjy));
		currentMode = NEW_THIRD_INDEX;
		filterTableLayout.setVisibility(View.GONE);
		contentContainer.removeAllViews();

		addMenuButton(contentContainer, R.drawable.jiaoyi_buy,
				"1-21-8-1");
		addMenuButton(contentContainer, R.drawable.jiaoyi_sell,
				"1-21-8-2");
		addMenuButton(contentContainer, R.drawable.jiaoyi_sjmr,
				"1-21-8-3");
		addMenuButton(contentContainer, R.drawable.jiaoyi_sjmc,
				"1-21-8-4");
		addMenuButton(contentContainer, R.drawable.jiaoyi_quedingmairu,
				"1-21-8-5");
		addMenuButton(contentContainer, R.drawable.jiaoyi_quedingmaichu,
				"1-21-8-6");
		addMenuButton(contentContainer, R.drawable.jiaoyi_search,
				"1-21-8-7");
		addMenuButton(contentContainer, R.drawable.jiaoyi_search,
				"1-21-8-8");
		addMenuButton(contentContainer, R.drawable.jiaoyi_che,
				"1-21-8-9");
	}

	private void showMultiBankMenu() {
		// The title is a literal string, unlike the other tabs, which read it from string
		// resources.
		setTitleText("多银行存管");
		// MULTI_BANK_INDEX is reached only through the static showMultiBankMenu, because
		// handleTradeIntent has no branch for it.
		currentMode = MULTI_BANK_INDEX;
		contentContainer.removeAllViews();
		filterTableLayout.setVisibility(View.GONE);
		addMenuButton(contentContainer, R.drawable.jiaoyi_search,
				"1-21-7-1");
		addMenuButton(contentContainer, R.drawable.jiaoyi_bank2stock,
				"1-21-7-2");
		addMenuButton(contentContainer, R.drawable.jiaoyi_stock2bank,
				"1-21-7-3");
		addMenuButton(contentContainer, R.drawable.jiaoyi_mb_zfzjhz,
				"1-21-7-4");
		addMenuButton(contentContainer, R.drawable.jiaoyi_mb_yjhj,
				"1-21-7-5");
		addMenuButton(contentContainer, R.drawable.jiaoyi_mb_drzjmx,
				"1-21-7-6");
		addMenuButton(contentContainer, R.drawable.jiaoyi_search,
				"1-21-7-7");
		addMenuButton(
				contentContainer, R.drawable.jiaoyi_search, "1-21-7-8");
	}

	/**
	 * Resets both filter buttons to white text on the plain tab background; styleTabButton then
	 * marks one of them.
	 */
	public void highlightFilterTabs() {
		filterTradeButton.setTextColor(Color.WHITE);
		filterTradeButton.setBackgroundResource(R.drawable.tabs_item_bg);
		filterQueryButton.setTextColor(Color.WHITE);
		filterQueryButton.setBackgroundResource(R.drawable.tabs_item_bg);
	}

	/**
	 * Marks the given button as selected with the home text colour and the list-button background.
	 */
	public void styleTabButton(TextView tabbleButton) {
		tabbleButton.setTextColor(getResources().getColor(
				R.color.home_text_color));
		tabbleButton
				.setBackgroundResource(R.drawable.trade_list_button_background);
	}

	/**
	 * 显示证券交易
	 */
	public void showStockTab() {
		setTitleText(getResources().getString(R.string.menu_zqjiaoyi));
		currentMode = STOCK_INDEX;
		// Same steps as showFundTab, but with the stock filter tags and the stock trade menu.
		contentContainer.removeAllViews();
		filterTradeButton.setTag(FilterId.FILTER_STOCK_TRADE_ID);
		filterTradeButton.setOnClickListener(filterClickListener);
		filterQueryButton.setTag(FilterId.FILTER_STOCK_QUERY_ID);
		filterQueryButton.setOnClickListener(filterClickListener);
		filterTableLayout.setVisibility(View.VISIBLE);
		highlightFilterTabs();
		styleTabButton(filterTradeButton);
		buildStockTradeMenu();
	}

	/**
	 * Replaces the container with fund entries 1-21-5-6 to 1-21-5-11. The title, mode and filter
	 * bar stay as they are, so it is meant for use while the fund tab is already showing.
	 */
	private void buildFundMenu() {
		contentContainer.removeAllViews();
		addMenuButton(contentContainer, R.drawable.jiaoyi_fene,
				"1-21-5-6");
		addMenuButton(contentContainer, R.drawable.jiaoyi_search,
				"1-21-5-7");
		addMenuButton(contentContainer, R.drawable.jiaoyi_search,
				"1-21-5-8");
		addMenuButton(contentContainer, R.drawable.jiaoyi_search,
				"1-21-5-9");
		addMenuButton(contentContainer, R.drawable.jiaoyi_zhanghu,
				"1-21-5-10");
		addMenuButton(contentContainer, R.drawable.jiaoyi_xinxi,
				"1-21-5-11");

	}

	/**
	 * 基金交易菜单（认购、申购、赎回等）
	 */
	private void buildNewShareMenu() {
		contentContainer.removeAllViews();
		addMenuButton(contentContainer, R.drawable.jiaoyi_rengou,
				"1-21-5-1");
		addMenuButton(contentContainer, R.drawable.jiaoyi_shengou,
				"1-21-5-2");
		addMenuButton(contentContainer, R.drawable.jiaoyi_shuhui,
				"1-21-5-3");
		addMenuButton(contentContainer, R.drawable.jiaoyi_fhzz,
				"1-21-5-4");
		addMenuButton(contentContainer, R.drawable.jiaoyi_che,
				"1-21-5-5");

		// Entry 1-21-5-12 needs both the key in the settings function map and the config enable
		// check inside addMenuButton.
		HashMap<String, String> map = WinnerApplication.getInstance()
				.getSettingsManager().getFunctionMap();

		if (map.containsKey("1-21-5-12")) {
			addMenuButton(contentContainer, R.drawable.jiaoyi_zhuanhuan,
					"1-21-5-12");
		}
	}

	public void buildStockTradeMenu() {
		contentContainer.removeAllViews();
		addMenuButton(contentContainer, R.drawable.jiaoyi_buy,
				"1-21-4-1");
		addMenuButton(contentContainer, R.drawable.jiaoyi_sell,
				"1-21-4-2");
		addMenuButton(contentContainer, R.drawable.jiaoyi_sjmr,
				"1-21-4-3");
		addMenuButton(contentContainer, R.drawable.jiaoyi_sjmc,
				"1-21-4-4");
		addMenuButton(contentContainer, R.drawable.jiaoyi_che,
				"1-21-4-5");
		addMenuButton(contentContainer, R.drawable.jiaoyi_qzxq,
				"1-21-4-15");

		HashMap<String, String> map = WinnerApplication.getInstance()
				.getSettingsManager().getFunctionMap();
		if (map.containsKey("1-21-4-19")) {
		}

		addMenuButton(contentContainer, R.drawable.jiaoyi_shengou,
				"1-21-4-17");
		addMenuButton(contentContainer, R.drawable.jiaoyi_shuhui,
				"1-21-4-18");
		// Entries 24 and 25 are gated as a pair by the presence of key 1-21-4-24 alone.
		if (map.containsKey("1-21-4-24")) {
			addMenuButton(contentContainer,
					R.drawable.jiaoyi_split,
					"1-21-4-24");
			addMenuButton(contentContainer,
					R.drawable.jiaoyi_merge,
					"1-21-4-25");
		}

		// 债券逆回购
		addMenuButton(contentContainer, R.drawable.li_trade_zqnhg,
				"1-21-4-26");
	}

	/**
	 * Shows the two adequacy entries with the filter bar hidden; this is the tab chosen for
	 * trade_view_index 6.
	 */
	public void showAdequacyTab() {
		setTitleText(getResources().getString(R.string.menu_sdxgl));
		currentMode = ADEQUACY_INDEX;
		contentContainer.removeAllViews();
		filterTableLayout.setVisibility(View.GONE);
		addMenuButton(contentContainer, R.drawable.li_trade_fxcsnlpc,
				"1-21-4-27-1");
		addMenuButton(contentContainer, R.drawable.jiaoyi_search,
				"1-21-4-27-2");
	}

	/**
	 * Swaps the container for the list of query entries. Like buildFundMenu, it leaves the title,
	 * mode and filter bar unchanged.
	 */
	public void buildSearchMenu() {
		contentContainer.removeAllViews();
		addMenuButton(contentContainer, R.drawable.jiaoyi_search,
				"1-21-4-7");
		addMenuButton(contentContainer, R.drawable.jiaoyi_search,
				"1-21-4-6");
		addMenuButton(contentContainer, R.drawable.jiaoyi_search,
				"1-21-4-9");
		addMenuButton(contentContainer, R.drawable.jiaoyi_search,
				"1-21-4-10");
		addMenuButton(contentContainer, R.drawable.jiaoyi_search,
				"1-21-4-8");
		addMenuButton(contentContainer, R.drawable.jiaoyi_search,
				"1-21-4-11");
		addMenuButton(contentContainer, R.drawable.jiaoyi_search,
				"1-21-4-12");
		addMenuButton(contentContainer, R.drawable.jiaoyi_search,
				"1-21-4-13");
		addMenuButton(contentContainer, R.drawable.jiaoyi_search,
				"1-21-4-14");
		addMenuButton(contentContainer, R.drawable.jiaoyi_search,
				"1-21-4-16");
		addMenuButton(contentContainer, R.drawable.jiaoyi_search,
				"1-21-4-26-1");
	}

	@Override
	public DialogInterface.OnClickListener getConfirmListener() {
		// Each call returns a new LogoutListener bound to this activity for the confirm button;
		// cancel gets an EmptyDialogListener.
		return new LogoutListener(this);
	}

	@Override
	public DialogInterface.OnClickListener getCancelListener() {
		return new EmptyDialogListener(this);
	}
	
}
