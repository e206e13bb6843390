/*
 * Dialog button listener that dismisses the dialog for any button; the stored application
 * reference is not read.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.base.WinnerApplication;

public class WinnerAppDismissListener implements DialogInterface.OnClickListener {
	final WinnerApplication application;

	public WinnerAppDismissListener( WinnerApplication application ) {
		this.application = application;
	}

	@Override
	public void onClick( DialogInterface dialog, int which ) {
		dialog.dismiss();
	}
}
