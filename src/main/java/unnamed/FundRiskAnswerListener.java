/*
 * Collects questionnaire answers when tapped. Each answer spinner is paired with the question at
 * the same index in items, and the choice at the spinner's selected position is taken. One
 * comma-separated record per question is built and sent through submitFundRisk with the activity's
 * handler. Nothing is sent while the spinner array is null.
 */
package unnamed;

import android.view.View;
import android.widget.Spinner;

import com.wellebex.winner.application.hsactivity.trade.fund.FundFengxianActivity;

import java.util.List;

public class FundRiskAnswerListener implements View.OnClickListener {
	final FundFengxianActivity activity;
	final List items;

	public FundRiskAnswerListener( FundFengxianActivity activity, List items ) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public void onClick( View view ) {
		if ( FundFengxianActivity.getAnswerSpinners( this.activity ) != null ) {
			StringBuffer answers = new StringBuffer();

			// one "question,choice" record per spinner, separated by ';'
			for ( int i = 0; i < FundFengxianActivity.getAnswerSpinners( this.activity ).length; ++i ) {
				Spinner spinner = FundFengxianActivity.getAnswerSpinners( this.activity )[i];
				RiskQuestion question = (RiskQuestion) this.items.get( i );
				// Spinners and items must share order and length up to the spinner count, and the
				// selected position must be inside the question's choice list, or get throws.
				RiskChoice choice = (RiskChoice) ((RiskQuestion) this.items.get( i )).getChoices().get( spinner.getSelectedItemPosition() );
				// Example: question 1 with text Age, choice A with text Young, score 5 and remark
				// x appends "1,Age,A,Young,5,x;".
				answers.append( question.getQuestionNo() );
				answers.append( "," );
				answers.append( question.getQuestionText() );
				answers.append( "," );
				answers.append( choice.getChoice() );
				answers.append( "," );
				answers.append( choice.getChoiceText() );
				answers.append( "," );
				answers.append( choice.getScore() );
				answers.append( "," );
				answers.append( choice.getRemark() );
				answers.append( ";" );
			}

			TradeRequestHelper.submitFundRisk( answers.toString(), FundFengxianActivity.getHandler( this.activity ) );
		}

	}
}
