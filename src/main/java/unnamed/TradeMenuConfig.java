/*
 * Builds the ordered lists of MenuItemData that MenuRegistry declares for its many menu variants,
 * and maps a tapped entry to the screen or action it opens. Each getter appends item objects
 * inherited from MenuRegistry in the order they should appear. Most getters build a new list on
 * every call, but getSubMenuL and getSubMenuP take lists from ViewBuilder, and getExtraMenuAn may
 * return one list cached in a static field. A few lists depend on runtime state: the number of
 * server sessions, whether the quote init packet exists, the current account type, or the stored
 * "menu_StockTrade" setting. handleMenuClick switches on the tapped item's title resource and
 * opens a page through ActivityRouter, an explicit Intent or QuoteNavigator; any title it does not
 * list goes up to MenuRegistry.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.quote.hk.HKMainBordActivity;
import com.wellebex.winner.application.hsactivity.quote.sort.FuturesPaiming;
import com.wellebex.winner.application.hsactivity.quote.sort.PaimingStockActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundOpenAccountActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketBuySellActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketConfirmBuySellActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketQuoteQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketWeiTuoChaXunActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketWeiTuoCheDanActivity;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Every entry is one of the item objects named in MenuRegistry, so the same object can sit in many
 * lists at once.
 */
public class TradeMenuConfig extends MenuRegistry {

	@Override
	public ArrayList<MenuItemData> getSubMenuB() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(watchlistItem);
		result.add(marketIndexItem);
		result.add(rankItem);
		result.add(sectorItem);
		result.add(tradeItem);
		result.add(moreItem);
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuC() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(fundQuoteItem);		
		result.add(infoItem);
		result.add(homeItem);
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuE() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>();
		result.add(watchChangeItem);
		result.add(watchDeclineItem);
		result.add(cancelSortItem);
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuF() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>();
		result.add(shanghaiIndexItem);
		result.add(shenzhenComponentItem);
		result.add(aShareIndexItem);
		result.add(shenzhenAIndexItem);
		result.add(bShareIndexItem);
		result.add(shenzhenBIndexItem);
		result.add(csi300Item);
		result.add(utilityIndexItem);
		result.add(cancelLimitDownItem);
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuG() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(sortItem);
		result.add(marketItem);
		result.add(recentItem);
		result.add(watchlistItem);
		result.add(tradeItem);
		result.add(moreItem);
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuH() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(marketIndexItem);
		result.add(sectorItem);
		result.add(fundQuoteItem);		
		result.add(infoItem);
		result.add(homeItem);
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuI() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(sectorItem);
		result.add(rankItem);		
		result.add(infoItem);
		result.add(homeItem);
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuJ() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(infoItem);
		result.add(rankItem);		
		result.add(futuresItem);
		result.add(homeItem);
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuK() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		// Before QuoteSimpleInitPacket.getInstance() returns an object, the caller gets a list of
		// size 0, not null.
		if (QuoteSimpleInitPacket.getInstance() != null) {
			result.add(riseItem);
			result.add(changeItem);
			result.add(amountItem);
			result.add(volumeRatioItem);
			result.add(amplitudeItem);
			result.add(latestPriceItem);
			result.add(commissionRatioItem);
		}
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuL() {
		return ViewBuilder.getStockSubMarkets(4096);
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuM() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuP() {
		ArrayList<MenuItemData> result = ViewBuilder.getStockSubMarkets(8192);
		// When ViewBuilder returns an empty list, the three hk items are appended to that same
		// list object, not to a new one. The caller then gets hkMainBoardItem, hkGemItem and
		// hkIndexItem in that order.
		if (result == null || result.size() == 0) {
			result.add(hkMainBoardItem);
			result.add(hkGemItem);
			result.add(hkIndexItem);
		}
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuQ() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(recentItem);
		result.add(watchlistItem);
		result.add(marketIndexItem);
		result.add(rankItem);
		result.add(sectorItem);
		result.add(fundQuoteItem);
		result.add(infoItem);
		result.add(homeItem);
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuR() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(recentItem);
		result.add(watchlistItem);
		result.add(rankItem);
		result.add(sectorItem);
		result.add(tradeItem);
		result.add(moreItem);
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuS() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(fundQuoteItem);
		result.add(infoItem);
		result.add(homeItem);
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuT() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(watchlistItem);
		result.add(rankItem);
		result.add(recentItem);		
		result.add(marketIndexItem);
		result.add(moreItem);
		return result;
	}
	
	@Override
	public ArrayList<MenuItemData> getSubMenuV() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		// switchItem is offered only when the server manager holds more than one session. With one
		// session the list has six entries; with two or more it has seven, and switchItem comes
		// first.
		if (WinnerApplication.getInstance().getServerManager().getSessionList().size() > 1) {
			result.add(switchItem);
		}
		result.add(watchlistItem);
		result.add(rankItem);
		result.add(marketIndexItem);
		result.add(multiBankItem);
		result.add(passwordItem);
		result.add(homeItem);

		return result;
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuW() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(marketIndexItem);
		result.add(rankItem);
		result.add(sectorItem);
		result.add(fundQuoteItem);
		result.add(infoItem);
		result.add(homeItem);
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuX() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(securitiesItem);
		result.add(fundListItem);
		result.add(bankSecuritiesItem);
		result.add(newThreeBoardItem);
		result.add(logoutItem);
		result.add(moreItem);
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuY() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(fundItem);
		result.add(holdingItem);
		result.add(entrustItem);
		result.add(dealItem);
		result.add(statementItem);
		result.add(moreItem);
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuZ() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(fundItem);
		result.add(capitalFlowItem);
		result.add(entrustItem);
		result.add(dealItem);
		result.add(moreItem);
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getTradeMenu() {
		ArrayList<MenuItemData> menu = new ArrayList<MenuItemData>(6);
		menu.add(editItem);
		menu.add(recentItem);
		menu.add(marketIndexItem);
		menu.add(rankItem);
		menu.add(tradeItem);
		menu.add(moreItem);
		return menu;
	}

	@Override
	public ArrayList<MenuItemData> getMenuByInfo(QuoteItem info) {
		ArrayList<MenuItemData> menu = new ArrayList<MenuItemData>(6);
		menu.add(recentItem);
		menu.add(watchlistItem);
		menu.add(marketIndexItem);
		menu.add(rankItem);
		menu.add(sectorItem);
		menu.add(fundQuoteItem);
		menu.add(infoItem);
		menu.add(homeItem);
		return menu;
	}

	@Override
	public ArrayList<MenuItemData> getMenuByInfoFlag(QuoteItem info, boolean hasOK) {
		ArrayList<MenuItemData> menu = new ArrayList<MenuItemData>(6);
		menu.add(timeSeriesItem);
		menu.add(klineItem);
		menu.add(detailItem);
		menu.add(f10Item);
		menu.add(tradeItem);
		menu.add(moreItem);
		return menu;
	}

	/**
	 * 根据 flag 在第三位插入 addWatchItem 或 removeWatchItem
	 */
	@Override
	public ArrayList<MenuItemData> getMenuByFlag(boolean flag) {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(timeSeriesItem);
		result.add(klineItem);
		result.add(buyItem);
		result.add(sellItem);
		result.add(moreItem);
		result.remove(addWatchItem);
		result.remove(removeWatchItem);
		if (flag) {
			// Inserting at index 2 shifts buyItem, sellItem and moreItem one place right. With
			// flag true the final order is timeSeriesItem, klineItem, addWatchItem, buyItem,
			// sellItem, moreItem, six entries in all.
			result.add(2, addWatchItem);
		} else {
			result.add(2, removeWatchItem);
		}
		return result;
	}

	@Override
	public List<MenuItemData> getMenuByCode(String info_code) {
		List<MenuItemData> menu = new ArrayList<MenuItemData>(6);
		// Because the constant comes first in the equals call, a null info_code cannot throw.
		// Null, or any code other than "bank", takes the else branch and yields
		// bankSecuritiesItem.
		if("bank".equals(info_code)){
			menu.add(marginTradeItem);
		} else {
			menu.add(bankSecuritiesItem);		
		}
		// Both branches end with the same three entries, so the list always has four items.
		menu.add(passwordItem);
		menu.add(logoutItem);
		menu.add(moreItem);
		return menu;
	}

	/**
	 * 处理菜单项点击，未处理的交给父类
	 */
	@Override
    public void handleMenuClick(MenuItemData item, AbstractActivity activity, QuoteItem info) {
	    // Dispatches on the item's title resource id, so two items that share a title take the
	    // same action. An id that matches no case falls to the default branch.
	    switch (item.titleResId) {
		case R.string.mutil_bank:
			// The four mutil_bank cases open route pages under "1-21-7": the top page and three of
			// its sub-pages.
			ActivityRouter.startPage(activity, "1-21-7", true);
			break;			
		case R.string.mutil_bank_account_seatch:
			ActivityRouter.startPage(activity, "1-21-7-1", true);
			break;
		case R.string.mutil_bank_master_slave_transfer:
			ActivityRouter.startPage(activity, "1-21-7-4", true);
			break;
		case R.string.mutil_bank_fast_collection:
			ActivityRouter.startPage(activity, "1-21-7-5", true);
			break;
		case R.string.mt_PaiMing:
			// mt_PaiMing and mt_DaPan call the two-argument startPage, without the boolean that
			// most other cases pass.
			ActivityRouter.startPage(activity, "1-9");
			break;
		case R.string.mt_DaPan:
			ActivityRouter.startPage(activity, "1-8");
			break;
		case R.string.mt_F10:
			// info is passed on to QuoteNavigator unchecked, so this case relies on the caller
			// supplying the quote item.
			QuoteNavigator.openF10(activity, info);
			break;
		case R.string.mt_MaiRu:
			// info must be non-null here, because getCodeInfo() is read from it. Market 16384 gets
			// a modal dialog, 8192 gets a long toast, and every other market goes to
			// openTradeWithDirection.
			if (info.getCodeInfo().getMarket() == 16384)// 期货
			{
				// With setCancelable(false), the back key does not close the dialog; only the
				// confirm button, whose null listener just dismisses it, does.
				AlertDialog.Builder builder = new AlertDialog.Builder(activity).setCancelable(false);				
				builder.setIcon(android.R.drawable.ic_dialog_info).setTitle("信息提示").setMessage("当前版本不支持期货交易!");
				builder.setNegativeButton("确认", null);
				builder.create().show();
			} else if (info.getCodeInfo().getMarket() == 8192) {// 港股
				Toast.makeText(activity.getApplicationContext(), "暂不支持港股交易", Toast.LENGTH_LONG).show();
			} else {
				// The mt_MaiChu case below makes the same call with false; that argument is the
				// only difference between the two non-blocked paths.
				QuoteNavigator.openTradeWithDirection(activity, info, true);
			}
			break;
		case R.string.mt_MaiRuOther:
			// Unlike mt_MaiRu, this path skips the market checks. It always sends the quote item
			// under stock_key and true under trade_is_buy_key to route "1-21-4-1".
			Intent otherBuyIntent = new Intent();
			otherBuyIntent.putExtra("stock_key", info);
			otherBuyIntent.putExtra("trade_is_buy_key", true);
			ActivityRouter.startPage(activity, "1-21-4-1", otherBuyIntent);
			break;
		case R.string.mt_MaiChu:
			// Same market checks, dialog and toast as mt_MaiRu, so both blocks must be kept in
			// step when the blocked markets change.
			if (info.getCodeInfo().getMarket() == 16384) // 期货
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(activity).setCancelable(false);				
				builder.setIcon(android.R.drawable.ic_dialog_info).setTitle("信息提示").setMessage("当前版本不支持期货交易!");
				builder.setNegativeButton("确认", null);
				builder.create().show();
			} else if (info.getCodeInfo().getMarket() == 8192) {// 港股
				Toast.makeText(activity.getApplicationContext(), "暂不支持港股交易", Toast.LENGTH_LONG).show();
			} else {
				QuoteNavigator.openTradeWithDirection(activity, info, false);
			}
			break;
		case R.string.mt_bill:
			ActivityRouter.startPage(activity, "1-21-4-16", true);
			break;
		case R.string.mt_ZhengQuan:
			ActivityRouter.startPage(activity, "1-21-4", true);
			break;
		case R.string.mt_JiJin:
			// mt_JiJin, mt_YinZheng, mt_xinsanbanjiaoyi and mt_Adequacy all go through
			// openTradeView, with the numbers 1, 3, 2 and 6. Only mt_Adequacy passes false.
			QuoteNavigator.openTradeView(activity, 1, true);
			break;
		case R.string.mt_YinZheng:
			QuoteNavigator.openTradeView(activity, 3, true);
			break;
		case R.string.mt_ZhuXiao:
			// The prompt title is stored on the activity before dialog id 3 is requested, so it is
			// already set when showDialog runs.
			activity.promptTitle = "确认注销？";			
			activity.showDialog(3);
			break;
		case R.string.mt_GengDuo:
			// Only PaimingStockActivity, HKMainBordActivity and FuturesPaiming get setMenuType(1)
			// before dialog 1 opens. Any other activity skips the type call and goes straight to
			// dialog 1.
			if (activity instanceof PaimingStockActivity) {
				((PaimingStockActivity) activity).setMenuType(1);
			} else if (activity instanceof HKMainBordActivity) {
				((HKMainBordActivity) activity).setMenuType(1);
			} else if (activity instanceof FuturesPaiming) {
				((FuturesPaiming) activity).setMenuType(1);
			}
			activity.showDialog(1);
			break;
		case R.string.mt_BanKuai:
			ActivityRouter.startPage(activity, "1-10", true);
			break;
		case R.string.mt_Adequacy:
			QuoteNavigator.openTradeView(activity, 6, false);
			break;
		case R.string.mt_GangGu:
			ActivityRouter.startPage(activity, "1-14", true);
			break;
		case R.string.mt_HKAH:
			ActivityRouter.startPage(activity, "1-14-1", true);
			break;
		case R.string.mt_CheDan:
			// mt_CheDan through mt_LiuShui open sibling pages under "1-21-4". The suffixes 5 to 10
			// do not follow case order; for example, mt_LiuShui uses 8 while mt_WeiTuo uses 9.
			ActivityRouter.startPage(activity, "1-21-4-5", true);
			break;
		case R.string.mt_ChiCang:
			ActivityRouter.startPage(activity, "1-21-4-6", true);
			break;
		case R.string.mt_ZiJin:
			ActivityRouter.startPage(activity, "1-21-4-7", true);
			break;
		case R.string.mt_WeiTuo:
			ActivityRouter.startPage(activity, "1-21-4-9", true);
			break;
		case R.string.mt_ChengJiao:
			ActivityRouter.startPage(activity, "1-21-4-10", true);
			break;
		case R.string.mt_LiuShui:
			ActivityRouter.startPage(activity, "1-21-4-8", true);
			break;
		case R.string.mt_JJKaiHu:
			// mt_JJKaiHu is the only mt_JJ case that starts an activity class directly. The other
			// eleven open route pages under "1-21-5", covering suffixes 1 to 11.
			activity.startActivity(new Intent(activity, FundOpenAccountActivity.class));
			break;
		case R.string.mt_JJZhangHu:
			ActivityRouter.startPage(activity, "1-21-5-10", true);
			break;
		case R.string.mt_JJLiShiShenQing:
			ActivityRouter.startPage(activity, "1-21-5-8", true);
			break;
		case R.string.mt_JJDangRiShenQing:
			ActivityRouter.startPage(activity, "1-21-5-7", true);
			break;
		case R.string.mt_JJFenE:
			ActivityRouter.startPage(activity, "1-21-5-6", true);
			break;
		case R.string.mt_JJCheDan:
			ActivityRouter.startPage(activity, "1-21-5-5", true);
			break;			
		case R.string.mt_JJXinXi:
			ActivityRouter.startPage(activity, "1-21-5-11", true);
			break;			
		case R.string.mt_JJShenGou:
			ActivityRouter.startPage(activity, "1-21-5-2", true);
			break;
		case R.string.mt_JJRenGou:
			ActivityRouter.startPage(activity, "1-21-5-1", true);
			break;
		case R.string.mt_JJShuHui:
			ActivityRouter.startPage(activity, "1-21-5-3", true);
			break;
		case R.string.mt_JJFenHong:
			ActivityRouter.startPage(activity, "1-21-5-4", true);
			break;
		case R.string.mt_JJLiShiChengJiao:
			ActivityRouter.startPage(activity, "1-21-5-9", true);
			break;
		case R.string.mt_WaiHui:
			// mt_WaiHui and mt_WaiPan also use the two-argument startPage, with routes "1-16" and
			// "1-15".
			ActivityRouter.startPage(activity, "1-16");
			break;
		case R.string.mt_WaiPan:
			ActivityRouter.startPage(activity, "1-15");
			break;

		case R.string.mt_xinsanbanjiaoyi:
			QuoteNavigator.openTradeView(activity, 2, true);
			break;
		case R.string.mt_xsb_yixiangmaichu:
			// Each of the next six mt_xsb cases builds an explicit Intent carrying a
			// PortfolioTradeActivity constant under "tradeType". HS, HB, OS and OB go to
			// NewthridmarketBuySellActivity; IB and IS go to NewthridmarketConfirmBuySellActivity.
			Intent intent3 = new Intent();
			intent3.putExtra("tradeType", PortfolioTradeActivity.HS);
			// The application context is used only to build the component name. startActivity is
			// still called on the activity, so the new screen starts from that activity.
			intent3.setClass(activity.getApplicationContext(), NewthridmarketBuySellActivity.class);
			activity.startActivity(intent3);
			break;
		case R.string.mt_xsb_yixiangmairu:
			Intent intent4 = new Intent();
			intent4.putExtra("tradeType", PortfolioTradeActivity.HB);
			intent4.setClass(activity.getApplicationContext(), NewthridmarketBuySellActivity.class);
			activity.startActivity(intent4);
			break;
		case R.string.mt_xsb_dingjiamaichu:
			Intent intent5 = new Intent();
			intent5.putExtra("tradeType", PortfolioTradeActivity.OS);
			intent5.setClass(activity.getApplicationContext(), NewthridmarketBuySellActivity.class);
			activity.startActivity(intent5);
			break;
		case R.string.mt_xsb_dingjiamairu:
			Intent intent6 = new Intent();
			intent6.putExtra("tradeType", PortfolioTradeActivity.OB);
			intent6.setClass(activity.getApplicationContext(), NewthridmarketBuySellActivity.class);
			activity.startActivity(intent6);
			break;
		case R.string.mt_xsb_querenmairu:
			Intent intent7 = new Intent();
			intent7.putExtra("tradeType", PortfolioTradeActivity.IB);
			intent7.setClass(activity.getApplicationContext(), NewthridmarketConfirmBuySellActivity.class);
			activity.startActivity(intent7);
			break;
		case R.string.mt_xsb_querenmaichu:
			Intent intent8 = new Intent();
			intent8.putExtra("tradeType", PortfolioTradeActivity.IS);
			intent8.setClass(activity.getApplicationContext(), NewthridmarketConfirmBuySellActivity.class);
			activity.startActivity(intent8);
			break;
		case R.string.mt_xsb_quotation:
			// mt_xsb_quotation, mt_xsb_weituo and mt_xsb_chedan start their activities with no
			// extras.
			Intent quotationIntent = new Intent();
			quotationIntent.setClass(activity.getApplicationContext(), NewthridmarketQuoteQueryActivity.class);
			activity.startActivity(quotationIntent);
			break;
		case R.string.mt_xsb_weituo:
			Intent weituo = new Intent();
			weituo.setClass(activity.getApplicationContext(), NewthridmarketWeiTuoChaXunActivity.class);
			activity.startActivity(weituo);
			break;
		case R.string.mt_xsb_chedan:
			Intent chedan = new Intent();
			chedan.setClass(activity.getApplicationContext(), NewthridmarketWeiTuoCheDanActivity.class);
			activity.startActivity(chedan);
			break;
		case R.string.st_etf_subscribe:
			Intent subscribeIntent = new Intent();
			// Both ETF cases use the extra key PurchaseRedeemFlag, true for st_etf_subscribe and
			// false for st_etf_redemption. They also target different routes, "1-21-4-19" and
			// "1-21-4-20".
			subscribeIntent.putExtra("PurchaseRedeemFlag", true);
			ActivityRouter.startPage(activity, "1-21-4-19", subscribeIntent);
			break;
		case R.string.st_etf_redemption:
			Intent redemptionIntent = new Intent();
			redemptionIntent.putExtra("PurchaseRedeemFlag", false);
			ActivityRouter.startPage(activity, "1-21-4-20", redemptionIntent);
			break;

		case R.string.mt_bjhg_gouhui:
			// The mt_bjhg cases use the two-argument startPage under "1-21-11". mt_bjhg_huigou
			// takes suffix 1 and mt_bjhg_gouhui takes suffix 2.
			ActivityRouter.startPage(activity, "1-21-11-2");
			break;
		case R.string.mt_bjhg_tiaozheng:
			ActivityRouter.startPage(activity, "1-21-11-5");
			break;
		case R.string.mt_bjhg_chaxun:
			ActivityRouter.startPage(activity, "1-21-11-6");
			break;
		case R.string.mt_bjhg_dangri:
			ActivityRouter.startPage(activity, "1-21-11-8");
			break;
		case R.string.mt_bjhg_lisi:
			ActivityRouter.startPage(activity, "1-21-11-10");
			break;
		case R.string.mt_bjhg_huigou:
			ActivityRouter.startPage(activity, "1-21-11-1");
			break;
		default:
		    // Any title not matched above goes to MenuRegistry with the same three arguments,
		    // unchanged.
		    super.handleMenuClick(item, activity, info);
			break;
        }
    }

	@Override
	public ArrayList<MenuItemData> getSubMenuAB() {

		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(fundPurchaseItem);
		result.add(fundSubscribeItem);
		result.add(fundDividendItem);
		result.add(fundCancelItem);
		result.add(fundShareItem);
		result.add(moreItem);

		return result;
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuAD() {

		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(fundPurchaseItem);
		result.add(fundSubscribeItem);
		result.add(fundRedeemItem);
		result.add(fundCancelItem);
		result.add(fundShareItem);
		result.add(moreItem);

		return result;
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuAF() {

		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(fundPurchaseItem);
		result.add(fundSubscribeItem);
		result.add(fundRedeemItem);
		result.add(fundDividendItem);
		result.add(fundShareItem);
		result.add(moreItem);

		return result;
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuAH() {

		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(fundPurchaseItem);
		result.add(fundSubscribeItem);
		result.add(fundRedeemItem);
		result.add(fundDividendItem);
		result.add(fundCancelItem);
		result.add(moreItem);

		return result;
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuAJ() {

		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(fundPurchaseItem);
		result.add(fundSubscribeItem);
		result.add(fundRedeemItem);
		result.add(fundDividendItem);
		result.add(fundShareItem);
		result.add(moreItem);

		return result;
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuAL() {

		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(fundPurchaseItem);
		result.add(fundSubscribeItem);
		result.add(fundRedeemItem);
		result.add(fundDividendItem);
		result.add(fundShareItem);
		result.add(moreItem);

		return result;
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuAN() {

		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(fundPurchaseItem);
		result.add(fundSubscribeItem);
		result.add(fundRedeemItem);
		result.add(fundDividendItem);
		result.add(fundShareItem);
		result.add(moreItem);

		return result;
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuAP() {

		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(fundPurchaseItem);
		result.add(fundSubscribeItem);
		result.add(fundRedeemItem);
		result.add(fundDividendItem);
		result.add(fundShareItem);
		result.add(moreItem);

		return result;
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuAT() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(watchlistItem);
		result.add(tradeItem);
		result.add(marketIndexItem);
		result.add(futuresItem);
		result.add(rankItem);
		result.add(homeItem);
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuAU() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>();
		result.add(fundQuoteItem);		
		result.add(infoItem);
		result.add(homeItem);
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuAV() {

		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(recentItem);
		result.add(watchlistItem);
		result.add(marketIndexItem);
		result.add(sectorItem);		
		result.add(tradeItem);
		result.add(moreItem);

		return result;
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuAW() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>();
		result.add(sectorItem);
		result.add(infoItem);
		result.add(homeItem);
		return result;
	}	

	@Override
	public ArrayList<MenuItemData> getSubMenuAX() {

		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(recentItem);
		result.add(watchlistItem);
		result.add(marketIndexItem);
		result.add(rankItem);		
		result.add(tradeItem);
		result.add(moreItem);

		return result;
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuAY() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>();
		result.add(sectorItem);		
		result.add(infoItem);
		result.add(homeItem);
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getSubMenuAZ() {

		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(recentItem);
		result.add(watchlistItem);
		result.add(marketIndexItem);
		result.add(rankItem);		
		result.add(tradeItem);
		result.add(moreItem);

		return result;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuAa() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(refreshItem);
		result.add(watchlistItem);
		result.add(rankItem);		
		result.add(marketIndexItem);
		result.add(futuresItem);
		result.add(tradeItem);

		result.add(homeItem);

		return result;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuAb() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(2);
		result.add(fundItem);
		result.add(entrustItem);
		result.add(dealItem);
		result.add(capitalFlowItem);
		result.add(statementItem);
		result.add(moreItem);

		return result;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuAc() {		
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(2);
		result.add(tradeRecordItem);
		result.add(currentHoldingItem);
		result.add(MenuRegistry.homeItem);
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuAd() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(2);
		result.add(currentHoldingItem);
		result.add(portfolioItem);
		result.add(MenuRegistry.homeItem);

		return result;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuAe() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(2);
		result.add(MenuRegistry.timeSeriesItem);
		result.add(MenuRegistry.homeItem);
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuAf() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(2);
		result.add(MenuRegistry.timeSeriesItem);
		result.add(MenuRegistry.homeItem);

		return result;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuAg() {

		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(fundItem);
		result.add(holdingItem);
		result.add(entrustItem);
		result.add(dealItem);
		result.add(statementItem);
		result.add(moreItem);

		return result;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuAh() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(3);
		result.add(fundItem);
		result.add(holdingItem);
		result.add(entrustItem);
		result.add(capitalFlowItem);
		result.add(statementItem);
		result.add(moreItem);

		return result;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuAi() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(3);
		result.add(fundItem);
		result.add(holdingItem);
		result.add(entrustItem);		
		result.add(dealItem);
		result.add(capitalFlowItem);
		result.add(moreItem);

		return result;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuAj() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(tradeDealItem);
		result.add(holdingItem);
		result.add(entrustItem);
		result.add(dealItem);
		result.add(capitalFlowItem);
		result.add(moreItem);

		return result;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuAl() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(sellItem);
		result.add(holdingItem);
		result.add(entrustItem);
		result.add(dealItem);
		result.add(cancelOrderItem);
		result.add(moreItem);

		return result;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuAm() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(buyItem);
		result.add(holdingItem);
		result.add(entrustItem);
		result.add(dealItem);
		result.add(cancelOrderItem);
		result.add(moreItem);

		return result;
	}

	/**
	 * Holds the list parsed from the stored menu setting after the first successful load. Being
	 * static, it is shared by every TradeMenuConfig, and getExtraMenuAn hands out this same object
	 * on each later call.
	 */
	private static ArrayList<MenuItemData> cachedMenuItems;
	/**
	 * Raw stored value for key "menu_StockTrade". Once a non-null value is kept it is never read
	 * again; a null read is retried on the next call.
	 */
	private static String menuConfigString;

	/**
	 * 从配置读取交易菜单并缓存，读取失败时使用默认菜单
	 */
	@Override
	public ArrayList<MenuItemData> getExtraMenuAn() {		
		
		// On a cache hit, the cached list is returned as is, without touching the setting.
		ArrayList<MenuItemData> result = cachedMenuItems;
		if (cachedMenuItems == null) {
			if (menuConfigString == null) {
				menuConfigString = KeyValueStore.getInstance(application).getValue("menu_StockTrade");
			}
			// A null setting, or the exact string "|", falls back to getSubMenuX. That fallback is
			// not cached, so each call repeats these checks and builds a fresh default list.
			if (menuConfigString == null || menuConfigString.equals("|")) {
				result = getSubMenuX();
			} else {
				// TextParser.splitBeforePipe turns the stored string into the names handed to
				// MenuUtils.loadNamedMenus.
				String[] menuStrings = TextParser.splitBeforePipe(menuConfigString);

				try {
					ArrayList<MenuItemData> loadedMenuItems = MenuUtils.loadNamedMenus(menuStrings);
					// The cache is filled before passwordItem is removed, and both names point to
					// one list. The removal therefore also applies to the cached list, and later
					// calls get it without passwordItem too.
					cachedMenuItems = loadedMenuItems;
					loadedMenuItems.remove(passwordItem);
					result = loadedMenuItems;
				} catch (Exception e) {
					// If loadNamedMenus throws, cachedMenuItems stays null, so the next call
					// parses the same stored string again.
					e.printStackTrace();
					// 任何异常都使用原始配置
					result = getSubMenuX();
				}
			}
		}
		
		// Callers get either the shared cached list or a new default list; editing the returned
		// list changes later results only in the first case.
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuAo() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);		
		// logoutItem is added before the session check, so it always leads the list.
		result.add(logoutItem);		
		if (WinnerApplication.getInstance().getServerManager().getSessionList().size() > 1) {
			result.add(switchItem);
		}
		result.add(adequacyItem);
		result.add(passwordItem);
	    result.add(watchlistItem);
		result.add(rankItem);
		result.add(sectorItem);
		
		result.add(marketIndexItem);		
		result.add(infoItem);
		result.add(homeItem);

		return result;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuAp() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(marketIndexItem);
		result.add(rankItem);		
		result.add(watchlistItem);
		result.add(homeItem);

		return result;
	}

	@Override
	public List<MenuItemData> getExtraListAq() {
		return getExtraMenuAn();
	}

	@Override
	public List<MenuItemData> getExtraListAr() {
		
		List<MenuItemData> menu = getExtraMenuAo();
		menu.remove(multiBankItem);
		menu.remove(quoteBuybackItem);
		return menu;
	}

	@Override
	public List<MenuItemData> getExtraListAs() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(2);
		result.add(bankAccountSearchItem);
		result.add(bankToSecuritiesItem);
		result.add(securitiesToBankItem);
		result.add(masterSlaveTransferItem);
		result.add(bankFastCollectionItem);
		result.add(moreItem);
		
		return result;
	}

	@Override
	public List<MenuItemData> getExtraListAt() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(2);
		result.add(bankAccountSearchItem);
		result.add(bankToSecuritiesItem);
		result.add(securitiesToBankItem);
		result.add(bankFastCollectionItem);
		result.add(moreItem);
		
		return result;
	}

	@Override
	public List<MenuItemData> getExtraListAu() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(2);
		result.add(bankAccountSearchItem);
		result.add(bankToSecuritiesItem);
		result.add(securitiesToBankItem);
		result.add(masterSlaveTransferItem);
		result.add(moreItem);
		
		return result;
	}

	@Override
	public List<MenuItemData> getExtraListAv() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(2);
		result.add(bankToSecuritiesItem);
		result.add(securitiesToBankItem);
		result.add(masterSlaveTransferItem);
		result.add(bankFastCollectionItem);
		result.add(moreItem);
		
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuAw() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(holdingItem);
		result.add(entrustItem);
		result.add(dealItem);
		result.add(capitalFlowItem);
		result.add(statementItem);
		result.add(moreItem);

		return result;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuAx() {

		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(fundSubscribeItem);
		result.add(fundRedeemItem);
		result.add(fundDividendItem);
		result.add(fundCancelItem);
		result.add(fundShareItem);
		result.add(moreItem);

		return result;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuAz() {

		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(fundPurchaseItem);
		result.add(fundRedeemItem);
		result.add(fundDividendItem);
		result.add(fundCancelItem);
		result.add(fundShareItem);
		result.add(moreItem);

		return result;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuLb() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(forexItem);
		result.add(overseasItem);
		result.add(sectorItem);
		result.add(fundQuoteItem);
		result.add(infoItem);
		result.add(homeItem);
		return result;

	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuLbByFlag(boolean hasOK) {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(compositeItem);
		result.add(timeSeriesItem);
		result.add(klineItem);
		result.add(f10Item);
		result.add(tradeItem);
		result.add(moreItem);
		return result;
	}

	@Override
	public List<MenuItemData> getMenuByInfoB(QuoteItem info) {
		ArrayList<MenuItemData> menu = new ArrayList<MenuItemData>(6);
		menu.add(recentItem);
		menu.add(watchlistItem);
		menu.add(marketIndexItem);
		menu.add(rankItem);
		menu.add(sectorItem);
		menu.add(fundQuoteItem);
		menu.add(infoItem);
		menu.add(homeItem);
		return menu;
	}

	@Override
	public List<MenuItemData> getMenuByInfoAndCode(QuoteItem quoteitem, String id) {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(recentItem);
		result.add(watchlistItem);
		result.add(marketIndexItem);
		result.add(rankItem);
		result.add(sectorItem);
		result.add(fundQuoteItem);
		result.add(infoItem);
		result.add(homeItem);

		return result;
	}

	@Override
	public List<MenuItemData> getExtraListBA() {
		List<MenuItemData> result = new ArrayList<MenuItemData>(6);
		
		result.add(marginBuyItem);

		result.add(marginSellItem);

		result.add(marginRepayItem);

		result.add(marginReturnSecuritiesItem);

		result.add(marginCollateralItem);
		
		result.add(moreItem);

		

		return result;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuBa() {

		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(hkAhItem);
		result.add(marketItem);
		result.add(recentItem);
		result.add(watchlistItem);
		result.add(tradeItem);
		result.add(moreItem);
		return result;

	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuBb() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>();
		result.add(infoItem);
		result.add(rankItem);
		result.add(futuresItem);
		result.add(homeItem);
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuBc() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(hkStockItem);
		result.add(hkIndexChartItem);
		result.add(recentItem);		
		result.add(watchlistItem);		
		result.add(tradeItem);
		result.add(moreItem);
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuBd() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(3);
		result.add(recentItem);
		result.add(watchlistItem);
		result.add(marketIndexItem);
		result.add(rankItem);
		result.add(tradeItem);
		result.add(moreItem);
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuBe() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(3);
		result.add(fundQuoteItem);
		result.add(infoItem);
		result.add(homeItem);		
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuBf() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(3);
		result.add(recentItem);
		result.add(watchlistItem);
		result.add(rankItem);
		result.add(marketIndexItem);
		result.add(tradeItem);
		result.add(moreItem);
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuBg() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(3);
		result.add(fundQuoteItem);
		result.add(infoItem);		
		result.add(homeItem);
		return result;
	}

	@Override
	public List<MenuItemData> getExtraListBh() {

		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(newThreeBoardSellIntentItem);
		result.add(newThreeBoardBuyPriceItem);
		result.add(newThreeBoardSellPriceItem);
		result.add(newThreeBoardBuyConfirmItem);
		result.add(newThreeBoardSellConfirmItem);	
		result.add(newThreeBoardQuoteItem);
		return result;

	}

	@Override
	public List<MenuItemData> getExtraListBi() {

		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(newThreeBoardBuyIntentItem);
		result.add(newThreeBoardBuyPriceItem);
		result.add(newThreeBoardSellPriceItem);
		result.add(newThreeBoardBuyConfirmItem);
		result.add(newThreeBoardSellConfirmItem);	
		result.add(newThreeBoardQuoteItem);
		return result;
	}

	@Override
	public List<MenuItemData> getExtraListBj() {

		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(newThreeBoardBuyIntentItem);
		result.add(newThreeBoardSellIntentItem);
		result.add(newThreeBoardSellPriceItem);
		result.add(newThreeBoardBuyConfirmItem);
		result.add(newThreeBoardSellConfirmItem);	
		result.add(newThreeBoardQuoteItem);
		return result;
	}

	@Override
	public List<MenuItemData> getExtraListBk() {

		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(newThreeBoardBuyIntentItem);
		result.add(newThreeBoardSellIntentItem);
		result.add(newThreeBoardBuyPriceItem);
		result.add(newThreeBoardBuyConfirmItem);
		result.add(newThreeBoardSellConfirmItem);	
		result.add(newThreeBoardQuoteItem);
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuBl() {

		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(newThreeBoardBuyIntentItem);
		result.add(newThreeBoardSellIntentItem);
		result.add(newThreeBoardBuyPriceItem);
		result.add(newThreeBoardSellPriceItem);
		result.add(newThreeBoardSellConfirmItem);	
		result.add(newThreeBoardQuoteItem);
		return result;
		
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuBm() {
		
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(newThreeBoardBuyIntentItem);
		result.add(newThreeBoardSellIntentItem);
		result.add(newThreeBoardBuyPriceItem);
		result.add(newThreeBoardSellPriceItem);	
		result.add(newThreeBoardBuyConfirmItem);	
		result.add(newThreeBoardQuoteItem);
		return result;
		
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuBn() {
		
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(3);
		result.add(newThreeBoardCancelItem);
		result.add(newThreeBoardQuoteItem);
		result.add(newThreeBoardItem);
		
		return result;
		
	}

	
	@Override
	public ArrayList<MenuItemData> getExtraMenuBo() {

		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(fundPurchaseItem);
		result.add(fundSubscribeItem);
		result.add(fundRedeemItem);
		result.add(fundDividendItem);
		result.add(fundShareItem);
		result.add(moreItem);

		return result;
	}

	@Override
	public List<MenuItemData> getExtraListBp() {

		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(tradeDealItem);
		result.add(holdingItem);
		result.add(entrustItem);
		result.add(dealItem);
		result.add(cancelOrderItem);		
		result.add(moreItem);	
	
		return result;
		
	}

	@Override
	public List<MenuItemData> getExtraListBq() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(3);
		result.add(fundItem);
		result.add(holdingItem);
		result.add(dealItem);
		result.add(capitalFlowItem);
		result.add(statementItem);
		result.add(moreItem);

		return result;
	}

	@Override
	public List<MenuItemData> getExtraListBr() {
		
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(buybackItem);
		result.add(buybackAdjustItem);
		result.add(buybackQueryItem);
		result.add(buybackDailyItem);
		result.add(buybackHistoryItem);
		result.add(moreItem);
		
		return result;
	}

	@Override
	public List<MenuItemData> getExtraListBs() {
		
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);		
		result.add(buybackRepurchaseItem);
		result.add(buybackItem);
		result.add(buybackAdjustItem);
		result.add(buybackDailyItem);
		result.add(buybackHistoryItem);
		result.add(moreItem);
		
		return result;
	}

	@Override
	public List<MenuItemData> getExtraListBt() {
		
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);		
		result.add(buybackRepurchaseItem);
		result.add(buybackItem);
		result.add(buybackAdjustItem);
		result.add(buybackDailyItem);
		result.add(buybackHistoryItem);
		result.add(moreItem);
		
		return result;
	}

	@Override
	public List<MenuItemData> getExtraListBu() {

		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);		
		result.add(buybackRepurchaseItem);
		result.add(buybackItem);
		result.add(buybackAdjustItem);
		result.add(buybackDailyItem);
		result.add(buybackHistoryItem);
		result.add(moreItem);
		
		return result;
	}

	@Override
	public List<MenuItemData> getExtraListBv() {
		
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);		
		result.add(buybackRepurchaseItem);
		result.add(buybackItem);
		result.add(buybackAdjustItem);
		result.add(buybackDailyItem);
		result.add(buybackHistoryItem);
		result.add(moreItem);
		
		return result;
	}

	@Override
	public List<MenuItemData> getExtraListBw() {
		
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);		
		result.add(buybackItem);
		result.add(buybackRepurchaseItem);
		result.add(buybackAdjustItem);
		result.add(buybackQueryItem);
		result.add(buybackDailyItem);
		result.add(moreItem);
		
		return result;
	}

	@Override
	public List<MenuItemData> getExtraListBx() {
		
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);		
		result.add(buybackRepurchaseItem);
		result.add(buybackItem);
		result.add(buybackAdjustItem);
		result.add(buybackQueryItem);
		result.add(buybackDailyItem);
		result.add(moreItem);
		
		return result;
	}

	@Override
	public List<MenuItemData> getExtraListBy() {
		
		List<MenuItemData> result = new ArrayList<MenuItemData>(6);
		
		result.add(marginFinanceBuyItem);
		result.add(marginSellItem);
		result.add(marginCollateralItem);
		result.add(marginLiabilityItem);	
		result.add(marginDetailItem);
		result.add(moreItem);
		
		return result;
		
	}

	@Override
	public List<MenuItemData> getExtraListBz() {
		
		List<MenuItemData> result = new ArrayList<MenuItemData>(6);
		
		result.add(marginSecuritiesSellItem);
		result.add(marginBuyItem);
		result.add(marginCollateralItem);
		result.add(marginLiabilityItem);	
		result.add(marginDetailItem);
		result.add(moreItem);		
		
		return result;
		
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuC() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(f10Item);
		result.add(refreshItem);		
		result.add(watchlistItem);
		result.add(rankItem);
		result.add(marketIndexItem);
		result.add(detailItem);
		result.add(homeItem);

		return result;
	}
    	   
	/**
	 * 按 type 去掉其中一项的交易入口菜单
	 */
	@Override
	public ArrayList<MenuItemData> getExtraMenuCByType(int type) {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		// Types 0 to 4 each drop a different one of securitiesItem, fundListItem,
		// newThreeBoardItem, bankSecuritiesItem and quoteBuybackItem. Types 5 and 6 both drop
		// multiBankItem. Example: type 3 gives securitiesItem, fundListItem, newThreeBoardItem,
		// quoteBuybackItem, multiBankItem, then moreItem.
		switch(type){
		case 0:			
			result.add(fundListItem);
			result.add(bankSecuritiesItem);
			result.add(newThreeBoardItem);	
			result.add(quoteBuybackItem);
			result.add(multiBankItem);
			break;
		case 1:
			result.add(securitiesItem);		
			result.add(bankSecuritiesItem);
			result.add(newThreeBoardItem);	
			result.add(quoteBuybackItem);
			result.add(multiBankItem);
			
			break;
		case 2:
			result.add(securitiesItem);		
			result.add(fundListItem);
			result.add(bankSecuritiesItem);
			result.add(quoteBuybackItem);
			result.add(multiBankItem);
			break;
		case 3:
			result.add(securitiesItem);	
			result.add(fundListItem);
			result.add(newThreeBoardItem);
			result.add(quoteBuybackItem);
			result.add(multiBankItem);
			break;			
		case 4:
			result.add(securitiesItem);	
			result.add(fundListItem);
			result.add(bankSecuritiesItem);
			result.add(newThreeBoardItem);
			result.add(multiBankItem);
			break;
		case 5:
			result.add(securitiesItem);	
			result.add(fundListItem);
			result.add(bankSecuritiesItem);
			result.add(newThreeBoardItem);
			result.add(quoteBuybackItem);
			break;
		case 6:
			result.add(securitiesItem);	
			result.add(fundListItem);
			result.add(bankSecuritiesItem);
			result.add(newThreeBoardItem);
			result.add(quoteBuybackItem);
			break;
		}		
		// moreItem is added after the switch for every type, so the result is never empty. It has
		// six entries for types 0 to 6 and moreItem alone for any other type.
		result.add(moreItem);
		return result;
	}
	@Override
	public ArrayList<MenuItemData> getMenuByInfoC(QuoteItem info) {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(recentItem);
		result.add(watchlistItem);
		result.add(rankItem);
		result.add(marketIndexItem);
		result.add(sectorItem);
		result.add(fundQuoteItem);	
		result.add(infoItem);		
		result.add(homeItem);
		return result;
	}
	@Override
	public ArrayList<MenuItemData> getExtraMenuCByFlag(boolean flag) {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(timeSeriesItem);
		result.add(klineItem);	
		result.add(detailItem);
		result.add(f10Item);
		result.add(tradeItem);				
		result.add(moreItem);
		return result;
	}
	@Override
	public ArrayList<MenuItemData> getMenuByInfoD(QuoteItem info) {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);		
		result.add(f10Item);	
		result.add(quoteItem);
		result.add(refreshItem);		
		result.add(watchlistItem);
		result.add(rankItem);
		result.add(marketIndexItem);	
		result.add(futuresItem);			
		result.add(homeItem);
		return result;
	}
	@Override
	public ArrayList<MenuItemData> getExtraMenuDByFlag(boolean flag) {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(compositeItem);
		result.add(klineItem);		
		result.add(detailItem);
		result.add(f10Item);
		result.add(tradeItem);				
		result.add(moreItem);		
		return result;
	}
	@Override
	public List<MenuItemData> getExtraListD() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(recentItem);
		result.add(watchlistItem);
		result.add(marketIndexItem);
		result.add(rankItem);	
		result.add(sectorItem);		
		result.add(fundQuoteItem);	
		result.add(infoItem);
		result.add(homeItem);
		return result;
	}
	@Override
	public List<MenuItemData> getExtraListDByType(int type) {
		
		List<MenuItemData> result = new ArrayList<MenuItemData>(6);
		
		// Types 1 to 4 differ only in the first entry: marginRepayItem, marginBuyItem,
		// marginSellItem or marginFinanceBuyItem; the other five are shared. Any other type leaves
		// the list empty, unlike getExtraMenuCByType, which still adds moreItem.
		switch(type){
		case 1:
			result.add(marginRepayItem);				
			result.add(marginReturnSecuritiesItem);
			result.add(marginCollateralItem);
			result.add(marginLiabilityItem);
			result.add(marginDetailItem);
			result.add(moreItem);
			break;
		case 2:
			result.add(marginBuyItem);
			result.add(marginReturnSecuritiesItem);
			result.add(marginCollateralItem);
			result.add(marginLiabilityItem);	
			result.add(marginDetailItem);
			result.add(moreItem);
			break;				
		case 3:
			result.add(marginSellItem);
			result.add(marginReturnSecuritiesItem);
			result.add(marginCollateralItem);
			result.add(marginLiabilityItem);	
			result.add(marginDetailItem);
			result.add(moreItem);
			break;
		case 4:
			result.add(marginFinanceBuyItem);	
			result.add(marginReturnSecuritiesItem);
			result.add(marginCollateralItem);
			result.add(marginLiabilityItem);	
			result.add(marginDetailItem);
			result.add(moreItem);
			break;
		}		
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuE() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(infoItem);
		result.add(rankItem);
		result.add(marketItem);
		result.add(homeItem);
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuEByFlag(boolean flag) {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(compositeItem);
		result.add(timeSeriesItem);		
		result.add(detailItem);
		result.add(f10Item);
		result.add(tradeItem);				
		result.add(moreItem);		
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getStockMenuByFlag(boolean isHKStock) {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		// Inserting at index 0 of an empty list is the same as appending. isHKStock true puts
		// securitiesToBankItem first, false puts bankToSecuritiesItem first, and the other of the
		// two is not included; either way the list has six entries.
		if(isHKStock){
			result.add(0, securitiesToBankItem);
		} else {
			result.add(0, bankToSecuritiesItem);
		}
		
		result.add(bankCashFlowItem);		
		result.add(bankBalanceItem);
		result.add(fundItem);
		result.add(tradeItem);
		result.add(moreItem);
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuG() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(compositeItem);
		result.add(timeSeriesItem);
		result.add(klineItem);
		result.add(detailItem);
		result.add(tradeItem);
		result.add(moreItem);
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getStockMenuByFlagG(boolean isHKStock) {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(watchlistItem);
		result.add(marketIndexItem);
		result.add(rankItem);
		result.add(infoItem);
		result.add(homeItem);
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuH() {

		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(bankToSecuritiesItem);
		result.add(securitiesToBankItem);
		result.add(bankCashFlowItem);
		result.add(fundItem);
		result.add(tradeItem);
		result.add(moreItem);
		return result;

	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuI() {
		
		// Both transfer directions lead, then bankBalanceItem, fundItem, tradeItem and moreItem.
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);		
		result.add(bankToSecuritiesItem);		
		result.add(securitiesToBankItem);
		result.add(bankBalanceItem);
		result.add(fundItem);		
		result.add(tradeItem);
		result.add(moreItem);
		return result;

	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuJ() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		// switchItem is put first only when there is more than one session, giving six entries
		// instead of five.
		if (WinnerApplication.getInstance().getServerManager().getSessionList().size() > 1) {
			result.add(switchItem);
		}
		result.add(rankItem);
		result.add(sectorItem);
		result.add(marketIndexItem);		
		result.add(infoItem);
		result.add(homeItem);
		return result;

	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuK() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		// The null check runs first and || short-circuits, so getAccount() is called only on an
		// existing session. securitiesItem and fundListItem are added when there is no current
		// session or its account type is anything but 3. With type 3 the list starts at
		// bankSecuritiesItem and has four entries instead of six.
		if (WinnerApplication.getInstance().getServerManager().getCurrentSession() == null
				|| 3 != WinnerApplication.getInstance().getServerManager().getCurrentSession().getAccount().getAccountType()) {
			result.add(securitiesItem);
			result.add(fundListItem);
		}
		result.add(bankSecuritiesItem);
		result.add(logoutItem);	
		result.add(watchlistItem);
		result.add(moreItem);
		return result;

	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuW() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(watchlistItem);
		result.add(marketIndexItem);
		result.add(rankItem);
		result.add(sectorItem);		
		result.add(tradeItem);
		result.add(moreItem);
		return result;

	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuX() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(fundQuoteItem);		
		result.add(infoItem);		
		result.add(homeItem);
		return result;
	}

	@Override
	public ArrayList<MenuItemData> getExtraMenuY() {
		ArrayList<MenuItemData> result = new ArrayList<MenuItemData>(6);
		result.add(recentItem);
		result.add(watchlistItem);
		result.add(marketIndexItem);
		result.add(rankItem);		
		result.add(tradeItem);
		result.add(moreItem);
		return result;
	}

}
