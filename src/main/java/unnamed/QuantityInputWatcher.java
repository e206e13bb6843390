/*
 * Watches the amount field. When the text holds a letter, the field is rewritten, a numbers-only
 * message is shown and the field ends up empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketEntrustBaseActivity;

public class QuantityInputWatcher implements TextWatcher {

    final NewthridmarketEntrustBaseActivity activity;

    boolean alertShown;

    public QuantityInputWatcher(NewthridmarketEntrustBaseActivity activity){
        this.activity=activity;
        alertShown=false;
    }

    @Override
    public void afterTextChanged(Editable arg0) {

    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Matches any text that holds a letter, in any case. For example, "100x" and "1x0x" both
        // match.
        if(s!=null&&s.toString().matches("(?is)[^a-z]*[a-z].*")){
            // The flag is set first because every setText below calls this method again. Nested
            // calls that still hold a letter are skipped, and the final empty text clears the
            // flag.
            if(!alertShown){
                alertShown=true;
                // count is the length of the inserted text. A one-character insert gives empty
                // text, and longer inserts keep the first count-1 characters of s.
                activity.amountEdit.setText(count==1?"":s.subSequence(0,count-1));
                Editable editable=activity.amountEdit.getText();
                activity.amountEdit.setSelection(editable.length());
                activity.showMessage("请输入数字!");
                activity.amountEdit.setText("");
            }
        }else alertShown=false;

    }
}
