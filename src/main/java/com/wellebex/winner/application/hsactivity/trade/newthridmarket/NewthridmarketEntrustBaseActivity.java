/*
 * Runs a third-market order entry screen. It binds the code, price and amount inputs, fills in the
 * stock name, usable money and enable amount from server replies, and submits an order only after
 * a confirmation dialog. Requests go out through TradeRequestHelper with handler32 as the reply
 * target, and handlePacket decodes each reply by its function id into the views and into the
 * stockAccount and seatNum fields. orderType decides the labels, title, menu and the propType and
 * bsType codes. updateOrderLabels sets those codes and the query and submit methods read them, so
 * initViews must run after orderType is set and before any query.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsCodeQuery;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustPricePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.QueryHolderPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.SellablePacket;
import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketEntrustPacket;
import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketQuoteQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.AmountFormatter;
import unnamed.DismissDialogListener2;
import unnamed.EntrustButtonClickListener;
import unnamed.EntrustPriceFocusListener;
import unnamed.EntrustResultHandler;
import unnamed.InputValidationWatcher;
import unnamed.MenuItemData;
import unnamed.OrderKind;
import unnamed.PriceInputWatcher;
import unnamed.QuantityInputWatcher;
import unnamed.StockCodeWatcher;
import unnamed.ThirdMarketConfirmListener2;
import unnamed.TradeRequestHelper;

/**
 * Base activity for third market (Newthridmarket) entrust/order submission.
 */
public class NewthridmarketEntrustBaseActivity extends TradeAbstractActivity {
    protected TextView priceLabel;
    protected TextView directionLabel;
    protected TextView amountLabel;
    /**
     * Private dialog text that other classes reach only through the static getDialogText and
     * setDialogText accessors below.
     */
    private CharSequence dialogText;
    public EditText priceEdit;
    protected TextView enableAmountView;
    public EditText amountEdit;
    protected ImageButton priceReduceButton;
    public EditText codeEdit;
    protected ImageButton addPriceButton;
    protected ImageButton reduceAmountButton;
    protected ImageButton addAmountButton;
    protected Button submitButton;
    protected Spinner accountSpinner;
    protected Button clearButton;
    public TextView nameView;
    protected TextView usableMoneyView;
    /**
     * Account sent with queries and orders. selectAccount sets it when the session account table
     * has a matching exchange type, and the 407 reply branch also sets it; otherwise it keeps its
     * earlier value, which may be null.
     */
    protected String stockAccount;
    protected String seatNum;
    protected OrderKind orderType = OrderKind.HB;
    public StockInfo stockInfo;
    protected int mode = 0;
    /**
     * Exchange type sent with holder, buyable and sellable queries and used to pick the account in
     * queryEnableAmount.
     */
    protected String exchangeType = "9";
    public boolean autoFill = true;
    /**
     * Text that applyQuote puts into amountEdit whenever a quote row has a non-blank yxsbsl; the
     * row's own yxsbsl value is not copied.
     */
    private String defaultAmount = "30000";
    protected String propType;
    protected String bsType;
    /**
     * One listener instance shared by all six buttons bound in initViews.
     */
    private View.OnClickListener buttonClickListener = new EntrustButtonClickListener(this);
    /**
     * Reply target passed with every request this class sends through TradeRequestHelper.
     */
    public Handler handler32 = new EntrustResultHandler(this);

    /**
     * Static accessor for the private dialogText field; setDialogText returns the value it stored,
     * so callers can assign and use it in one expression.
     */
    public static CharSequence getDialogText(NewthridmarketEntrustBaseActivity instance) {
        return instance.dialogText;
    }

    public static CharSequence setDialogText(NewthridmarketEntrustBaseActivity instance, CharSequence text) {
        instance.dialogText = text;
        return text;
    }

    @Override
    public void initContent(Bundle data) {
        super.initContent(data);
    }

    /**
     * Applies only the first row of a quote reply. For a row with yxsbsl "500" and yxsbjg "1.20",
     * amount becomes "30000", price becomes "1.20", and queryEnableAmount then runs because the
     * price is now present. A null or empty packet leaves every view unchanged.
     */
    private void applyQuote(ThirdMarketQuoteQuery packet) {
        if (packet != null && packet.getRowCount() > 0) {
            // beforeFirst followed by nextRow positions the cursor on row 0 before the getters
            // read it.
            packet.beforeFirst();
            packet.nextRow();
            String amount = packet.getYxsbsl();
            if (isNotBlank(amount)) {
                amountEdit.setText(defaultAmount);
            } else {
                amountEdit.setText("");
            }
            String price = packet.getYxsbjg();
            if (price != null && price.trim().length() > 0) {
                priceEdit.setText(price);
            } else {
                priceEdit.setText("");
            }
            // The price is read back from the field, so the enable amount query is sent only when
            // a price was actually filled in.
            if (isNotBlank(priceEdit.getText().toString())) {
                queryEnableAmount();
            }
        }
    }

    /**
     * Whitespace counts as blank: null, "" and "  " all give false, and " 1 " gives true.
     */
    public static boolean isNotBlank(String text) {
        if (text != null && text.trim().length() > 0) {
            return true;
        }
        return false;
    }

    public void clearInputs() {
        codeEdit.setText("");
        nameView.setText("");
        priceEdit.setText("");
        enableAmountView.setText("");
        amountEdit.setText("");
    }

    public void requestTradeData() {
        TradeRequestHelper.queryMoneyTypeTrade(0, handler32);
    }

    /**
     * Fails only when the session has no account table at all; an empty table still returns true.
     */
    public boolean hasHolderAccount() {
        CharSequence[][] accounts = WinnerApplication.getInstance().getServerManager().getCurrentSession().getStockAccounts();
        if (accounts == null) {
            showMessage("请重新进入当前页面，获取股东账号");
            return false;
        }
        return true;
    }

    /**
     * Returns null for a null view or empty text. A whitespace-only entry such as "  " is not
     * empty before trimming, so it comes back as "" rather than null.
     */
    protected String readText(EditText editText) {
        if (editText != null) {
            String text = editText.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                return text.trim();
            }
        }
        return null;
    }

    /**
     * The reply is decoded by the 407 branch of handlePacket, which stores seatNum and
     * stockAccount for later calls.
     */
    public void queryHolders(String code) {
        QueryHolderPacket packet = new QueryHolderPacket();
        packet.setStockCode(code);
        packet.setExgType(exchangeType);
        TradeRequestHelper.sendTablePacket(packet, handler32);
    }

    /**
     * Decodes a reply by function id. Null data and unknown ids are ignored, and each branch reads
     * only the first row it needs.
     */
    public void handlePacket(int funcId, byte[] data) {
        if (data == null) {
            return;
        }
        if (funcId == 6177) {
            applyQuote(new ThirdMarketQuoteQuery(data));
        } else if (funcId == 405) {
            TradeQuery query = new TradeQuery(data);
            // A reply with no answer object or with zero rows shows a message and resets usable
            // money to "--".
            if (query.getAnsDataObj() == null || query.getRowCount() == 0) {
                showMessage("无资金信息");
                usableMoneyView.setText("--");
                return;
            }
            if (query.getRowCount() > 0) {
                // Usable money is the enable_balance column of row 0.
                query.setIndex(0);
                usableMoneyView.setText(query.getInfoByParam("enable_balance"));
            } else {
                usableMoneyView.setText("--");
            }
        } else if (funcId == 300) {
            // Replies 300 and 301 both write enableAmountView. One is decoded as SellablePacket
            // and the other as EntrustPricePacket, matching querySellable and queryBuyable, and
            // each shows "--" when there are no rows.
            SellablePacket packet = new SellablePacket(data);
            if (packet.getRowCount() > 0) {
                enableAmountView.setText(packet.getEnableAmount());
            } else {
                enableAmountView.setText("--");
            }
        } else if (funcId == 301) {
            EntrustPricePacket packet = new EntrustPricePacket(data);
            if (packet.getRowCount() > 0) {
                enableAmountView.setText(packet.getEnableAmount());
            } else {
                enableAmountView.setText("--");
            }
        } else if (funcId == 200) {
            applyStockInfo(data);
        } else if (funcId == 407) {
            QueryHolderPacket packet = new QueryHolderPacket(data);
            if (packet.getRowCount() > 0) {
                seatNum = packet.getSeatNum();
                // The cursor is reset to row 0 before seatNum and stockAccount are read, so the
                // values come from the first holder row.
                packet.beforeFirst();
                packet.nextRow();
                seatNum = packet.getSeatNum();
                stockAccount = packet.getStockAccount();
            } else {
                showMessage("无对应股东账号!");
            }
        } else if (funcId == 332) {
            ThirdMarketEntrustPacket packet = new ThirdMarketEntrustPacket(data);
            // The success dialog appears only when the reply has rows, but the inputs are cleared
            // for any 332 reply.
            if (packet != null && packet.getRowCount() > 0) {
                String msg = "委托成功." + "\n" + "委托编号：" + packet.getEntrustNo();
                new AlertDialog.Builder(this).setTitle(R.string.trade_dialog_title)
                        .setNegativeButton("确定", null)
                        .setIcon(android.R.drawable.ic_menu_agenda)
                        .setMessage(msg).show();
            }
            clearInputs();
        }
    }

    /**
     * Expects a layout with all these ids to be set already. updateOrderLabels runs here, before
     * the text watchers are attached, so propType and bsType hold values before any query reads
     * them.
     */
    protected void initViews() {
        accountSpinner = (Spinner) findViewById(R.id.stockaccount_sp);
        codeEdit = (EditText) findViewById(R.id.stockcode_et);
        nameView = (TextView) findViewById(R.id.stockname_tv);
        usableMoneyView = (TextView) findViewById(R.id.usablemoney_tv);
        priceEdit = (EditText) findViewById(R.id.price_et);
        enableAmountView = (TextView) findViewById(R.id.kemaishuliang_tv);
        amountEdit = (EditText) findViewById(R.id.number_et);
        priceLabel = (TextView) findViewById(R.id.pricename_tv);
        directionLabel = (TextView) findViewById(R.id.kemainame_tv);
        amountLabel = (TextView) findViewById(R.id.numbername_tv);
        priceReduceButton = (ImageButton) findViewById(R.id.price_reduce_bt);
        priceReduceButton.setOnClickListener(buttonClickListener);
        addPriceButton = (ImageButton) findViewById(R.id.price_add_bt);
        addPriceButton.setOnClickListener(buttonClickListener);
        reduceAmountButton = (ImageButton) findViewById(R.id.numberreduce_bt);
        reduceAmountButton.setOnClickListener(buttonClickListener);
        addAmountButton = (ImageButton) findViewById(R.id.numberadd_bt);
        addAmountButton.setOnClickListener(buttonClickListener);
        submitButton = (Button) findViewById(R.id.submit_button);
        submitButton.setOnClickListener(buttonClickListener);
        clearButton = (Button) findViewById(R.id.clear_button);
        clearButton.setOnClickListener(buttonClickListener);
        updateOrderLabels();
        priceEdit.addTextChangedListener(new PriceInputWatcher(this));
        priceEdit.setOnFocusChangeListener(new EntrustPriceFocusListener(this));
        amountEdit.addTextChangedListener(new QuantityInputWatcher(this));
        ScrollView scrollView = (ScrollView) findViewById(R.id.sv);
        // The inherited auxKeyboard is bound to all three inputs and to the scroll view.
        auxKeyboard = new MySoftKeyBoard(this, 0);
        auxKeyboard.bindEditText(codeEdit);
        auxKeyboard.bindEditText(priceEdit);
        auxKeyboard.bindEditText(amountEdit);
        auxKeyboard.bindScrollView(scrollView);

        // Code input passes through an InputValidationWatcher whose callback is StockCodeWatcher.
        InputValidationWatcher codeValWatcher = new InputValidationWatcher(1, 6);
        codeValWatcher.setCallback(new StockCodeWatcher(this));
        codeEdit.addTextChangedListener(codeValWatcher);
    }

    /**
     * Same as clearInputs, but leaves codeEdit untouched.
     */
    public void clearInputsExceptCode() {
        nameView.setText("");
        priceEdit.setText("");
        enableAmountView.setText("");
        amountEdit.setText("");
    }

    /**
     * The title also forms the direction line of the submit confirmation message. IB and IS have
     * titles here even though queryEnableAmount sends nothing for them.
     */
    @Override
    public CharSequence getTitleName() {
        CharSequence title = "";
        switch (orderType) {
            case HS:
                title = "意向卖出";
                break;
            case OB:
                title = "定价买入";
                break;
            case IB:
                title = "确认买入";
                break;
            case HB:
                title = "意向买入 " + "";
                break;
            case OS:
                title = "定价卖出";
                break;
            case IS:
                title = "确认卖出";
                break;
        }
        return title;
    }

    /**
     * Fails silently when the code is null or not 6 characters long, and with a message when it
     * does not start with "43". For example, "123456" shows the message, while "430001" passes.
     */
    public boolean checkStockCode() {
        String code = getStockCode();
        if (code == null || code.length() != 6) {
            return false;
        }
        if (!code.startsWith("43")) {
            showMessage("代码输入有误，新三版代码格式：43xxxx");
            return false;
        }
        return true;
    }

    /**
     * Sends nothing for a blank code or for IB and IS orders. When no account is known, it sends a
     * holder query instead; selectAccount returns the stockAccount field, so once that reply
     * stores an account, later calls go on to the buyable or sellable query.
     */
    public void queryEnableAmount() {
        String stockCode = codeEdit.getText().toString();
        if (isNotBlank(stockCode)) {
            String account = selectAccount(exchangeType);
            if (account == null) {
                queryHolders(stockCode);
            } else if (orderType == OrderKind.HB) {
                queryBuyable(account);
            } else if (orderType == OrderKind.HS) {
                querySellable(account);
            } else if (orderType == OrderKind.OB) {
                queryBuyable(account);
            } else if (orderType == OrderKind.OS) {
                querySellable(account);
            }
        }
    }

    /**
     * Only the first row is used, and an existing stockInfo is updated in place. When the reply
     * has no rows, neither the name nor stockInfo changes.
     */
    protected void applyStockInfo(byte[] data) {
        MacsCodeQuery query = new MacsCodeQuery(data);
        query.beforeFirst();
        if (query.nextRow()) {
            if (stockInfo == null) {
                stockInfo = new StockInfo();
            }
            stockInfo.setStockName(query.getStockName());
            stockInfo.setStockType((short) (int) query.getStockType());
            nameView.setText(query.getStockName());
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a toast or message: code,
     * price presence, price zero or unparsable, AmountFormatter price check, amount presence,
     * amount zero or unparsable, then AmountFormatter amount check.
     */
    protected boolean validateEntrust(String stockCode, String price, String amount) {
        if (TextUtils.isEmpty(stockCode)) {
            showToast(R.string.codeisnull);
            return false;
        } else if (TextUtils.isEmpty(price)) {
            showToast(R.string.priceisnull);
            return false;
        } else {
            // The literal "0" is caught here. A value such as "0.00" passes this test but parses
            // to 0.0 below and gets the same message, and "abc" throws and shows the price error
            // toast.
            if (price.equals("0")) {
                showMessage("委托价格不能为0");
                return false;
            }
            try {
                Double priceVal = Double.valueOf(Double.parseDouble(price));
                if (priceVal.doubleValue() == 0.0d) {
                    showMessage("委托价格不能为0");
                    return false;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                showToast(R.string.priceiserror);
                return false;
            }
            // When AmountFormatter.isInvalidNumber reports the price, the else branch shows the
            // price error toast.
            if (!AmountFormatter.isInvalidNumber(price)) {
                if (TextUtils.isEmpty(amount)) {
                    showToast(R.string.amountisnull);
                    return false;
                }
                try {
                    Double amountVal = Double.valueOf(Double.parseDouble(amount));
                    if (amountVal.doubleValue() == 0.0d) {
                        showMessage("委托数量不能为0");
                        return false;
                    }
                } catch (NumberFormatException e2) {
                    e2.printStackTrace();
                    showToast(R.string.amountiserror);
                    return false;
                }
                if (AmountFormatter.isInvalidNumber(amount)) {
                    showToast(R.string.amountiserror);
                    return false;
                }
                return true;
            } else {
                showToast(R.string.priceiserror);
                return false;
            }
        }
    }

    /**
     * Walks the spinner positions and compares each with column i of the session table, where row
     * 0 holds exchange types and row 1 account values. It relies on loadAccounts having built the
     * spinner in the same column order. The first match is selected in the spinner and stored;
     * with no match, the earlier stockAccount is returned unchanged.
     */
    protected String selectAccount(String exchange) {
        int count = accountSpinner.getAdapter().getCount();
        CharSequence[][] accounts = WinnerApplication.getInstance().getServerManager().getCurrentSession().getStockAccounts();
        for (int i = 0; i < count; i++) {
            if (accounts[0][i].equals(exchange)) {
                accountSpinner.setSelection(i);
                stockAccount = accounts[1][i].toString();
                break;
            }
        }
        return stockAccount;
    }

    protected void updateOrderLabels() {
        switch (orderType) {
            case HS:
                priceLabel.setText(R.string.xsb_yixiangjiage);
                directionLabel.setText(R.string.xsb_sell);
                amountLabel.setText(R.string.xsb_yixiangshuliang);
                propType = "a";
                bsType = "2";
                break;
            case OB:
                priceLabel.setText(R.string.xsb_weituojiage);
                directionLabel.setText(R.string.xsb_buy);
                amountLabel.setText(R.string.xsb_weituoshuliang);
                propType = "b";
                bsType = "1";
                break;
            case IB:
                priceLabel.setText(R.string.xsb_yixiangjiage);
                directionLabel.setText(R.string.xsb_buy);
                amountLabel.setText(R.string.xsb_yixiangshuliang);
                propType = "c";
                bsType = "1";
                break;
            case HB:
                priceLabel.setText(R.string.xsb_yixiangjiage);
                directionLabel.setText(R.string.xsb_buy);
                amountLabel.setText(R.string.xsb_yixiangshuliang);
                propType = "a";
                bsType = "1";
                break;
            case OS:
                priceLabel.setText(R.string.xsb_weituojiage);
                directionLabel.setText(R.string.xsb_sell);
                amountLabel.setText(R.string.xsb_weituoshuliang);
                propType = "b";
                bsType = "2";
                break;
            case IS:
                priceLabel.setText(R.string.xsb_yixiangjiage);
                directionLabel.setText(R.string.xsb_sell);
                amountLabel.setText(R.string.xsb_yixiangshuliang);
                propType = "c";
                bsType = "2";
                break;
        }
    }

    /**
     * The buy/sell code is always "2" here, whatever bsType holds. The code is sent untrimmed from
     * the field.
     */
    protected void querySellable(String account) {
        SellablePacket packet = new SellablePacket();
        packet.setStockAccount(account);
        packet.setExchangeType(exchangeType);
        packet.setStockCode(codeEdit.getText().toString());
        packet.setEtstProp(propType);
        packet.setEtstBs("2");
        TradeRequestHelper.sendTablePacket((TablePacket) packet, handler32);
    }

    /**
     * getText().toString() does not return null, so in practice only the empty-price check stops
     * the request. A buyable query needs a price, unlike querySellable.
     */
    protected void queryBuyable(String account) {
        String price = priceEdit.getText().toString();
        if (price != null) {
            if (price.length() != 0) {
                EntrustPricePacket packet = new EntrustPricePacket();
                packet.setStockAccount(account);
                packet.setExchangeType(exchangeType);
                packet.setStockCode(codeEdit.getText().toString());
                packet.setEntrustPrice(priceEdit.getText().toString());
                packet.setEntrustProp(propType);
                packet.setEntrustBs("1");
                TradeRequestHelper.sendTablePacket((TablePacket) packet, handler32);
            }
        }
    }

    protected String getStockCode() {
        return readText(codeEdit);
    }

    protected String getAmount() {
        return readText(amountEdit);
    }

    protected String getPrice() {
        return readText(priceEdit);
    }

    /**
     * Only the code is trimmed; amount and price go to validation and the packet exactly as typed.
     * The account is chosen with the literal exchange type "9". Sending is left to the dialog's
     * positive button listener, which holds the prepared packet, and the 332 reply branch of
     * handlePacket then shows the result and clears the inputs.
     */
    public void submitEntrust() {
        String stockCode = getStockCode();
        String amount = amountEdit.getText().toString();
        String price = priceEdit.getText().toString();
        if (validateEntrust(stockCode, price, amount)) {
            ThirdMarketEntrustPacket packet = new ThirdMarketEntrustPacket();
            packet.setExchangeType("9");
            packet.setStockCode(stockCode);
            packet.setEntrustAmount(amount);
            packet.setEntrustPrice(price);
            packet.setEntrustProp(propType);
            packet.setEntrustBs(bsType);
            String account = selectAccount("9");
            packet.setStockAccount(account);
            DismissDialogListener2 noListener = new DismissDialogListener2(this);
            ThirdMarketConfirmListener2 yesListener = new ThirdMarketConfirmListener2(this, packet);
            String msg = "股东代码：" + account
                    + "\n证券代码：" + stockCode
                    + "\n委托价格：" + price
                    + "\n委托数量：" + amount
                    + "\n买卖方向：" + getTitleName() + "\n";
            msg = msg + "\n确定要发出该委托吗?";
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle(R.string.tradeconfirm_dialog_title);
            dialog.setIcon(android.R.drawable.ic_menu_agenda);
            dialog.setMessage(msg);
            dialog.setPositiveButton(R.string.dialog_ok_btn_text, yesListener);
            dialog.setNegativeButton(R.string.dialog_cancel_btn_text, noListener);
            dialog.show();
        }
    }

    /**
     * Builds one spinner label per account column as the exchange type name, a dash and the
     * account value, so spinner position i matches column i for selectAccount. With no account
     * table, the spinner keeps whatever adapter it had.
     */
    protected void loadAccounts() {
        CharSequence[][] accounts = WinnerApplication.getInstance().getServerManager().getCurrentSession().getStockAccounts();
        if (accounts != null) {
            int count = accounts[0].length;
            CharSequence[] labels = new CharSequence[count];
            for (int i = 0; i < count; i++) {
                labels[i] = AmountFormatter.getExchangeTypeName(accounts[0][i]) + "-" + accounts[1][i];
            }
            ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_item_mktbuy, labels);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            accountSpinner.setAdapter(adapter);
        }
    }

    /**
     * HS, OB and OS each get their own menu list, and HB, IB and IS share the default child menus.
     */
    @Override
    protected List<MenuItemData> getContextMenuItems() {
        List<MenuItemData> items = null;
        switch (orderType) {
            case HS:
                items = MenuUtils.getParentMenus();
                break;
            case OB:
                items = MenuUtils.getRootMenus();
                break;
            case OS:
                items = MenuUtils.getLeafMenus();
                break;
            default:
                items = MenuUtils.getChildMenus();
                break;
        }
        return items;
    }
}
