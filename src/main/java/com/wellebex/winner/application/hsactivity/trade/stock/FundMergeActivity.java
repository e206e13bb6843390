/*
 * Runs the fund merge order screen: the user picks a shareholder account from a spinner, types a
 * fund code and an amount, and validateAndSubmit checks these before sendMergeRequest sends a
 * merge packet. queryCanPartitionAmount sends an available-amount query through the same
 * handler37, so replies to both requests arrive at one FundMergeResponseHandler. The separate
 * listener, watcher and handler classes reach the private fields and methods through static
 * methods that take the activity as their first argument. initContent must set the layout before
 * initViews looks up the views, and loadShareholders needs the spinner that initViews assigns.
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
import com.wellebex.armo.sdk.common.busi.trade.fund.FundDiskMergePacket;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundPanHouZhuanHuanActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.FundMergeClickListener;
import unnamed.FundMergeCodeListener;
import unnamed.FundMergeCodeWatcher;
import unnamed.FundMergeResponseHandler;
import unnamed.InputValidationWatcher;
import unnamed.MenuItemData;
import unnamed.StringUtils;
import unnamed.TradeRequestHelper;

public class FundMergeActivity extends TradeAbstractActivity{
	
	/**
	 * Set only by maskAccount; validateAndSubmit and both packets read the spinner's current item
	 * through getSelectedStockAccount instead of this field.
	 */
	private String stockAccount;
	/**
	 * Held for the static setStockInfo and getStockInfo accessors; no method in this class reads
	 * it directly.
	 */
	private StockInfo stockInfo;
	private String lastCode;
	/**交易市场*/
	private String exchangeType;
	
	private Spinner shareholderSpinner;
	private EditText fundCodeEdit; // 代码
	private EditText fundNameEdit; // 名称
	/**
	 * Shows "--" after resetInputs, and validateAndSubmit treats "--" or empty text as no
	 * available amount.
	 */
	private EditText availableAmountEdit; // 可委托数
	private EditText amountEdit; // 委托数
	private Button submitButton;
	private Button clearButton;
	/**
	 * Created when the activity object is constructed, before any view exists; initViews attaches
	 * this one instance to both the submit and clear buttons.
	 */
	private View.OnClickListener clickListener = new FundMergeClickListener(FundMergeActivity.this);
	
	/**
	 * 获取基金代码
	 * @return 基金代码
	 */
	public static String getFundCodeOf(FundMergeActivity act)
	{
	    // Returns the code box text exactly as typed, untrimmed and possibly empty.
	    return act.getFundCode();
	}
	
	/**
	 * 更新输入的代码
	 * @param code 输入的代码
	 * @return 输入的代码
	 */
	public static String setLastCode(FundMergeActivity context, String code)
	{
	    context.lastCode = code;
	    return code;
	}
	
	/**
	 * 设置交易市场
	 * @param exchangeType 交易市场
	 * @return 交易市场
	 */
	public static String setExchangeType(FundMergeActivity context, String exchangeType)
	{
		context.exchangeType = exchangeType;
		return context.exchangeType;
	}
	
	/**
	 * 获取交易市场
	 * @return 交易市场
	 */
	public static String getExchangeType(FundMergeActivity context)
	{
		return  context.exchangeType;
	}
	
	/**
     * 更新基金代码信息
     * @param info 基金代码信息
     * @return 基金代码信息
     */
    public static StockInfo setStockInfo(FundMergeActivity up, StockInfo info)
    {
        up.stockInfo = info;
        return up.stockInfo;
    }
    
    /**
     * 获取基金代码信息
     * @return 基金代码信息
     */
    public static StockInfo getStockInfo(FundMergeActivity context)
    {
        return  context.stockInfo;
    }
    
	/**
     * 获取基金名称输入框
     * @return 基金名称输入框
     */
    public static EditText getFundNameEdit(FundMergeActivity context)
    {
        return  context.fundNameEdit;
    }
    
    /**
     * 获取可委托数量输入框
     * @return 可委托数量输入框
     */
    public static EditText getAvailableAmountEdit(FundMergeActivity context)
    {
        return context.availableAmountEdit;
    }
    
    /**
     * 获取委托数量输入框
     * @return 委托数量输入框
     */
    public static EditText getAmountEdit(FundMergeActivity context)
    {
        return  context.amountEdit;
    }

    /**
     * 执行可委托数量查询
     */
    public static void queryCanPartition(FundMergeActivity context)
    {
        // Lets outside classes start the available-amount query; the reply comes back through
        // handler37.
        context.queryCanPartitionAmount();
    }
    
	/**
	 * 提交
	 */
	public static void submit(FundMergeActivity context)
	{
	    // A packet goes out only if every check in validateAndSubmit passes; otherwise an alert is
	    // shown and nothing is sent.
	    context.validateAndSubmit();
	}
	
	/**
	 * Both queryCanPartitionAmount and sendMergeRequest send with this handler, so it must handle
	 * both kinds of reply.
	 */
	public Handler handler37=new FundMergeResponseHandler(this);
	
	private void initViews() {
		shareholderSpinner = (Spinner)findViewById(R.id.fund_merge_shareholder_sp);
		fundCodeEdit = (EditText)findViewById(R.id.fundcode_et);
		fundNameEdit = (EditText)findViewById(R.id.fundname_et);
		availableAmountEdit = (EditText)findViewById(R.id.availableamount_et);
		amountEdit = (EditText)findViewById(R.id.amount_et);
		
		// Made non-focusable so the user cannot type here; only code, through
		// getAvailableAmountEdit or resetInputs, changes this box.
		availableAmountEdit.setCursorVisible(false);
		availableAmountEdit.setFocusable(false);
		availableAmountEdit.setFocusableInTouchMode(false); 
		
		fundNameEdit.setCursorVisible(false);
		fundNameEdit.setFocusable(false);
		fundNameEdit.setFocusableInTouchMode(false); 
		
		amountEdit.addTextChangedListener(new FundMergeCodeWatcher(FundMergeActivity.this));
		
		submitButton = (Button)findViewById(R.id.submit_button);
		submitButton.setOnClickListener(clickListener);
		clearButton = (Button)findViewById(R.id.clear_button);
		clearButton.setOnClickListener(clickListener);
		
		// The soft keyboard is bound to the two boxes the user can edit, the code box and the
		// amount box.
		auxKeyboard = new MySoftKeyBoard(this, 0);
		auxKeyboard.bindEditText(fundCodeEdit);
		auxKeyboard.bindEditText(amountEdit);
		
		// The code box's watcher passes its results to FundMergeCodeListener, which is separate
		// from the amount box's FundMergeCodeWatcher.
		InputValidationWatcher textChangedListener = new InputValidationWatcher(1, 6);
		textChangedListener.setCallback( new FundMergeCodeListener(this));
		fundCodeEdit.addTextChangedListener(textChangedListener);
	}
	
	@Override
	public void initContent(Bundle bundle) {
		// The layout must exist before initViews calls findViewById. loadShareholders runs last
		// because it fills the spinner that initViews assigns.
		setContentView(R.layout.trade_fund_merge_activity);
		super.initContent(bundle);
		initViews();
		loadShareholders();
	}
	
	/**
	 * Scans the spinner rows for the first row whose first table column equals shareholderId,
	 * selects that row and stores its second column. For example, with first column {"A","B"} and
	 * second column {"111","222"}, passing "B" selects row 1 and returns "222". The loop bound is
	 * the adapter count, so it assumes spinner rows line up one-to-one with table rows, as
	 * loadShareholders builds them. If no row matches, the earlier stockAccount is returned
	 * unchanged, which is null at first.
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
		return "基金合并";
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
	 * Builds one spinner label per table row as the normalized first column, a hyphen, then the
	 * second column. getSelectedStockAccount later splits the label on the hyphen to recover the
	 * account. The row count comes from the first column, so the second column must have at least
	 * as many entries.
	 */
	protected void loadShareholders() {
		CharSequence[][] tbl = WinnerApplication.getInstance().getServerManager().getAccountManager().getShareholderTable();
		final int rows = tbl[0].length;
		CharSequence[] items = new CharSequence[rows];
		for (int i=0; i<rows; i++)
		{
			items[i] = StringUtils.normalize(tbl[0][i]) + "-" + tbl[1][i];
		}
		ArrayAdapter<CharSequence> ad = new ArrayAdapter<CharSequence>(this, R.layout.spinner_item_mktbuy, items);
		ad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		shareholderSpinner.setAdapter(ad);
	}
	
	/**
	 * The checks run in a fixed order and stop at the first failure: code present, account
	 * present, available amount neither "--" nor empty, amount present, amount not above
	 * available. For example, available "100" with amount "150" fails because 150 > 100, while
	 * amount "100" passes because equality is allowed.
	 */
	private void validateAndSubmit()
	{
		
	    if (TextUtils.isEmpty(fundCodeEdit.getText().toString()))
        {
            FundPanHouZhuanHuanActivity.showAlertDialog("基金代码不能为空！", this);
            return;
        }
	    
	    // This local variable shadows the field: the account is read fresh from the spinner, not
	    // taken from maskAccount.
	    String stockAccount = getSelectedStockAccount();
	    // The null test is needed because getSelectedStockAccount returns null when the spinner
	    // has no selected item.
	    if (stockAccount == null || TextUtils.isEmpty(stockAccount))
	    {
	        FundPanHouZhuanHuanActivity.showAlertDialog("股东账号不能为空！", this);
	        return;
	    }
	    
	    float amount = 0;
        if ("--".equals(availableAmountEdit.getText().toString()) || TextUtils.isEmpty(availableAmountEdit.getText().toString()))
        {
            FundPanHouZhuanHuanActivity.showAlertDialog("可委托数不足!", this);
            return;
        }
        // Float.parseFloat throws on text such as "abc" in either box, and the catch turns that
        // into the same enter-amount alert.
        try
        {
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
        // Reached only when every check above has passed.
        sendMergeRequest();
    }
	
	/**
	 * The amount is sent as the typed string, not the parsed float, so "100.0" goes out exactly as
	 * entered. The account is read from the spinner again rather than reused from validation.
	 */
	private void sendMergeRequest()
	{
	    FundDiskMergePacket packet = new FundDiskMergePacket();
	    packet.setStockCode(getFundCode());
	    packet.setAmount(amountEdit.getText().toString());
        packet.setStockAccount(getSelectedStockAccount());
        packet.setExchangeType(this.exchangeType);
	    
	    TradeRequestHelper.sendTablePacket(packet, handler37);
	}
	
	private String getFundCode()
	{
	    return fundCodeEdit.getText().toString();
	}
	
	/**
	 * Splits the spinner label on hyphens and returns the second piece, so "A-123" gives "123".
	 * Returns null when nothing is selected.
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
	 * Sends the same code, account and market as a merge would, but with no amount; the reply
	 * arrives at handler37.
	 */
	private void queryCanPartitionAmount(){
	    FundDiskCanPartitionAmountPacket packet = new FundDiskCanPartitionAmountPacket();
	    packet.setStockCode(getFundCode());
	    packet.setStockAccount(getSelectedStockAccount());
        packet.setExchangeType(this.exchangeType);

	    TradeRequestHelper.sendTablePacket(packet, handler37);
    }
	
    /**
     * Puts "--" back in the available box, which validateAndSubmit rejects, so submitting after a
     * reset shows the insufficient-amount alert until a new query fills that box.
     */
    public void resetInputs() {
        fundCodeEdit.setText("");
        fundNameEdit.setText("");
        availableAmountEdit.setText("--");
        amountEdit.setText("");
    }
}
