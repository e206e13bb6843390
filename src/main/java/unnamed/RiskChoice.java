/*
 * Immutable holder of one answer's four strings. getLabel returns the same value as getChoice, and
 * getText the same as getChoiceText. The score is kept as text; nothing here parses it.
 */
package unnamed;

/**
 * One answer of a RiskQuestion.
 */
public class RiskChoice {
	private final String choice;
	private final String choiceText;
	private final String score;
	private final String remark;

	public RiskChoice( String choice, String choiceText, String score, String remark ) {
		this.choice = choice;
		this.choiceText = choiceText;
		this.score = score;
		this.remark = remark;
	}

	public String getChoice() {
		return choice;
	}

	public String getLabel() {
		return choice;
	}

	public String getChoiceText() {
		return choiceText;
	}

	public String getText() {
		return choiceText;
	}

	public String getScore() {
		return score;
	}

	public String getRemark() {
		return remark;
	}
}
