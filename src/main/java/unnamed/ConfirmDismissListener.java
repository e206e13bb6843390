/*
 * Dismisses the dialog only when its positive button is pressed; any other button leaves it open.
 */
package unnamed;

import android.content.DialogInterface;

public final class ConfirmDismissListener implements DialogInterface.OnClickListener {

	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			dialog.dismiss();
		}
	}
}
