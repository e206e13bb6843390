/*
 * Shows a bank-balance query screen for a trade account and handles the replies to its bank-list
 * and balance requests. initContent reads the business type from the current session (1 when there
 * is none), binds the views and calls loadBankAccounts. loadBankAccounts fills the bank spinner
 * from the session cache, or sends a bank-list request through resultCallback when nothing is
 * cached. handleQueryReply branches on businessType and then on the reply's function id. A
 * bank-list reply is stored in the session and loadBankAccounts runs again. A balance reply sets
 * serialNo and sends a second query by that serial number. Its reply is scanned for the row whose
 * entrust_no equals serialNo, so serialNo must be set before that reply is read. The static
 * methods at the end let listener objects read and set this activity's private state.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;

import com.wellebex.armo.sdk.common.busi.margin.MarginAccountBalanceQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginBackAccountQuery;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsAccountBalanceQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsBankAccountQuery;
import com.wellebex.armo.sdk.common.busi.trade.mixed_account.MixAccoBankAccoQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.QueryBankAccountPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.StockBankAccoBalanceQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.BankAccountInfo;
import unnamed.BankPostBalanceBankSelectListener;
import unnamed.BankPostBalanceBackListener;
import unnamed.BankPostBalanceCancelListener;
import unnamed.BankPostBalanceDoneListener;
import unnamed.BankPostBalanceExitListener;
import unnamed.BankPostBalanceNetworkHandler;
import unnamed.BankPostBalanceOkListener;
import unnamed.BankPostBalanceQueryClickListener;
import unnamed.BankTransferRequest;
import unnamed.MenuItemData;
import unnamed.TradeEventHandler;

/**
 * 
 * [银行余额查询窗口]
 */
public class BankPostBalanceActivity extends TradeAbstractActivity {
	/*
	 * 转帐流程开始的入口
	 */
	private String fromActivity;
	/**
	 * Its row is hidden in initViews, so this spinner is only reachable through
	 * getMoneyTypeSpinner.
	 */
	private Spinner moneyTypeSpinner;
	private EditText bankPwdEdit;
	private EditText securitiesPwdEdit;
	/**
	 * updatePwdRowVisibility shows or hides this row and the securities-password row by the
	 * selected bank's mode.
	 */
	private TableRow bankPwdRow;
	private TableRow securitiesPwdRow;
	private TableRow moneyTypeRow;
	/**
	 * The spinner's position indexes bankAccounts, so its adapter and that array must come from
	 * the same cached list, as they do in loadBankAccounts.
	 */
	private Spinner bankTypeSpinner;
	private Button submitButton;
	/**
	 * Replaced by each bank-list reply and by each loadBankAccounts call.
	 */
	private BankAccountInfo[] bankAccounts;
	/**
	 * Only setBankList and getBankList touch this list; no other code in this class reads it.
	 */
	private List<String> bankList = null;
	/*
	 * 交易业务类型：1 证券，2 期货，3 融资融券
	 */
	private int businessType;
	/**
	 * Built with this activity and passed to every BankTransferRequest call made here, so both the
	 * bank-list replies and the balance replies arrive through it.
	 */
	private TradeEventHandler resultCallback = new BankPostBalanceNetworkHandler(
			this);
	/**
	 * Written by each balance reply, including a blank one. The later reply is matched against it
	 * through entrust_no, and it is quoted in the "sent, check records" messages.
	 */
	private String serialNo;

	/**
	 * Business type 2 gets the trade menus, and every other type, 1 and 3 included, gets the
	 * pinned menus.
	 */
	@Override
	protected List<MenuItemData> getContextMenuItems() {
		if (businessType == 1) {
			return MenuUtils.getPinnedMenus();
		} else if (businessType == 2) {
			return MenuUtils.getTradeMenus();
		}
		return MenuUtils.getPinnedMenus();
	}

	/**
	 * Maps the selected bank's mode to the two password rows: 1 shows only the securities
	 * password, 2 only the bank password, 3 both, and 4 neither. Any other mode leaves both rows
	 * as they were. A bank must be selected, and bankAccounts must hold the same list that fills
	 * the spinner.
	 */
	private void updatePwdRowVisibility() {
		BankAccountInfo info = bankAccounts[bankTypeSpinner
				.getSelectedItemPosition()];
		if (info.getThirdMode() == 2) {
			bankPwdRow.setVisibility(View.VISIBLE);
			securitiesPwdRow.setVisibility(View.GONE);
		} else if (info.getThirdMode() == 1) {
			bankPwdRow.setVisibility(View.GONE);
			securitiesPwdRow.setVisibility(View.VISIBLE);
		} else if (info.getThirdMode() == 3) {
			bankPwdRow.setVisibility(View.VISIBLE);
			securitiesPwdRow.setVisibility(View.VISIBLE);

		} else if (info.getThirdMode() == 4) { // 如果上行模式为4，则不显示密码输入档
			bankPwdRow.setVisibility(View.GONE);
			securitiesPwdRow.setVisibility(View.GONE);
		}
	}

	/**
	 * 查询结果回调处理
	 */
	private void handleQueryReply(int functionId, byte[] data) {
		// Any business type other than 1, 2 or 3, and any function id that no branch names, is
		// ignored without a dialog.
		switch (businessType) {
		case 2: {
			// Futures bank list: each row becomes one BankAccountInfo, and the array is cached in
			// the session.
			if (functionId == FutsBankAccountQuery.FUNCTION_ID) {
				if (data != null) {
					FutsBankAccountQuery bankAccountQuery = new FutsBankAccountQuery(
							data);

					// The row count is read first, and then the cursor is reset so that the first
					// nextRow in the loop lands on row one.
					final int bankCount = bankAccountQuery.getRowCount();
					bankAccountQuery.beforeFirst();

					// For an empty list the dialog closes through the done listener, and
					// bankAccounts keeps its earlier value.
					if (bankAccountQuery == null
							|| bankAccountQuery.getAnsDataObj() == null
							|| bankCount == 0) {
						promptTitle = "您没有转账相关银行！请确认";
						new AlertDialog.Builder(BankPostBalanceActivity.this)
								.setIcon(android.R.drawable.ic_dialog_alert)
								.setNegativeButton("关闭",
										new BankPostBalanceDoneListener(
												BankPostBalanceActivity.this))
								.setTitle("查询余额").setMessage(promptTitle)
								.show();
						return;
					}

					bankAccounts = new BankAccountInfo[bankCount];
					for (int i = 0; i < bankCount; i++) {
						bankAccountQuery.nextRow();
						bankAccounts[i] = new BankAccountInfo();
						bankAccounts[i].setAccountName(bankAccountQuery
								.getBankName());
						bankAccounts[i]
								.setExchangeType(bankAccountQuery.getMoneyType());
						bankAccounts[i].setAccountId(bankAccountQuery
								.getBankNo());
						bankAccounts[i].setSeatNo(bankAccountQuery
								.getBankAccount());
						// The futures packet has no fund-account getter here, so the value is read
						// by parameter name.
						bankAccounts[i].setExtra(bankAccountQuery
								.getInfoByParam("fund_account"));
						String bankSecurequreVal = bankAccountQuery
								.getBankPasswordRequire();
						// parseFlags turns the password-requirement flag into the mode that
						// updatePwdRowVisibility later reads.
						bankAccounts[i].parseFlags(bankSecurequreVal);

					}

					// The accounts are cached in the session before loadBankAccounts runs,
					// because that method fills the spinner from the session rather than from this
					// array.
					getWinnerApp().getServerManager().getCurrentSession()
							.setBankAccounts(bankAccounts);
					loadBankAccounts();
				}
			} else if (functionId == FutsAccountBalanceQuery.FUNCTION_ID) {
				if (data != null) {
					FutsAccountBalanceQuery balanceQuery = new FutsAccountBalanceQuery(data);
					final int balanceCount = balanceQuery.getRowCount();
					if (balanceQuery == null || balanceCount <= 0
							|| balanceQuery.getAnsDataObj() == null) {
						new AlertDialog.Builder(BankPostBalanceActivity.this)
								.setIcon(android.R.drawable.ic_dialog_alert)
								.setNegativeButton("关闭", null).setTitle("余额查询")
								.setMessage("获取银行余额失败!").show();
						return;
					}
					String errorNum = balanceQuery.getErrorNum();
					// Only the error number "0" counts as success; any other value shows the
					// failure dialog.
					if (errorNum.equals("0")) {
						balanceQuery.beforeFirst();
						// Only the first row is read, and the serial number is taken from it.
						balanceQuery.nextRow();
						serialNo = balanceQuery.getSerialNo();
						// A blank serial number ends the flow with a failure dialog. A non-blank
						// one sends the query by serial number, whose reply comes back here.
						if (serialNo.trim().length() > 0) {
							maskAccount(serialNo);
						} else {
							new AlertDialog.Builder(BankPostBalanceActivity.this)
							.setIcon(android.R.drawable.ic_dialog_alert)
							.setNegativeButton("关闭", null).setTitle("余额查询")
							.setMessage("获取银行余额失败!").show();
							return;
						}

					} else {
						new AlertDialog.Builder(BankPostBalanceActivity.this)
								.setIcon(android.R.drawable.ic_dialog_alert)
								.setNegativeButton("关闭", null).setTitle("余额查询")
								.setMessage("获取银行余额失败!").show();
						return;
					}

				}
			} else if (functionId == 1012) {
				if (data != null) {
					TradeQuery tradeQuery = new TradeQuery(data);
					final int balanceCount = tradeQuery.getRowCount();
					if (tradeQuery == null || balanceCount <= 0
							|| tradeQuery.getAnsDataObj() == null) {
						new AlertDialog.Builder(BankPostBalanceActivity.this)
								.setIcon(android.R.drawable.ic_dialog_alert)
								.setNegativeButton("关闭", null).setTitle("余额查询")
								.setMessage("查询银行余额失败").show();
						return;
					}
					tradeQuery.beforeFirst();
					boolean isExec = false;
					tradeQuery.nextRow();
					// error_no is read from the first row only, and the cursor is reset afterwards
					// so the loop below starts again at row one.
					String errorNo = tradeQuery.getInfoByParam("error_no");
					tradeQuery.beforeFirst();
					if (errorNo.equals("0")) {
						// With serialNo "B" and rows "A", "B", "C", row one does not match, row
						// two shows the balance and sets isExec, and row three is skipped. With no
						// match at all, the failure dialog opens only on the last row.
						for (int i = 0; i < balanceCount; i++) {
							tradeQuery.nextRow();
							if (tradeQuery.getInfoByParam("entrust_no").equals(
									serialNo)) {
								String message = "银行余额为："
										+ tradeQuery.getInfoByParam("occur_balance");
								new AlertDialog.Builder(BankPostBalanceActivity.this)
								.setIcon(android.R.drawable.ic_menu_agenda)
								.setNegativeButton("关闭", null).setTitle("余额查询")
								.setMessage(message).show();
								// Each matching row opens its own dialog, so duplicate entrust
								// numbers show several dialogs.
								isExec = true;
							} else if (!isExec && i == balanceCount - 1) {
								new AlertDialog.Builder(BankPostBalanceActivity.this)
								.setIcon(android.R.drawable.ic_dialog_alert)
								.setNegativeButton("关闭", null).setTitle("余额查询")
								.setMessage("查询银行流水失败").show();
							}
						}
					} else {
						new AlertDialog.Builder(BankPostBalanceActivity.this)
								.setIcon(android.R.drawable.ic_dialog_alert)
								.setNegativeButton("关闭", null).setTitle("余额查询")
								.setMessage("查询银行余额失败").show();
						return;
					}
				}
			}
			break;
		}
		// Securities accounts take two bank-list formats. The mixed-account list is cached with
		// setMixedBankAccounts and the plain list with setBankAccounts.
		case 1: {

			if (functionId == MixAccoBankAccoQuery.FUNCTION_ID) {
				if (data != null) {
					MixAccoBankAccoQuery bankAccountQuery = new MixAccoBankAccoQuery(
							data);

					final int bankCount = bankAccountQuery.getRowCount();
					// Here the row count is checked before the cursor is reset. An empty list
					// closes through the exit listener.
					if (bankCount == 0 || bankAccountQuery == null
							|| bankAccountQuery.getAnsDataObj() == null) {
						promptTitle = "您没有银证转账相关银行！请确认";
						new AlertDialog.Builder(BankPostBalanceActivity.this)
								.setIcon(android.R.drawable.ic_dialog_alert)
								.setNegativeButton("关闭",
										new BankPostBalanceExitListener(BankPostBalanceActivity.this))
								.setTitle("银证转账").setMessage(promptTitle)
								.show();
						return;
					}

					bankAccountQuery.beforeFirst();

					bankAccounts = new BankAccountInfo[bankCount];
					for (int i = 0; i < bankCount; i++) {
						bankAccountQuery.nextRow();
						bankAccounts[i] = new BankAccountInfo();
						bankAccounts[i].setAccountName(bankAccountQuery
								.getBankName());
						bankAccounts[i]
								.setExchangeType(bankAccountQuery.getMoneyType());
						bankAccounts[i].setAccountId(bankAccountQuery
								.getBankNo());
						bankAccounts[i].setSeatNo(bankAccountQuery
								.getBankAccount());
						bankAccounts[i].setExtra(bankAccountQuery
								.getFundAccount());
						// When bank_password_require is null or blank, the showpassword field
						// supplies the mode flag instead.
						String bankSecurequreVal = bankAccountQuery.getInfoByParam("bank_password_require");
						if (bankSecurequreVal == null||bankSecurequreVal.trim().length()<=0) {
							bankSecurequreVal = bankAccountQuery
									.getInfoByParam("showpassword");
						}
						bankAccounts[i].parseFlags(bankSecurequreVal);

					}

					getWinnerApp().getServerManager().getCurrentSession()
							.setMixedBankAccounts(bankAccounts);
					loadBankAccounts();
				}

			} else if (functionId == QueryBankAccountPacket.FUNCTION_ID) {
				if (data != null) {
					QueryBankAccountPacket bankAccountQuery = new QueryBankAccountPacket(
							data);
					final int bankCount = bankAccountQuery.getRowCount();
					bankAccountQuery.beforeFirst();
					if (bankAccountQuery == null
							|| bankAccountQuery.getAnsDataObj() == null
							|| bankCount == 0) {
						promptTitle = "您没有转账相关银行！请确认";
						new AlertDialog.Builder(BankPostBalanceActivity.this)
								.setIcon(android.R.drawable.ic_dialog_alert)
								.setNegativeButton("关闭",
										new BankPostBalanceBackListener(BankPostBalanceActivity.this))
								.setTitle("银行余额").setMessage(promptTitle)
								.show();
						return;
					}

					bankAccounts = new BankAccountInfo[bankCount];

					for (int i = 0; i < bankCount; i++) {
						bankAccountQuery.nextRow();
						bankAccounts[i] = new BankAccountInfo();
						bankAccounts[i].setAccountName(bankAccountQuery
								.getBankName());
						bankAccounts[i]
								.setExchangeType(bankAccountQuery.getMoneyType());
						bankAccounts[i].setAccountId(bankAccountQuery
								.getBankNum());
						bankAccounts[i].setSeatNo(bankAccountQuery
								.getBankAccount());
						bankAccounts[i].setExtra(bankAccountQuery
								.getFundAccount());
						String bankSecurequreVal = bankAccountQuery
								.getBankPwdRequire();
						if (bankSecurequreVal == null||bankSecurequreVal.trim().length()<=0) {
							bankSecurequreVal = bankAccountQuery
									.getShowpassword();
						}
						bankAccounts[i].parseFlags(bankSecurequreVal);

					}

					getWinnerApp().getServerManager().getCurrentSession()
							.setBankAccounts(bankAccounts);
					loadBankAccounts();
				}

			} else if (functionId == StockBankAccoBalanceQuery.FUNCTION_ID) {

				if (data != null) {
					StockBankAccoBalanceQuery balanceQuery = new StockBankAccoBalanceQuery(
							data);
					final int balanceCount = balanceQuery.getRowCount();
					if (balanceQuery == null || balanceCount <= 0
							|| balanceQuery.getAnsDataObj() == null) {
						new AlertDialog.Builder(BankPostBalanceActivity.this)
								.setIcon(android.R.drawable.ic_dialog_alert)
								.setNegativeButton("关闭", null).setTitle("余额查询")
								.setMessage("获取银行余额失败!").show();
						return;
					}
					String errorNum = balanceQuery.getErrorNum();
					if (errorNum.equals("0")) {
						balanceQuery.beforeFirst();
						balanceQuery.nextRow();
						serialNo = balanceQuery.getSerialNo();
						if (serialNo.trim().length() > 0) {
							maskAccount(serialNo);
						} else {
							new AlertDialog.Builder(BankPostBalanceActivity.this)
							.setIcon(android.R.drawable.ic_dialog_alert)
							.setNegativeButton("关闭", null).setTitle("余额查询")
							.setMessage("获取银行余额失败!").show();
						}
					} else {
						new AlertDialog.Builder(BankPostBalanceActivity.this)
								.setIcon(android.R.drawable.ic_dialog_alert)
								.setNegativeButton("关闭", null).setTitle("余额查询")
								.setMessage("获取银行余额失败!").show();
					}
				}
			} else if (functionId == 501) {
				if (data != null) {
					TradeQuery tradeQuery = new TradeQuery(data);
					final int balanceCount = tradeQuery.getRowCount();
					if (tradeQuery == null || balanceCount <= 0
							|| tradeQuery.getAnsDataObj() == null) {
						String message = "委托已发送成功，流水号："
								+ serialNo + "，请查询流水！";
						new AlertDialog.Builder(BankPostBalanceActivity.this)
								.setIcon(android.R.drawable.ic_dialog_alert)
								.setNegativeButton("关闭", null).setTitle("余额查询")
								.setMessage(message).show();
						return;
					}
					tradeQuery.beforeFirst();
					boolean isExec = false;
					// Every row is checked with no error_no test, and each match opens a dialog
					// with that row's occur_balance.
					for (int i = 0; i < balanceCount; i++) {
						tradeQuery.nextRow();
						if (tradeQuery.getInfoByParam("entrust_no").equals(
								serialNo)) {
							isExec = true;
							String message = "银行余额为："
									+ tradeQuery.getInfoByParam("occur_balance");
							new AlertDialog.Builder(BankPostBalanceActivity.this)
									.setIcon(android.R.drawable.ic_menu_agenda)
									.setNegativeButton("关闭", null)
									.setTitle("余额查询").setMessage(message).show();
						}
					}
					// When no row matched, the same "sent, check records" message is shown once
					// after the loop.
					if (!isExec) {
						String message = "委托已发送成功，流水号："
								+ serialNo + "，请查询流水！";
						new AlertDialog.Builder(BankPostBalanceActivity.this)
								.setIcon(android.R.drawable.ic_dialog_alert)
								.setNegativeButton("关闭", null).setTitle("余额查询")
								.setMessage(message).show();
					}
				}
			}
			break;

		}
		// Margin accounts follow the same steps as futures. The bank list closes through the ok
		// listener when it is empty, and the balance reply reads its error code with getErrorNo.
		case 3: {
			if (functionId == MarginBackAccountQuery.FUNCTION_ID) {
				if (data != null) {
					MarginBackAccountQuery bankAccountQuery = new MarginBackAccountQuery(
							data);
					final int bankCount = bankAccountQuery.getRowCount();
					bankAccountQuery.beforeFirst();
					if (bankAccountQuery == null
							|| bankAccountQuery.getAnsDataObj() == null
							|| bankCount == 0) {
						promptTitle = "您没有转账相关银行！请确认";
						new AlertDialog.Builder(BankPostBalanceActivity.this)
								.setIcon(android.R.drawable.ic_dialog_alert)
								.setNegativeButton("关闭",
										new BankPostBalanceOkListener(BankPostBalanceActivity.this))
								.setTitle("银行余额").setMessage(promptTitle)
								.show();
						return;
					}

					bankAccounts = new BankAccountInfo[bankCount];
					for (int i = 0; i < bankCount; i++) {
						bankAccountQuery.nextRow();
						bankAccounts[i] = new BankAccountInfo();
						bankAccounts[i].setAccountName(bankAccountQuery
								.getBankName());
						bankAccounts[i]
								.setExchangeType(bankAccountQuery.getMoneyType());
						bankAccounts[i].setAccountId(bankAccountQuery
								.getBankNo());
						bankAccounts[i].setSeatNo(bankAccountQuery
								.getBankAccount());
						bankAccounts[i].setExtra(bankAccountQuery
								.getInfoByParam("fund_account"));
						String bankSecurequreVal = bankAccountQuery
								.getBankPasswordRequire();
						// As in the securities branch, a blank password-require value falls back
						// to the showpassword field.
						if (bankSecurequreVal == null||bankSecurequreVal.trim().length()<=0) {
							bankSecurequreVal = bankAccountQuery
									.getShowpassword();
						}
						bankAccounts[i].parseFlags(bankSecurequreVal);

					}

					getWinnerApp().getServerManager().getCurrentSession()
							.setBankAccounts(bankAccounts);
					loadBankAccounts();
				}

			} else if (functionId == MarginAccountBalanceQuery.FUNCTION_ID) {
				if (data != null) {
					MarginAccountBalanceQuery balanceQuery = new MarginAccountBalanceQuery(
							data);
					final int balanceCount = balanceQuery.getRowCount();
					if (balanceQuery == null || balanceCount <= 0
							|| balanceQuery.getAnsDataObj() == null) {
						new AlertDialog.Builder(BankPostBalanceActivity.this)
								.setIcon(android.R.drawable.ic_dialog_alert)
								.setNegativeButton("关闭", null).setTitle("余额查询")
								.setMessage("获取银行余额失败!").show();
						return;
					}
					String errorNum = balanceQuery.getErrorNo();
					if (errorNum.equals("0")) {
						balanceQuery.beforeFirst();
						balanceQuery.nextRow();
						serialNo = balanceQuery.getSerialNo();
						if (serialNo.trim().length() > 0) {
							maskAccount(serialNo);
						} else {
							new AlertDialog.Builder(BankPostBalanceActivity.this)
							.setIcon(android.R.drawable.ic_dialog_alert)
							.setNegativeButton("关闭", null).setTitle("余额查询")
							.setMessage("获取银行余额失败!").show();
						}
					} else {
						new AlertDialog.Builder(BankPostBalanceActivity.this)
								.setIcon(android.R.drawable.ic_dialog_alert)
								.setNegativeButton("关闭", null).setTitle("余额查询")
								.setMessage("获取银行余额失败!").show();
					}
				}
			} else if (functionId == 501) {
				if (data != null) {
					TradeQuery tradeQuery = new TradeQuery(data);
					final int balanceCount = tradeQuery.getRowCount();
					if (tradeQuery == null || balanceCount <= 0
							|| tradeQuery.getAnsDataObj() == null) {
						String message = "委托已发送成功，流水号："
								+ serialNo + "，请查询流水！";
						new AlertDialog.Builder(BankPostBalanceActivity.this)
						.setIcon(android.R.drawable.ic_dialog_alert)
						.setNegativeButton("关闭", null).setTitle("余额查询")
						.setMessage(message).show();
						return;
					}
					boolean isExec = false;
					tradeQuery.beforeFirst();
					// The cursor is reset both before and after reading error_no, so the loop
					// begins at row one.
					tradeQuery.nextRow();
					String errorNo = tradeQuery.getInfoByParam("error_no");
					tradeQuery.beforeFirst();
					if (errorNo.equals("0")) {
						for (int i = 0; i < balanceCount; i++) {
							tradeQuery.nextRow();
							if (tradeQuery.getInfoByParam("entrust_no").equals(
									serialNo)) {
								String message = "银行余额为："
										+ tradeQuery.getInfoByParam("occur_balance");
								new AlertDialog.Builder(BankPostBalanceActivity.this)
								.setIcon(android.R.drawable.ic_menu_agenda)
								.setNegativeButton("关闭", null).setTitle("余额查询")
								.setMessage(message).show();
								isExec = true;
							} else if (!isExec && i == balanceCount - 1) {
								String message = "委托已发送成功，流水号："
										+ serialNo + "，请查询流水！";
								new AlertDialog.Builder(BankPostBalanceActivity.this)
								.setIcon(android.R.drawable.ic_dialog_alert)
								.setNegativeButton("关闭", null).setTitle("余额查询")
								.setMessage(message).show();
							}

						}
					} else {
						String message = "委托已发送成功，流水号："
								+ serialNo + "，请查询流水！";
						new AlertDialog.Builder(BankPostBalanceActivity.this)
						.setIcon(android.R.drawable.ic_dialog_alert)
						.setNegativeButton("关闭", null).setTitle("余额查询")
						.setMessage(message).show();
					}

				}
			}
			break;
		}
		}

	}

	/**
	 * 加载银行账户并填充银行下拉框，没有缓存时先发起查询
	 */
	private void loadBankAccounts() {
		// The cache is read by the current query type. The list handlers in handleQueryReply store
		// each reply in the session and call this method again, so the second pass finds the list.
		bankAccounts = getWinnerApp().getServerManager().getCurrentSession()
				.getBankAccounts(getQueryType());
		if (bankAccounts == null) {
			// On a cache miss, query type 1 requests the bank accounts for the business type, and
			// query type 2 requests the bound bank accounts.
			showLoading();
			if (getQueryType() == 1) {

				BankTransferRequest.queryBankAccounts(businessType, resultCallback);
			} else if (getQueryType() == 2) {
				BankTransferRequest.queryBindBankAccounts(resultCallback);
			}
			return;
		} else if (bankAccounts.length == 0) {
			promptTitle = "您没有转账相关银行！请确认";
			new AlertDialog.Builder(BankPostBalanceActivity.this).setIcon(
					android.R.drawable.ic_dialog_alert).setNegativeButton("关闭",

			new BankPostBalanceCancelListener(
					BankPostBalanceActivity.this)).setTitle("查询余额")
					.setMessage(promptTitle).show();
			return;
		}

		else {
			// The spinner's names come from the session for the same query type as bankAccounts,
			// so position i names bankAccounts[i].
			ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item,
					getWinnerApp().getServerManager().getCurrentSession()
							.getBankNames(getQueryType()));

			arrayAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			bankTypeSpinner.setAdapter(arrayAdapter);

		}
	}

	/**
	 * Maps the entry-point tag to a query type. A missing tag or "1-21-6-4" gives 1, "1-21-7-8"
	 * gives 2, and any other tag gives 0.
	 */
	private int getQueryType() {
		if (fromActivity == null) {
			return 1;
		}
		if (fromActivity.equals("1-21-6-4")) {
			return 1;

		} else if (fromActivity
				.equals("1-21-7-8")) {
			return 2;
		}
		return 0;
	}

	/**
	 * Sends the query by serial number for the current business type. Its reply comes back through
	 * resultCallback into handleQueryReply.
	 */
	private void maskAccount(String serialNo) {
		BankTransferRequest.queryTransferBySerialNo(serialNo, businessType, resultCallback);
	}

	/**
	 * Binds the form fields and hides the balance row and the money-type row. It attaches the
	 * bank-selection listener and the submit listener that the rest of the flow depends on.
	 */
	private void initViews() {

		moneyTypeSpinner = (Spinner) findViewById(R.id.moneytypespinner);
		bankPwdEdit = (EditText) findViewById(R.id.bankpwd);
		securitiesPwdEdit = (EditText) findViewById(R.id.securitiespwd);
		bankPwdRow = (TableRow) findViewById(R.id.bankpwdRow);
		securitiesPwdRow = (TableRow) findViewById(R.id.securitiespwdRow);
		findViewById(R.id.balanceRow).setVisibility(View.GONE);
		bankTypeSpinner = (Spinner) findViewById(R.id.bankTypeSpinner);
		moneyTypeRow = (TableRow) findViewById(R.id.moneyTypeRow);
		moneyTypeRow.setVisibility(View.GONE); // 查询余额不需要币种参数
		bankTypeSpinner.setOnItemSelectedListener(new BankPostBalanceBankSelectListener(
				this));
		submitButton = (Button) findViewById(R.id.submit_ok_button);
		submitButton.setOnClickListener(new BankPostBalanceQueryClickListener(
				this));
	}

	/**
	 * The inherited auxKeyboard takes input for both password fields and is tied to the scroll
	 * view, so it needs initViews to have bound those fields first.
	 */
	private void initKeyboard() {

		ScrollView sv = (ScrollView) findViewById(R.id.sv);
		auxKeyboard = new MySoftKeyBoard(this, 0); // 交易软键盘
		auxKeyboard.attachScrollView(sv);
		auxKeyboard.registerEditText(bankPwdEdit);
		auxKeyboard.registerEditText(securitiesPwdEdit);
	}

	@Override
	public void initContent(Bundle savedInstanceState) {
		setContentView(R.layout.trade_bank_activity);

		// Stays 1 when there is no current session; otherwise the trade account's business type
		// replaces it before any view or menu reads it.
		businessType = 1;//初始化
		fromActivity = getIntent().getStringExtra("fromActivity");
		if(WinnerApplication.getInstance().getServerManager().getCurrentSession()!=null){
			businessType = WinnerApplication.getInstance().getServerManager().getCurrentSession().getTradeAccount().getBusinessType();
		}
		// Views must be bound first. loadBankAccounts may set the bank spinner's adapter at
		// once when the list is cached, and the keyboard setup registers the two password fields.
		initViews();// 初始化主要的视图
		loadBankAccounts();// 获取银行账户
		initKeyboard();
	}

	@Override
	public CharSequence getTitleName() {
		return getResources().getString(R.string.st_bankbalance);
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getSlotMenus(businessType);
	}

	// 供外部监听器访问的静态方法
	public static List setBankList(BankPostBalanceActivity activity, List bankList) {
		activity.bankList = bankList;
		return bankList;
	}

	/**
	 * Entry point for reply handling from outside; it runs handleQueryReply on the given activity
	 * with the reply's function id and raw bytes.
	 */
	public static void dispatchQueryReply(BankPostBalanceActivity activity, int functionId, byte[] data) {
		activity.handleQueryReply(functionId, data);
	}

	/**
	 * Returns the current array itself, which each bank-list reply and each loadBankAccounts call
	 * can replace.
	 */
	public static BankAccountInfo[] getBankAccounts(BankPostBalanceActivity activity) {
		return activity.bankAccounts;
	}

	public static List<String> getBankList(BankPostBalanceActivity activity) {
		return activity.bankList;
	}

	public static Spinner getMoneyTypeSpinner(BankPostBalanceActivity activity) {
		return activity.moneyTypeSpinner;
	}

	public static TableRow getMoneyTypeRow(BankPostBalanceActivity activity) {
		return activity.moneyTypeRow;
	}

	/**
	 * Lets the bank-selection listener re-run updatePwdRowVisibility after the selected bank
	 * changes.
	 */
	public static void refreshPwdRows(BankPostBalanceActivity activity) {
		activity.updatePwdRowVisibility();
	}

	public static EditText getBankPwdEdit(BankPostBalanceActivity activity) {
		return activity.bankPwdEdit;
	}

	public static EditText getSecuritiesPwdEdit(BankPostBalanceActivity activity) {
		return activity.securitiesPwdEdit;
	}

	public static Spinner getBankTypeSpinner(BankPostBalanceActivity activity) {
		return activity.bankTypeSpinner;
	}

	public static int getBusinessType(BankPostBalanceActivity activity) {
		return activity.businessType;
	}

	public static TradeEventHandler getResultCallback(BankPostBalanceActivity activity) {
		return activity.resultCallback;
	}

	/**
	 * Holds the serial number from the latest balance reply. It is null until one arrives and may
	 * be blank after a failed reply.
	 */
	public static String getSerialNo(BankPostBalanceActivity activity) {
		return activity.serialNo;
	}
	
}
