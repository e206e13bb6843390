/*
 * Shows a combined quote screen for the one instrument passed in the launching Intent under
 * "stock_key". The screen switches its layout among a futures panel, an index panel and a stock
 * panel with a five-level order book. applyIntent reads the item, sets the isFutures, isIndex and
 * isOptionMarket flags from the code's market and kind, shows only the matching scroll areas and
 * looks up that branch's TextViews. It then builds the tick type list and calls requestData, which
 * hands quoteListener and updateHandler to a combined trend request and a stock info index query.
 * Static setters and wrappers give code outside the class access to the fundamentals fields and
 * the private update methods; updateQuotePanel, updateTopPrices and updateBottomPrices each assume
 * their own branch's views were looked up first.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockInfoIndexPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.base.items.ColligateInfoTitleView;
import com.wellebex.winner.application.hsactivity.quote.base.activity.AbstractStockActivity;
import com.wellebex.winner.application.hsactivity.quote.kline.KlineActivity;
import com.wellebex.winner.application.hsactivity.quote.tick.ChengjiaomingxiActivity;
import com.wellebex.winner.application.hsactivity.quote.trend.FenshiActivity;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColligateInfoListAdapter;
import unnamed.ColligateNetListener;
import unnamed.ColligateItemClickListener;
import unnamed.ColligateFenshiClickListener;
import unnamed.ColligateTradeClickListener;
import unnamed.ColligateMessageHandler;
import unnamed.ColligateMenuClickListener;
import unnamed.ColligateInfoToggleListener;
import unnamed.MenuItemData;
import unnamed.QuoteItem;
import unnamed.BankTransferRequest;
import unnamed.ColorUtil;
import unnamed.AmountFormatter;

/**
 * 综合屏.
 */
public class ColligateActivity extends AbstractStockActivity {

    /**
     * The text views below are looked up by id only in the init method for the branch applyIntent
     * chooses. openPriceView, highestPriceView, lowestPriceView and orderRateView are shared
     * names: initFuturesViews and initQuoteDetailViews bind them to different layout ids, so they
     * point at whichever panel was set up last.
     */
    private TextView netAssetValueView; // 净资产
    private TextView indexVolumeView; // 期货总手
    private TextView indexVolumeRateView; // 期货总持
    private TextView openPriceView; // 开盘
    private TextView lastClosePriceView; // 昨收
    private TextView highestPriceView; // 最高
    private TextView lowestPriceView; // 最低
    private TextView averagePriceView; // 均价
    private TextView turnoverRateView; // 换手
    private TextView peRatioView; // 市盈
    private TextView totalAmountView; // 金额
    private TextView volumeRateView; // 量比
    private TextView weichaView; // 委差
    private TextView orderRateView; // 委比
    /**
     * Bound only in the stock branch through initOutsideInsideViews, and written at the end of
     * updateQuotePanel with unit formatting and zero decimals.
     */
    public TextView outsideView; // 外盘
    public TextView insideView; // 内盘
    private TextView dailyLimitUpView; // 涨停
    private TextView dailyLimitDownView; // 跌停
    private TextView shareCapitalView; // 股本
    private TextView floatShareView; // 流通
    private TextView earningsView; // 收益
    private TextView indexDealPriceView; // 成交价
    private TextView indexZhangDieView; // 涨跌
    private TextView indexZhangFuView; // 涨幅
    private TextView indexZongShouView; // 总手
    private TextView indexJineView; // 金额
    private TextView indexZhouShouView; // 周手
    private TextView indexKaiPanView; // 开盘
    private TextView indexZuiGaoView; // 最高
    private TextView indexZuiDiView; // 最低
    private TextView indexWeiBiView; // 委比
    private TextView indexBuyShoushuView; // 买手数
    private TextView indexSellShoushuView; // 卖手数
    private TextView indexShangzhangView; // 上涨家数
    private TextView indexPingpanView; // 平盘家数
    private TextView indexXiadiejiashuView; // 下跌家数
    private TextView addDayView; // 增仓
    private TextView futuresCurrentView; // 现手
    private TextView futuresWeichaView; // 委差
    private TextView futuresSellPriceView; // 卖价
    private TextView futuresSellTotalView; // 卖量
    private TextView futuresBuyPriceView; // 买价
    private TextView futuresBuyTotalView; // 买量
    private TextView resultsYesterdayView; // 昨结
    /**
     * Looked up for every kind of item, once stockInfo is known, and given that item.
     * updateQuotePanel invalidates it as its last step so the chart redraws after each stock panel
     * refresh.
     */
    private ColligateFenshiView fenshiView; // 画分时图的view
    /**
     * The item read from the Intent; getStockInfoOf returns this same field. Its reference price
     * is the baseline for every color comparison on the screen, and its code drives both requests
     * in requestData.
     */
    private QuoteItem stockInfo;
    /**
     * initContent resets all three flags to false, and applyIntent then sets them from the item. A
     * code can satisfy both isFutures and isIndex, and in that case the futures layout wins
     * because it is tested first.
     */
    private boolean isIndex; // 是否是指数
    private boolean isFutures; // 是否是期货
    private boolean isOptionMarket;
    private LinearLayout mainLayout;
    /**
     * Stored scaled by 1000 and divided back before display in updateQuotePanel; for example, a
     * stored 11000 is shown as 11 in the code's decimal format.
     */
    private float dailyLimitUp; // 涨停
    private float dailyLimitDown; // 跌停
    /**
     * Shown in updateQuotePanel as a whole number first and then passed through
     * AmountFormatter.formatWithUnit with 2 decimals; earnings are shown without the unit step,
     * while netAssetValue gets it.
     */
    private float totalShareCapital; // 股本
    private float earnings; // 收益
    private float netAssetValue; // 净资产

    /**
     * 卖5所在行
     */
    public TableRow sell5Row;

    /**
     * 卖5
     */
    public TextView sell5Price;// 卖价
    /**
     * Each of the ten price and amount cells below starts as "--" from bindClickListeners. Every
     * updateQuotePanel call refills it from the matching level of the packet, so these fields must
     * be bound before the first update.
     */
    public TextView sell5Amount;// 卖量
    /**
     * 卖4
     */
    public TextView sell4Price;
    public TextView sell4Amount;
    /**
     * 卖3
     */
    public TextView sell3Price;
    public TextView sell3Amount;
    /**
     * 卖2
     */
    public TextView sell2Price;
    public TextView sell2Amount;
    /**
     * 卖1
     */
    public TextView sell1Price;
    public TextView sell1Amount;
    /**
     * 买1
     */
    public TextView buy1Price;
    public TextView buy1Amount;
    /**
     * 买2
     */
    public TextView buy2Price;
    public TextView buy2Amount;
    /**
     * 买3
     */
    public TextView buy3Price;
    public TextView buy3Amount;
    /**
     * 买4
     */
    public TextView buy4Price;
    public TextView buy4Amount;
    /**
     * 买5
     */
    public TextView buy5Price;
    public TextView buy5Amount;

    /**
     * Used twice in updateQuotePanel: as the argument of pack.getChangedHand for the turnover
     * cell, and as the float share figure shown after whole-number and unit formatting.
     */
    private float circulatingBase; // 流通股本
    public ArrayList<String> indexCodes = new ArrayList<String>();
    /**
     * Used together with priceMultiplier in the price-earnings cell as newPrice / priceDivisor *
     * priceMultiplier / 4. When the product of the two fields is 0, which is the default before
     * any setter runs, the cell shows "--".
     */
    private float priceDivisor; // 系数
    private float priceMultiplier; // 乘数
    private ListView infoListView;
    /**
     * Static, so a value written through setCurrentTab is shared by every instance of this screen
     * and outlives any single activity.
     */
    private static int currentTab;
    // 量比参数
    private int liangBiDays;
    /**
     * Replaced by an empty list on each applyIntent call and filled only in the stock branch, so
     * futures and index items send the trend request with no tick types.
     */
    private List<Byte> tickTypes;
    /**
     * Passed unchanged as the count argument of queryStockInfoIndex in requestData.
     */
    private int requestCount = 10;
    public ArrayList<String> tabTitles = new ArrayList<String>();
    public ArrayList<String> menuTitles = new ArrayList<String>();

    /**
     * Static: the info frame's layout height is captured the first time applyIntent runs and
     * reused by onNewIntent to restore the panel. If the captured height is 0, it is read again on
     * the next call.
     */
    private static int defaultInfoHeight;

    public static int getCurrentTab() {
        return currentTab;
    }

    /**
     * Built with this activity at field initialisation and handed to requestComboTrend in
     * requestData.
     */
    private NetworkListener quoteListener = new ColligateNetListener(this);

    /**
     * Attached to the info list only the first time showStockInfoList gets a non-null packet.
     */
    AdapterView.OnItemClickListener itemClickListener = new ColligateItemClickListener(this);

    /**
     * Attached in registerFenshiClick, which runs for every item kind once the chart view is
     * found.
     */
    private View.OnClickListener fenshiClickListener = new ColligateFenshiClickListener(this);

    /**
     * Attached to all ten order book rows only when the runtime config enables the quote-trade
     * link.
     */
    private View.OnClickListener tableClickListener = new ColligateTradeClickListener(this);

    /**
     * Public and passed to both requests in requestData, so the trend request and the info index
     * query share this one handler.
     */
    public Handler updateHandler = new ColligateMessageHandler(this);

    private View.OnClickListener menuClickListener = new ColligateMenuClickListener(this);

    /**
     * 请求数据
     */
    private void requestData() {
        // Both requests are keyed by the current stockInfo's code, so stockInfo must be set before
        // this runs. The trend request also carries tickTypes as built for the item's kind.
        // onRestart calls this again to refresh after returning to the screen.
        CodeInfo codeinfo = this.stockInfo.getCodeInfo();
        BankTransferRequest.requestComboTrend(codeinfo, this.tickTypes, quoteListener, updateHandler);
        BankTransferRequest.queryStockInfoIndex(codeinfo.getCode(), this.requestCount, updateHandler);
    }

    /**
     * 初始化普通股票的视图
     */
    private void initStockViews() {
        // Stock branch only. Order book, detail panel and outer/inner views together make up every
        // view updateQuotePanel writes apart from fenshiView.
        bindClickListeners();
        initQuoteDetailViews();
        initOutsideInsideViews();
    }

    /**
     * 初始化指数视图
     */
    private void initIndexViews() {
        // Index branch only. These are exactly the fields updateTopPrices writes, so that method
        // must not run for an item whose index views were never looked up.
        this.indexDealPriceView = (TextView) findViewById(R.id.colligatezhishu_chengjiao_price); // 成交价
        this.indexZhangDieView = (TextView) findViewById(R.id.colligatezhishu_zhangdie_price); // 涨跌
        this.indexZhangFuView = (TextView) findViewById(R.id.colligatezhishu_zhangfu_price); // 涨幅
        this.indexZongShouView = (TextView) findViewById(R.id.colligatezhishu_zongshou_price); // 总手
        this.indexJineView = (TextView) findViewById(R.id.colligatezhishu_jine_price); // 金额
        this.indexZhouShouView = (TextView) findViewById(R.id.colligatezhishu_zhoushou_price); // 周手
        this.indexKaiPanView = (TextView) findViewById(R.id.colligatezhishu_kaipan_price); // 开盘
        this.indexZuiGaoView = (TextView) findViewById(R.id.colligatezhishu_zuigao_price); // 最高
        this.indexZuiDiView = (TextView) findViewById(R.id.colligatezhishu_zuidi_price); // 最低
        this.indexWeiBiView = (TextView) findViewById(R.id.colligatezhishu_weibi_price); // 委比
        this.indexBuyShoushuView = (TextView) findViewById(R.id.colligatezhishu_buyshoushu_price); // 买手数
        this.indexSellShoushuView = (TextView) findViewById(R.id.colligatezhishu_sellshoushu_price); // 卖手数
        this.indexShangzhangView = (TextView) findViewById(R.id.colligatezhishu_shangzhangjiashu_price); // 上涨家数
        this.indexPingpanView = (TextView) findViewById(R.id.colligatezhishu_pingpanjiashu_price); // 平盘家数
        this.indexXiadiejiashuView = (TextView) findViewById(R.id.colligatezhishu_xiadiejiashu_price); // 下跌家数
    }

    /**
     * 初始化期货视图
     */
    private void initFuturesViews() {
        // Futures branch only. This rebinds the shared names openPriceView, highestPriceView,
        // lowestPriceView and orderRateView to futures ids and supplies every view that
        // updateBottomPrices writes.
        this.lowestPriceView = (TextView) findViewById(R.id.colligatefutures_lowest_price); // 最低
        this.highestPriceView = (TextView) findViewById(R.id.colligatefutures_highest_price); // 最高
        this.averagePriceView = (TextView) findViewById(R.id.colligatefutures_average_price); // 均价
        this.orderRateView = (TextView) findViewById(R.id.colligatefutures_order_rate); // 委比
        this.futuresCurrentView = (TextView) findViewById(R.id.colligatecurrent); // 现手
        this.futuresWeichaView = (TextView) findViewById(R.id.colligatefutures_weicha); // 委差
        this.futuresSellPriceView = (TextView) findViewById(R.id.colligatefutures_sellprice); // 卖价
        this.futuresSellTotalView = (TextView) findViewById(R.id.colligatefutures_selltotle); // 卖量
        this.futuresBuyPriceView = (TextView) findViewById(R.id.colligatefutures_buyprice); // 买价
        this.futuresBuyTotalView = (TextView) findViewById(R.id.colligatefutures_buytotle);// 买量
        this.openPriceView = (TextView) findViewById(R.id.colligatefutures_open_price); // 开盘
        this.resultsYesterdayView = (TextView) findViewById(R.id.colligateresultsyesterday); // 昨结
        this.indexVolumeView = (TextView) findViewById(R.id.colligatefutures_total_volume); // 总手
        this.indexVolumeRateView = (TextView) findViewById(R.id.colligatefutures_generalsupport); // 总持
        this.addDayView = (TextView) findViewById(R.id.colligateaddday); // 增仓
    }

    /**
     * 注册分时图的点击事件
     */
    private void registerFenshiClick() {
        // fenshiView must already be assigned; applyIntent calls this right after looking the
        // chart up.
        fenshiView.setOnClickListener(fenshiClickListener);
        findViewById(R.id.colligatefenshi_view).setOnClickListener(fenshiClickListener);
    }

    /**
     * 注册五档各行的点击事件
     */
    private void registerTableClicks() {
        // sell5Row is dereferenced here, so bindClickListeners must assign it before calling this,
        // which it does. All ten rows share one listener instance, so any per-row behaviour
        // depends on the clicked view passed to it.
        sell5Row.setOnClickListener(tableClickListener);
        findViewById(R.id.colligatesell4_tr).setOnClickListener(tableClickListener);
        findViewById(R.id.colligatesell3_tr).setOnClickListener(tableClickListener);
        findViewById(R.id.colligatesell2_tr).setOnClickListener(tableClickListener);
        findViewById(R.id.colligatesell1_tr).setOnClickListener(tableClickListener);
        findViewById(R.id.colligatebuy1_tr).setOnClickListener(tableClickListener);
        findViewById(R.id.colligatebuy2_tr).setOnClickListener(tableClickListener);
        findViewById(R.id.colligatebuy3_tr).setOnClickListener(tableClickListener);
        findViewById(R.id.colligatebuy4_tr).setOnClickListener(tableClickListener);
        findViewById(R.id.colligatebuy5_tr).setOnClickListener(tableClickListener);
    }

    /**
     * Called from initContent with the launching Intent and from onNewIntent with a new one. A
     * null intent keeps the previous stockInfo. A null stockInfo skips all layout switching and
     * view lookup, but the title, loading indicator and data request still follow.
     */
    private void applyIntent(Intent intent) {
        // 拿到Intent传来的Obj
        if(null != intent) {
            stockInfo = (QuoteItem) intent.getSerializableExtra("stock_key");
        }
        // A fresh list on every call, so a new item never inherits the previous item's tick types.
        tickTypes = new ArrayList<Byte>();
        // Runs only while the stored height is 0, so the first measured layout value is kept
        // across later calls and instances for onNewIntent to restore.
        if(defaultInfoHeight == 0) {
            defaultInfoHeight = ((LinearLayout.LayoutParams) ((FrameLayout) findViewById(R.id.info_framelayout))
                    .getLayoutParams()).height;
        }
        if(this.stockInfo != null) {
            // The inherited updateStockInfo is called before the flags are derived from the same
            // item.
            updateStockInfo(stockInfo);
            // Flags come from exact comparisons: kind 0 sets isIndex, market 8192 sets
            // isOptionMarket and market 16384 sets isFutures. For example, market 16384 with kind
            // 0 sets both isFutures and isIndex, and the branch below then picks futures.
            isIndex = stockInfo.getCodeInfo().getKind() == 0;
            isOptionMarket = 8192 == stockInfo.getCodeInfo().getMarket();
            isFutures = 16384 == stockInfo.getCodeInfo().getMarket();
            mainLayout = (LinearLayout) findViewById(R.id.colligate_main_linearlayout);
            // A new toggle listener is created on every call, replacing the one set by any earlier
            // call.
            findViewById(R.id.info_up_down_btn).setOnClickListener(new ColligateInfoToggleListener(this));
            // Each branch hides the other panels' scroll areas and shows its own, then looks up
            // only its own views. Visibility must be set this way on every call because
            // onNewIntent can switch the same activity between item kinds.
            if(isFutures) {
                ((ScrollView) findViewById(R.id.colligatenormal_index_ll)).setVisibility(View.GONE);
                ((ScrollView) findViewById(R.id.colligatestock_zhishu_scroll)).setVisibility(View.GONE);
                ((ScrollView) findViewById(R.id.colligatebuy_sell_table_scroll)).setVisibility(View.GONE);
                ((ScrollView) findViewById(R.id.colligatestock_detail_table_scroll)).setVisibility(View.GONE);
                ((LinearLayout) findViewById(R.id.colligate_neiwaipan)).setVisibility(View.GONE);
                ((LinearLayout) findViewById(R.id.colligate_futures_ll)).setVisibility(View.VISIBLE);
                ((ScrollView) findViewById(R.id.colligatefuture_scroll)).setVisibility(View.VISIBLE);
                initFuturesViews();
            } else if(isIndex) {
                ((LinearLayout) findViewById(R.id.colligate_futures_ll)).setVisibility(View.GONE);
                ((ScrollView) findViewById(R.id.colligatefuture_scroll)).setVisibility(View.GONE);
                ((ScrollView) findViewById(R.id.colligatebuy_sell_table_scroll)).setVisibility(View.GONE);
                ((ScrollView) findViewById(R.id.colligatestock_detail_table_scroll)).setVisibility(View.GONE);
                ((LinearLayout) findViewById(R.id.colligate_neiwaipan)).setVisibility(View.GONE);
                ((ScrollView) findViewById(R.id.colligatenormal_index_ll)).setVisibility(View.VISIBLE);
                ((ScrollView) findViewById(R.id.colligatestock_zhishu_scroll)).setVisibility(View.VISIBLE);
                initIndexViews();
            } else {
                ((ScrollView) findViewById(R.id.colligatenormal_index_ll)).setVisibility(View.GONE);
                ((ScrollView) findViewById(R.id.colligatestock_zhishu_scroll)).setVisibility(View.GONE);
                ((LinearLayout) findViewById(R.id.colligate_futures_ll)).setVisibility(View.GONE);
                ((ScrollView) findViewById(R.id.colligatefuture_scroll)).setVisibility(View.GONE);
                ((ScrollView) findViewById(R.id.colligatebuy_sell_table_scroll)).setVisibility(View.VISIBLE);
                ((ScrollView) findViewById(R.id.colligatestock_detail_table_scroll)).setVisibility(View.VISIBLE);
                ((LinearLayout) findViewById(R.id.colligate_neiwaipan_table)).setVisibility(View.VISIBLE);
                ((LinearLayout) findViewById(R.id.colligate_neiwaipan)).setVisibility(View.VISIBLE);
                // Stock branch: views first, then tick types. Six fixed types are always added,
                // one type chosen by kind follows, and two more are added except for one market
                // and kind pair.
                initStockViews();
                tickTypes.add((byte) 2);
                tickTypes.add((byte) 3);
                tickTypes.add((byte) 4);
                tickTypes.add((byte) 5);
                tickTypes.add((byte) 8);
                tickTypes.add((byte) 41);
                // Kind 1 and every kind other than 2 add type 14; only kind 2 adds 12. For
                // example, kind 2 gives 2, 3, 4, 5, 8, 41, 12, 40, 7.
                if(getStockInfoOf(this).getCodeInfo().getKind() == 1) {
                    tickTypes.add((byte) 14);
                } else {
                    if(getStockInfoOf(this).getCodeInfo().getKind() == 2) {
                        tickTypes.add((byte) 12);
                    } else {
                        tickTypes.add((byte) 14);
                    }
                }
                // Market 4096 with kind 3 leaves out types 40 and 7, giving 2, 3, 4, 5, 8, 41, 14.
                // The same pair also blanks the price-earnings cell in updateQuotePanel.
                if(!(getStockInfoOf(this).getCodeInfo().getMarket() == 4096 && getStockInfoOf(
                        this).getCodeInfo().getKind() == 3)) {
                    tickTypes.add((byte) 40);
                    tickTypes.add((byte) 7);
                }
            }

            // Done for every kind of item after the branch, so fenshiView exists for all three
            // layouts.
            fenshiView = (ColligateFenshiView) findViewById(R.id.colligatefenshi_view);
            fenshiView.setStockInfo(this.stockInfo);
            registerFenshiClick();
        }

        // Runs whether or not stockInfo was set. The loading indicator is shown before the request
        // goes out.
        setTitleText(getTitleName().toString());
        setContextMenu((View.OnClickListener) null);
        showLoading();
        requestData(); // 请求数据
    }

    /**
     * A null packet is ignored and leaves the list as it was.
     */
    private void showStockInfoList(MacsStockInfoIndexPacket pack) {
        if(null != pack) {
            // The list is looked up and wired only on the first packet. The info frame is made
            // visible at that moment, so the panel stays as the layout left it until data arrives.
            if(infoListView == null) {
                infoListView = (ListView) findViewById(R.id.stockinfo_list);
                infoListView.setOnItemClickListener(itemClickListener);
                setInfoPanelHidden(false);
            }
            // A new adapter built on the application context is set for every packet, replacing
            // the previous one rather than updating it.
            ColligateInfoListAdapter infoItemListAdapter = new ColligateInfoListAdapter(getApplicationContext(),
                    ColligateInfoTitleView.class);
            infoItemListAdapter.setPacket(pack);
            infoListView.setAdapter(infoItemListAdapter);
        }
    }

    /**
     * Index panel refresh, requiring initIndexViews to have run. currentColor compares stockInfo's
     * own price, not the packet's, with the reference price and is reused for the deal price,
     * change, percent and order ratio cells.
     */
    private void updateTopPrices(QuoteRealTimePacket pack) {
        int currentColor = ColorUtil.getChangeColor(this.stockInfo.getPrice(), this.stockInfo.getReferencePrice());
        indexDealPriceView.setText(pack.getNewPriceStr());// 成交价
        indexDealPriceView.setTextColor(currentColor);
        indexZhangDieView.setText(this.stockInfo.getFormattedChange());
        indexZhangDieView.setTextColor(currentColor);
        indexZhangFuView.setText(pack.getUpdownPercent(this.stockInfo.getReferencePrice()));
        indexZhangFuView.setTextColor(currentColor);
        // A per-hand amount of 0 is treated as 1 so the division cannot fail. For example, a total
        // of 150000 with 100 per hand shows 1500, while 150000 with 0 per hand shows 150000.
        int perAmount = pack.getPerHandAmount();
        if(0 == perAmount) {
            perAmount = 1;
        }
        indexZongShouView.setText(AmountFormatter.formatWithUnit(String.valueOf(pack.getTotalDealAmount() / perAmount), 0));
        // The fixed color constants in these methods are applied as given; the same values recur
        // for matching cells in the other panels.
        indexZongShouView.setTextColor(-1381888);// 总手
        indexJineView.setText(AmountFormatter.formatWithUnit(pack.getTotalDealAmountOfMoneyStr(), 2));
        indexJineView.setTextColor(-1381888);// 金额
        indexZhouShouView.setText(this.stockInfo.getFormattedReferencePrice());
        indexZhouShouView.setTextColor(Color.WHITE);// 周手=昨收
        indexKaiPanView.setText(pack.getOpenPriceStr());
        // Colors are recomputed only when both the open price and the reference price are
        // positive; otherwise the cell keeps its previous color. The same rule guards the high and
        // low cells.
        if(pack.getOpenPrice() > 0 && this.stockInfo.getReferencePrice() > 0) {
            indexKaiPanView.setTextColor(ColorUtil.getChangeColor(pack.getOpenPrice(), this.stockInfo.getReferencePrice()));
        }
        indexZuiGaoView.setText(pack.getMaxDealPriceStr());
        if(pack.getMaxDealPrice() > 0 && this.stockInfo.getReferencePrice() > 0) {
            indexZuiGaoView.setTextColor(ColorUtil.getChangeColor(pack.getMaxDealPrice(), this.stockInfo.getReferencePrice()));
        }
        indexZuiDiView.setText(pack.getMinDealPriceStr());
        if(pack.getMinDealPrice() > 0 && this.stockInfo.getReferencePrice() > 0) {
            indexZuiDiView.setTextColor(ColorUtil.getChangeColor(pack.getMinDealPrice(), this.stockInfo.getReferencePrice()));
        }
        indexWeiBiView.setText(pack.getWeiBi());
        indexWeiBiView.setTextColor(currentColor); // 委比
        indexBuyShoushuView.setText(pack.getBuyCount1Str());
        indexBuyShoushuView.setTextColor(-4779245);// 买手数
        indexSellShoushuView.setText(pack.getSellCount1Str());
        indexSellShoushuView.setTextColor(-15234038); // 卖手数
        indexShangzhangView.setText(String.valueOf(pack.getRiseCount()));
        indexShangzhangView.setTextColor(-4779245); // 上涨家数
        // The flat count is derived rather than sent: total stocks minus risers minus fallers, for
        // example 1000 - 600 - 300 = 100.
        indexPingpanView.setText(String.valueOf(pack.getTotalStockCount2() - pack.getRiseCount() - pack.getFallCount()));
        indexPingpanView.setTextColor(Color.WHITE); // 平盘家数
        indexXiadiejiashuView.setText(String.valueOf(pack.getFallCount()));
        indexXiadiejiashuView.setTextColor(-15234038); // 下跌家数
    }

    /**
     * Returns 0 when the text is not a number; for example, "--" gives 0 and "12.5" gives 12.5.
     * Only NumberFormatException is caught.
     */
    private double parseDouble(String value) {
        double result = 0;
        try {
            result = Double.valueOf(value);
        } catch (NumberFormatException e) {
        }
        return result;
    }

    /**
     * Futures panel refresh, requiring initFuturesViews to have run, since several shared view
     * names point at futures ids only after that call.
     */
    private void updateBottomPrices(QuoteRealTimePacket pack) {
        // 最低,最高,均价,委比
        lowestPriceView.setText(pack.getMinDealPriceStr());
        if(pack.getMinDealPrice() > 0 && this.stockInfo.getReferencePrice() > 0) {
            lowestPriceView.setTextColor(ColorUtil.getChangeColor(pack.getMinDealPrice(), this.stockInfo.getReferencePrice()));
        }
        highestPriceView.setText(pack.getMaxDealPriceStr());
        if(pack.getMaxDealPrice() > 0 && this.stockInfo.getReferencePrice() > 0) {
            highestPriceView.setTextColor(ColorUtil.getChangeColor(pack.getMaxDealPrice(), this.stockInfo.getReferencePrice()));
        }
        averagePriceView.setText(pack.getAveragePriceStr());
        // Unlike its neighbours, the average price color is set on every call without the
        // positive-value check.
        averagePriceView.setTextColor(ColorUtil.getChangeColor(pack.getAveragePrice(), this.stockInfo.getReferencePrice()));
        // Computed once from all ten order book counts and applied to both the order ratio and the
        // order difference cells.
        int weibi_color = weiBiColor(pack);
        orderRateView.setText(pack.getWeiBi());
        orderRateView.setTextColor(weibi_color);
        futuresCurrentView.setText(pack.getCurrentStr());
        futuresCurrentView.setTextColor(-1381888);
        futuresWeichaView.setText(String.valueOf(pack.getWeiCha()));
        futuresWeichaView.setTextColor(weibi_color);
        futuresSellPriceView.setText(pack.getSellPrice1Str());
        if(pack.getSellPrice1() > 0 && this.stockInfo.getReferencePrice() > 0) {
            futuresSellPriceView.setTextColor(ColorUtil.getChangeColor(pack.getSellPrice1(), this.stockInfo.getReferencePrice()));
        }
        futuresSellTotalView.setText(pack.getSellCount1Str());
        futuresSellTotalView.setTextColor(-15234038);
        futuresBuyTotalView.setText(pack.getBuyCount1Str());
        futuresBuyTotalView.setTextColor(-4779245);
        futuresBuyPriceView.setText(pack.getBuyPrice1Str());
        if(pack.getBuyPrice1() > 0 && this.stockInfo.getReferencePrice() > 0) {
            futuresBuyPriceView.setTextColor(ColorUtil.getChangeColor(pack.getBuyPrice1(), this.stockInfo.getReferencePrice()));
        }
        openPriceView.setText(pack.getOpenPriceStr());
        if(pack.getOpenPrice() > 0 && this.stockInfo.getReferencePrice() > 0) {
            openPriceView.setTextColor(ColorUtil.getChangeColor(pack.getOpenPrice(), this.stockInfo.getReferencePrice()));
        }
        resultsYesterdayView.setText(pack.getPreSettlementPriceStr());
        if(pack.getPreSettlementPrice() > 0 && this.stockInfo.getReferencePrice() > 0) {
            resultsYesterdayView.setTextColor(ColorUtil
                    .getChangeColor(pack.getPreSettlementPrice(), this.stockInfo.getReferencePrice()));
        }
        // The same zero-to-one guard as the index panel, but the futures total volume is shown as
        // a plain number without unit formatting.
        int amount = pack.getPerHandAmount();
        if(0 == amount) {
            amount = 1;
        }
        indexVolumeView.setText(String.valueOf(pack.getTotalDealAmount() / amount));
        indexVolumeView.setTextColor(-1381888);
        indexVolumeRateView.setText(pack.getChiCangLiangStr());
        indexVolumeRateView.setTextColor(-1381888);// 总持
        addDayView.setText(pack.getDayUp());
        addDayView.setTextColor(-256);
    }

    /**
     * Passes the five buy counts followed by the five sell counts, in level order, to
     * ColorUtil.getSumChangeColor; the argument order matters to that call.
     */
    private int weiBiColor(QuoteRealTimePacket pack) {
        return ColorUtil.getSumChangeColor(pack.getBuyCount1(), pack.getBuyCount2(), pack.getBuyCount3(),
                pack.getBuyCount4(), pack.getBuyCount5(), pack.getSellCount1(), pack.getSellCount2(),
                pack.getSellCount3(), pack.getSellCount4(), pack.getSellCount5());
    }

    @Override
    public Class<? extends Activity> getPrevActivityClass() {
        // Finishes this screen as a side effect, then picks the previous screen. KlineActivity is
        // chosen when AmountFormatter.isKlinePreferred accepts the code type, and
        // ChengjiaomingxiActivity otherwise. ChengjiaomingxiActivity is also the fallback when
        // there is no item or code info.
        this.finish();
        if(getStockInfoOf(this) != null && getStockInfoOf(this).getCodeInfo() != null) {
            int codeType = getStockInfoOf(this).getCodeInfo().getCodeType();
            return AmountFormatter.isKlinePreferred(codeType) ? KlineActivity.class : ChengjiaomingxiActivity.class;
        }
        return ChengjiaomingxiActivity.class;
    }

    @Override
    public Class<? extends Activity> getNextActivityClass() {
        // Always finishes this screen and names FenshiActivity as the next one, whatever the item
        // kind.
        this.finish();
        return FenshiActivity.class;
    }

    /**
     * 初始化五档买卖盘视图
     */
    public void bindClickListeners() {
        // 卖盘价格
        this.sell1Price = (TextView) findViewById(R.id.colligatesell1_price);
        // Most of this method looks up the ten price and ten amount views and resets each to "--",
        // with amounts in white, so a reused activity never shows the previous item's book before
        // the first update.
        this.sell2Price = (TextView) findViewById(R.id.colligatesell2_price);
        this.sell3Price = (TextView) findViewById(R.id.colligatesell3_price);
        this.sell4Price = (TextView) findViewById(R.id.colligatesell4_price);
        this.sell5Price = (TextView) findViewById(R.id.colligatesell5_price);

        this.sell1Price.setText("--");
        this.sell2Price.setText("--");
        this.sell3Price.setText("--");
        this.sell4Price.setText("--");
        this.sell5Price.setText("--");

        // 卖盘数量
        this.sell1Amount = (TextView) findViewById(R.id.colligatesell1_amount);
        this.sell2Amount = (TextView) findViewById(R.id.colligatesell2_amount);
        this.sell3Amount = (TextView) findViewById(R.id.colligatesell3_amount);
        this.sell4Amount = (TextView) findViewById(R.id.colligatesell4_amount);
        this.sell5Amount = (TextView) findViewById(R.id.colligatesell5_amount);
        this.sell1Amount.setText("--");
        this.sell2Amount.setText("--");
        this.sell3Amount.setText("--");
        this.sell4Amount.setText("--");
        this.sell5Amount.setText("--");
        this.sell1Amount.setTextColor(Color.WHITE);
        this.sell2Amount.setTextColor(Color.WHITE);
        this.sell3Amount.setTextColor(Color.WHITE);
        this.sell4Amount.setTextColor(Color.WHITE);
        this.sell5Amount.setTextColor(Color.WHITE);

        // 买盘价格
        this.buy1Price = (TextView) findViewById(R.id.colligatebuy1_price);
        this.buy2Price = (TextView) findViewById(R.id.colligatebuy2_price);
        this.buy3Price = (TextView) findViewById(R.id.colligatebuy3_price);
        this.buy4Price = (TextView) findViewById(R.id.colligatebuy4_price);
        this.buy5Price = (TextView) findViewById(R.id.colligatebuy5_price);

        this.buy1Price.setText("--");
        this.buy2Price.setText("--");
        this.buy3Price.setText("--");
        this.buy4Price.setText("--");
        this.buy5Price.setText("--");

        // 买盘数量
        this.buy1Amount = (TextView) findViewById(R.id.colligatebuy1_amount);
        this.buy2Amount = (TextView) findViewById(R.id.colligatebuy2_amount);
        this.buy3Amount = (TextView) findViewById(R.id.colligatebuy3_amount);
        this.buy4Amount = (TextView) findViewById(R.id.colligatebuy4_amount);
        this.buy5Amount = (TextView) findViewById(R.id.colligatebuy5_amount);
        this.buy1Amount.setText("--");
        this.buy2Amount.setText("--");
        this.buy3Amount.setText("--");
        this.buy4Amount.setText("--");
        this.buy5Amount.setText("--");

        this.buy1Amount.setTextColor(Color.WHITE);
        this.buy2Amount.setTextColor(Color.WHITE);
        this.buy3Amount.setTextColor(Color.WHITE);
        this.buy4Amount.setTextColor(Color.WHITE);
        this.buy5Amount.setTextColor(Color.WHITE);

        // Assigned before the listener step below because registerTableClicks dereferences
        // sell5Row directly.
        this.sell5Row = (TableRow) findViewById(R.id.colligatesell5_tr);

        // 配置开启时注册五档的点击事件
        if(true == getWinnerApp().getRuntimeConfig().isQuoteTradeLinkEnabled()) {
            // Row clicks are wired only when the runtime config's isQuoteTradeLinkEnabled returns
            // true; otherwise the rows get no listener at all.
            registerTableClicks();
        }
    }

    /**
     * 初始化行情面板详细数据
     */
    public void initQuoteDetailViews() {
        // Stock branch only. This binds the shared names openPriceView, highestPriceView,
        // lowestPriceView and orderRateView to the stock detail ids, replacing any futures binding
        // from an earlier item.
        this.openPriceView = (TextView) findViewById(R.id.colligateopen_price); // 今开
        this.lastClosePriceView = (TextView) findViewById(R.id.colligatelast_close); // 昨收
        this.highestPriceView = (TextView) findViewById(R.id.colligatehighest_price); // 最高
        this.lowestPriceView = (TextView) findViewById(R.id.colligatelowest_price); // 最低
        this.totalAmountView = (TextView) findViewById(R.id.colligatetotal_amount); // 金额
        this.volumeRateView = (TextView) findViewById(R.id.colligatevolume_rate); // 量比
        this.peRatioView = (TextView) findViewById(R.id.colligateprice_earnings_atio); // 市盈
        this.turnoverRateView = (TextView) findViewById(R.id.colligateturnover_rate); // 换手
        this.orderRateView = (TextView) findViewById(R.id.colligateorder_rate); // 委比
        this.weichaView = (TextView) findViewById(R.id.colligateweicha); // 委差
        this.dailyLimitUpView = (TextView) findViewById(R.id.colligatedailylimit);// 涨停
        this.dailyLimitDownView = (TextView) findViewById(R.id.colligatelimitdown);// 跌停
        this.shareCapitalView = (TextView) findViewById(R.id.colligateguben);// 股本
        this.floatShareView = (TextView) findViewById(R.id.colligateliutong);// 流通
        this.earningsView = (TextView) findViewById(R.id.colligateshouyi);// 收益
        this.netAssetValueView = (TextView) findViewById(R.id.colligatejingzi);// 净资产
    }

    /**
     * 初始化外盘,内盘
     */
    public void initOutsideInsideViews() {
        // Stock branch only; these two fields are public, and updateQuotePanel writes them at its
        // end.
        this.outsideView = (TextView) findViewById(R.id.colligateoutside);
        this.insideView = (TextView) findViewById(R.id.colligateinside);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // 加载界面
        setContentView(R.layout.quote_colligate_activity);
        // setContentView must come before applyIntent, since every lookup there uses this layout.
        // The flags are reset so applyIntent starts from a known state.
        this.isFutures = false;
        this.isOptionMarket = false;
        this.isIndex = false;

        applyIntent(getIntent());
    }

    /**
     * 更新行情面板
     */
    public void updateQuotePanel(QuoteRealTimePacket pack) {
        // Stock panel refresh, requiring initStockViews and the chart lookup to have run. Each
        // price cell shows the packet's text and is recolored only when both the value and the
        // reference price are positive.
        this.openPriceView.setText(pack.getOpenPriceStr());
        if(pack.getOpenPrice() > 0 && this.stockInfo.getReferencePrice() > 0) {
            this.openPriceView.setTextColor(ColorUtil.getChangeColor(pack.getOpenPrice(), this.stockInfo.getReferencePrice()));
        }

        // The last close comes from stockInfo's reference price, not from the packet, so it
        // changes only when the item is updated.
        this.lastClosePriceView.setText(this.stockInfo.getFormattedReferencePrice());
        this.lastClosePriceView.setTextColor(Color.WHITE);

        this.highestPriceView.setText(pack.getMaxDealPriceStr());
        if(pack.getMaxDealPrice() > 0 && this.stockInfo.getReferencePrice() > 0) {
            this.highestPriceView.setTextColor(ColorUtil.getChangeColor(pack.getMaxDealPrice(),
                    this.stockInfo.getReferencePrice()));
        }

        this.lowestPriceView.setText(pack.getMinDealPriceStr());
        if(pack.getMinDealPrice() > 0 && this.stockInfo.getReferencePrice() > 0) {
            this.lowestPriceView.setTextColor(ColorUtil.getChangeColor(pack.getMinDealPrice(),
                    this.stockInfo.getReferencePrice()));
        }

        int turover = pack.getPerHandAmount();
        if(0 == turover) {
            turover = 1;
        }

        // Turnover amount is shown through AmountFormatter.formatWithUnit with 2 decimals.
        this.totalAmountView.setText(AmountFormatter.formatWithUnit(pack.getTotalDealAmountStr(), 2));
        this.totalAmountView.setTextColor(ColorUtil.getChangeColor(pack.getTotalDealAmount(),
                this.stockInfo.getReferencePrice()));

        // The volume ratio depends on liangBiDays, which is 0 until setLiangBiDays runs.
        this.volumeRateView.setText(pack.getLiangBi(this.liangBiDays));
        this.volumeRateView.setTextColor(-256);

        // The cell shows "--" for market 4096 with kind 3, or when priceDivisor times
        // priceMultiplier is 0. Otherwise, for example, a new price of 20 with divisor 2 and
        // multiplier 1 gives 20 / 2 * 1 / 4 = 2.5.
        if(((pack.getCodeInfo().getMarket() == 4096 && pack.getCodeInfo().getKind() == 3)
                || 0.0f == this.priceDivisor * this.priceMultiplier)) {
            this.peRatioView.setTextColor(-1381888);
            this.peRatioView.setText("--");
        } else {
            this.peRatioView.setText(QuoteSimpleInitPacket.getDecimalFormat(pack.getCodeInfo()).format(
                    pack.getNewPrice() / this.priceDivisor * this.priceMultiplier / 4.0f));
            this.peRatioView.setTextColor(ColorUtil.getChangeColor(pack.getMaxDealPrice(),
                    this.stockInfo.getReferencePrice()));
        }

        // Turnover relies on circulatingBase having been set through setCirculatingBase; before
        // that it is 0.
        this.turnoverRateView.setText(pack.getChangedHand(this.circulatingBase));
        this.turnoverRateView.setTextColor(-1381888);

        this.orderRateView.setText(pack.getWeiBi());
        this.orderRateView.setTextColor(weiBiColor(pack));

        // The order difference uses the format constant DECIMALFORMAT_0 and shares weiBiColor with
        // the order ratio cell.
        this.weichaView.setText(QuoteSimpleInitPacket.DECIMALFORMAT_0.format(pack.getWeiCha()));
        this.weichaView.setTextColor(weiBiColor(pack));

        // The limit prices are divided by 1000 before formatting, so a stored 10500 shows as 10.5
        // in the code's decimal format.
        this.dailyLimitUpView.setText(QuoteSimpleInitPacket.getDecimalFormat(pack.getCodeInfo()).format(
                this.dailyLimitUp / 1000.0f));
        this.dailyLimitUpView.setTextColor(-4779245);

        this.dailyLimitDownView.setText(QuoteSimpleInitPacket.getDecimalFormat(pack.getCodeInfo()).format(
                this.dailyLimitDown / 1000.0f));
        this.dailyLimitDownView.setTextColor(-15234038);

        // Share capital and float share are each first formatted by DECIMALFORMAT_0, then passed
        // through formatWithUnit with 2 decimals.
        String str = QuoteSimpleInitPacket.DECIMALFORMAT_0.format(this.totalShareCapital);
        str = AmountFormatter.formatWithUnit(str, 2);
        this.shareCapitalView.setText(str);
        this.shareCapitalView.setTextColor(Color.WHITE);

        str = QuoteSimpleInitPacket.DECIMALFORMAT_0.format(this.circulatingBase);
        str = AmountFormatter.formatWithUnit(str, 2);
        this.floatShareView.setText(str);
        this.floatShareView.setTextColor(Color.WHITE);

        // Earnings use the code's decimal format with no unit step, while net asset value gets
        // both.
        str = QuoteSimpleInitPacket.getDecimalFormat(pack.getCodeInfo()).format(this.earnings);
        this.earningsView.setText(str);
        this.earningsView.setTextColor(Color.WHITE);

        str = QuoteSimpleInitPacket.getDecimalFormat(pack.getCodeInfo()).format(this.netAssetValue);
        str = AmountFormatter.formatWithUnit(str, 2);
        this.netAssetValueView.setText(str);
        this.netAssetValueView.setTextColor(Color.WHITE);

        // Each price level follows one rule: a positive price is shown and recolored when the
        // reference price is positive, and a price of 0 or below shows "--" in R.color.red.
        if(pack.getSellPrice5() > 0) {
            this.sell5Price.setText(pack.getSellPrice5Str());
            if(this.stockInfo.getReferencePrice() > 0) {
                this.sell5Price.setTextColor(ColorUtil.getChangeColor(pack.getSellPrice5(),
                        this.stockInfo.getReferencePrice()));
            }
        } else {
            this.sell5Price.setText("--");
            this.sell5Price.setTextColor(getResources().getColor(R.color.red));
        }

        // Each count level follows one rule: a positive count is shown in a fixed color, and 0
        // shows "--" in white. A negative count matches neither branch, so the cell keeps what it
        // last showed.
        if(pack.getSellCount5() > 0) {
            this.sell5Amount.setText(pack.getSellCount5Str());
            this.sell5Amount.setTextColor(-1381888);
        } else if(pack.getSellCount5() == 0) {
            this.sell5Amount.setText("--");
            this.sell5Amount.setTextColor(Color.WHITE);
        }

        if(pack.getSellPrice4() > 0) {
            this.sell4Price.setText(pack.getSellPrice4Str());
            if(this.stockInfo.getReferencePrice() > 0) {
                this.sell4Price.setTextColor(ColorUtil.getChangeColor(pack.getSellPrice4(),
                        this.stockInfo.getReferencePrice()));
            }
        } else {
            this.sell4Price.setText("--");
            this.sell4Price.setTextColor(getResources().getColor(R.color.red));
        }

        if(pack.getSellCount4() > 0) {
            this.sell4Amount.setText(pack.getSellCount4Str());
            this.sell4Amount.setTextColor(-1381888);
        } else if(pack.getSellCount4() == 0) {
            this.sell4Amount.setText("--");
            this.sell4Amount.setTextColor(Color.WHITE);
        }

        if(pack.getSellPrice3() > 0) {
            this.sell3Price.setText(pack.getSellPrice3Str());
            if(this.stockInfo.getReferencePrice() > 0) {
                this.sell3Price.setTextColor(ColorUtil.getChangeColor(pack.getSellPrice3(),
                        this.stockInfo.getReferencePrice()));
            }
        } else {
            this.sell3Price.setText("--");
            this.sell3Price.setTextColor(getResources().getColor(R.color.red));
        }

        if(pack.getSellCount3() > 0) {
            this.sell3Amount.setText(pack.getSellCount3Str());
            this.sell3Amount.setTextColor(-1381888);
        } else if(pack.getSellCount3() == 0) {
            this.sell3Amount.setText("--");
            this.sell3Amount.setTextColor(Color.WHITE);
        }

        if(pack.getSellPrice2() > 0) {
            this.sell2Price.setText(pack.getSellPrice2Str());
            if(this.stockInfo.getReferencePrice() > 0) {
                this.sell2Price.setTextColor(ColorUtil.getChangeColor(pack.getSellPrice2(),
                        this.stockInfo.getReferencePrice()));
            }
        } else {
            this.sell2Price.setText("--");
            this.sell2Price.setTextColor(getResources().getColor(R.color.red));
        }

        if(pack.getSellCount2() > 0) {
            this.sell2Amount.setText(pack.getSellCount2Str());
            this.sell2Amount.setTextColor(-1381888);
        } else if(pack.getSellCount2() == 0) {
            this.sell2Amount.setText("--");
            this.sell2Amount.setTextColor(Color.WHITE);
        }

        if(pack.getSellPrice1() > 0) {
            this.sell1Price.setText(pack.getSellPrice1Str());
            if(this.stockInfo.getReferencePrice() > 0) {
                this.sell1Price.setTextColor(ColorUtil.getChangeColor(pack.getSellPrice1(),
                        this.stockInfo.getReferencePrice()));
            }
        } else {
            this.sell1Price.setText("--");
            this.sell1Price.setTextColor(getResources().getColor(R.color.red));
        }

        if(pack.getSellCount1() > 0) {
            this.sell1Amount.setText(pack.getSellCount1Str());
            this.sell1Amount.setTextColor(-1381888);
        } else if(pack.getSellCount1() == 0) {
            this.sell1Amount.setText("--");
            this.sell1Amount.setTextColor(Color.WHITE);
        }

        if(pack.getBuyPrice1() > 0) {
            this.buy1Price.setText(pack.getBuyPrice1Str());
            if(this.stockInfo.getReferencePrice() > 0) {
                this.buy1Price.setTextColor(ColorUtil.getChangeColor(pack.getBuyPrice1(),
                        this.stockInfo.getReferencePrice()));
            }
        } else {
            this.buy1Price.setText("--");
            this.buy1Price.setTextColor(getResources().getColor(R.color.red));
        }

        if(pack.getBuyCount1() > 0) {
            this.buy1Amount.setText(pack.getBuyCount1Str());
            this.buy1Amount.setTextColor(-1381888);
        } else if(pack.getBuyCount1() == 0) {
            this.buy1Amount.setText("--");
            this.buy1Amount.setTextColor(Color.WHITE);
        }

        if(pack.getBuyPrice2() > 0) {
            this.buy2Price.setText(pack.getBuyPrice2Str());
            if(this.stockInfo.getReferencePrice() > 0) {
                this.buy2Price.setTextColor(ColorUtil.getChangeColor(pack.getBuyPrice2(),
                        this.stockInfo.getReferencePrice()));
            }
        } else {
            this.buy2Price.setText("--");
            this.buy2Price.setTextColor(getResources().getColor(R.color.red));
        }

        if(pack.getBuyCount2() > 0) {
            this.buy2Amount.setText(pack.getBuyCount2Str());
            this.buy2Amount.setTextColor(-1381888);
        } else if(pack.getBuyCount2() == 0) {
            this.buy2Amount.setText("--");
            this.buy2Amount.setTextColor(Color.WHITE);
        }

        if(pack.getBuyPrice3() > 0) {
            this.buy3Price.setText(pack.getBuyPrice3Str());
            if(this.stockInfo.getReferencePrice() > 0) {
                this.buy3Price.setTextColor(ColorUtil.getChangeColor(pack.getBuyPrice3(),
                        this.stockInfo.getReferencePrice()));
            }
        } else {
            this.buy3Price.setText("--");
            this.buy3Price.setTextColor(getResources().getColor(R.color.red));
        }

        if(pack.getBuyCount3() > 0) {
            this.buy3Amount.setText(pack.getBuyCount3Str());
            this.buy3Amount.setTextColor(-1381888);
        } else if(pack.getBuyCount3() == 0) {
            this.buy3Amount.setText("--");
            this.buy3Amount.setTextColor(Color.WHITE);
        }

        if(pack.getBuyPrice4() > 0) {
            this.buy4Price.setText(pack.getBuyPrice4Str());
            if(this.stockInfo.getReferencePrice() > 0) {
                this.buy4Price.setTextColor(ColorUtil.getChangeColor(pack.getBuyPrice4(),
                        this.stockInfo.getReferencePrice()));
            }
        } else {
            this.buy4Price.setText("--");
            this.buy4Price.setTextColor(getResources().getColor(R.color.red));
        }

        if(pack.getBuyCount4() > 0) {
            this.buy4Amount.setText(pack.getBuyCount4Str());
            this.buy4Amount.setTextColor(-1381888);
        } else if(pack.getBuyCount4() == 0) {
            this.buy4Amount.setText("--");
            this.buy4Amount.setTextColor(Color.WHITE);
        }

        if(pack.getBuyPrice5() > 0) {
            this.buy5Price.setText(pack.getBuyPrice5Str());
            if(this.stockInfo.getReferencePrice() > 0) {
                this.buy5Price.setTextColor(ColorUtil.getChangeColor(pack.getBuyPrice5(),
                        this.stockInfo.getReferencePrice()));
            }
        } else {
            this.buy5Price.setText("--");
            this.buy5Price.setTextColor(getResources().getColor(R.color.red));
        }

        if(pack.getBuyCount5() > 0) {
            this.buy5Amount.setText(pack.getBuyCount5Str());
            this.buy5Amount.setTextColor(-1381888);
        } else if(pack.getBuyCount5() == 0) {
            this.buy5Amount.setText("--");
            this.buy5Amount.setTextColor(Color.WHITE);
        }

        // Outer and inner volumes are formatted with units and zero decimals, always in white.
        this.outsideView.setText(AmountFormatter.formatWithUnit(pack.getOutsideStr(), 0));
        this.outsideView.setTextColor(Color.WHITE);
        this.insideView.setText(AmountFormatter.formatWithUnit(pack.getInsideStr(), 0));
        this.insideView.setTextColor(Color.WHITE);
        // The chart is invalidated last so it redraws after the panel values change.
        this.fenshiView.invalidate();
    }

    @Override
    public CharSequence getTitleName() {
        return "综合屏";
    }

    @Override
    public List<MenuItemData> getMenuItems() {
        // Menu items are chosen by the current item and the literal name "AbstractStockActivity".
        return MenuUtils.getMenusByKindAndName(stockInfo, "AbstractStockActivity");
    }

    @Override
    protected List<MenuItemData> getContextMenuItems() {
        // The flag passed on is true when the item's code is not among the user's stocks, and
        // false when it is.
        boolean canNotDelete = getWinnerApp().getUserData().isMyStock(this.stockInfo.getCode());
        return MenuUtils.getMenusByKindFlag(stockInfo, !canNotDelete);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new item is applied first, so mainLayout is the one from this intent's pass. The
        // info panel is then restored to the stored default height with weight 0, and
        // super.onNewIntent runs last.
        applyIntent(intent);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ((FrameLayout) findViewById(R.id.info_framelayout))
                .getLayoutParams();
        this.mainLayout.setVisibility(View.VISIBLE);
        lp.height = defaultInfoHeight;
        lp.weight = 0;
        findViewById(R.id.info_up_down_btn).setBackgroundResource(R.drawable.info_up);
        // Resets the toggle button to the info_up drawable and the "isNotPoped" tag, the same
        // state any new item starts from.
        findViewById(R.id.info_up_down_btn).setTag("isNotPoped");
        super.onNewIntent(intent);
    }

    @Override
    public QuoteItem getCurrentStock() {
        return stockInfo;
    }

    @Override
    protected void onRestart() {
        // Sends both requests again for the current stockInfo when the screen comes back after
        // being stopped.
        super.onRestart();
        requestData();
    }

    @Override
    protected void onPause() {
        // Hands null to BankTransferRequest.subscribeQuoteInit before the base pause runs.
        BankTransferRequest.subscribeQuoteInit(null);
        super.onPause();
    }

    /**
     * Toggles only the info frame's visibility between GONE and VISIBLE; its height is handled
     * elsewhere.
     */
    private void setInfoPanelHidden(boolean isHidden) {
        if(isHidden) {
            ((FrameLayout) findViewById(R.id.info_framelayout)).setVisibility(View.GONE);
        } else {
            ((FrameLayout) findViewById(R.id.info_framelayout)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * The static setters in this group write one private field on the given activity and return
     * the value just assigned.
     */
    public static float setNetAssetValue(ColligateActivity activity, float value) {
        return activity.netAssetValue = value;
    }

    public static float setEarnings(ColligateActivity activity, float value) {
        return activity.earnings = value;
    }

    public static float setTotalShareCapital(ColligateActivity activity, float value) {
        return activity.totalShareCapital = value;
    }

    public static float setDailyLimitDown(ColligateActivity activity, float value) {
        return activity.dailyLimitDown = value;
    }

    public static float setDailyLimitUp(ColligateActivity activity, float value) {
        return activity.dailyLimitUp = value;
    }

    public static float setPriceMultiplier(ColligateActivity activity, float value) {
        return activity.priceMultiplier = value;
    }

    /**
     * The static getters in this group return one private field of the given activity as it
     * stands. Fields bound only in one branch may still be null.
     */
    public static LinearLayout getMainLayout(ColligateActivity activity) {
        return activity.mainLayout;
    }

    public static boolean isIndexOf(ColligateActivity activity) {
        return activity.isIndex;
    }

    public static float setCirculatingBase(ColligateActivity activity, float value) {
        return activity.circulatingBase = value;
    }

    public static ColligateFenshiView getFenshiView(ColligateActivity activity) {
        return activity.fenshiView;
    }

    public static ListView getInfoListView(ColligateActivity activity) {
        return activity.infoListView;
    }

    public static boolean isFuturesOf(ColligateActivity activity) {
        return activity.isFutures;
    }

    public static float setPriceDivisor(ColligateActivity activity, float value) {
        return activity.priceDivisor = value;
    }

    /**
     * Opens the private index panel refresh; the activity must have taken the index branch.
     */
    public static void updateTopPricesOf(ColligateActivity activity, QuoteRealTimePacket pack) {
        activity.updateTopPrices(pack);
    }

    /**
     * Opens the private futures panel refresh; the activity must have taken the futures branch.
     */
    public static void updateBottomPricesOf(ColligateActivity activity, QuoteRealTimePacket pack) {
        activity.updateBottomPrices(pack);
    }

    public static boolean isOptionMarketOf(ColligateActivity activity) {
        return activity.isOptionMarket;
    }

    public static QuoteItem getStockInfoOf(ColligateActivity activity) {
        return activity.stockInfo;
    }

    public static int setLiangBiDays(ColligateActivity activity, int value) {
        return activity.liangBiDays = value;
    }

    /**
     * Opens the private parse helper; the result is 0 for text that is not a number.
     */
    public static double parseDoubleOf(ColligateActivity activity, String value) {
        return activity.parseDouble(value);
    }

    /**
     * Writes the static tab value shared by all instances and returns it.
     */
    public static int setCurrentTab(int value) {
        return currentTab = value;
    }

    public static void setInfoPanelHiddenOf(ColligateActivity activity, boolean isHidden) {
        activity.setInfoPanelHidden(isHidden);
    }

    /**
     * This and the three wrappers below each pass the item straight to the inherited
     * updateStockInfo; none of them changes the flags or the layout.
     */
    public static void refreshStockInfo(ColligateActivity activity, QuoteItem item) {
        activity.updateStockInfo(item);
    }

    /**
     * Opens the private list display; a null packet is ignored.
     */
    public static void showStockInfoListOf(ColligateActivity activity, MacsStockInfoIndexPacket pack) {
        activity.showStockInfoList(pack);
    }

    public static void reloadStock(ColligateActivity activity, QuoteItem item) {
        activity.updateStockInfo(item);
    }

    public static void reapplyStock(ColligateActivity activity, QuoteItem item) {
        activity.updateStockInfo(item);
    }

    public static void refreshStock(ColligateActivity activity, QuoteItem item) {
        activity.updateStockInfo(item);
    }
}
