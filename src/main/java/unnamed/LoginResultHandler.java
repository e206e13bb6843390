/*
 * Receives the network reply to a login request and finishes the login. A nonzero return code
 * re-enables login, toasts the error and clears the secret fields. Otherwise the reply body is
 * parsed into the packet for the profile's trade type and function id. If the reply's event id
 * matches the stored request id, or is 0, a UserSession is built from that packet and made
 * current, and the remembered login fields are saved or cleared in KeyValueStore. The next screen
 * is encoded as a flag plus intent that is acted on at once, or by LoginSuccessDialogListener
 * after the user closes a server alert.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.AdapterView;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.margin.MarginLoginPacket;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsLoginPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.SecuLoginPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.StockTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesPuTongWeiTuoActivity;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BuyStockActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.TouZiZuHeActivity;

import java.util.HashMap;
import java.util.Map;

public class LoginResultHandler extends Handler
{
    /**
     * Login screen being served; LoginSuccessDialogListener also reaches it through
     * owner.activity.
     */
    LoginActivity activity;

    public LoginResultHandler(LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        // msg.obj is cast to INetworkEvent; notice is only a second reference to the same event.
        INetworkEvent netEvent = (INetworkEvent) msg.obj;
        INetworkEvent notice = netEvent;
        // Dismissed before any check, so the progress dialog closes on failed, ignored and
        // unmatched replies alike.
        LoginActivity.getProgressDialog(activity).dismiss();
        // Failure path: login is re-enabled, password, captcha and auth fields are cleared, the
        // captcha is redrawn and focus returns to the account spinner.
        if (netEvent.getReturnCode() != 0)
        {
            LoginActivity.setLoginAllowed(activity, true);
            Toast.makeText(activity, notice.getErrorInfo(), Toast.LENGTH_SHORT).show();
            LoginActivity.getPasswordEdit(activity).setText("");
            LoginActivity.getCaptchaEdit(activity).setText("");
            LoginActivity.getAuthPasswordEdit(activity).setText("");
            LoginActivity.getCaptchaView(activity).invalidate();
            LoginActivity.getAccountSpinner(activity).requestFocus();
            return;
        }

        // When the activity flags responses as ignored, the reply is dropped after the dialog
        // closes, and login stays disallowed.
        if (LoginActivity.isResponseIgnored(activity))
        {
            return;
        }
        // The reply body replaces the request packet, so the getters below read response fields.
        // Trade types 1 and 3 accept function id 200 and type 2 accepts 28017; any other pairing
        // returns without building a session.
        if ((1 == LoginActivity.getClientProfile(activity).getTradeType()) && (netEvent.getFunctionId() == 200))
        {
            LoginActivity.setSecuLoginPacket(activity, new SecuLoginPacket(netEvent.getMessageBody()));
            LoginActivity.setLoginAllowed(activity, true);
        }
        else if ((2 == LoginActivity.getClientProfile(activity).getTradeType()) && (netEvent.getFunctionId() == 28017))
        {
            LoginActivity.setFutsLoginPacket(activity, new FutsLoginPacket(netEvent.getMessageBody()));
            LoginActivity.setLoginAllowed(activity, true);
        }
        else if ((3 == LoginActivity.getClientProfile(activity).getTradeType()) && (netEvent.getFunctionId() == 200))
        {
            LoginActivity.setMarginLoginPacket(activity, new MarginLoginPacket(netEvent.getMessageBody()));
            LoginActivity.setLoginAllowed(activity, true);
        }
        else
        {
            return;
        }
        // Only the reply to the stored request (or event id 0) goes on, and only while the
        // activity is not finishing; e.g. with request id 7, event 5 stops here even though the
        // packet was already replaced.
        if (((netEvent.getEventId() == LoginActivity.getRequestId(activity)) || (netEvent.getEventId() == 0)) && !activity.isFinishing())
        {
            LoginActivity.setLoginAllowed(activity, true);
            String initDate = null;
            String alertInfo = null;
            String clientId = null;
            String fundAccount = null;
            String loginDate = null;
            String corpEndDate = null;
            String corpRiskLevel = null;
            String corpRisklevelName = null;
            String validFlag = null;
            String branchNo = null;
            // Extra session data; keys put with null values stay in the map as nulls, e.g. all
            // corp_* keys after a futures or margin login.
            Map<String, String> exInfo = new HashMap<String, String>();
            if ((1 == LoginActivity.getClientProfile(activity).getTradeType()) && (netEvent.getFunctionId() == 200))
            {
                fundAccount = LoginActivity.getSecuLoginPacket(activity).getFundAccount();
                // A missing or whitespace-only fund account ends the login with a toast; no
                // session is created and login stays re-enabled.
                if ((fundAccount != null) && ((fundAccount.trim().length() > 0)))
                {
                    branchNo = LoginActivity.getSecuLoginPacket(activity).getBranchNo();
                    // With no branch in the reply, falls back to row 1 of the profile's branch
                    // list at the spinner position, as the request did; no selection leaves it
                    // null.
                    if ((branchNo == null) || (branchNo.trim().length() <= 0))
                    {
                        int selectedPosition = LoginActivity.getBranchSpinner(activity).getSelectedItemPosition();
                        if (selectedPosition != AdapterView.INVALID_POSITION)
                        {
                            branchNo = LoginActivity.getClientProfile(activity).getBranchList()[1][selectedPosition];
                        }
                        else
                        {
                            branchNo = null;
                        }
                    }

                    String sessionNo = LoginActivity.getSecuLoginPacket(activity).getSessionNo();
                    // Blank session numbers become null, so "SessionNo" is always present for
                    // stock logins but may map to null.
                    if ((sessionNo == null) || (sessionNo.trim().length() <= 0))
                    {
                        sessionNo = null;
                    }
                    exInfo.put("SessionNo", sessionNo);

                    String userData = LoginActivity.getSecuLoginPacket(activity).getUserCode();
                    if ((userData == null) || (userData.trim().length() <= 0))
                    {
                        userData = null;
                    }
                    // With no user code from the server, the fund account is stored as UserCode
                    // instead.
                    if(userData == null)
                    {
                        exInfo.put("UserCode", fundAccount);
                    }
                    else {
                        exInfo.put("UserCode", userData);
                    }

                    // Blank client ids become null before reaching session.setClientId.
                    clientId = LoginActivity.getSecuLoginPacket(activity).getClientId();
                    if ((clientId == null) || (clientId.trim().length() <= 0))
                    {
                        clientId = null;
                    }
                    // The corp_* values are read only on this stock branch; the other trade types
                    // leave them null.
                    alertInfo = LoginActivity.getSecuLoginPacket(activity).getAlertInfo();
                    loginDate = LoginActivity.getSecuLoginPacket(activity).getLoginDate();
                    corpEndDate = LoginActivity.getSecuLoginPacket(activity).getCorpEndDate();
                    corpRiskLevel = LoginActivity.getSecuLoginPacket(activity).getCorpRiskLevel();
                    corpRisklevelName = LoginActivity.getSecuLoginPacket(activity).getCorpRisklevelName();
                    validFlag = LoginActivity.getSecuLoginPacket(activity).getValidFlag();
                }
                else
                {
                    Toast.makeText(activity, "柜台没有返回资金账号！", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            else if ((2 == LoginActivity.getClientProfile(activity).getTradeType()) && (netEvent.getFunctionId() == 28017))
            {
                fundAccount = LoginActivity.getFutsLoginPacket(activity).getFundAccount();
                if ((fundAccount != null) && ((fundAccount.trim().length() > 0)))
                {
                    branchNo = LoginActivity.getFutsLoginPacket(activity).getBranchNo();
                    if ((branchNo == null) || (branchNo.trim().length() <= 0))
                    {
                        int selectedPosition = LoginActivity.getBranchSpinner(activity).getSelectedItemPosition();
                        if (selectedPosition != AdapterView.INVALID_POSITION)
                        {
                            branchNo = LoginActivity.getClientProfile(activity).getBranchList()[1][selectedPosition];
                        }
                        else
                        {
                            branchNo = null;
                        }
                    }

                    // Unlike the stock branch, SessionNo and client_id are put only when
                    // non-blank, so the keys may be absent.
                    initDate = LoginActivity.getFutsLoginPacket(activity).getInitDate();
                    String sessionId = LoginActivity.getFutsLoginPacket(activity).getSessionNum();
                    if ((sessionId != null) && (sessionId.trim().length() > 0))
                    {
                        exInfo.put("SessionNo", sessionId);
                    }
                    // the futures client id only goes into the extra info, not into the session
                    String futuresClientId = LoginActivity.getFutsLoginPacket(activity).getClientId();
                    if ((futuresClientId != null) && (futuresClientId.trim().length() > 0))
                    {
                        exInfo.put("client_id", futuresClientId);
                    }
                    alertInfo = LoginActivity.getFutsLoginPacket(activity).getAlertInfo();
                    loginDate = LoginActivity.getFutsLoginPacket(activity).getLoginDate();
                }
                else
                {
                    Toast.makeText(activity, "柜台没有返回资金账号！", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            else if ((3 == LoginActivity.getClientProfile(activity).getTradeType()) && (netEvent.getFunctionId() == 200))
            {
                fundAccount = LoginActivity.getMarginLoginPacket(activity).getFundAccount();
                if ((fundAccount != null) && ((fundAccount.trim().length() > 0)))
                {
                    branchNo = LoginActivity.getMarginLoginPacket(activity).getBranchNo();
                    if ((branchNo == null) || (branchNo.trim().length() <= 0))
                    {
                        int selectedPosition = LoginActivity.getBranchSpinner(activity).getSelectedItemPosition();
                        if (selectedPosition != AdapterView.INVALID_POSITION)
                        {
                            branchNo = LoginActivity.getClientProfile(activity).getBranchList()[1][selectedPosition];
                        }
                        else
                        {
                            branchNo = null;
                        }
                    }

                    clientId = LoginActivity.getMarginLoginPacket(activity).getClientId();
                    if ((clientId == null) || (clientId.trim().length() <= 0))
                    {
                        clientId = null;
                    }
                    // An empty alert skips the alert dialog, so margin logins navigate straight
                    // away; no SessionNo or UserCode entries are added for them.
                    alertInfo = "";
                    initDate = LoginActivity.getMarginLoginPacket(activity).getInitDate();
                    loginDate = LoginActivity.getMarginLoginPacket(activity).getLoginDate();
                }
                else
                {
                    Toast.makeText(activity, "柜台没有返回资金账号！", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // These five keys are always put, whatever the trade type, possibly with null values.
            exInfo.put("init_date", initDate);
            exInfo.put("corp_end_date", corpEndDate);
            exInfo.put("corp_risk_level", corpRiskLevel);
            exInfo.put("corp_risklevel_name", corpRisklevelName);
            exInfo.put("corp_valid_flag", validFlag);

            UserSession session = new UserSession();
            session.setExtraInfo(exInfo);
            session.setFundAccount(fundAccount);
            // The same branch number is stored as both market number and branch number.
            session.setMarketNo(branchNo);
            session.setBranchNo(branchNo);
            session.setLoginDate(loginDate);
            session.setClientId(clientId);
            // Account text and password are read from the edit fields at reply time, not from the
            // packet.
            session.setAccountInput(LoginActivity.getAccountEdit(activity).getText().toString());
            session.setPassword(LoginActivity.getPasswordEdit(activity).getText().toString());
            session.setClientProfile(LoginActivity.getClientProfile(activity));
            // The session is added and made current; the margin manager also gets it only when the
            // quote manager's "margin_guarantee_submit" value is 2.
            WinnerApplication.getInstance().getServerManager().addSession(session);
            WinnerApplication.getInstance().getServerManager().setCurrentSession(session);
            if (WinnerApplication.getInstance().getQuoteManager().getIntValue("margin_guarantee_submit") == 2)
            {
                WinnerApplication.getInstance().getServerManager().getMarginManager().setSession(session);
            }

            // Remembered fields are keyed by name plus trade type index, e.g. index 1 writes
            // "remember1", "account1", "acctype1" and "branchno1". Each group of writes runs in
            // one database transaction while holding the store's lock.
            KeyValueStore kvStore = KeyValueStore.getInstance(activity.getApplicationContext());
            if (LoginActivity.getRememberCheckBox(activity).isChecked())
            {
                synchronized (kvStore)
                {
                    kvStore.getDatabase().beginTransaction();
                    kvStore.put("remember" + LoginActivity.getTradeTypeIndex(activity), "true", null);
                    if (LoginActivity.usesSavedAccount(activity))
                    {
                        // Saved-account logins remember the spinner's selected item text; typed
                        // logins remember the typed field.
                        kvStore.put("account" + LoginActivity.getTradeTypeIndex(activity), LoginActivity.getAccountSpinner(activity).getSelectedItem().toString(), null);
                    }
                    else
                    {
                        kvStore.put("account" + LoginActivity.getTradeTypeIndex(activity), LoginActivity.getAccountEdit(activity).getText().toString(), null);
                    }
                    // Spinner positions are stored as strings, "-1" when nothing is selected.
                    kvStore.put("acctype" + LoginActivity.getTradeTypeIndex(activity), String.valueOf(LoginActivity.getAccountTypeSpinner(activity).getSelectedItemPosition()), null);
                    kvStore.put("branchno" + LoginActivity.getTradeTypeIndex(activity), String.valueOf(LoginActivity.getBranchSpinner(activity).getSelectedItemPosition()), null);
                    // "tradetype" is shared by all trade types and, unlike the per-type keys, is
                    // not removed in the unchecked branch.
                    kvStore.put("tradetype", String.valueOf(LoginActivity.getTradeTypeIndex(activity)), null);
                    kvStore.getDatabase().setTransactionSuccessful();
                    kvStore.getDatabase().endTransaction();
                }
            }
            else
            {
                synchronized (kvStore)
                {
                    kvStore.getDatabase().beginTransaction();
                    // Unchecking removes only the four keys of the current trade type index.
                    kvStore.remove("remember" + LoginActivity.getTradeTypeIndex(activity));
                    kvStore.remove("account" + LoginActivity.getTradeTypeIndex(activity));
                    kvStore.remove("acctype" + LoginActivity.getTradeTypeIndex(activity));
                    kvStore.remove("branchno" + LoginActivity.getTradeTypeIndex(activity));
                    kvStore.getDatabase().setTransactionSuccessful();
                    kvStore.getDatabase().endTransaction();
                }
            }
            Intent in = new Intent();
            int flag = 0;
            // Only function ids 200 and 28017 get this far, so one branch always sets the class.
            // For 200, the margin flag from LoginClickListener chooses between margin and stock.
            if (netEvent.getFunctionId() == 200)
            {
                if (LoginActivity.isMarginLogin(activity))
                {
                    in.setClass(activity.getApplicationContext(), MarginTradeActivity.class);
                    flag = 2;
                }
                else
                {
                    in.setClass(activity.getApplicationContext(), StockTradeActivity.class);
                    flag = 0;
                }
            }
            else if (netEvent.getFunctionId() == 28017)
            {
                in.setClass(activity.getApplicationContext(), FuturesTradeActivity.class);
                flag = 1;
            }
			/* 带参数请求,登录成功要跳转页面处理 */
            Intent intent = activity.getIntent();
            // When the screen was opened with a "stock_key" QuoteItem, the opening intent and its
            // extras are reused for BuyStockActivity (flag 3) or FuturesPuTongWeiTuoActivity (flag
            // 4). This depends on the item's market value and on the session's account kind. Both
            // tests run, so the second wins if both match.
            QuoteItem item = (QuoteItem) intent.getSerializableExtra("stock_key");
            if (item != null)
            {
                if (item.getStock().getMarket() == 4096 && session.isStockAccount())
                {
                    in = intent;
                    in.setClass(activity.getApplicationContext(), BuyStockActivity.class);
                    flag = 3;
                }
                if (item.getStock().getMarket() == 16384 && session.isFuturesAccount())
                {
                    in = intent;
                    in.setClass(activity.getApplicationContext(), FuturesPuTongWeiTuoActivity.class);
                    flag = 4;
                }
            }


            if (!activity.isFinishing())
            {

                // A non-blank server alert postpones navigation until the user presses the dialog
                // button; LoginSuccessDialogListener then performs it with the same flag and
                // intent, and the screen stays open meanwhile.
                if (alertInfo != null && alertInfo.trim().length() > 0)
                {
                    new AlertDialog.Builder(activity).setNegativeButton("确定",
                            new LoginSuccessDialogListener(this,flag,in))
                            .setTitle("提示").setMessage(alertInfo).show();
                }
                else
                {
                    // The "isToTouZiZuHe" extra overrides every other destination.
                    if (activity.getIntent().getBooleanExtra("isToTouZiZuHe",
                            false))
                    {
                        in = new Intent();
                        in.setClass(activity.getApplicationContext(),
                                TouZiZuHeActivity.class);
                        activity.startActivity(in);
                    }
                    else
                    {
                        // Flag 2 starts the margin screen directly; the others go through
                        // ActivityRouter.startPage with a page code and the prepared intent.
                        if (flag == 2)
                        {
                            activity.startActivity(in);
                        }
                        else if (flag == 0)
                        {
                            ActivityRouter.startPage(activity, "1-21-4", in);
                        }
                        else if (flag == 1)
                        {
                            ActivityRouter.startPage(activity, "2-6", in);
                        }
                        else if (flag == 3)
                        {
                            ActivityRouter.startPage(activity, "1-21-4-1", in);
                        }
                        else if (flag == 4)
                        {
                            ActivityRouter.startPage(activity, "2-8-3", in);
                        }
                    }
                    // The success toast is shown and the login screen is finished, so going back
                    // does not return to it.
                    activity.showToast("登录成功！");
                    activity.finish();
                }
            }
        }
    }
}
