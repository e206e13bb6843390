/*
 * Shows a warrant-exercise form in which the user picks a shareholder account, types an exercise
 * code and a quantity, and confirms the request in a dialog. initContent builds the views and the
 * soft keyboard, then fills the account spinner from the session's account table, or asks the
 * server for that table when the session has none. handler39 receives the replies to both the
 * account query and the sellable-quantity query. The static accessors at the end give the unshown
 * handler and listener classes read and write access to this activity's private fields and
 * actions.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.DismissEnableListener;
import unnamed.EntrustConfirmListener2;
import unnamed.InputValidationWatcher;
import unnamed.MenuItemData;
import unnamed.QuanZhengClickListener;
import unnamed.QuanZhengResultHandler;
import unnamed.StockCodeCopyListener;
import unnamed.StockCodeInputWatcher2;
import unnamed.StringUtils;
import unnamed.TradeRequestHelper;

public class QuanZhengActivity extends TradeAbstractActivity {
	private EditText codeEdit = null;
	private EditText amountEdit = null;
	private TableRow amountRow = null;
	private Button okButton = null;
	private Spinner accountSpinner;
	/**
	 * Matched against row 0 of the account table by selectMatchingAccount; set from outside
	 * through setAccountId.
	 */
	private String accountId;
	/**
	 * Overwritten from the spinner's current row in submitQuery and confirmWarrant, so it always
	 * reflects the last selection read.
	 */
	private String stockCode;
	private String warrantCode = null;

	/* 可行权数量显示 */
	private TextView amountEnableView = null;

	private StockInfo stockInfo;
	/**
	 * Receives the replies to both requests sent from this class, the account query in
	 * fillAccountSpinner and the sellable query in submitQuery; getHandler also hands it to the
	 * other classes.
	 */
	private Handler handler39 = new QuanZhengResultHandler(this);

	/**
	 * Must run before initKeyboard, because the keyboard binds codeEdit and amountEdit, which are
	 * only assigned here.
	 */
	private void initViews() {
		accountSpinner = (Spinner) findViewById(R.id.quanzheng_stockAccount_SP);
		codeEdit = (EditText) findViewById(R.id.quanzheng_code_et);
		amountEdit = (EditText) findViewById(R.id.amount_et);
		amountRow = (TableRow) findViewById(R.id.amountableRow);
		okButton = (Button) findViewById(R.id.ok_button);

		amountEnableView = (TextView) findViewById(R.id.amount_enable_value);
		amountEnableView.setOnClickListener(new StockCodeCopyListener(this));

		// Each change to codeEdit goes through InputValidationWatcher, which reports to a
		// StockCodeInputWatcher2 bound to this activity.
		InputValidationWatcher watcher = new InputValidationWatcher(1, 6);
		watcher.setCallback(new StockCodeInputWatcher2(this));
		codeEdit.addTextChangedListener(watcher);

		okButton.setOnClickListener(new QuanZhengClickListener(this));
	}

	/**
	 * 载入账户
	 */
	private void loadAccounts() {
		// Passing true lets fillAccountSpinner request the accounts from the server when the
		// session has no account table yet.
		fillAccountSpinner(true);
	}

	/**
	 * Reads the shareholder code for the selected spinner row and asks for the sellable quantity;
	 * it does nothing when the table is missing or has no columns.
	 */
	private void submitQuery() {
		CharSequence[][] bourseMap = WinnerApplication.getInstance().getServerManager()
				.getUserSession().getStockAccounts();

		if (bourseMap != null && bourseMap[0].length != 0) {
			// The spinner position indexes row 1 directly because fillAccountSpinner builds its
			// items in the same column order; selecting item 2 reads bourseMap[1][2].
			stockCode = bourseMap[1][accountSpinner.getSelectedItemPosition()]
					.toString();
			if (stockCode == null) {
				showMessage("股东代码不存在!");
			} else {
				// The flag "P" is passed unchanged with the warrant code, account id and
				// shareholder code, and the reply arrives on handler39.
				TradeRequestHelper.submitSellable(
						warrantCode, accountId, stockCode, "P", handler39);
			}
		}
	}

	@Override
	public void initContent(Bundle savedInstanceState) {
		setContentView(R.layout.trade_stock_quanzhengxingquan_activity);
		// Views first, then the keyboard that binds them, then the accounts that fill the spinner.
		initViews();
		initKeyboard();
		loadAccounts();
	}

	@Override
	public CharSequence getTitleName() {
		return getResources().getString(R.string.st_quanzhengxingquan);
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getStaticMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getMarkedMenus();
	}

	/**
	 * 执行清屏操作
	 */
	public void resetInputs() {
		codeEdit.setText("");
		amountEdit.setText("");
		// Hides the quantity row and puts the available-quantity text back to "0".
		amountRow.setVisibility(View.GONE);
		amountEnableView.setText("0");
	}

	protected void selectMatchingAccount() {
		/* 选中与 accountId 对应的账户 */
		CharSequence[][] bourseMap = WinnerApplication.getInstance().getServerManager()
				.getUserSession().getStockAccounts();
		// The first column whose row-0 entry equals accountId wins; with no table or no match the
		// spinner keeps its current selection.
		if (bourseMap != null) {
			for (int i = 0; i < bourseMap[0].length; i++) {
				if (bourseMap[0][i].equals(accountId)) {
					accountSpinner.setSelection(i);
					return;
				}
			}
		}
	}

	/**
	 * The stockInfo argument is not used; only the account selection is refreshed.
	 */
	private void onStockInfoChanged(StockInfo stockInfo) {
		selectMatchingAccount();
	}

	private void fillAccountSpinner(boolean sendQuery) {
		CharSequence[][] bourseMap = WinnerApplication.getInstance().getServerManager()
				.getUserSession().getStockAccounts();

		// Without a table the spinner stays empty; the query is only sent when sendQuery is true,
		// and its reply comes back on handler39.
		if (bourseMap == null) {
			if (sendQuery) {
				showLoading();
				TradeRequestHelper.queryAccountByType(
						handler39, 1);
			}
		} else {
			// Each label is "exchange name-account", built from column i of both rows, so spinner
			// position i maps to column i.
			int length = bourseMap[0].length;
			CharSequence[] arrays = new CharSequence[length];
			for (int i = 0; i < length; i++) {
				arrays[i] = StringUtils.getExchangeName(bourseMap[0][i]).toString()
						+ "-"
						+ bourseMap[1][i];
			}
			ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(
					this, R.layout.spinner_item_mktbuy, arrays);
			adapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			accountSpinner.setAdapter(adapter);
		}
	}

	/**
	 * Requires both the code and the quantity; it then resolves the shareholder code, builds a
	 * multi-line summary and shows a confirm dialog whose OK listener receives the code and
	 * quantity.
	 */
	public void confirmWarrant() {
		String currentAmount = amountEdit.getText().toString();
		// Despite its name, price holds the exercise code typed into codeEdit.
		String price = codeEdit.getText().toString();

		if (!TextUtils.isEmpty(currentAmount)
				&& !TextUtils.isEmpty(price)) {
			CharSequence[][] bourseMap = getWinnerApp()
					.getServerManager().getUserSession().getStockAccounts();
			if (bourseMap == null || bourseMap[0].length == 0) {
				showMessage("股东账号获取错误！");
			} else {
				stockCode = bourseMap[1][accountSpinner
						.getSelectedItemPosition()].toString();
			}

			if (stockCode == null) {
				showMessage("股东代码不存在!");
			} else {
				String warrantName = null;
				if (stockInfo != null) {
					warrantName = stockInfo.getStockName();
				}

				// This local warrantCode hides the field and only holds the dialog text; the field
				// sent by submitQuery is untouched.
				String warrantCode = "股东代码：" + stockCode;
				if (warrantName != null) {
					// The warrant-name line appears only when stockInfo has been set.
					warrantCode += "\n权证名称：" + warrantName;
				}
				warrantCode += "\n行权代码：" + price;

				String confirmMessage = warrantCode + "\n行权数量：" + currentAmount;
				// The OK button is disabled before the dialog opens; cancelling the dialog enables
				// it again.
				okButton.setEnabled(false);
				AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
						this);
				dialogBuilder.setTitle("确认行权").setMessage(
						confirmMessage).setIcon(
						android.R.drawable.ic_dialog_alert);
				dialogBuilder
						.setPositiveButton(
								android.R.string.ok,
								new EntrustConfirmListener2(
										this, price,
										currentAmount));
				dialogBuilder.setNegativeButton(
						android.R.string.cancel,
						new DismissEnableListener(
								this));
				// Covers dismissal with the back key, which fires neither button, so the OK button
				// does not stay disabled.
				dialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialogInterface) {
						okButton.setEnabled(true);
					}
				});
				dialogBuilder.show();
			}
		} else {
			showMessage("请确认行权代码和数量");
		}
	}

	private void initKeyboard() {
		ScrollView sv = (ScrollView) findViewById(R.id.sv);
		// auxKeyboard is inherited from the base activity.
		auxKeyboard = new MySoftKeyBoard(this, 0);
		auxKeyboard.bindScrollView(sv);
		auxKeyboard.bindEditText(codeEdit);
		auxKeyboard.bindEditText(amountEdit);
	}

	/**
	 * Static accessors for the other classes; each setter returns the value it assigned.
	 */
	public static TextView getAmountEnableView(QuanZhengActivity quanZhengActivity) {
		return quanZhengActivity.amountEnableView;
	}

	public static StockInfo setStockInfo(QuanZhengActivity quanZhengActivity,
			StockInfo stockInfo) {
		return quanZhengActivity.stockInfo = stockInfo;
	}

	public static void notifyStockInfoChanged(
			QuanZhengActivity quanZhengActivity, StockInfo stockInfo) {
		quanZhengActivity.onStockInfoChanged(stockInfo);
	}

	public static String setWarrantCode(QuanZhengActivity quanZhengActivity,
			String warrantCode) {
		return quanZhengActivity.warrantCode = warrantCode;
	}

	public static String setAccountId(QuanZhengActivity quanZhengActivity,
			String accountId) {
		return quanZhengActivity.accountId = accountId;
	}

	public static EditText getAmountEdit(QuanZhengActivity quanZhengActivity) {
		return quanZhengActivity.amountEdit;
	}

	public static Handler getHandler(QuanZhengActivity quanZhengActivity) {
		return quanZhengActivity.handler39;
	}

	public static String getStockCode(QuanZhengActivity quanZhengActivity) {
		return quanZhengActivity.stockCode;
	}

	public static String getWarrantCode(QuanZhengActivity quanZhengActivity) {
		return quanZhengActivity.warrantCode;
	}

	public static StockInfo getStockInfo(QuanZhengActivity quanZhengActivity) {
		return quanZhengActivity.stockInfo;
	}

	public static String getAccountId(QuanZhengActivity quanZhengActivity) {
		return quanZhengActivity.accountId;
	}

	public static void triggerSubmit(QuanZhengActivity quanZhengActivity) {
		quanZhengActivity.submitQuery();
	}

	public static Button getOkButton(QuanZhengActivity quanZhengActivity) {
		return quanZhengActivity.okButton;
	}

	public static TableRow getAmountRow(QuanZhengActivity quanZhengActivity) {
		return quanZhengActivity.amountRow;
	}

	public static EditText getCodeEdit(QuanZhengActivity quanZhengActivity) {
		return quanZhengActivity.codeEdit;
	}
}
