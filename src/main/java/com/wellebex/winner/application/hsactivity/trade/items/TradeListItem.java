/*
 * Full-size vertical menu list inside a ScrollView. Both constructors make the ScrollView this
 * view's only child. On its first call, addItem creates a vertical content layout inside the
 * ScrollView. Each call then adds a menu item view only when the application's config manager
 * reports the entry as enabled, labelled with the configured item name.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.wellebex.winner.application.base.WinnerApplication;

import unnamed.MenuConfigParser;
import unnamed.ViewBuilder;

/**
 * 交易界面的列表模式显示页面
 * */
public class TradeListItem extends LinearLayout {

  LinearLayout contentLayout;
  /**
   * A ScrollView takes a single direct child, so items go into contentLayout instead of here.
   */
  ScrollView scrollView;

  public TradeListItem(Context context) {
    super(context);
    // Both constructors repeat this same setup, so a change to one belongs in the other too.
    setLayoutParams(new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.FILL_PARENT,
        LinearLayout.LayoutParams.FILL_PARENT));

    scrollView = new ScrollView(context);
    scrollView.setLayoutParams(new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.FILL_PARENT,
        LinearLayout.LayoutParams.FILL_PARENT));
    scrollView.setVerticalScrollBarEnabled(true);
    scrollView.setVerticalFadingEdgeEnabled(false);

    addView(scrollView);
  }

  public TradeListItem(Context context, AttributeSet attrs) {
    super(context, attrs);

    setLayoutParams(new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.FILL_PARENT,
        LinearLayout.LayoutParams.FILL_PARENT));

    scrollView = new ScrollView(context);
    scrollView.setLayoutParams(new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.FILL_PARENT,
        LinearLayout.LayoutParams.FILL_PARENT));
    scrollView.setVerticalScrollBarEnabled(true);
    scrollView.setVerticalFadingEdgeEnabled(false);

    addView(scrollView);
  }

  public void addItem(int id, String menuText, Context context,
                      View.OnClickListener l) {
    // The first call creates the container, so with no addItem calls the ScrollView stays empty.
    if (contentLayout == null) {
      contentLayout = new LinearLayout(context);
      contentLayout.setOrientation(LinearLayout.VERTICAL);
      this.setLayoutParams(new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.FILL_PARENT,
          LinearLayout.LayoutParams.FILL_PARENT));
      // Added only once, which matches the ScrollView's single-child rule.
      scrollView.addView(contentLayout);
    }
    MenuConfigParser config = WinnerApplication.getInstance()
        .getConfigManager();
    // Disabled entries are skipped without notice, and their id and listener go unused.
    if (config.isEnabled(menuText)) {
      View item = ViewBuilder.createTaggedMenuItem(menuText, id,
          config.getItemName(menuText), context, l);
      contentLayout.addView(item);
    }
  }
}
