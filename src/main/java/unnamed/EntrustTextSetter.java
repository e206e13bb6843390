/*
 * Callback that writes each received string into the entrust screen's code field, replacing the
 * current text.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.EntrustActivity;

public class EntrustTextSetter implements StringCallback {
	final EntrustActivity activity;

	public EntrustTextSetter(EntrustActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(String text) {
		EntrustActivity.getCodeEdit(activity).setText(text);
	}
}
