/*
 * Handles replies for InfoSerialsActivity's paged news list. For function 20526 it trims the rows
 * to the pager's capacity, shows them through an InfoTitleBinder, and moves the pager's current
 * index forward or back depending on the activity's isNextPageAvailable flag. When moving forward
 * it also stores the last row's position string in the pager. The loading indicator is dismissed
 * on both error and success.
 */
package unnamed;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.info.InfoGetSerialNoPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.info.activity.InfoSerialsActivity;
import com.wellebex.winner.application.hsactivity.info.item.InfoTitleView;

public class InfoSerialsHandler extends NetworkEventHandler2 {

    final InfoSerialsActivity activity;

    public InfoSerialsHandler(InfoSerialsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        this.activity.dismissLoading();
    }

    @Override
    public void onSuccess(Message msg) {
        this.activity.dismissLoading();
        INetworkEvent event = (INetworkEvent)msg.obj;
        switch(event.getFunctionId()) {
        case 20526:
            InfoGetSerialNoPacket ansPacket = new InfoGetSerialNoPacket(event.getMessageBody());
            int capacity = InfoSerialsActivity.getPager(this.activity).getCapacity();
            // The local named dismissLoading holds isNextPageAvailable and selects forward (true)
            // or backward (false) paging below.
            boolean dismissLoading = this.activity.isNextPageAvailable();
            // With no rows, forward paging clears the dirty flag and returns; backward paging
            // leaves the pager unchanged.
            if(ansPacket.getRowCount() == 0) {
                this.activity.showMessage("无资讯内容！");
                if(dismissLoading) {
                    InfoSerialsActivity.getPager(this.activity).setDirty(false);
                    return;
                }
            } else {
                // Example: capacity 20 and 21 rows sets dirty to true, while exactly 20 rows sets
                // it to false.
                if(ansPacket.getRowCount() > capacity) {
                    InfoSerialsActivity.getPager(this.activity).setDirty(true);
                } else {
                    InfoSerialsActivity.getPager(this.activity).setDirty(false);
                }

                // keep only the first page of rows
                if(ansPacket.getRowCount() > capacity) {
                    int i = ansPacket.getRowCount() - capacity;

                    for(int binder = 0; binder < i; ++binder) {
                        // Deleting at index capacity each time removes the extra rows from the
                        // end; with 21 rows and capacity 20, one deletion leaves rows 0 to 19.
                        ansPacket.deleteRow(capacity);
                    }
                }

                InfoTitleBinder binder1 = new InfoTitleBinder(activity.getApplicationContext(), InfoTitleView.class);
                binder1.setPacket(ansPacket);
                activity.setAdapter(binder1);

                int currentIndex = InfoSerialsActivity.getPager(this.activity).getCurrentIndex();
                if(dismissLoading) {
                    InfoSerialsActivity.getPager(this.activity).setCurrentIndex(currentIndex + 1);
                    ansPacket.setIndex(ansPacket.getRowCount() - 1);
                    String line = ansPacket.getPositionStr();
                    InfoSerialsActivity.getPager(this.activity).setLine(InfoSerialsActivity.getPager(this.activity).getCurrentIndex() + 1, line);
                } else {
                    InfoSerialsActivity.getPager(this.activity).setCurrentIndex(currentIndex - 1);
                }
            }
        }
    }
}
