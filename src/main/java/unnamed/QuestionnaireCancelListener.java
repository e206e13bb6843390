/*
 * Negative-button handler for the questionnaire result dialog: it reaches the questionnaire
 * through the owning result handler and opens its risk-level dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.stock.STAdequacyQuestionnaire;

class QuestionnaireCancelListener implements android.content.DialogInterface.OnClickListener {

    final QuestionnaireResultHandler resultHandler;

    QuestionnaireCancelListener(QuestionnaireResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        STAdequacyQuestionnaire.showRiskLevelDialog(resultHandler.questionnaire);
    }

}
