/*
 * Decodes the INetworkEvent in each message. A nonzero return code shows the error as a toast.
 * Otherwise the function id picks a packet class to parse the body, and for ids 301, 302 and 407
 * the activity's margin mode also takes part in the choice. Parsed results update stock info,
 * price limits, enable amount, risk level or accounts, or show an order result dialog and clear
 * the fields. Ids with no branch are ignored, and the branches for 101, 301, 300 and 217 leave the
 * loading indicator showing.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginEnabledAmountQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginEntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginStockAccountQuery;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleStockInfoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendPacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustPricePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.QueryHolderPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.SellablePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.stock.BuyStockActivity;
import com.wellebex.winner.hazq.R;

/**
 * BuyStockResponseHandler handles network responses for the BuyStockActivity
 * parameterized by its corresponding activity instance.
 */
public class BuyStockResponseHandler extends Handler {

	final BuyStockActivity activity;
	
	public BuyStockResponseHandler(BuyStockActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// The cast assumes every message carries an INetworkEvent; any other obj throws
		// ClassCastException.
		INetworkEvent event = (INetworkEvent) msg.obj;

		if (event.getReturnCode() != 0) {
			activity.dismissLoading();
			Toast.makeText(activity, event.getErrorInfo(), Toast.LENGTH_SHORT).show();
		} else {
			int functionId = event.getFunctionId();
			byte[] bytes = event.getMessageBody();
			// A null body returns here before any branch, so the loading indicator is not
			// dismissed.
			if (bytes == null) {
				return;
			}
			if (functionId == 1035) {
				activity.dismissLoading();
				QuoteSimpleStockInfoPacket packet = new QuoteSimpleStockInfoPacket(bytes);
				if (packet != null && packet.getAnsDataObj() != null) {
					// The reply is tagged with the activity's current stock code info, so
					// getStockInfo must be non-null when this reply arrives.
					packet.setAnsCodeInfo(BuyStockActivity.getStockInfo(this.activity).getCodeInfo());
					BuyStockActivity.getStockInfo(this.activity).setPrevClosePrice(packet.getPrevClose());
					
					BuyStockActivity.setLastPrice(this.activity, packet.getUpperLimit()); // upper limit
					BuyStockActivity.setBottomPrice(this.activity, packet.getLowerLimit());
				}
			} else if (functionId == 769) {
				QuoteTrendPacket trendPacket = new QuoteTrendPacket(bytes);
				activity.dismissLoading();
				if (trendPacket != null && trendPacket.getAnsDataObj() != null) {
					// The trend packet is tagged with the current code before updateTrendQuoteFor;
					// false is passed here, while the real-time branch passes true.
					trendPacket.setAnsCodeInfo(BuyStockActivity.getStockInfo(this.activity).getCodeInfo());
					BuyStockActivity.updateTrendQuoteFor(this.activity, trendPacket, BuyStockActivity.getStockInfo(this.activity), false);
				}
			} else if (functionId == 101) {
				QuoteRtdAutoPacket quotePacket = new QuoteRtdAutoPacket(bytes);
				// Real-time pushes are dropped while no stock is selected.
				if (BuyStockActivity.getStockInfo(this.activity) == null) {
					return;
				}
				// The new price is stored and the real-time view updated only when setAnsCodeInfo
				// returns true.
				if (quotePacket.setAnsCodeInfo(BuyStockActivity.getStockInfo(this.activity).getCodeInfo())) {
					BuyStockActivity.getStockInfo(this.activity).setNewPrice(quotePacket.getNewPrice());
					BuyStockActivity.updateRealTimeQuoteFor(this.activity, quotePacket, BuyStockActivity.getStockInfo(this.activity), true);
				}
			} else if (!BuyStockActivity.isMarginMode(this.activity) && functionId == 301) {
				EntrustPricePacket packet = new EntrustPricePacket(bytes);
				if (packet != null && packet.getAnsDataObj() != null) {
					// The enable amount is formatted by StringUtils.formatNumber before display,
					// and the risk-match flag is stored as the corp risk level.
					BuyStockActivity.getSellBuyTv(this.activity).setText(StringUtils.formatNumber(packet.getEnableAmount()));
					BuyStockActivity.setCorpRiskLevel(this.activity, packet.getEligRiskmatchFlag());
				}
			} else if (BuyStockActivity.isMarginMode(this.activity) && functionId == 301) {
				MarginEnabledAmountQuery mEnabledAmountQuery = new MarginEnabledAmountQuery(bytes);
				if (mEnabledAmountQuery != null && mEnabledAmountQuery.getAnsDataObj() != null) {
					BuyStockActivity.getSellBuyTv(this.activity).setText(StringUtils.formatNumber(mEnabledAmountQuery.getEnableAmount()));
					BuyStockActivity.setCorpRiskLevel(this.activity, mEnabledAmountQuery.getEligRiskmatchFlag());
				}
			} else if (!BuyStockActivity.isMarginMode(this.activity) && functionId == 302) {
				activity.dismissLoading();
				EntrustConfirmPacket packet = new EntrustConfirmPacket(bytes);
				if (packet != null && packet.getAnsDataObj() != null) {
					String entrust = packet.getEntrustNo();

					// A null or blank entrust number gives the plain success text; otherwise the
					// number is appended after it.
					if (null == entrust || entrust.trim().length() == 0) {
						entrust = "委托成功";
					} else {
						entrust = "委托成功,委托编号：" + entrust;
					}
					new AlertDialog.Builder(this.activity).setTitle(R.string.trade_dialog_title).setNegativeButton("确定", null).setIcon(
							android.R.drawable.ic_menu_agenda).setMessage(entrust).show();

					// Passes true here, while StockCodeInputWatcher passes false when a new code
					// is typed.
					BuyStockActivity.clearFieldsFor(activity, true);
				}
			} else if (BuyStockActivity.isMarginMode(this.activity) && functionId == 302) {
				activity.dismissLoading();
				// Follows the same flow as the plain branch, but parses the reply as a
				// MarginEntrustConfirmPacket.
				MarginEntrustConfirmPacket packet = new MarginEntrustConfirmPacket(bytes);
				if (packet != null && packet.getAnsDataObj() != null) {
					String entrust = packet.getEntrustNo();

					if (null == entrust || entrust.trim().length() == 0) {
						entrust = "委托成功";
					} else {
						entrust = "委托成功,委托编号：" + entrust;
					}
					new AlertDialog.Builder(this.activity).setTitle(R.string.trade_dialog_title).setNegativeButton("确定", null).setIcon(
							android.R.drawable.ic_menu_agenda).setMessage(entrust).show();

					BuyStockActivity.clearFieldsFor(activity, true);
				}
			} else if (functionId == 300) {
				SellablePacket packet = new SellablePacket(bytes);
				// The sellable packet is passed on without the answer-data check that other
				// branches make.
				BuyStockActivity.showEnableAmountFor(activity, packet);
			} else if (functionId == 403) {
				activity.dismissLoading();
				int eventId = event.getEventId();
				TradeQuery tradeQuery = new TradeQuery(bytes);
				// When the event id equals the activity's recorded request id, the query is stored
				// and the sell dialog opens. Because the query is stored,
				// BuyStockButtonClickListener2 reuses it on later clicks.
				if (eventId == BuyStockActivity.getRequestId(this.activity)) {
					BuyStockActivity.setTradeQuery(activity, tradeQuery);
					activity.showSellDialog(tradeQuery);
				} else if (tradeQuery != null && tradeQuery.getAnsDataObj() != null) {
					// Other replies show the first row's enable_amount, or 0 when there are no
					// rows; for example, rows holding 500 then 200 show 500.
					if (tradeQuery.getRowCount() > 0) {
						tradeQuery.setIndex(0);
						String enableAmount = tradeQuery.getInfoByParam("enable_amount");
						BuyStockActivity.getSellBuyTv(this.activity).setText(enableAmount);
					} else {
						BuyStockActivity.getSellBuyTv(this.activity).setText("0");
					}
				}
			} else if (!BuyStockActivity.isMarginMode(this.activity) && functionId == 407) {
				activity.dismissLoading();
				QueryHolderPacket packet = new QueryHolderPacket(bytes);
				// The holder seats are stored in the current session, but accounts are reloaded
				// into the activity only once dataLoaded is set.
				WinnerApplication.getInstance().getServerManager().getCurrentSession().loadHolderSeats(packet);
				if (this.activity.dataLoaded) {
					BuyStockActivity.loadAccountsFor(activity, true);
				}
			} else if (BuyStockActivity.isMarginMode(this.activity) && functionId == 407) {
				activity.dismissLoading();
				MarginStockAccountQuery packet = new MarginStockAccountQuery(bytes);
				// In margin mode the accounts are stored with setStockAccounts instead of
				// loadHolderSeats.
				WinnerApplication.getInstance().getServerManager().getCurrentSession().setStockAccounts(packet);
				if (this.activity.dataLoaded) {
					BuyStockActivity.loadAccountsFor(activity, true);
				}
			} else if (functionId == 217) {
				MacsStockExQuery query = new MacsStockExQuery(bytes);
				if (query != null && query.getAnsDataObj() != null) {
					// No rows shows a lookup-failure message. Otherwise the first row whose code
					// equals getCodeName() is used, and the loop stops there.
					if (query.getRowCount() > 0)
						for (int i = 0; i < query.getRowCount(); i++) {
							query.setIndex(i);
							if (activity.getCodeName().equals(query.getStockCode())) {
								// The query's stock type is narrowed to short for StockInfo.
								StockInfo newStockInfo = new StockInfo(query.getStockCode(), (short) query.getStockType());
								newStockInfo.setStockName(query.getStockName());
								// The exchange type is stored even when the info below is not
								// applied.
								BuyStockActivity.setExchangeType(activity, query.getExchangeType());
								// Applies only when both the name and the exchange type are
								// non-blank; a blank name leaves the activity's stock info
								// untouched here.
								if (query.getStockName().trim().length() > 0 && BuyStockActivity.getExchangeType(activity).trim().length() > 0) {
									BuyStockActivity.applyStockInfoFor(activity, newStockInfo);
								}
								// The loop stops at the first match even when its info was not
								// applied. Rows with no match change nothing and show no message.
								break;
							}
						}
					else {
						activity.showMessage("查找股票代码失败");
					}
				}
			}
		}
	}


}
