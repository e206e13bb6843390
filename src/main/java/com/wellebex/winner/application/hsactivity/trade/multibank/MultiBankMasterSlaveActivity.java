/*
 * Transfers funds between a master and an auxiliary account of the multi-bank setup. initContent
 * binds the views, requests mixed-account fund info through controller, and attaches the numeric
 * soft keyboard to the amount field. Both account spinners share accountAdapter. outIndex and
 * inIndex select the rows of a fund-info query whose balances fill each side's labels. The
 * money-type spinner is rebuilt from the out account's row. Listeners and the handler are separate
 * classes that reach this state through the static accessors. confirmAmount shows a confirmation
 * dialog that hands the amount to MasterSlaveConfirmListener.
 */
package com.wellebex.winner.application.hsactivity.trade.multibank;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.mixed_account.MixAccoFundInfoQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.BankTransferRequest;
import unnamed.MasterSlaveAccountSelectListener;
import unnamed.MasterSlaveConfirmListener;
import unnamed.MasterSlaveFromSelectListener;
import unnamed.MasterSlaveNoOpListener;
import unnamed.MasterSlaveToSelectListener;
import unnamed.MasterSlaveTransferClickListener;
import unnamed.MasterSlaveTransferHandler;
import unnamed.MenuItemData;
import unnamed.TradeEventHandler;

/**
 * 多银行主辅资金划转
 */
public class MultiBankMasterSlaveActivity extends TradeAbstractActivity {
	private Spinner outAccountSpinner;
	private Spinner inAccountSpinner;
	private Spinner moneyTypeSpinner;

	private EditText amountInput;
	private Button submitButton;

	private TextView outCurrentBalance;
	private TextView inCurrentBalance;
	private TextView outEnableBalance;
	private TextView inEnableBalance;

	/**
	 * Shared by both account spinners, so any change to it shows in both lists.
	 */
	private ArrayAdapter<String> accountAdapter;
	/**
	 * Holds at most one entry, set by loadMoneyTypes.
	 */
	private ArrayAdapter<String> moneyTypeAdapter;

	/**
	 * Set only through setFundInfoQuery and read through getFundInfoQuery.
	 */
	private MixAccoFundInfoQuery fundInfoQuery;

	/**
	 * Row positions in the fund-info result for the out and in accounts; both start at the first
	 * row.
	 */
	private int outIndex = 0;
	private int inIndex = 0;
	
	/**
	 * Stored and read only through the static accessors.
	 */
	private String amountText;

	public TradeEventHandler controller = new MasterSlaveTransferHandler(this);

	@Override
	public CharSequence getTitleName() {
		return "主辅资金划转";
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getSharedMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getTabMenus();
	}

	/**
	 * Shows the current promptTitle; closing it goes to MasterSlaveNoOpListener.
	 */
	public void showPrompt() {
		new AlertDialog.Builder(this)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setNegativeButton("关闭",
						new MasterSlaveNoOpListener(this))
				.setTitle("主辅资金划转").setMessage(promptTitle).show();
	}

	@Override
	public void initContent(Bundle savedInstanceState) {
		// bindViews must run before initKeyboard, because it finds amountInput, which the keyboard
		// is bound to.
		setContentView(R.layout.multi_bank_master_slave_transfer);
		bindViews();
		queryFundInfo();
		initKeyboard();

		setContextMenu((View.OnClickListener) null);
	}

	private void queryFundInfo() {
		BankTransferRequest.queryMixFundInfo(controller);
	}

	private void bindViews() {
		// Adapters are created first so they can be attached as soon as the spinners are found.
		accountAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item);
		accountAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		moneyTypeAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item);
		moneyTypeAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		outAccountSpinner = (Spinner) findViewById(R.id.outAccountSpinner);
		inAccountSpinner = (Spinner) findViewById(R.id.inAccountSpinner);
		moneyTypeSpinner = (Spinner) findViewById(R.id.moneytypespinner);

		// The out and in spinners get the same adapter, so both offer the same account list.
		outAccountSpinner.setAdapter(accountAdapter);
		inAccountSpinner.setAdapter(accountAdapter);
		moneyTypeSpinner.setAdapter(moneyTypeAdapter);

		outCurrentBalance = (TextView) findViewById(R.id.out_current_balance);
		inCurrentBalance = (TextView) findViewById(R.id.in_current_balance);

		outEnableBalance = (TextView) findViewById(R.id.out_enable_balance);
		inEnableBalance = (TextView) findViewById(R.id.in_enable_balance);

		amountInput = (EditText) findViewById(R.id.balance);

		// Each spinner gets its own listener class, all built with this activity.
		outAccountSpinner
				.setOnItemSelectedListener(new MasterSlaveFromSelectListener(
						this));
		inAccountSpinner
				.setOnItemSelectedListener(new MasterSlaveToSelectListener(
						this));

		moneyTypeSpinner
				.setOnItemSelectedListener(new MasterSlaveAccountSelectListener(
						this));

		submitButton = (Button) findViewById(R.id.submit_ok_button);

		submitButton
				.setOnClickListener(new MasterSlaveTransferClickListener(this));
	}

	// sets up the numeric soft keyboard for the amount input
	private void initKeyboard() {
		ScrollView scrollView = (ScrollView) findViewById(R.id.sv);

		// keyboard is an inherited field; the scroll view and amount field are both bound to it.
		keyboard = new MySoftKeyBoard(this, 0);
		keyboard.bindScrollView(scrollView);
		keyboard.bindEditText(amountInput);
	}

	// getters and setters
	public static void queryFundInfoOf(MultiBankMasterSlaveActivity that) {
		that.queryFundInfo();
	}

	/**
	 * Static wrappers like this one let the separate listener and handler classes call the private
	 * helpers below.
	 */
	public static String formatAccountLabelOf(MultiBankMasterSlaveActivity that,
			MixAccoFundInfoQuery query) {
		return that.formatAccountLabel(query);
	}

	public static void refreshAccountBalancesOf(
			MultiBankMasterSlaveActivity that, MixAccoFundInfoQuery query) {
		that.refreshAccountBalances(query);
	}

	public static void displayBalancesOf(MultiBankMasterSlaveActivity that,
			MixAccoFundInfoQuery query, boolean isOutAccount) {
		that.displayBalances(query, isOutAccount);
	}

	public static void loadMoneyTypesOf(MultiBankMasterSlaveActivity that,
			MixAccoFundInfoQuery query) {
		that.loadMoneyTypes(query);
	}

	/**
	 * Returns the stored index, so a call can sit inside a larger expression.
	 */
	public static int setOutIndex(MultiBankMasterSlaveActivity that, int index) {
		that.outIndex = index;
		return index;
	}

	public static int setInIndex(MultiBankMasterSlaveActivity that, int index) {
		that.inIndex = index;
		return index;
	}

	public static MixAccoFundInfoQuery setFundInfoQuery(
			MultiBankMasterSlaveActivity that, MixAccoFundInfoQuery query) {
		that.fundInfoQuery = query;
		return query;
	}
	
	public static String setAmountText(MultiBankMasterSlaveActivity that, String text){
		that.amountText = text;
		return text;
	}

	public static void confirmAmount(MultiBankMasterSlaveActivity that,
			String amount) {
		that.maskAccount(amount);
	}

	public static ArrayAdapter getMoneyTypeAdapter(
			MultiBankMasterSlaveActivity that) {
		return that.moneyTypeAdapter;
	}

	public static ArrayAdapter getAccountAdapter(MultiBankMasterSlaveActivity that) {
		return that.accountAdapter;
	}

	public static int getInIndex(MultiBankMasterSlaveActivity that) {
		return that.inIndex;
	}

	public static int getOutIndex(MultiBankMasterSlaveActivity that) {
		return that.outIndex;
	}
	
	public static String getAmountText(MultiBankMasterSlaveActivity that){
		return that.amountText;
	}

	public static MixAccoFundInfoQuery getFundInfoQuery(
			MultiBankMasterSlaveActivity that) {
		return that.fundInfoQuery;
	}

	public static EditText getAmountInput(MultiBankMasterSlaveActivity that) {
		return that.amountInput;
	}

	// Private helper
	private void refreshAccountBalances(MixAccoFundInfoQuery query) {
		// Reads the out row first, reloads money types while still on it, then moves to the in
		// row. This leaves query pointing at inIndex afterwards. Both available-balance labels use
		// collect_balance here, whereas displayBalances uses getEnableTransBalance.
		query.setIndex(outIndex);
		outCurrentBalance.setText(query.getCurrentBalance());
		outEnableBalance.setText(query
				.getInfoByParam("collect_balance"));

		loadMoneyTypes(query);

		query.setIndex(inIndex);
		inCurrentBalance.setText(query.getCurrentBalance());
		inEnableBalance.setText(query
				.getInfoByParam("collect_balance"));

	}

	private void displayBalances(MixAccoFundInfoQuery query,
			boolean isOutAccount) {
		// Updates one side from whatever row query currently points at; money types are reloaded
		// only for the out side.
		if (isOutAccount) {
			outCurrentBalance.setText(query.getCurrentBalance());
			outEnableBalance.setText(query.getEnableTransBalance());
			loadMoneyTypes(query);
		} else {
			inCurrentBalance.setText(query.getCurrentBalance());
			inEnableBalance.setText(query.getEnableTransBalance());
		}
	}

	private void loadMoneyTypes(MixAccoFundInfoQuery query) {
		// Clears first so the spinner shows only the current account's currency. Codes 0, 1 and 2
		// map to RMB, US dollar and HK dollar; any other code leaves the adapter empty. equals is
		// called on getMoneyType's result, so that result must not be null.
		moneyTypeAdapter.clear();
		if (query.getMoneyType().equals("0")) {
			moneyTypeAdapter.add("人民币");
		} else if (query.getMoneyType().equals("1")) {
			moneyTypeAdapter.add("美圆");
		} else if (query.getMoneyType().equals("2")) {
			moneyTypeAdapter.add("港币");
		}
		moneyTypeAdapter.notifyDataSetChanged();
	}

	private String formatAccountLabel(MixAccoFundInfoQuery query) {
		// Example: fund account F1, bank BankA and flag name Main give "F1[BankA Main]".
		StringBuffer account = new StringBuffer();
		account.append(query.getFundAccount());
		account.append("[");
		account.append(query.getBankName());
		account.append(" ");
		account.append(query.getMainFlagName());
		account.append("]");
		return account.toString();
	}

	private void maskAccount(String amount) {
		// Only asks for confirmation. The amount is passed to MasterSlaveConfirmListener, which
		// acts on the positive button; cancel just closes the dialog.
		promptTitle = "确定要转金额数量为" + amount;
		new AlertDialog.Builder(this)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setPositiveButton("确定",
						new MasterSlaveConfirmListener(this, amount))
				.setNegativeButton("取消", null).setTitle("主辅资金划转")
				.setMessage(promptTitle).show();
	}
}
