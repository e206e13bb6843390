/*
 * Checks a client's fund risk assessment before trading and shows the matching blocking dialogs.
 * checkRisk either fetches the risk record with a 7424 request or, if a valid flag is already
 * stored, goes straight to the rule checks; replies come back through RiskCheckCallback into
 * handleTablePacket or handleRiskPacket. Risk data is kept in the user session parameters, where
 * loadRiskInfo derives a rule status that the later checks read. Per-fund checks started by
 * submitFundRisk report an allowed level to the caller's handler, and several dialog listeners
 * finish the owning activity.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundTradeRiskPacket;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.hazq.R;

public class FundRiskChecker
{
    /**
     * Receives the replies to every request this class sends; it is built in the constructor so it
     * can call back into this checker.
     */
    private Handler riskHandler;
    /**
     * Supplied by the caller and may be null, in which case sendRiskLevel does nothing.
     */
    private Handler callbackHandler;
    /**
     * Package-visible so the dialog listeners can finish this activity.
     */
    AbstractActivity activity;

    public FundRiskChecker(AbstractActivity activity, Handler callbackHandler)
    {
        this.riskHandler = new RiskCheckCallback(this);
        this.callbackHandler = callbackHandler;
        this.activity = activity;
    }

    /**
     * Stores the fetched record first so that checkRuleVersion reads up-to-date session values.
     */
    void handleTablePacket(TablePacket api)
    {
        loadRiskInfo(api);
        checkRuleVersion();
    }

    /**
     * Acts on a per-fund risk reply: flag "1" passes the client level straight to the caller, flag
     * "0" asks the user to confirm before passing it, and an empty flag shows a dismiss-only
     * alert. Any other non-empty flag does nothing.
     */
    void handleRiskPacket(FundTradeRiskPacket packet)
    {
        String clientRiskLevel = packet.getClientRisklevel();
        String enableFlag = packet.getEnableFlag();
        if (!TextUtils.isEmpty(enableFlag))
        {
            if (enableFlag.equals("1"))
            {
                sendRiskLevel(clientRiskLevel);
            }
            else if (enableFlag.equals("0"))
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                builder.setTitle(R.string.fund_risk_alert_title);
                // The server's error text is preferred; the resource text is only a fallback.
                if (!TextUtils.isEmpty(packet.getErrorInfo()))
                    builder.setMessage(packet.getErrorInfo());
                else
                    builder.setMessage(R.string.fund_risk_is_overload);
                builder.setPositiveButton(R.string.fund_risk_alert_ok_btn, new RiskSetLevelListener(this, clientRiskLevel));
                builder.setNegativeButton(R.string.fund_risk_alert_cancel_btn, new RiskAlertDismissListener(this));
                builder.show();
            }
        }
        else
        {
            showRiskAlert(packet);
        }
    }

    private void saveRiskInfo(String ruleStatus, String validFlag, String levelNum, String levelName)
    {
        getRiskStore().putParam("fund_rules_status",ruleStatus);
        getRiskStore().putParam("valid_flag",validFlag);
        getRiskStore().putParam("client_risklevel",levelNum);
        getRiskStore().putParam("client_risklevel_name",levelName);
    }

    /**
     * Risk values live in the user session held by the application's server manager, so they
     * outlive this checker and are seen by other code reading the same session.
     */
    public static UserSession getRiskStore()
    {
        return WinnerApplication.getInstance().getServerManager().getUserSession();
    }

    private void loadRiskInfo(TablePacket response)
    {
        // Only a single-row reply is stored; zero rows or several rows leave the session
        // untouched.
        if (response.getRowCount() == 1)
        {
            String levelNum = response.getInfoByParam("client_risklevel");
            String levelName = response.getInfoByParam("client_risklevel_name");
            String validFlag = response.getInfoByParam("valid_flag");
            String riskStatus = "0";

            // Derives the rule status. validFlag "0" with level "2" gives "3", and validFlag "0"
            // with no level gives "0". validFlag "1" with level "2" gives "1", validFlag "2" gives
            // "2", and an empty flag or empty level gives "0".
            if ("0".equals(validFlag))
            {
                // "3" marks a risk level that exists but is no longer valid
                riskStatus = (!(TextUtils.isEmpty(levelNum)) ? "3" : "0");
            }
            else
            {
                if ((!(TextUtils.isEmpty(validFlag))) && (!(TextUtils.isEmpty(levelNum))))
                    riskStatus = validFlag;
            }
            saveRiskInfo(riskStatus, validFlag, levelNum, levelName);
        }
    }

    private void showRiskAlert(FundTradeRiskPacket response)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle(R.string.fund_risk_alert_title);
        if (!TextUtils.isEmpty(response.getErrorInfo()))
            builder.setMessage(response.getErrorInfo());
        else
            builder.setMessage(R.string.fund_risk_is_overload);
        builder.setNegativeButton(R.string.fund_risk_alert_cancel_btn, new RiskOverloadDismissListener(this));
        builder.show();
    }

    /**
     * Posts the level in a bundle under "client_risklevel", the key the receiving handler must
     * read.
     */
    void sendRiskLevel(String riskLevel)
    {
        if (this.callbackHandler != null)
        {
            Message msg = new Message();
            Bundle payload = new Bundle();
            payload.putString("client_risklevel", riskLevel);
            msg.setData(payload);
            this.callbackHandler.sendMessage(msg);
        }
    }

    /**
     * Returns the stored "client_risklevel" value.
     */
    public static String getRiskLevel()
    {
        return getRiskStore().getParams().get("client_risklevel");
    }

    public static String getRiskLevelName()
    {
        return getRiskStore().getParams().get("client_risklevel_name");
    }

    /**
     * Only the three status keys are cleared; client_risklevel_name stays in place.
     */
    final void clearRiskStatus()
    {
        getRiskStore().putParam("fund_rules_status", null);
        getRiskStore().putParam("valid_flag", null);
        getRiskStore().putParam("client_risklevel",null);
    }

    /**
     * The fund_new_rule quote parameter picks the check set: 0 skips the default-status check, 1
     * includes it, and any other value runs no check at all.
     */
    private void checkRuleVersion()
    {
        int version = WinnerApplication.getInstance().getQuoteManager().getIntParam("fund_new_rule");
        if (0 == version)
        {
            checkRiskWithoutChecks();
        }else if (1 == version)
        {
            checkAndShowRisk();
        }

    }

    /**
     * Shows a non-cancelable dialog when the rule status is "0" and returns true when it does, so
     * the calling chain stops there.
     */
    private boolean checkLevelError()
    {
        String ruleStatus = getRiskStore().getParams().get("fund_rules_status");
        boolean b = (isLevelCheckEnabled()) && (ruleStatus != null) && (ruleStatus.equals("0"));

        if (b)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setTitle(R.string.fund_risk_alert_title);

            int msgResId = R.string.fund_risk_level_error;
            if (((!WinnerApplication.getInstance().getSettingsManager().isEnabled("1-21-4-27")) || (!WinnerApplication.getInstance().getConfigManager().isEnabled("1-21-4-27-1"))) && (isNeverAllowed()))
                msgResId = R.string.fund_risk_level_error_never;

            builder.setPositiveButton(R.string.dialog_ok_btn_text, new RiskOkClickListener(this));
            builder.setNegativeButton(R.string.dialog_cancel_btn_text, new RiskCancelFinishListener(this));
            builder.setCancelable(false);
            builder.setMessage(msgResId);
            builder.show();
        }
        return b;
    }

    /**
     * Rule status "2" shows a warning whose OK button only closes it, while cancel finishes the
     * activity.
     */
    private boolean checkDefaultStatus()
    {
        String ruleStatus = getRiskStore().getParams().get("fund_rules_status");
        boolean b = (isDefaultStatusEnabled()) && (ruleStatus != null) && (ruleStatus.equals("2"));

        if (b)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setTitle(R.string.fund_risk_alert_title);

            builder.setPositiveButton(R.string.dialog_ok_btn_text, null);
            builder.setNegativeButton(R.string.dialog_cancel_btn_text, new RiskDefaultFinishListener(this));
            builder.setCancelable(false);
            builder.setMessage(R.string.fund_risk_level_error_default);
            builder.show();
        }
        return b;
    }

    private void showRiskLevelError()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle(R.string.fund_risk_alert_title);
        builder.setPositiveButton(R.string.dialog_ok_btn_text, new RiskErrorFinishListener(this));
        builder.setCancelable(false);
        builder.setMessage(R.string.fund_risk_level_error);
        builder.show();
    }

    /**
     * Rule status "3", set by loadRiskInfo when the flag is "0" but a level exists, shows the
     * out-of-time dialog.
     */
    private boolean checkOutTimeStatus()
    {
        String ruleStatus = getRiskStore().getParams().get("fund_rules_status");
        boolean b = (isOutTimeEnabled()) && (ruleStatus != null) && (ruleStatus.equals("3"));
        if (b)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setTitle(R.string.fund_risk_alert_title);

            builder.setPositiveButton(R.string.dialog_ok_btn_text, new RiskOutTimeOkListener(this));
            builder.setNegativeButton(R.string.dialog_cancel_btn_text, new RiskOutTimeCancelListener(this));
            builder.setCancelable(false);
            builder.setMessage(R.string.fund_risk_level_error_outtime);
            builder.show();
        }

        return b;
    }

    /**
     * The checks run left to right and stop at the first dialog shown. Only when none applies and
     * valid_flag is "0" does the final level error appear, and its only button finishes the
     * activity. With the risk setting off, nothing runs.
     */
    private void checkAndShowRisk()
    {
        boolean b = (isRiskEnabled()) && (!checkLevelError()) && (!checkOutTimeStatus()) && (!checkDefaultStatus()) && ("0".equals(getRiskStore().getParams().get("valid_flag")));

        if (b)
            showRiskLevelError();
    }

    /**
     * Same chain as checkAndShowRisk but without the status "2" check.
     */
    private void checkRiskWithoutChecks()
    {
        boolean b = (isRiskEnabled()) && (!checkLevelError()) && (!checkOutTimeStatus()) && ("0".equals(getRiskStore().getParams().get("valid_flag")));

        if (b)
            showRiskLevelError();
    }

    private boolean isRiskEnabled()
    {
        return WinnerApplication.getInstance().getSettingsManager().isEnabled("1-21-5-13");
    }

    private boolean isDefaultStatusEnabled()
    {
        return true;
    }

    private boolean isOutTimeEnabled()
    {
        return true;
    }

    final boolean isNeverAllowed()
    {
        return false;
    }

    private boolean isLevelCheckEnabled()
    {
        return true;
    }

    /**
     * A stored valid flag means the record was already loaded, so it is not requested again.
     */
    public void checkRisk()
    {
        if (TextUtils.isEmpty(getRiskStore().getValidFlag()))
        {
            TablePacket request = new TablePacket(103, 7424);
            TradeRequestHelper.sendTablePacket(request, this.riskHandler);
        }
        else
        {
            checkRuleVersion();
        }
    }

    /**
     * Sends a 7425 request with the stored level, using "1" when none is stored. The level is
     * saved locally with valid flag "1" and its derived name at once, before the reply arrives.
     */
    protected void queryRiskLevel(String riskFlag)
    {
        String riskLevel = getRiskLevel();
        if (TextUtils.isEmpty(riskLevel))
            riskLevel = "1";
        TradeQuery packet = new TradeQuery(StringUtils.getTradeSystemNo(), 7425);
        packet.setInfoByParam("client_risklevel", riskLevel);
        TradeRequestHelper.sendTablePacket((TablePacket) packet, this.riskHandler);
        saveRiskInfo(riskFlag, "1", riskLevel, StringUtils.toRiskLevelName(riskLevel));
    }

    /**
     * Sent through riskHandler, so the reply is handled by RiskCheckCallback rather than by the
     * caller's handler.
     */
    public void submitFundRisk(String fundCode, String fundCompany, String businessFlag)
    {
        FundTradeRiskPacket tradeRiskPacket = new FundTradeRiskPacket();
        tradeRiskPacket.setFundCode(fundCode);
        tradeRiskPacket.setFundCompany(fundCompany);
        tradeRiskPacket.setBusinessFlag(businessFlag);
        TradeRequestHelper.sendTradePacket(tradeRiskPacket, this.riskHandler);
    }
}
