/*
 * Handles network replies to a password change. Messages without an INetworkEvent are dropped.
 * Otherwise loading is closed, and a nonzero return code clears the three fields and toasts the
 * error. On success, the screen's password mode and the reply's function id together choose the
 * packet class that parses the body: mode 1 with 201, mode 2 with 28018, mode 3 with 201. An error
 * number of "0" shows a success dialog and clears the fields; any other value toasts the packet's
 * error text.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.margin.MarginChangeUserPwdPacket;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsModifyClientPasswdPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.ModifyPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.stock.PasswordActivity;

public class PasswordResultHandler extends Handler {

    final PasswordActivity activity;

    public PasswordResultHandler(PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // instanceof is false for null, so both tests lead to the same early return, which leaves
        // the loading indicator up.
        if (msg.obj == null || !(msg.obj instanceof INetworkEvent)) {
            return;
        }

        activity.dismissLoading();
        INetworkEvent event = (INetworkEvent) msg.obj;
        // On failure all three text fields are emptied so the user retypes them; the spinner
        // selection stays.
        if (event.getReturnCode() != 0) {
            PasswordActivity.getOldPwdEdit(activity).setText("");
            PasswordActivity.getNewPwdEdit(activity).setText("");
            PasswordActivity.getConfirmPwdEdit(activity).setText("");
            Toast.makeText(activity, event.getErrorInfo(), Toast.LENGTH_LONG).show();
            return;
        } else {
            int functionId = event.getFunctionId();
            byte[] bytedata = event.getMessageBody();
            // A reply whose function id doesn't match the current mode, or one with a null body,
            // falls through every branch silently. For example, mode 3 with id 28018 matches
            // nothing.
            if (PasswordActivity.getPasswordMode(activity) == 1 && functionId == 201 && bytedata != null) {//证券
                ModifyPacket modifyPacket = new ModifyPacket(bytedata);
                if (modifyPacket != null && modifyPacket.getAnsDataObj() != null) {
                    if (modifyPacket.getErrorNum().equals("0")) {
                        // The type name was saved by SubmitPasswordListener before sending, so the
                        // text reads like "交易密码修改成功".
                        String msg_ = PasswordActivity.getPasswordTypeName(activity) + "修改成功";
                        new AlertDialog.Builder(activity)
                                .setIcon(android.R.drawable.ic_menu_agenda)
                                .setNegativeButton("关闭", null)
                                .setTitle("密码修改")
                                .setMessage(msg_)
                                .show();
                        PasswordActivity.getOldPwdEdit(activity).setText("");
                        PasswordActivity.getNewPwdEdit(activity).setText("");
                        PasswordActivity.getConfirmPwdEdit(activity).setText("");
                    } else {
                        Toast.makeText(activity, modifyPacket.getErrorInfo(), Toast.LENGTH_LONG).show();
                    }
                }
            } else if (PasswordActivity.getPasswordMode(activity) == 2 && functionId == 28018 && bytedata != null) {//期货
                // The futures reply is parsed with its own packet class; the success and failure
                // handling matches the stock branch.
                FutsModifyClientPasswdPacket modifyPacket = new FutsModifyClientPasswdPacket(bytedata);
                if (modifyPacket != null && modifyPacket.getAnsDataObj() != null) {
                    if (modifyPacket.getErrorNum().equals("0")) {
                        String msg_ = PasswordActivity.getPasswordTypeName(activity) + "修改成功";
                        new AlertDialog.Builder(activity)
                                .setIcon(android.R.drawable.ic_menu_agenda)
                                .setNegativeButton("关闭", null)
                                .setTitle("密码修改")
                                .setMessage(msg_)
                                .show();
                        PasswordActivity.getOldPwdEdit(activity).setText("");
                        PasswordActivity.getNewPwdEdit(activity).setText("");
                        PasswordActivity.getConfirmPwdEdit(activity).setText("");
                    } else {
                        Toast.makeText(activity, modifyPacket.getErrorInfo(), Toast.LENGTH_LONG).show();
                    }
                }
            } else if (PasswordActivity.getPasswordMode(activity) == 3 && functionId == 201 && bytedata != null) {//融资融券
                // The margin packet reports its code through getErrorNo rather than getErrorNum,
                // but the "0" test is the same.
                MarginChangeUserPwdPacket modifyPacket = new MarginChangeUserPwdPacket(bytedata);
                if (modifyPacket != null && modifyPacket.getAnsDataObj() != null) {
                    if (modifyPacket.getErrorNo().equals("0")) {
                        String msg_ = PasswordActivity.getPasswordTypeName(activity) + "修改成功";
                        new AlertDialog.Builder(activity)
                                .setIcon(android.R.drawable.ic_menu_agenda)
                                .setNegativeButton("关闭", null)
                                .setTitle("密码修改")
                                .setMessage(msg_)
                                .show();
                        PasswordActivity.getOldPwdEdit(activity).setText("");
                        PasswordActivity.getNewPwdEdit(activity).setText("");
                        PasswordActivity.getConfirmPwdEdit(activity).setText("");
                    } else {
                        Toast.makeText(activity, modifyPacket.getErrorInfo(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }

}
