/*
 * Handles the four futures exchange tabs of the soft keyboard. Each tab shows its own row layouts,
 * hides the others, highlights itself and takes that exchange's code list from futuresCodeMap.
 * When the list holds exactly one code, that code is typed straight into the field in place of the
 * current text.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import java.util.List;

public class FuturesCategoryListener implements View.OnClickListener {
    final MySoftKeyBoard keyboard;

    public FuturesCategoryListener(MySoftKeyBoard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View v) {
        // All seven row layouts are fetched on every click. Three exchanges have two rows each,
        // and the zj exchange has only one.
        View dlFirstLine = keyboard.keyboardView.findViewById(R.id.linearLayout_futures_dl_first);
        View dlSecondLine = keyboard.keyboardView.findViewById(R.id.linearLayout_futures_dl_second);
        View zzFirstLine = keyboard.keyboardView.findViewById(R.id.linearLayout_futures_zz_first);
        View zzSecondLine = keyboard.keyboardView.findViewById(R.id.linearLayout_futures_zz_second);
        View shFirstLine = keyboard.keyboardView.findViewById(R.id.linearLayout_futures_sh_first);
        View shSecondLine = keyboard.keyboardView.findViewById(R.id.linearLayout_futures_sh_second);
        View zjFirstLine = keyboard.keyboardView.findViewById(R.id.linearLayout_futures_zj_first);

        // Stays null for any other view id, so no rows change and nothing is typed.
        List<String> content = null;
        // Tabs are told apart by view id, so one listener instance can serve all four.
        if (v.getId() == R.id.futures_name_dl) {
            dlFirstLine.setVisibility(View.VISIBLE);
            dlSecondLine.setVisibility(View.VISIBLE);
            zzFirstLine.setVisibility(View.GONE);
            zzSecondLine.setVisibility(View.GONE);
            shFirstLine.setVisibility(View.GONE);
            shSecondLine.setVisibility(View.GONE);
            zjFirstLine.setVisibility(View.GONE);
            // futuresCodeMap is keyed by the exchange index as a string, "0" to "3", which matches
            // the index passed to highlightExchangeFor.
            content = keyboard.futuresCodeMap.get("0");

            MySoftKeyBoard.highlightExchangeFor(keyboard, 0);
        } else if (v.getId() == R.id.futures_name_zz) {
            dlFirstLine.setVisibility(View.GONE);
            dlSecondLine.setVisibility(View.GONE);
            zzFirstLine.setVisibility(View.VISIBLE);
            zzSecondLine.setVisibility(View.VISIBLE);
            shFirstLine.setVisibility(View.GONE);
            shSecondLine.setVisibility(View.GONE);
            zjFirstLine.setVisibility(View.GONE);
            content = keyboard.futuresCodeMap.get("1");

            MySoftKeyBoard.highlightExchangeFor(keyboard, 1);
        } else if (v.getId() == R.id.futures_name_sh) {
            dlFirstLine.setVisibility(View.GONE);
            dlSecondLine.setVisibility(View.GONE);
            zzFirstLine.setVisibility(View.GONE);
            zzSecondLine.setVisibility(View.GONE);
            shFirstLine.setVisibility(View.VISIBLE);
            shSecondLine.setVisibility(View.VISIBLE);
            zjFirstLine.setVisibility(View.GONE);
            content = keyboard.futuresCodeMap.get("2");

            MySoftKeyBoard.highlightExchangeFor(keyboard, 2);
        } else if (v.getId() == R.id.futures_name_zj) {
            // The zj tab has a single row layout, so it is the only one it makes visible.
            dlFirstLine.setVisibility(View.GONE);
            dlSecondLine.setVisibility(View.GONE);
            zzFirstLine.setVisibility(View.GONE);
            zzSecondLine.setVisibility(View.GONE);
            shFirstLine.setVisibility(View.GONE);
            shSecondLine.setVisibility(View.GONE);
            zjFirstLine.setVisibility(View.VISIBLE);
            content = keyboard.futuresCodeMap.get("3");

            MySoftKeyBoard.highlightExchangeFor(keyboard, 3);
        }

        // A single code leaves nothing to choose, so the field is cleared as the clear key does it
        // and the code is inserted. Lists of two or more codes leave the field as it is.
        if (content != null && content.size() == 1) {
            View focus = keyboard.activity.getCurrentFocus();
            if (MySoftKeyBoard.isUseDefaultTarget(keyboard)) {
                focus = keyboard.targetEdit;
            }
            if (focus instanceof EditText) {
                ((EditText) focus).setText("");
            }
            if (MySoftKeyBoard.isUseDefaultTarget(keyboard)) {
                keyboard.stockListView.setAdapter(null);
            }

            MySoftKeyBoard.insertTextFor(keyboard, content.get(0));
        }

    }
}
