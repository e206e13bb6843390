/*
 * Drives the splash startup sequence from network replies delivered as INetworkEvent messages. A
 * failed event shows its error text and then reports a connection failure or a disabled mobile
 * network; for function id 210 with any other error number, it clears the stored certificate
 * instead. A successful function 300 reply goes to the quote manager, cancels the timeout task,
 * and either shows an upgrade dialog or sends the activation request. The system time reply
 * updates the status text, and the registration or activation reply either moves on to the next
 * screen or clears the certificate.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.macs.MacsGetSysTimePacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsRegOrActivePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;

public class SplashNetworkHandler extends Handler {

    final SplashActivity activity;

    public SplashNetworkHandler(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages whose obj is null or is not a network event are dropped.
        if (msg.obj != null && msg.obj instanceof INetworkEvent) {
            final INetworkEvent event = (INetworkEvent) msg.obj;
            if (event.getReturnCode() != 0) {
                Toast.makeText(activity, event.getErrorInfo(), Toast.LENGTH_SHORT).show();
                boolean showError = false;
                // The error number arrives as a string and is parsed as a decimal integer; any
                // number outside the listed cases leaves showError false.
                switch (Integer.parseInt(event.getErrorNo())) {
                    case -105:
                    case -103:
                    case -102:
                        Log.e("Error Message", "ErrorConstant.other");
                        showError = true;
                        activity.showConnectFailed();
                        break;
                    case -104:
                        Log.e("Error Message", "ErrorConstant.MOBILE_NETWORK_DISABLE");
                        showError = true;
                        SplashActivity.showNetworkError(activity, false);
                        break;
                }
                // Only errors not matched above reach this check, so a connection or network
                // failure on function 210 leaves the certificate in place.
                if (!showError) {
                    int eventId = event.getFunctionId();
                    if (eventId == 210) {
                        SplashActivity.clearCertificate(activity);
                    }
                }
            }
            else {
                if(event.getFunctionId() == 300) {
                    SplashActivity.getWinnerApp(activity).getQuoteManager().handleNetworkEvent(event);

                    // The timeout task is removed from the activity's handler before the version
                    // check, whichever path follows.
                    activity.handler.removeCallbacks(SplashActivity.getTimeoutTask(activity));

                    String currentVersion = "2.0.1.1";
                    // An upgrade is offered only when compareVersion of the hard-coded current
                    // version against the suggested version from the quote manager is negative;
                    // otherwise activation is requested directly.
                    if (StringUtils.compareVersion(currentVersion,
                            SplashActivity.getWinnerApp(activity).getQuoteManager().getValue("c_update_sug_ver")) < 0) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                                activity)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setTitle("版本升级");
                        alertDialog.setMessage("有版本更新");
                        // Not cancelable, so the back key cannot close the dialog; only its
                        // buttons can.
                        alertDialog.setCancelable(false);
                        // At or above the forced version, the user may upgrade or continue. Below
                        // it, connections are closed and the dialog offers only an upgrade button,
                        // placed in the negative slot.
                        if (StringUtils.compareVersion(currentVersion,
                                SplashActivity.getWinnerApp(activity).getQuoteManager().getValue("c_update_force_ver")) >= 0) {
                            alertDialog.setPositiveButton("升级版本",
                                    new UpgradeNowListener(this));
                            alertDialog.setNegativeButton("继续使用",
                                    new UpgradeLaterListener2(this));
                        } else {
                            NetworkHelper.closeConnections();
                            alertDialog.setNegativeButton("升级版本",
                                    new UpgradeOnlyListener(this));
                        }
                        alertDialog.show();
                    } else {
                        activity.sendActivationRequest();
                    }

                }
                else if (event.getFunctionId() == MacsGetSysTimePacket.FUNCTION_ID) {
                    MacsGetSysTimePacket timePacket = new MacsGetSysTimePacket(event.getMessageBody());
                    String timeStamp = timePacket.getTimeStamp();
                    SplashActivity.showStatus(activity, timeStamp);
                }
                else if (event.getFunctionId() == MacsRegOrActivePacket.FUNCTION_ID) {
                    MacsRegOrActivePacket activePacket = new MacsRegOrActivePacket(event.getMessageBody());
                    long errorNo = activePacket.getErrorNo();
                    // An error number of zero in the reply leads to the next screen; any other
                    // value clears the certificate.
                    if (errorNo == 0)
                    {
                        SplashActivity.jumpToNext(activity);
                    }
                    else
                    {
                        SplashActivity.clearCertificate(activity);
                    }
                }
            }
        }
    }

}
