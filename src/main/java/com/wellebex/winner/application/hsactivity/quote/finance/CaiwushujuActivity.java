/*
 * Shows the financial data screen for the stock in the "stock_key" intent extra. initContent binds
 * eleven text views, blanks them and attaches a touch listener to the table. It then branches on
 * the stock's code info. If kind is 0 or market is 16384, it shows a dialog that can't be
 * cancelled. Otherwise it sends one request for eleven quote fields, with quoteHandler as the
 * receiver. The public static getters at the end give the separate handler and listener classes
 * access to the private stock, gesture detector and text views.
 */
package com.wellebex.winner.application.hsactivity.quote.finance;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.quote.base.activity.AbstractStockActivity;
import com.wellebex.winner.application.hsactivity.quote.base.items.PageIndicatorView;
import com.wellebex.winner.application.hsactivity.quote.kline.KlineActivity;
import com.wellebex.winner.application.hsactivity.quote.tick.ChengjiaomingxiActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.CaiwushujuDialogListener;
import unnamed.CaiwushujuFinishListener;
import unnamed.CaiwushujuMessageHandler;
import unnamed.CaiwushujuTouchListener;
import unnamed.MenuItemData;
import unnamed.QuoteItem;
import unnamed.TradeRequestHelper;

public class CaiwushujuActivity extends AbstractStockActivity {

    /**
     * Read from the intent in initContent after the views are bound. getMenuItems and
     * getContextMenuItems use it directly.
     */
    private QuoteItem stock;

    /**
     * Eleven value views, blanked by clearFields and left empty until a reply is shown.
     */
    private TextView reportPeriodText;
    private TextView totalSharesText;
    private TextView floatSharesText;
    private TextView netProfitRateText;
    private TextView mainRevenueText;
    private TextView totalProfitText;
    private TextView perShareText;
    private TextView stateSharesText;
    private TextView legalPersonSharesText;
    private TextView legalSharesText;
    private TextView bShareText;

    private PageIndicatorView pageIndicator;
    /**
     * Receives the reply to the eleven-field request made in bindClickListeners.
     */
    private Handler quoteHandler = new CaiwushujuMessageHandler(this);

    @Override
    public Class<? extends Activity> getPrevActivityClass ()
    {
        // Finishes this screen before naming the k-line screen, so it is not kept underneath.
        finish();
        return KlineActivity.class;
    }

    @Override
    public Class<? extends Activity> getNextActivityClass ()
    {
        finish();
        return ChengjiaomingxiActivity.class;
    }


    @Override
    public void initContent(Bundle savedInstanceState) {

        setContentView(R.layout.quote_finance_activity);
        pageIndicator = (PageIndicatorView) findViewById(R.id.points);
        // The page indicator marks position 5 for this screen.
        pageIndicator.setCurrentPage(5);
        initGestureDetector();
        reportPeriodText = (TextView) findViewById(R.id.baogaoqi);
        totalSharesText = (TextView) findViewById(R.id.zongguben);
        floatSharesText = (TextView) findViewById(R.id.liutongagu);
        netProfitRateText = (TextView) findViewById(R.id.jingzishouyilv);
        mainRevenueText = (TextView) findViewById(R.id.zhuyingshouru);
        totalProfitText = (TextView) findViewById(R.id.lirunzonge);
        perShareText = (TextView) findViewById(R.id.meiguweifenpei);
        stateSharesText = (TextView) findViewById(R.id.guojiagu);
        legalPersonSharesText = (TextView) findViewById(R.id.faqirenfarengu);
        legalSharesText = (TextView) findViewById(R.id.farengu);
        bShareText = (TextView) findViewById(R.id.bgu);

        // Must run after every findViewById above, because clearFields calls setText on all eleven
        // views.
        clearFields();
        TableLayout table = (TableLayout) findViewById(R.id.detail_table);
        table.setOnTouchListener(new CaiwushujuTouchListener(this));

        // The stock is read only after the views exist, so updateStockInfo can write into a fully
        // built layout.
        stock = (QuoteItem) getIntent().getSerializableExtra("stock_key");
        if (stock != null){
            updateStockInfo(stock);
        }



        setContextMenu((View.OnClickListener) null);

        // A kind of 0 gets a dialog saying an index has no financial data, and it closes through
        // CaiwushujuFinishListener. A market of 16384 gets a dialog saying futures have no
        // financial data, and it closes through CaiwushujuDialogListener. Neither branch sends a
        // request. Both dialogs are not cancellable, so the confirm button is the only way to
        // dismiss them.
        if (stock.getCodeInfo().getKind() == 0) {
            new AlertDialog.Builder(CaiwushujuActivity.this)
                    .setCancelable(false).setIcon(
                            android.R.drawable.ic_dialog_info).setTitle(
                            "信息提示").setMessage("指数没有财务数据").setNegativeButton(
                            "确认", new CaiwushujuFinishListener(this)).show();
        } else if (stock.getCodeInfo().getMarket() == 16384) {
            new AlertDialog.Builder(CaiwushujuActivity.this)
                    .setCancelable(false).setIcon(
                            android.R.drawable.ic_dialog_info).setTitle(
                            "信息提示").setMessage("期货没有财务数据").setNegativeButton(
                            "确认", new CaiwushujuDialogListener(this)).show();
        } else {
            //请求单只证券多项行情数据
            bindClickListeners();
        }
    }

    @Override
    public CharSequence getTitleName() {
        return "财务数据";
    }

    @Override
    public List<MenuItemData> getMenuItems() {
        // The option menu is chosen from the stock itself.
        return MenuUtils.getMenusByKind(stock);
    }

    @Override
    protected List<MenuItemData> getContextMenuItems() {
        // Stays true when there is no stock. Otherwise it is true only if the code is not in the
        // user's own stock list.
        boolean showAddStock = true;
        if (stock != null) {
            showAddStock = !this.getWinnerApp().getMyStockManager().isMyStock(stock.getCode());
        }
        return MenuUtils.getFlaggedMenus(showAddStock, stock.getCodeInfo()
                .getMarket());
    }

    @Override
    protected void onResume() {
        // No request is made here, so the data is fetched once per initContent and is not
        // refreshed on resume.
        super.onResume();
    }

    @Override
    public QuoteItem getCurrentStock() {
        return stock;
    }

    /**
     * 初始化该页面的数据请求事件
     */
    private void bindClickListeners() {
        // Without a stock, the screen shows "代码不存在！" and sends nothing.
        if (stock == null) {
            showMessage("代码不存在！");
            return;
        }
        // Eleven field codes, the same count as the text views cleared in clearFields. They are
        // sent in this order with no network listener, so the reply arrives only through
        // quoteHandler.
        byte fields[] = new byte[11];
        fields[0] = 7;
        fields[1] = 8;
        fields[2] = 14;
        fields[3] = 44;
        fields[4] = 27;
        fields[5] = 35;
        fields[6] = 39;
        fields[7] = 9;
        fields[8] = 10;
        fields[9] = 11;
        fields[10] = 12;
        TradeRequestHelper.requestQuoteFields(stock.getCodeInfo(), fields, null, quoteHandler);

    }

    /**
     * 清除主面板上显示的信息
     */
    private void clearFields() {
        // An empty string clears each value, so no stale number shows before the reply arrives.
        reportPeriodText.setText("");
        totalSharesText.setText("");
        floatSharesText.setText("");
        netProfitRateText.setText("");
        mainRevenueText.setText("");
        totalProfitText.setText("");
        perShareText.setText("");
        stateSharesText.setText("");
        legalPersonSharesText.setText("");
        legalSharesText.setText("");
        bShareText.setText("");
    }

    /**
     * Static getters that give the helper handler and listener classes access to the private
     * stock, gesture detector and each value view.
     */
    public static GestureDetector getGestureDetector(CaiwushujuActivity activity) {
        return activity.gestureDetector;
    }

    public static QuoteItem getStock(CaiwushujuActivity activity) {
        return activity.stock;
    }

    public static TextView getReportPeriodText(CaiwushujuActivity activity) {
        return activity.reportPeriodText;
    }

    public static TextView getTotalSharesText(CaiwushujuActivity activity) {
        return activity.totalSharesText;
    }

    public static TextView getFloatSharesText(CaiwushujuActivity activity) {
        return activity.floatSharesText;
    }

    public static TextView getNetProfitRateText(CaiwushujuActivity activity) {
        return activity.netProfitRateText;
    }

    public static TextView getMainRevenueText(CaiwushujuActivity activity) {
        return activity.mainRevenueText;
    }

    public static TextView getTotalProfitText(CaiwushujuActivity activity) {
        return activity.totalProfitText;
    }

    public static TextView getPerShareText(CaiwushujuActivity activity) {
        return activity.perShareText;
    }

    public static TextView getStateSharesText(CaiwushujuActivity activity) {
        return activity.stateSharesText;
    }

    public static TextView getLegalPersonSharesText(CaiwushujuActivity activity) {
        return activity.legalPersonSharesText;
    }

    public static TextView getLegalSharesText(CaiwushujuActivity activity) {
        return activity.legalSharesText;
    }

    public static TextView getBShareText(CaiwushujuActivity activity) {
        return activity.bShareText;
    }
}
