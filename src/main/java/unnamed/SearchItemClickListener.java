/*
 * Opens the code of a tapped search result, reading the row's entry from codeAndNameArray rather
 * than from the adapter.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.items.MySoftKeyBoard;

public class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final MySoftKeyBoard keyboard;

    public SearchItemClickListener(MySoftKeyBoard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A null array or a position past its end is ignored.
        if (keyboard.codeAndNameArray != null && keyboard.codeAndNameArray.length >= (position + 1)) {
            String[] tmp = keyboard.codeAndNameArray[position].split(MySoftKeyBoard.separator);
            if (tmp != null && tmp.length >= 1) {
                // The code is the part before the separator; an entry without a separator yields
                // the whole string as the code.
                String stockCode = tmp[0];
                if (stockCode != null) {
                    MySoftKeyBoard.openCodeFor(keyboard, stockCode);
                }
            }
        }
    }
}
