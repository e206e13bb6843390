/*
 * Handles the home dialog's buttons: the positive button closes the activity only while it is in
 * exit mode.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;

public class HomeDialogClickListener implements DialogInterface.OnClickListener{

	final HomeConfigActivity activity;
	
	public HomeDialogClickListener(HomeConfigActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(DialogInterface dialog, int which) {
	    switch (which){
			case DialogInterface.BUTTON_POSITIVE:
				if(HomeConfigActivity.isExitMode(activity)){
					activity.exitActivity();	
				}
		        break;
			default:
				break;
	    }
	    // Runs for every button, so exit mode is off again once the dialog is answered.
	    HomeConfigActivity.setExitMode(activity, false);
	}

}
