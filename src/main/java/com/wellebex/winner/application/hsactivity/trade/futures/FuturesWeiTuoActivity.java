/*
 * Shows the current day's futures orders. submitQuery sends a query with the activity's message
 * handler, and the reply comes back to onNetworkMessage, which renders replies with function id
 * 1504 through the parent list's showResult. The static needsRefresh flag links initView and
 * onResume: initView sets it, and the next onResume sends one query and clears it. A query
 * therefore runs on first display, and again on any later resume after some code sets the public
 * flag.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.BankTransferRequest;
import unnamed.MenuItemData;

/**
 * 期货当日委托详情。
 */
public class FuturesWeiTuoActivity extends TradeListActivity {
  /**
   * Static, so every instance shares it; true means the next onResume sends one query.
   */
  public static boolean needsRefresh = false;

  @Override
  protected boolean submitQuery() {
    // The loading indicator is dismissed in onNetworkMessage, on both the error path and the
    // success path.
    showLoading();
    BankTransferRequest.queryAssetDetail(messageHandler);
    return true;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    FuturesWeiTuoActivity.this.setContentView(R.layout.trade_stocklist_activity);
    this.titleStringId = R.string.ftt_dangriweituo;
    FuturesWeiTuoActivity.super.initView(savedInstanceState);
    this.setContextMenu((View.OnClickListener) null);
    // Arms the one-shot query that onResume sends; initView itself sends nothing.
    needsRefresh = true;
    titleId = R.string.entrustdetail;
  }

  @Override
  protected void onNetworkMessage(Message msg) {
    INetworkEvent message = (INetworkEvent) msg.obj;
    // A nonzero return code is a failure: the server's error text is shown as a toast and nothing
    // is rendered.
    if (message.getReturnCode() != 0) {
      dismissLoading();
      Toast.makeText(this, message.getErrorInfo(), Toast.LENGTH_SHORT)
          .show();
    } else {
      int funcId = message.getFunctionId();
      byte[] buffer = message.getMessageBody();
      dismissLoading();
      if (buffer != null) {
        // Only function 1504 is handled; replies with any other function id, or with no body, are
        // dropped after the loading indicator is dismissed.
        switch (funcId) {
        case 1504:
          TradeQuery packet = new TradeQuery(buffer);
          if (packet != null && packet.getAnsDataObj() != null) {
            showResult(packet);
            // Rows are rendered first; a row count of 0 or less then also shows a no-records
            // message.
            if (packet.getRowCount() <= 0) {
              showMessage("没有记录!");
            }
          }
          break;
        }
      }
    }
  }

  @Override
  public List<MenuItemData> getMenuItems() {
    return MenuUtils.getCategoryMenus(1);
  }

  @Override
  protected List<MenuItemData> getContextMenuItems() {
    return MenuUtils.getTransferMenus();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The flag is checked and then cleared, so returning to this screen does not query again
    // unless the flag was set again meanwhile.
    if (needsRefresh) {
      submitQuery();
      needsRefresh = false;
    }
  }
}
