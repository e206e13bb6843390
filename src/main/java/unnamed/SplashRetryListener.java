/*
 * Dismisses the splash dialog on any button. Only the positive button then moves the splash
 * activity on to its next screen; every other button just closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.splash.SplashActivity;

public class SplashRetryListener implements DialogInterface.OnClickListener {

    final SplashActivity activity;

    public SplashRetryListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();

        if(i == DialogInterface.BUTTON_POSITIVE) {
            SplashActivity.jumpToNext(activity);
        }
    }
}
