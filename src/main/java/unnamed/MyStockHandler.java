/*
 * Processes network replies for the watch-list screen on the handler's thread; MyStockNetListener
 * feeds them in. A failed reply dismisses the loading indicator and shows its error text.
 * Otherwise the function id picks the work: 1039 and 101 refresh the names and prices of the shown
 * QuoteItem list, 226 reports an upload result and 227 stores a downloaded stock list. Failure
 * texts for 226 and 227 go into the activity's promptTitle before dialog 3 is shown.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.macs.MacsDownloadMyStockPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.quote.mystock.MyStockActivity;

import java.util.List;

public class MyStockHandler extends Handler {

    final MyStockActivity activity;
    
    public MyStockHandler(MyStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.obj != null) {
            if (msg.obj instanceof INetworkEvent) {
                INetworkEvent ke = (INetworkEvent) msg.obj;
                // Any non-zero return code stops here, skipping the switch and the final
                // dismissLoading.
                if (ke.getReturnCode() != 0) {
                    activity.dismissLoading();
                    Toast.makeText(activity, ke.getErrorInfo(), Toast.LENGTH_SHORT).show();
                    return;
                }
                switch (ke.getFunctionId()) {

                case 1039:
                    activity.dismissLoading();
                    QuoteFieldsPacket packet = new QuoteFieldsPacket(ke.getMessageBody());
                    List<QuoteItem> items = MyStockActivity.getStockItems(activity);
                    // Items the packet does not describe keep their old name and prices.
                    for (QuoteItem elem : items) {
                        if (packet.setAnsCodeInfo(elem.getCodeInfo())) {
                            elem.setName(packet.getStockName());
                            elem.setReferencePrice(packet.getPreClosePrice());
                            elem.setPrice(packet.getNewPrice());
                            elem.setChangePercentText(null);
                        }
                    }
                    activity.updateAdapterItems(MyStockActivity.getStockItems(activity));
                    break;
                case 101:
                    QuoteRtdAutoPacket tempPacket = new QuoteRtdAutoPacket(ke.getMessageBody());
                    List<QuoteItem> list = MyStockActivity.getStockItems(activity);
                    // Function 101 brings only a new price, so name and reference price stay as
                    // the last 1039 reply set them.
                    for (QuoteItem elem : list) {
                        if (tempPacket.setAnsCodeInfo(elem.getCodeInfo())) {
                            elem.setPrice(tempPacket.getNewPrice());
                            elem.setChangePercentText(null);
                        }
                    }
                    activity.updateAdapterItems(MyStockActivity.getStockItems(activity));
                    break;
                case 226:
                    // Only the reply whose event id equals the value saved from uploadMyStocks, or
                    // an event id of 0, is reported; other upload replies are ignored.
                    if (MyStockActivity.getSelectedIndex(activity) == ke.getEventId() || ke.getEventId() == 0) {
                        activity.dismissLoading();
                        if (ke.getErrorNo().equals("0")) {
                            activity.showMessage("上传成功！");
                        } else {
                            activity.promptTitle = "上传失败." + ke.getErrorInfo();
                            activity.showDialog(3);
                        }
                    }
                    break;
                case 227:
                    activity.dismissLoading();
                    // An error number of "0" means the download succeeded.
                    if (ke.getErrorNo().equals("0")) {
                        MacsDownloadMyStockPacket pack = new MacsDownloadMyStockPacket(ke.getMessageBody());
                        pack.beforeFirst();
                        String codeString = "";
                        // Rows are joined as exchangeType-code with commas: rows (1, 600000) and
                        // (2, 000001) give "1-600000,2-000001" once the trailing comma is cut. No
                        // rows give an empty string, which is saved as is.
                        while (pack.nextRow()) {
                            codeString += pack.getExchangeType() + "-" + pack.getCode() + ",";
                        }
                        if (codeString.length() > 0 && codeString.endsWith(",")) {
                            codeString = codeString.substring(0, codeString.length() - 1);
                        }
                        activity.getWinnerApp().getDataManager().saveMyStockCodes(codeString);
                        activity.showMessage("下载自选完成!");
                        activity.checkListView();
                    } else {
                        activity.promptTitle = "下载自选失败。" + ke.getErrorInfo();
                        activity.showDialog(3);
                    }
                    break;
                }
            }
            // Runs for every non-null message object, so loading is also dismissed after branches
            // that did not do it themselves, such as 101.
            activity.dismissLoading();
        }
    }
}
