/*
 * Receives network replies for the stock edit screen and rebuilds its list. Only events with
 * function id 1039 are handled. The reply packet is matched against each saved code and a display
 * label is built for every code. The label list is then stored on the activity, wrapped in a new
 * StockListAdapter and attached to the drag list view. Other messages are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.quote.mystock.EditMyStockActivity;

import java.util.ArrayList;

public class EditMyStockHandler extends Handler {

    final EditMyStockActivity activity;
    
    public EditMyStockHandler(EditMyStockActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        if (msg.obj != null) {
            if (msg.obj instanceof INetworkEvent) {
                INetworkEvent ke = (INetworkEvent) msg.obj;
                switch (ke.getFunctionId()) {
                case 1039:
                    // 返回股票名称
                    QuoteFieldsPacket fieldsPacket = new QuoteFieldsPacket(ke.getMessageBody());
                    ArrayList<String> names = new ArrayList<String>();
                    ArrayList<CodeInfo> list = EditMyStockActivity.convertToCodeInfos(activity, activity.getWinnerApp().getDataManager().getMyStockCodes());
                    // Builds one label per saved code, in saved order: name ABC with code 600000
                    // gives "ABC    600000", and a code the packet does not cover shows the code
                    // alone. Labels also key the checked-state map read by StockListAdapter, so
                    // changing the format changes those keys.
                    for (CodeInfo elem : list) {
                        if (fieldsPacket.setAnsCodeInfo(elem)) {
                            names.add(fieldsPacket.getStockName() + "    " + elem.getCode());
                        } else {
                            names.add(elem.getCode());
                        }
                    }
                    EditMyStockActivity.setNames(activity, names);
                    // A new adapter replaces any earlier one, so the rows reflect the fresh names.
                    EditMyStockActivity.setAdapter(activity, new StockListAdapter(activity, EditMyStockActivity.getNames(activity))) ;
                    EditMyStockActivity.getDragListView(activity).setAdapter(EditMyStockActivity.getAdapter(activity));
                    EditMyStockActivity.getDragListView(activity).invalidate();
                    break;
                }
            }
        }
    }
}
