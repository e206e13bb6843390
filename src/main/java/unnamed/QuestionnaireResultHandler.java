/*
 * Handles questionnaire replies by function id, closing loading in both the error and the success
 * callback. 28339 hands the parsed query to the screen. 28340 reports the submitted score, stores
 * the risk level in the session and asks the user to accept it. 240 confirms a manually chosen
 * level and repeats the 7424 query. 7424 stores the valid date.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.TradeSuitableLevelSetPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.TradeSuitableQuesQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.TradeSuitableSubmitPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.stock.STAdequacyQuestionnaire;

public class QuestionnaireResultHandler extends NetworkEventHandler2 {

    /**
     * The screen this handler updates; the dialog listeners it creates reach the questionnaire
     * through this field.
     */
    final STAdequacyQuestionnaire questionnaire;

    public QuestionnaireResultHandler(STAdequacyQuestionnaire questionnaire) {
        this.questionnaire = questionnaire;
    }

    @Override
    public void onError() {
        questionnaire.dismissLoading();
    }

    @Override
    public void onSuccess(Message msg) {
        questionnaire.dismissLoading();
        INetworkEvent event = (INetworkEvent) msg.obj;
        byte[] bytes = event.getMessageBody();
        int functionId = event.getFunctionId();
        if (functionId == 28339) {
            TradeSuitableQuesQuery ret28339 = new TradeSuitableQuesQuery(bytes);
            if (ret28339 == null || ret28339.getAnsDataObj() == null) {
                return;
            }
            STAdequacyQuestionnaire.handleQueryResult(questionnaire, ret28339);
        } else if (functionId == 28340) {
            TradeSuitableSubmitPacket ret28340 = new TradeSuitableSubmitPacket(bytes);
            if (ret28340 == null || ret28340.getAnsDataObj() == null) {
                return;
            }
            // The session's "valid_flag" param is set to null as soon as a submit reply parses.
            WinnerApplication.getInstance().getServerManager().getSession().putParam("valid_flag", null);
            String submitScore = ret28340.getTotalScore();
            String investAdvice = ret28340.getInvestAdvice();
            String corpRiskLevel = ret28340.getCorpRiskLevel();
            // Builds the dialog message, for example score "60" gives "…您的得分为60分，风险等级为" followed
            // by the level name from StringUtils.
            investAdvice += "\n您的得分为" + submitScore + "分，风险等级为" + StringUtils.getRiskLevelName(corpRiskLevel) + "。您是否认可？（点否直接跳转到设置界面）";

            UserSession session = WinnerApplication.getInstance().getServerManager().getSession();
            // The level is stored before the user answers, so pressing "否" does not undo it.
            session.setCorpRiskLevel(corpRiskLevel);
            session.setCorpRiskLevelName(StringUtils.getRiskLevelName(corpRiskLevel));

            Dialog dialog = new AlertDialog.Builder(questionnaire)
                    .setTitle("风险测评结果")
                    .setMessage(investAdvice)
                    .setPositiveButton("是", new QuestionnaireConfirmListener(this))
                    .setNegativeButton("否", new QuestionnaireCancelListener(this))
                    .create();
            dialog.show();

            // Runs right after show() returns, before the user answers the dialog.
            WinnerApplication.getInstance().getServerManager().getSession().getParams().put("corp_valid_flag", "0");
        } else if (functionId == 240) {
            TradeSuitableLevelSetPacket ansPacket = new TradeSuitableLevelSetPacket(bytes);
            if (ansPacket != null && ansPacket.getAnsDataObj() != null) {
                //更新数据
                UserSession session = WinnerApplication.getInstance().getServerManager().getSession();
                // The index saved by RiskLevelSelectListener selects the entry in
                // getRiskLevelCodes(); both the code and its name are stored.
                session.setCorpRiskLevel(STAdequacyQuestionnaire.getRiskLevelCodes()[STAdequacyQuestionnaire.getSelectedRiskLevel(questionnaire)]);
                session.setCorpRiskLevelName(StringUtils.getRiskLevelName(STAdequacyQuestionnaire.getRiskLevelCodes()[STAdequacyQuestionnaire.getSelectedRiskLevel(questionnaire)]));
                Toast.makeText(questionnaire, "风险等级设置成功！", Toast.LENGTH_SHORT).show();

                // After a level is set, the same TablePacket(103, 7424) query as the confirm
                // button is sent.
                TablePacket packet = new TablePacket(103, 7424);
                TradeRequestHelper.sendTablePacket(packet, STAdequacyQuestionnaire.getQueryCallback(questionnaire));
            }
        } else if (functionId == 7424) {
            TablePacket packet = new TablePacket(bytes);
            String validDate = packet.getInfoByParam("valid_date");
            // A missing or blank valid date leaves the session's end date unchanged.
            if (validDate != null && validDate.trim().length() > 0) {
                WinnerApplication.getInstance().getServerManager().getSession().setCorpEndDate(validDate);
            }
        }
    }

}
