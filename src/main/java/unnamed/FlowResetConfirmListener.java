/*
 * Performs the traffic reset that FlowResetClickListener's dialog confirms. It clears the live
 * counter in NetworkHelper, stores zero as the history total and the current time as the reset
 * moment, and then shows a success toast.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.wellebex.winner.application.base.WinnerApplication;

class FlowResetConfirmListener implements
		android.content.DialogInterface.OnClickListener {
	
	final FlowResetClickListener owner;
	
	/**
	 流量重置确认 
	 */
	FlowResetConfirmListener(final FlowResetClickListener owner){
	   this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		NetworkHelper.resetFlux();
		WinnerApplication.getInstance().getDataManager()
				.putValue("flow_history","0");
		WinnerApplication.getInstance().getDataManager()
				.putValue("flow_reset_time", AmountFormatter.getCurrentTime());
		Toast.makeText(owner.activity.getApplicationContext(), "流量重置成功",
				Toast.LENGTH_SHORT).show();
	}

}
