/*
 * Handles network replies for the fund account opening screen and keeps parsed results in the
 * activity through its static accessors. After hiding the loading indicator it shows any failure
 * text, then branches on function id. A 7417 reply fills the company spinner with exchange names,
 * 7418 reports the account-opening result, and 415 pre-fills client details from a user-info
 * query. Messages whose object is not a network event are ignored.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import com.wellebex.armo.sdk.common.busi.trade.fund.FundCompanyQuery;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundOpenAccoPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.QueryUserInfo;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.fund.FundOpenAccountActivity;
import com.wellebex.winner.hazq.R;

public class OpenAccountHandler extends Handler
{
    final FundOpenAccountActivity activity;

    public OpenAccountHandler(FundOpenAccountActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        // Non-network messages return before the loading indicator is hidden.
        if (!(msg.obj instanceof INetworkEvent))
        {
            return;
        }

        this.activity.dismissLoading();
        INetworkEvent netEvent = (INetworkEvent)msg.obj;
        byte[] data = netEvent.getMessageBody();
        boolean success = NetworkHelper.isSuccess(netEvent);
        if (!success)
        {
            this.activity.showMessage(netEvent.getErrorInfo());
            return;
        }
        switch (netEvent.getFunctionId())
        {
            case 7417:
                // An empty company query is reset to null, and the spinner keeps whatever adapter
                // it already had.
                FundOpenAccountActivity.setFundCompanyQuery(this.activity, new FundCompanyQuery(data));
                if (FundOpenAccountActivity.getFundCompanyQuery(this.activity).getRowCount() == 0)
                {
                    FundOpenAccountActivity.setFundCompanyQuery(this.activity, null);
                    return;
                }
                // beforeFirst rewinds the cursor so the nextRow loop starts at the first row; the
                // array is sized by row count, so 3 rows give 3 names.
                FundOpenAccountActivity.getFundCompanyQuery(this.activity).beforeFirst();
                CharSequence[] exchangeNames = new CharSequence[FundOpenAccountActivity.getFundCompanyQuery(this.activity).getRowCount()];
                int i = 0;
                while (FundOpenAccountActivity.getFundCompanyQuery(this.activity).nextRow())
                {
                    exchangeNames[(i++)] = FundOpenAccountActivity.getFundCompanyQuery(this.activity).getExchangeName();
                }
                ArrayAdapter adapter = new ArrayAdapter<CharSequence>(this.activity, 17367048, exchangeNames);
                adapter.setDropDownViewResource(17367049);
                FundOpenAccountActivity.getDepartmentSpinner(this.activity).setAdapter(adapter);
                break;
            case 7418:
                FundOpenAccoPacket openAccoPacket = new FundOpenAccoPacket(data);
                // An error number of "0" means success, and the dialog's button finishes the
                // activity through OpenAccountSuccessListener.
                if (openAccoPacket.getErrorNum().equals("0"))
                {
                    new AlertDialog.Builder(this.activity).setTitle(R.string.ft_kaihu).setNegativeButton("确定", new OpenAccountSuccessListener(this)).setIcon(android.R.drawable.ic_menu_agenda).setMessage("基金开户成功").show();
                }
                else
                {
                    // The error text is placed in promptTitle before dialog id 3 is shown.
                    this.activity.promptTitle = openAccoPacket.getErrorInfo();
                    this.activity.showDialog(3);
                }
                break;
            case 415:
                FundOpenAccountActivity.setUserInfo(this.activity, new QueryUserInfo(data));
                // A nonzero error number or missing answer data shows the server's message and
                // leaves the fields unfilled.
                if ((!FundOpenAccountActivity.getUserInfo(this.activity).getErrorNum().equals("0")) || (FundOpenAccountActivity.getUserInfo(this.activity).getAnsDataObj() == null))
                {
                    this.activity.showMessage(FundOpenAccountActivity.getUserInfo(this.activity).getErrorInfo());
                    return;
                }
                FundOpenAccountActivity.getUserInfo(this.activity).beforeFirst();
                // Exactly one client row is required; otherwise the stored query is discarded and
                // no field is filled.
                if (FundOpenAccountActivity.getUserInfo(this.activity).getRowCount() != 1)
                {
                    FundOpenAccountActivity.setUserInfo(this.activity, null);
                    return;
                }
                String name = FundOpenAccountActivity.getUserInfo(this.activity).getClientName();
                String idnum = FundOpenAccountActivity.getUserInfo(this.activity).getIDNum();
                String zipcode = FundOpenAccountActivity.getUserInfo(this.activity).getZipCode();
                String phone = FundOpenAccountActivity.getUserInfo(this.activity).getMobilePhone();
                String telphone = FundOpenAccountActivity.getUserInfo(this.activity).getPhoneCode();
                // Name and ID number are locked once filled, while the postcode and phone numbers
                // stay editable. A null value leaves its field unchanged.
                if (name != null)
                {
                    FundOpenAccountActivity.getClientNumberEt(this.activity).setText(name);
                    FundOpenAccountActivity.getClientNumberEt(this.activity).setEnabled(false);
                    FundOpenAccountActivity.getClientNumberEt(this.activity).setClickable(false);
                }
                if (idnum != null)
                {
                    FundOpenAccountActivity.getIdNumberEt(this.activity).setText(idnum);
                    FundOpenAccountActivity.getIdNumberEt(this.activity).setClickable(false);
                    FundOpenAccountActivity.getIdNumberEt(this.activity).setEnabled(false);
                }
                if (zipcode != null)
                {
                    FundOpenAccountActivity.getPostCodeEt(this.activity).setText(zipcode);
                }
                if (phone != null)
                {
                    FundOpenAccountActivity.getCellNumberEt(this.activity).setText(phone);
                }
                if (telphone != null)
                {
                    ((EditText) this.activity.findViewById(R.id.tel_number_et)).setText(telphone);
                }
                break;
            default:
                break;
        }
    }
}
