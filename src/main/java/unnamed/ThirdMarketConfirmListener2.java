/*
 * Sends the held entrust packet to handler32 on a click of its dialog. which is not checked, so
 * any button triggers it.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketEntrustPacket;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketEntrustBaseActivity;

public class ThirdMarketConfirmListener2 implements DialogInterface.OnClickListener {

	final NewthridmarketEntrustBaseActivity activity;

	final ThirdMarketEntrustPacket packet;

	private boolean confirmed;

	public ThirdMarketConfirmListener2(NewthridmarketEntrustBaseActivity activity, ThirdMarketEntrustPacket packet){
		this.activity=activity;
		this.packet=packet;
		confirmed=false;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The confirmed flag makes every later click on this listener do nothing, so one listener
		// sends its packet at most once.
		if(!confirmed){
			confirmed=true;
			dialog.dismiss();
			activity.showLoading();
			BankTransferRequest.sendThirdMarketEntrust(packet, activity.handler32);
		}
	}
	
}
