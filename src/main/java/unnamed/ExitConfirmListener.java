/*
 * Dismisses the dialog for any button, and finishes the activity only for the negative button.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;

public class ExitConfirmListener implements android.content.DialogInterface.OnClickListener
{
    final HomeConfigActivity activity;

    public ExitConfirmListener(HomeConfigActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int i)
    {
        dialog.dismiss();
        // -2 is DialogInterface.BUTTON_NEGATIVE; the positive or neutral button only closes the
        // dialog.
        if(i == -2)
            activity.finish();
    }
}
