/*
 * Submits a manually chosen risk level. With a saved index it shows loading and sends a level-set
 * packet carrying the matching code; otherwise it toasts that no level was chosen.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.stock.TradeSuitableLevelSetPacket;
import com.wellebex.winner.application.hsactivity.trade.stock.STAdequacyQuestionnaire;

public class SubmitRiskLevelListener implements DialogInterface.OnClickListener {

    final STAdequacyQuestionnaire questionnaire;

    public SubmitRiskLevelListener(STAdequacyQuestionnaire questionnaire) {
        this.questionnaire = questionnaire;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A negative index means nothing was picked. For example, a saved index of 2 sends
        // getRiskLevelCodes()[2].
        if (STAdequacyQuestionnaire.getSelectedRiskLevel(questionnaire) >= 0) {
            questionnaire.showLoading();
            TradeSuitableLevelSetPacket packet = new TradeSuitableLevelSetPacket();
            packet.setCorpRiskLevel(STAdequacyQuestionnaire.getRiskLevelCodes()[STAdequacyQuestionnaire.getSelectedRiskLevel(questionnaire)]);
            TradeRequestHelper.sendTablePacket(packet, STAdequacyQuestionnaire.getQueryCallback(questionnaire));
        } else {
            Toast.makeText(questionnaire, "未选择等级", Toast.LENGTH_SHORT).show();
        }
    }

}
