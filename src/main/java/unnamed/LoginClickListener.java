/*
 * Handles taps on the login screen's buttons: cancel closes the screen, delete removes the chosen
 * saved account, new-account opens AddNewAccountActivity, reload redraws the captcha, and login
 * builds and sends a login request. For login, the trade type in the activity's client profile (1,
 * 2 or 3) decides which packet, SecuLoginPacket, FutsLoginPacket or MarginLoginPacket, is created
 * and stored on the activity. Every later step reads that same packet back through LoginActivity's
 * static accessors. The account and branch come from either the saved-account list or the typed
 * account and branch spinner, and the inputs and captcha are checked before anything is sent. The
 * request id and margin flag stored at the end are what LoginResultHandler later uses to match and
 * route the reply.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.margin.MarginLoginPacket;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsLoginPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.SecuLoginPacket;
import com.wellebex.winner.application.hsactivity.trade.base.activity.AddNewAccountActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity;
import com.wellebex.winner.hazq.R;

public class LoginClickListener implements View.OnClickListener
{
    /**
     * Screen whose views and state every branch reads and writes through LoginActivity's static
     * accessors; set once by the constructor.
     */
    LoginActivity activity;

    public LoginClickListener(LoginActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Dispatches on the tapped view's id; ids not listed here fall through and do nothing.
     */
    public void onClick(View v)
    {
        int id = v.getId();
        switch (id)
        {
            case R.id.cancel_btn:
                activity.finish();
                break;
            case R.id.del:
                // With no account spinner or no selected entry there is nothing to delete, so the
                // tap is ignored.
                if (LoginActivity.getAccountSpinner(activity) != null && LoginActivity.getAccountSpinner(activity).getSelectedItem() != null)
                {
                    String account = LoginActivity.getAccountSpinner(activity).getSelectedItem().toString();
                    LoginActivity.deleteAccount(activity, account);
                }
                break;
            case R.id.new_account:
                Intent in = new Intent(activity, AddNewAccountActivity.class);
                // Request code 0; whatever the new-account screen returns is handled by the
                // activity, not here.
                activity.startActivityForResult(in, 0);
                break;
            case R.id.captcha_reload:
                // The login check below compares the typed captcha against getCode() of this same
                // view.
                LoginActivity.getCaptchaView(activity).invalidate();
                break;
            case R.id.login_btn:
                // Default branch number, kept when a saved account has no market code or no branch
                // is picked from the branch list.
                String branchNo = "1001";
                String account;

                // A new packet replaces any left from an earlier attempt, so no field of a failed
                // login carries over. Only trade types 1, 2 and 3 get a packet, and every later
                // per-type block uses the same three-way test, so each writes only to the packet
                // created here.
                if (1 == LoginActivity.getClientProfile(activity).getTradeType())
                {
                    LoginActivity.setSecuLoginPacket(activity, new SecuLoginPacket());
                }
                else if (2 == LoginActivity.getClientProfile(activity).getTradeType())
                {
                    LoginActivity.setFutsLoginPacket(activity, new FutsLoginPacket());
                }
                else if (3 == LoginActivity.getClientProfile(activity).getTradeType())
                {
                    LoginActivity.setMarginLoginPacket(activity, new MarginLoginPacket());
                }

                // The account comes either from the saved-account spinner or from the typed
                // account field plus the branch spinner; both paths fill the same three packet
                // fields.
                if(LoginActivity.usesSavedAccount(activity))
                {
                    int pos = LoginActivity.getAccountSpinner(activity).getSelectedItemPosition();
                    String marketNo;
                    // A missing list or a position outside it ends the tap silently, before any
                    // dialog or request; e.g. with 2 saved accounts, position 2 returns here.
                    if (LoginActivity.getSavedAccounts(activity) == null || pos >= LoginActivity.getSavedAccounts(activity).size() || pos < 0)
                    {
                        return;
                    }
                    else
                    {
                        AccountInfo accountInfo = (AccountInfo) LoginActivity.getSavedAccounts(activity).get(LoginActivity.getAccountSpinner(activity).getSelectedItemPosition());
                        // The saved entry's clientName is the account text sent in the login and
                        // checked for emptiness below.
                        account = accountInfo.clientName;
                        // A null or empty market code falls back to the default, so marketCode ""
                        // gives marketNo equal to branchNo.
                        if (accountInfo != null && accountInfo.marketCode != null && !accountInfo.marketCode.equals(""))
                        {
                            marketNo = accountInfo.marketCode;
                        }
                        else
                        {
                            marketNo = branchNo;
                        }

                        // Copies the profile's entrust safety and entrust way plus the chosen
                        // branch into the packet; the futures packet takes the same three values
                        // through setEtstSafety, setEntrustWay and setBranchNum.
                        if (1 == LoginActivity.getClientProfile(activity).getTradeType())
                        {
                            LoginActivity.getSecuLoginPacket(activity).setEntrustSafety(LoginActivity.getClientProfile(activity).getEntrustSafety());
                            LoginActivity.getSecuLoginPacket(activity).setOpEntrustWay(LoginActivity.getClientProfile(activity).getEntrustWay());
                            LoginActivity.getSecuLoginPacket(activity).setBranchNo(marketNo);
                        }
                        else if (2 == LoginActivity.getClientProfile(activity).getTradeType())
                        {
                            LoginActivity.getFutsLoginPacket(activity).setEtstSafety(LoginActivity.getClientProfile(activity).getEntrustSafety());
                            LoginActivity.getFutsLoginPacket(activity).setEntrustWay(LoginActivity.getClientProfile(activity).getEntrustWay());
                            LoginActivity.getFutsLoginPacket(activity).setBranchNum(marketNo);
                        }
                        else if (3 == LoginActivity.getClientProfile(activity).getTradeType())
                        {
                            LoginActivity.getMarginLoginPacket(activity).setEntrustSafety(LoginActivity.getClientProfile(activity).getEntrustSafety());
                            LoginActivity.getMarginLoginPacket(activity).setOpEntrustWay(LoginActivity.getClientProfile(activity).getEntrustWay());
                            LoginActivity.getMarginLoginPacket(activity).setBranchNo(marketNo);
                        }
                    }
                }
                else
                {
                    // Typed account, taken untrimmed, so a field holding only spaces passes the
                    // non-empty check below.
                    account = LoginActivity.getAccountEdit(activity).getText().toString();

                    int selectedPosition = LoginActivity.getBranchSpinner(activity).getSelectedItemPosition();
                    // Row 1 of the branch list holds branch numbers indexed by spinner position;
                    // e.g. position 2 picks getBranchList()[1][2]. With no selection (-1) or no
                    // list the default stays.
                    if (selectedPosition != -1 && LoginActivity.getClientProfile(activity).getBranchList() != null)
                    {
                        branchNo = LoginActivity.getClientProfile(activity).getBranchList()[1][selectedPosition];
                    }

                    // Same three fields as the saved-account path, but with the branch chosen from
                    // the spinner.
                    if (1 == LoginActivity.getClientProfile(activity).getTradeType())
                    {
                        LoginActivity.getSecuLoginPacket(activity).setEntrustSafety(LoginActivity.getClientProfile(activity).getEntrustSafety());
                        LoginActivity.getSecuLoginPacket(activity).setOpEntrustWay(LoginActivity.getClientProfile(activity).getEntrustWay());
                        LoginActivity.getSecuLoginPacket(activity).setBranchNo(branchNo);
                    }
                    else if (2 == LoginActivity.getClientProfile(activity).getTradeType())
                    {
                        LoginActivity.getFutsLoginPacket(activity).setEtstSafety(LoginActivity.getClientProfile(activity).getEntrustSafety());
                        LoginActivity.getFutsLoginPacket(activity).setEntrustWay(LoginActivity.getClientProfile(activity).getEntrustWay());
                        LoginActivity.getFutsLoginPacket(activity).setBranchNum(branchNo);
                    }
                    else if (3 == LoginActivity.getClientProfile(activity).getTradeType())
                    {
                        LoginActivity.getMarginLoginPacket(activity).setEntrustSafety(LoginActivity.getClientProfile(activity).getEntrustSafety());
                        LoginActivity.getMarginLoginPacket(activity).setOpEntrustWay(LoginActivity.getClientProfile(activity).getEntrustWay());
                        LoginActivity.getMarginLoginPacket(activity).setBranchNo(branchNo);
                    }
                }

                String password = LoginActivity.getPasswordEdit(activity).getText().toString();
                //用户输入的验证码
                String captche = LoginActivity.getCaptchaEdit(activity).getText().toString();
                // When the profile's entrust safety is "1" the captcha is also required; if the
                // account, password or required captcha is empty, an alert is shown and nothing is
                // sent.
                if (account.length() == 0 || password.length() == 0 || (LoginActivity.getClientProfile(activity).getEntrustSafety().equals("1") && captche.length() == 0))
                {
                    new AlertDialog.Builder(activity).setMessage(R.string.longin_invalid_dialog_text).setPositiveButton(
                            R.string.dialog_ok_btn_text, null).show();
                    return;
                }
                //若使用验证码进行登录,效验验证码是否正确
                else if (LoginActivity.getClientProfile(activity).getEntrustSafety().equals("1") && !LoginActivity.getCaptchaEdit(activity).getText().toString().equals(LoginActivity.getCaptchaView(activity).getCode()))
                {
                    // On a captcha mismatch (exact String.equals, so case counts) the password and
                    // captcha are both cleared and focus moves to the password before the alert.
                    LoginActivity.getPasswordEdit(activity).setText("");
                    LoginActivity.getPasswordEdit(activity).requestFocus();
                    LoginActivity.getCaptchaEdit(activity).setText("");
                    new AlertDialog.Builder(activity).setMessage(R.string.longin_invalid_captcha_text).setPositiveButton(
                            R.string.dialog_ok_btn_text, null).show();
                    return;
                }

                int offset;
                // The progress dialog is stored on the activity so LoginResultHandler can dismiss
                // it when the reply arrives; being cancelable lets the user close it without
                // waiting.
                LoginActivity.setProgressDialog(activity, ProgressDialog.show(activity, null, "登录中...", true));
                LoginActivity.getProgressDialog(activity).setCancelable(true);
                // The account type spinner position selects a column of getAccountTypes(): row 1
                // gives the input content and row 2 the content type; e.g. offset 1 sends [1][1]
                // and [2][1].
                offset = LoginActivity.getAccountTypeSpinner(activity).getSelectedItemPosition();
                // Reset on each attempt; only the trade-type-3 branch sets it true, and
                // LoginResultHandler reads it to send a function-id-200 reply to
                // MarginTradeActivity instead of StockTradeActivity.
                LoginActivity.setMarginLogin(activity, false);
                if (1 == LoginActivity.getClientProfile(activity).getTradeType())
                {
                    LoginActivity.getSecuLoginPacket(activity).setInputContent(LoginActivity.getClientProfile(activity).getAccountTypes()[1][offset]);
                    LoginActivity.getSecuLoginPacket(activity).setContentType(LoginActivity.getClientProfile(activity).getAccountTypes()[2][offset]);
                    LoginActivity.getSecuLoginPacket(activity).setAccountContent(account);
                    LoginActivity.getSecuLoginPacket(activity).setPassword(password);
                    // The operation station string comes from the application's data manager.
                    LoginActivity.getSecuLoginPacket(activity).setOpStation(activity.getWinnerApp().getDataManager().getOpStation());
                    // Entrust safety "2" sends the auth field as the communication password
                    // through both setters, "3" sends it as the dynamic password, and any other
                    // value leaves both unset.
                    if(LoginActivity.getClientProfile(activity).getEntrustSafety().equals("2"))
                    {
                        LoginActivity.getSecuLoginPacket(activity).setCommPwd(LoginActivity.getAuthPasswordEdit(activity).getText().toString());
                        LoginActivity.getSecuLoginPacket(activity).setCommpassWord(LoginActivity.getAuthPasswordEdit(activity).getText().toString());
                    }
                    else if(LoginActivity.getClientProfile(activity).getEntrustSafety().equals("3"))
                    {
                        LoginActivity.getSecuLoginPacket(activity).setDynPwd(LoginActivity.getAuthPasswordEdit(activity).getText().toString());
                    }
                    // The reply goes to activity.messageHandler; the returned id is kept so the
                    // handler can accept only the reply whose event id matches it.
                    LoginActivity.setRequestId(activity, BankTransferRequest.sendSecuLogin(LoginActivity.getSecuLoginPacket(activity), activity.messageHandler));
                }
                else if (2 == LoginActivity.getClientProfile(activity).getTradeType())
                {
                    // Futures packets take the input content but no content type, and the
                    // communication password only through setCommPwd.
                    LoginActivity.getFutsLoginPacket(activity).setInputContent(LoginActivity.getClientProfile(activity).getAccountTypes()[1][offset]);
                    LoginActivity.getFutsLoginPacket(activity).setAccountContent(account);
                    LoginActivity.getFutsLoginPacket(activity).setPassword(password);
                    LoginActivity.getFutsLoginPacket(activity).setOPStation(activity.getWinnerApp().getDataManager().getOpStation());
                    if(LoginActivity.getClientProfile(activity).getEntrustSafety().equals("2"))
                    {
                        LoginActivity.getFutsLoginPacket(activity).setCommPwd(LoginActivity.getAuthPasswordEdit(activity).getText().toString());
                    }
                    else if(LoginActivity.getClientProfile(activity).getEntrustSafety().equals("3"))
                    {
                        LoginActivity.getFutsLoginPacket(activity).setDynPwd(LoginActivity.getAuthPasswordEdit(activity).getText().toString());
                    }
                    LoginActivity.setRequestId(activity, BankTransferRequest.sendFutsLogin(LoginActivity.getFutsLoginPacket(activity), activity.messageHandler));
                }
                else if (3 == LoginActivity.getClientProfile(activity).getTradeType())
                {
                    // Margin requests mirror the stock branch field for field, then set the margin
                    // flag after sending.
                    LoginActivity.getMarginLoginPacket(activity).setInputContent(LoginActivity.getClientProfile(activity).getAccountTypes()[1][offset]);
                    LoginActivity.getMarginLoginPacket(activity).setContentType(LoginActivity.getClientProfile(activity).getAccountTypes()[2][offset]);
                    LoginActivity.getMarginLoginPacket(activity).setAccountContent(account);
                    LoginActivity.getMarginLoginPacket(activity).setPassword(password);
                    LoginActivity.getMarginLoginPacket(activity).setOpStation(activity.getWinnerApp().getDataManager().getOpStation());

                    if(LoginActivity.getClientProfile(activity).getEntrustSafety().equals("2"))
                    {
                        LoginActivity.getMarginLoginPacket(activity).setCommPwd(LoginActivity.getAuthPasswordEdit(activity).getText().toString());
                        LoginActivity.getMarginLoginPacket(activity).setCommpassword(LoginActivity.getAuthPasswordEdit(activity).getText().toString());
                    }
                    else if(LoginActivity.getClientProfile(activity).getEntrustSafety().equals("3"))
                    {
                        LoginActivity.getMarginLoginPacket(activity).setDynPwd(LoginActivity.getAuthPasswordEdit(activity).getText().toString());
                    }
                    LoginActivity.setRequestId(activity, BankTransferRequest.sendMarginLogin(LoginActivity.getMarginLoginPacket(activity), activity.messageHandler));
                    LoginActivity.setMarginLogin(activity, true);
                }
                // Blocks further login attempts until LoginResultHandler sets it back to true for
                // the reply.
                LoginActivity.setLoginAllowed(activity, false);




                break;
        }
    }
}
