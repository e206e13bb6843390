/*
 * Entry screen for converting bonds to stock: the user types a bond code and an amount, then
 * submit checks them and asks for confirmation. The code field's text watcher and the account
 * handler are built with this activity. exchangeType is assigned only through the static setter,
 * and submit stops while it is still null. When the shareholder account is not yet known,
 * StockAccountHelper fetches it through accountHandler, submit sets waitingAccount and returns
 * without showing the dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.InputValidationWatcher;
import unnamed.BondToStockCodeWatcher;
import unnamed.BondToStockClickListener;
import unnamed.BondToStockConfirmListener;
import unnamed.BondToStockHandler;
import unnamed.MenuItemData;
import unnamed.StockAccountHelper;

public class BondToStockActivity extends TradeAbstractActivity {
	/**
	 * Given to StockAccountHelper so that an account lookup which is still pending reports back to
	 * this activity.
	 */
	private Handler accountHandler = new BondToStockHandler(this);

	// 是否在取股东代码的等待中
	boolean waitingAccount = false;

	// 债券代码
	private EditText bondCodeEdit;

	// 债券数量
	private EditText amountEdit;

	// 确定按钮
	private Button okButton;

	/**
	 * Exchange type for the current code. It stays null until set through setExchangeType, and
	 * submit rejects input while it is null.
	 */
	private String exchangeType;

	private TextView sellBuyText;

	private void initSoftKeyboard() {
		ScrollView ss = (ScrollView) findViewById(R.id.sv);
		auxKeyboard = new MySoftKeyBoard(this, 0);
		auxKeyboard.bindScrollView(ss);
		auxKeyboard.bindEditText(bondCodeEdit);
		auxKeyboard.bindEditText(amountEdit);
	}

	private void bindViews() {
		bondCodeEdit = (EditText) findViewById(R.id.bond_code_et);
		amountEdit = (EditText) findViewById(R.id.amount_et);
		okButton = (Button) findViewById(R.id.ok_button);
		// The watcher's callback is the code watcher built with this activity, so each edit of the
		// bond code reaches it.
		InputValidationWatcher codeEditTextWatcher = new InputValidationWatcher(
				1, 6);
		codeEditTextWatcher
				.setCallback(new BondToStockCodeWatcher(this));
		bondCodeEdit.addTextChangedListener(codeEditTextWatcher);
		okButton.setOnClickListener(new BondToStockClickListener(
				this));
		sellBuyText = (TextView) findViewById(R.id.sell_buy_tv);
	}

	@Override
	public void initContent(Bundle savedInstanceState) {
		setContentView(R.layout.trade_stock_bondtostock_activity);
		bindViews();
		initSoftKeyboard();
	}

	@Override
	public CharSequence getTitleName() {
		return getResources().getString(R.string.st_zzg);
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getMobileMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getAlertMenus();
	}

	/**
   * 提交
   */
	public void submit() {
		// Checks run in order: code, then amount, then exchange type. Only the first failing check
		// shows a message, and no request or dialog follows it.
		String code = bondCodeEdit.getText().toString();
		String entrustAmount = amountEdit.getText().toString();
		if (TextUtils.isEmpty(code)) {
			showMessage("代码不能为空！");
			return;
		} else if (TextUtils.isEmpty(entrustAmount)) {
			showMessage("数量不能为空！");
			return;
		} else if (this.exchangeType == null) {
			showMessage("该代码无交易类别！");
			return;
		}

		// Returns null, the marker "getting" while a lookup is in progress, or the account itself.
		String enterStockAccount = StockAccountHelper.getStockAccount(exchangeType,
				this, accountHandler);

		// null means no shareholder account exists for this exchange type. "getting" only sets
		// waitingAccount and returns without a dialog.
		if (enterStockAccount == null) {
			showMessage("股东代码不存在!");
			return;
		} else if ("getting".equals(enterStockAccount)) {
			// 请求返回前，先不做任何操作
			waitingAccount = true;
		} else {

			// Request fields for the confirm listener. BusinessType is fixed to "1" for this
			// screen.
			Map<String, String> map = new HashMap<String, String>();
			map.put("stock_code", code);
			map.put("entrust_amount", entrustAmount);

			map.put("stock_account", enterStockAccount);
			map.put("exchange_type", exchangeType);
			map.put("BusinessType", "1");
			// The positive button gets the map and acts on it. The negative button has no
			// listener, so it just closes the dialog.
			AlertDialog.Builder builder = new AlertDialog.Builder(this)
					.setTitle(R.string.tradeconfirm_dialog_title).setPositiveButton("确定",
							new BondToStockConfirmListener(this, map))
					.setNegativeButton("取消", null).setIcon(
							android.R.drawable.ic_menu_agenda);

			// The dialog body shows only the shareholder account line, built into a vertical
			// LinearLayout.
			String sEntrustInfo1 = "股东代码：" + enterStockAccount;
			LinearLayout ll = new LinearLayout(this);
			LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.FILL_PARENT, 1);
			llp.setMargins(5, 5, 5, 5);
			ll.setLayoutParams(llp);
			ll.setOrientation(LinearLayout.VERTICAL);

			TextView tv = new TextView(this);
			tv.setText(sEntrustInfo1);
			tv.setPadding(20, 10, 10, 0);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			// The colour is ARGB: an opaque, nearly white text colour.
			tv.setTextColor(0xfff8f8f8);
			ll.addView(tv);
			builder.setView(ll);
			builder.show();

			// Cleared once a dialog has been shown for a resolved account.
			waitingAccount = false;
		}

	}

	public static EditText getAmountEdit(BondToStockActivity activity) {
		return activity.amountEdit;
	}

	public static String setExchangeType(BondToStockActivity activity, String exchangeType) {
		activity.exchangeType = exchangeType;
		return exchangeType;
	}

	public static EditText getBondCodeEdit(BondToStockActivity activity) {
		return activity.bondCodeEdit;
	}

	public static Handler getAccountHandler(BondToStockActivity activity) {
		return activity.accountHandler;
	}

	public static String getExchangeType(BondToStockActivity activity) {
		return activity.exchangeType;
	}
}
