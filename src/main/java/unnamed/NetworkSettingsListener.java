/*
 * Handles the buttons of a splash-screen network dialog. The positive button cancels the launch
 * and opens the system wireless settings, and the negative one dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.wellebex.winner.application.hsactivity.splash.SplashActivity;

public class NetworkSettingsListener implements DialogInterface.OnClickListener {

    final SplashActivity activity;

    public NetworkSettingsListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if(i == DialogInterface.BUTTON_POSITIVE) {
            activity.cancelLaunch();
            Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
            ActivityRouter.startIntent(activity, intent);
        }
        else if(i == DialogInterface.BUTTON_NEGATIVE) {
            dialogInterface.dismiss();
        }
        // Runs after either branch and for any other button, so the splash activity closes
        // whenever this dialog is answered.
        activity.finish();
    }
}
