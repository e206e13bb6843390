/*
 * Screen that sends one trade query for function 721 over the text in the inherited start and end
 * date fields and hands the reply to messageHandler. The date input row is hidden, so the user
 * cannot edit those fields here, and whatever they hold is what gets sent. MenuUtils supplies the
 * options and context menus.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.view.View;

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
 * Title:标的证券页面
 * </p>	
 * 
 */
public class FinancStocksActivity extends TradeWithDateActivity{
	
	@Override
	public void initView(Bundle savedInstanceState) {
        // setContentView runs before super.initView, so any view lookup done there, and the
        // dateInputLayout hidden below, refer to this layout.
        setContentView(R.layout.trade_stocklist_activity);
        super.initView(savedInstanceState);
        // Kept equal to the function id that executeQuery puts in its TradeQuery.
        expectedFunctionId = 721;
        dateInputLayout.setVisibility(View.GONE);
    }
	
	@Override
	protected boolean executeQuery() {
		showLoading();
		String begin_date = startDateEdit.getText().toString();
		String end_date = endDateEdit.getText().toString();
		TradeQuery tradeQuery = new TradeQuery(112, 721);
		tradeQuery.setInfoByParam("start_date", begin_date);
		tradeQuery.setInfoByParam("end_date", end_date);
		// The reply comes back later on messageHandler, and the loading indicator stays up until
		// it is handled there.
		BankTransferRequest.sendTradeQueryFinal(tradeQuery, messageHandler);
		return true;
	}
	
	@Override
	public CharSequence getTitleName() {
		return getResources().getString(R.string.rr_rzfz);
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getMobileMenus();
	}
	
	@Override
	protected List<MenuItemData> getContextMenuItems(){
		return MenuUtils.getDashboardMenus();
	}
}
