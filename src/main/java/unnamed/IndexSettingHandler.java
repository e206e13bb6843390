/*
 * Handles network replies for the index settings screen on the handler's thread. Any network event
 * closes the loading indicator. Successful replies are applied only when their event id matches
 * the screen's request id, and failures show their error text as a short toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.home.components.IndexWidgetSetting;

public class IndexSettingHandler extends Handler {
    final IndexWidgetSetting setting;

    public IndexSettingHandler(IndexWidgetSetting setting) {
        this.setting = setting;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.obj != null && msg.obj instanceof INetworkEvent) {
            INetworkEvent event = (INetworkEvent) msg.obj;
            setting.dismissLoading();

            if (event.getReturnCode() == 0) {
                // The loading indicator has already been dismissed by this point, even for an
                // event that is then ignored.
                if (event.getEventId() != IndexWidgetSetting.getRequestId(setting)) { //非本界面产生的消息不处理
                    return;
                }
                switch (event.getFunctionId()) {
                    case 1039:
                        QuoteFieldsPacket fieldPacket = new QuoteFieldsPacket(event.getMessageBody());
                        for (int i = 0; i < IndexWidgetSetting.getStockList(setting).size(); i++) {
                            QuoteItem item = (QuoteItem) IndexWidgetSetting.getStockList(setting).get(i);
                            // Only names are filled in; rows whose code the packet does not carry
                            // keep their current name.
                            if (item != null && fieldPacket.setAnsCodeInfo(item.getCodeInfo())) {
                                item.setName(fieldPacket.getStockName());
                            }
                        }
                        // The adapter is set again before notifying, so the list view shows the
                        // updated names.
                        IndexWidgetSetting.getListView(setting).setAdapter(IndexWidgetSetting.getAdapter(setting));
                        IndexWidgetSetting.getAdapter(setting).notifyDataSetChanged();
                        break;
                }
            } else {
                String msgStr = event.getErrorInfo();
                if (msgStr != null && msgStr.length() > 0) {
                    Toast.makeText(setting, msgStr, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
