/*
 * Shows F10 information for one security passed in the intent under "stock_key". initContent picks
 * a site code from the security's kind and market when no site is set yet, runs the superclass
 * setup, then binds the text and scroll views and applies the preferred text size. requestPage
 * sets the site again from the same rules, turns away indexes and market 0x4000 with a toast, and
 * asks TradeRequestHelper for pageSize + 1 rows starting at pageSize * page. onNetworkEvent sends
 * each reply to a handler by its function id. Content replies reach showInfoContent, which shows a
 * title list for two or more rows or the text of a single row, and clicking a title row swaps the
 * list for that row's summary.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.info.InfoGetSerialNoPacket;
import com.wellebex.armo.sdk.common.busi.info.InfoServiceNoContentPacket;
import com.wellebex.armo.sdk.common.busi.info.InfoServiceNoQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.info.item.InfoTitleView;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.InfoTitleBinder;
import unnamed.MenuItemData;
import unnamed.QuoteItem;
import unnamed.TradeRequestHelper;

/**
 * <p/>
 * F10资讯
 *
 */
public class NewF10Activity extends InfoServiceMainActivity {

    /**
     * Null when the intent has no "stock_key" extra; then the title falls back to plain "F10", the
     * context menus use type 4352 and requestPage does nothing.
     */
    private QuoteItem stock;

    @Override
    public void loadPage() {
    }

    private TextView contentView;

    private ScrollView scrollView;

    /**
     * 获取StockInfo内容
     */
    public QuoteItem getStock() {
        return stock;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        stock = (QuoteItem) this.getIntent().getSerializableExtra("stock_key");
        // Fills site only when it is null or empty, so a site already set is kept here;
        // requestPage later overwrites it in every case.
        if (stock != null && (site == null || 0 >= site.length())) {
            CodeInfo codeInfo = stock.getCodeInfo();
            // Kind is checked before market, so kind 10 gives FC and kind 4 gives FB even when the
            // market is 4096. Only other kinds in market 4096 get FA, and everything else gets FD.
            // Example: kind 4 in market 4096 gives FB, kind 1 in market 4096 gives FA.
            if (codeInfo.getKind() == 10) {
                site = "FC";
            } else if (codeInfo.getKind() == 4) {
                site = "FB";
            } else if (codeInfo.getMarket() == 4096) {
                site = "FA";
            } else {
                site = "FD";
            }
        }
        super.initContent(savedInstanceState);

        // Looked up only after super.initContent returns; applyTextSize needs contentView to be
        // set already.
        contentView = (TextView) findViewById(R.id.contentid);
        scrollView = (ScrollView) findViewById(R.id.infoScroll);
        applyTextSize();
    }


    /**
     * Reads the size preference as a string, defaulting to "18". Text that is not a number leaves
     * size at 18, so "22" gives 22 and "abc" gives 18. The number goes to TextView.setTextSize,
     * whose default unit is scaled pixels.
     */
    private void applyTextSize() {
        String ts = PreferenceManager.getDefaultSharedPreferences(this).getString(
                "pref_content_text_size_key", "18");
        int size = 18;
        try {
            size = Integer.valueOf(ts);
        } catch (NumberFormatException e) {
        }

        // The guard skips sizing when the layout has no contentid view.
        if (contentView != null) {
            contentView.setTextSize(size);
        }
    }

    /**
     * 展示资讯栏目的一级节点列表页面。
     */
    private void showInfoContent(InfoServiceNoContentPacket pack) {
        // A null packet is ignored, and the current list or text stays on screen.
        if (pack != null) {
            if (pack.getRowCount() == 0) {
                showMessage("没有该栏目内容！");
            } else if (pack.getRowCount() >= 2) {
                InfoTitleBinder adapter = new InfoTitleBinder(this.getApplicationContext(),
                        InfoTitleView.class);
                adapter.setPacket(pack);
                setAdapter(adapter);

                getListView().setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.GONE);
            } else {
                // Exactly one row: the cursor is reset and moved onto that row so getInfoByParam
                // reads its vc_sub_content. The list is then hidden in favour of the text.
                pack.beforeFirst();
                pack.nextRow();
                getListView().setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                String content = pack.getInfoByParam("vc_sub_content");
                contentView.setText(content);
            }
        }
    }

    @Override
    protected void requestPage(Handler handler, String serviceNo, int page) {
        // Does nothing without a stock and its code info; serviceNo is recorded only when these
        // are present.
        if (stock != null && stock.getCodeInfo() != null) {
            this.serviceNo = serviceNo;
            CodeInfo codeInfo = stock.getCodeInfo();
            // Kind 0 is refused before the market check, so an index never gets a site or a
            // request.
            if (codeInfo.getKind() == 0) {
                Toast.makeText(this, "指数没有F10资讯", Toast.LENGTH_LONG).show();
            } else if (codeInfo.getMarket() == 0x4000) {
                Toast.makeText(this, "期货没有F10资讯！", Toast.LENGTH_LONG).show();
            } else {
                // Same site mapping as initContent, applied here even when a site is already set.
                if (codeInfo.getKind() == 10) {
                    site = "FC";
                } else if (codeInfo.getKind() == 4) {
                    site = "FB";
                } else if (codeInfo.getMarket() == 4096) {
                    site = "FA";
                } else {
                    site = "FD";
                }
                showLoading();
                // Worked example: pageSize 20 and page 2 give start 40 and count 21, one row more
                // than the page size.
                int start = pageSize * page;
                int count = pageSize + 1;
                // The start offset is sent as a string, together with the security's code.
                TradeRequestHelper.queryServiceNoContent(handler, serviceNo, String.valueOf(start),
                        count, stock.getCode());
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only title rows show their summary in place; any other row is handled by the superclass.
        if (null != view && view instanceof InfoTitleView) {
            getListView().setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            String content = ((InfoTitleView) view).getSummary();
            contentView.setText(content);
        } else {
            super.onItemClick(parent, view, position, id);
        }
    }

    @Override
    public CharSequence getTitleName() {
        // For example, a stock named "ABC" gives "F10-ABC".
        return stock != null ? "F10" + "-" + stock.getName() : "F10";
    }


    @Override
    public void onNetworkEvent(INetworkEvent event) {
        // Replies with any other function id are ignored.
        switch (event.getFunctionId()) {
            case InfoServiceNoContentPacket.FUNCTION_ID:
                InfoServiceNoContentPacket pack = new InfoServiceNoContentPacket(
                        event.getMessageBody());
                showInfoContent(pack);
                break;
            // Serial-number and service-number replies go to inherited handlers.
            case InfoGetSerialNoPacket.FUNCTION_ID:
                InfoGetSerialNoPacket packet = new InfoGetSerialNoPacket(event.getMessageBody());
                showSerialPacket(packet);
                break;
            case InfoServiceNoQuery.FUNCTION_ID:
                InfoServiceNoQuery serviceQuery = new InfoServiceNoQuery(event.getMessageBody());
                showServiceQuery(serviceQuery);
                break;
        }
    }

    @Override
    public List<MenuItemData> getMenuItems() {
        return MenuUtils.getMatrixMenus();
    }

    @Override
    protected List<MenuItemData> getContextMenuItems() {
        // 4352 is used when there is no stock; otherwise the stock's code type is narrowed to int.
        int menuType = 4352;
        if (null != stock) {
            menuType = (int) stock.getCodeType();
        }
        return MenuUtils.getGroupMenus(menuType);
    }

    @Override
    public void refresh() {
    }
}
