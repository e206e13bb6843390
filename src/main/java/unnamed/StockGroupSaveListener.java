/*
 * Dialog button handler that uploads the locally saved stock codes under the group name given at
 * construction. It follows the same flow as ClearStockListener but without the empty-list notice.
 * Codes are converted one by one, and the upload's return value is kept as the selected index,
 * which MyStockHandler compares with the event id of the upload reply.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.winner.application.hsactivity.quote.mystock.MyStockActivity;

import java.util.ArrayList;
import java.util.List;

public class StockGroupSaveListener implements android.content.DialogInterface.OnClickListener {

    final MyStockActivity activity;
    final String groupName;
    
    public StockGroupSaveListener(MyStockActivity activity, String groupName) {
        this.activity = activity;
        this.groupName = groupName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String[] codes = activity.getWinnerApp().getDataManager().getMyStockCodes();
        List<CodeInfo> codeList = new ArrayList<CodeInfo>();
        // A null array uploads an empty list; codes that StringUtils.toCodeInfo cannot convert are
        // skipped rather than failing the upload.
        for (String code : codes == null ? new String[0] : codes) {
            CodeInfo temp = StringUtils.toCodeInfo(code);
            if (temp != null) {
                codeList.add(temp);
            }
        }
        MyStockActivity.setSelectedIndex(activity, BankTransferRequest.uploadMyStocks(codeList, groupName, activity.handler));
        activity.showLoading();
    }
    
}
