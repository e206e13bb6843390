/*
 * Fills the region lists from block classify answers and, for the secondary list, shows it as a
 * pick dialog. Loading is dismissed for each network event. A failed answer shows its error info,
 * an answer with no rows shows a message and stops, and messages that are not network events are
 * ignored.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.BaseAdapter;

import com.wellebex.armo.sdk.common.busi.macs.MacsQueryBlockClassifyPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.quote.block.RegionActivity;

import java.util.ArrayList;

public class RegionClassifyHandler extends Handler {
    final RegionActivity activity;

    public RegionClassifyHandler(RegionActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        if (msg.obj instanceof INetworkEvent) {
            ArrayList<String> items;
            BaseAdapter adapter;
            this.activity.dismissLoading();
            INetworkEvent data = (INetworkEvent) msg.obj;
            byte[] ansData = data.getMessageBody();
            // the first answer fills the primary list, later ones the secondary list
            if (RegionActivity.getPrimaryItems(this.activity).size() == 0) {
                items = RegionActivity.getPrimaryItems(this.activity);
                adapter = RegionActivity.getPrimaryAdapter(this.activity);
            } else {
                // The secondary list is cleared before parsing, so an empty or failed later answer
                // leaves it empty rather than showing the previous region's items.
                RegionActivity.getSecondaryItems(this.activity).clear();
                items = RegionActivity.getSecondaryItems(this.activity);
                adapter = RegionActivity.getSecondaryAdapter(this.activity);
            }
            if (NetworkHelper.isSuccess(data)) {
                switch (data.getFunctionId()) {
                    case 205:
                        MacsQueryBlockClassifyPacket packet = new MacsQueryBlockClassifyPacket(ansData);
                        if (packet.getAnsDataObj() == null || packet.getRowCount() == 0) {
                            this.activity.showMessage("没有数据");
                            return;
                        }
                        // Rows are read with nextRow after beforeFirst, and each block name is
                        // appended in answer order.
                        packet.beforeFirst();
                        while (packet.nextRow()) {
                            items.add(packet.getBlockName());
                        }
                        adapter.notifyDataSetChanged();
                        // Only a secondary answer opens the dialog; the primary list is shown in
                        // place through its adapter.
                        if (adapter == RegionActivity.getSecondaryAdapter(this.activity)) {
                            new AlertDialog.Builder(RegionActivity.getActivityContext(this.activity)).setAdapter(RegionActivity.getSecondaryAdapter(this.activity), new RegionClassifyClickListener(this)).show();
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
            this.activity.showMessage(data.getErrorInfo());
        }
    }
}
