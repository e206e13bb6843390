/*
 * Routes network replies for the ordinary futures order screen, by function id, into that screen's
 * fields and static state and into the current session. A non-zero return code or a null body ends
 * handling early, after the loading indicator is hidden. FutsContractBailQuery replies set the
 * price step and exchange type. Quote replies (auto-push 101 and combo 36862) pass through
 * refreshQuote, which fills the level-one prices and the limits and may fill the price box. An
 * order confirmation shows a dialog, clears the inputs and asks for an asset-risk query.
 * Code-lookup replies (217) rebuild the code suggestions and may request a quote.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.quote.QuoteComboPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuotePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleStockInfoPacket;
import com.wellebex.armo.sdk.common.busi.quote.factory.QuoteReponsePacketFactory;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsAccountQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsClientFundQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsContractBailQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsEntrustConfirmPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesPuTongWeiTuoActivity;
import com.wellebex.winner.hazq.R;

import java.text.DecimalFormat;
import java.util.HashMap;

public class FuturesEntrustHandler extends Handler {

	final FuturesPuTongWeiTuoActivity activity;

	public FuturesEntrustHandler(FuturesPuTongWeiTuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		// msg.obj must be an INetworkEvent, or the cast throws.
		INetworkEvent event = (INetworkEvent) msg.obj;
		if (event.getReturnCode() != 0) {
			activity.dismissLoading();
			Toast.makeText(activity, event.getErrorInfo(), Toast.LENGTH_SHORT)
					.show();
			return;
		}
		int functionId = event.getFunctionId();
		byte[] data = event.getMessageBody();
		// Hidden before the null check, so a reply with no body still clears the loading
		// indicator.
		activity.dismissLoading();
		if (data == null) {
			return;
		}

		switch (functionId) {
		case 1510:
			FutsContractBailQuery futsContractBailQuery = new FutsContractBailQuery(
					data);
			if (futsContractBailQuery != null
					&& futsContractBailQuery.getAnsDataObj() != null) {
				// Only a reply with exactly one row updates the screen; zero or several rows leave
				// the price step and exchange type as they were.
				if (futsContractBailQuery.getRowCount() == 1) {

					String futuPriceStep = futsContractBailQuery
							.getFutuPriceStep();// 报价单位

					// Double.parseDouble throws NumberFormatException on a non-numeric step and
					// NullPointerException on null; neither is caught here.
					FuturesPuTongWeiTuoActivity.setQuotePrice(activity, Double.parseDouble(futuPriceStep));
					String futuExchType = futsContractBailQuery
							.getFutuExchType();// 交易所类型
					FuturesPuTongWeiTuoActivity.setExchangeType(activity, futuExchType);
				}

			}
			break;
		case 101:
			QuoteRtdAutoPacket realTimeAutoPacket = new QuoteRtdAutoPacket(data);
			if (realTimeAutoPacket != null
					&& realTimeAutoPacket.getAnsDataObj() != null) {
				// The push is applied only when a stock is selected and setAnsCodeInfo returns
				// true for that stock's code info; pushes for other codes are dropped.
				if (FuturesPuTongWeiTuoActivity.getStockInfo(activity) != null
						&& realTimeAutoPacket.setAnsCodeInfo(FuturesPuTongWeiTuoActivity.getStockInfo(activity)
								.getCodeInfo())) {
					FuturesPuTongWeiTuoActivity.getStockInfo(activity).setNewPrice(realTimeAutoPacket.getNewPrice());
					// The new price is stored and the cached quote data cleared before
					// refreshQuote redraws the fields.
					FuturesPuTongWeiTuoActivity.getStockInfo(activity).setQuoteData(null);
					refreshQuote(realTimeAutoPacket);
				}
			}
			break;
		case 1004:
			FutsEntrustConfirmPacket entrustConfirmPacket = new FutsEntrustConfirmPacket(
					data);
			if (entrustConfirmPacket != null
					&& entrustConfirmPacket.getAnsDataObj() != null) {
				String no = entrustConfirmPacket.getEntrustNo();
				String msgStr = "委托成功";

				// The entrust number is appended only when it is non-null and not blank after
				// trimming; otherwise the dialog shows the base text alone.
				if (no != null && no.trim().length() > 0) {
					msgStr = msgStr + ",委托编号：" + no;
				}
				new AlertDialog.Builder(activity)
						.setTitle(R.string.trade_dialog_title)
						.setNegativeButton("确定", null)
						.setIcon(android.R.drawable.ic_menu_agenda)
						.setMessage(msgStr).show();

				// After a confirmed order, the price and amount inputs are cleared and a new
				// asset-risk query is sent through the activity's handler, so its reply reaches
				// whatever handler getHandler returns.
				FuturesPuTongWeiTuoActivity.getPriceEt(activity).setText("");
				FuturesPuTongWeiTuoActivity.getAmountEt(activity).setText("");
				BankTransferRequest.queryAssetRisk(FuturesPuTongWeiTuoActivity.getHandler(activity));
			}
			break;
		case 1500:
			FutsAccountQuery accountQuery = new FutsAccountQuery(data);
			if (accountQuery != null && accountQuery.getAnsDataObj() != null) {
				WinnerApplication.getInstance().getServerManager().getCurrentSession().setFutsAccountQuery(accountQuery);
			}
			break;
		case 1503:
			TradeQuery tradeQuery = new TradeQuery(data);
			if (tradeQuery != null && tradeQuery.getAnsDataObj() != null) {
				activity.updateHoldings(tradeQuery);
			}
			break;
		case 217:

			// The event id carries the index the lookup was sent with; a reply whose index differs
			// from the currently selected index is dropped and the suggestion list is left
			// untouched.
			final int index = event.getEventId();
			if (index != FuturesPuTongWeiTuoActivity.getSelectedIndex(activity)) {
				return;
			}

			MacsStockExQuery codePacket = new MacsStockExQuery(data);
			if (codePacket == null || codePacket.getAnsDataObj() == null) {
				return;
			}

			// The map and array are sized by the row count, and i advances once per row. Rows that
			// share a code overwrite each other in the map, but the array keeps every row.
			HashMap<String, StockInfo> dataMap = new HashMap<String, StockInfo>(
					codePacket.getRowCount());
			String[] codeArr = new String[codePacket.getRowCount()];
			int i = 0;
			while (codePacket.nextRow()) {
				StockInfo stockInfo = new StockInfo(codePacket.getStockCode(),
						(short) codePacket.getStockType());
				stockInfo.setStockName(codePacket.getStockName());
				dataMap.put(stockInfo.getCode(), stockInfo);
				codeArr[i] = codePacket.getStockCode();
				i++;
			}
			CodeTipAdapter adapter = new CodeTipAdapter(
					activity.getApplicationContext(), dataMap, codeArr);
			// The adapter is filtered with the current input text and then attached to the code
			// input.
			adapter.getFilter().filter(FuturesPuTongWeiTuoActivity.getCodeInput(activity).getText());
			FuturesPuTongWeiTuoActivity.getCodeInput(activity).setAdapter(adapter);

			String stockCode = FuturesPuTongWeiTuoActivity.getCodeInput(activity).getText().toString();

			// Only input of 5 or 6 characters goes on. If the adapter has matches and neither the
			// quantity-locked nor the from-stock-intent flag is set, the user is left to pick from
			// the list. Example: "600001" with 3 matches and both flags false returns here. With
			// the locked flag true, both flags are cleared and a quote is requested.
			if (stockCode.length() == 5 || stockCode.length() == 6) {
				if (adapter.getCount() != 0 && FuturesPuTongWeiTuoActivity.isQuantityLocked(activity) == false
						&& FuturesPuTongWeiTuoActivity.isFromStockIntent(activity) == false) {
					return;
				}
				FuturesPuTongWeiTuoActivity.setQuantityLocked(activity, false);
				FuturesPuTongWeiTuoActivity.setFromStockIntent(activity, false);

				FuturesPuTongWeiTuoActivity.requestStockQuote(activity);
			}
			break;

		case 1508:
			FutsClientFundQuery clientFundQuery = new FutsClientFundQuery(data);
			if (clientFundQuery != null && clientFundQuery.getAnsDataObj() != null) {
				// The available-balance and risk fields are written only when the reply has at
				// least one row; the balance goes through AmountFormatter.
				if (clientFundQuery.getRowCount() > 0) {
					FuturesPuTongWeiTuoActivity.getAvailableAmountTv(activity).setText(
							AmountFormatter
									.format(clientFundQuery.getEnableBalance()));
					FuturesPuTongWeiTuoActivity.getRiskAmountTv(activity).setText(
							clientFundQuery.getClientRisk());
				}
			}
			break;

		case 36862:
			QuoteComboPacket comboPacket = new QuoteComboPacket(data);
			if (comboPacket == null || comboPacket.getAnsDataObj() == null) {
				return;
			}

			// Each sub-packet is turned into its concrete QuotePacket by the factory, and null or
			// empty ones are skipped. Within one combo the order matters: a stock-info packet
			// handled before a real-time packet sets the previous close that refreshQuote then
			// uses for colouring.
			for (int j = 0, size = comboPacket.getAnsSize(); j < size; j++) {

				QuotePacket servPacket = QuoteReponsePacketFactory
						.getQuotePacket(comboPacket.getAnsPacket(j));
				if (servPacket == null || servPacket.getAnsDataObj() == null) {
					continue;
				}
				if (servPacket instanceof QuoteSimpleStockInfoPacket) {
					QuoteSimpleStockInfoPacket infoPacket = (QuoteSimpleStockInfoPacket) servPacket;
					if (infoPacket == null || infoPacket.getAnsDataObj() == null) {
						continue;
					}
					// Only a packet matching the selected stock's code info updates the stored
					// previous close and its label.
					if (infoPacket.setAnsCodeInfo(FuturesPuTongWeiTuoActivity.getStockInfo(activity).getCodeInfo())) {
						FuturesPuTongWeiTuoActivity.getStockInfo(activity).setPrevClosePrice(infoPacket.getPrevClose());
						FuturesPuTongWeiTuoActivity.getLastCloseTv(activity).setText(
								infoPacket.getPrevCloseStr());
					}
				} else if (servPacket instanceof QuoteRealTimePacket) {
					QuoteRealTimePacket realTimePacket1 = (QuoteRealTimePacket) servPacket;
					if (realTimePacket1 == null
							|| realTimePacket1.getAnsDataObj() == null) {
						continue;
					}
					if (realTimePacket1.setAnsCodeInfo(FuturesPuTongWeiTuoActivity.getStockInfo(activity).getCodeInfo())) {
						refreshQuote(realTimePacket1);
					}
				}
			}

			break;

		default:
			break;
		}
	}

	/**
	 * Redraws the quote panel from a real-time packet: level-one buy and sell counts and prices,
	 * the latest price, and the lower and upper limits. It may also fill the price input.
	 */
	private void refreshQuote(QuoteRealTimePacket realTimePacket) {

		boolean isRealTimeAutoPush = false;

		// Auto-push packets are marked so they never overwrite the price input below.
		if (realTimePacket instanceof QuoteRtdAutoPacket) {
			isRealTimeAutoPush = true;
		}

		// The decimal count from the stock's code info picks the limit format. Values 0 to 3 map
		// to the matching pattern; any other value keeps "0.00". Example: 3 formats an upper limit
		// of 1234.5 as "1234.500".
		int decimalPoint = QuoteSimpleInitPacket.getDecimalPointSize(FuturesPuTongWeiTuoActivity.getStockInfo(activity)
				.getCodeInfo());

		DecimalFormat df2 = new DecimalFormat("0.00");
		if (decimalPoint == 2) {
			df2 = new DecimalFormat("0.00");
		} else if (decimalPoint == 3) {
			df2 = new DecimalFormat("0.000");
		} else if (decimalPoint == 0) {
			df2 = new DecimalFormat("0");
		} else if (decimalPoint == 1) {
			df2 = new DecimalFormat("0.0");
		}

		FuturesPuTongWeiTuoActivity.getBuy1AmountTv(activity).setText(
				String.valueOf(realTimePacket.getBuyCount1()));
		FuturesPuTongWeiTuoActivity.getSell1AmountTv(activity).setText(
				String.valueOf(realTimePacket.getSellCount1()));

		FuturesPuTongWeiTuoActivity.getBuy1PriceTv(activity).setText(
				realTimePacket.getBuyPrice1Str());
		// The colour is set only when both the price and the previous close are non-zero, so
		// ColorUtil never compares against a zero base. Otherwise the earlier colour stays.
		if (realTimePacket.getBuyPrice1() != 0
				&& FuturesPuTongWeiTuoActivity.getStockInfo(activity).getPrevClosePrice() != 0) {
			FuturesPuTongWeiTuoActivity.getBuy1PriceTv(activity).setTextColor(
					ColorUtil.getChangeColor(realTimePacket.getBuyPrice1(),
							FuturesPuTongWeiTuoActivity.getStockInfo(activity).getPrevClosePrice()));
		}

		FuturesPuTongWeiTuoActivity.getSell1PriceTv(activity).setText(
				realTimePacket.getSellPrice1Str());
		if (realTimePacket.getSellPrice1() != 0
				&& FuturesPuTongWeiTuoActivity.getStockInfo(activity).getPrevClosePrice() != 0) {
			FuturesPuTongWeiTuoActivity.getSell1PriceTv(activity).setTextColor(
					ColorUtil.getChangeColor(realTimePacket.getSellPrice1(),
							FuturesPuTongWeiTuoActivity.getStockInfo(activity).getPrevClosePrice()));
		}

		FuturesPuTongWeiTuoActivity.getLatestPriceTv(activity).setText(
				realTimePacket.getNewPriceStr());

		// The price input gets the latest price only on a non-push packet when no price has been
		// filled yet.
		if (FuturesPuTongWeiTuoActivity.isPriceFilled(activity) || isRealTimeAutoPush) {
			// 已经填充过价格，不用重新设置
		} else {
			// 当前价
			FuturesPuTongWeiTuoActivity.getPriceEt(activity).setText(
					realTimePacket.getNewPriceStr());
		}

		// A zero limit is shown as "--" rather than a formatted zero.
		if (realTimePacket.getLowerLim() == 0) {
			FuturesPuTongWeiTuoActivity.getLimitDownTv(activity).setText("--");
		} else {
			FuturesPuTongWeiTuoActivity.getLimitDownTv(activity).setText(
					df2.format(realTimePacket.getLowerLim()));
		}

		if (realTimePacket.getUpperLim() == 0) {
			FuturesPuTongWeiTuoActivity.getDailyLimitTv(activity).setText("--");
		} else {
			FuturesPuTongWeiTuoActivity.getDailyLimitTv(activity).setText(
					df2.format(realTimePacket.getUpperLim()));
		}
	}
}
