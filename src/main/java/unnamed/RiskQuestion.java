/*
 * The number and text are fixed at construction, and getNumber and getText return the same values
 * as getQuestionNo and getQuestionText. getChoices returns the internal list itself, which starts
 * empty and is filled by adding to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One question of the fund risk questionnaire (28308 rows grouped by question_no).
 */
public class RiskQuestion {
	private final String questionNo;
	private final String questionText;
	private final List<RiskChoice> choices = new ArrayList<RiskChoice>();

	public RiskQuestion( String questionNo, String questionText ) {
		this.questionNo = questionNo;
		this.questionText = questionText;
	}

	public String getQuestionNo() {
		return questionNo;
	}

	public String getNumber() {
		return questionNo;
	}

	public String getQuestionText() {
		return questionText;
	}

	public String getText() {
		return questionText;
	}

	public List<RiskChoice> getChoices() {
		return choices;
	}
}
