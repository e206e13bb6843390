/*
 * Screen for returning borrowed securities with shares already held in a margin account: the user
 * enters a stock code and an amount, picks a shareholder account, and the screen sends a return
 * request. When applyStockInfo receives quote info for the typed code, it selects the account
 * matching exchangeType and sends an entrust-code query and a debit query. Every request path
 * first reads the session's stock accounts. When those are not loaded yet, it sets a pending flag
 * and asks for them through the shared handler instead. Click, text-change and reply handling live
 * in helper objects built with this activity, and the static methods at the end give code holding
 * an instance access to its private state.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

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
import com.wellebex.armo.sdk.common.busi.margin.MarginSloDebitQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginSloEntrustCodePacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginSloReturnPacket;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.CollateralClickListener;
import unnamed.CollateralCodeWatcher;
import unnamed.InputValidationWatcher;
import unnamed.MenuItemData;
import unnamed.StringUtils;
import unnamed.TradeRequestHelper;
import unnamed.XianQuanHaiQuanHandler;

/***
 * 现券还券界面
 */
public class XianQuanHaiQuanActivity extends TradeAbstractActivity {

    /**
     * The spinner rows and the session's accounts arrays share one index order, set up in
     * loadAccounts, so every request reads accounts[1] at the selected spinner position.
     */
    private Spinner stockAccountSpinner;
    private Button okButton;
    private Button resetButton;

    private EditText amountEdit;
    private TextView totalLiabilitiesView;
    // 可还数量
    private TextView enableBackVolView;
    private TextView nameView;
    private EditText codeEdit;

    /**
     * Quote info from the last applyStockInfo call. It is null after an index was rejected, or a
     * placeholder holding only the code when the quote server did not know the code.
     */
    private StockInfo stockInfo;

    /**
     * Exchange type of the current stock, set from outside through setExchangeType; selectAccount
     * matches it against accounts[0], and every request packet carries it.
     */
    private String exchangeType;
    
    /**
     * Set when sendEntrustCodeQuery or sendDebitQuery had to request the account list first;
     * nothing in this class clears it.
     */
    public boolean pendingQuery = false;

    /**
     * Reset at the start of every submit and set only when that submit had to request the account
     * list, so it marks that the latest submit is waiting on accounts.
     */
    private boolean accountPending = false;

    @Override
    public CharSequence getTitleName() {
        return getResources().getString(R.string.rr_xqhq);
    }

    /**
     * One listener object serves both the OK and the reset button.
     */
    private View.OnClickListener clickListener = new CollateralClickListener(this);

    /**
     * Passed with every request so that replies, including account-list replies, arrive here.
     */
    private Handler handler = new XianQuanHaiQuanHandler(
            this);

    @Override
    protected List<MenuItemData> getContextMenuItems() {
        return MenuUtils.getStockMenus();
    }

    @Override
    public List<MenuItemData> getMenuItems() {
        return MenuUtils.getIconMenus(this);
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty code, empty amount,
     * amount not parseable as a double, then StringUtils.isInvalidAmount. For example, an amount
     * of "12a" fails at parseDouble and never reaches the account lookup. A MarginSloReturnPacket
     * is sent only when accounts are already loaded.
     */
    private void submitReturnRequest() {
        accountPending = false;
		if (TextUtils.isEmpty(codeEdit.getText())) {
            showToast(R.string.codeisnull);
		} else {
			String amount = amountEdit.getText().toString();
			if (TextUtils.isEmpty(amount)) {
                showToast(R.string.amountisnull);
			} else {
                try {
                	Double.parseDouble(amount);
                } catch (NumberFormatException e) {
                	e.printStackTrace();
                    showToast(R.string.amountiserror);
                    return;
                }
            	if (StringUtils.isInvalidAmount(amount)) {
                    showToast(R.string.amountiserror);
            	} else {
                    CharSequence[][] accounts = WinnerApplication.getInstance().getServerManager().getCurrentSession()
                            .getStockAccounts();
                    // Without loaded accounts no account can be chosen, so this call only requests
                    // the list and sends no return request.
                    if (accounts == null) {
                        accountPending = true;
                        showLoading();
			            TradeRequestHelper.queryAccountByType(
                        		handler, 3);
                    } else {
						MarginSloReturnPacket packet = new MarginSloReturnPacket();
			            packet.setStockCode(codeEdit.getText().toString());
			            packet.setExchangeType(exchangeType);
                        // accounts[1] holds the account numbers in the same order as the spinner
                        // entries, so the selected position picks the matching number.
                        packet.setStockAccount(accounts[1][stockAccountSpinner.getSelectedItemPosition()]
                                .toString());
						packet.setOccurAmount(amountEdit.getText().toString());
                        showLoading();
                        TradeRequestHelper.sendMarginSloReturn(packet, handler);
                    }
            	}
			}
		}
	}

	/**
	 * clearInputs(false) empties the name, liabilities, returnable volume and amount but keeps the
	 * typed code. An unknown code still leads to both queries, because a placeholder StockInfo
	 * carrying that code replaces null. An index (kind 0) sets stockInfo to null, so no query is
	 * sent.
	 */
	private void applyStockInfo(final StockInfo stockInfo) {
		this.stockInfo = stockInfo;
		String code = codeEdit.getText().toString();
		// The account must be selected before the queries below, since they read the spinner
		// position.
		selectAccount(code);
    	amountEdit.setText("");
    	nameView.setText("");

		clearInputs(false);
        if (this.stockInfo == null) {
            nameView.setText("");
            showMessage("股票代码在行情服务器中不存在,请确认!");
        	this.stockInfo = new StockInfo();
            this.stockInfo.setCode(code);
        } else {
            if (this.stockInfo.getKind() == 0) {
                showMessage("指数不能进行买卖,请重新输入!");
                this.stockInfo = null;
    			clearInputs(false);
            }
    		if (this.stockInfo != null && this.stockInfo.getStockName() != null) {
                nameView.setText(this.stockInfo.getStockName());
			}
        }
        
		// Each query separately falls back to requesting the account list when accounts are
		// missing.
		if (this.stockInfo != null) {
			sendEntrustCodeQuery();
			sendDebitQuery();
		}
	}

	/**
	 * Passing true also empties the code field; false keeps it so the stock being looked up stays
	 * visible.
	 */
	private void clearInputs(boolean clearcode) {
        nameView.setText("");
        if (clearcode) {
        	codeEdit.setText("");
        }
        totalLiabilitiesView.setText("");
        enableBackVolView.setText("");
        amountEdit.setText("");
	}

    /**
     * 初始化控件
     */
    private void initViews() {
		stockAccountSpinner = (Spinner) findViewById(R.id.stockAccountSp);
        okButton = (Button) findViewById(R.id.ok_button);

        amountEdit = (EditText) findViewById(R.id.amount_et);
        nameView = (TextView) findViewById(R.id.name_tv);
        totalLiabilitiesView = (TextView) findViewById(R.id.totalliabilities_tv);
        enableBackVolView = (TextView) findViewById(R.id.enablebackvol_tv);
        codeEdit = (EditText) findViewById(R.id.code_et);
        resetButton = (Button) findViewById(R.id.reset_button);
        ScrollView sv = (ScrollView) findViewById(R.id.sv);

        // One soft keyboard serves both edit fields and is tied to the scroll view that holds
        // them.
        auxKeyboard = new MySoftKeyBoard(this, 0);
        auxKeyboard.bindScrollView(sv);
        auxKeyboard.bindEditText(codeEdit);
        auxKeyboard.bindEditText(amountEdit);
    }

	/**
     * 初始化一些数据
     */
    private void initData() {
    	// Passing true lets loadAccounts request the account list when the session has none yet;
    	// the spinner stays empty until loadAccounts runs again with accounts available.
    	loadAccounts(true);

		InputValidationWatcher codeWatcher = new InputValidationWatcher(1,
				6);
        codeWatcher.setCallback(new CollateralCodeWatcher(this));
        codeEdit.addTextChangedListener(codeWatcher);
        okButton.setOnClickListener(clickListener);
        resetButton.setOnClickListener(clickListener);
    }

    /**
     * Reads stockInfo.getStockCode(), so stockInfo must be non-null; applyStockInfo calls this
     * only after checking that.
     */
    private void sendEntrustCodeQuery() {
        CharSequence[][] accounts = WinnerApplication.getInstance().getServerManager().getCurrentSession()
		                .getStockAccounts();
		if (accounts == null) {
			pendingQuery = true;
			showLoading();
			TradeRequestHelper.queryAccountByType(handler,
					3);
		} else {
			MarginSloEntrustCodePacket packet = new MarginSloEntrustCodePacket();
			packet.setStockCode(stockInfo.getStockCode());
			packet.setExchangeType(exchangeType);
			packet.setEntrustProp("0");
			
            packet.setStockAccount(accounts[1][stockAccountSpinner.getSelectedItemPosition()]
                    .toString());
			
			showLoading();
			TradeRequestHelper.sendMarginSloEntrustCode(packet,
					handler);
		}
	}

	/**
	 * Sends the same code, exchange type and selected account as the entrust-code query, through a
	 * different request.
	 */
	private void sendDebitQuery() {
		CharSequence[][] accounts = WinnerApplication.getInstance().getServerManager().getCurrentSession()
		                .getStockAccounts();
		if (accounts == null) {
			pendingQuery = true;
			showLoading();
			TradeRequestHelper.queryAccountByType(handler,
					3);
		} else {
			MarginSloDebitQuery packet = new MarginSloDebitQuery();
			packet.setStockCode(stockInfo.getStockCode());
			packet.setExchangeType(exchangeType);
			
            packet.setStockAccount(accounts[1][stockAccountSpinner.getSelectedItemPosition()]
                    .toString());
			
			showLoading();
			TradeRequestHelper.sendSloDebitQuery(handler, packet);
		}
	}

    /**
     * 初始化交易界面
     */
    @Override
    public void initContent(Bundle savedInstanceState) {
		// The layout must be set before initViews looks up views, and initViews must run before
		// initData, which attaches listeners to those views.
		setContentView(R.layout.trade_securities_xqhq_activity);
        initViews();
        initData();
    }

	/**
	 * 选中与当前交易类别对应的股东账号
	 */
	protected void selectAccount(String code) {
		// Scans accounts[0] for the first entry equal to exchangeType and selects that spinner
		// row. With no match, or no accounts, the selection stays as it was.
		CharSequence[][] accounts = WinnerApplication.getInstance().getServerManager()
				.getCurrentSession().getStockAccounts();
		if (accounts != null) {
			for (int i = 0; i < accounts[0].length; i++) {
				if (accounts[0][i].equals(exchangeType)) {
					stockAccountSpinner.setSelection(i);
					break;
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	private void loadAccounts(boolean flag) {
        CharSequence[][] accounts = WinnerApplication.getInstance().getServerManager().getCurrentSession()
                .getStockAccounts();
        if (accounts == null) {
        	if (flag) {
                showLoading();
                TradeRequestHelper.queryAccountByType(handler,
                        3);
        	}
        } else {
            // 显示登录过的客户账号
            CharSequence contents[] = new CharSequence[accounts[0].length];
            for (int i = 0; i < accounts[0].length; i++) {
                contents[i] = StringUtils
                        .getAccountTypeName(accounts[0][i]).toString()
                        + "-" + accounts[1][i];
            }
            ArrayAdapter adapter3 = new ArrayAdapter<CharSequence>(this,
                    android.R.layout.simple_spinner_item, contents);
            adapter3
                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            stockAccountSpinner.setAdapter(adapter3);
        }
	}

	/**
	 * These static helpers give code holding an instance access to otherwise private fields and
	 * methods.
	 */
	public static boolean isAccountPending(XianQuanHaiQuanActivity instance) {
		return instance.accountPending;
	}

	public static String getExchangeType(XianQuanHaiQuanActivity instance) {
		return instance.exchangeType;
	}

	/**
	 * Returns the stored value so a caller can assign it and use it in one expression.
	 */
	public static String setExchangeType(
			XianQuanHaiQuanActivity instance, String exchangeType) {
		instance.exchangeType = exchangeType;
		return exchangeType;
	}

	public static void submitReturn(XianQuanHaiQuanActivity instance) {
		instance.submitReturnRequest();
	}

	public static void applyStockInfo(
			XianQuanHaiQuanActivity instance, StockInfo result) {
		instance.applyStockInfo(result);
	}

	public static void clearInputs(
			XianQuanHaiQuanActivity instance, boolean b) {
		instance.clearInputs(b);
	}

	public static EditText getAmountEdit(XianQuanHaiQuanActivity instance) {
		return instance.amountEdit;
	}

	public static EditText getCodeEdit(XianQuanHaiQuanActivity instance) {
		return instance.codeEdit;
	}

	public static void sendEntrustCodeQuery(XianQuanHaiQuanActivity instance) {
		instance.sendEntrustCodeQuery();
	}

	public static TextView getTotalLiabilitiesView(
			XianQuanHaiQuanActivity instance) {
		return instance.totalLiabilitiesView;
	}

	public static TextView getEnableBackVolView(
			XianQuanHaiQuanActivity instance) {
		return instance.enableBackVolView;
	}

	public static Handler getHandler(XianQuanHaiQuanActivity instance) {
		return instance.handler;
	}

	public static void loadAccounts(XianQuanHaiQuanActivity instance, boolean b) {
		instance.loadAccounts(b);
	}
}
