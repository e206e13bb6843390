/*
 * Futures trading main menu: fills a vertical container with menu entries built by ViewBuilder,
 * all sharing menuClickListener, and starts a futures account query whose reply goes to
 * menuHandler. The public static tradeType picks the mode: 2 shows four bank-transfer entries with
 * the title 银期转账, and any other value shows eight trading and query entries with the title 期货交易.
 * tradeType also selects the context menu items. Because the static is shared, onPause saves this
 * screen's value and onResume restores it, then rebuilds the menu for that mode. Listener classes
 * reach the container and listeners through the static accessors.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.FuturesAccountHandler;
import unnamed.FuturesTradeItemListener;
import unnamed.FuturesTradeMenuListener;
import unnamed.LogoutConfirmListener;
import unnamed.MenuHost;
import unnamed.MenuItemData;
import unnamed.NoOpDialogListener;
import unnamed.TradeRequestHelper;
import unnamed.ViewBuilder;

/**
 * 期货交易主菜单页
 */
public class FuturesTradeActivity extends TradeAbstractActivity implements MenuHost {
    /**
     * Shared by every instance and written by initContent from the Intent; getTitleName,
     * getContextMenuItems and onResume all read it.
     */
    public static int tradeType = 1;
    /**
     * The tradeType this screen shows: another screen may change the static while this one is
     * paused, so onResume puts it back.
     */
    private int shownTradeType;
    private LinearLayout menuContainer = null;
    private View.OnClickListener firstClickListener = new FuturesTradeMenuListener(this);
    private View.OnClickListener menuClickListener = new FuturesTradeItemListener(this);
    /**
     * Receives the reply to the futures account query started in initContent.
     */
    private Handler menuHandler = new FuturesAccountHandler(this);

    /**
     * Static accessors used by the listener classes to reach the private container and listeners.
     */
    public static LinearLayout getMenuContainer(FuturesTradeActivity activity) {
        return activity.menuContainer;
    }

    public static LinearLayout setMenuContainer(FuturesTradeActivity activity, LinearLayout container) {
        activity.menuContainer = container;
        return container;
    }

    public static View.OnClickListener getMenuClickListener(FuturesTradeActivity activity) {
        return activity.menuClickListener;
    }

    public static View.OnClickListener getFirstClickListener(FuturesTradeActivity activity) {
        return activity.firstClickListener;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.trade_futures_main_activity);
        TradeRequestHelper.queryFuturesAccount(menuHandler);
        tradeType = getIntent().getIntExtra("TradeType", 1);
        shownTradeType = tradeType;

        menuContainer = (LinearLayout) findViewById(R.id.linear_layout_container_1);
        // 加入菜单项的对应视图
        menuContainer.addView(ViewBuilder.createMenuItem(R.drawable.futures_entrust,
                R.string.ftt_putongweituo, this, menuClickListener));
        menuContainer.addView(ViewBuilder.createMenuItem(R.drawable.futures_withdraw,
                R.string.ftt_chacheweituo, this, menuClickListener));
        menuContainer.addView(ViewBuilder.createMenuItem(R.drawable.futrues_today_entrust,
                R.string.ftt_dangriweituo, this, menuClickListener));
        menuContainer.addView(ViewBuilder.createMenuItem(R.drawable.futures_today_deal,
                R.string.ftt_dangrichengjiao, this, menuClickListener));
        menuContainer.addView(ViewBuilder.createMenuItem(R.drawable.futures_search,
                R.string.ftt_chaxunzijin, this, menuClickListener));
        menuContainer.addView(ViewBuilder.createMenuItem(R.drawable.futures_search,
                R.string.ftt_chaxunchicang, this, menuClickListener));
        menuContainer.addView(ViewBuilder.createMenuItem(R.drawable.futures_his_entrust,
                R.string.ftt_lishiweituo, this, menuClickListener));
        menuContainer.addView(ViewBuilder.createMenuItem(R.drawable.futures_his_deal,
                R.string.ftt_lishichengjiao, this, menuClickListener));

        setContextMenu(firstClickListener);
    }

    @Override
    public CharSequence getTitleName() {
        String title = "期货交易";
        // Only 1 and 2 have titles of their own; any other value keeps the default 期货交易.
        switch (tradeType) {
        case 1:
            title = "期货交易";
            break;
        case 2:
            title = "银期转账";
            break;
        default:
            break;
        }
        return title;
    }

    // 获取菜单项
    @Override
    public List<MenuItemData> getMenuItems() {
        return MenuUtils.getBannerMenus(getApplicationContext());
    }

    @Override
    protected List<MenuItemData> getContextMenuItems() {
        return MenuUtils.getLevelMenus(tradeType);
    }

    @Override
    protected void onPause() {
        // Saves the mode this screen shows before it is hidden, since another screen can overwrite
        // the static while this one is paused.
        shownTradeType = tradeType;
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Restored before super.onResume, so everything from here on reads this screen's own mode.
        tradeType = shownTradeType;
        super.onResume();
        // Cleared first so that each resume rebuilds the list from scratch instead of appending
        // duplicates.
        menuContainer.removeAllViews();
        if (tradeType == 2) {
            // 加入菜单项的对应视图
            menuContainer.addView(ViewBuilder.createMenuItem(R.drawable.bank_dealer,
                    R.string.fft_banktofutures, this, menuClickListener));
            menuContainer.addView(ViewBuilder.createMenuItem(R.drawable.dealer_bank,
                    R.string.fft_futurestobank, this, menuClickListener));
            menuContainer.addView(ViewBuilder.createMenuItem(R.drawable.bank_today_flow,
                    R.string.fft_turnflow, this, menuClickListener));
            menuContainer.addView(ViewBuilder.createMenuItem(R.drawable.bank_money,
                    R.string.fft_bankbalance, this, menuClickListener));
        } else {

            menuContainer = (LinearLayout) findViewById(R.id.linear_layout_container_1);
            // 加入菜单项的对应视图
            menuContainer.addView(ViewBuilder.createMenuItem(R.drawable.futures_entrust,
                    R.string.ftt_putongweituo, this, menuClickListener));
            menuContainer.addView(ViewBuilder.createMenuItem(R.drawable.futures_withdraw,
                    R.string.ftt_chacheweituo, this, menuClickListener));
            menuContainer.addView(ViewBuilder.createMenuItem(R.drawable.futrues_today_entrust,
                    R.string.ftt_dangriweituo, this, menuClickListener));
            menuContainer.addView(ViewBuilder.createMenuItem(R.drawable.futures_today_deal,
                    R.string.ftt_dangrichengjiao, this, menuClickListener));
            menuContainer.addView(ViewBuilder.createMenuItem(R.drawable.futures_search,
                    R.string.ftt_chaxunzijin, this, menuClickListener));
            menuContainer.addView(ViewBuilder.createMenuItem(R.drawable.futures_search,
                    R.string.ftt_chaxunchicang, this, menuClickListener));
            menuContainer.addView(ViewBuilder.createMenuItem(R.drawable.futures_his_entrust,
                    R.string.ftt_lishiweituo, this, menuClickListener));
            menuContainer.addView(ViewBuilder.createMenuItem(R.drawable.futures_his_deal,
                    R.string.ftt_lishichengjiao, this, menuClickListener));
        }
        setContextMenu(firstClickListener);
    }

    /**
     * MenuHost callbacks: no item listener, a LogoutConfirmListener for the confirm button and a
     * NoOpDialogListener for cancel.
     */
    @Override
    public AdapterView.OnItemClickListener getMenuItemListener() {
        return null;
    }

    @Override
    public DialogInterface.OnClickListener getConfirmListener() {
        return new LogoutConfirmListener(this);
    }

    @Override
    public DialogInterface.OnClickListener getCancelListener() {
        return new NoOpDialogListener(this);
    }
}
