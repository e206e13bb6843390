/*
 * Screen that sends a batch trade query for function 728 over the inherited start and end dates
 * and passes the reply to messageHandler. The date input row is hidden after the superclass builds
 * the view, so the dates sent are whatever those fields already hold. Titles and menus come from
 * resources and MenuUtils.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.BankTransferRequest;
import unnamed.MenuItemData;

/**
 * 
 * <p>
 * Title:负债变动流水查询
 * </p>	
 * 
 */
public class FuZBDLSCXActivity extends TradeWithDateActivity {
	
	private void hideDateInput() {
		// If the current layout has no date_input view, findViewById returns null and the next
		// line throws a NullPointerException.
		ViewGroup dateInput = (ViewGroup)findViewById(R.id.date_input);
		dateInput.setVisibility(View.GONE);
	}

	
	@Override
	public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Kept equal to the function id that executeQuery puts in its TradeQuery.
        expectedFunctionId = 728;
        // Runs after super.initView, because the lookup needs the layout that the superclass sets.
        hideDateInput();
    }
	
	@Override
	protected boolean executeQuery() {
		showLoading();
		String begin_date = startDateEdit.getText().toString();
		String end_date = endDateEdit.getText().toString();
		TradeQuery tradeQuery = new TradeQuery(112, 728);
		tradeQuery.setInfoByParam("start_date", begin_date);
		tradeQuery.setInfoByParam("end_date", end_date);
		// Returns true as soon as the request is sent; the result arrives later on messageHandler.
		BankTransferRequest.sendTradeQueryBatch(tradeQuery, messageHandler);
		return true;
	}
	
	@Override
	public CharSequence getTitleName() {
		return getResources().getString(R.string.rr_fzbdls);
	}
	
	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getMobileMenus();
	}
	
	@Override
	protected List<MenuItemData> getContextMenuItems(){
		return MenuUtils.getFundMenus();
	}

}
