/*
 * Answers a splash dialog that offers exit or retry. The dialog is dismissed on every click; the
 * negative button closes the splash activity, and the positive one reposts the activity's delayed
 * task.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.splash.SplashActivity;

public class SplashExitOrRetryListener implements DialogInterface.OnClickListener {

    final SplashActivity activity;

    public SplashExitOrRetryListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // Any other button only dismisses the dialog.
        if (i == DialogInterface.BUTTON_NEGATIVE) {
            activity.finish();
        }
        else if (i == DialogInterface.BUTTON_POSITIVE) {
            activity.handler.postDelayed(activity.delayedTask, 100);
        }
    }
}
