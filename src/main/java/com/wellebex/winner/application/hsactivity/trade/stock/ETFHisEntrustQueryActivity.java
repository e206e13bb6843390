/*
 * ETF history entrust query screen built on TradeWithDateActivity. executeQuery reads the start
 * and end dates from the inherited date fields and sends a TradeQuery to messageHandler.
 * onNetworkMessage parses replies with function id 421 or 7752 and shows the rows. Rows open
 * STDetailActivity, whose static queryType is set here to the history type. getMenuItemListener
 * returns null.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;
import android.os.Message;
import android.widget.AdapterView;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.MenuItemData;
import unnamed.TradeRequestSender;

/**
 * ETF历史委托查询界面
 */
public class ETFHisEntrustQueryActivity extends TradeWithDateActivity {
  @Override
  public void initContent(Bundle savedInstanceState) {
    // super.initContent runs first, and the title and detail-target fields are set afterwards.
    super.initContent(savedInstanceState);

    titleStringId = R.string.etf_hisQuery;
    targetActivityClass = STDetailActivity.class;
    STDetailActivity.queryType = STDetailActivity.TYPE_HIS_ENTRUST;
    titleId = R.string.st_hisentrustdetail;
  }

  @Override
  protected void onNetworkMessage(Message msg) {
    INetworkEvent networkEvent = (INetworkEvent) msg.obj;

    // A non-zero return code dismisses loading and shows the server's error text.
    if (networkEvent.getReturnCode() != 0) {

      dismissLoading();
      Toast.makeText(this, networkEvent.getErrorInfo(), Toast.LENGTH_SHORT).show();
      return;
    }

    int fid = networkEvent.getFunctionId();
    byte[] data = networkEvent.getMessageBody();

    // A null body returns without dismissing loading.
    if (data == null) {
      return;
    }

    dismissLoading();

    switch (fid) {
      // Function ids 421 and 7752 are handled.
      case 421:
      case 7752:
        TradeQuery hisEntrustQuery = new TradeQuery(data);

        if (hisEntrustQuery != null && hisEntrustQuery.getAnsDataObj() != null) {

          showResult(hisEntrustQuery);

          int rowCount = hisEntrustQuery.getRowCount();
          // Zero or negative row counts show a message after showResult. The adapter is left as
          // showResult set it.
          if (rowCount <= 0) {
            showMessage("没有委托记录！");
          }
        }
        break;
    }
  }

  @Override
  protected boolean executeQuery() {
    showLoading();
    // The dates are sent exactly as typed, with no format check here.
    String startDate = startDateEdit.getText().toString();
    String endDate = endDateEdit.getText().toString();

    // The function id 7752 passed here is one of the two ids that onNetworkMessage accepts.
    TradeQuery hisEntrustQuery = new TradeQuery(103, 7752);
    hisEntrustQuery.setInfoByParam("start_date", startDate);
    hisEntrustQuery.setInfoByParam("end_date", endDate);
    TradeRequestSender.sendQuery(hisEntrustQuery, messageHandler);

    return true;
  }

  @Override
  public AdapterView.OnItemClickListener getMenuItemListener() {
    // Returns null for the menu-item listener.
    return null;
  }

  @Override
  public List<MenuItemData> getMenuItems() {
    return MenuUtils.getSearchMenus();
  }

  @Override
  protected List<MenuItemData> getContextMenuItems() {
	  return MenuUtils.getPortfolioMenus();
	}
  
}
