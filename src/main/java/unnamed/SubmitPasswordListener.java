/*
 * Validates the password form and sends the change request. Checks run in order: each field must
 * be non-empty, the new password must equal the confirmation, and it must differ from the old one.
 * The first failing check shows a message and stops. When all pass, the selected type label maps
 * to a code, the label is saved for the reply message, and the request is sent with the screen's
 * handler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.trade.stock.PasswordActivity;

public class SubmitPasswordListener implements View.OnClickListener {

    final PasswordActivity activity;

    public SubmitPasswordListener(PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String oldPwd = PasswordActivity.getOldPwdEdit(activity).getText().toString();
        String newPwd = PasswordActivity.getNewPwdEdit(activity).getText().toString();
        String confirmPwd = PasswordActivity.getConfirmPwdEdit(activity).getText().toString();

        if (TextUtils.isEmpty(oldPwd)) {
            activity.showMessage("请输入旧密码!");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            activity.showMessage("请输入新密码!");
            return;
        }
        if (TextUtils.isEmpty(confirmPwd)) {
            activity.showMessage("请输入确认密码!");
            return;
        }
        if (!newPwd.equals(confirmPwd)) {
            activity.showMessage("密码输入不一致,请重试!");
            // On a mismatch only the new and confirm fields are cleared; the old password is kept.
            PasswordActivity.getNewPwdEdit(activity).setText("");
            PasswordActivity.getConfirmPwdEdit(activity).setText("");
            return;
        }
        if (newPwd.equals(oldPwd)) {
            activity.showMessage("新旧密码不能相同,请重试!");
            PasswordActivity.getNewPwdEdit(activity).setText("");
            PasswordActivity.getConfirmPwdEdit(activity).setText("");
        } else {
            // The label is read from the spinner's selected view, which must be a TextView for the
            // cast to succeed.
            String type = (String) ((TextView) PasswordActivity.getTypeSpinner(activity).getSelectedView()).getText().toString();
            String pwdType;
            // "通讯密码" maps to "3", "交易密码" to "2", and any other label to "1".
            if (type.equals("通讯密码")) {
                pwdType = "3";
            } else if (type.equals("交易密码")) {
                pwdType = "2";
            } else {
                pwdType = "1";
            }
            PasswordActivity.setPasswordTypeName(activity, type);
            activity.showLoading();
            TradeRequestHelper.changePassword(confirmPwd, oldPwd, newPwd, PasswordActivity.getPasswordMode(activity), pwdType, PasswordActivity.getPasswordHandler(activity));
        }
    }

}
