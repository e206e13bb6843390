/*
 * Handles network replies for the DanBWDActivity screen. It picks a packet parser by the reply's
 * function id, then updates the activity's views and state or sends the next request through
 * TradeRequestHelper. The 217 stock lookup fills the stock name and exchange type, then leads to
 * an account query (28035 or 407) or to requestAssureInfo. Account replies fill the seat and fund
 * account fields and the counter-account spinner, then query the stock. A 711 freeze reply leads
 * to requestGuaranteeOrder, and a failed 712 submit can offer an unfreeze, answered by 718.
 * Exchange type, assure number and serial number live on the activity, so each reply depends on
 * state left by earlier ones.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginCorssSysSeatInfoPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginEnabledAmountQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginSecuAssureInfoQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginSecuCreditSubmitPacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.QueryHolderPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.SecuCreditFreezePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.SecuCreditUnfreezePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DanBWDActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Built with the implicit no-argument Handler constructor, so messages run on the looper of the
 * thread that created it.
 */
public class DanBWDResponseHandler extends Handler {
	/**
	 * The screen that every branch reads and writes through DanBWDActivity's static accessors; it
	 * is package-visible so UnfreezeClickListener can reach it.
	 */
	final DanBWDActivity activity;

	public DanBWDResponseHandler(DanBWDActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// msg.obj must hold an INetworkEvent; anything else fails the cast, and a null obj fails
		// at getReturnCode.
		INetworkEvent networkEvent = (INetworkEvent) msg.obj;
		if (networkEvent.getReturnCode() == 0) {
			int functionId = networkEvent.getFunctionId();
			byte[] messageBody = networkEvent.getMessageBody();
			// The loading indicator is dismissed before the body is checked, so a reply with a
			// null body still clears it but changes nothing else.
			activity.dismissLoading();
			if (messageBody != null) {
				// Cross-system seat rows; the packet is cached in the quote manager's current
				// session before the rows are walked.
				if (functionId == 28035) {
					MarginCorssSysSeatInfoPacket crossSysSeatInfoPacket = new MarginCorssSysSeatInfoPacket(
							messageBody);
					if (crossSysSeatInfoPacket != null
							&& crossSysSeatInfoPacket.getAnsDataObj() != null) {
						// With zero rows the handler stops after the message, so no stock query
						// follows.
						if (crossSysSeatInfoPacket.getRowCount() == 0) {
							activity.showMessage("该资金账号不存在股东帐号！");
							return;
						}
						// Records whether any row supplied the seat and fund account; only the
						// first qualifying row writes them, and later rows only add to the
						// dropdown.
						boolean accountSet = false;
						int rowCount = crossSysSeatInfoPacket.getRowCount();
						WinnerApplication
								.getInstance()
								.getServerManager()
								.getQuoteManager()
								.getCurrentSession()
								.cachePacket(crossSysSeatInfoPacket);
						List<String> dropdownList = new ArrayList<String>(
								rowCount);
						// With no exchange type on the activity, every row's stock account is
						// listed and row 0 fills the fields. Otherwise only rows of that exchange
						// type are listed, and the first of them fills the fields. For example,
						// rows typed 1, 2, 1 with activity type "1" list rows 0 and 2, and row 0
						// supplies the seat.
						for (int i = 0; i < rowCount; i++) {
							crossSysSeatInfoPacket.setIndex(i);
							String exchangeType = crossSysSeatInfoPacket
									.getExchangeType();
							if (DanBWDActivity.getExchangeType(activity) == null) {
								if (i == 0) {
									DanBWDActivity
											.setAssureNo(
													activity,
													crossSysSeatInfoPacket
															.getSeatNo());
									// Reads back the assure number just stored, so the seat view
									// and the activity state hold the same value.
									DanBWDActivity.getSeatNoView(activity)
											.setText(
													DanBWDActivity
															.getAssureNo(activity));
									DanBWDActivity.getFundAccountView(activity)
											.setText(
													crossSysSeatInfoPacket
															.getFundAccount());
								}
								dropdownList.add(crossSysSeatInfoPacket
										.getStockAccount());
								accountSet = true;
							} else if (exchangeType.equals(DanBWDActivity
									.getExchangeType(activity))) {
								if (accountSet == false) {
									DanBWDActivity
											.setAssureNo(
													activity,
													crossSysSeatInfoPacket
															.getSeatNo());
									DanBWDActivity.getSeatNoView(activity)
											.setText(
													DanBWDActivity
															.getAssureNo(activity));
									DanBWDActivity.getFundAccountView(activity)
											.setText(
													crossSysSeatInfoPacket
															.getFundAccount());
									accountSet = true;
								}
								dropdownList.add(crossSysSeatInfoPacket
										.getStockAccount());
							}
						}
						// Reachable only when an exchange type was set and no row carried it.
						if (accountSet == false) {
							activity.showMessage("该股票找不到对应股东账号！");
							return;
						}
						DanBWDActivity.applySpinnerList(activity, dropdownList,
								DanBWDActivity.getCounterAccountSpinner(activity));
						// In isDbw mode the next request is a position query for the stock with
						// the flag set to true; otherwise it is a lookup by code.
						if (DanBWDActivity.isDbw(activity)) {
							TradeRequestHelper.queryStockPosition(
									DanBWDActivity.getRequestHandler(activity),
									DanBWDActivity.getStockInfo(activity)
											.getStockCode(), true);
						} else {
							TradeRequestHelper.queryStockByCode(DanBWDActivity
									.getRequestHandler(activity),
									DanBWDActivity.getStockInfo(activity)
											.getStockCode());
						}
					}
				} else if (functionId == 407) {
					// Same row selection as the 28035 branch, but it reads getExgType and
					// getSeatNum and caches the packet on the login info instead of the quote
					// session.
					QueryHolderPacket queryHolderPacket = new QueryHolderPacket(
							messageBody);
					if (queryHolderPacket != null
							&& queryHolderPacket.getAnsDataObj() != null) {
						if (queryHolderPacket.getRowCount() == 0) {
							activity.showMessage("该资金账号不存在股东帐号！");
							return;
						}
						boolean accountSet = false;
						int rowCount = queryHolderPacket.getRowCount();
						DanBWDActivity.getLoginInfo(activity).cachePacket(queryHolderPacket);
						List<String> dropdownList = new ArrayList<String>(
								rowCount);
						for (int i = 0; i < rowCount; i++) {
							queryHolderPacket.setIndex(i);
							String exchangeType = queryHolderPacket
									.getExgType();
							if (DanBWDActivity.getExchangeType(activity) == null) {
								if (i == 0) {
									DanBWDActivity.setAssureNo(activity,
											queryHolderPacket.getSeatNum());
									DanBWDActivity.getSeatNoView(activity)
											.setText(
													DanBWDActivity
															.getAssureNo(activity));
									DanBWDActivity.getFundAccountView(activity)
											.setText(
													queryHolderPacket
															.getFundAccount());
								}
								dropdownList.add(queryHolderPacket
										.getStockAccount());
								accountSet = true;
							} else if (exchangeType.equals(DanBWDActivity
									.getExchangeType(activity))) {
								if (accountSet == false) {
									DanBWDActivity.setAssureNo(activity,
											queryHolderPacket.getSeatNum());
									DanBWDActivity.getSeatNoView(activity)
											.setText(
													DanBWDActivity
															.getAssureNo(activity));
									DanBWDActivity.getFundAccountView(activity)
											.setText(
													queryHolderPacket
															.getFundAccount());
									accountSet = true;
								}
								dropdownList.add(queryHolderPacket
										.getStockAccount());
							}
						}
						if (accountSet == false) {
							activity.showMessage("该股票找不到对应股东账号！");
							return;
						}
						DanBWDActivity.applySpinnerList(activity, dropdownList,
								DanBWDActivity.getCounterAccountSpinner(activity));
						// The entrust uses whatever item the counter-account spinner has selected
						// right after applySpinnerList refilled it.
						if (DanBWDActivity.isDbw(activity)) {
							TradeRequestHelper.submitStockEntrust(
									DanBWDActivity.getRequestHandler(activity),
									DanBWDActivity.getStockInfo(activity)
											.getStockCode(),
									(String) DanBWDActivity
											.getCounterAccountSpinner(activity)
											.getSelectedItem(),
									DanBWDActivity.getLoginInfo(activity));
						} else {
							TradeRequestHelper.queryStockByCode(DanBWDActivity
									.getRequestHandler(activity),
									DanBWDActivity.getStockInfo(activity)
											.getStockCode());
						}
					}
				} else if (functionId == 217) {
					// Stock lookup reply: walks the rows for the one whose code equals the code
					// edit text.
					MacsStockExQuery stockExQuery = new MacsStockExQuery(
							messageBody);
					if (stockExQuery != null && stockExQuery.getAnsDataObj() != null) {
						if (stockExQuery.getRowCount() > 0) {
							for (int i = 0; i < stockExQuery.getRowCount(); i++) {
								stockExQuery.setIndex(i);
								if (DanBWDActivity.getStockCodeEdit(activity)
										.getText().toString()
										.equals(stockExQuery.getStockCode())) {
									// The stock type is narrowed to short for StockInfo.
									StockInfo stockInfo = new StockInfo(
											stockExQuery.getStockCode(),
											(short) stockExQuery.getStockType());
									stockInfo.setStockName(stockExQuery
											.getStockName());
									DanBWDActivity.getStockNameView(activity)
											.setText(stockExQuery.getStockName());
									// The exchange type stored here is the value that later 28035
									// and 407 replies filter rows by.
									DanBWDActivity.setExchangeType(activity,
											stockExQuery.getExchangeType());
									// The stock name and exchange type must both be non-blank.
									// Otherwise the lookup counts as failed and the form is
									// cleared.
									if (stockExQuery.getStockName().trim().length() > 0
											&& DanBWDActivity
													.getExchangeType(activity)
													.trim().length() > 0) {
										DanBWDActivity.applyStockInfo(activity,
												stockInfo);
										// The map is keyed by exchange type, and each key maps to
										// a stock account.
										HashMap<String, String> shareholders = ((HashMap<String, String>) DanBWDActivity
												.getLoginInfo(activity).getStockAccountMap());
										// Row 1 of the account items, indexed by the stock-account
										// spinner's position, gives the last argument to
										// queryCrossSeatInfo.
										CharSequence[][] accountItems = WinnerApplication
												.getInstance()
												.getServerManager()
												.getQuoteManager().getAccountItems();
										// With no cached shareholders, the handler queries them
										// instead: cross-seat info in margin mode 2, otherwise
										// stock holders. The reply re-enters the 28035 or 407
										// branch, so this branch returns without touching the
										// spinner.
										if (shareholders == null
												|| shareholders.size() == 0) {
											if (DanBWDActivity
													.getMarginMode(activity) == 2) {
												TradeRequestHelper
														.queryCrossSeatInfo(
																DanBWDActivity
																		.getRequestHandler(activity),
																DanBWDActivity
																		.getLoginInfo(activity),
																DanBWDActivity
																		.getExchangeType(activity),
																accountItems[1][DanBWDActivity
																		.getStockAccountSpinner(
																				activity)
																		.getSelectedItemPosition()]
																		.toString());
											} else {
												TradeRequestHelper
														.queryStockHolders(
																DanBWDActivity
																		.getRequestHandler(activity),
																DanBWDActivity
																		.getLoginInfo(activity));
											}
											return;
										}
										// Map keys are unique, so at most one key can equal the
										// exchange type and the dropdown gets at most one account.
										// For example, {"1":"A123","2":"B456"} with exchange type
										// "2" lists only B456, and the seat comes from
										// getSeatNo("B456").
										boolean accountSet = false;
										Iterator<String> exchangeTypes = shareholders
												.keySet().iterator();
										List<String> dropdownList = new ArrayList<String>();
										while (exchangeTypes.hasNext()) {
											String currentExchangeType = exchangeTypes
													.next();
											if (currentExchangeType
													.equals(DanBWDActivity
															.getExchangeType(activity))) {
												if (accountSet == false) {
													DanBWDActivity
															.setAssureNo(
																	activity,
																	DanBWDActivity
																			.getLoginInfo(
																					activity)
																			.getSeatNo(shareholders
																					.get(currentExchangeType)));
													DanBWDActivity.getSeatNoView(
															activity).setText(
															DanBWDActivity
																	.getAssureNo(activity));
													DanBWDActivity
															.getFundAccountView(
																	activity)
															.setText(
																	DanBWDActivity
																			.getLoginInfo(
																					activity)
																			.getFundAccount());
													accountSet = true;
												}
												dropdownList
														.add(shareholders
																.get(currentExchangeType));
											}
										}
										if (accountSet == false) {
											activity.showMessage("该股票找不到对应股东账号！");
											return;
										}
										DanBWDActivity
												.applySpinnerList(
														activity,
														dropdownList,
														DanBWDActivity
																.getCounterAccountSpinner(activity));
										// Even with cached accounts, margin mode 2 still sends the
										// cross-seat query; other modes go straight to
										// requestAssureInfo with the typed code.
										if (DanBWDActivity
												.getMarginMode(activity) == 2) {
											TradeRequestHelper
													.queryCrossSeatInfo(
															DanBWDActivity
																	.getRequestHandler(activity),
															DanBWDActivity
																	.getLoginInfo(activity),
															DanBWDActivity
																	.getExchangeType(activity),
															accountItems[1][DanBWDActivity
																	.getStockAccountSpinner(
																			activity)
																	.getSelectedItemPosition()]
																	.toString());
										} else {
											DanBWDActivity.requestAssureInfo(
													activity, DanBWDActivity
															.getStockCodeEdit(
																	activity)
															.getText().toString());
										}
										return;
									} else {
										activity.showMessage("查找股票代码失败");
										DanBWDActivity.clearForm(activity);
										return;
									}
								}
							}
							// Rows came back but none matched the typed code, so the handler
							// returns without any message.
							return;
						} else {
							activity.showMessage("查找股票代码失败");
							return;
						}
					}
				} else if (functionId == 711) {
					// Freeze reply: a non-blank serial number is stored on the activity, then the
					// guarantee order is requested. A blank serial number or zero rows only shows
					// a dialog.
					SecuCreditFreezePacket freezePacket = new SecuCreditFreezePacket(
							messageBody);
					if (freezePacket != null
							&& freezePacket.getAnsDataObj() != null) {
						AlertDialog.Builder builder = new AlertDialog.Builder(
								activity);
						if (freezePacket.getRowCount() > 0) {
							String serialNo = freezePacket.getSerialNo();
							if (serialNo != null && serialNo.trim().length() > 0) {
								DanBWDActivity.setSerialNo(activity, serialNo);
								DanBWDActivity.requestGuaranteeOrder(activity);
							} else {
								builder.setMessage("担保物冻结返回流水号失败!");
								builder.show();
							}
						} else {
							builder.setMessage("担保物冻结失败!");
							builder.show();
						}
					}
				} else if (functionId == 714) {
					// Assure-info reply: status "0" moves on to the stock-holder query, whose
					// reply arrives in the 407 branch. Status "1" shows the stock's ratios in a
					// non-cancelable dialog. Any other status shows nothing. Zero rows shows a
					// non-cancelable failure dialog.
					MarginSecuAssureInfoQuery assureInfoQuery = new MarginSecuAssureInfoQuery(
							messageBody);
					if (assureInfoQuery != null
							&& assureInfoQuery.getAnsDataObj() != null) {
						AlertDialog.Builder builder = new AlertDialog.Builder(
								activity);
						if (assureInfoQuery.getRowCount() > 0) {
							String stockCode = assureInfoQuery.getStockCode();
							String stockName = assureInfoQuery.getStockName();
							String assureRatio = assureInfoQuery
									.getAssureRatio();
							String assureRatioStd = assureInfoQuery
									.getAssureRatioStd();
							String assureStatus = assureInfoQuery
									.getAssureStatus();
							if (assureStatus.equals("0")) {
								TradeRequestHelper.queryStockHolders(
										DanBWDActivity.getRequestHandler(activity),
										DanBWDActivity.getLoginInfo(activity));
							} else if (assureStatus.equals("1")) {
								String message = "股票代码:" + stockCode;
								message += "\n股票名称:" + stockName;
								message += "\n担保比率:" + assureRatio;
								message += "\n标准担保比率:" + assureRatioStd;
								message += "\n当前状态为暂停担保";
								builder.setTitle("温馨提示");
								builder.setIcon(android.R.drawable.ic_dialog_info);
								builder.setMessage(message);
								builder.setNegativeButton("确定", null);
								builder.setCancelable(false);
								builder.show();
							}
						} else {
							builder.setTitle("验证失败");
							builder.setIcon(android.R.drawable.ic_dialog_info);
							builder.setMessage("该股票不具备担保资格!");
							builder.setNegativeButton("确定", null);
							builder.setCancelable(false);
							builder.show();
						}
					}
				} else if (functionId == 403) {
					// Position reply. The matching row's enable_amount is taken as a whole number
					// (empty as 0), stored through setRequestMode, and then shown.
					TradeQuery stockQuery = new TradeQuery(messageBody);
					if ((stockQuery != null && stockQuery.getAnsDataObj() != null)) {
						String stockCode = DanBWDActivity
								.getStockCodeEdit(activity).getText().toString();
						String stockName = DanBWDActivity
								.getStockNameView(activity).getText().toString();
						if (stockQuery.getRowCount() > 0) {
							for (int i = 0; i < stockQuery.getRowCount(); i++) {
								stockQuery.setIndex(i);
								// Every matching row overwrites the stored value, so the last
								// match wins. The cast truncates toward zero: "200.5" stores 200,
								// while the view shows the raw "200.5".
								if (stockQuery.getInfoByParam("stock_code")
										.equals(stockCode)) {
									String buySellAmount = stockQuery
											.getInfoByParam("enable_amount");
									DanBWDActivity.setRequestMode(activity,
											StringUtils.isEmpty(buySellAmount) ? 0
													: (int) Double.parseDouble(buySellAmount));
									DanBWDActivity
											.getBuySellAmountView(activity)
											.setText(buySellAmount);
									// A stored value of zero or less counts as no holding and
									// prompts with false, the same as an empty reply below.
									if (DanBWDActivity.getRequestMode(activity) <= 0)
										DanBWDActivity.promptNoHolding(
												activity, false, stockCode,
												stockName);
								}
							}
						} else {
							DanBWDActivity.promptNoHolding(activity, false,
									stockCode, stockName);
						}
					}
				} else if (functionId == 712) {
					// Submit reply: a non-blank entrust number shows a success tip and clears the
					// form, with the wording set by isDbw. Rows with a blank entrust number show
					// nothing.
					MarginSecuCreditSubmitPacket submitPacket = new MarginSecuCreditSubmitPacket(
							messageBody);
					if (submitPacket != null
							&& submitPacket.getAnsDataObj() != null) {
						AlertDialog.Builder builder = new AlertDialog.Builder(
								activity);
						if (submitPacket.getRowCount() > 0) {
							String entrustNo = submitPacket.getEntrustNo();
							if (entrustNo != null && entrustNo.trim().length() > 0) {
								if (DanBWDActivity.isDbw(activity)) {
									String message = "担保品提交成功!";
									message += "\n委托编号:" + entrustNo;
									DanBWDActivity.showTipDialog(activity, message);
									DanBWDActivity.clearForm(activity);
								} else {
									String message = "担保品返还成功!";
									message += "\n委托编号:" + entrustNo;
									DanBWDActivity.showTipDialog(activity, message);
									DanBWDActivity.clearForm(activity);
								}
							}
						} else {
							// With zero rows in isDbw mode, the dialog offers an unfreeze only
							// while submits are allowed; otherwise the error info is shown as a
							// plain tip.
							if (DanBWDActivity.isDbw(activity)) {
								if (DanBWDActivity.isSubmitAllowed(activity) == true) {
									String message = "担保品提交失败!";
									message += "\n可能原因:"
											+ submitPacket.getErrorInfo();
									builder.setTitle("温馨提示");
									builder.setIcon(android.R.drawable.ic_dialog_info);
									builder.setMessage(message);
									// The handler passes itself so the listener can reach the
									// activity and call requestUnfreeze.
									builder.setNegativeButton("解冻担保物",
											new UnfreezeClickListener(this));
									builder.show();
								} else {
									String message = "担保品提交失败!";
									message += "\n可能原因:"
											+ submitPacket.getErrorInfo();
									DanBWDActivity.showTipDialog(activity, message);
								}
							} else {
								String message = "担保品返还失败!";
								DanBWDActivity.showTipDialog(activity, message);
							}
						}
					}
				} else if (functionId == 718) {
					// Unfreeze reply: missing fields are softened in the text. No serial number
					// drops that line, and an empty current or enabled amount is shown as 0.
					SecuCreditUnfreezePacket unfreezePacket = new SecuCreditUnfreezePacket(
							messageBody);
					if (unfreezePacket != null
							&& unfreezePacket.getAnsDataObj() != null) {
						String message = "";
						if (unfreezePacket.getRowCount() > 0) {
							String serialNo = unfreezePacket.getSerialNo();
							String currentAmount = unfreezePacket
									.getCurrentAmount();
							String enableAmount = unfreezePacket
									.getEnableAmount();
							if (serialNo != null && !"".equals(serialNo))
								message += "解冻成功!" + "\n解冻序列号:" + serialNo;
							else
								message += "解冻成功!";
							if (currentAmount != null
									&& !"".equals(currentAmount))
								message += "\n当前数量:" + currentAmount;
							else
								message += "\n当前数量:0";
							if (enableAmount != null && !"".equals(enableAmount))
								message += "\n可用数量:" + enableAmount;
							else
								message += "\n可用数量:0";
						} else {
							message = "解冻失败!" + "\n错误原因:"
									+ unfreezePacket.getErrorInfo();
						}
						DanBWDActivity.showTipDialog(activity, message);
					}
				} else if (functionId == 301) {
					// Writes the enabled amount, formatted by AmountFormatter, into the buy/sell
					// amount view.
					MarginEnabledAmountQuery amountQuery = new MarginEnabledAmountQuery(
							messageBody);
					if (amountQuery != null
							&& amountQuery.getAnsDataObj() != null) {
						DanBWDActivity
								.getBuySellAmountView(activity)
								.setText(
										AmountFormatter.format(amountQuery
												.getEnableAmount()));
					}
				}
			}
		} else {
			activity.dismissLoading();
			// Duration 0 is Toast.LENGTH_SHORT.
			Toast.makeText(activity, networkEvent.getErrorInfo(), 0).show();
		}
	}
}
