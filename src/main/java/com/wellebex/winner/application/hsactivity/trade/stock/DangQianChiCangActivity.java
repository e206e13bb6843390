/*
 * Current-positions list screen. initContent sets the layout, configures the list view and context
 * menu, and sends a position query. It then attaches the scroll, key and touch listeners, because
 * isScrollListenerEnabled returns true. The query carries the start index positionIndex and the
 * row count requestNum, and its response goes to responseHandler. columnTitles and columnKeys are
 * parallel arrays: title i labels result field i.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.hazq.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.PositionActivityClickListener;
import unnamed.PositionActivityHandler;
import unnamed.PositionEmptyHandler;
import unnamed.PositionScrollListener;
import unnamed.MenuItemData;
import unnamed.TradeRequestSender;

public class DangQianChiCangActivity extends TradeAbstractListActivity {
  /**
   * Display titles, one for each entry of columnKeys at the same index. Both arrays have ten
   * entries.
   */
  protected static final String[] columnTitles = new String[] { "股票代码", "股票简称",
      "数量", "成本价格", "产生佣金", "股票现价", "浮动盈亏", "浮动盈亏比例", "个股市值",
      "个股持仓比例" };
  /**
   * Result field names that match columnTitles by position.
   */
  protected static final String[] columnKeys = new String[] {
      "vc_stock_code", "vc_stock_name",
      "en_current_amount", "en_cost_price", "en_fare0",
      "en_current_price", "en_pl",
      "en_pl_ratio", "en_value",
      "en_position_ratio" };

  private CodeInfo[] codeInfos;

  /**
   * Built with this activity and kept separate from responseHandler, which receives the position
   * query's reply.
   */
  protected Handler queryHandler = new PositionActivityHandler(this);

  private View.OnClickListener clickListener = new PositionActivityClickListener(this);

  /**
   * 请求指针的开始的位置
   * */
  private short positionIndex = 0;

  /**
   * 持仓查询的请求数量
   * */
  private short requestNum = super.pageSize;

  /**
   * Defaults to true.
   */
  private boolean autoRefresh = true;

  /**
   * Starts at 0.
   */
  private int pageOffset = 0;

  /**
   * Receives the reply to requestPosition.
   */
  protected Handler responseHandler = new PositionEmptyHandler(
      this);

  /**
   * This field hides the parent's pageSize, so the requestNum initialiser, which reads
   * super.pageSize, uses the parent's value and not this 1.
   */
  private short pageSize = 1;

  private void handleRange(int start, int end) {

  }

  public static void invokeHandleRange(DangQianChiCangActivity activity, int start, int end) {
    activity.handleRange(start, end);
  }

  @Override
  protected AbsListView.OnScrollListener getScrollListener() {
    // Created once on first use and then reused, so repeated calls return the same listener.
    if (scrollListener == null) {
      scrollListener = new PositionScrollListener(this);
    }
    return scrollListener;
  }

  /**
   * Because this returns true, initContent always attaches the scroll, key and touch listeners.
   */
  @Override
  protected boolean isScrollListenerEnabled() {
    return true;
  }

  /**
   * 请求持仓
   */
  protected void requestPosition() {

    // The loading indicator is shown before the request is sent.
    showLoading();

    Map<String, String> dataMap = new HashMap<String, String>();
    // Both values are sent as strings. On the first call these are "0" and the parent's page size.
    dataMap.put("vc_position_str", String.valueOf(positionIndex));
    dataMap.put("l_request_num", String.valueOf(requestNum));

    TradeRequestSender.queryStockPosition(dataMap, responseHandler);

  }

  public void refreshCodeInfo() {
    if (codeInfos != null && codeInfos.length > 0) {
    }
  }

  @Override
  public void initContent(Bundle savedInstanceState) {

    setContentView(R.layout.trade_stock_danqianchicang_activity);
    // The list view comes from the layout just set, so these calls must follow setContentView.
    getTradeListView().setOnCreateContextMenuListener(this);
    getTradeListView().setEmptyView(findViewById(R.id.empty));
    getTradeListView().setTextFilterEnabled(false);
    getTradeListView().requestFocus();
    getTradeListView().requestFocusFromTouch();
    setContextMenu(clickListener);

    // The first page is requested before the scroll listeners are attached.
    requestPosition();

    if (this.isScrollListenerEnabled()) {
      getTradeListView().setOnScrollListener(this.getScrollListener());
      getTradeListView().setOnKeyListener(createKeyListener());
      getTradeListView().setOnTouchListener(createTouchListener());
    }

  }

  @Override
  protected void onListItemClick(ListView l, View v, int position, long id) {
    super.onListItemClick(l, v, position, id);
  }

  @Override
  public CharSequence getTitleName() {
    return getResources().getString(R.string.st_dangqianchicang);
  }

  @Override
  protected List<MenuItemData> getContextMenuItems() {
    return MenuUtils.getCachedMenus();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs after the parent's resume handling on each return to the screen.
    refreshCodeInfo();
  }

}
