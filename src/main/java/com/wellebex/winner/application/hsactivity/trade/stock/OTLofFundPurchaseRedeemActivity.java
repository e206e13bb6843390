/*
 * Runs a screen where the user picks a stock account, types a six-character fund code and an
 * amount, then sends a purchase or a redemption entrust; the intent extra read in initContent
 * chooses the mode. A complete new code in onTextReady starts a stock-info query. handleStockInfo,
 * reached through the static setStockInfo, then shows the fund name and calls queryEntrustPrice,
 * which asks for price and money data in purchase mode or for the position in redeem mode. The
 * entrust button leads to submitOrder, then validateInputs, then a confirmation dialog whose OK
 * listener gets the code, exchange type and amount that submitEntrust takes. Replies arrive on a
 * handler built with this activity, and the static accessors at the end let outside code reach the
 * shared lastCode, exchangeType, stockAccount and flag fields.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustPricePacket;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.FundClickListener;
import unnamed.FundCodeInputWatcher;
import unnamed.FundConfirmDialogListener2;
import unnamed.FundDialogDismissListener;
import unnamed.FundPurchaseHandler;
import unnamed.InputValidationWatcher;
import unnamed.MenuItemData;
import unnamed.StringUtils;
import unnamed.TextReadyCallback;
import unnamed.TradeRequestHelper;

public class OTLofFundPurchaseRedeemActivity extends TradeAbstractActivity
{    
    private EditText balanceInput;
    private EditText codeInput;
    private Spinner accountSpinner;
    private TextView nameView;
    private TextView upLimitView;
    private TextView moneyShowView;
    private TextView moneyValueView;
    private Button entrustButton = null;
    private Button resetButton = null;
    private TextView balanceShowView;
    private TableRow uplimitRow;
    /**
     * Exchange type of the current fund; it is set only through setExchangeType, read by
     * selectAccount and both packets, and cleared by resetFields.
     */
    private String exchangeType;
    /**
     * Account number taken from row 1 of the session's account table at the spinner's position;
     * resetFields sets it to null, so validateInputs refuses a submit until queryEntrustPrice or
     * showConfirmDialog picks an account again.
     */
    protected String stockAccount = "";
    /**
     * Code of the last stock-info query; onTextReady compares against it so the same code is not
     * queried twice in a row.
     */
    private String lastCode;
    /**
     * Set when an account query is started from the confirm or price path; read only through
     * isBuyMode.
     */
    private boolean accountLoadRequested = false;
    /**
     * Cleared only when handleStockInfo gets through both of its checks; otherwise it changes only
     * through setAlertShown.
     */
    private boolean infoPending = false;
    private boolean purchaseMode = true;
    private boolean pendingFlag;
    private TextReadyCallback textCallback = new FundCodeInputWatcher(this);
    private View.OnClickListener clickListener = new FundClickListener(this);
    protected Handler handler = new FundPurchaseHandler(this);

    /**
     * True only when the code field holds exactly six characters, for example "16001" gives false.
     */
    private boolean isCodeComplete() {
        String code = codeInput.getText().toString();
        return code != null && code.length() == 6;
    }

    /**
     * Must run after bindViews, because it binds codeInput and balanceInput to the soft keyboard
     * and both must already be looked up.
     */
    private void setupKeyboard() {
        ScrollView view = (ScrollView)findViewById(R.id.sv);
        auxKeyboard = new MySoftKeyBoard(this, 0);
        auxKeyboard.bindScrollView(view);
        auxKeyboard.bindEditText(codeInput);
        auxKeyboard.bindEditText(balanceInput);
    }

    /**
     * Passes true, so an empty session account cache starts a query with a loading indicator
     * instead of leaving the spinner empty.
     */
    private void initAccounts() {
        loadAccounts(true);
    }

    /**
     * The reset button clears only the two inputs, and lastCode keeps its value, so typing the
     * same code again does not start a new query.
     */
    private void clearInputs() {
        codeInput.setText("");
        balanceInput.setText("");
    }

    /**
     * Full reset reached through onSubmitSuccess; clearing lastCode makes the next six-character
     * code always query, and nulling stockAccount forces a fresh account pick.
     */
    private void resetFields() {
        codeInput.setText("");
        nameView.setText("");
        moneyValueView.setText("");
        balanceInput.setText("");
        upLimitView.setText("");
        lastCode = null;
        exchangeType = null;
        stockAccount = null;
    }

    /**
     * Shows a non-cancelable dialog whose OK button has a null listener, so it only closes the
     * dialog.
     */
    public static void showTipDialog(Activity activity, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("温馨提示");
        builder.setPositiveButton(R.string.dialog_ok_btn_text, null);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.show();
    }

    /**
     * Refreshes stockAccount from the session before building the text, so the dialog shows
     * this.stockAccount and not the stockAccount parameter, which it shadows. If the cache is
     * empty it starts an account query and still builds the dialog with the old value. The entrust
     * button is disabled while the dialog is built and is re-enabled here only on a back-key
     * cancel.
     */
    private AlertDialog showConfirmDialog(String exchangeType, String stockQuantity, String stockCode, String stockAccount) {
        {
            // Row 0 holds exchange types and row 1 account numbers, and loadAccounts fills the
            // spinner in the same order, so a spinner position indexes both rows.
            CharSequence[][] accounts = getWinnerApplication().getServerManager().getCurrentSession().getStockAccounts();
            if (accounts == null)
            {
                accountLoadRequested = true;
                showLoading();
                TradeRequestHelper.queryAccountByType(handler, 1);
            }
            else if (accounts[0].length == 0) {
                showMessage("股东账号获取错误！");
            } else {
                // With two accounts and the spinner on its second entry, this reads
                // accounts[1][1].
                this.stockAccount = accounts[1][accountSpinner.getSelectedItemPosition()].toString();
            }
        }
        String stockAccountMsg = this.getResources().getString(R.string.lof_fund_stockaccount)+ "  :  " + this.stockAccount;
        String stockNameMsg = this.getResources().getString(R.string.lof_fund_name)+ "  :  " + nameView.getText().toString();
        String stockCodeMsg = this.getResources().getString(R.string.lof_fund_code)+ "  :  " + stockCode;
        String stockQuantityMsg;
        // Only the amount label depends on the mode; the value is the amount text as the user
        // typed it.
        if (purchaseMode)
        {
            String purchaseMoneyMsg = this.getResources().getString(R.string.lof_fund_purchase_money);
            stockQuantityMsg = purchaseMoneyMsg + "  :  "+ stockQuantity;
            
        }
        else
        {
            String redeemMoneyMsg = this.getResources().getString(R.string.ot_loffund_redeem_redeemBalance);
            stockQuantityMsg = redeemMoneyMsg + "  :  "+ stockQuantity;
        }
        
        LinearLayout linearLayout = new LinearLayout(this);
        ScrollView scrollView = new ScrollView(this);
        LinearLayout mainlLayout = new LinearLayout(this); //主布局，竖直方向
        TextView stockAccountTv = new TextView(getApplicationContext());
        stockAccountTv.setText(stockAccountMsg);
        stockAccountTv.setTextColor(Color.WHITE);
        stockAccountTv.setTextSize(16.0F);
        TextView stockCodeTv = new TextView(getApplicationContext());
        stockCodeTv.setText(stockCodeMsg);
        stockCodeTv.setTextColor(Color.WHITE);
        stockCodeTv.setTextSize(16.0F);
        TextView stockNameTv = new TextView(getApplicationContext());
        stockNameTv.setText(stockNameMsg);
        stockNameTv.setTextColor(Color.WHITE);
        stockNameTv.setTextSize(16.0F);
        TextView stockQuantityTv = new TextView(getApplicationContext());
        stockQuantityTv.setText(stockQuantityMsg);
        stockQuantityTv.setTextColor(Color.WHITE);
        stockQuantityTv.setTextSize(16.0F);
        TextView textTip = new TextView(getApplicationContext());
        textTip.setText("确定要发出委托吗?");
        textTip.setTextColor(Color.WHITE);
        textTip.setTextSize(14.0F);
        mainlLayout.setPadding(10, 10, 10, 10);
        mainlLayout.addView(stockAccountTv);
        mainlLayout.addView(stockCodeTv);
        mainlLayout.addView(stockNameTv);
        mainlLayout.addView(stockQuantityTv);
        mainlLayout.addView(textTip);
        mainlLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(mainlLayout);
        linearLayout.addView(scrollView);
        // Stays disabled until the back-key cancel below re-enables it or other code does so
        // through getConfirmButton.
        entrustButton.setEnabled(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this)

            .setPositiveButton(android.R.string.ok, new FundConfirmDialogListener2(this, stockCode, exchangeType, stockQuantity))
            .setNegativeButton(android.R.string.cancel, new FundDialogDismissListener(this))
            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    entrustButton.setEnabled(true);
                }
            })
        .setIcon(android.R.drawable.ic_dialog_alert).setView(linearLayout);

        AlertDialog alertTipDia = builder.create();
        // The title is set on the built dialog and matches the mode title that getTitleName
        // returns.
        if(purchaseMode)
        {
            alertTipDia.setTitle(getResources().getString(R.string.ot_lof_purchase_title));
        }
        else
        {
            alertTipDia.setTitle(getResources().getString(R.string.ot_lof_redemption_title));
        }
        alertTipDia.show();
        return alertTipDia;
    }
    
    /**
     * Looks up every view and attaches listeners. It reads purchaseMode, so initContent must set
     * the mode first. Redeem mode only relabels the money and amount rows; the up-limit row is
     * made visible only in purchase mode and otherwise keeps its layout visibility.
     */
    private void bindViews() {
        uplimitRow = (TableRow)findViewById(R.id.lfp_enablepurchaseuplimit_row);
        accountSpinner = (Spinner) findViewById(R.id.ot_loffund_purchase_stockAccount_SP);
        codeInput = (EditText) findViewById(R.id.ot_loffund_purchase_stockCode_ET);
        nameView = (TextView) findViewById(R.id.ot_loffund_purchase_stockName_TV);
        moneyShowView = (TextView) findViewById(R.id.ot_loffund_purchase_enableMoney_TV_show);
        moneyValueView = (TextView) findViewById(R.id.ot_loffund_purchase_enableMoney_TV_value);
        upLimitView = (TextView) findViewById(R.id.ot_loffund_purchase_enablePurchaseUpLimit_TV);
        balanceShowView = (TextView) findViewById(R.id.ot_loffund_purchase_purchaseBalance_TV_show);
        balanceInput = (EditText) findViewById(R.id.ot_loffund_purchase_purchaseBalance_ET);
        entrustButton = (Button) findViewById(R.id.ot_loffund_purchase_entrust_Btn);
        resetButton = (Button) findViewById(R.id.ot_loffund_purchase_reset_Btn);
        entrustButton.setOnClickListener(clickListener);
        resetButton.setOnClickListener(clickListener);
        // The watcher's callback is textCallback, built from this activity, so code edits are
        // passed back through that object.
        InputValidationWatcher maxLengthWatcher = new InputValidationWatcher(1, 6);
        maxLengthWatcher.setCallback(textCallback);
        codeInput.addTextChangedListener(maxLengthWatcher);
        if(purchaseMode)
        {
            uplimitRow.setVisibility(View.VISIBLE);
        }
        else
        {
            String enableRedeemAmountMsg = this.getResources().getString(R.string.ot_loffund_redeem_enableRedeemAmount);
            String redeemBalanceMsg = this.getResources().getString(R.string.ot_loffund_redeem_redeemBalance);
            moneyShowView.setText(enableRedeemAmountMsg);
            balanceShowView.setText(redeemBalanceMsg);
        }
    }

    /**
     * Builds one spinner entry per account as the exchange name, a hyphen and the account number;
     * with three cached accounts, entry i joins cs[0][i] and cs[1][i]. An empty row 0 gives an
     * empty spinner. When nothing is cached, manual true starts a query, while false (used by
     * clearFundFields) does nothing.
     */
    private void loadAccounts(boolean manual) {
        CharSequence[][] cs = WinnerApplication.getInstance().getServerManager().getCurrentSession().getStockAccounts();
        if (cs == null) {
            if (manual) {
                showLoading();
                TradeRequestHelper.queryAccountByType(handler, 1);
            }
        } else {
            int count = cs[0].length;
            CharSequence[] display = new CharSequence[count];
            for (int i = 0; i < count; i++) {
                display[i] = StringUtils.getExchangeTypeName(cs[0][i]).toString() + "-" + cs[1][i];
            }
            ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(this, R.layout.spinner_item_mktbuy, display);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            accountSpinner.setAdapter(adapter);
        }
    }
    
    /**
     * With no cached accounts it starts an account query and returns without asking for prices; an
     * empty account list returns quietly and leaves stockAccount as it was.
     */
    private void queryEntrustPrice() {
        String stockCodeStr = codeInput.getText().toString();
        CharSequence[][] accounts = WinnerApplication.getInstance().getServerManager().getCurrentSession().getStockAccounts();
        if (accounts == null) {
            accountLoadRequested = true;
            showLoading();
            TradeRequestHelper.queryAccountByType(handler, 1);
            return;
        }

        if (accounts[0].length == 0) {
            return;
        } else {
            stockAccount = accounts[1][accountSpinner.getSelectedItemPosition()].toString();
        }
        if (purchaseMode)
        {
            showLoading();
            // Purchase mode sends two requests: the money query and an entrust-price packet using
            // the same price "1" and property "L" that submitEntrust sends.
            TradeRequestHelper.queryMoneyTypeTrade(0, handler);
            EntrustPricePacket enPricePacket = new EntrustPricePacket();
            enPricePacket.setStockAccount(stockAccount);
            enPricePacket.setStockCode(codeInput.getText().toString());
            enPricePacket.setEntrustPrice("1");
            enPricePacket.setEntrustProp("L");
            enPricePacket.setExchangeType(exchangeType);
            TradeRequestHelper.sendEntrustPrice(enPricePacket, handler);
        }
        else
        {
            showLoading();
            // Redeem mode asks only for the position of the typed code.
            TradeRequestHelper.queryStockPosition(handler, stockCodeStr, false);
        }
    }



    /**
     * Order matters: the layout before view lookup, the mode before bindViews, views before the
     * keyboard binding, and the spinner views before accounts are loaded.
     */
    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.ot_loffund_purchase_activity);
        Intent intent = getIntent();
        purchaseMode = intent.getBooleanExtra("PurchaseRedeemFlag", true);
        bindViews();
        setupKeyboard();
        initAccounts();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ot_loffund_purchase_entrust_Btn:
                submitOrder();
                break;
            case R.id.ot_loffund_purchase_reset_Btn:
                clearInputs();
                break;
        }
    }

    /**
     * Queries only when the text is six characters long and the field is either the first code
     * (lastCode null) or differs from lastCode. For example, typing 160105 after 160105 does
     * nothing, but 160106 clears name, money, amount and limit and queries again.
     */
    public void onTextReady(CharSequence text) {
        if (text.length() == 6) {
            if (lastCode == null && isCodeComplete() || (lastCode != null && !codeInput.getText().toString().equals(lastCode))) {
                lastCode = codeInput.getText().toString();
                showLoading();
                nameView.setText("");
                moneyValueView.setText("");
                balanceInput.setText("");
                upLimitView.setText("");
                TradeRequestHelper.queryStockEx(handler, 4, lastCode);
            }
        }
    }
    
    /**
     * Captures this.stockAccount before showConfirmDialog refreshes it, so validation sees the
     * value left by an earlier price query or dialog. Only code and account are checked; the
     * amount goes on as typed.
     */
    public void submitOrder() {
        String stockCode = codeInput.getText().toString();
        String stockQuantity = balanceInput.getText().toString();
        String stockAccount = this.stockAccount;
        if (!validateInputs(stockQuantity, stockCode, stockAccount)) {
            return;
        }
        showConfirmDialog(exchangeType, stockQuantity, stockCode, stockAccount).show();
    }
    
    /**
     * Uses the stockAccount field, not a parameter. The entrust direction is "1" in purchase mode
     * and "2" in redeem mode, and price and property match the price query.
     */
    public void submitEntrust(String stockCode,String exchangeType,String stockQuantity)
    {
        EntrustConfirmPacket packet= new EntrustConfirmPacket();
        packet.setStockCode(stockCode);
        packet.setEntrustPrice("1");
        packet.setEntrustProp("L");
        packet.setExchangeType(exchangeType);
        packet.setEntrustAmount(stockQuantity);
        packet.setStockAccount(stockAccount);
        if(purchaseMode)
        {
            packet.setEntrustBs("1");
        }
        else
        {
            packet.setEntrustBs("2");
        }
        TradeRequestHelper.sendEntrustConfirm(packet, handler);
    }

    @Override
    public CharSequence getTitleName() {
        return purchaseMode ? getString(R.string.ot_lof_purchase_title) : getString(R.string.ot_lof_redemption_title);
    }
    
    @Override
    public List<MenuItemData> getMenuItems() {
        return MenuUtils.getStaticMenus();
    }

    @Override
    protected List<MenuItemData> getContextMenuItems() {
        return MenuUtils.getMarkedMenus();
    }
    
    /**
     * Selects the first account whose exchange type equals exchangeType; with no match, or with
     * exchangeType null, the spinner keeps its current position.
     */
    protected void selectAccount() {
        CharSequence[][] cs = WinnerApplication.getInstance().getServerManager().getCurrentSession().getStockAccounts();
        if (cs != null) {
            for (int i = 0; i < cs[0].length; i++) {
                if (cs[0][i].equals(exchangeType)) {
                        accountSpinner.setSelection(i);
                    break;
                }
            }
        }
    }
    /**
     * Reports only the first failure: a blank code hides a blank-account message, and
     * whitespace-only values count as blank.
     */
    private boolean validateInputs(String stockQuantity, String stockCode,
            String stockAccount) {
        boolean bool = true;
        if (stockCode == null || stockCode.trim().length() <= 0) {
            showMessage("代码不能为空!");
            bool = false;
        } else if(stockAccount == null || stockAccount.trim().length() <= 0){
            showMessage("股东账号不能为空!");
            bool = false;
        }
        return bool;
    }

    /**
     * selectAccount runs first so that queryEntrustPrice reads the spinner position matching
     * exchangeType. A null info or kind 0 shows a message and returns with infoPending unchanged.
     */
    private void handleStockInfo(StockInfo info) {
        selectAccount();
        if (info == null) {
            showMessage("基金代码错误,请重新输入!");
            return;
        }
        if (info.getKind() == 0) {
            showMessage("指数不能进行买卖,请重新输入!");
            return;
        }
        nameView.setText(info.getStockName());
        queryEntrustPrice();
        infoPending = false;
    }

    /**
     * Static accessors let code outside the class, given the activity as an argument, reach
     * private state. isBuyMode returns accountLoadRequested, isRedeemMode returns pendingFlag,
     * clearFundFields reloads the spinner without sending a request, and onSubmitSuccess runs the
     * full resetFields.
     */
    public static boolean isBuyMode(OTLofFundPurchaseRedeemActivity a) { return a.accountLoadRequested; }
    public static void clearFundFields(OTLofFundPurchaseRedeemActivity a) { a.loadAccounts(false); }
    public static boolean isRedeemMode(OTLofFundPurchaseRedeemActivity a) { return a.pendingFlag; }
    public static void onSubmitSuccess(OTLofFundPurchaseRedeemActivity a) { a.resetFields(); }
    public static void setStockInfo(OTLofFundPurchaseRedeemActivity a, StockInfo info) { a.handleStockInfo(info); }
    public static boolean isAlertShown(OTLofFundPurchaseRedeemActivity a) { return a.infoPending; }
    public static void setAlertShown(OTLofFundPurchaseRedeemActivity a, boolean v) { a.infoPending = v; }
    public static boolean isPurchaseMode(OTLofFundPurchaseRedeemActivity a) { return a.purchaseMode; }
    public static String getFundCode(OTLofFundPurchaseRedeemActivity a) { return a.lastCode; }
    public static String getExchangeType(OTLofFundPurchaseRedeemActivity a) { return a.exchangeType; }
    public static void setExchangeType(OTLofFundPurchaseRedeemActivity a, String v) { a.exchangeType = v; }
    public static TextView getBalanceView(OTLofFundPurchaseRedeemActivity a) { return a.moneyValueView; }
    public static TextView getAmountView(OTLofFundPurchaseRedeemActivity a) { return a.upLimitView; }
    public static Button getConfirmButton(OTLofFundPurchaseRedeemActivity a) { return a.entrustButton; }
}
