/*
 * Dialog button handler that cancels the dialog whichever button is pressed, which also fires any
 * cancel listener set on that dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.widget.InfoSerialsListView;

public class CancelDialogListener3 implements DialogInterface.OnClickListener {
    final InfoSerialsListView listView;

    public CancelDialogListener3(InfoSerialsListView listView) {
        this.listView = listView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
