/*
 * Runs the fund redemption form: the user enters a fund code and a share amount, and picks 取消 or
 * 顺延 in a spinner, which is sent as the exceedflag. Replies are routed by function ID in
 * onNetworkMessage to show the redeemable shares, fill the fund details or report the redemption
 * result in a dialog. onViewClick checks the inputs and stores a two-line confirmation in
 * promptTitle before showing ALERT_CANCEL_MSG. submitRequest then builds a key/value request map
 * and sends it through TradeRequestHelper.redeemFund.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundRedemptionPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.MenuItemData;
import unnamed.NetworkHelper;
import unnamed.TradeRequestHelper;

public class FundShuhuiActivity extends AbstractFundActivity {

	private EditText shuhuiAmountEdit;
	private TextView keyongfenenText;
	private Spinner keshuhuiSpinner;

	/**
	 * Binds both edits to the in-app keyboard, so it is called last in initContent, once
	 * shuhuiAmountEdit has been looked up.
	 */
	private void setupKeyboard()
	{
		ScrollView scrollView = (ScrollView) findViewById(R.id.sv);
		auxKeyboard = new MySoftKeyBoard(this, 0);
		auxKeyboard.bindScrollView(scrollView);
		auxKeyboard.bindEditText(shuhuiAmountEdit);
		auxKeyboard.bindEditText(fundCodeEdit);
	}

	@Override
	public void initContent(Bundle icicle)
	{
		setContentView(R.layout.trade_fund_shuhui_activity);
		((TextView) findViewById(R.id.fund_price_label)).setText(R.string.shuhuiamount);
		shuhuiAmountEdit = (EditText) findViewById(R.id.balance);
		keyongfenenText = (TextView) findViewById(R.id.fundtotalshare);
		keshuhuiSpinner = (Spinner) findViewById(R.id.max_redeem_spinner);
		// The two labels sit in a fixed order, and the spinner starts on the first one, 取消.
		// submitRequest compares the selected label text, so renaming a label changes which flag
		// is sent.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item_mktbuy, new String[]{"取消", "顺延"});
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		keshuhuiSpinner.setAdapter(adapter);
		super.initContent(icicle);
		setupKeyboard();
	}

	@Override
	public void onNetworkMessage(Message msg)
	{
		if (! (msg.obj instanceof INetworkEvent))
		{
			return;
		}
		// Loading is dismissed only for network events, before the success check, so a failed
		// reply also clears it.
		dismissLoading();
		INetworkEvent event = (INetworkEvent) msg.obj;
		byte[] result = event.getMessageBody();

		if (!NetworkHelper.isSuccess(event))
		{
		    showMessage(event.getErrorInfo());
		    return;
		}
		

		switch (event.getFunctionId())
		{
		// 可赎回份额查询
		case 7411:
			TradeQuery canredeempt = new TradeQuery(event.getMessageBody());
			// Unlike the subscription screen, this checks the row count rather than the answer
			// data, and it leaves the share text unchanged when enable_shares is missing.
			if (canredeempt != null && canredeempt.getRowCount() > 0)
			{
				canredeempt.setIndex(0);
				String kebao = canredeempt.getInfoByParam("enable_shares");// 字符串类型!
				if (kebao != null)
					keyongfenenText.setText(kebao);
			}
			break;

		// 基金赎回
		case FundRedemptionPacket.FUNCTION_ID:
			String info;
			FundRedemptionPacket packet = new FundRedemptionPacket(result);

			// An error number of "0" means the redemption was accepted: the form is cleared and
			// focus returns to the code field. Any other number shows the packet's error text in
			// the same dialog.
			if (packet.getErrorNum().equals("0"))
			{
				info = "基金赎回已提交！";
				shuhuiAmountEdit.setText("");
				fundCodeEdit.setText("");
				fundNameView.setText("");
				fundNavView.setText("");
				fundCodeEdit.requestFocus();
			}

			else
			{
				info = packet.getErrorInfo();
			}
			new AlertDialog.Builder(this).setTitle(R.string.ft_shuhui).setNegativeButton("确定", null).setIcon(android.R.drawable.ic_menu_agenda).setMessage(info).show();
			break;

		// 基金信息查询
		case 7413:
			// An empty body means no fund matched the code, so a toast replaces the fund details.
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
			String code = fundCodeEdit.getText().toString();

			// The code is checked before the amount, and only emptiness is tested. For example,
			// code 110011 with amount 500 sets promptTitle to 基金代码：110011, a newline, then
			// 赎回数量：500.
			if (code.length() == 0)
			{
				showToast(R.string.codeisnull);
				return;
			}
			String amount = shuhuiAmountEdit.getText().toString();
			if (amount.length() == 0)
			{
				showToast(R.string.amountisnull);
				return;
			}
			promptTitle = "基金代码：" + code + "\n赎回数量：" + amount;
			showDialog(ALERT_CANCEL_MSG);
			break;

		default:
			break;
		}
	}

	/**
	 * 确认赎回
	 */
	@Override
	public void submitRequest()
	{
		// The loading indicator is shown before the request, and onNetworkMessage clears it when a
		// network event comes back.
		showLoading();
		Map<String, String> map = new HashMap<String, String>();
		map.put("fund_code", fundCodeEdit.getText().toString());
		map.put("fund_company", fundCompany);
		map.put("amount", shuhuiAmountEdit.getText().toString());
		map.put("charge_type", chargeType);
		// Matching is done on the displayed label: 顺延 sends exceedflag "1", and 取消 or any other
		// label sends "0".
		if(keshuhuiSpinner.getSelectedItem().toString().equals("顺延")){
			map.put("exceedflag", "1");
		}else{
			map.put("exceedflag", "0");
		}
		TradeRequestHelper.redeemFund(map, networkHandler);
	}

	@Override
	public CharSequence getTitleName()
	{
		return getResources().getText(R.string.ft_shuhui);
	}

	@Override
	public List<MenuItemData> getMenuItems()
	{
		return MenuUtils.getFilteredMenus();
	}

    @Override
    protected List<MenuItemData> getContextMenuItems() {
        return MenuUtils.getSortedMenus();
    }

    @Override
    public int getWarningTitleRes()
	{
		return R.string.ft_shuhui;
	}

    /**
     * Adds the amount and the redeemable-shares text to the base clearing.
     */
    @Override
    public void clearFundFields() {
        super.clearFundFields();
        shuhuiAmountEdit.setText("");
        keyongfenenText.setText("");
    }
}
