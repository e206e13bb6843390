/*
 * Continue button of the splash upgrade dialog: it dismisses the dialog and lets startup go on by
 * sending the activation request through the handler's activity.
 */
package unnamed;

import android.content.DialogInterface;

class UpgradeLaterListener2 implements DialogInterface.OnClickListener {

    final SplashNetworkHandler handler;

    UpgradeLaterListener2(SplashNetworkHandler splashNetworkHandler) {
        handler = splashNetworkHandler;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        handler.activity.sendActivationRequest();
    }

}
