/*
 * Supplies the futures version of MenuRegistry. Each getter assembles a list from item fields it
 * inherits, and handleMenuClick turns a chosen item into navigation. Most lists are fixed. A few
 * vary by a flag, a screen alias or a type code, and getStockTypeMenu is built from the security
 * types held by QuoteSimpleInitPacket, kept sorted by type code. Clicks are matched on the item's
 * titleResId, start pages through ActivityRouter or QuoteNavigator, and anything not matched goes
 * to the superclass. Apart from the two getters that return null, every call returns a new list.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;

import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.quote.sort.FuturesPaiming;
import com.wellebex.winner.application.hsactivity.trade.stock.BankHisFlowActivity;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The menu items added below are inherited fields shared by all lists; the lists are new per call,
 * but changing an item object's fields would change it in every menu that holds it.
 */
public class FuturesMenuConfig extends MenuRegistry {

	@Override
	public ArrayList<MenuItemData> getStockMenu() {
		// Returns null rather than an empty list, so callers of this getter have to check for
		// null.
		return null;
	}

	@Override
	public ArrayList<MenuItemData> getTradeMenu() {

		// The capacity of 6 is only an initial size; lists here hold between three and eight items
		// and grow as needed.
		ArrayList<MenuItemData> tradeMenu = new ArrayList<MenuItemData>(6);

		tradeMenu.add(editItem);
		tradeMenu.add(marketItem);
		tradeMenu.add(watchlistSortItem);
		tradeMenu.add(tradeItem);
		tradeMenu.add(moreItem);

		return tradeMenu;
	}

	@Override
	public ArrayList<MenuItemData> getMenuByType(int stockId) {
		ArrayList<MenuItemData> list = new ArrayList<MenuItemData>(6);

		list.add(bankTransferItem);
		list.add(passwordItem);
		list.add(logoutItem);

		list.add(watchlistItem);
		list.add(moreItem);

		return list;
	}

	@Override
	public ArrayList<MenuItemData> getMenuByInfo(QuoteItem gi) {
		ArrayList<MenuItemData> list = new ArrayList<MenuItemData>(6);

		list.add(quoteItem);
		list.add(refreshItem);
		list.add(watchlistItem);
		list.add(contractItem);
		list.add(homeItem);

		return list;

	}

	/**
	 * Chooses the leading pair of items from the screen alias, then appends watchlist, the four
	 * exchange items and home. Example: alias "ContractActivity" gives composite, detail,
	 * watchlist, Shanghai, Dalian, Zhengzhou, CFFEX and home, eight entries.
	 */
	public ArrayList<MenuItemData> buildMenuForActivity(QuoteItem gi,
			String alias) {
		ArrayList<MenuItemData> list = new ArrayList<MenuItemData>(6);

		// The alias must be non-null because compareTo is called on it, and it must match exactly,
		// case included; any other alias takes the contract-and-detail default.
		if (alias.compareTo("ChengjiaomingxiActivity") == 0) {
			list.add(klineItem);
			list.add(contractItem);
		} else if (alias.compareTo("ContractActivity") == 0) {
			list.add(compositeItem);
			list.add(detailItem);
		} else {
			list.add(contractItem);
			list.add(detailItem);
		}
		list.add(watchlistItem);

		list.add(shanghaiFuturesItem);
		list.add(dalianFuturesItem);
		list.add(zhengzhouFuturesItem);
		list.add(cffexItem);

		list.add(homeItem);

		return list;

	}

	@Override
	public ArrayList<MenuItemData> getMarketMenu(short type) {

		ArrayList<MenuItemData> marketMenu = new ArrayList<MenuItemData>(6);
		// The comparisons run in order and the first true one adds a single exchange item; sort,
		// market and more are appended whatever the type. Example: type 16640 passes the first
		// test (16640 != 16896), so the Shanghai futures item leads the list.
		if (type != 16896) {
			marketMenu.add(shanghaiFuturesItem);
		} else if (type != 16640) {
			marketMenu.add(dalianFuturesItem);
		} else if (type != 17152) {
			marketMenu.add(zhengzhouFuturesItem);
		} else if (type != 17664) {
			marketMenu.add(cffexItem);
		}

		marketMenu.add(sortItem);
		marketMenu.add(marketItem);
		marketMenu.add(moreItem);

		return marketMenu;
	}

	@Override
	public ArrayList<MenuItemData> getMenuByFlag(boolean zixuan) {
		ArrayList<MenuItemData> menuList = new ArrayList<MenuItemData>(6);

		menuList.add(timeSeriesItem);
		menuList.add(klineItem);
		menuList.add(closePositionItem);
		menuList.add(openPositionItem);
		menuList.add(moreItem);

		menuList.remove(addWatchItem);
		menuList.remove(removeWatchItem);

		// Five fixed items are added first, then the watchlist toggle is inserted at index 2,
		// pushing close position, open position and more one slot right. Example: zixuan true
		// gives time series, kline, add watch, close, open, more.
		if (zixuan)
			menuList.add(2, addWatchItem);
		else
			menuList.add(2, removeWatchItem);

		return menuList;
	}

	@Override
	public void handleMenuClick(MenuItemData item, final AbstractActivity ctx, final QuoteItem stock) {

		// Dispatches on the item's titleResId, so two items sharing a title string act the same
		// here; each case ends in break, so one action runs per click.
		switch (item.titleResId) {
		// Each exchange case stores its market code under "page_market" and its screen title under
		// "page_title". The (short) cast makes it a short extra rather than an int, and a reader
		// has to ask for it as a short.
		case R.string.mt_ShangHaiQiHuo: {

			final Intent intent = new Intent();
			intent.putExtra("page_market", (short) 16896);
			intent.putExtra("page_title", "上海市场");

			ActivityRouter.startPage(ctx, "2-4-5", intent);

			// When the current screen is a FuturesPaiming, it is finished after the new page
			// starts, so switching exchanges from it replaces it instead of leaving it beneath the
			// new page.
			if (ctx instanceof FuturesPaiming) {
				ctx.finish();
			}

			break;
		}

		case R.string.mt_DaLianQiHuo: {

			final Intent intent = new Intent();
			intent.putExtra("page_market", (short) 16640);
			intent.putExtra("page_title", "大连市场");

			ActivityRouter.startPage(ctx, "2-4-3", intent);

			if (ctx instanceof FuturesPaiming) {
				ctx.finish();
			}

			break;
		}

		case R.string.mt_ZhengZhouQiHuo: {

			final Intent intent = new Intent();
			intent.putExtra("page_market", (short) 17152);
			intent.putExtra("page_title", "郑州市场");

			ActivityRouter.startPage(ctx, "2-4-2", intent);

			if (ctx instanceof FuturesPaiming) {
				ctx.finish();
			}

			break;
		}

		case R.string.mt_ZhongJinSuo: {

			final Intent intent = new Intent();
			intent.putExtra("page_market", (short) 17664);
			intent.putExtra("page_title", "中金期货");

			ActivityRouter.startPage(ctx, "2-4-4", intent);

			if (ctx instanceof FuturesPaiming) {
				ctx.finish();
			}

			break;
		}

		case R.string.mt_KaiCang: {

			// Opening and closing positions act only for codes whose market is 16384; for any
			// other market the case does nothing. The stock must be non-null, since its code info
			// is read first.
			if (stock.getCodeInfo().getMarket() == 16384) {
				// The mask keeps the high byte of the code type. Example: code type 0x4501 masks
				// to 0x4500, which is 17664, so unless the kind is 1 a notice is shown and no
				// trade screen opens.
				if ((stock.getCodeInfo().getCodeType() & 0xFF00) == 17664
						&& stock.getCodeInfo().getKind() != 1) {
					// setCancelable(false) keeps the back key from closing the notice; the single
					// negative button, with a null listener, only dismisses it.
					AlertDialog.Builder builder = new AlertDialog.Builder(ctx)
							.setCancelable(false);
					builder.setIcon(android.R.drawable.ic_dialog_info)
							.setTitle("信息提示").setMessage(
									"此合约不能进行交易!");

					builder.setNegativeButton("确认", null);

					builder.create().show();
					// This break leaves the whole switch, so openTradeFromQuote below is skipped.
					break;
				}
				QuoteNavigator.openTradeFromQuote(ctx, stock);
			}
			break;
		}

		// Same market guard, mask check and notice as the open-position case above.
		case R.string.mt_PingCang: {
			if (stock.getCodeInfo().getMarket() == 16384) {
				if ((stock.getCodeInfo().getCodeType() & 0xFF00) == 17664
						&& stock.getCodeInfo().getKind() != 1) {
					AlertDialog.Builder builder = new AlertDialog.Builder(ctx)
							.setCancelable(false);
					builder.setIcon(android.R.drawable.ic_dialog_info)
							.setTitle("信息提示").setMessage(
									"此合约不能进行交易!");

					builder.setNegativeButton("确认", null);

					builder.create().show();
					break;
				}
				QuoteNavigator.openTradeFromQuote(ctx, stock);
			}
			break;
		}

		// Each of the futures trade query items opens a fixed route with no extras.
		case R.string.mt_ftt_putongweituo:
			ActivityRouter.startPage(ctx, "2-8-3");
			break;
		case R.string.mt_ftt_chacheweituo:
			ActivityRouter.startPage(ctx, "2-8-4");
			break;
		case R.string.mt_ftt_dangriweituo:
			ActivityRouter.startPage(ctx, "2-8-5");
			break;
		case R.string.mt_ftt_dangrichengjiao:
			ActivityRouter.startPage(ctx, "2-8-6");
			break;
		case R.string.mt_ftt_lishichengjiao:
			ActivityRouter.startPage(ctx, "2-8-10");
			break;
		case R.string.mt_ftt_lishiweituo:
			ActivityRouter.startPage(ctx, "2-8-9");
			break;
		case R.string.mt_ftt_chaxunzijin:
			ActivityRouter.startPage(ctx, "2-8-7");
			break;
		case R.string.mt_ftt_chaxunchicang:
			ActivityRouter.startPage(ctx, "2-8-8");
			break;

		case R.string.mt_YinZheng:
			ActivityRouter.startPage(ctx, "1-21-6-1");
			break;

		case R.string.mt_GengDuo:

			// For FuturesPaiming, the menu type is set to 1 before dialog 1 is requested, so the
			// type is already in place when the dialog is shown; other activities just show dialog
			// 1.
			if (ctx instanceof FuturesPaiming) {
				((FuturesPaiming) ctx).setMenuType(1);
			}
			ctx.showDialog(1);

			break;

		case R.string.mt_Contract:
			QuoteNavigator.openContract(ctx, stock);
			break;
		// Unlike the other cases, this starts BankHisFlowActivity directly with an explicit intent
		// rather than through a route.
		case R.string.ft_YQLiuShui: {
			Intent intent = new Intent(ctx,
					BankHisFlowActivity.class);
			ctx.startActivity(intent);
			break;
		}
		// The two transfer items share one navigator call and differ only in the boolean: false
		// for ft_QiZhuanYin, true for ft_YinZhuanQi.
		case R.string.ft_QiZhuanYin:
			QuoteNavigator.openBankTrade(ctx, false);
			break;
		case R.string.ft_YinZhuanQi:
			QuoteNavigator.openBankTrade(ctx, true);
			break;

		case R.string.ft_YinHangYuE: // 银行余额
			ActivityRouter.startPage(ctx, "1-21-6-4");
			break;

		default:
			// Title ids not matched by any case above are handed to the superclass handler
			// unchanged.
			super.handleMenuClick(item, ctx, stock);
			break;
		}
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuLb() {
		ArrayList<MenuItemData> list = new ArrayList<MenuItemData>(6);

		list.add(forexItem);
		list.add(settingsItem);
		list.add(homeItem);

		return list;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuLbByType(int type) {
		ArrayList<MenuItemData> list = null;

		if (list == null) {
			list = new ArrayList<MenuItemData>(6);

			// Type 0 adds the cancel query item and type 1 the position query item; any other type
			// gives only watchlist and home.
			if (type == 0) {
				list.add(futuresCancelQueryItem);
			} else if (type == 1) {
				list.add(futuresPositionQueryItem);
			}
			list.add(watchlistItem);
			list.add(homeItem);
		}

		return list;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuLbByFlag(boolean zixuan) {
		ArrayList<MenuItemData> menuList = new ArrayList<MenuItemData>(6);

		menuList.add(timeSeriesItem);
		menuList.add(klineItem);
		menuList.add(closePositionItem);
		menuList.add(openPositionItem);
		menuList.add(moreItem);

		// Same layout as getMenuByFlag: the watchlist toggle is placed at index 2 of the five
		// fixed items.
		if (zixuan)
			menuList.add(2, addWatchItem);
		else
			menuList.add(2, removeWatchItem);

		return menuList;
	}

	/**
	 * getMenuByInfoB, getExtraMenuC and getMenuByInfoC return the same five items in the same
	 * order.
	 */
	@Override
	public List<MenuItemData> getMenuByInfoB(QuoteItem gi) {

		ArrayList<MenuItemData> list = new ArrayList<MenuItemData>(6);

		list.add(refreshItem);
		list.add(watchlistItem);
		list.add(detailItem);
		list.add(contractItem);
		list.add(homeItem);

		return list;
	}

	@Override
	public List getMenuByInfoAndCode(QuoteItem gi, String alias) {

		// Returns a raw List from buildMenuForActivity, which needs a non-null alias.
		return buildMenuForActivity(gi, alias);
	}

	@Override
	public List<MenuItemData> getStockTypeMenu(short type) {
		List<MenuItemData> list = new LinkedList<MenuItemData>();

		// Builds one entry per usable security type, with R.string.mt_FShiChangs as title, the
		// trimmed type name as text and the type code as data; the list is empty when the init
		// packet or its list for this type is missing.
		if (QuoteSimpleInitPacket.getInstance() != null) {
			SimpleSecuType[] stockTypeList = QuoteSimpleInitPacket.getInstance()
					.getSecuTypeList(type);

			if (stockTypeList != null) {
				for (SimpleSecuType stocktype : stockTypeList) {
					// An entry is skipped when it or its name is null, or when nameLength is 0 and
					// the name is empty; a name of only spaces passes and becomes empty after
					// trim.
					if (null != stocktype && null != stocktype.typeName
							&& (0 != stocktype.nameLength || stocktype.typeName
									.length() > 0)) {
						MenuItemData stockMenuItem = new MenuItemData(
								R.string.mt_FShiChangs,
								stocktype.typeName.trim(), 0, stocktype.stockType);
						// Insertion sort: index stops at the first entry whose type code is
						// greater, so equal codes keep arrival order. Example: codes arriving 5,
						// 2, 5 give 2, 5, 5, with the earlier 5 first. Each insert scans the list,
						// so n types cost about n*n/2 steps.
						int index = 0;

						// keep the list sorted by stock type
						for (MenuItemData menuItem : list) {
							// The cast relies on the data stored in each entry above being an
							// Integer.
							if ((Integer) menuItem.getData() > stocktype.stockType)
								break;
							index++;
						}
						list.add(index, stockMenuItem);
					}
				}
			}

		}
		return list;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuC() {
		ArrayList<MenuItemData> list = new ArrayList<MenuItemData>(6);

		list.add(refreshItem);
		list.add(watchlistItem);
		list.add(detailItem);
		list.add(contractItem);
		list.add(homeItem);

		return list;
	}

	@Override
	public ArrayList<MenuItemData> getMenuByInfoC(QuoteItem gi) {

		ArrayList<MenuItemData> list = new ArrayList<MenuItemData>(6);

		list.add(refreshItem);
		list.add(watchlistItem);
		list.add(detailItem);
		list.add(contractItem);
		list.add(homeItem);

		return list;
	}

	/**
	 * Variants C, D and E share the index-2 watchlist toggle and differ only in their first two
	 * items.
	 */
	@Override
	public ArrayList<MenuItemData> getExtraMenuCByFlag(boolean zixuan) {
		ArrayList<MenuItemData> menuList = new ArrayList<MenuItemData>(6);

		menuList.add(klineItem);
		menuList.add(quoteItem);
		menuList.add(closePositionItem);
		menuList.add(openPositionItem);
		menuList.add(moreItem);

		menuList.remove(addWatchItem);
		menuList.remove(removeWatchItem);

		if (zixuan)
			menuList.add(2, addWatchItem);
		else
			menuList.add(2, removeWatchItem);

		return menuList;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuDByFlag(boolean zixuan) {

		ArrayList<MenuItemData> menuList = new ArrayList<MenuItemData>(6);

		menuList.add(klineItem);
		menuList.add(quoteItem);
		menuList.add(closePositionItem);
		menuList.add(openPositionItem);
		menuList.add(moreItem);

		menuList.remove(addWatchItem);
		menuList.remove(removeWatchItem);

		if (zixuan)
			menuList.add(2, addWatchItem);
		else
			menuList.add(2, removeWatchItem);

		return menuList;
	}

	@Override
	public List<MenuItemData> getExtraListD() {
		ArrayList<MenuItemData> list = new ArrayList<MenuItemData>(6);

		list.add(watchlistItem);
		list.add(detailItem);
		list.add(homeItem);

		return list;
	}
	
	@Override
	public ArrayList<MenuItemData> getExtraMenuE() {
		ArrayList<MenuItemData> list = new ArrayList<MenuItemData>(6);

		list.add(tradeItem);
		list.add(settingsItem);
		list.add(homeItem);

		return list;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuEByFlag(boolean zixuan) {
		ArrayList<MenuItemData> menuList = new ArrayList<MenuItemData>(6);

		menuList.add(timeSeriesItem);
		menuList.add(quoteItem);
		menuList.add(closePositionItem);
		menuList.add(openPositionItem);
		menuList.add(moreItem);

		menuList.remove(addWatchItem);
		menuList.remove(removeWatchItem);

		if (zixuan)
			menuList.add(2, addWatchItem);
		else
			menuList.add(2, removeWatchItem);

		return menuList;
	}

	/**
	 * Returns null, like getStockMenu.
	 */
	@Override
	public ArrayList<MenuItemData> getStockMenuFallback() {
		return null;
	}

	/**
	 * The flag picks which transfer direction leads the list. Example: true gives futures-to-bank,
	 * flow, balance; false gives bank-to-futures, flow, balance.
	 */
	@Override
	public ArrayList<MenuItemData> getStockMenuByFlag(boolean isHsAdmin) {
		ArrayList<MenuItemData> list = new ArrayList<MenuItemData>(6);

		list.add(yqFlowItem);
		list.add(futuresBankBalanceItem);

		if (isHsAdmin)
			list.add(0, futuresToBankItem);
		else
			list.add(0, bankToFuturesItem);

		return list;
	}

	/**
	 * Returns an empty list, not null, until QuoteSimpleInitPacket has an instance; after that it
	 * returns rise, change and volume.
	 */
	@Override
	public List<MenuItemData> getRiseFallMenu() {
		List<MenuItemData> list = new ArrayList<MenuItemData>(3);

		if ((QuoteSimpleInitPacket.getInstance() != null)) {
			list.add(riseItem);
			list.add(changeItem);
			list.add(volumeItem);
		}

		return list;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuG() {
		ArrayList<MenuItemData> list = new ArrayList<MenuItemData>(6);

		list.add(timeSeriesItem);
		list.add(klineItem);
		list.add(quoteItem);
		list.add(closePositionItem);
		list.add(openPositionItem);
		list.add(moreItem);

		return list;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuH() {
		ArrayList<MenuItemData> list = new ArrayList<MenuItemData>(6);

		list.add(bankToFuturesItem);
		list.add(futuresToBankItem);
		list.add(yqFlowItem);
		list.add(moreItem);

		return list;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuI() {
		ArrayList<MenuItemData> list = new ArrayList<MenuItemData>(6);

		list.add(bankToFuturesItem);
		list.add(futuresToBankItem);
		list.add(futuresBankBalanceItem);
		list.add(moreItem);

		return list;
	}

	/**
	 * J and L build identical lists of the four exchanges plus home.
	 */
	@Override
	public ArrayList<MenuItemData> getExtraMenuJ() {
		ArrayList<MenuItemData> list = new ArrayList<MenuItemData>(6);

		list.add(shanghaiFuturesItem);
		list.add(dalianFuturesItem);
		list.add(zhengzhouFuturesItem);
		list.add(cffexItem);
		list.add(homeItem);

		return list;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuK() {
		ArrayList<MenuItemData> menuList = new ArrayList<MenuItemData>(6);

		menuList.add(futuresItem);
		menuList.add(bankTransferItem);
		menuList.add(logoutItem);
		menuList.add(watchlistItem);
		menuList.add(moreItem);

		return menuList;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuL() {

		ArrayList<MenuItemData> list = new ArrayList<MenuItemData>(6);

		list.add(shanghaiFuturesItem);
		list.add(dalianFuturesItem);
		list.add(zhengzhouFuturesItem);
		list.add(cffexItem);
		list.add(homeItem);

		return list;
	}

	/**
	 * The M through U lists are fixed selections from the same futures order and query items; M
	 * ends with home and the rest end with more.
	 */
	@Override
	public List<MenuItemData> getExtraListM() {
		List<MenuItemData> list = new ArrayList<MenuItemData>(6);

		list.add(futuresDailyOrderItem);
		list.add(futuresDailyDealItem);
		list.add(futuresCancelQueryItem);
		list.add(futuresFundQueryItem);
		list.add(futuresPositionQueryItem);
		list.add(homeItem);

		return list;
	}

	@Override
	public List<MenuItemData> getExtraListN() {

		List<MenuItemData> list = new ArrayList<MenuItemData>(6);

		list.add(futuresNormalOrderItem);
		list.add(futuresDailyOrderItem);
		list.add(futuresDailyDealItem);
		list.add(futuresFundQueryItem);
		list.add(moreItem);

		return list;
	}

	@Override
	public List<MenuItemData> getExtraListO() {
		List<MenuItemData> list = new ArrayList<MenuItemData>(6);

		list.add(futuresNormalOrderItem);
		list.add(futuresDailyOrderItem);
		list.add(futuresCancelQueryItem);
		list.add(futuresFundQueryItem);
		list.add(moreItem);

		return list;
	}

	@Override
	public List<MenuItemData> getExtraListP() {
		List<MenuItemData> list = new ArrayList<MenuItemData>(6);

		list.add(futuresNormalOrderItem);
		list.add(futuresDailyOrderItem);
		list.add(futuresDailyDealItem);
		list.add(futuresCancelQueryItem);
		list.add(moreItem);

		return list;
	}

	@Override
	public List<MenuItemData> getExtraListQ() {
		new ArrayList<MenuItemData>(6);
		List<MenuItemData> list = new ArrayList<MenuItemData>(6);

		list.add(futuresNormalOrderItem);
		list.add(futuresDailyDealItem);
		list.add(futuresCancelQueryItem);
		list.add(futuresFundQueryItem);
		list.add(moreItem);

		return list;
	}

	@Override
	public List<MenuItemData> getExtraListR() {
		List<MenuItemData> list = new ArrayList<MenuItemData>(6);

		list.add(futuresNormalOrderItem);
		list.add(futuresDailyDealItem);
		list.add(futuresCancelQueryItem);
		list.add(futuresFundQueryItem);
		list.add(moreItem);

		return list;
	}

	@Override
	public List<MenuItemData> getExtraListS() {
		List<MenuItemData> list = new ArrayList<MenuItemData>(6);

		list.add(futuresNormalOrderItem);
		list.add(futuresDailyOrderItem);
		list.add(futuresDailyDealItem);
		list.add(futuresFundQueryItem);
		list.add(moreItem);

		return list;
	}

	@Override
	public List<MenuItemData> getExtraListT() {

		List<MenuItemData> list = new ArrayList<MenuItemData>(6);

		list.add(futuresDailyOrderItem);
		list.add(futuresDailyDealItem);
		list.add(futuresCancelQueryItem);
		list.add(futuresFundQueryItem);
		list.add(moreItem);

		return list;
	}

	@Override
	public List<MenuItemData> getExtraListU() {

		List<MenuItemData> list = new ArrayList<MenuItemData>(6);

		list.add(futuresNormalOrderItem);
		list.add(futuresDailyDealItem);
		list.add(futuresCancelQueryItem);
		list.add(futuresFundQueryItem);
		list.add(moreItem);

		return list;
	}

	@Override
	public List<MenuItemData> getExtraListV() {

		List<MenuItemData> list = new ArrayList<MenuItemData>(6);

		list.add(fundQuickOrderItem);
		list.add(rankItem);
		list.add(marketIndexItem);
		list.add(futuresItem);
		list.add(tradeItem);
		list.add(homeItem);

		return list;
	}

	/**
	 * W and Y both open with watchlist and three exchanges; before more, W adds trade and Y adds
	 * CFFEX.
	 */
	@Override
	public ArrayList<MenuItemData> getExtraMenuW() {

		ArrayList<MenuItemData> list = new ArrayList<MenuItemData>(6);

		list.add(watchlistItem);
		list.add(shanghaiFuturesItem);
		list.add(dalianFuturesItem);
		list.add(zhengzhouFuturesItem);
		list.add(tradeItem);
		list.add(moreItem);

		return list;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuX() {
		ArrayList<MenuItemData> list = new ArrayList<MenuItemData>(6);

		list.add(cffexItem);
		list.add(settingsItem);
		list.add(homeItem);

		return list;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuY() {

		ArrayList<MenuItemData> list = new ArrayList<MenuItemData>(6);

		list.add(watchlistItem);
		list.add(shanghaiFuturesItem);
		list.add(dalianFuturesItem);
		list.add(zhengzhouFuturesItem);
		list.add(cffexItem);
		list.add(moreItem);

		return list;
	}

}
