/*
 * Runs the fund split order screen: the user picks a shareholder account from a spinner, enters a
 * fund code and an amount, and validateAndSubmit checks these before sendSplitRequest sends a
 * partition packet. queryCanPartitionAmount sends an available-amount query through the same
 * handler38, so replies to both requests reach one FundSplitResponseHandler. The listener, watcher
 * and handler classes reach the private state through static methods that take the activity as
 * their first argument. initContent sets the layout, then initViews looks up the views, then
 * loadShareholders fills the spinner that initViews assigned.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.wellebex.armo.compatible.TextUtils;
import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundDiskCanPartitionAmountPacket;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundDiskPartitionPacket;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundPanHouZhuanHuanActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.FundSplitClickListener;
import unnamed.FundSplitCodeListener;
import unnamed.FundSplitCodeWatcher;
import unnamed.FundSplitResponseHandler;
import unnamed.InputValidationWatcher;
import unnamed.MenuItemData;
import unnamed.StringUtils;
import unnamed.TradeRequestHelper;

/**
 * 基金分拆
 */
public class FundSplitActivity extends TradeAbstractActivity{
	
	/**
	 * Assigned only by maskAccount; validation and both packets read the account from the
	 * spinner's current item instead.
	 */
	private String stockAccount;
	/**
	 * Reached only through the static setStockInfo and getStockInfo accessors.
	 */
	private StockInfo stockInfo;
	private String lastCode;
	/**
	 * Remains null until setExchangeType runs, and is copied unchanged into the partition packet
	 * and the available-amount packet.
	 */
	private String exchangeType;
	
	private Spinner shareholderSpinner;
	private EditText fundCodeEdit;
	private EditText fundNameEdit;
	/**
	 * Holds "--" after resetInputs; validateAndSubmit treats that marker, or empty text, as having
	 * nothing available.
	 */
	private EditText availableAmountEdit;
	private EditText amountEdit;
	private Button submitButton;
	private Button clearButton;
	/**
	 * Built at construction time, before the views exist; the one instance serves both the submit
	 * and clear buttons.
	 */
	private View.OnClickListener clickListener = new FundSplitClickListener(this);
	
	/**
     * 获取基金代码
     * @return 基金代码
     */
    public static String getFundCodeOf(FundSplitActivity context)
    {
        // Gives outside classes the code box text as typed, possibly empty.
        return  context.getFundCode();
    }
    
    /**
     * 更新输入的代码
     * @param code 输入的代码
     * @return 输入的代码
     */
    public static String setLastCode(FundSplitActivity context, String code)
    {
        context.lastCode = code;
        return code;
    }

    /**
     * 设置交易市场
     * @param exchangeType 交易市场
     * @return 交易市场
     */
    public static String setExchangeType(FundSplitActivity context, String exchangeType)
    {
        context.exchangeType = exchangeType;
        return context.exchangeType;
    }
    
    public static String getExchangeType(FundSplitActivity context)
    {
        return context.exchangeType;
    }
    
	/**
     * 更新基金代码信息
     * @param stockInfo 基金代码信息
     * @return 基金代码信息
     */
    public static StockInfo setStockInfo(FundSplitActivity context, StockInfo stockInfo)
    {
        context.stockInfo = stockInfo;
        return context.stockInfo;
    }
    
    /**
     * 获取基金代码信息
     * @return 基金代码信息
     */
    public static StockInfo getStockInfo(FundSplitActivity context)
    {
        return  context.stockInfo;
    }
    
	/**
     * 获取基金名称输入框
     * @return 基金名称输入框
     */
    public static EditText getFundNameEdit(FundSplitActivity context)
    {
        return  context.fundNameEdit;
    }
    
    /**
     * 获取可委托数量输入框
     * @return 可委托数量输入框
     */
    public static EditText getAvailableAmountEdit(FundSplitActivity context)
    {
        return context.availableAmountEdit;
    }
    
    /**
     * 获取委托数量输入框
     * @return 委托数量输入框
     */
    public static EditText getAmountEdit(FundSplitActivity context)
    {
        return  context.amountEdit;
    }

    /**
     * 执行可委托数量查询
     */
    public static void queryCanPartition(FundSplitActivity context)
    {
        // Lets outside classes trigger the available-amount query; its reply arrives at handler38.
        context.queryCanPartitionAmount();
    }
    
	public static void submit(FundSplitActivity context)
	{
	    // Lets outside classes run the full check sequence; the partition packet is sent only if
	    // every check passes.
	    context.validateAndSubmit();
	}
	
	/**
	 * Handles replies to both the available-amount query and the split request, since both are
	 * sent with this handler.
	 */
	public Handler handler38=new FundSplitResponseHandler(this);
	
	private void initViews() {
		shareholderSpinner = (Spinner)findViewById(R.id.fund_split_shareholder_sp);
		fundCodeEdit = (EditText)findViewById(R.id.fundcode_et);
		fundNameEdit = (EditText)findViewById(R.id.fundname_et);
		availableAmountEdit = (EditText)findViewById(R.id.availableamount_et);
		amountEdit = (EditText)findViewById(R.id.amount_et);
		
		// Non-focusable so the user cannot edit it; only code, through getAvailableAmountEdit or
		// resetInputs, sets its text.
		availableAmountEdit.setCursorVisible(false);
		availableAmountEdit.setFocusable(false);
		availableAmountEdit.setFocusableInTouchMode(false); 
		
		fundNameEdit.setCursorVisible(false);
		fundNameEdit.setFocusable(false);
		fundNameEdit.setFocusableInTouchMode(false); 
		
		amountEdit.addTextChangedListener(new FundSplitCodeWatcher(FundSplitActivity.this));
		
		submitButton = (Button)findViewById(R.id.submit_button);
		submitButton.setOnClickListener(clickListener);
		clearButton = (Button)findViewById(R.id.clear_button);
		clearButton.setOnClickListener(clickListener);
		
		// The soft keyboard serves only the two editable boxes, the fund code box and the amount
		// box.
		auxKeyboard = new MySoftKeyBoard(this, 0);
		auxKeyboard.bindEditText(fundCodeEdit);
		auxKeyboard.bindEditText(amountEdit);
		
		// The code box's watcher reports to FundSplitCodeListener, which is separate from the
		// amount box's FundSplitCodeWatcher.
		InputValidationWatcher textChangedListener = new InputValidationWatcher(1, 6);
		textChangedListener.setCallback( new FundSplitCodeListener(this));
		fundCodeEdit.addTextChangedListener(textChangedListener);
	}
	
	@Override
	public void initContent(Bundle bundle) {
		// The layout must be set before initViews calls findViewById, and loadShareholders needs
		// the spinner that initViews assigns.
		setContentView(R.layout.trade_fund_split_activity);
		super.initContent(bundle);
		initViews();
		loadShareholders();
	}
	
	/**
	 * Selects the first spinner row whose first table column equals shareholderId and stores that
	 * row's second column. For example, first column {"A","B"} and second {"111","222"} with input
	 * "A" select row 0 and return "111". The loop uses the adapter count, so spinner and table
	 * rows must line up, as loadShareholders builds them. With no match, the previous
	 * stockAccount, initially null, is returned.
	 */
	public String maskAccount(String shareholderId) {
		int items = shareholderSpinner.getAdapter().getCount();
		CharSequence[][] tbl = WinnerApplication.getInstance().getServerManager().getAccountManager().getShareholderTable();
		for (int i=0; i<items; i++)
		{
			if (tbl[0][i].equals(shareholderId))
			{
				shareholderSpinner.setSelection(i);
				stockAccount = tbl[1][i].toString();
				break;
			}
		}
		
		return stockAccount;
	}
	
	@Override
	public CharSequence getTitleName() {
		return "基金分拆";
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getStaticMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getDynamicMenus();
	}
	
	/**
	 * Each label is the normalized first column, a hyphen, then the second column;
	 * getSelectedStockAccount splits on that hyphen. The row count is taken from the first column,
	 * so the second column must have at least as many entries.
	 */
	protected void loadShareholders() {
		CharSequence[][] tbl = WinnerApplication.getInstance().getServerManager().getAccountManager().getShareholderTable();
		final int rows = tbl[0].length;
		CharSequence[] items = new CharSequence[rows];
		for (int i=0; i<rows; i++) {
			items[i] = StringUtils.normalize(tbl[0][i]) + "-" + tbl[1][i];
		}
		ArrayAdapter<CharSequence> ad = new ArrayAdapter<CharSequence>(this, R.layout.spinner_item_mktbuy, items);
		ad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		shareholderSpinner.setAdapter(ad);
	}
	
	/**
	 * Stops at the first failed check: code, account, available amount present and not "--",
	 * amount present, amount not above available. For example, available "50" with amount "50"
	 * passes, while amount "50.5" shows the exceeds-available alert.
	 */
	private void validateAndSubmit()
	{
        if (TextUtils.isEmpty(fundCodeEdit.getText().toString()))
        {
            FundPanHouZhuanHuanActivity.showAlertDialog("基金代码不能为空！", this);
            return;
        }
	    
	    // This local variable hides the field: the account comes from the spinner's current
	    // selection, not from maskAccount.
	    String stockAccount = getSelectedStockAccount();
	    // The null check covers the case where the spinner has no selected item and
	    // getSelectedStockAccount returns null.
	    if (stockAccount == null || TextUtils.isEmpty(stockAccount))
	    {
	        FundPanHouZhuanHuanActivity.showAlertDialog("股东账号不能为空！", this);
	        return;
	    }
	    
	    // Here the "--" check sits inside the try, so a non-numeric available amount or amount,
	    // such as "abc", ends in the catch and shows the enter-amount alert.
	    try{
	        float amount = 0;
            if ("--".equals(availableAmountEdit.getText().toString()) || TextUtils.isEmpty(availableAmountEdit.getText().toString()))
            {
                FundPanHouZhuanHuanActivity.showAlertDialog("可委托数不足!", this);
                return;
            }
	        amount = Float.parseFloat(availableAmountEdit.getText().toString());
	        if (TextUtils.isEmpty(amountEdit.getText().toString()))
	        {
	            FundPanHouZhuanHuanActivity.showAlertDialog("请输入委托数量!", this);
                return;
	        }
	        if (Float.parseFloat(amountEdit.getText().toString()) > amount)
	        {
	            FundPanHouZhuanHuanActivity.showAlertDialog("委托数量大于可委托数量！", this);
	            return;
	        }
        }catch(Exception ex)
        {
            FundPanHouZhuanHuanActivity.showAlertDialog("请输入委托数量！", this);
            return;
        }
	    // Reached only when all the checks above have passed.
	    sendSplitRequest();
    }
	
	/**
	 * Sends the typed amount string unchanged rather than the parsed float, and reads the account
	 * from the spinner once more.
	 */
	private void sendSplitRequest()
	{
	    FundDiskPartitionPacket packet = new FundDiskPartitionPacket();
	    packet.setStockCode(fundCodeEdit.getText().toString());
	    packet.setAmount(amountEdit.getText().toString());
	    packet.setStockAccount(getSelectedStockAccount());
        packet.setExchangeType(this.exchangeType);
        TradeRequestHelper.sendTablePacket(packet, handler38);
	}
	
	private String getFundCode()
	{
	    return fundCodeEdit.getText().toString();
	}
	
	/**
	 * Splits the label on hyphens and returns the second piece, for example "B-222" gives "222";
	 * returns null when nothing is selected.
	 */
	private String getSelectedStockAccount()
	{
	    Object selectedObj = shareholderSpinner.getSelectedItem();
        String key = null;
        if (selectedObj!=null) {
            // 下拉项的格式为“类型-股东账号”
            String str = selectedObj.toString();
            String[] tmp = str.split("-");
            key = tmp[1];
        }
        return key;
	}
	
	/**
	 * Uses the same code, account and market as a split but carries no amount; the reply goes to
	 * handler38.
	 */
	private void queryCanPartitionAmount(){
	    FundDiskCanPartitionAmountPacket packet = new FundDiskCanPartitionAmountPacket();
	    packet.setStockCode(getFundCode());
	    packet.setStockAccount(getSelectedStockAccount());
        packet.setExchangeType(this.exchangeType);
        TradeRequestHelper.sendTablePacket(packet, handler38);
    }
	
    /**
     * Restores the "--" marker, so a submit straight after a reset shows the insufficient-amount
     * alert until a new query fills the box.
     */
    public void resetInputs() {
        fundCodeEdit.setText("");
        fundNameEdit.setText("");
        availableAmountEdit.setText("--");
        amountEdit.setText("");
    }
}
