/*
 * Opens the new-third-market buy/sell order screen. It takes the order kind from the intent's
 * tradeType extra and uses buy when that extra is absent. When a dataset_index is passed, it fills
 * in the code, price and amount from the cached quote row, then queries the enabled amount and the
 * code type. Last, it requests trade data.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.content.Intent;
import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.hazq.R;

import unnamed.OrderKind;
import unnamed.BankTransferRequest;
import unnamed.QuoteNavigator;

/**
 * 新三板买卖
 * 
 */
public class NewthridmarketBuySellActivity extends
		NewthridmarketEntrustBaseActivity {

	@Override
	public void initContent(Bundle savedInstanceStates) {

		super.initContent(savedInstanceStates);

		setContentView(R.layout.trade_newthridmarket_buysell_activity);

		Intent intent = this.getIntent();

		// 接受参数
		Object obj = intent.getExtras().get("tradeType");

		// 设置默认买入
		this.orderType = obj == null ? OrderKind.BUY : (OrderKind) obj;

		initViews();
		int tawndtIndex = intent.getIntExtra("dataset_index", -1);
		// autoFill stays false while the cached row's values are written into the inputs and is
		// set back to true after the prefill block, so keep the reset after that block.
		this.autoFill = false;

		loadAccounts();

		// 带入行情列表中选中的数据
		if (-1 != tawndtIndex) {
			TablePacket packet = QuoteNavigator.getCachedPacket(tawndtIndex);
			codeEdit.setText(packet.getInfoByParam("yxzqdm"));
			priceEdit.setText(packet.getInfoByParam("yxsbjg"));
			amountEdit.setText(packet.getInfoByParam("yxsbsl"));
			queryEnableAmount();
			BankTransferRequest.queryCodeByType(this.handler32, 0,
					packet.getInfoByParam("yxzqdm"));
		}

		this.autoFill = true;

		requestTradeData();

	}
}
