/*
 * Runs an ETF subscription or redemption form, with the mode fixed at start by the intent flag
 * "PurchaseRedeemFlag" (purchase by default). At start it fills the shareholder-account spinner
 * from the session and requests the position list, which onQueryResult shows under column titles.
 * A six-digit code sends a stock lookup, and onStockInfo handles the reply. It then picks the
 * account for the code's exchange and asks for available money and the purchase limit, or for the
 * holding when redeeming. The entrust button checks code and account, then opens a confirmation
 * dialog. The static accessors at the bottom let code outside the class read and change private
 * state.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustPricePacket;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoViewIncome;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.DataSetTableAdapter;
import unnamed.InputValidationWatcher;
import unnamed.TextReadyCallback;
import unnamed.ETFPurchaseInputWatcher;
import unnamed.ETFPurchaseClickListener;
import unnamed.EtfPurchaseRedeemHandler;
import unnamed.EntrustConfirmClickListener;
import unnamed.DialogDismissListener2;
import unnamed.MenuItemData;
import unnamed.TradeRequestHelper;
import unnamed.StringUtils;

public class ETFPurchaseRedemptActivity extends TradeAbstractActivity implements AdapterView.OnItemClickListener {
    /**
     * Three header cells; onQueryResult puts two column titles in each, joined by "/".
     */
    private TextView[] etfTextViews;
    private Button entrustButton = null;
    private Button resetButton = null;
    private EditText stockCodeEdit;
    /**
     * Codes behind the list rows, indexed by row position; set through setStockCodes and read by
     * onItemClick.
     */
    private String[] stockCodes;
    /**
     * Exchange type of the looked-up code, set through setExchangeType; used to pick the matching
     * account, sent with the limit query and passed as the stock kind on entrust.
     */
    private String exchangeType;
    private TextView enableMoneyShowView;
    private TextView enableMoneyView;
    private TextView stockNameView;
    private TextView upLimitView;
    private TextView purchaseBalanceShowView;
    private EditText balanceEdit;
    private TableRow purchaseLimitRow;
    private Spinner accountSpinner;
    private ListView etfList = null;
    /**
     * Set when the position query starts; only setRefreshing clears it.
     */
    private boolean refreshing = false;
    /**
     * Filled from the session's account table at the spinner's selected index when a query runs or
     * the dialog is built; confirmEntrust validates this stored value, not the spinner.
     */
    private String stockAccount = ""; // 股东代码
    private boolean queryReady;
    /**
     * Set when the session had no account table and an account query was sent in its place.
     */
    private boolean accountMissing = false;
    /**
     * Cleared once a valid lookup reply is handled; set from outside through setStockInfoPending.
     */
    private boolean stockInfoPending = false;
    /**
     * True for purchase, false for redemption; initContent reads it before bindViews so the labels
     * match the mode.
     */
    private boolean isPurchase = true;

    /**
     * Last code sent for lookup, so entering the same six digits again sends no new request.
     */
    private String lastStockCode;
    private TextReadyCallback dataCallback = new ETFPurchaseInputWatcher(this);
    private View.OnClickListener buttonClickListener = new ETFPurchaseClickListener(this);
    private Handler messageHandler = new EtfPurchaseRedeemHandler(this);

    /**
     * Only the length is checked, so any six characters pass.
     */
    private boolean isCodeValid() {
        String text = stockCodeEdit.getText().toString();
        return text != null && text.length() == 6;
    }

    /**
     * Both input fields share one soft keyboard tied to the form's scroll view; this runs after
     * bindViews so the fields exist.
     */
    private void initSoftKeyBoard() {
        ScrollView sv = (ScrollView) findViewById(R.id.sv);
        auxKeyboard = new MySoftKeyBoard(this, 0);
        auxKeyboard.setScrollView(sv);
        auxKeyboard.addEditText(stockCodeEdit);
        auxKeyboard.addEditText(balanceEdit);
    }

    private void initData() {
        loadAccountSpinner(true);
        requestFundQuery();
    }

    /**
     * Shows the loading indicator and marks refreshing before the request, which passes null as
     * the code.
     */
    private void requestFundQuery() {
        showLoading();
        refreshing = true;
        TradeRequestHelper.queryStockPosition(messageHandler, null, false);
    }

    /**
     * Reset clears only the two inputs; name, money and limit stay, unlike clearAllFields.
     */
    private void clearInputs() {
        stockCodeEdit.setText("");
        balanceEdit.setText("");
    }

    private void clearAllFields() {
        stockCodeEdit.setText("");
        stockNameView.setText("");
        enableMoneyView.setText("");
        balanceEdit.setText("");
        upLimitView.setText("");
    }

    /**
     * Reads the account again at the spinner's position before building the text. With no account
     * table it sets accountMissing, sends an account query and still builds the dialog with the
     * current stockAccount. An empty table shows an error. The lines run account, code, name,
     * amount, prompt. OK passes code, kind and amount to EntrustConfirmClickListener.
     */
    private AlertDialog buildConfirmDialog(String stkKind, String balance, String stkcode, String stkAccount) {

        // 取得股东代码
        CharSequence[][] info = this.getWinnerApp().getServerManager().getCurrentSession().getStockAccounts();
        if (info == null) {
            accountMissing = true;
            showLoading();
            TradeRequestHelper.queryAccountByType(messageHandler, 1);
        } else if(info[0].length==0){
            showMessage("股东账号获取错误！");
        }else{
            stockAccount = info[1][accountSpinner.getSelectedItemPosition()]
                    .toString();
        }

        String strStockAccount = getResources().getString(
                R.string.lof_fund_stockaccount)
                + "  :  " + stockAccount;

        String strStockName = getResources().getString(
                R.string.lof_fund_name)
                + "  :  " + stockNameView.getText().toString();

        String strStockCode = getResources().getString(
                R.string.lof_fund_code)
                + "  :  " + stkcode;

        String strBalance = isPurchase ? (getResources().getString(
                R.string.lof_fund_purchase_money)
                + "  :  " + balance) : (getResources().getString(
                R.string.ot_loffund_redeem_redeemBalance)
                + "  :  " + balance);

        Display d = getWindowManager().getDefaultDisplay();
        int scrWidth = d.getWidth();
        int scrHight = d.getHeight();

        LinearLayout alertDialoglayout = new LinearLayout(this);
        ScrollView scorllView = new ScrollView(this);
        LinearLayout dialogInnerLayout = new LinearLayout(this);
        LinearLayout.LayoutParams dialogInnerLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView tvStockAccount = new TextView(getApplicationContext());
        tvStockAccount.setText(strStockAccount);
        tvStockAccount.setTextColor(Color.WHITE);
        tvStockAccount.setTextSize(16);

        TextView tv3 = new TextView(getApplicationContext());
        tv3.setText(strStockCode);
        tv3.setTextColor(Color.WHITE);
        tv3.setTextSize(16);

        TextView tv2 = new TextView(getApplicationContext());
        tv2.setText(strStockName);
        tv2.setTextColor(Color.WHITE);
        tv2.setTextSize(16);

        TextView tv4 = new TextView(getApplicationContext());
        tv4.setText(strBalance);
        tv4.setTextColor(Color.WHITE);
        tv4.setTextSize(16);

        TextView tv5 = new TextView(getApplicationContext());
        tv5.setText("确定要发出委托吗?");
        tv5.setTextColor(Color.WHITE);
        tv5.setTextSize(14);

        // Padding scales with the screen: on 720x1280, 2.5% of the width gives 18 px at the sides
        // and 2% of the height gives 25 px (25.6 truncated) above and below; the prompt gets 4%,
        // or 51 px, on top.
        tvStockAccount.setPadding((int) (scrWidth * 0.025),
                (int) (scrHight * 0.02), (int) (scrWidth * 0.025),
                (int) (scrHight * 0.02));
        tv3.setPadding((int) (scrWidth * 0.025), (int) (scrHight * 0.02),
                (int) (scrWidth * 0.025), (int) (scrHight * 0.02));
        tv2.setPadding((int) (scrWidth * 0.025), (int) (scrHight * 0.02),
                (int) (scrWidth * 0.025), (int) (scrHight * 0.02));
        tv4.setPadding((int) (scrWidth * 0.025), (int) (scrHight * 0.02),
                (int) (scrWidth * 0.025), (int) (scrHight * 0.02));
        tv5.setPadding((int) (scrWidth * 0.025), (int) (scrHight * 0.04),
                (int) (scrWidth * 0.025), (int) (scrHight * 0.02));
        dialogInnerLayout.setPadding(
                (int) (scrWidth * 0.025), (int) (scrHight * 0.02),
                (int) (scrWidth * 0.025), (int) (scrHight * 0.02));
        dialogInnerLayout.addView(tvStockAccount);
        dialogInnerLayout.addView(tv3);
        dialogInnerLayout.addView(tv2);
        dialogInnerLayout.addView(tv4);
        dialogInnerLayout.addView(tv5);
        dialogInnerLayout.setOrientation(LinearLayout.VERTICAL);

        scorllView.addView(dialogInnerLayout);
        // The scroll area is fixed at 95% width and 40% height, e.g. 684 by 512 px on 720x1280, so
        // long content scrolls inside it.
        alertDialoglayout.addView(scorllView,
                (int) (scrWidth * 0.95), (int) (scrHight * 0.4));

        DialogInterface.OnClickListener listenter = new EntrustConfirmClickListener(this,stkcode, stkKind, balance);

        DialogInterface.OnClickListener cancelListener = new DialogDismissListener2(this);

        AlertDialog ad = new AlertDialog.Builder(this)
                .setPositiveButton(android.R.string.ok, listenter)
                .setNegativeButton(android.R.string.cancel, cancelListener)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setView(alertDialoglayout).create();
        if(isPurchase){
            ad.setTitle(getResources().getString(
                    R.string.stock_etf_purchase_title));
        }else{
            ad.setTitle(getResources().getString(
                    R.string.stock_etf_redemption_title));
        }
        // Shown before returning, so callers get a dialog that is already visible.
        ad.show();
        return ad;
    }

    /**
     * Static notice with one OK button that only dismisses it; setCancelable(false) stops the back
     * key from closing it.
     */
    public static void showWarningDialog(final Activity activity, String msg) {
        AlertDialog.Builder b = new AlertDialog.Builder(activity);
        b.setTitle("温馨提示");
        b.setPositiveButton(R.string.dialog_ok_btn_text, null);
        b.setCancelable(false);
        b.setMessage(msg);
        b.show();
    }

    /**
     * Selects the account first so submitStockQuery reads the right spinner position. A null reply
     * is taken as a bad code, and kind 0 as an index that can't be traded; neither clears
     * stockInfoPending.
     */
    private void onStockInfo(StockInfo stockInfo) {
        selectMatchingAccount();
        if(stockInfo == null) {
            this.showMessage("基金代码错误,请重新输入!");
        } else if(stockInfo.getKind() == 0){
            this.showMessage("指数不能进行买卖,请重新输入!");
        } else{
            stockNameView.setText(stockInfo.getStockName());
            submitStockQuery();
            stockInfoPending = false;
        }
    }

    /**
     * Row 0 of the session table holds exchange types and row 1 account numbers at matching
     * indexes, giving labels "<exchange name>-<account>". With no table, true shows loading and
     * requests accounts; false (refreshAccounts) does nothing.
     */
    private void loadAccountSpinner(boolean loading) {
        CharSequence[][] info = WinnerApplication.getInstance().getServerManager().getCurrentSession().getStockAccounts();
        if(info!=null){
            CharSequence[] str = new CharSequence[info[0].length];
            for (int i = 0; i < str.length; i++) {
                str[i] = StringUtils.getExchangeTypeName(info[0][i]).toString()+"-"+info[1][i];
            }
            ArrayAdapter accountAdapter = new ArrayAdapter(this,
                    R.layout.spinner_item_mktbuy, str);
            accountAdapter
                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            accountSpinner.setAdapter(accountAdapter);
        }else{
            if(loading){
                showLoading();
                TradeRequestHelper.queryAccountByType(messageHandler, 1);
            }
        }
    }

    /**
     * Checks the code first, then the account, and shows one message for the first blank one; the
     * amount is not checked here.
     */
    private boolean validateInput(String balance, String stkcode, String stkAccount) {
        boolean v = false;
        if (stkcode != null && stkcode.trim().length() > 0) {
            if(stkAccount != null && stkAccount.trim().length() > 0) {
                v = true;
            } else {
                this.showMessage("股东账号不能为空!");
            }
        } else {
            this.showMessage("代码不能为空!");
        }
        return v;
    }

    /**
     * An empty reply leaves the screen unchanged. Titles are read through the packet's list
     * indexes, at most seven, and the first six fill the three cells in pairs, e.g. "Code" and
     * "Name" give "Code/Name".
     */
    public void onQueryResult(TradeQuery packet) {
        if (packet.getRowCount() > 0) {
            String[] shorts = { "", "", "", "", "", "", "" };
            int[] types = packet.getListIndexs();
            if (types != null) {
                for (int i = types.length - 1; i >= 0; i--) {
                    if (i >= shorts.length)
                        continue;
                    shorts[i] = packet.getShortTitle(types[i]);

                }
                etfTextViews[0].setText(shorts[0] + "/" + shorts[1]);
                etfTextViews[1].setText(shorts[2] + "/" + shorts[3]);
                etfTextViews[2].setText(shorts[4] + "/" + shorts[5]);
                for (TextView view : etfTextViews) {
                    String text = view.getText().toString();
                    // A trailing slash means the second title was empty, so "Code/" becomes "Code"
                    // and a lone "/" becomes "".
                    if (text.length() - 1 == text.indexOf("/")) {
                        view.setText(text.substring(0, text.indexOf("/")));
                    }
                }
            } else {
                showMessage("标题信息返回异常");
            }
            // A new adapter is built for each reply, replacing the previous rows.
            DataSetTableAdapter<SixInfoViewIncome> adapter = new DataSetTableAdapter<SixInfoViewIncome>(this, SixInfoViewIncome.class);
            adapter.setPacket(packet);
            etfList.setAdapter(adapter);
        }

    }

    /**
     * Reset clears the inputs; entrust starts the confirmation flow.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ot_loffund_purchase_reset_Btn:
                clearInputs();
                break;
            case R.id.ot_loffund_purchase_entrust_Btn:
                confirmEntrust();
                break;

            default:
                break;
        }
    }

    /**
     * Needs setContentView first, since every view comes from findViewById.
     */
    private void bindViews() {
        // etf info
        etfTextViews = new TextView[3];
        etfTextViews[0] = (TextView) findViewById(R.id.etfleftview);
        etfTextViews[1] = (TextView) findViewById(R.id.etfcenterview);
        etfTextViews[2] = (TextView) findViewById(R.id.etfrightview);

        purchaseLimitRow = (TableRow) findViewById(R.id.lfp_enablepurchaseuplimit_row);
        // content
        accountSpinner = (Spinner) findViewById(R.id.ot_loffund_purchase_stockAccount_SP);
        stockCodeEdit = (EditText) findViewById(R.id.ot_loffund_purchase_stockCode_ET);
        stockNameView = (TextView) findViewById(R.id.ot_loffund_purchase_stockName_TV);
        enableMoneyShowView = (TextView) findViewById(R.id.ot_loffund_purchase_enableMoney_TV_show);
        enableMoneyView = (TextView) findViewById(R.id.ot_loffund_purchase_enableMoney_TV_value);
        upLimitView = (TextView) findViewById(R.id.ot_loffund_purchase_enablePurchaseUpLimit_TV);
        purchaseBalanceShowView = (TextView) findViewById(R.id.ot_loffund_purchase_purchaseBalance_TV_show);
        balanceEdit = (EditText) findViewById(R.id.ot_loffund_purchase_purchaseBalance_ET);

        // buttons
        entrustButton = (Button) findViewById(R.id.ot_loffund_purchase_entrust_Btn);
        resetButton = (Button) findViewById(R.id.ot_loffund_purchase_reset_Btn);
        // list
        etfList = (ListView) findViewById(R.id.etf_list);
        etfList.setOnItemClickListener(this);

        entrustButton.setOnClickListener(buttonClickListener);
        resetButton.setOnClickListener(buttonClickListener);
        // The code watcher gets bounds 1 and 6 and reports through dataCallback.
        InputValidationWatcher stkCodeWatcher = new InputValidationWatcher(1, 6);
        stkCodeWatcher.setCallback(dataCallback);
        stockCodeEdit.addTextChangedListener(stkCodeWatcher);

        // Purchase mode shows the limit row; redemption relabels the money and amount captions
        // with redeem wording.
        if(isPurchase){
            purchaseLimitRow.setVisibility(View.VISIBLE);
        }else{
            enableMoneyShowView.setText(getResources().getString(R.string.ot_loffund_redeem_enableRedeemAmount));
            purchaseBalanceShowView.setText(getResources().getString(R.string.ot_loffund_redeem_redeemBalance));
        }
    }

    /**
     * Reads the accounts again. With no table it sets accountMissing and requests accounts; with
     * an empty table it sends nothing. Purchase sends two requests: a money query of type 0 and an
     * entrust-price packet at price "1" that asks for the purchase limit. Redemption asks for
     * positions filtered by the code.
     */
    private void submitStockQuery() {
        String stockcode = stockCodeEdit.getText().toString();
        CharSequence[][] info = WinnerApplication.getInstance()
                .getServerManager().getCurrentSession().getStockAccounts();

        if(info==null){
            accountMissing = true;
            showLoading();
            TradeRequestHelper.queryAccountByType(messageHandler, 1);
        }else if(info[0].length != 0) {
            stockAccount = info[1][accountSpinner.getSelectedItemPosition()].toString();
            if(isPurchase){
                showLoading();
                TradeRequestHelper.queryMoneyTypeTrade(0, messageHandler);
                //查询可申购的上限金额
                EntrustPricePacket entrustPricePacket = new EntrustPricePacket();
                entrustPricePacket.setStockAccount(stockAccount);
                entrustPricePacket.setStockCode(stockCodeEdit.getText().toString());
                entrustPricePacket.setEntrustPrice("1");
                entrustPricePacket.setExchangeType(exchangeType);
                TradeRequestHelper.sendEntrustPrice(entrustPricePacket, messageHandler);
            }else{
                showLoading();
                TradeRequestHelper.queryStockPosition(messageHandler, stockcode, false);
            }
        }

    }


    @Override
    public void initContent(Bundle data) {
        // The layout is set first and the mode read next, because bindViews needs both; keyboard
        // setup needs the bound fields, and initData runs last.
        setContentView(R.layout.trade_etffund_purchase_activity);
        isPurchase = getIntent().getBooleanExtra("PurchaseRedeemFlag", true);
        bindViews();
        initSoftKeyBoard();
        initData();
    }

    @Override
    public CharSequence getTitleName() {
        return isPurchase ? getString(R.string.stock_etf_purchase_title) : getString(R.string.stock_etf_redemption_title);
    }

    @Override
    public List<MenuItemData> getMenuItems() {
        return MenuUtils.getStaticMenus();
    }

    /**
     * Reacts only at six characters. The first code must pass isCodeValid, and later codes must
     * differ from lastStockCode: after "510050", deleting and retyping the last digit sends
     * nothing, while "510300" clears the dependent fields and sends a lookup of type 4.
     */
    public void onCodeChanged(CharSequence text) {
        if(text.length() == 6){
            if((lastStockCode == null && isCodeValid())
                    || (lastStockCode != null && !stockCodeEdit.getText().toString().equals(lastStockCode))){
                lastStockCode = stockCodeEdit.getText().toString();
                showLoading();
                stockNameView.setText("");
                enableMoneyView.setText("");
                balanceEdit.setText("");
                upLimitView.setText("");
                TradeRequestHelper.queryStockEx(messageHandler, 4, lastStockCode);
            }
        }
    }

    @Override
    protected List<MenuItemData> getContextMenuItems() {
        return MenuUtils.getDynamicMenus();
    }

    /**
     * The row position indexes stockCodes; setText runs the code field's watchers just as typing
     * does.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        if(stockCodes!=null){
            stockCodeEdit.setText(stockCodes[position]);
        }
    }

    // 选中与当前交易类别对应的股东账号
    protected void selectMatchingAccount() {
        CharSequence[][] info = WinnerApplication.getInstance()
                .getServerManager().getCurrentSession().getStockAccounts();
        if(info!=null){
            for (int i = 0; i < info[0].length; i++) {
                if(info[0][i].equals(exchangeType)){
                    accountSpinner.setSelection(i);
                    break;
                }
            }
        }

    }

    /**
     * Validates the stored stockAccount rather than the spinner, and passes exchangeType as the
     * stock kind.
     */
    public void confirmEntrust() {
        String stkcode = stockCodeEdit.getText().toString();
        String balance = balanceEdit.getText().toString();
        String stkAccount = stockAccount;

        if (validateInput(balance, stkcode, stkAccount)) {
            buildConfirmDialog(exchangeType, balance, stkcode,
                    stkAccount).show();
        }
    }

    /**
     * Static accessors that take the activity as a parameter, giving code outside the class access
     * to its private fields and methods.
     */
    public static void clearAllFieldsFor(ETFPurchaseRedemptActivity a) { a.clearAllFields(); }
    public static void refreshAccounts(ETFPurchaseRedemptActivity a) { a.loadAccountSpinner(false); }
    public static void onStockInfo(ETFPurchaseRedemptActivity a, StockInfo info) { a.onStockInfo(info); }
    public static TextView getEnableMoneyView(ETFPurchaseRedemptActivity a) { return a.enableMoneyView; }
    public static TextView getUpLimitView(ETFPurchaseRedemptActivity a) { return a.upLimitView; }
    public static String getExchangeType(ETFPurchaseRedemptActivity a) { return a.exchangeType; }
    public static void setExchangeType(ETFPurchaseRedemptActivity a, String v) { a.exchangeType = v; }
    public static String getLastStockCode(ETFPurchaseRedemptActivity a) { return a.lastStockCode; }
    public static Handler getMessageHandler(ETFPurchaseRedemptActivity a) { return a.messageHandler; }
    public static String getStockAccount(ETFPurchaseRedemptActivity a) { return a.stockAccount; }
    public static String[] getStockCodes(ETFPurchaseRedemptActivity a) { return a.stockCodes; }
    public static void setStockCodes(ETFPurchaseRedemptActivity a, String[] v) { a.stockCodes = v; }
    public static boolean isAccountMissing(ETFPurchaseRedemptActivity a) { return a.accountMissing; }
    public static boolean isPurchase(ETFPurchaseRedemptActivity a) { return a.isPurchase; }
    public static boolean isQueryReady(ETFPurchaseRedemptActivity a) { return a.queryReady; }
    public static boolean isRefreshing(ETFPurchaseRedemptActivity a) { return a.refreshing; }
    public static void setRefreshing(ETFPurchaseRedemptActivity a, boolean v) { a.refreshing = v; }
    public static boolean isStockInfoPending(ETFPurchaseRedemptActivity a) { return a.stockInfoPending; }
    public static void setStockInfoPending(ETFPurchaseRedemptActivity a, boolean v) { a.stockInfoPending = v; }
}
