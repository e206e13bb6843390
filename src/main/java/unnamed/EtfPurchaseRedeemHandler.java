/*
 * Dispatches network replies for the ETF purchase/redeem screen by function id. Each reply first
 * hides the loading indicator. A non-zero return code only toasts the error text, and a null body
 * ends handling. The holder-account, fund-lookup, balance, limit, holdings and entrust-result
 * replies each parse their own packet and update the activity through its static accessors.
 * Several empty-result branches share a pending flag: they show their message only while the flag
 * is false and then set it, so repeat empty replies stay silent until something clears the flag.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustPricePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.QueryHolderPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.stock.ETFPurchaseRedemptActivity;
import com.wellebex.winner.hazq.R;

/**
 * etf申赎界面网络请求事件处理
 */
public class EtfPurchaseRedeemHandler extends Handler {
	final ETFPurchaseRedemptActivity activity;

	public EtfPurchaseRedeemHandler(ETFPurchaseRedemptActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		INetworkEvent obj = (INetworkEvent) msg.obj;
		int returnCode = obj.getReturnCode();
		// Dismissing before the return code is checked means the indicator also closes on failed
		// replies.
		activity.dismissLoading();

		if (returnCode != 0) {
			Toast.makeText(activity, obj.getErrorInfo(), Toast.LENGTH_SHORT)
					.show();
		} else {
			byte[] body = obj.getMessageBody();
			if (body == null) {
				return;
			}
			int functionId = obj.getFunctionId();
			if (functionId == 407) {
				// 股东代码查询
				QueryHolderPacket pkt = new QueryHolderPacket(body);
				if (pkt != null && pkt.getAnsDataObj() != null) {
					WinnerApplication.getInstance().getServerManager()
							.getQuoteManager().setStockHolder(pkt);
				}
				int rowCount = pkt.getRowCount();
				// With rows, missing accounts are refreshed, and confirmEntrust runs if the
				// query-ready check passes. With no rows, the account failure message shows at
				// most once per pending cycle.
				if (rowCount > 0) {
					if (ETFPurchaseRedemptActivity.isAccountMissing(activity)) {
						ETFPurchaseRedemptActivity.refreshAccounts(activity);
					}
					if (ETFPurchaseRedemptActivity.isQueryReady(activity)) {
						activity.confirmEntrust();
					}
				} else if (!ETFPurchaseRedemptActivity
						.isStockInfoPending(activity)) {
					ETFPurchaseRedemptActivity.setStockInfoPending(activity,
							true);
					activity.showMessage("查询股东账号失败!");
				}

				/** 根据代码查询基金信息 */
			} else if (functionId == 217) {

				MacsStockExQuery msp = new MacsStockExQuery(body);
				if (msp == null || msp.getAnsDataObj() == null) {
					return;
				}

				if (msp.getRowCount() > 0) {
					// Rows are scanned for the last entered code. The return at the first match
					// means later rows are ignored, and no match changes nothing.
					for (int i = 0; i < msp.getRowCount(); i++) {
						msp.setIndex(i);
						if (ETFPurchaseRedemptActivity.getLastStockCode(
								activity).equals(msp.getStockCode())) {
							StockInfo item = new StockInfo(msp.getStockCode(),
									(short) msp.getStockType());
							item.setStockName(msp.getStockName());

							// The exchange type is stored even when it or the name is blank.
							// onStockInfo only runs when both trim to non-empty text, so a name of
							// only spaces skips it.
							ETFPurchaseRedemptActivity.setExchangeType(
									activity, msp.getExchangeType());
							if (msp.getStockName().trim().length() > 0
									&& ETFPurchaseRedemptActivity
											.getExchangeType(activity).trim()
											.length() > 0) {
								ETFPurchaseRedemptActivity.onStockInfo(
										activity, item);
							}
							return;
						}
					}

				} else {
					activity.showMessage("查找基金代码失败");
				}
			} else if (functionId == 405) {

				TradeQuery pkt = new TradeQuery(body);
				if (pkt == null || pkt.getAnsDataObj() == null) {
					return;
				}

				int rowCount = pkt.getRowCount();
				// Only row 0 is read, and its enable_balance field becomes the available-money
				// text.
				if (rowCount > 0) {
					pkt.setIndex(0);
					String availableFund = pkt.getInfoByParam("enable_balance");
					ETFPurchaseRedemptActivity.getEnableMoneyView(activity)
							.setText(availableFund);
				} else {
					if (!ETFPurchaseRedemptActivity
							.isStockInfoPending(activity)) {
						ETFPurchaseRedemptActivity.setStockInfoPending(
								activity, true);
						activity.showMessage("当前没有可用资金!");
					}
				}

			} else if (functionId == 301) {

				// 根据基金代码查询买入价格
				EntrustPricePacket pkt = new EntrustPricePacket(body);
				if (pkt == null || pkt.getAnsDataObj() == null) {
					return;
				}

				int rowCount = pkt.getRowCount();
				if (rowCount > 0) {

					// The row count only decides between showing and the empty message. The shown
					// limit comes from the packet's enable-amount getter.
					String upLimit = pkt.getEnableAmount();
					ETFPurchaseRedemptActivity.getUpLimitView(activity)
							.setText(upLimit);
				} else {
					if (!ETFPurchaseRedemptActivity
							.isStockInfoPending(activity)) {
						ETFPurchaseRedemptActivity.setStockInfoPending(
								activity, true);
						activity.showMessage("当前没有可以申购的lof基金!");
					}
				}
			} else if (functionId == 403) {
				TradeQuery pkt = new TradeQuery(body);
				int count = pkt.getRowCount();
				if (pkt == null || pkt.getAnsDataObj() == null) {
					return;
				}
				// While a refresh is under way, the stock codes are copied out, the packet is
				// passed to onQueryResult and the refresh flag is cleared. Otherwise only
				// enable_amount is read into the available-money view.
				if (count > 0) {
					if (ETFPurchaseRedemptActivity.isRefreshing(activity)) {
						// Rewinding first makes each nextRow in the loop land on the next row, so
						// three rows fill array indexes 0, 1 and 2 in order.
						pkt.beforeFirst();
						int amount = pkt.getRowCount();
						ETFPurchaseRedemptActivity.setStockCodes(
								activity,
								new String[amount]);
						for (int i = 0; i < amount; i++) {
							pkt.nextRow();
							ETFPurchaseRedemptActivity.getStockCodes(activity)[i] = pkt
									.getInfoByParam("stock_code");
						}
						activity.onQueryResult(pkt);
						ETFPurchaseRedemptActivity.setRefreshing(activity,
								false);
					} else {
						String enable_amount = null;
						enable_amount = pkt.getInfoByParam("enable_amount");
						ETFPurchaseRedemptActivity.getEnableMoneyView(activity)
								.setText(enable_amount);
					}

				} else {
					((LinearLayout) activity
							.findViewById(R.id.etfchicanglinear))
							.setVisibility(View.GONE);
					// With no holdings the holdings layout is hidden. This message shows on every
					// such reply, with no pending-flag check, and the available amount is reset to
					// 0.
					activity.showMessage("当前您没有持仓");
					ETFPurchaseRedemptActivity.getEnableMoneyView(activity)
							.setText("0");
				}
			} else if (functionId == 302) {
				EntrustConfirmPacket pkt = new EntrustConfirmPacket(body);
				String failureAlert;
				// The alert text is chosen from purchase mode before parsing, so a failed redeem
				// reports a redemption failure.
				if (ETFPurchaseRedemptActivity.isPurchase(activity)) {
					failureAlert = "申购操作失败!";
				} else {
					failureAlert = "赎回操作失败!";
				}

				if (pkt == null || pkt.getAnsDataObj() == null) {
					return;
				}

				// A row means success: the entrust number is shown in a warning dialog, and
				// clearAllFieldsFor resets the form.
				if (pkt.getRowCount() > 0) {
					String result = pkt.getEntrustNo();
					ETFPurchaseRedemptActivity.showWarningDialog(
							(Activity) activity, "委托成功,委托编号：" + result);
					ETFPurchaseRedemptActivity.clearAllFieldsFor(activity);

				} else {
					if (!ETFPurchaseRedemptActivity
							.isStockInfoPending(activity)) {
						ETFPurchaseRedemptActivity.setStockInfoPending(
								activity, true);
						ETFPurchaseRedemptActivity.showWarningDialog(
								(Activity) activity, failureAlert);
					}
				}
			}
		}
	}
}
