/*
 * Confirms a session switch. On the positive button, the session at the activity's selectedIndex
 * becomes current and the previously recorded activity is finished. The trade page then opens, and
 * the dialog and this activity close. The negative button only dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.activity.SwitchSessionActivity;

public class SwitchSessionDialogListener implements DialogInterface.OnClickListener {
	final SwitchSessionActivity activity;

	public SwitchSessionDialogListener( SwitchSessionActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( DialogInterface dialog, int which ) {
		if ( which == -1 ) {
			// selectedIndex must be a valid index into the session list, and that element must be
			// a UserSession for this cast.
			UserSession session = (UserSession) WinnerApplication.getInstance().getServerManager().getSessions().get( this.activity.selectedIndex );
			WinnerApplication.getInstance().getServerManager().setCurrentSession( session );
			Activity previous = this.activity.getWinnerApp().getPreviousActivity();
			if ( previous != null ) {
				previous.finish();
			}

			QuoteNavigator.openTradePage( this.activity );
			dialog.dismiss();
			this.activity.finish();
		} else if ( which == -2 ) {
			dialog.dismiss();
		}

	}
}
