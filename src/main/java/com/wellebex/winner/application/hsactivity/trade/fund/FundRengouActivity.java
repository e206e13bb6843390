/*
 * Subscribes to a fund on top of AbstractFundActivity, adding an amount field and an
 * available-balance display. initContent sets the layout, investorType, these two fields and
 * riskCheckHandler before calling super.initContent, and binds the keyboard afterwards.
 * onViewClick checks the code and amount and puts a confirmation text in promptTitle, and
 * submitRequest either sends through riskLoader when setting "1-21-5-13" is on or calls
 * maskAccount with an empty flag. maskAccount sends the subscription to networkHandler, and
 * onNetworkMessage handles the balance, fund-info and subscription replies by function id.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundSubscribePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.BankTransferRequest;
import unnamed.FundRiskChecker;
import unnamed.MenuItemData;
import unnamed.NetworkHelper;
import unnamed.RengouHandler;

/**
 * 基金认购
 */
public class FundRengouActivity extends AbstractFundActivity {

	private EditText amountEt;
	private TextView enableBalanceTv;

	/**
	 * Static entry that continues a subscription with the risk flag the caller supplies.
	 */
	public static void submitWithRiskFlag(FundRengouActivity activity, String riskFlag) {
		activity.maskAccount(riskFlag);
	}

	private void maskAccount(String riskFlag) {
		showLoading();
		// Takes the code, amount and charge type from the form at send time, and the reply reaches
		// onNetworkMessage.
		BankTransferRequest.subscribeFund(fundCodeEdit.getText().toString(), fundCompany, amountEt.getText().toString(), chargeType, riskFlag, networkHandler);
		Toast.makeText(this, fundCompany, Toast.LENGTH_LONG);
	}

	private void initViews() {
		ScrollView sv = (ScrollView) findViewById(R.id.sv);
		auxKeyboard = new MySoftKeyBoard(this, 0);
		auxKeyboard.bindScrollView(sv);
		auxKeyboard.bindEditText(amountEt);
		auxKeyboard.bindEditText(fundCodeEdit);
	}

	@Override
	public void initContent(Bundle savedInstanceState) {
		setContentView(R.layout.trade_fund_rengou_activity);
		// Set, together with the two fields and the handler, before super.initContent runs.
		investorType = 1;
		amountEt = (EditText) findViewById(R.id.balance);
		enableBalanceTv = (TextView) findViewById(R.id.keyongzijin);
		riskCheckHandler = new RengouHandler(this);
		super.initContent(savedInstanceState);
		minInputRow.setVisibility(View.VISIBLE);
		this.initViews();
	}

	@Override
	public void onNetworkMessage(Message msg) {
		Object obj = msg.obj;
		if (obj instanceof INetworkEvent) {
			// Loading is dismissed only for INetworkEvent messages; any other object leaves the
			// loading state as it is.
			dismissLoading();

			INetworkEvent event = (INetworkEvent) obj;
			byte[] data = event.getMessageBody();
			if (NetworkHelper.isSuccess(event)) {
				switch (event.getFunctionId()) {
				case 405:
					TradeQuery query405 = new TradeQuery(data);
					// The balance is written only when the reply has answer data; otherwise the
					// display keeps its old text.
					if (query405 != null && query405.getAnsDataObj() != null) {
						query405.setIndex(1);
						String enable_balance = query405.getInfoByParam("enable_balance");
						enableBalanceTv.setText(enable_balance);
					}
					break;
				case 7413:
					// A null body is treated as "no such fund" and is not parsed.
					if (data == null) {
						showToast(R.string.nullsuchfund);
						break;
					}
					TradeQuery query7413 = new TradeQuery(data);
					fillFundInfo(query7413);
					break;

				case 7402:
					FundSubscribePacket cp = new FundSubscribePacket(data);
					String msgTxt = "";
					// An error number of "0" clears the code, name, NAV and amount fields and
					// moves focus back to the code field; any other value shows the server's error
					// text. A dialog appears in both cases.
					if (cp.getErrorNum().equals("0")) {
						msgTxt = "基金认购已提交！";
						amountEt.setText("");
						fundCodeEdit.setText("");
						fundNameView.setText("");
						fundNavView.setText("");
						fundCodeEdit.requestFocus();
					} else {
						msgTxt = cp.getErrorInfo();
					}
					AlertDialog.Builder dialog2 = new AlertDialog.Builder(this).setTitle(R.string.ft_rengou).setNegativeButton("确定", null).setIcon(android.R.drawable.ic_menu_agenda);
					dialog2.setMessage(msgTxt).show();
					break;
				}
			} else {
				// A failed event shows its error info, and the function id is not checked.
				showMessage(event.getErrorInfo());
			}
		}
	}

	@Override
	public void onViewClick(View v) {
		switch (v.getId()) {
		case R.id.fund_ok_button:
			String fundCode = fundCodeEdit.getText().toString();
			// Only emptiness is checked for the code and the amount. The amount is not parsed
			// here, so a non-numeric amount still reaches the confirmation text.
			if (fundCode.length() == 0) {
				showToast(R.string.codeisnull);
				return;
			}
			String price = amountEt.getText().toString();
			if (price.length() == 0) {
				showToast(R.string.balanceisnull);
				return;
			}
			StringBuilder contentBuilder = new StringBuilder();
			contentBuilder.append("基金名称：");
			contentBuilder.append(fundNameView.getText());
			contentBuilder.append("\n");
			contentBuilder.append("基金代码：");
			contentBuilder.append(fundCode);
			contentBuilder.append("\n");
			contentBuilder.append("认购金额：");
			contentBuilder.append(price);
			contentBuilder.append("\n");
			contentBuilder.append("认购价格：");
			contentBuilder.append(fundNavView.getText());
			contentBuilder.append("\n");
			// Same setting as isRiskCheckEnabled, so the two risk-level lines appear exactly when
			// the risk path in submitRequest is used.
			if (WinnerApplication.getInstance().getSettingsManager().getBoolean("1-21-5-13")) {
				contentBuilder.append("基金风险等级：");
				contentBuilder.append(riskLevelName);
				contentBuilder.append("\n");
				contentBuilder.append("客户风险等级：");
				contentBuilder.append(FundRiskChecker.getRiskLevelName());
				contentBuilder.append("\n");

			}
			// The confirmation text holds the name, code, amount, NAV and, optionally, both risk
			// levels, one per line.
			promptTitle = contentBuilder.toString();
			showDialog(3);
			break;
		default:
			break;
		}
	}

	@Override
	public CharSequence getTitleName() {
		return getResources().getString(R.string.ft_rengou);
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getEditableMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getHiddenMenus();
	}

	@Override
	public int getWarningTitleRes() {
		return R.string.ft_rengou;
	}

	/**
	 * 判断是否需要风险等级的检测
	 */
	@Override
	protected boolean isRiskCheckEnabled() {
		// Re-reads the setting on every call and does not cache it.
		WinnerApplication application = WinnerApplication.getInstance();
		boolean isEnable = application.getSettingsManager().getBoolean("1-21-5-13");
		return isEnable;
	}

	@Override
	public void clearFundFields() {
		// Runs the base clearing first, then also empties the two fields that only this screen
		// adds.
		super.clearFundFields();
		amountEt.setText("");
		enableBalanceTv.setText("");
	}

	@Override
	public void submitRequest() {
		if (isRiskCheckEnabled()) {
			// Passes the fund code, company and "20". The flag to send comes later through
			// submitWithRiskFlag and is not returned here.
			riskLoader.submitFundRisk(fundCodeEdit.getText().toString(), fundCompany, "20");
		} else {
			maskAccount("");
		}

	}
}
