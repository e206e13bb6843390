/*
 * Dialog button handler that only cancels the dialog it was clicked on; the activity it holds is
 * not used by onClick.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {

	final AbstractActivity activity;

	public CancelDialogListener(AbstractActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
