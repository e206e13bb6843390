/*
 * Runs a date-range query screen built on TradeWithDateActivity. executeQuery sends a TradeQuery
 * with the start and end dates typed by the user, and onNetworkMessage shows the rows of
 * function-406 replies. initContent sets the title and detail-screen fields used by the parent
 * class, and sets STDetailActivity's static read mode.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.MenuItemData;
import unnamed.TradeRequestHelper;

public class PeiHaoActivity extends TradeWithDateActivity {
	
	@Override
	public void initContent(Bundle savedInstanceState) {
	    // The parent's initContent runs before titleStringId, targetActivityClass and titleId are
	    // assigned.
	    super.initContent(savedInstanceState);
	    titleStringId=R.string.st_peihao;
	    targetActivityClass=STDetailActivity.class;
	    // This changes a static field, so it affects every STDetailActivity opened afterwards, not
	    // only those started from here.
	    STDetailActivity.MODE_READ=STDetailActivity.MODE_ORDER;
	    titleId=R.string.st_peihaodetail;
	}

    
    @Override
    protected void onNetworkMessage(Message msg){
        INetworkEvent netWorkEvent = (INetworkEvent)msg.obj;
        
        // A non-zero return code dismisses loading and shows the error text as a toast. A zero
        // code with a null body leaves the loading indicator showing.
        if (netWorkEvent.getReturnCode() == 0){
            int functionId = netWorkEvent.getFunctionId();
            byte[] buffer = netWorkEvent.getMessageBody();
            if(buffer != null){
                dismissLoading();
                switch (functionId){
    			case 406:
    				TradeQuery query = new TradeQuery(buffer);
    				if(query != null && query.getAnsDataObj()!=null){
    					// Results are shown before the row-count check, so an empty result still
    					// updates the view and then shows the no-records message.
    					showResult(query);
    					if(query.getRowCount() <= 0){
    			    		showMessage("没有配号记录！");
    	                }
    				}
    				
    				break;
    			}
            }
		}else{
		    dismissLoading();
            Toast.makeText(this, netWorkEvent.getErrorInfo(), Toast.LENGTH_SHORT).show();
        }
    }
	@Override
	protected boolean executeQuery() {
		showLoading();
	    String startDate = startDateEdit.getText().toString();
	    String endDate = endDateEdit.getText().toString();
		
		TradeQuery query = new TradeQuery(103, 406);
		query.setInfoByParam("start_date", startDate);
		query.setInfoByParam("end_date", endDate);

		TradeRequestHelper.queryDirectionTrades(query, messageHandler); 
		return true;
	}

	
    @Override
    public List<MenuItemData> getMenuItems()
    {
        return MenuUtils.getStaticMenus();
    }

    @Override
    protected List<MenuItemData> getContextMenuItems()
    {
        return MenuUtils.getPortfolioMenus();
    }
}
