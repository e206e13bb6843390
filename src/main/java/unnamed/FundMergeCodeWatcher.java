/*
 * Watches typed text and rejects any text containing a letter: it shows a prompt to enter digits
 * and empties the amount field.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.wellebex.winner.application.hsactivity.trade.stock.FundMergeActivity;

public class FundMergeCodeWatcher implements TextWatcher {

	final FundMergeActivity activity;

	/**
	 * Set before the field is rewritten and cleared once the text holds no letter. If the rewrites
	 * re-enter this watcher, they skip the block, so one bad entry gives one prompt.
	 */
	boolean changing;

	public FundMergeCodeWatcher(FundMergeActivity activity) {
		this.activity = activity;
		changing = false;
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Matches when at least one ASCII letter appears anywhere, case-insensitively, across
		// lines: "12a3" matches and "123" does not.
		if (s != null && s.toString().matches("(?is)[^a-z]*[a-z].*")) {
			if (!changing) {
				changing = true;
				FundMergeActivity.getAmountEdit(activity).setText(
						count == 1 ? "" : s.subSequence(0, count - 1));
				Editable ss = FundMergeActivity.getAmountEdit(activity)
						.getText();
				FundMergeActivity.getAmountEdit(activity).setSelection(
						ss.length());
				activity.showMessage("请输入数字!");
				FundMergeActivity.getAmountEdit(activity).setText("");
			}
		} else {
			changing = false;
		}
	}

}
