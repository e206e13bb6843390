/*
 * Positive-button handler for the questionnaire result dialog: it sends a new TablePacket(103,
 * 7424) through the questionnaire's query callback. The same request is sent after a risk level is
 * set.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.trade.stock.STAdequacyQuestionnaire;

class QuestionnaireConfirmListener implements android.content.DialogInterface.OnClickListener {

    final QuestionnaireResultHandler resultHandler;

    QuestionnaireConfirmListener(QuestionnaireResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TablePacket packet = new TablePacket(103, 7424);
        TradeRequestHelper.sendTablePacket(packet, STAdequacyQuestionnaire.getQueryCallback(resultHandler.questionnaire));
    }

}
