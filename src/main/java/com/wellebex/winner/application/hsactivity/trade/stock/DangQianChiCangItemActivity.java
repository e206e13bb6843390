/*
 * Position detail list screen. initContent sets the layout, configures the list view and its
 * context-menu click listener, then calls refreshAll. onResume calls refreshAll again, so the
 * refresh runs on creation and on each resume. refreshAll always calls onRefreshData before
 * checkCodeInfos. The column arrays repeat the titles and field keys of the position list, matched
 * by index.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.PositionItemClickListener2;
import unnamed.PositionItemHandler;
import unnamed.MenuItemData;

/**
 * 持仓详细页
 * 
 */
public class DangQianChiCangItemActivity extends TradeAbstractListActivity {

  /**
   * Titles matched by index to columnKeys. There are ten of each.
   */
  protected static final String[] columnTitles = new String[] { "股票代码", "股票简称",
      "数量", "成本价格", "产生佣金", "股票现价", "浮动盈亏", "浮动盈亏比例", "个股市值", "个股持仓比例" };
  protected static final String[] columnKeys = new String[] {
      "vc_stock_code", "vc_stock_name",
      "en_current_amount", "en_cost_price", "en_fare0",
      "en_current_price", "en_pl",
      "en_pl_ratio", "en_value",
      "en_position_ratio" };

  private CodeInfo[] codeInfos;

  /**
   * Built with this activity.
   */
  protected Handler dataHandler = new PositionItemHandler(this);
  private View.OnClickListener clickListener = new PositionItemClickListener2(this);

  @Override
  protected List<MenuItemData> getContextMenuItems() {
    return MenuUtils.getWidgetMenus();
  }

  @Override
  public void initContent(Bundle savedInstanceState) {

    setContentView(R.layout.winner_detail_activity);

    // These calls need the winner_detail_activity layout, so they come after setContentView.
    getTradeListView().setOnCreateContextMenuListener(this);
    getTradeListView().setEmptyView(findViewById(R.id.empty));
    getTradeListView().setTextFilterEnabled(false);
    getTradeListView().requestFocus();
    getTradeListView().requestFocusFromTouch();
    setContextMenu(clickListener);

    // The first refresh happens during creation. onResume triggers later ones.
    refreshAll();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  /**
   * Keeps the order: data refresh first, then the code-info check.
   */
  public void refreshAll() {
    onRefreshData();
    checkCodeInfos();
  }

  public void onRefreshData() {
  }

  public void checkCodeInfos() {
    if (codeInfos != null && codeInfos.length > 0) {
    }
  }

  /**
   * 标题栏文字
   */
  @Override
  public CharSequence getTitleName() {
    // Title from the st_chicangitem string resource.
    return getResources().getString(R.string.st_chicangitem);
  }

  @Override
  protected void onResume() {
    super.onResume();
    refreshAll();
  }

}
