/*
 * Shows futures fund details. initView sends a money-type query whose reply goes to a
 * FuturesZiJinHandler bound to this activity. showQueryResult is a static entry point into the
 * private displayQueryResult for code outside the class. displayQueryResult either shows a
 * no-funds message or builds detail rows from the packet's first record.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.BankTransferRequest;
import unnamed.FuturesZiJinHandler;
import unnamed.MenuItemData;
import unnamed.ViewBuilder;

/** 期货资金 */
public class FuturesZiJinActivity extends TradeAbstractListActivity {
  /**
   * Created during field initialisation, so it already exists when initView calls requestData.
   */
  Handler handler = new FuturesZiJinHandler(this);

  private void requestData() {
    showLoading();
    BankTransferRequest.queryMoneyTypeDetail(handler);
  }

  private void displayQueryResult(TradeQuery packet) {
    if (packet.getRowCount() == 0) {
      showMessage("你没有资金信息！");
    } else {
      // Moves the packet to its first record before the detail rows are built from it.
      packet.setIndex(0);
      setListAdapter(ViewBuilder.createTradeDetailRows(
          getApplicationContext(), packet));
    }
  }

  /**
   * Static, so code that holds only an activity reference can pass a reply into the private
   * display method.
   */
  public static void showQueryResult(FuturesZiJinActivity listActivity, TradeQuery packet) {
    listActivity.displayQueryResult(packet);
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    setContentView(R.layout.winner_detail_activity);
    setContextMenu((View.OnClickListener) null);
    // The query is sent only here, once per initView; nothing else in this class sends it again.
    requestData();
  }

  @Override
  public CharSequence getActivityTitle() {
    return getResources().getString(R.string.ftt_chaxunzijin);
  }

  @Override
  public List<MenuItemData> getMenuItems() {
    return MenuUtils.getCategoryMenus(1);
  }

  @Override
  protected List<MenuItemData> getContextMenuItems() {
    return MenuUtils.getBondMenus();
  }
}
