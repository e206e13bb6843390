/*
 * Risk-assessment questionnaire screen. For each question, buildQuestionViews adds a row to the
 * layout's container with the question text and a spinner of its answer choices, then adds a
 * submit button at the end. Questions come in through setQuestions. Outside helpers read the
 * chosen answers through getAnswerSpinners and get the reply handler through getHandler, since
 * these static accessors are their only way to reach the private state. answerSpinners runs
 * parallel to the question list, so index i in one belongs to index i in the other.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.FundRiskAnswerListener;
import unnamed.FundRiskHandler;
import unnamed.RiskChoice;
import unnamed.RiskQuestion;

public class FundFengxianActivity extends TradeAbstractActivity
{
    private LinearLayout questionContainer = null;
    /**
     * This is null until buildQuestionViews runs. After that it holds one spinner per question, in
     * list order.
     */
    private Spinner[] answerSpinners = null;
    private Handler riskHandler = new FundRiskHandler(this);

    //自动生成风险判断的问题
    private void buildQuestionViews(List<RiskQuestion> questions) {
        answerSpinners = new Spinner[questions.size()];
        for (int i = 0; i < questions.size(); i++) {
            RiskQuestion q = questions.get(i);
            LayoutInflater inflater = LayoutInflater.from(this);
            View tabView = inflater.inflate(R.layout.trade_fund_fengxian_item, null, true);
            TextView qView = (TextView) tabView.findViewById(R.id.questiontext);
            Spinner answerSpinner = (Spinner) tabView.findViewById(R.id.answer_spinner);
            qView.setText(q.getNumber() + ". " + q.getText());
            // Each answer is shown as its label, a dot and its text; for example, label A with
            // text Low shows as "A. Low". A spinner position therefore equals the choice's index
            // in getChoices().
            CharSequence[] answers = new CharSequence[q.getChoices().size()];
            for (int j = 0; j < q.getChoices().size(); j++) {
                RiskChoice c = (RiskChoice) q.getChoices().get(j);
                answers[j] = c.getLabel() + ". " + c.getText();
            }
            // 问题答案的 Adapter
            ArrayAdapter<CharSequence> answerAdapter = new ArrayAdapter<CharSequence>(getApplicationContext(), R.layout.trade_fund_spinner_item, answers);
            // Specify the layout to use when the list of choices appears
            answerAdapter.setDropDownViewResource(R.layout.winner_spinner_dropdwon_item);
            // Apply the adapter to the spinner
            answerSpinner.setAdapter(answerAdapter);
            answerSpinners[i] = answerSpinner;
            questionContainer.addView(tabView);
        }
        //触发风险评测的按钮
        Button bt = new Button(this);
        bt.setText("提交风险评测");
        // Width fills the parent, height wraps the text, and weight is 1. A 5-pixel top margin
        // separates the button from the last question.
        LinearLayout.LayoutParams buttonLP = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        buttonLP.setMargins(0, 5, 0, 0);
        bt.setLayoutParams(buttonLP);
        questionContainer.addView(bt);
        bt.setOnClickListener(new FundRiskAnswerListener(this, questions));
    }

    private void maskAccount(String client) { }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.trade_fund_fengxian_activity);
        questionContainer = (LinearLayout) findViewById(R.id.fengxianlayout);
        maskAccount(null);
    }

    @Override
    public CharSequence getTitleName() {
        return getResources().getString(R.string.ft_fengxian);
    }

    public static void callMaskAccount(FundFengxianActivity activity, String msg) {
    	
        activity.maskAccount(msg);
    }

    /**
     * A raw List is accepted here. buildQuestionViews treats each element as a RiskQuestion.
     */
    public static void setQuestions(FundFengxianActivity activity, List questions) {
        activity.buildQuestionViews(questions);
    }

    public static Spinner[] getAnswerSpinners(FundFengxianActivity activity) {
        return activity.answerSpinners;
    }

    public static Handler getHandler(FundFengxianActivity activity) {
        return activity.riskHandler;
    }

    public String riskCode;
	
}
