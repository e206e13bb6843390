/*
 * Shows one of three fund query screens; initContent reads the query type from the launching
 * intent, and getTitleName picks the title from it.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.Intent;
import android.os.Bundle;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.hazq.R;

public class FundSearchActivity extends TradeAbstractActivity {

	/**
	 * Defaults to 1, which is also the value used when the intent has no extra.
	 */
	private int searchType = 1;

	@Override
	public void initContent(Bundle savedInstanceState) {
		setContentView(R.layout.trade_fund_search_activity);
		Intent intent = getIntent();
		// A missing "fund_search_type_key" extra leaves 1.
		searchType = intent.getIntExtra("fund_search_type_key", 1);
	}

	@Override
	public CharSequence getTitleName() {
		String name = "历史成交查询";
		switch (searchType) {
		case 1:
			name = "历史成交查询";
			break;
		case 2:
			name = "当日申请查询";
			break;
		case 3:
			name = "历史申请查询";
			break;
		// Any value other than 1, 2 or 3 keeps the initial title, the same one as type 1.
		default:
			break;
		}
		return name;
	}

}
