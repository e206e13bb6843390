/*
 * Gathers a questionnaire's radio-button answers into one batch string and submits it. Questions
 * are looked up by keys "1", "2", and so on. Only questions whose first option has a third field
 * of "0" use a RadioGroup, and the groups are taken in order through the start counter. An
 * unanswered question shows a toast and stops the submit.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.stock.TradeSuitableSubmitPacket;
import com.wellebex.winner.application.hsactivity.trade.stock.STAdequacyQuestionnaire;

import java.util.ArrayList;

public class AdequacyQuestionnaireSubmitListener implements View.OnClickListener {

	final STAdequacyQuestionnaire questionnaire;

	public AdequacyQuestionnaireSubmitListener(
			STAdequacyQuestionnaire questionnaire) {
		this.questionnaire = questionnaire;
	}

	public void onClick(View v) {
		String batch = null;
		String score;
		int start = 0;
		for(int i=0;i<STAdequacyQuestionnaire.getQuestionMap().size();i++){
			ArrayList<TextFieldHolder> options = (ArrayList<TextFieldHolder>) STAdequacyQuestionnaire.getQuestionMap().get(""+(i+1));
			if(options != null && options.size() > 0){
				String flag = options.get(0).getThird();
				if(flag.equals("0")){
					RadioGroup tmp = (RadioGroup) STAdequacyQuestionnaire.getRadioGroups(questionnaire).get(start);
					start ++;
					int index = tmp.getCheckedRadioButtonId();
					if(index < 0){
						Toast.makeText(questionnaire, "第"+(i+1)+"题没有选择", Toast.LENGTH_SHORT).show();
						return;
					}else{
						// The checked button id is used as the option index, so each button's id
						// must equal its option's position in the list.
						TextFieldHolder option = options.get(index);
						score = option.getFirst()+","+option.getFourth()+","+option.getSixth();
						// A ';' goes only between entries, so two answers give "a,b,c;d,e,f".
						if(batch != null){
							batch += ";";
						}
						else{
							batch = "";
						}
						batch += score;
					}
				}else if(flag.equals("1")){
					
				}
			}
		}
		// batch stays null when no question used a radio group, and in that case nothing is sent.
		if(batch != null){
			questionnaire.showLoading();
			TradeSuitableSubmitPacket submit = new TradeSuitableSubmitPacket();
			submit.setBatchEntrustInfo(batch);
			BankTransferRequest.sendSuitableSubmit(submit, STAdequacyQuestionnaire.getQueryCallback(questionnaire));
		}
	}

}
