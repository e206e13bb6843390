/*
 * Switches the soft keyboard between its number and English panels: eng_123 swaps English for
 * numbers, and num_abc does the reverse.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

public class NumEnglishSwitchListener implements View.OnClickListener {
    final MySoftKeyBoard keyboard;

    public NumEnglishSwitchListener(MySoftKeyBoard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View v) {
        View numbers = keyboard.keyboardView.findViewById(R.id.number);
        View english = keyboard.keyboardView.findViewById(R.id.english);
        if (v.getId() == R.id.eng_123) {
            // The swap happens only while the source panel is visible, so tapping the same key
            // again leaves both panels as they are.
            if (english.getVisibility() == View.VISIBLE) {
                english.setVisibility(View.GONE);
                numbers.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.num_abc) {
            if (numbers.getVisibility() == View.VISIBLE) {
                numbers.setVisibility(View.GONE);
                english.setVisibility(View.VISIBLE);
            }
        }
    }
}
