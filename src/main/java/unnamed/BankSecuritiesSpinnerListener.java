/*
 * Responds to a bank selection on the bank-securities screen by rebuilding that account's currency
 * choice. It keeps the raw exchange type in the activity's bank-name list and a formatted copy in
 * a fresh adapter. It shows the currency row only when an entry was added, then has the activity
 * recompute which rows are visible.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.trade.stock.BankSecuritiesActivity;

import java.util.ArrayList;
import java.util.List;

public class BankSecuritiesSpinnerListener implements AdapterView.OnItemSelectedListener {
    final BankSecuritiesActivity activity;

    public BankSecuritiesSpinnerListener(BankSecuritiesActivity a) {
        this.activity = a;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long arg3) {

        // Selections that arrive before the activity has its bank array are ignored, so no row
        // visibility changes then.
        if (BankSecuritiesActivity.getBanks(activity) != null) {
            TextView tv = (TextView) view;
            String s = tv.getText().toString(); //银行账号

            String amnt = null;
            List<String> arrList = new ArrayList<String>();

            // A new empty list replaces the previous one on each selection, so the stored exchange
            // type always belongs to the account chosen last.
            BankSecuritiesActivity.setBankNames(activity, new ArrayList<String>());
            // The shown label must equal the account name at the same position; when it doesn't,
            // or the exchange type is blank or formats to blank, the list stays empty.
            if (s.equals(BankSecuritiesActivity.getBanks(activity)[position].getAccountName())) {
                if (BankSecuritiesActivity.getBanks(activity)[position].getExchangeType() != null
                        && BankSecuritiesActivity.getBanks(activity)[position].getExchangeType().trim().length() > 0) {
                    amnt = AmountFormatter.formatAmount(BankSecuritiesActivity.getBanks(activity)[position].getExchangeType());
                    if (amnt != null && amnt.trim().length() > 0) {
                        arrList.add(amnt);
                        BankSecuritiesActivity.getBankNames(activity).add(BankSecuritiesActivity.getBanks(activity)[position].getExchangeType());
                    }
                }
            }

            // The adapter's labels and the stored raw values are added together, so position i in
            // the currency spinner matches entry i in the list; at most one entry exists here.
            if (BankSecuritiesActivity.getBankNames(activity).size() > 0) {
                String[] arrStr = new String[arrList.size()];
                arrList.toArray(arrStr);
                ArrayAdapter<String> tmpAdapter = new ArrayAdapter<String>(activity,
                        android.R.layout.simple_spinner_item, arrStr);
                tmpAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                BankSecuritiesActivity.getMoneyTypeSpinner(activity).setAdapter(tmpAdapter);
                BankSecuritiesActivity.getMoneyTypeRow(activity).setVisibility(View.VISIBLE);
            } else {
                BankSecuritiesActivity.getMoneyTypeRow(activity).setVisibility(View.GONE);
            }
            // Called on both branches, so row visibility is recomputed after every handled
            // selection.
            BankSecuritiesActivity.refreshRowVisibility(activity);
        }
    }

    public void onNothingSelected(AdapterView<?> arg0) {
    }

}
