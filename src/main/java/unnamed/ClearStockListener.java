/*
 * Dialog button handler that uploads the locally saved stock codes to the server under the current
 * group. Each code is converted with StringUtils.toCodeInfo and unconvertible ones are dropped.
 * The upload's return value is stored as the activity's selected index, which MyStockHandler
 * compares with the event id of the 226 reply.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.winner.application.hsactivity.quote.mystock.MyStockActivity;

import java.util.ArrayList;
import java.util.List;

public class ClearStockListener implements android.content.DialogInterface.OnClickListener {

    final MyStockActivity activity;
    
    public ClearStockListener(MyStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String[] codes = activity.getWinnerApp().getDataManager().getMyStockCodes();
        List<CodeInfo> codeList = new ArrayList<CodeInfo>();
        // A null code array is treated as empty, so an empty list is uploaded.
        for (String code : codes == null ? new String[0] : codes) {
            CodeInfo temp = StringUtils.toCodeInfo(code);
            if (temp != null) {
                codeList.add(temp);
            }
        }
        MyStockActivity.setSelectedIndex(activity, BankTransferRequest.uploadMyStocks(
                codeList, activity.getWinnerApp().getDataManager().getMyStockGroup(),activity.handler));
        activity.showLoading();
        // A single empty entry also counts as an empty list; in every empty case the upload still
        // goes out, and the user is told the server list was cleared.
        if (codes == null || codes.length == 0 ||(codes.length == 1 && codes[0].equals(""))) {
            activity.showMessage("服务器自选股被清空！");
        }
    }
    
}
