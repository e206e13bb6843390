/*
 * Runs the fund subscription form: the user enters a fund code and an amount, and the screen shows
 * the fund's details, the available cash and the result of a submission. Replies arrive in
 * onNetworkMessage and are routed by function ID to fill the available-cash text, fill the fund
 * info or show a result dialog. onViewClick checks the inputs and stores a confirmation text in
 * promptTitle before opening a dialog. submitRequest then either starts a risk check or sends the
 * order through maskAccount. One settings key decides both whether the risk lines appear in that
 * prompt and whether the risk check runs.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundSubscribePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.FundPageController;
import unnamed.FundRiskChecker;
import unnamed.MenuItemData;
import unnamed.NetworkHelper;
import unnamed.TradeRequestHelper;

public class FundShengouActivity extends AbstractFundActivity {

	private EditText shengouAmountEdit;
	private TextView keyongZijinText;

	/**
	 * Binds both edits to the in-app keyboard, so it is called at the end of initContent, after
	 * shengouAmountEdit has been looked up.
	 */
	private void setupKeyboard()
	{
		ScrollView scrollView = (ScrollView) findViewById(R.id.sv);
		auxKeyboard = new MySoftKeyBoard(this, 0);
		auxKeyboard.bindScrollView(scrollView);
		auxKeyboard.bindEditText(shengouAmountEdit);
		auxKeyboard.bindEditText(fundCodeEdit);
	}

	@Override
	public void initContent(Bundle icicle)
	{
		// Reuses the trade_fund_rengou_activity layout and relabels its price field for the
		// subscription amount, which the balance edit then holds.
		setContentView(R.layout.trade_fund_rengou_activity);
		((TextView) findViewById(R.id.fund_price_label)).setText(R.string.shengoubalance_label);
		shengouAmountEdit = (EditText) findViewById(R.id.balance);
		keyongZijinText = (TextView) findViewById(R.id.keyongzijin);
		// These two fields are set before super.initContent, so they are already in place when the
		// shared setup runs.
		this.investorType = 2;
		this.riskCheckHandler = new FundPageController(this);
		super.initContent(icicle);
		minInputRow.setVisibility(View.VISIBLE);
		setupKeyboard();
	}

	@Override
	public void onNetworkMessage(Message msg)
	{
		// A message that is not a network event is ignored and leaves any loading indicator
		// showing.
		if (! (msg.obj instanceof INetworkEvent))
		{
			return;
		}
		dismissLoading();
		INetworkEvent event = (INetworkEvent) msg.obj;
		byte[] result = event.getMessageBody();
		// A failed reply shows its error text and returns before any function-specific handling.
		if (!NetworkHelper.isSuccess(event))
		{
		    showMessage(event.getErrorInfo());
		    return;
		}
		
		switch (event.getFunctionId())
		{
		// 可用资金查询
		case 405:
			TradeQuery canreg = new TradeQuery(result);
			// Only the first row is read, and its enable_balance value is shown exactly as
			// returned, with no formatting.
			if (canreg != null && canreg.getAnsDataObj() != null)
			{
				canreg.setIndex(0);
				String kebao = canreg.getInfoByParam("enable_balance");// 字符串类型!
				keyongZijinText.setText(kebao);
			}
			break;

		// 基金申购
		case 7402:
			String info;
			FundSubscribePacket packet = new FundSubscribePacket(result);

			// An error number of "0" means the subscription was accepted, so the form is cleared
			// and focus returns to the code field for the next entry. Any other number shows the
			// packet's own error text. In both cases the result appears in a dialog with a single
			// dismiss button.
			if (packet.getErrorNum().equals("0"))
			{
				info = "基金申购已提交！";
				shengouAmountEdit.setText("");
				fundCodeEdit.setText("");
				fundNameView.setText("");
				fundNavView.setText("");
				fundCodeEdit.requestFocus();
			}
			else
			{
				info = packet.getErrorInfo();
			}
			new AlertDialog.Builder(this).setTitle(R.string.ft_shengou).setNegativeButton("确定", null).setIcon(android.R.drawable.ic_menu_agenda).setMessage(info).show();
			break;

		// 基金信息查询
		case 7413:
			// An empty body here means no fund matched the code, so a toast is shown and the fund
			// fields are left untouched.
			if (result == null)
			{
				showToast(R.string.nullsuchfund);
				return;
			}
			TradeQuery queryfund = new TradeQuery(result);
			fillFundInfo(queryfund);
			break;

		default:
			break;
		}
	}

	/**
	 * 点击事件
	 */
	@Override
	public void onViewClick(View v)
	{
		switch (v.getId())
		{
		case R.id.fund_ok_button:
			StringBuilder leftPrompt = new StringBuilder();
			String code = fundCodeEdit.getText().toString();

			// Only emptiness is checked, and the code is checked before the amount, so if both are
			// blank only the code message appears.
			if (code.length() == 0)
			{
				showToast(R.string.codeisnull);
				return;
			}
			String balance = shengouAmountEdit.getText().toString();
			
			if (balance.length() == 0)
			{
				showToast(R.string.balanceisnull);
				return;
			}
			// For example, code 110011 and amount 1000 give the lines 基金代码：110011 and 申购金额：1000,
			// each ending in a newline.
			leftPrompt.append("基金名称：").append(fundNameView.getText()).append("\n");
			leftPrompt.append("基金代码：").append(code).append("\n");
			leftPrompt.append("申购金额：").append(balance).append("\n");
			leftPrompt.append("基金净值：").append(fundNavView.getText()).append("\n");

			// Uses the same settings key as isRiskCheckEnabled, so the fund and customer risk
			// levels are listed exactly when submitRequest will run the risk check.
			if (WinnerApplication.getInstance().getSettingsManager().isConfigEnabled("1-21-5-13")) {
				leftPrompt.append("基金风险等级：").append(riskLevelName).append("\n");
				leftPrompt.append("客户风险等级：").append(FundRiskChecker.getRiskLevelName()).append("\n");
			}
			
			promptTitle = leftPrompt.toString();
			showDialog(3);
			break;

		default:
			break;
		}
	}

	/**
	 * 提交基金申购
	 */
	public void maskAccount(String account)
	{
		// The loading indicator is shown before sending, and onNetworkMessage dismisses it when a
		// network event arrives.
		showLoading();
		String code = fundCodeEdit.getText().toString();
		String balance = shengouAmountEdit.getText().toString();
		
		TradeRequestHelper.subscribeFundAndRisk(code, fundCompany, balance, chargeType, account, networkHandler);
	}

	@Override
	public CharSequence getTitleName()
	{
		return getResources().getText(R.string.ft_shengou);
	}

	@Override
	public List<MenuItemData> getMenuItems()
	{
        return MenuUtils.getOrderedMenus();
	}

    @Override
    protected List<MenuItemData> getContextMenuItems() {
        return MenuUtils.getReadonlyMenus();
    }

    @Override
	public int getWarningTitleRes()
	{
		return R.string.ft_shengou;
	}
	
	@Override
	protected boolean isRiskCheckEnabled() {
        return WinnerApplication.getInstance().getSettingsManager().isConfigEnabled("1-21-5-13");
    }
	
	/**
	 * Adds this screen's amount and available-cash fields to the base clearing.
	 */
	@Override
	public void clearFundFields() {
	    super.clearFundFields();
	    shengouAmountEdit.setText("");
        keyongZijinText.setText("");
	}

    @Override
    public void submitRequest() {
        // With the risk check on, the order is not sent from here; with it off, the order is sent
        // at once with an empty account string.
        if (isRiskCheckEnabled()) {
            riskLoader.submitFundRisk(fundCodeEdit.getText().toString(), fundCompany, "20");
        } else {
            maskAccount("");
        }
    }
}
