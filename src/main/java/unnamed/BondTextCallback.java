/*
 * Writes each string it is given straight into the bond form's code field.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.trade.stock.BondActivity;

public class BondTextCallback implements StringCallback {
    public BondTextCallback(BondActivity a) {
        this.activity = a;
    }

    final BondActivity activity;

    @Override
    public void accept(String text) {
        BondActivity.getCodeEdit(activity).setText(text);
    }

}
