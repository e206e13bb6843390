/*
 * Cancels an order from the confirm dialog. On the positive button it reads entrust_no,
 * exchange_type and stock_account from the activity's query, at whatever row index was last set on
 * it. It puts them in a ThirdMarketCancelEntrustPacket and sends that through BankTransferRequest
 * to the activity's handler. A blank entrust number or stock account shows a message and sends
 * nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.armo.compatible.TextUtils;
import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketCancelEntrustPacket;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketWeiTuoCheDanActivity;

public class CancelConfirmListener implements DialogInterface.OnClickListener {

	final NewthridmarketWeiTuoCheDanActivity activity;

	public CancelConfirmListener(NewthridmarketWeiTuoCheDanActivity activity){
        this.activity=activity;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
    	// Any other button index returns with nothing done.
    	if (which == DialogInterface.BUTTON_POSITIVE) {
	        ThirdMarketCancelEntrustPacket packet = new ThirdMarketCancelEntrustPacket();
	        
	        String entrustNo = NewthridmarketWeiTuoCheDanActivity.getQuery(activity).getInfoByParam("entrust_no");
	        NewthridmarketWeiTuoCheDanActivity.getQuery(activity).getInfoByParam("entrust_no");
	        String exType = NewthridmarketWeiTuoCheDanActivity.getQuery(activity).getInfoByParam("exchange_type");
	        String stockAccount = NewthridmarketWeiTuoCheDanActivity.getQuery(activity).getInfoByParam("stock_account");
	        
	        if(TextUtils.isEmpty(entrustNo)){
	            activity.showMessage("数据错误,缺少委托号!!!");
	        }else{
	            packet.setExchangeType(exType);
	            packet.setEntrustNo(entrustNo);
	            packet.setBatchFlag("0");
	            if(!TextUtils.isEmpty(stockAccount)){
	                packet.setStockAccount(stockAccount);
	                // Loading is shown only on the path that really sends, so the two message
	                // branches leave no loading indicator up.
	                activity.showLoading();
	                BankTransferRequest.sendThirdMarketCancel(packet, activity.handler);
	            }else{
	                activity.showMessage("该股东没有委托记录!");
	            }
	        }
    	}
	}
	
}
