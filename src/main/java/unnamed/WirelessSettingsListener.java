/*
 * Handles the wireless-settings dialog. The positive button closes the activity's connection and
 * opens the system wireless settings, and the negative button dismisses the dialog. Every button
 * ends by finishing the activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;

public class WirelessSettingsListener implements android.content.DialogInterface.OnClickListener {
    final HomeConfigActivity activity;

    public WirelessSettingsListener(HomeConfigActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int i)
    {
        // -1 is DialogInterface.BUTTON_POSITIVE and -2 is BUTTON_NEGATIVE.
        if(i == -1)
        {
            activity.closeConnection();
            Intent intent = new Intent("android.settings.WIRELESS_SETTINGS");
            ActivityRouter.startIntent(activity, intent);
        } else
        if(i == -2)
            dialog.dismiss();
        // Runs after either branch, and also for any other button.
        activity.finish();
    }
}
