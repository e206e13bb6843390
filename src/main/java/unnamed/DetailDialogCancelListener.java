/*
 * Dialog button listener for STDetailActivity that does nothing on click, so pressing its button
 * only lets the dialog close as usual.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.stock.STDetailActivity;

public class DetailDialogCancelListener implements DialogInterface.OnClickListener {

	final STDetailActivity detailActivity;

	public DetailDialogCancelListener(STDetailActivity detailActivity) {
		this.detailActivity = detailActivity;
	}

	public void onClick(DialogInterface dialog, int which) {

	}

}
