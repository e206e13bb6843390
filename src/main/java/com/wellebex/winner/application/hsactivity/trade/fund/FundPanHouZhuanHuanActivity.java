/*
 * Converts fund shares from one fund code to another. initContent builds the views and, when
 * setting "1-21-5-13" is on, creates a FundRiskChecker and asks it to check risk. Submit and clear
 * share one click listener, and the static triggerValidate runs validateInput, which checks the
 * inputs in order before calling submitInput. submitInput either sends the outgoing code to the
 * risk checker or calls maskAccount with an empty flag. submitWithRiskFlag is the entry that
 * continues with a flag, and maskAccount builds a FundConvertPacket and sends it to resultHandler.
 * The static dialog helpers take a Context, so code outside the activity can use them too.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.armo.compatible.TextUtils;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundConvertPacket;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundTradeRiskPacket;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.AmountTextWatcher;
import unnamed.BankTransferRequest;
import unnamed.ConvertCallback;
import unnamed.ConvertClickListener;
import unnamed.ConvertDialogClickListener;
import unnamed.ConvertLevelHandler;
import unnamed.FundRiskChecker;
import unnamed.InputLimitListener;
import unnamed.InputValidationWatcher;
import unnamed.MenuItemData;

public class FundPanHouZhuanHuanActivity extends TradeAbstractActivity {

	private EditText outCodeEt;
	private EditText inCodeEt;
	private EditText amountEt;
	private TextView availableAmountTv;
	private Button submitButton;
	private Button clearButton;
	/**
	 * Starts as "" and is not reassigned anywhere in this class, so submitInput always passes ""
	 * to submitFundRisk.
	 */
	private String riskFlag = "";
	// 返回结果
	public Handler resultHandler = new ConvertCallback(this);

	private View.OnClickListener clickListener = new ConvertClickListener(this);

	@Override
	public void initContent(Bundle savedInstanceState) {
		// Created first because the FundRiskChecker built below takes it as its handler.
		convertHandler = new ConvertLevelHandler(this);
		setContentView(R.layout.trade_fund_panhouzhuanhuan_activity);
		this.initViews();
		super.initContent(savedInstanceState);
		// Reads the same setting as submitInput, so convertRequester is created exactly when
		// submitInput will use it.
		if (isRiskCheckEnabled()) {
			convertRequester = new FundRiskChecker(this, convertHandler);
			convertRequester.checkRisk();
		}
		
	}

	/**
	 * 判断是否需要风险等级的检测
	 */
	protected boolean isRiskCheckEnabled() {
		WinnerApplication application = WinnerApplication.getInstance();
		// The setting is read on every call, not cached.
		boolean isEnable = application.getSettingsManager().getBoolean("1-21-5-13");
		return isEnable;
	}

	protected FundRiskChecker convertRequester;
	protected Handler convertHandler;

	@Override
	public CharSequence getTitleName() {
		return "基金转换";
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getStaticMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getUnselectedMenus();
	}

	/**
	 * getConfirmListener returns a ConvertDialogClickListener only while this is 5; any other
	 * value is reset to -1 and no listener is returned.
	 */
	private int dialogState = -1;

	@Override
	public DialogInterface.OnClickListener getConfirmListener() {
		if (5 == dialogState) {
			return new ConvertDialogClickListener(this);
		} else {
			dialogState = -1;
			return null;
		}
	}

	@Override
	public DialogInterface.OnClickListener getCancelListener() {
		return null;
	}

	public void resetInputs() {
		outCodeEt.setText("");
		inCodeEt.setText("");
		// "--" is the placeholder that validateInput treats as no available amount.
		availableAmountTv.setText("--");
		amountEt.setText("");
	}

	private void initViews() {
		outCodeEt = (EditText) findViewById(R.id.outcode_et);
		inCodeEt = (EditText) findViewById(R.id.incode_et);
		availableAmountTv = (TextView) findViewById(R.id.availableamount_et);
		amountEt = (EditText) findViewById(R.id.amount_et);
		// Not focusable and with no cursor, so the user cannot edit the available amount that
		// validateInput compares against.
		availableAmountTv.setCursorVisible(false);
		availableAmountTv.setFocusable(false);
		availableAmountTv.setFocusableInTouchMode(false);
		amountEt.addTextChangedListener(new AmountTextWatcher(this));

		submitButton = (Button) findViewById(R.id.submit_button);
		submitButton.setOnClickListener(clickListener);
		clearButton = (Button) findViewById(R.id.clear_button);
		clearButton.setOnClickListener(clickListener);
		auxKeyboard = new MySoftKeyBoard(this, 0);
		auxKeyboard.bindEditText(outCodeEt);
		auxKeyboard.bindEditText(inCodeEt);
		auxKeyboard.bindEditText(amountEt);
		// Watches only outCodeEt, and reports through an InputLimitListener built with this
		// activity.
		InputValidationWatcher inputValidationWatcher = new InputValidationWatcher(1, 6);
		inputValidationWatcher.setCallback(new InputLimitListener(this));
		outCodeEt.addTextChangedListener(inputValidationWatcher);
	}

	/**
	 * Checks run in a fixed order and stop at the first failure, each with its own alert. Example:
	 * available "100" with amount "150" fails as too large, amount "0" fails as not above zero,
	 * and amount "50" passes on to submitInput.
	 */
	private void validateInput() {
		String outCode = outCodeEt.getText().toString();
		if (TextUtils.isEmpty(outCode)) {
			/**
			 * 转出代码不能为空
			 */
			showAlertDialog("转出代码不能为空！", this);
			return;
		}
		String inCode = inCodeEt.getText().toString();
		if (TextUtils.isEmpty(inCode)) {
			/**
			 * 转入代码不能为空
			 */
			showAlertDialog("转入代码不能为空！", this);
			return;
		}
		// The catch covers both Float.parseFloat calls, so a non-numeric available amount or
		// amount such as "abc" shows the "please enter amount" alert.
		try {
			String strAvailableAmount = availableAmountTv.getText().toString();
			if ("--".equals(strAvailableAmount) || TextUtils.isEmpty(strAvailableAmount)) {
				/**
				 * 可用份额不足
				 */
				showAlertDialog("可用份额不足!", this);
				return;
			}
			float availableamount = Float.parseFloat(strAvailableAmount);
			String strAmount = amountEt.getText().toString();
			if (TextUtils.isEmpty(strAmount)) {
				/**
				 * 请输入转换数量!
				 */
				showAlertDialog("请输入转换数量!", this);
				return;
			}
			float amount = Float.parseFloat(strAmount);
			if (amount > availableamount) {
				/**
				 * 委托份额大于可委托份额！
				 */
				showAlertDialog("委托数量大于可委托数量！", this);
				return;
			}

			// Checked after the upper bound, so a negative amount is rejected here even though it
			// is below the available amount.
			if (amount <= 0) {
				showAlertDialog("委托数量必须大于0", this);
				return;
			}
		} catch (Exception e) {
			/**
			 * 请输入转换数量！
			 */
			showAlertDialog("请输入转换数量！", this);
			return;
		}
		this.submitInput();
	}

	public static void triggerValidate(FundPanHouZhuanHuanActivity activity) {
		activity.validateInput();
	}

	public static EditText getAmountEt(FundPanHouZhuanHuanActivity activity) {
		return activity.amountEt;
	}

	public static TextView getAvailableAmountTv(FundPanHouZhuanHuanActivity activity) {
		return activity.availableAmountTv;
	}

	/**
	 * When risk checking is on, the submit continues from the risk checker's reply instead of
	 * sending the conversion here.
	 */
	private void submitInput() {
		// 进入风险等级设置
		if (isRiskCheckEnabled()) {
			convertRequester.submitFundRisk(outCodeEt.getText().toString(), riskFlag, "");
		} else {
			maskAccount("");
		}
	}

	/**
	 * Builds a FundTradeRiskPacket from the raw reply bytes, shows any non-empty error info in an
	 * alert, and still returns risk_flag, so the caller gets a flag even after an error.
	 */
	public static String parseRiskFlag(byte[] b, Context context) {
		FundTradeRiskPacket fundTradeRiskPacket = new FundTradeRiskPacket(b);
		String errorInfo = fundTradeRiskPacket.getErrorInfo();
		if (errorInfo != null && errorInfo.length() > 0) {
			showAlertDialog(errorInfo, context);
		}
		String mFlag = fundTradeRiskPacket.getInfoByParam("risk_flag");
		return mFlag;
	}

	public static void submitWithRiskFlag(FundPanHouZhuanHuanActivity activity, String riskFlag) {
		activity.maskAccount(riskFlag);
	}

	/**
	 * Reads the three fields again at send time and does not re-validate them, so edits made after
	 * validateInput are sent as they stand.
	 */
	private void maskAccount(String riskFlag) {
		showLoading();
		FundConvertPacket fp = new FundConvertPacket();
		fp.setFundCode(outCodeEt.getText().toString());
		fp.setTransCode(inCodeEt.getText().toString());
		fp.setTransAmount(amountEt.getText().toString());
		fp.setInfoByParam("risk_flag", riskFlag);
		BankTransferRequest.sendFundConvert(fp, resultHandler);
	}

	/**
	 * Alert with a warning icon and an OK button that only dismisses it.
	 */
	public static void showAlertDialog(String title, Context context) {
		AlertDialog.Builder alert = new AlertDialog.Builder(context);
		alert.setIcon(android.R.drawable.ic_dialog_alert).setCancelable(true);
		alert.setTitle("提示").setMessage(title);
		alert.setPositiveButton(android.R.string.ok, null);
		alert.create().show();
	}

	/**
	 * Same as showAlertDialog except for the info icon and the result title.
	 */
	public static void showResultDialog(String res, Context context) {
		AlertDialog.Builder alert = new AlertDialog.Builder(context);
		alert.setIcon(android.R.drawable.ic_dialog_info).setCancelable(true);
		alert.setTitle("交易结果").setMessage(res);
		alert.setPositiveButton(android.R.string.ok, null);
		alert.create().show();
	}
}
