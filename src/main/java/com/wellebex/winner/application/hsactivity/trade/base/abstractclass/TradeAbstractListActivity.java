package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.os.Bundle;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractListActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.MenuItemData;
import unnamed.MenuRegistry;

/**
 * Base of the trade list screens: the list handling of AbstractListActivity, with the screen set
 * up in initView.
 */
public abstract class TradeAbstractListActivity extends AbstractListActivity {

    /** Rows of one page of a paged trade query. */
    protected static final int MAX_ROW_COUNT = 20;

    @Override
    public void initContent(Bundle savedInstanceState) {
        initView(savedInstanceState);
    }

    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public CharSequence getTitleName() {
        return getActivityTitle();
    }

    public CharSequence getActivityTitle() {
        return super.getTitleName();
    }

    /** The bar: buy, sell and quick cancel, then the screen's own items. */
    @Override
    protected List<MenuItemData> getContextMenuItems() {
        List<MenuItemData> items = new ArrayList<MenuItemData>(
                Arrays.asList(MenuRegistry.buyItem, MenuRegistry.sellItem, MenuRegistry.quickOrderItem));
        if (getExtraMenuItems() != null) {
            items.addAll(getExtraMenuItems());
        }
        return items;
    }

    protected List<MenuItemData> getExtraMenuItems() {
        return null;
    }

    public ListView getTradeListView() {
        return getListView();
    }

    public ListView getDataListView() {
        return getListView();
    }

    public void setListAdapter(ListAdapter adapter) {
        setAdapter(adapter);
    }

    public void showProgress() {
        showLoading();
    }

    public void dismissProgressDialog() {
        dismissLoading();
    }
}
