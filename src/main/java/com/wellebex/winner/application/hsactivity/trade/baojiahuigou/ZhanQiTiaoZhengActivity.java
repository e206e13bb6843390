/*
 * Sets up the inherited entrust-query screen for function 7721 with trade buttons and its own
 * titles, and makes each query a market snapshot request answered through the inherited
 * requestCallback.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.os.Bundle;

import com.wellebex.winner.hazq.R;

import unnamed.BankTransferRequest;

/**
 * 展期调整
 */
public class ZhanQiTiaoZhengActivity extends TDEntrustQueryActivity{

    @Override
    public String getDetailTitle() {
        return "\u64cd\u4f5c";
    }

    @Override
	protected boolean submitQuery() {
		BankTransferRequest.queryMarketSnapshot(requestCallback);
		return true;
	}

    @Override
    public void initView(Bundle savedInstanceState) {
        // Adds nothing to the parent's view setup.
        super.initView(savedInstanceState);
    }

    @Override
    public void setupFunction() {
        functionId = 7721;
        useTradeButtonView = true;
        titleStringId =  R.string.bjhg_zhanqitiaozheng_title;
        titleId = R.string.bjhg_zhanqitiaozheng_detail_title;
    }
}
