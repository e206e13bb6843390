/*
 * Sends a cash repayment request when the OK button is clicked and the activity's input check
 * passes. The packet carries the amount text, the money type spinner position and a fixed pay type
 * of "0". When the session has stock accounts, it also carries the first account's exchange type
 * and account number. The packet is sent with the activity's handler as the reply target.
 */
package unnamed;

import android.view.View;

import com.wellebex.armo.sdk.common.busi.margin.MarginFinReturnPacket;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.XianJinHaiKuanActivity;
import com.wellebex.winner.hazq.R;

public class CashLoanSubmitListener implements View.OnClickListener {
    final XianJinHaiKuanActivity activity;

    public CashLoanSubmitListener(XianJinHaiKuanActivity xianJinHaiKuanActivity) {
        this.activity = xianJinHaiKuanActivity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ok_button:
                // When checkInput fails, nothing is shown or sent.
                if (XianJinHaiKuanActivity.checkInput(this.activity)) {
                    this.activity.showLoading();
                    MarginFinReturnPacket marginFinReturnPacket = new MarginFinReturnPacket();
                    marginFinReturnPacket.setOccurBalance(XianJinHaiKuanActivity.getAmountEdit(this.activity).getText().toString());
                    // The money type is the spinner's zero-based position as text, so position 0
                    // is sent as "0"; reordering the spinner items changes the value sent.
                    marginFinReturnPacket.setMoneyType(String.valueOf(XianJinHaiKuanActivity.getMoneyTypeSpinner(this.activity).getSelectedItemPosition()));
                    marginFinReturnPacket.setPayType("0");
                    // Row 0 of this array holds exchange types and row 1 holds account numbers,
                    // and only the first column of each is used.
                    CharSequence[][] accounts = WinnerApplication.getInstance().getTradeManager().getCurrentSession().getStockAccounts();
                    // With no accounts, both fields are left unset and the request is still sent
                    // without them.
                    if (accounts != null && accounts[0].length > 0) {
                        marginFinReturnPacket.setExchangeType(accounts[0][0].toString());
                        marginFinReturnPacket.setStockAccount(accounts[1][0].toString());
                    }
                    BankTransferRequest.sendRequest(marginFinReturnPacket, XianJinHaiKuanActivity.getHandler(this.activity));
                    return;
                }
                return;
            default:
                return;
        }
    }
}
