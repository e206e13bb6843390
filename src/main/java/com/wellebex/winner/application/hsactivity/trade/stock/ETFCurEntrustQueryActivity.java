/*
 * ETF same-day entrust query screen built on TradeListActivity. submitQuery shows loading and
 * sends the request to messageHandler. onNetworkMessage turns the reply into rows. initContent
 * points row clicks at STDetailActivity and sets its static queryType, which is shared with any
 * other screen that sets it. onResume sends the query again when the session restart flag call
 * returns true.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;
import android.os.Message;
import android.widget.ListAdapter;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.MenuItemData;
import unnamed.UserSession;
import unnamed.TradeRequestSender;

/**
 * ETF当日委托查询界面
 */
public class ETFCurEntrustQueryActivity extends TradeListActivity {
  @Override
  protected boolean submitQuery() {
    // Loading stays visible until onNetworkMessage dismisses it.
    showLoading();
    TradeRequestSender.queryTodayEntrust(messageHandler);

    return true;
  }

  @Override
  public void initContent(Bundle savedInstanceState) {
    // The layout is set before super.initContent, which works on the views in it.
    setContentView(R.layout.trade_stocklist_activity);
    super.initContent(savedInstanceState);
    targetActivityClass = STDetailActivity.class;
    // queryType is static, so this setting holds for every later STDetailActivity until another
    // screen changes it.
    STDetailActivity.queryType = STDetailActivity.TYPE_TODAY_ENTRUST;
    titleStringId = R.string.etf_curQuery;
    titleId = R.string.st_entrustdetail;
  }

  @Override
  protected void onNetworkMessage(Message msg) {
    INetworkEvent networkEvent = (INetworkEvent) msg.obj;

    // A non-zero return code is an error. Loading is dismissed and the server's error text is
    // shown briefly.
    if (networkEvent.getReturnCode() != 0) {

      dismissLoading();
      Toast.makeText(this, networkEvent.getErrorInfo(), Toast.LENGTH_SHORT).show();
      return;
    }

    int fid = networkEvent.getFunctionId();
    byte[] data = networkEvent.getMessageBody();

    // A null body returns before dismissLoading, so loading stays shown for that message.
    if (data == null) {
      return;
    }

    dismissLoading();

    switch (fid) {
      // Function ids 401 and 7723 are handled. Other ids are ignored after loading is dismissed.
      case 401:
      case 7723:
        TradeQuery tradeQuery = new TradeQuery(data);

        if (tradeQuery != null && tradeQuery.getAnsDataObj() != null) {

          showResult(tradeQuery);

          // showResult has already run. With zero rows the user is told there are no entrusts
          // today and the list adapter is cleared.
          if (tradeQuery.getRowCount() == 0) {
            showMessage("今天没有委托记录！");
            setListAdapter((ListAdapter) null);
          }
        }
        break;
    }
  }

  @Override
  public List<MenuItemData> getMenuItems() {
    return MenuUtils.getSearchMenus();
  }

  @Override
  protected List<MenuItemData> getContextMenuItems() {
	  return MenuUtils.getUnmarkedMenus();
	}
  
  @Override
  protected void onResume() {
    super.onResume();

    // Re-runs the query only when this call reports true.
    if (UserSession.consumeRestartFlag()) {
      submitQuery();
    }
  }
}
