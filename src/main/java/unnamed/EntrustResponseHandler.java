/*
 * Handles network replies for the margin entrust screen. Each message carries a network event. A
 * non-zero return code dismisses the loading indicator and toasts the error text. On success the
 * body is parsed into the reply type matching its function id, and the result is pushed into the
 * activity's views or flags. Account replies replay a pending entrust or buyable query, amount
 * replies fill the quantity labels according to the business type, and quote replies update the
 * current security only when the reply's code matches it.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginBuyableQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginDebitSummaryQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginEntrustPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginFinEntrustCodePacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginSloSellableQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginStockAccountQuery;
import com.wellebex.armo.sdk.common.busi.quote.QuoteComboPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuotePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleStockInfoPacket;
import com.wellebex.armo.sdk.common.busi.quote.factory.QuoteReponsePacketFactory;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.EntrustActivity;
import com.wellebex.winner.hazq.R;

public class EntrustResponseHandler extends Handler {

	final EntrustActivity activity;

	public EntrustResponseHandler(EntrustActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Every message posted here must carry an INetworkEvent in obj, because the cast is not
		// checked.
		INetworkEvent event = (INetworkEvent) msg.obj;
		if (event.getReturnCode() != 0) {
			event.getFunctionId();
			activity.dismissLoading();
			Toast.makeText(activity, event.getErrorInfo(),
					Toast.LENGTH_SHORT).show();
		} else {

			int funcId = event.getFunctionId();
			byte[] data = event.getMessageBody();
			activity.dismissLoading();
			// A successful reply without a body is dropped, after the loading indicator has
			// already been dismissed.
			if (data == null)
				return;
			switch (funcId) {
			case 407:
				final MarginStockAccountQuery query = new MarginStockAccountQuery(
						data);
				if (query == null || query.getAnsDataObj() == null) {
					break;
				}
				// An empty account list stops here and leaves both pending flags set.
				if (query.getRowCount() == 0) {
					activity.showMessage("该资金账号不存在股东帐号！");
				} else {
					WinnerApplication.getInstance().getServerManager().getTradeAccount()
							.setStockAccounts(query);
					// The accounts are stored on the shared trade account before the activity
					// reloads its list, so a replayed entrust or buyable query can use them.
					// Entrust wins when both are pending.
					EntrustActivity.loadStockAccounts(activity, false);
					if (activity.entrustPending)
						EntrustActivity.submitEntrust(activity);
					else if (activity.buyableQueryPending)
						EntrustActivity.refreshBuyable(activity);
					// Both flags are cleared after one replay, so a later account reply does not
					// repeat it.
					activity.entrustPending = false;
					activity.buyableQueryPending = false;
				}
				break;
			case 702:
				MarginBuyableQuery buyableQuery = new MarginBuyableQuery(data);
				if (buyableQuery == null
						|| buyableQuery.getAnsDataObj() == null) {
					break;
				}
				String bcount = buyableQuery.getEnableAmount();
				// Business type 3 puts the enable amount in the Kemai amount label, and every
				// other type puts it in the sell/buy label. A blank or whitespace-only amount
				// shows as "--".
				if (EntrustActivity.getBusinessType(activity) == 3) {
					if (bcount.trim().length() > 0) {
						EntrustActivity.getKemaiAmountView(activity).setText(bcount);
					} else
						EntrustActivity.getKemaiAmountView(activity).setText("--");
				} else {
					if (bcount.trim().length() > 0) {
						EntrustActivity.getSellBuyView(activity).setText(bcount);
					} else
						EntrustActivity.getSellBuyView(activity).setText("--");
				}
				break;
			case 722:
				TradeQuery payQuery = new TradeQuery(data);
				if (payQuery == null || payQuery.getAnsDataObj() == null) {
					break;
				}
				// Only business type 3 uses this reply. The payback amount comes from the first
				// row, and a reply with no rows shows "--".
				if (EntrustActivity.getBusinessType(activity) == 3) {
					if (payQuery.getRowCount() > 0) {
						payQuery.setIndex(0);
						bcount = payQuery
								.getInfoByParam("payback_return_amount");
						if (bcount.trim().length() > 0) {
							EntrustActivity.getSellBuyView(activity).setText(bcount);
						} else
							EntrustActivity.getSellBuyView(activity).setText("--");
					} else {
						EntrustActivity.getSellBuyView(activity).setText("--");
					}
				}
				break;
			case 703:
				MarginSloSellableQuery sellableQuery = new MarginSloSellableQuery(
						data);
				if (sellableQuery == null
						|| sellableQuery.getAnsDataObj() == null) {
					break;
				}
				// Unlike the buyable reply, the sellable amount always goes to the sell/buy label,
				// whatever the business type.
				bcount = sellableQuery.getEnableAmount();
				if (bcount.trim().length() > 0) {
					EntrustActivity.getSellBuyView(activity).setText(bcount);
				} else
					EntrustActivity.getSellBuyView(activity).setText("--");
				break;
			case 704:
				MarginEntrustPacket entrustPacket = new MarginEntrustPacket(
						data);
				if (entrustPacket == null
						|| entrustPacket.getAnsDataObj() == null) {
					break;
				}
				// The entrust number from the reply is shown in a dialog whose single button just
				// closes it, and then the quote views are cleared.
				String entrustInfo = "委托成功！委托号为："
						+ entrustPacket.getEntrustNo();
				new AlertDialog.Builder(activity)
						.setTitle(R.string.trade_dialog_title)
						.setNegativeButton("确定", null)
						.setIcon(android.R.drawable.ic_menu_agenda)
						.setMessage(entrustInfo).show();
				EntrustActivity.clearQuoteViewsFor(activity);
				break;
			case 217:
				final MacsStockExQuery exQuery = new MacsStockExQuery(data);
				if (exQuery == null || exQuery.getAnsDataObj() == null) {
					break;
				}
				// With zero rows the lookup-failed message is shown. With rows but no matching
				// code, nothing is shown at all.
				if (exQuery.getRowCount() > 0) {
					for (int index = 0; index < exQuery.getRowCount(); index++) {
						exQuery.setIndex(index);
						final StockInfo stock;
						// Rows are scanned for the one whose code equals the code field's text.
						// The match sets the exchange type, and the stock is applied only when
						// both its name and the exchange type are non-blank.
						if (EntrustActivity.getCodeText(activity).toString().equals(exQuery.getStockCode())) {
							stock = new StockInfo(exQuery.getStockCode(),
									(short) exQuery.getStockType());
							stock.setStockName(exQuery.getStockName());
							EntrustActivity.setExchangeType(activity, exQuery.getExchangeType());
							if (exQuery.getStockName().trim().length() > 0
									&& EntrustActivity
											.getExchangeType(activity).trim()
											.length() > 0)
								EntrustActivity.applyStockInfo(activity, stock);
							else
								activity.showMessage("无此证券代码");

							// Only the first matching row is used.
							break;
						}
					}
				} else {
					activity.showMessage("查找股票代码失败");
				}
				break;

			// A combo reply bundles several quote packets. Each is rebuilt by the factory and
			// handled by its type, and any that fails to parse is skipped.
			case 36862:
				final QuoteComboPacket comboPacket = new QuoteComboPacket(data);
				if (comboPacket == null || comboPacket.getAnsDataObj() == null) {
					break;
				}
				int ansCount = comboPacket.getAnsSize();
				for (int index = 0; index < ansCount; index++) {
					QuotePacket quotePacket = QuoteReponsePacketFactory
							.getQuotePacket(comboPacket.getAnsPacket(index));
					if (quotePacket == null || quotePacket.getAnsDataObj() == null)
						continue;
					if (quotePacket instanceof QuoteSimpleStockInfoPacket) {
						QuoteSimpleStockInfoPacket simplePacket = (QuoteSimpleStockInfoPacket) quotePacket;
						if (simplePacket == null
								|| simplePacket.getAnsDataObj() == null)
							continue;
						boolean sameFlag;
						// Only when setAnsCodeInfo returns true for the current security's code is
						// the trend view requested and the previous close stored.
						sameFlag = simplePacket.setAnsCodeInfo(EntrustActivity.getSecurityInfo(activity)
								.getCodeInfo());
						if (sameFlag) {
							// 分时线图或持仓信息
							EntrustActivity.getFenshiChiCangView(activity).requestTrend(EntrustActivity
									.getSecurityInfo(activity));

							// 获取昨收价格
							EntrustActivity.getSecurityInfo(activity).setPrevClose(
									simplePacket.getPrevClose());
						}
					} else if (quotePacket instanceof QuoteRealTimePacket) {
						QuoteRealTimePacket rtPacket = (QuoteRealTimePacket) quotePacket;
						if (rtPacket == null || rtPacket.getAnsDataObj() == null) {
							continue;
						}
						boolean sameFlag = rtPacket
								.setAnsCodeInfo(EntrustActivity.getSecurityInfo(activity).getCodeInfo());
						if (sameFlag) {
							activity.onQuoteUpdate(rtPacket);
							// After a matching real-time quote, business types 2 and 4 also
							// refresh the buyable amount.
							if (EntrustActivity.getBusinessType(activity) == 4
									|| EntrustActivity.getBusinessType(activity) == 2) {
								EntrustActivity.refreshBuyable(activity);
							}
						}
					}
				}

				break;

			case 101:
				QuoteRtdAutoPacket rtdPacket = new QuoteRtdAutoPacket(data);
				if (rtdPacket == null || rtdPacket.getAnsDataObj() == null)
					break;
				// Unlike the combo case, this push is ignored when there is no current security
				// yet.
				if (EntrustActivity.getSecurityInfo(activity) == null) {
					break;
				}
				boolean sameFlag = rtdPacket
						.setAnsCodeInfo(EntrustActivity.getSecurityInfo(activity).getCodeInfo());
				if (sameFlag) {
					EntrustActivity.getSecurityInfo(activity).setNewPrice(
							rtdPacket.getNewPrice()); // 更新当前价

					// The new price is stored and the snapshot cleared before the activity's quote
					// update runs, so that update does not start from the previous snapshot.
					EntrustActivity.getSecurityInfo(activity).setQuoteSnapshot(null);

					activity.onQuoteUpdate(rtdPacket);

				}
				break;

			case 705:
				MarginDebitSummaryQuery debitQuery = new MarginDebitSummaryQuery(data);
				if (debitQuery == null || debitQuery.getAnsDataObj() == null) {
					break;
				}
				// Only business type 4 shows the need-return balance, and it goes in the Kemai
				// amount label.
				if (EntrustActivity.getBusinessType(activity) == 4) {
					bcount = debitQuery.getNeedReturnBalance();
					if (bcount.trim().length() > 0) {
						EntrustActivity.getKemaiAmountView(activity).setText(bcount);
					} else
						EntrustActivity.getKemaiAmountView(activity).setText("--");
				}
				break;

			case 700:
				MarginFinEntrustCodePacket finPacket = new MarginFinEntrustCodePacket(data);
				if (finPacket == null || finPacket.getAnsDataObj() == null) {
					break;
				}
				// Again only business type 4 uses this reply: its enable amount goes to the
				// sell/buy label.
				if (EntrustActivity.getBusinessType(activity) == 4) {
					bcount = finPacket.getEnableAmount();
					if (bcount.trim().length() > 0) {
						EntrustActivity.getSellBuyView(activity).setText(bcount);
					} else
						EntrustActivity.getSellBuyView(activity).setText("--");
				}
				break;

			// Function ids not listed above are ignored.
			default:
				return;

			}
		}
	}
}
