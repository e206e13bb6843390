/*
 * Reacts to a choice in the bank spinner by rebuilding the currency choices for that account and
 * showing or hiding the currency row. It reads the activity's account array and replaces the
 * activity's list of raw exchange types. It fills a new adapter with the formatted label, then
 * asks the activity to refresh its password rows.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.trade.stock.BankPostBalanceActivity;

import java.util.ArrayList;
import java.util.List;

public class BankPostBalanceBankSelectListener implements AdapterView.OnItemSelectedListener {
    final BankPostBalanceActivity activity;

    public BankPostBalanceBankSelectListener(BankPostBalanceActivity a) {
        this.activity = a;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long arg3) {
        // Nothing happens until the activity has an account array, so a selection that fires
        // before the accounts load leaves the rows as they are.
        if (BankPostBalanceActivity.getBankAccounts(activity) != null) {
            TextView tv = (TextView) view;
            String s = tv.getText().toString();
            String amnt = null;
            List<String> arrList = new ArrayList<String>();
            // The raw list is replaced on every selection, so an earlier account's exchange type
            // never lingers; the query click listener later indexes this list by currency spinner
            // position.
            BankPostBalanceActivity.setBankList(activity, new ArrayList<String>());
            // An entry is added only when the shown row text equals the account name at the same
            // position, so labels and accounts that are out of step give an empty list.
            if (s.equals(BankPostBalanceActivity.getBankAccounts(activity)[position].getAccountName())) {
                if (BankPostBalanceActivity.getBankAccounts(activity)[position].getExchangeType() != null
                        && BankPostBalanceActivity.getBankAccounts(activity)[position].getExchangeType()
                        .trim().length() > 0) {
                    amnt = AmountFormatter.formatAmount(BankPostBalanceActivity.getBankAccounts(activity)[position].getExchangeType());
                    if (amnt != null && amnt.trim().length() > 0) {
                        arrList.add(amnt);
                        BankPostBalanceActivity.getBankList(activity).add(BankPostBalanceActivity.getBankAccounts(activity)[position].getExchangeType());
                    }
                }
            }

            // arrList holds the formatted label and the bank list holds the raw value in the same
            // order, so spinner position i maps to raw entry i; at most one entry is added per
            // selection.
            if (BankPostBalanceActivity.getBankList(activity).size() > 0) {
                String[] arrStr = new String[arrList.size()];
                arrList.toArray(arrStr);
                ArrayAdapter<String> tmpAdapter = new ArrayAdapter<String>(activity,
                        android.R.layout.simple_spinner_item, arrStr);
                tmpAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                BankPostBalanceActivity.getMoneyTypeSpinner(activity).setAdapter(tmpAdapter);
                BankPostBalanceActivity.getMoneyTypeRow(activity).setVisibility(View.VISIBLE);
            } else {
                BankPostBalanceActivity.getMoneyTypeRow(activity).setVisibility(View.GONE);
            }
            BankPostBalanceActivity.refreshPwdRows(activity);
        }
    }

    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
