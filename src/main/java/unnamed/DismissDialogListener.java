/*
 * Dialog button listener that dismisses the dialog on any button press, without looking at which
 * button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener{

	@SuppressWarnings("unused")
	final HomeConfigActivity activity;
	
	public DismissDialogListener(HomeConfigActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(DialogInterface dialog,
			int which) {
		dialog.dismiss();
	}

}
