/*
 * Cash repayment screen for margin debt. initContent sets the layout, findViews binds the widgets
 * and attaches the custom keyboard to the amount field, and setupListeners fills the currency
 * spinner, sends the first debit summary query and wires up the buttons. Replies to the account
 * and debit summary queries arrive at singleHandler. The public static accessors let the handler
 * and listener classes reach the private views and methods. The money type sent is the spinner
 * position as a string, so the spinner's order decides which code each currency maps to.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.armo.compatible.TextUtils;
import com.wellebex.armo.sdk.common.busi.margin.MarginDebitSummaryQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.BankTransferRequest;
import unnamed.CashLoanHandler;
import unnamed.CashLoanResetListener;
import unnamed.CashLoanSpinnerListener;
import unnamed.CashLoanSubmitListener;
import unnamed.MenuItemData;

public class XianJinHaiKuanActivity extends TradeAbstractActivity {
	private Spinner moneyTypeSpinner;
	private EditText balanceEdit;
	/**
	 * These two views show the debit summary's balances; they read "--" while a query is pending.
	 */
	private TextView yinhuanTV;
	private TextView kehuanTV;
	private TextView rongziAmountTV;// 融资
	private TextView rongziChargeTV;// 融资费用
	private TextView rongziRateTV;// 融资利率
	private Button xjhqButton;// 立即还款
	private Button czButton;// 重置

	private final View.OnClickListener resetClickListener = new CashLoanResetListener(this);

	/**
	 * Shared by the account query and every debit summary query, so it receives both kinds of
	 * reply.
	 */
	private Handler singleHandler = new CashLoanHandler(this);

	/**
	 * These static bridges expose private methods and views to the separate handler and listener
	 * classes; calling them before findViews returns null views.
	 */
	public static void queryDebitSummary(XianJinHaiKuanActivity activity) {
		activity.queryDebitSummary();
	}

	public static void clearFields(XianJinHaiKuanActivity activity) {
		activity.clearAllFields();
	}

	public static boolean checkInput(XianJinHaiKuanActivity activity) {
		return activity.validateRepayAmount();
	}

	public static EditText getAmountEdit(XianJinHaiKuanActivity activity) {
		return activity.balanceEdit;
	}

	public static Spinner getMoneyTypeSpinner(XianJinHaiKuanActivity activity) {
		return activity.moneyTypeSpinner;
	}

	public static Handler getHandler(XianJinHaiKuanActivity activity) {
		return activity.singleHandler;
	}

	public static TextView getEnableReturnBalanceView(XianJinHaiKuanActivity activity) {
		return activity.yinhuanTV;
	}

	public static TextView getEnableBalanceView(XianJinHaiKuanActivity activity) {
		return activity.kehuanTV;
	}

	public static TextView getFinUsedQuotaView(XianJinHaiKuanActivity activity) {
		return activity.rongziAmountTV;
	}

	public static TextView getFareDebitView(XianJinHaiKuanActivity activity) {
		return activity.rongziChargeTV;
	}

	public static TextView getInterestDebitView(XianJinHaiKuanActivity activity) {
		return activity.rongziRateTV;
	}

	/**
	 * Both balance views are set to dashes before sending, so figures for the previous currency
	 * are not shown while the new reply is pending. Choosing the second currency sends money type
	 * "1".
	 */
	private void queryDebitSummary() {
		// 查询信息
		yinhuanTV.setText("--");
		kehuanTV.setText("--");
		MarginDebitSummaryQuery query = new MarginDebitSummaryQuery();
		query.setMoneyType(String.valueOf(moneyTypeSpinner.getSelectedItemPosition()));
		BankTransferRequest.sendMarginDebitSummary(query, singleHandler);
	}

	/**
	 * Sends a fresh query rather than keeping the old values, then blanks the three financing
	 * views and the amount. Unlike resetInput, it leaves the currency selection as it is.
	 */
	private void clearAllFields() {
		queryDebitSummary();
		rongziAmountTV.setText(R.string.rr_empty);
		rongziChargeTV.setText(R.string.rr_empty);
		rongziRateTV.setText(R.string.rr_empty);
		balanceEdit.setText("");
	}

	private void findViews() {
		moneyTypeSpinner = (Spinner) findViewById(R.id.moneytypespinner);
		balanceEdit = (EditText) findViewById(R.id.balance_et);
		yinhuanTV = (TextView) findViewById(R.id.yinhuan_tv);
		kehuanTV = (TextView) findViewById(R.id.kehuan_tv);
		rongziAmountTV = (TextView) findViewById(R.id.rongzi_amount_tv);
		rongziChargeTV = (TextView) findViewById(R.id.rongzi_charge_tv);
		rongziRateTV = (TextView) findViewById(R.id.rongzi_rate_tv);
		xjhqButton = (Button) findViewById(R.id.ok_button);
		czButton = (Button) findViewById(R.id.reset_button);

		// The keyboard is bound to the scroll view and the amount field, so it serves only
		// balanceEdit.
		ScrollView sv = (ScrollView) findViewById(R.id.sv);
		auxKeyboard = new MySoftKeyBoard(this, 0);
		auxKeyboard.bindScrollView(sv);
		auxKeyboard.bindEditText(balanceEdit);
	}

	private void setupListeners() {

		// Accounts are requested only when the session has none yet; the reply comes back on
		// singleHandler.
		if (WinnerApplication.getInstance().getTradeManager().getCurrentSession().getStockAccounts() == null) {
			BankTransferRequest.queryAccountByType(singleHandler, 3);
		}

		// Entry positions 0, 1 and 2 become the money type codes "0", "1" and "2" in every query.
		ArrayAdapter<CharSequence> spinnerAdapter = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item, new CharSequence[] { "人民币", "美元", "港币" });
		// Specify the layout to use when the list of choices appears
		spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// Apply the adapter to the spinner
		moneyTypeSpinner.setAdapter(spinnerAdapter);
		// The adapter must be set first; once it is, the initial selection is position 0, so this
		// first query sends "0".
		MarginDebitSummaryQuery query = new MarginDebitSummaryQuery();
		query.setMoneyType(String.valueOf(moneyTypeSpinner.getSelectedItemPosition()));
		BankTransferRequest.sendMarginDebitSummary(query, singleHandler);
		// The listeners are attached after the first query has been sent.
		moneyTypeSpinner.setOnItemSelectedListener(new CashLoanSpinnerListener(this));
		xjhqButton.setOnClickListener(new CashLoanSubmitListener(this));
		czButton.setOnClickListener(resetClickListener);
	}

	/**
	 * Returns true only when the text is non-empty and Double.parseDouble accepts it. Empty input
	 * and unparsable text such as "12a" each show their own message and return false. Values like
	 * "-5" or "1e3" parse, so sign and size are not checked here.
	 */
	private boolean validateRepayAmount() {
		boolean flag = false;// 默认还款金额为空
		String balance = balanceEdit.getText().toString();
		if (TextUtils.isEmpty(balance)) {
			showMessage("还款金额不能为空");
		} else {
			try {
				Double.parseDouble(balance);
				flag = true;// 符合要求
			} catch (Exception e) {
				showMessage("还款金额只能是数字！");
			}
		}
		return flag;
	}

	/**
	 * findViews must run before setupListeners, which uses the spinner, the buttons and the
	 * handler's target views.
	 */
	@Override
	public void initContent(Bundle savedInstanceState) {
		setContentView(R.layout.trade_securities_xjhk_activity);
		findViews();

		setupListeners();
	}

	@Override
	public CharSequence getTitleName() {
		return getResources().getString(R.string.rr_xjhk);
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getPrimaryMenus();
	}
	
	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getDefaultMenus();
	}

	/**
	 * Returns to the first currency, clears the amount, and requests the summary for money type
	 * "0".
	 */
	public void resetInput() {
		moneyTypeSpinner.setSelection(0);
		balanceEdit.setText("");
		MarginDebitSummaryQuery query = new MarginDebitSummaryQuery();
		query.setMoneyType(String.valueOf(moneyTypeSpinner.getSelectedItemPosition()));
		BankTransferRequest.sendMarginDebitSummary(query, singleHandler);
	}

}
