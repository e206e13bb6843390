/*
 * Confirm callback for a submission dialog. It keeps the TablePacket built before the dialog
 * opened; on click it closes the dialog, shows the loading indicator and sends that packet with
 * the activity's data listener.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.XinKaiHuiGouActivity;

public class XinKaiHuiGouConfirmClickListener implements DialogInterface.OnClickListener {
    final XinKaiHuiGouActivity activity;
    final TablePacket packet;

    public XinKaiHuiGouConfirmClickListener(final XinKaiHuiGouActivity activity, final TablePacket packet) {
        this.activity = activity;
        this.packet = packet;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the request is sent, so a second press cannot send the
        // same packet again from this dialog.
        dialog.dismiss();
        this.activity.showLoading();
        BankTransferRequest.sendTablePacket(this.packet, XinKaiHuiGouActivity.getDataListener(this.activity));
    }
}
