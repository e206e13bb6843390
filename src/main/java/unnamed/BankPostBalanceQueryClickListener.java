/*
 * Checks the balance-query form and sends the query when the query button is clicked. It reads
 * both password fields and the bank spinner, and takes the raw exchange type from the activity's
 * bank list when one exists. It then uses the selected account's third-party mode to decide which
 * passwords are required. If every check passes, it shows the loading indicator, clears both
 * password fields and hands all values to the bank transfer request together with the activity's
 * result callback.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.stock.BankPostBalanceActivity;

public class BankPostBalanceQueryClickListener implements View.OnClickListener {
    final BankPostBalanceActivity activity;

    public BankPostBalanceQueryClickListener(BankPostBalanceActivity a) {
        this.activity = a;
    }

    public void onClick(View v) {
        // Both passwords are captured here, before any check, so the values sent at the end
        // survive the fields being cleared.
        String bankPwd = BankPostBalanceActivity.getBankPwdEdit(activity).getText().toString();
        String fundsPwd = BankPostBalanceActivity.getSecuritiesPwdEdit(activity).getText().toString();
        int bankIndex = BankPostBalanceActivity.getBankTypeSpinner(activity).getSelectedItemPosition();
        int amountIndex;
        String amount = "";
        // amount stays empty when the selected account supplied no exchange type, and the empty
        // string is then sent as the currency.
        if (BankPostBalanceActivity.getBankList(activity) != null
                && BankPostBalanceActivity.getBankList(activity).size() > 0) {
            amountIndex = BankPostBalanceActivity.getMoneyTypeSpinner(activity).getSelectedItemPosition();
            /*
             * 如果币种选择错误，则提示错误
             */
            if (amountIndex == -1
                    && BankPostBalanceActivity.getBankList(activity) != null
                    && amountIndex > BankPostBalanceActivity.getBankList(activity).size() - 1) {
                activity.promptTitle = "币种选择错误！";
                activity.showDialog(3);
                return;
            }
            // The currency spinner was filled from this list in the same order, so its position
            // selects the raw exchange type directly; for example, position 0 yields the single
            // stored value.
            amount = BankPostBalanceActivity.getBankList(activity).get(amountIndex);
        }
        /*
         * 如果银行选择错误，则提示错误
         */
        if (bankIndex == -1) {
            activity.promptTitle = "银行选择错误！";
            activity.showDialog(3);
            return;
        } else {
            // The bank spinner position indexes the account array directly, which relies on the
            // spinner entries lining up one to one with that array.
            BankAccountInfo bankInfo = BankPostBalanceActivity.getBankAccounts(activity)[bankIndex];
            String bankId = bankInfo.getAccountId();
            String seat = bankInfo.getSeatNo();
            String expand = bankInfo.getExtra();
            // mode decides which passwords are required: 1 needs the funds password, 2 the bank
            // password, 3 both, and any other value needs neither.
            int mode = bankInfo.getThirdMode();
            /*
             * 如果没有输入密码，则提示输入
             */
            switch (mode) {
                case 1:
                    if (fundsPwd == null || fundsPwd.equals("")) {
                        new AlertDialog.Builder(activity)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton("关闭", null)
                                .setTitle("余额查询")
                                .setMessage("请输入资金密码！")
                                .show();
                        return;
                    }
                    break;
                case 2:
                    if (bankPwd == null || bankPwd.equals("")) {
                        new AlertDialog.Builder(activity)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton("关闭", null)
                                .setTitle("余额查询")
                                .setMessage("请输入银行密码！")
                                .show();
                        return;
                    }
                    break;
                // Mode 3 first reports both passwords missing in one alert, then whichever single
                // one is missing, so each click raises at most one alert.
                case 3:
                    if ((bankPwd == null || bankPwd.equals(""))
                            && (fundsPwd == null || fundsPwd.equals(""))) {
                        new AlertDialog.Builder(activity)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton("关闭", null)
                                .setTitle("余额查询")
                                .setMessage("请输入银行和资金密码！")
                                .show();
                        return;
                    }
                    if (bankPwd == null || bankPwd.equals("")) {
                        new AlertDialog.Builder(activity)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton("关闭", null)
                                .setTitle("余额查询")
                                .setMessage("请输入银行密码！")
                                .show();
                        return;
                    }
                    if (fundsPwd == null || fundsPwd.equals("")) {
                        new AlertDialog.Builder(activity)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton("关闭", null)
                                .setTitle("余额查询")
                                .setMessage("请输入资金密码！")
                                .show();
                        return;
                    }
                    break;
                default:
                    break;
            }

            // Reached only after the checks for the selected mode have passed.
            activity.showLoading();

            // The fields are cleared before sending, so the local variables are the only copies
            // passed on, and a retry needs the passwords typed again.
            BankPostBalanceActivity.getBankPwdEdit(activity).setText("");
            BankPostBalanceActivity.getSecuritiesPwdEdit(activity).setText("");
            // Argument order matters: account id, bank password, funds password, exchange type,
            // business type, callback, mode, seat number and extra data.
            BankTransferRequest.queryBankBalance(bankId, bankPwd, fundsPwd, amount, BankPostBalanceActivity.getBusinessType(activity),
                    BankPostBalanceActivity.getResultCallback(activity), mode, seat, expand);
        }
    }
}
