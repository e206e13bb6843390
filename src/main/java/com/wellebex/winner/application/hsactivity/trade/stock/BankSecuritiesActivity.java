/*
 * Screen for moving money between a bank account and the securities account, with the direction
 * taken from the "key_bank" intent extra. initContent reads the extras, takes the account type
 * from the current session, binds the views, loads the bank list and then hooks the input fields
 * to the soft keyboard. The bank list comes from the session cache for the account kind that
 * getAccountKind derives from the source screen. When the cache is empty, a request is sent to
 * resultListener. The selected bank's password rules for the current direction decide which
 * password rows are shown. Static accessors expose the private fields and the loading and
 * row-refresh steps to code outside the class.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.BankSecuritiesCloseListener;
import unnamed.BankSecuritiesSpinnerListener;
import unnamed.BankTransferClickListener;
import unnamed.BankTransferResponseHandler;
import unnamed.BankSecuritiesDismissListener;
import unnamed.BankAccountInfo;
import unnamed.MenuItemData;
import unnamed.TradeRequestSender;
import unnamed.TradeEventHandler;

/**
 * 银证转账
 */
public class BankSecuritiesActivity extends TradeAbstractActivity {

	/**
	 * Passed to the bank-list request for account kind 1. It starts as 1 in initContent and is
	 * replaced by the session account's type when a session exists.
	 */
	private int accountType;

	private TableRow moneyTypeRow;

	private Spinner bankTypeSpinner;

	/**
	 * Banks for the current account kind. null means the list has not been fetched yet.
	 * updateRowVisibility indexes this array by spinner position, so its order must match the
	 * spinner adapter, which loadBankList fills from the same session and kind.
	 */
	private BankAccountInfo[] banks;

	/**
	 * The initialiser's false only lasts until initContent. There the extra replaces it, and a
	 * missing extra gives true.
	 */
	private boolean isBankToStock = false;

	private List<String> bankNames = null;

	private Button submitButton;

	private String fromActivity;

	private Spinner moneyTypeSpinner;

	private EditText bankPwdEdit;

	private EditText securitiesPwdEdit;

	private TableRow bankPwdRow;

	private TableRow securitiesPwdRow;

	/**
	 * One handler instance receives the responses to both the ordinary and the credit bank-list
	 * requests.
	 */
	private TradeEventHandler resultListener = new BankTransferResponseHandler(
			this);

	/**
	 * 银行余额
	 */
	private EditText balanceEdit;

	/**
	 * Shows the password rows the selected bank needs for the current direction. Code 1 shows only
	 * the securities password, 2 only the bank password, 3 both and 4 neither. Any other code
	 * leaves both rows as they were. For example, stock-to-bank with code 1 hides bankPwdRow and
	 * shows securitiesPwdRow. The spinner must have a selection, because position -1 (nothing
	 * selected) falls outside the array.
	 */
	private void updateRowVisibility() {
		int idx = bankTypeSpinner.getSelectedItemPosition();
		BankAccountInfo e = banks[idx];

		if (isBankToStock) {

			if (e.getBankToStockPwdType() == 2) {
				bankPwdRow.setVisibility(View.VISIBLE);
				securitiesPwdRow.setVisibility(View.GONE);
			} else if (e.getBankToStockPwdType() == 1) {
				bankPwdRow.setVisibility(View.GONE);
				securitiesPwdRow.setVisibility(View.VISIBLE);
			} else if (e.getBankToStockPwdType() == 3) {
				bankPwdRow.setVisibility(View.VISIBLE);
				securitiesPwdRow.setVisibility(View.VISIBLE);
			} else if (e.getBankToStockPwdType() == 4) {

				bankPwdRow.setVisibility(View.GONE);
				securitiesPwdRow.setVisibility(View.GONE);
			}
		} else {
			if (e.getStockToBankPwdType() == 2) {
				bankPwdRow.setVisibility(View.VISIBLE);
				securitiesPwdRow.setVisibility(View.GONE);
			} else if (e.getStockToBankPwdType() == 1) {
				bankPwdRow.setVisibility(View.GONE);
				securitiesPwdRow.setVisibility(View.VISIBLE);
			} else if (e.getStockToBankPwdType() == 3) {
				bankPwdRow.setVisibility(View.VISIBLE);
				securitiesPwdRow.setVisibility(View.VISIBLE);
			} else if (e.getStockToBankPwdType() == 4) {
				bankPwdRow.setVisibility(View.GONE);
				securitiesPwdRow.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Stores the list and returns the same reference so the caller can use it in an expression.
	 */
	public static List setBankNames(BankSecuritiesActivity activity, List names) {
		activity.bankNames = names;
		return names;
	}

	public static BankAccountInfo[] getBanks(BankSecuritiesActivity activity) {
		return activity.banks;
	}

	public static BankAccountInfo[] setBanks(BankSecuritiesActivity activity, BankAccountInfo[] banks) {
		activity.banks = banks;
		return banks;
	}

	public static List getBankNames(BankSecuritiesActivity activity) {
		return activity.bankNames;
	}

	public static Spinner getMoneyTypeSpinner(BankSecuritiesActivity activity) {
		return activity.moneyTypeSpinner;
	}

	public static TableRow getMoneyTypeRow(BankSecuritiesActivity activity) {
		return activity.moneyTypeRow;
	}

	/**
	 * Re-evaluates the password rows from the current spinner selection and direction.
	 */
	public static void refreshRowVisibility(BankSecuritiesActivity activity) {
		activity.updateRowVisibility();
	}

	public static EditText getBankPwdEdit(BankSecuritiesActivity activity) {
		return activity.bankPwdEdit;
	}

	public static EditText getSecuritiesPwdEdit(BankSecuritiesActivity activity) {
		return activity.securitiesPwdEdit;
	}

	public static Spinner getBankTypeSpinner(BankSecuritiesActivity activity) {
		return activity.bankTypeSpinner;
	}

	public static EditText getBalanceEdit(BankSecuritiesActivity activity) {
		return activity.balanceEdit;
	}

	public static boolean isBankToStock(BankSecuritiesActivity activity) {
		return activity.isBankToStock;
	}

	public static int getAccountType(BankSecuritiesActivity activity) {
		return activity.accountType;
	}

	public static TradeEventHandler getResultListener(BankSecuritiesActivity activity) {
		return activity.resultListener;
	}

	/**
	 * Runs the full load again: it reads the cache, sends a request if needed, or shows the empty
	 * dialog or the adapter.
	 */
	public static void reloadBankList(BankSecuritiesActivity activity) {
		activity.loadBankList();
	}

	/**
	 * Must run after bindViews, because the three edit fields it binds are assigned there. The
	 * keyboard scrolls the R.id.sv ScrollView for the bound fields.
	 */
	private void initSoftKeyboard() {
		ScrollView ss = (ScrollView) findViewById(R.id.sv);
		auxKeyboard = new MySoftKeyBoard(this, 0);
		auxKeyboard.bindScrollView(ss);

		auxKeyboard.bindEditText(bankPwdEdit);

		auxKeyboard.bindEditText(securitiesPwdEdit);
		auxKeyboard.bindEditText(balanceEdit);
	}

	/**
	 * 根据来源界面返回账户类别
	 */
	private int getAccountKind() {
		// Maps the source screen id to an account kind. A missing id or "1-21-6-1"/"1-21-6-2"
		// gives 1, "1-21-7-2"/"1-21-7-3" gives 2, and any other id gives 0. For example,
		// "1-21-7-3" gives 2, so loadBankList requests the credit bank list.
		if (fromActivity == null) {
			return 1;
		} else if (fromActivity.equals("1-21-6-2")
				|| fromActivity.equals("1-21-6-1")) {
			return 1;
		} else if (fromActivity.equals("1-21-7-3")
				|| fromActivity.equals("1-21-7-2")) {
			return 2;
		}
		return 0;
	}

	/**
	 * 加载银行列表
	 */

	private void loadBankList() {
		// There are three outcomes: a null cache triggers a request, an empty array shows a
		// dialog, and a non-empty array fills the bank spinner.
		banks = getWinnerApp().getServerManager().getCurrentSession()
				.getBanks(getAccountKind());

		if (banks == null) {
			// 获得银行列表信息

			showLoading();
			// Kind 1 requests the list with accountType. Kind 2 requests the credit list, which
			// takes no account type. Kind 0 sends neither request.
			if (getAccountKind() == 1) {
				TradeRequestSender.requestBankList(accountType, resultListener);
			} else if (getAccountKind() == 2) {
				TradeRequestSender.requestCreditBankList(resultListener);
			}

		} else if (banks.length == 0) {
			// With no banks there is nothing to choose, so a dialog is shown whose only button is
			// the close listener.
			promptTitle = "您没有银证转账相关银行！请确认";
			new AlertDialog.Builder(this).setIcon(
					android.R.drawable.ic_dialog_alert).setNegativeButton(
					"关闭", new BankSecuritiesCloseListener(this)).setTitle(
					"银证转账").setMessage(promptTitle).show();
		} else {

			// The names come from the session for the same account kind as banks, so spinner
			// position i names banks[i].
			ArrayAdapter aspnnText = new ArrayAdapter(this,
					android.R.layout.simple_spinner_item, this
							.getWinnerApp().getServerManager().getCurrentSession()
							.getBankNames(getAccountKind()));
			aspnnText
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			bankTypeSpinner.setAdapter(aspnnText);

		}

	}

	/**
	 * Needs setContentView first, because every findViewById here looks in the trade_bank_activity
	 * layout.
	 */
	private void bindViews() {
		moneyTypeSpinner = (Spinner) findViewById(R.id.moneytypespinner);

		bankPwdEdit = (EditText) findViewById(R.id.bankpwd);

		securitiesPwdEdit = (EditText) findViewById(R.id.securitiespwd);

		bankPwdRow = (TableRow) findViewById(R.id.bankpwdRow);
		securitiesPwdRow = (TableRow) findViewById(R.id.securitiespwdRow);

		balanceEdit = (EditText) findViewById(R.id.balance);
		moneyTypeRow = (TableRow) findViewById(R.id.moneyTypeRow);

		bankTypeSpinner = (Spinner) findViewById(R.id.bankTypeSpinner);

		// 隐藏币种行
		moneyTypeRow.setVisibility(View.GONE);

		// Selection changes are routed to a listener built with this activity.
		bankTypeSpinner.setOnItemSelectedListener(new BankSecuritiesSpinnerListener(this));

		submitButton = (Button) findViewById(R.id.submit_ok_button);

		submitButton.setOnClickListener(new BankTransferClickListener(this));
	}

	@Override
	public void initContent(Bundle savedInstanceState) {
		Intent t = getIntent();
		// The default of true means bank-to-stock when the caller gives no direction.
		isBankToStock = t.getBooleanExtra("key_bank", true);
		// 获取界面标识
		fromActivity = t.getStringExtra("fromActivity");
		// The layout has to be set before bindViews and initSoftKeyboard look up views.
		setContentView(R.layout.trade_bank_activity);

		accountType = 1;
		// Without a session, accountType keeps the value 1.
		if (WinnerApplication.getInstance().getServerManager().getCurrentSession() != null) {
			accountType = WinnerApplication.getInstance().getServerManager()
					.getCurrentSession().getAccount().getAccountType();

		}
		// 初始化绑定界面元素
		bindViews();

		// 获得银行列表信息

		loadBankList();

		initSoftKeyboard();

	}

	@Override
	public CharSequence getTitleName() {
		// The title follows the direction flag that was read from the intent.
		return isBankToStock ? getResources().getString(R.string.st_banktostock)
				: getResources().getString(R.string.st_stocktobank);
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getSearchMenus();
	}

	@Override
	public DialogInterface.OnClickListener getConfirmListener() {
		// The confirm-dialog listener is created new on each call and bound to this activity.
		return new BankSecuritiesDismissListener(this);
	}

	@Override
  protected List<MenuItemData> getContextMenuItems() {
    // The context menu list depends on the transfer direction.
    return MenuUtils.getDisabledMenus(isBankToStock);
  }
}
