/*
 * Runs one form for both directions of a collateral transfer: the intent extra "dbw" true means
 * submit and false means return. The activity fills one spinner with the current session's
 * accounts and one with the parent session's accounts. It checks the code and amount typed in, and
 * builds an entrust query (103/711), a credit submit packet or an unfreeze packet, each answered
 * on requestHandler. Listener and handler objects built with this activity reach its private state
 * and private methods through the static accessors. They drive stock lookup, dialogs and submits
 * from there. The config value margin_guarantee_submit sets marginMode, and a value of 2 turns off
 * submitting.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.margin.MarginSecuAssureInfoQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginSecuCreditSubmitPacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.SecuCreditUnfreezePacket;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ButtonClickListener2;
import unnamed.DanBWDResponseHandler;
import unnamed.InputCompleteWatcher;
import unnamed.InputValidationWatcher;
import unnamed.MenuItemData;
import unnamed.NetworkHelper;
import unnamed.SpinnerSelectListener;
import unnamed.StringUtils;
import unnamed.TradeRequestHelper;
import unnamed.UserSession;

/**
 * 担保物提交 / 担保物返还
 */

public class DanBWDActivity extends TradeAbstractActivity {

    /**
     * Shows the counterparty seat. It is only read when a packet is built, and other classes fill
     * it through getSeatNoView.
     */
    private TextView seatNoView;
    private TextView stockNameView;
    private EditText stockCodeEdit;
    /**
     * Shows the counterparty fund account. Its text goes into both the entrust query and the
     * submit packet.
     */
    private TextView fundAccountView;

    private EditText amountEdit;
    private TextView buySellAmountView;
    private Button okButton;
    private Button resetButton;
    private Spinner stockAccountSpinner;
    private Spinner counterAccountSpinner;

    /**
     * Set from the "dbw" extra, which defaults to false, so the form is in return mode unless the
     * caller asks otherwise. It decides the title, the labels, the dialog text and ghType.
     */
    private boolean isDbw = false;
    /**
     * Stored by setSerialNo. The submit packet carries it only when it is non-blank, while
     * submitUnfreeze always sends it, even when it is null.
     */
    private String serialNo;
    private String assureNo;
    /**
     * The parent of the current session. The counterparty client id, branch, password and seat
     * table all come from it.
     */
    private UserSession loginInfo;
    private StockInfo stockInfo;
    /**
     * Set only from outside through setExchangeType. queryAssureInfo, queryGuaranteeEntrust, the
     * submit packet and maskAccount all read it, so it should be set before any of them run.
     */
    private String exchangeType;

    private Map<String, String> paramMap = null;
    private boolean amountChecked = false;
    private boolean submitAllowed = true;

    /**
     * 刷新标记位
     */
    private boolean refreshing = false;
    /**
     * Stored and read only through setRequestMode and getRequestMode. Its values are chosen by
     * callers outside this class.
     */
    private int requestMode = 0;

    /**
     * Always returns true here, so initViews shows the three counterparty rows. The hiding branch
     * runs only if a subclass returns false.
     */
    public boolean isCounterpartyShown() {
        return true;
    }

    /**
     * False only when marginMode is 2, as set in initContent.
     */
    public boolean canSubmit() {
        return submitAllowed;
    }

    /**
     * Holds the raw config value. 2 blocks submitting and skips filling the counterparty spinner.
     * Other values need no special handling in this class.
     */
    private int marginMode = 0;

    /**
     * The order matters here. isDbw must be read before initViews, which uses it for rows and
     * labels. marginMode and loginInfo must be set before bindListeners, whose loadAccounts reads
     * both. The layout must be set before initViews looks up the views. The base initContent runs
     * between view setup and listener binding.
     */
    @Override
    public void initContent(Bundle savedInstanceState) {
        isDbw = getIntent().getBooleanExtra("dbw", false);

        marginMode = WinnerApplication.getInstance().getQuoteManager()
                .getConfigInt("margin_guarantee_submit");
        // 配置值为 2 时不允许提交
        if (marginMode == 2) {
            submitAllowed = false;
        }

        loginInfo = WinnerApplication.getInstance().getServerManager().getCurrentSession()
                .getParent();
        setContentView(R.layout.trade_securitiesmargin_dbw_activity);
        initViews();
        super.initContent(savedInstanceState);
        bindListeners();
    }

    private void initViews() {
        stockAccountSpinner = (Spinner) findViewById(R.id.myStockAccountSp);
        stockNameView = (TextView) findViewById(R.id.name_tv);
        stockCodeEdit = (EditText) findViewById(R.id.code_et);
        fundAccountView = (TextView) findViewById(R.id.duiFangZiJinAccount);
        counterAccountSpinner = (Spinner) findViewById(R.id.duiFangGuDongAccount);

        seatNoView = (TextView) findViewById(R.id.duiFangXiWei);
        amountEdit = (EditText) findViewById(R.id.shuLiang);
        okButton = (Button) findViewById(R.id.ok_button);
        resetButton = (Button) findViewById(R.id.reset_button);
        buySellAmountView = (TextView) findViewById(R.id.buy_sell_amount);

        // 非担保物提交时隐藏编号行
        if (!this.isDbw) {
            findViewById(R.id.com_num_no).setVisibility(View.GONE);
        }

        if (isCounterpartyShown()) {
            // 显示对方账户信息行
            findViewById(R.id.com_fund_account).setVisibility(View.VISIBLE);
            findViewById(R.id.com_stock_account).setVisibility(View.VISIBLE);
            findViewById(R.id.com_seat_no).setVisibility(View.VISIBLE);

        } else {
            // 隐藏对方账户信息行
            findViewById(R.id.com_fund_account).setVisibility(View.GONE);
            findViewById(R.id.com_stock_account).setVisibility(View.GONE);
            findViewById(R.id.com_seat_no).setVisibility(View.GONE);
        }

        ScrollView sv = (ScrollView) findViewById(R.id.sv);

        // One soft keyboard serves both the code and amount fields. The scroll view is passed in
        // so the keyboard can work with the scrolling form.
        auxKeyboard = new MySoftKeyBoard(this, 0);
        auxKeyboard.setScrollView(sv);
        auxKeyboard.registerEditText(stockCodeEdit);
        auxKeyboard.registerEditText(amountEdit);

        counterAccountSpinner
                .setOnItemSelectedListener(new SpinnerSelectListener(this));

        TextView bstv = (TextView) findViewById(R.id.buy_sell_amount_label);
        // The label row may be missing from the layout, hence the null checks. The text reads "can
        // submit" or "can return" to match isDbw.
        if (this.isDbw) {
            if (bstv != null) {
                bstv.setText(R.string.rr_dan_bao_wu_ke_ti_jiao_shu_liang);
            }
        } else {
            if (bstv != null) {
                bstv.setText(R.string.rr_dan_bao_wu_ke_fan_hui_shu_liang);
            }
        }
    }

    /**
     * Fills the spinners first, then starts watching the code field. The text watcher hands
     * completed input to an InputCompleteWatcher built with this activity. OK and Reset share one
     * listener.
     */
    private void bindListeners() {
        loadAccounts(true);

        InputValidationWatcher htw = new InputValidationWatcher(1, 6);

        htw.setCallback(new InputCompleteWatcher(this));

        stockCodeEdit.addTextChangedListener(htw);

        okButton.setOnClickListener(buttonClickListener);
        resetButton.setOnClickListener(buttonClickListener);
    }

    /**
     * 刷新股东账号信息
     */
    private void loadAccounts(boolean refresh) {
        // The own-account spinner is always filled from the current session. The counterparty
        // spinner is filled from the parent session only when marginMode is not 2. In mode 2 it
        // gets no entries here, so reading its selection returns null.
        fillAccountSpinner(WinnerApplication.getInstance().getServerManager()
                .getCurrentSession().getSeatTable(), stockAccountSpinner);
        if (marginMode != 2) {
            fillAccountSpinner(loginInfo.getSeatTable(), counterAccountSpinner);
        }

    }

    /**
     * Builds the no-holding message for the current mode, but shows it only when isshow is false.
     * In that case the form is also cleared and focus goes back to the code field. When isshow is
     * true, nothing is shown or changed.
     */
    private void showNoHoldingDialog(boolean isshow, String code, String name) {
        AlertDialog.Builder noHoldingAlertBuilder = new AlertDialog.Builder(this);

        String content = "";
        if (this.isDbw) {

            content = "代码为:" + code + "的股票 " + name + " 当前没有持仓,不能做担保提交!";
        } else {

            content = "代码为:" + code + "的股票 " + name + " 当前没有持仓,不能做担保返还!";
        }
        noHoldingAlertBuilder.setTitle("温馨提示");
        noHoldingAlertBuilder.setIcon(android.R.drawable.ic_dialog_info);
        noHoldingAlertBuilder.setMessage(content);
        noHoldingAlertBuilder.setNegativeButton("确定", null);
        noHoldingAlertBuilder.setCancelable(false);
        if (!isshow) {
            noHoldingAlertBuilder.show();
            resetForm();
            stockCodeEdit.requestFocus();
            stockCodeEdit.requestFocusFromTouch();
        }

    }

    /**
     * Static so any activity can show a one-button, non-cancelable notice.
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
     * A field initializer, so it exists before bindListeners attaches it to both buttons. It must
     * decide from the clicked view which action to take.
     */
    private View.OnClickListener buttonClickListener = new ButtonClickListener2(
            this);

    /**
     * All three request paths (assure info, entrust query and submit or unfreeze) post their
     * replies here. The handler must tell them apart, for example by function id or by
     * requestMode.
     */
    private Handler requestHandler = new DanBWDResponseHandler(this);

    /**
     * Reads exchangeType as it is at call time. If it was never set, the query carries null.
     */
    private void queryAssureInfo(String code) {
        MarginSecuAssureInfoQuery queryRequest = new MarginSecuAssureInfoQuery();
        queryRequest.setStockCode(code);
        queryRequest.setExchangeType(exchangeType);
        // 发送请求
        TradeRequestHelper.sendMarginSecuAssureInfo(queryRequest,
                requestHandler);

    }

    /**
     * Nothing is sent and no indicator is shown unless validateInput passes. The account comes
     * from the counterparty spinner's label, and the date comes from the current session's
     * init_date parameter. Client id, branch and password are those of the parent session.
     */
    private void queryGuaranteeEntrust() {
        if (validateInput()) {
            showLoading();
            TradeQuery tr = new TradeQuery(103, 711);
            tr.setInfoByParam("stock_code",
                    stockCodeEdit.getText().toString());
            tr.setInfoByParam("exchange_type", exchangeType);
            tr.setInfoByParam("stock_account",
                    (String) counterAccountSpinner.getSelectedItem());
            tr.setInfoByParam("occur_amount", amountEdit.getText().toString());
            tr.setInfoByParam("valid_date", (String) WinnerApplication.getInstance()
                    .getServerManager().getCurrentSession().getParams().get("init_date"));
            tr.setInfoByParam("op_entrust_way", "7");
            tr.setInfoByParam("client_id", loginInfo.getClientId());
            tr.setInfoByParam("fund_account", fundAccountView.getText()
                    .toString());
            tr.setInfoByParam("branch_no", loginInfo.getBranchNo());
            tr.setInfoByParam("password", loginInfo.getPassword());
            tr.setInfoByParam("op_station", WinnerApplication.getInstance()
                    .getDataManager().getOpStation());
            tr.setInfoByParam("mac_addr", "");
            // 发送请求
            NetworkHelper.sendTradeRequest(tr, requestHandler, false);
        }
    }

    private void clearAmount() {
        amountEdit.setText("");
    }

    private void resetForm() {
        stockNameView.setText("");
        stockCodeEdit.setText("");
        amountEdit.setText("");
        buySellAmountView.setText("");
    }

    /**
     * Checks run in this order, and only the first failure shows a toast. An empty code shows
     * codeisnull. An empty amount shows amountisnull. Text that does not parse as an int shows
     * amountiserror, for example "12a", or "99999999999" because it overflows int. The last check
     * is StringUtils.isInvalidAmount, and only passing it returns true.
     */
    private boolean validateInput() {
        boolean validateCode = false;
        if (TextUtils.isEmpty(stockCodeEdit.getText())) {
            showToast(R.string.codeisnull);
        } else {
            String amountStr = amountEdit.getText().toString();
            if (TextUtils.isEmpty(amountStr)) {
                showToast(R.string.amountisnull);
            } else {
                try {
                    // The parse only checks the format, and its value is thrown away.
                    Integer.parseInt(amountStr);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    showToast(R.string.amountiserror);
                    return false;
                }
                if (StringUtils.isInvalidAmount(amountStr)) {

                    showToast(R.string.amountiserror);

                } else {
                    validateCode = true;
                }
            }
        }
        return validateCode;
    }

    /**
     * 提交担保物划转请求
     */
    private void submitGuaranteeOrder() {
        if (validateInput()) {

            // Row 0 of the seat table holds exchange types and row 1 holds account numbers, in the
            // same order that fillAccountSpinner used. A spinner position therefore maps straight
            // to st[1][position].
            CharSequence[][] st = WinnerApplication.getInstance()
                    .getServerManager().getCurrentSession().getSeatTable();

            MarginSecuCreditSubmitPacket packet = new MarginSecuCreditSubmitPacket();
            TradeRequestHelper.prepareCreditPacket(packet);
            packet.setStockCode(stockCodeEdit.getText().toString()); // 证券代码
            packet.setExchangeType(exchangeType); // 交易市场类型
            // The same spinner position is used again below to look up the seat number. Both
            // values come from the same selected account.
            packet.setStockAccount(st[1][stockAccountSpinner
                    .getSelectedItemPosition()].toString()); // 股东账户
            packet.setOccurAmount(amountEdit.getText().toString()); // 发生数量
            // A null or whitespace-only serial number is left out of the packet instead of being
            // sent empty.
            if (serialNo != null && serialNo.trim().length() > 0) {
                packet.setSerialNo(serialNo); // 提交流水
            }

            packet.setClientId(WinnerApplication.getInstance().getServerManager()
                    .getCurrentSession().getClientId()); // 客户号
            packet.setSeatNo(WinnerApplication.getInstance()
                    .getServerManager()
                    .getCurrentSession()
                    .lookupSeat(
                            st[1][stockAccountSpinner
                                    .getSelectedItemPosition()]
                                    .toString())); // 席位号
            packet.setFundAccountDf(fundAccountView.getText()
                    .toString());// 对方资金帐户
            packet.setStockAccountDf(
                    (String) counterAccountSpinner.getSelectedItem()); // 对方股东帐户
            packet.setSeatNoDf(seatNoView.getText().toString()); // 对方席位号
            packet.setClientIdDf(loginInfo.getClientId()); // 对方客户号
            packet.setBranchNoDf(loginInfo.getBranchNo()); // 对方营业部
            // "1" is sent in submit mode and "2" in return mode, matching the title chosen in
            // getTitleName.
            if (isDbw) {
                // 担保物提交
                packet.setGhType("1");
            } else {
                // 担保物返还
                packet.setGhType("2");
            }

            // The indicator is shown only after validation has passed and the packet is fully
            // built, so a failed check leaves no spinner open.
            showLoading();
            // 发送请求
            NetworkHelper.sendTradeRequest(packet, requestHandler, false);
        }
    }

    /**
     * Runs no input checks. The amount text and serialNo go into the packet exactly as they are,
     * and the date is the current session's init_date.
     */
    private void submitUnfreeze() {
        SecuCreditUnfreezePacket packet = new SecuCreditUnfreezePacket();
        packet.setSerialNo(serialNo);
        packet.setCancelAmount(amountEdit.getText().toString());
        packet.setOccurDate((String) WinnerApplication.getInstance().getServerManager()
                .getCurrentSession().getParams().get("init_date"));
        TradeRequestHelper.sendCreditUnfreeze(packet, requestHandler);
    }

    @Override
    public CharSequence getTitleName() {
        if (isDbw) {
            return getResources().getString(R.string.rr_dbwdtj);
        } else {
            return getResources().getString(R.string.rr_dbwdfh);
        }
    }

    /**
     * 按当前交易类别选中对应的股东账号
     */
    protected void maskAccount(String account) {
        CharSequence[][] st = null;
        st = WinnerApplication.getInstance().getServerManager().getCurrentSession()
                .getSeatTable();

        if (st != null) {
            int count = st[0].length;
            for (int i = 0; i < count; i++) {
                if (st[0][i].equals(exchangeType)) {
                    stockAccountSpinner.setSelection(i);
                    break;
                }
            }
        }
    }

    /**
     * Called with the result of a stock lookup. A null result means an unknown code: the user is
     * told, and stockInfo becomes a new StockInfo holding only the typed code, so it is not null
     * afterwards. Kind 0 means an index: the user is told and stockInfo is set back to null.
     * Either way the amount is cleared first.
     */
    private void onStockInfoLoaded(StockInfo stockInfo) {
        this.stockInfo = stockInfo;

        String codeStr = stockCodeEdit.getText().toString();
        maskAccount(codeStr);
        amountEdit.setText("");
        clearAmount();
        if (this.stockInfo == null) {
            stockNameView.setText("");
            showMessage("股票代码在行情服务器中不存在,请确认!");
            this.stockInfo = new StockInfo();
            this.stockInfo.setStockCode(codeStr);
        } else {
            // 填充股票名称
            stockNameView.setText(this.stockInfo.getStockName());
            if (this.stockInfo.getKind() == 0) {
                showMessage("指数不能进行买卖,请重新输入!");
                this.stockInfo = null;
                clearAmount();
            }
        }
    }

    /**
     * The static members from here to the end are the only way the listener and handler classes
     * reach this activity's private fields and methods. Each setter returns the value it stored.
     */
    public static int setRequestMode(DanBWDActivity activity, int mode) {
        activity.requestMode = mode;
        return mode;
    }

    public static String setExchangeType(DanBWDActivity activity, String type) {
        activity.exchangeType = type;
        return type;
    }

    public static UserSession getLoginInfo(DanBWDActivity activity) {
        return activity.loginInfo;
    }

    public static void applyStockInfo(DanBWDActivity activity, StockInfo info) {
        activity.onStockInfoLoaded(info);
    }

    /**
     * Forwards to fillSpinnerList, which always fills counterAccountSpinner.
     */
    public static void applySpinnerList(DanBWDActivity activity, List<String> list, Spinner spinner) {
        activity.fillSpinnerList(list, spinner);
    }

    /**
     * isshow true makes showNoHoldingDialog do nothing visible.
     */
    public static void promptNoHolding(DanBWDActivity activity, boolean isshow, String code, String name) {
        activity.showNoHoldingDialog(isshow, code, name);
    }

    public static TextView getSeatNoView(DanBWDActivity activity) {
        return activity.seatNoView;
    }

    public static String setSerialNo(DanBWDActivity activity, String value) {
        activity.serialNo = value;
        return value;
    }

    public static Handler getRequestHandler(DanBWDActivity activity) {
        return activity.requestHandler;
    }

    public static String setAssureNo(DanBWDActivity activity, String value) {
        activity.assureNo = value;
        return value;
    }

    public static void requestAssureInfo(DanBWDActivity activity, String code) {
        activity.queryAssureInfo(code);
    }

    public static boolean isDbw(DanBWDActivity activity) {
        return activity.isDbw;
    }

    public static boolean checkInput(DanBWDActivity activity) {
        return activity.validateInput();
    }

    public static int getRequestMode(DanBWDActivity activity) {
        return activity.requestMode;
    }

    public static void requestGuaranteeEntrust(DanBWDActivity activity) {
        activity.queryGuaranteeEntrust();
    }

    public static void requestGuaranteeOrder(DanBWDActivity activity) {
        activity.submitGuaranteeOrder();
    }

    public static void clearForm(DanBWDActivity activity) {
        activity.resetForm();
    }

    public static String getExchangeType(DanBWDActivity activity) {
        return activity.exchangeType;
    }

    public static String getAssureNo(DanBWDActivity activity) {
        return activity.assureNo;
    }

    public static TextView getFundAccountView(DanBWDActivity activity) {
        return activity.fundAccountView;
    }

    public static Spinner getCounterAccountSpinner(DanBWDActivity activity) {
        return activity.counterAccountSpinner;
    }

    public static StockInfo getStockInfo(DanBWDActivity activity) {
        return activity.stockInfo;
    }

    public static EditText getStockCodeEdit(DanBWDActivity activity) {
        return activity.stockCodeEdit;
    }

    public static TextView getStockNameView(DanBWDActivity activity) {
        return activity.stockNameView;
    }

    public static int getMarginMode(DanBWDActivity activity) {
        return activity.marginMode;
    }

    public static Spinner getStockAccountSpinner(DanBWDActivity activity) {
        return activity.stockAccountSpinner;
    }

    public static TextView getBuySellAmountView(DanBWDActivity activity) {
        return activity.buySellAmountView;
    }

    public static boolean isSubmitAllowed(DanBWDActivity activity) {
        return activity.submitAllowed;
    }

    public static void requestUnfreeze(DanBWDActivity activity) {
        activity.submitUnfreeze();
    }

    @Override
    public List<MenuItemData> getMenuItems() {
        return MenuUtils.getMobileMenus();
    }

    @Override
    protected List<MenuItemData> getContextMenuItems() {
        return MenuUtils.getFundMenus();
    }

    /**
     * Copies the strings into an array in list order and makes that array the counterparty
     * spinner's entries. The first string becomes position 0.
     */
    private void fillSpinnerList(List<String> list, Spinner spinner) {
        CharSequence[] counterStrs = new CharSequence[list.size()];
        for (int i = 0; i < list.size(); i++) {
            counterStrs[i] = list.get(i);
        }
        ArrayAdapter<CharSequence> seatAdapter = new ArrayAdapter<CharSequence>(
                this, android.R.layout.simple_spinner_item, counterStrs);
        seatAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        counterAccountSpinner.setAdapter(seatAdapter);
    }

    /**
     * 填充股东账号
     *
     * @param seatTable 股东账号列表(交易类别、股东号)
     * @param spinner   下拉框
     */
    private void fillAccountSpinner(CharSequence[][] seatTable, Spinner spinner) {
        // A null table leaves the spinner as it was. Row 0 must be at least as long as row 1 is
        // used. Each entry reads "exchange type name-account", so position i matches column i of
        // the table.
        if (seatTable != null) {

            int count = seatTable[0].length;
            CharSequence[] seatStrs = new CharSequence[count];

            for (int i = 0; i < count; i++) {
                seatStrs[i] = StringUtils.getExchangeTypeName(seatTable[0][i]).toString() + "-"
                        + seatTable[1][i];
            }
            ArrayAdapter<CharSequence> seatAdapter = new ArrayAdapter<CharSequence>(
                    this, android.R.layout.simple_spinner_item, seatStrs);
            seatAdapter
                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(seatAdapter);
        }

    }

}
