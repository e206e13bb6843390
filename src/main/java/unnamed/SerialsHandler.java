/*
 * Handles news serial list replies for InfoSerialsListView. It dismisses the progress dialog,
 * trims the reply to one page, binds it through an InfoTitleBinder, and moves the list's page
 * index forward or back according to isInitialized.
 */
package unnamed;

import android.os.Message;
import android.util.Log;

import com.wellebex.armo.sdk.common.busi.info.InfoGetSerialNoPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.info.item.InfoTitleView;
import com.wellebex.winner.application.widget.InfoSerialsListView;

public class SerialsHandler extends NetworkEventHandler2 {
    final InfoSerialsListView listView;

    public SerialsHandler(InfoSerialsListView listView) {
        this.listView = listView;
    }

    @Override
    public void onSuccess(Message msg) {
        listView.dismissProgressDialog();
        INetworkEvent event = (INetworkEvent) msg.obj;
        switch (event.getFunctionId()) {
            case 20526:
                InfoGetSerialNoPacket packet = new InfoGetSerialNoPacket(event.getMessageBody());
                int pageSize = InfoSerialsListView.getPager(listView).getCapacity();
                // isInitialized picks the direction: true advances to the next page, false steps
                // the page index back.
                boolean nextPage = listView.isInitialized();
                if (packet.getRowCount() == 0) {
                    InfoSerialsListView.toast(listView, "无资讯内容！");
                    if (nextPage) {
                        InfoSerialsListView.getPager(listView).setDirty(false);
                    }
                } else {
                    // The dirty flag records whether the reply held more rows than one page.
                    if (packet.getRowCount() > pageSize) {
                        InfoSerialsListView.getPager(listView).setDirty(true);
                    } else {
                        InfoSerialsListView.getPager(listView).setDirty(false);
                    }

                    // keep only one page of rows
                    if (packet.getRowCount() > pageSize) {
                        // Deleting at index pageSize repeatedly drops each extra row, because
                        // later rows shift down. For example, a capacity of 20 with 23 rows
                        // deletes three times and keeps rows 0 to 19.
                        int rowCount = packet.getRowCount() - pageSize;
                        for (int i = 0; i < rowCount; i++) {
                            packet.deleteRow(pageSize);
                        }
                    }

                    InfoTitleBinder adapter = new InfoTitleBinder(listView.getContext(), InfoTitleView.class);
                    adapter.setPacket(packet);

                    listView.setAdapter(adapter);

                    if (nextPage) {
                        InfoSerialsListView.incrementPageIndex(listView);
                        Log.d("nextPage", "nextPage:" + InfoSerialsListView.getPageIndex(listView));
                        // The last kept row's position string is stored in the pager under the new
                        // page index, marking where that page ends.
                        packet.setIndex(packet.getRowCount() - 1);
                        String positionStr = packet.getPositionStr();

                        InfoSerialsListView.getPager(listView).setLine(InfoSerialsListView.getPageIndex(listView), positionStr);
                    } else {
                        InfoSerialsListView.decrementPageIndex(listView);
                        Log.d("nextPage", "nextPage:" + InfoSerialsListView.getPageIndex(listView));
                    }

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError() {
        // A failed request also closes the progress dialog.
        listView.dismissProgressDialog();
    }
}
