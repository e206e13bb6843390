/*
 * Item listener for the risk-level choice dialog: the clicked position is saved as the selected
 * level, and SubmitRiskLevelListener later uses it to index getRiskLevelCodes().
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.stock.STAdequacyQuestionnaire;

public class RiskLevelSelectListener implements DialogInterface.OnClickListener {

    final STAdequacyQuestionnaire questionnaire;

    public RiskLevelSelectListener(STAdequacyQuestionnaire questionnaire) {
        this.questionnaire = questionnaire;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        STAdequacyQuestionnaire.setSelectedRiskLevel(questionnaire, which);
    }

}
