/*
 * Dispatches clicks on trade menu items whose view tags hold menu id strings. Each id gets an
 * Intent carrying the menu's configured title plus per-id extras. It is opened either through
 * ActivityRouter by page id or by starting a concrete activity class directly. The buy and sell
 * entries first check the session's risk assessment state and may show a prompt whose buttons are
 * the BuyRisk/SellRisk Skip and Assess listeners, which reach back into this listener's activity
 * to start pages. A null tag, or an id matching no branch, starts nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.activity.StockTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketBuySellActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketConfirmBuySellActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketQuoteQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketWeiTuoChaXunActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketWeiTuoCheDanActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BankHisFlowActivity;

public class TradeMenuClickListener implements View.OnClickListener {
	/**
	 * The risk prompt listeners read this activity through their owner reference, so the same
	 * activity starts pages whether or not a prompt was shown.
	 */
	final StockTradeActivity activity;
	
	public TradeMenuClickListener(StockTradeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The tag must be a String or null; any other type fails this cast before any routing
		// happens.
		String id = (String) v.getTag();
		Intent intent = new Intent();
		// The title lookup runs on every click, before the null check, and the same intent is
		// handed on by every branch that passes one.
		intent.putExtra("title", WinnerApplication.getInstance()
				.getConfigManager().getMenuTitle(id));
		// A null id skips all branches, so the click ends with nothing started.
		if (id != null) {
			if (id.equals("1-21-4-1")) {
				// A prompt is possible only when the session's risk check is enabled and menu
				// "1-21-4-27" is visible; if either is off, the buy page opens straight away.
				if (WinnerApplication.getInstance().getServerManager().getSession()
						.isRiskCheckEnabled()
						&& WinnerApplication.getInstance().getSettingsManager()
								.isMenuVisible("1-21-4-27")) { // 风险测评菜单项是否显示
					// corp_valid_flag decides the outcome: "1" or "2" shows a dialog, and any
					// other value, such as the "0" written by the skip listeners, opens the page
					// directly. For example, "2" gives the not-yet-assessed title and message,
					// while "1" keeps the expired wording.
					if (((String) WinnerApplication.getInstance()
							.getServerManager().getSession().getUserInfo()
							.get("corp_valid_flag")).equals("1")
							|| ((String) WinnerApplication.getInstance()
									.getServerManager().getSession().getUserInfo()
									.get("corp_valid_flag")).equals("2")) {// 判断是否弹出风险评测提示框,0的时候不进入判断
						// The title starts as the expired wording and is replaced only when the
						// flag is "2"; message is assigned on both paths below.
						String title = "风险测评过期";
						String message;
						if (((String) WinnerApplication.getInstance()
								.getServerManager().getSession().getUserInfo()
								.get("corp_valid_flag")).equals("2")) {
							title = "风险测评提示";
							message = "您尚未进行风险承受能力评测，请先进行评测！";
						} else {
							message = "您的风险承受能力评测已经过期，请重新评测！";
						}

						// The dialog does not open the buy page itself. "否" goes through
						// BuyRiskSkipListener, which builds a fresh Intent, so the title extra
						// prepared here is not carried. "是" opens the assessment page through
						// BuyRiskAssessListener.
						new AlertDialog.Builder(activity)
								.setTitle(title)
								.setMessage(message)
								.setNegativeButton("否", new BuyRiskSkipListener(this))
								.setPositiveButton("是", new BuyRiskAssessListener(this))
								.show();
					} else {
						// When the flag is neither "1" nor "2", the buy page opens with the same
						// extras as when the check is off.
						intent.putExtra("trade_is_buy_key", true);
						ActivityRouter.startPage(activity,
								"1-21-4-1", intent);
					}
				} else {
					intent.putExtra("trade_is_buy_key", true);
					ActivityRouter.startPage(activity,
							"1-21-4-1", intent);
				}
			} else if (id.equals("1-21-4-2")) {
				// "1-21-4-2" passes trade_is_buy_key false, in contrast to the buy entry.
				intent.putExtra("trade_is_buy_key", false);
				ActivityRouter.startPage(activity, "1-21-4-2",
						intent);
			} else if (id.equals("1-21-4-3")) {
				// Same gate as the buy entry, but the outcome is page "1-21-4-3" and the prompt
				// uses the SellRisk listeners.
				if (WinnerApplication.getInstance().getServerManager().getSession()
						.isRiskCheckEnabled()
						&& WinnerApplication.getInstance().getSettingsManager()
								.isMenuVisible("1-21-4-27")) { // 风险测评菜单项是否显示
					// As with buy, only "1" or "2" leads to the prompt; any other flag value
					// routes directly.
					if (((String) WinnerApplication.getInstance()
							.getServerManager().getSession().getUserInfo()
							.get("corp_valid_flag")).equals("1")
							|| ((String) WinnerApplication.getInstance()
									.getServerManager().getSession().getUserInfo()
									.get("corp_valid_flag")).equals("2")) {// 判断是否弹出风险评测提示框,0的时候不进入判断
						String title = "风险测评过期";
						String message;
						if (((String) WinnerApplication.getInstance()
								.getServerManager().getSession().getUserInfo()
								.get("corp_valid_flag")).equals("2")) {

							title = "风险测评提示";
							message = "您尚未进行风险承受能力评测，请先进行评测！";
						} else {
							message = "您的风险承受能力评测已经过期，请重新评测！";
						}
						// On the sell side, "否" opens "1-21-4-3" through SellRiskSkipListener with
						// a fresh Intent, and "是" opens the assessment page.
						new AlertDialog.Builder(activity)
								.setTitle(title)
								.setMessage(message)
								.setNegativeButton("否", new SellRiskSkipListener(this))
								.setPositiveButton("是", new SellRiskAssessListener(this))
								.show();
					} else {
						// This direct route passes trade_is_buy_key true, the same value
						// SellRiskSkipListener sends.
						intent.putExtra("trade_is_buy_key", true);
						ActivityRouter.startPage(activity,
								"1-21-4-3", intent);
					}
				} else {
					intent.putExtra("trade_is_buy_key", true);
					ActivityRouter.startPage(activity,
							"1-21-4-3", intent);
				}
			} else if (id.equals("1-21-4-4")) {
				// "1-21-4-4" passes trade_is_buy_key false, like "1-21-4-2".
				intent.putExtra("trade_is_buy_key", false);
				ActivityRouter.startPage(activity, "1-21-4-4",
						intent);
			} else if (id.equals("1-21-4-5")) {
				// From here, each plain branch forwards the title-bearing intent to the page with
				// the same id as the menu entry.
				ActivityRouter.startPage(activity, "1-21-4-5",
						intent);
			} else if (id.equals("1-21-4-24")) {
				ActivityRouter.startPage(activity, "1-21-4-24",
						intent);
			} else if (id.equals("1-21-4-25")) {
				ActivityRouter.startPage(activity, "1-21-4-25",
						intent);
			} else if (id.equals("1-21-4-26")) {
				ActivityRouter.startPage(activity, "1-21-4-26",
						intent);
			} else if (id.equals("1-21-4-17")) {
				// PurchaseRedeemFlag is true for "1-21-4-17" and false for "1-21-4-18"; apart from
				// that flag the two entries route the same way.
				intent.putExtra("PurchaseRedeemFlag", true);
				ActivityRouter.startPage(activity, "1-21-4-17",
						intent);
			} else if (id.equals("1-21-4-18")) {
				intent.putExtra("PurchaseRedeemFlag", false);
				ActivityRouter.startPage(activity, "1-21-4-18",
						intent);
			} else if (id.equals("1-21-4-15")) {
				ActivityRouter.startPage(activity, "1-21-4-15",
						intent);
			}  else if (id.equals("1-21-4-7"))
			{
				ActivityRouter.startPage(activity, "1-21-4-7",
						intent);
			} else if (id.equals("1-21-4-6"))
			{
				ActivityRouter.startPage(activity, "1-21-4-6",
						intent);
			} else if (id.equals("1-21-4-9"))
			{
				ActivityRouter.startPage(activity, "1-21-4-9",
						intent);
			} else if (id.equals("1-21-4-10"))
			{
				ActivityRouter.startPage(activity, "1-21-4-10",
						intent);
			} else if (id.equals("1-21-4-11")) {
				ActivityRouter.startPage(activity, "1-21-4-11",
						intent);
			} else if (id.equals("1-21-4-12")) {
				ActivityRouter.startPage(activity, "1-21-4-12",
						intent);
			} else if (id.equals("1-21-4-8"))
			{
				ActivityRouter.startPage(activity, "1-21-4-8",
						intent);
			} else if (id.equals("1-21-4-14")) {
				ActivityRouter.startPage(activity, "1-21-4-14",
						intent);
			} else if (id.equals("1-21-4-13")) {
				ActivityRouter.startPage(activity, "1-21-4-13",
						intent);
			} else if (id.equals("1-21-4-16")) {
				ActivityRouter.startPage(activity, "1-21-4-16",
						intent);
			} else if (id.equals("1-21-4-26-1")) {
				ActivityRouter.startPage(activity, "1-21-4-26-1",
						intent);
			}
			else if (id.equals("1-21-8-1")) {
				// Entries "1-21-8-1" to "1-21-8-4" all start NewthridmarketBuySellActivity
				// directly, bypassing ActivityRouter, and differ only in the OrderKind sent as
				// tradeType: HB, HS, OB and OS.
				intent.putExtra("tradeType", OrderKind.HB);
				// The application context only supplies the package for the component name; the
				// start itself goes through the activity, so the new screen joins the activity's
				// task.
				intent.setClass(activity.getApplicationContext(),
						NewthridmarketBuySellActivity.class);
				activity.startActivity(intent);
			} else if (id.equals("1-21-8-2")) {
				intent.putExtra("tradeType", OrderKind.HS);
				intent.setClass(activity.getApplicationContext(),
						NewthridmarketBuySellActivity.class);
				activity.startActivity(intent);
			} else if (id.equals("1-21-8-3")) {
				intent.putExtra("tradeType", OrderKind.OB);
				intent.setClass(activity.getApplicationContext(),
						NewthridmarketBuySellActivity.class);
				activity.startActivity(intent);
			} else if (id.equals("1-21-8-4")) {
				intent.putExtra("tradeType", OrderKind.OS);
				intent.setClass(activity.getApplicationContext(),
						NewthridmarketBuySellActivity.class);
				activity.startActivity(intent);
			}
			// 点击新三板确认买入、确认卖出
			else if (id.equals("1-21-8-5")) {
				// "1-21-8-5" and "1-21-8-6" start the confirm activity with tradeType IB and IS.
				intent.putExtra("tradeType", OrderKind.IB);
				intent.setClass(activity.getApplicationContext(),
						NewthridmarketConfirmBuySellActivity.class);
				activity.startActivity(intent);

			} else if (id.equals("1-21-8-6")) {
				intent.putExtra("tradeType", OrderKind.IS);
				intent.setClass(activity.getApplicationContext(),
						NewthridmarketConfirmBuySellActivity.class);
				activity.startActivity(intent);
			} else if (id.equals("1-21-8-8")) {
				// The query, order query and cancel entries start their activity carrying only the
				// title extra.
				intent.setClass(activity.getApplicationContext(),
						NewthridmarketQuoteQueryActivity.class);
				activity.startActivity(intent);
			} else if (id.equals("1-21-8-7")) {
				intent.setClass(activity.getApplicationContext(),
						NewthridmarketWeiTuoChaXunActivity.class);
				activity.startActivity(intent);
			}
			// 撤单
			else if (id.equals("1-21-8-9")) {
				intent.setClass(activity.getApplicationContext(),
						NewthridmarketWeiTuoCheDanActivity.class);
				activity.startActivity(intent);
			}

			else if (id.equals("1-21-11-1")) {
				// Each "1-21-11" entry routes to the page of the same id with only the title
				// extra.
				ActivityRouter.startPage(activity, "1-21-11-1",
						intent);
			} else if (id.equals("1-21-11-2")) {
				ActivityRouter.startPage(activity, "1-21-11-2",
						intent);
			} else if (id.equals("1-21-11-5")) {
				ActivityRouter.startPage(activity, "1-21-11-5",
						intent);
			} else if (id.equals("1-21-11-6")) {
				ActivityRouter.startPage(activity, "1-21-11-6",
						intent);
			} else if (id.equals("1-21-11-3")) {
				ActivityRouter.startPage(activity, "1-21-11-3",
						intent);
			} else if (id.equals("1-21-11-4")) {
				ActivityRouter.startPage(activity, "1-21-11-4",
						intent);
			} else if (id.equals("1-21-11-7")) {
				ActivityRouter.startPage(activity, "1-21-11-7",
						intent);
			} else if (id.equals("1-21-11-9")) {
				ActivityRouter.startPage(activity, "1-21-11-9",
						intent);
			} else if (id.equals("1-21-11-10")) {
				ActivityRouter.startPage(activity, "1-21-11-10",
						intent);
			} else if (id.equals("1-21-11-8")) {
				ActivityRouter.startPage(activity, "1-21-11-8",
						intent);
			}
			else if (id.equals("1-21-5-1")) {
				// Each "1-21-5" entry likewise routes to its own page id with only the title
				// extra.
				ActivityRouter.startPage(activity, "1-21-5-1",
						intent);
			} else if (id.equals("1-21-5-2")) {
				ActivityRouter.startPage(activity, "1-21-5-2",
						intent);
			} else if (id.equals("1-21-5-3")) {
				ActivityRouter.startPage(activity, "1-21-5-3",
						intent);
			} else if (id.equals("1-21-5-4")) {
				ActivityRouter.startPage(activity, "1-21-5-4",
						intent);
			} else if (id.equals("1-21-5-5")) {
				ActivityRouter.startPage(activity, "1-21-5-5",
						intent);
			} else if (id.equals("1-21-5-12")) {
				ActivityRouter.startPage(activity, "1-21-5-12",
						intent);
			} else if (id.equals("1-21-5-6")) {
				ActivityRouter.startPage(activity, "1-21-5-6",
						intent);
			} else if (id.equals("1-21-5-9")) {
				ActivityRouter.startPage(activity, "1-21-5-9",
						intent);
			} else if (id.equals("1-21-5-8")) {
				ActivityRouter.startPage(activity, "1-21-5-8",
						intent);
			}  else if (id.equals("1-21-5-10")) {
				ActivityRouter.startPage(activity, "1-21-5-10",
						intent);
			} else if (id.equals("1-21-5-11")) {
				ActivityRouter.startPage(activity, "1-21-5-11",
						intent);
			} else if (id.equals("1-21-5-7")) {
				ActivityRouter.startPage(activity, "1-21-5-7",
						intent);
			}
			else if (id.equals("1-21-6-1")) {
				// "1-21-6-1" and "1-21-6-2" differ in key_bank (true or false), and each also
				// records its own id as fromActivity.
				intent.putExtra("key_bank", true);
				intent.putExtra("fromActivity", "1-21-6-1");
				ActivityRouter.startPage(activity,
						"1-21-6-1", intent);
			} else if (id.equals("1-21-6-2")) {
				intent.putExtra("key_bank", false);
				intent.putExtra("fromActivity", "1-21-6-2");
				ActivityRouter.startPage(activity,
						"1-21-6-2", intent);
			} else if (id.equals("1-21-6-3")) {
				ActivityRouter.startPage(activity,
						"1-21-6-3", intent);
			} else if (id.equals("1-21-6-4")) {
				// "1-21-6-4" adds only fromActivity to the title extra.
				intent.putExtra("fromActivity", "1-21-6-4");
				ActivityRouter.startPage(activity,
						"1-21-6-4", intent);
			} else if (id.equals("1-21-6-5")) {
				// This entry starts BankHisFlowActivity directly by class rather than by page id.
				intent.setClass(activity.getApplicationContext(),
						BankHisFlowActivity.class);
				activity.startActivity(intent);
			} else if (id.equals("1-21-7-1")) {
				ActivityRouter.startPage(activity,
						"1-21-7-1", intent);
			} else if (id.equals("1-21-7-2")) {
				// "1-21-7-2" reuses page "1-21-6-1" with the same key_bank true, so only
				// fromActivity "1-21-7-2" tells the page it came from this entry.
				intent.putExtra("key_bank", true);
				intent.putExtra("fromActivity", "1-21-7-2");
				ActivityRouter.startPage(activity,
						"1-21-6-1", intent);
			} else if (id.equals("1-21-7-3")) {
				// Likewise, "1-21-7-3" reuses page "1-21-6-2" with key_bank false and fromActivity
				// "1-21-7-3".
				intent.putExtra("key_bank", false);
				intent.putExtra("fromActivity", "1-21-7-3");
				ActivityRouter.startPage(activity,
						"1-21-6-2", intent);
			} else if (id.equals("1-21-7-4")) {
				ActivityRouter.startPage(activity,
						"1-21-7-4", intent);
			} else if (id.equals("1-21-7-5")) {
				ActivityRouter.startPage(activity,
						"1-21-7-5", intent);
			} else if (id.equals("1-21-7-6")) {
				ActivityRouter.startPage(activity,
						"1-21-7-6", intent);
			} else if (id.equals("1-21-7-7")) {
				ActivityRouter.startPage(activity,
						"1-21-7-7", intent);
			} else if (id.equals("1-21-7-8")) {
				// Among the "1-21-7" entries that route to their own page id, only "1-21-7-8" adds
				// fromActivity; the others pass just the title.
				intent.putExtra("fromActivity", "1-21-7-8");
				ActivityRouter.startPage(activity,
						"1-21-7-8", intent);
			}
			// 点击风险测评
			else if (id.equals("1-21-4-27-1")) {
				// The risk assessment pages are started without the intent, so the title extra
				// built above is not passed to them.
				ActivityRouter.startPage(activity, "1-21-4-27-1");
			}
			else if (id.equals("1-21-4-27-2")) {
				// Same as the entry above: no intent, so no title extra.
				ActivityRouter.startPage(activity, "1-21-4-27-2");
			}
		}
	}

}
