/*
 * Detail screen for one record. The record is a TradeQuery taken from QuoteNavigator's packet
 * cache, not from the intent, and its rows become this screen's list. The intent supplies the
 * title resource and a withdrawable flag. The confirm and cancel dialog buttons both get a
 * FundCancelDialogListener. The static accessors let that listener and the click listener reach
 * the record and FundCancelHandler.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.FundCancelDialogListener;
import unnamed.FundCancelHandler;
import unnamed.FundItemClickListener;
import unnamed.MenuItemData;
import unnamed.QuoteNavigator;
import unnamed.ViewBuilder;

public class FundItemActivity extends TradeAbstractListActivity
{
    private TradeQuery query = null;
    private View.OnClickListener itemClickListener = new FundItemClickListener(this);
    private int titleResId;
    private boolean withdrawable;
    private Handler handler = new FundCancelHandler(this);
    
    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.winner_detail_activity);
        Intent intent = getIntent();
        // The flag defaults to false when the intent does not carry it.
        withdrawable = intent.getBooleanExtra("withdrawable", false);
        // The record is read from cache key -1, so whatever opens this screen must store it there
        // first.
        query = (TradeQuery) QuoteNavigator.getCachedPacket(-1);
        // If the intent carries no "tid", the title falls back to the app name.
        this.titleResId = intent.getIntExtra("tid", R.string.app_name);
        setListAdapter(ViewBuilder.createTradeDetailRows(getApplicationContext(), query));
        setContextMenu(itemClickListener);
    }

    @Override
    public CharSequence getTitleName() {
        return getResources().getString(titleResId);
    }
    
    @Override
    public List<MenuItemData> getMenuItems() {
        // This screen supplies no option menu items and no context menu items.
        return null;
    }

    @Override
    protected List<MenuItemData> getContextMenuItems() {
        return null;
    }
    
    @Override
    public DialogInterface.OnClickListener getConfirmListener() {
        return new FundCancelDialogListener(this);
    }

    @Override
    public DialogInterface.OnClickListener getCancelListener() {
        // The cancel button reuses the confirm listener, so both dialog buttons are handled by the
        // same new FundCancelDialogListener.
        return getConfirmListener();
    }

    public static TradeQuery getQuery(FundItemActivity activity) {
        return activity.query;
    }
    
    public static Handler getHandler(FundItemActivity activity) {
        return activity.handler;
    }
    
}
