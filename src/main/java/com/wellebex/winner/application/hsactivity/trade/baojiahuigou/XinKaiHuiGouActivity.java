/*
 * Runs the screen for opening a new repurchase entrust. On start it fills the shareholder spinner
 * from the session's stock accounts and sends queryBjhgCode through dataListener. A returned
 * product list is bound by fillPinZhongItems, and picking a product refreshes the details, the
 * postpone row and the matching shareholder, then queries that stock. Submitting validates the
 * amount, fills a 7702 packet and shows a confirmation dialog whose positive-button listener
 * receives the packet. The listener and handler classes reach the private methods through the
 * static call* wrappers, and they share pinZhongItems and selectedIndex as state.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.items.PinZhongSpinnerItemView;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.AmountFormatter;
import unnamed.BankTransferRequest;
import unnamed.BjhgCodeCache;
import unnamed.MenuItemData;
import unnamed.TradeEventHandler;
import unnamed.XinKaiHuiGouButtonClickListener;
import unnamed.XinKaiHuiGouConfirmClickListener;
import unnamed.XinKaiHuiGouItemSelectListener;
import unnamed.XinKaiHuiGouResponseHandler;

public class XinKaiHuiGouActivity extends AbstractActivity {
	private Spinner shareholderSpinner;//股东号码 列表
	private Spinner pinZhongSpinner;//品种代码 列表
	private TextView pinZhongNameView;//品种名称 文本框
	private TextView tradeUnitView; //交易单位 文本框
	private TextView deadlineView;//期限 文本框
	private CheckBox continueCheckBox;//续做 选择框
	private TableRow isZhanQiRow; // 是否展期行根据业务规则确定是否展示
	private TextView deadlineRateView;//期限 显示框
	private TextView aheadRateView;//提前终止利率 显示框
	private TextView usableMoneyView;//可用资金 显示框
	/**
	 * Public so outside classes can read or change it; it indexes pinZhongItems, whose position i
	 * matches spinner position i, so it must stay below pinZhongItems.length.
	 */
	public int selectedIndex;//选中的品种列表的哪一项
	private EditText amountEdit;//金额 编辑框
	private Button submitButton;//申报回购委托
	private Button resetButton;	//重填
	/**
	 * One entry per product row left after filtering, in the same order as the spinner's adapter;
	 * null until fillPinZhongItems has run.
	 */
	private PinZhongSpinnerItemView[] pinZhongItems;

	/**
	 * 品种spinner的item选择监听
	 */
	private AdapterView.OnItemSelectedListener itemSelectedListener = new XinKaiHuiGouItemSelectListener(this);
	/**
	 * 按钮的监听响应
	 */
	private View.OnClickListener clickListener=new XinKaiHuiGouButtonClickListener(this);
	/**
	 * 监听由请求得到的数据
	 */
	private TradeEventHandler dataListener= new XinKaiHuiGouResponseHandler(this);

	/**
	 * 将品种spinner 所选中的项目对应的品种所有属性显示到界面上
	 */
	private void updateSelectedItem(){
		//每次更新界面显示时 需要将 编辑框的数据清空
		amountEdit.setText("");

		// Assumes pinZhongItems has been filled and selectedIndex is in range; every field is read
		// from the same entry, so the screen shows one product at a time.
		pinZhongNameView.setText(pinZhongItems[selectedIndex].getStockName());
		tradeUnitView.setText(pinZhongItems[selectedIndex].getTradeUnit());
		deadlineView.setText(pinZhongItems[selectedIndex].getBondTerm());
		deadlineRateView.setText(pinZhongItems[selectedIndex].getExpireYearRate());
		aheadRateView.setText(pinZhongItems[selectedIndex].getPreendYearRate());
		pinZhongItems[selectedIndex].refreshView();

		// The postpone flag sets the checkbox state that submitEntrust later reads, and the
		// exchange type moves the shareholder spinner to that exchange's account.
		applyPostponeFlag(pinZhongItems[selectedIndex].getPostponeFlag());
		selectShareholder(pinZhongItems[selectedIndex].getExchangeType());

		// The answer goes to dataListener, the same handler object that receives the product list
		// requested in queryInitData.
		BankTransferRequest.queryStockByExchange(
				pinZhongItems[selectedIndex].getStockCode(),
				pinZhongItems[selectedIndex].getExchangeType(),
				dataListener);
	}

	/**
	 * 向交易发送委托申报
	 */
	private void submitEntrust(){
		// Checks run in order: empty amount, then AmountFormatter's format check, then an empty
		// product list. Each failure sets promptTitle and shows CONFIRM_DIALOG2 before returning,
		// so no packet is built.
		try{
			String amount = amountEdit.getText().toString();
			if (TextUtils.isEmpty(amount)){
				promptTitle = "\u56de\u8d2d\u91d1\u989d\u4e0d\u80fd\u4e3a\u7a7a";
				showDialog(CONFIRM_DIALOG2);
				return;
			}else if (AmountFormatter.isInvalidNumber(amount)){
				promptTitle = "\u56de\u8d2d\u91d1\u989d\u683c\u5f0f\u4e0d\u6b63\u786e";
				showDialog(CONFIRM_DIALOG2);
				return;
			}else if (pinZhongItems == null || pinZhongItems.length == 0) {
				promptTitle = "\u54c1\u79cd\u4e0d\u80fd\u4e3a\u7a7a\uff01";
				showDialog(CONFIRM_DIALOG2);
				return;
			}
			// 校验金额能否解析为数字，解析失败时进入异常处理
			Double loginAmounDouble = Double.valueOf(Double
					.parseDouble(amount));
			// The account comes from the shareholder spinner's current selection, which
			// updateSelectedItem moved to this product's exchange.
			String exchangeType = pinZhongItems[selectedIndex].getExchangeType();
			String stockCode = pinZhongItems[selectedIndex].getStockCode();
			String shareholderAccount = getShareholderAccount(exchangeType);
			// The checkbox state, possibly forced by applyPostponeFlag, becomes postpone_flag: "1"
			// when checked, "0" otherwise.
			String postponeflag = continueCheckBox.isChecked() ? "1" : "0";

			// The packet is only filled here, not sent; entrust_balance carries the amount string
			// exactly as typed.
			TablePacket tablePacketSubmit = new TablePacket(103, 7702);

			tablePacketSubmit.setInfoByParam("exchange_type", exchangeType);
			tablePacketSubmit.setInfoByParam("stock_account", shareholderAccount);
			tablePacketSubmit.setInfoByParam("stock_code", stockCode);
			tablePacketSubmit.setInfoByParam("entrust_balance", amount);
			tablePacketSubmit.setInfoByParam("postpone_flag", postponeflag);
			//用户选择续做时 需要设置end_date
			if(continueCheckBox.isChecked())
				tablePacketSubmit.setInfoByParam("end_date","22001231");
			// The filled packet is handed to XinKaiHuiGouConfirmClickListener for the positive
			// button, so nothing happens unless the user confirms; the negative button has a null
			// listener and just closes the dialog.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.tradeconfirm_dialog_title)
					.setPositiveButton("\u786e\u5b9a",new XinKaiHuiGouConfirmClickListener(this,tablePacketSubmit))
					.setNegativeButton("\u53d6\u6d88", null)
					.setIcon(android.R.drawable.ic_menu_agenda);
			/**
			 * 确认框中展示的委托信息
			 */
			String msg = "\u54c1\u79cd\u4ee3\u7801\uff1a"+stockCode;
			// The summary shows code, name, account and the raw amount string, so the user
			// confirms the same values placed in the packet.
			msg = msg + "\n\u54c1\u79cd\u540d\u79f0\uff1a"+pinZhongItems[selectedIndex].getStockName();

			msg = msg + "\n\u80a1\u4e1c\u8d26\u53f7\uff1a"+shareholderAccount;
			msg = msg +"\n\u56de\u8d2d\u91d1\u989d\uff1a"+amount;
			msg = msg + "\n";
			msg = msg + "\n\u786e\u5b9a\u8981\u53d1\u51fa\u8be5\u59d4\u6258\u5417?";

			// A custom view is used instead of a plain message so the summary (18sp, near-white)
			// and the notice (17sp, red) can differ in size and colour.
			LinearLayout item = new LinearLayout(this);
			LinearLayout.LayoutParams itempra = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT,
					1.0f);
			itempra.setMargins(5, 5, 5, 5);
			item.setLayoutParams(itempra);
			item.setOrientation(LinearLayout.VERTICAL);

			TextView text = new TextView(this);
			text.setText(msg);
			text.setPadding(20, 10, 10, 0);
			text.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)18);
			text.setTextColor(0xfff8f8f8);
			item.addView(text);

			TextView advise = new TextView(this);
			advise.setText("\u5c0a\u656c\u7684\u6295\u8d44\u8005\uff0c\u62a5\u4ef7\u56de\u8d2d\u4e1a\u52a1\u7684\u7ea6\u5b9a\u5229\u7387\u53ef\u80fd\u4e0e\u5176\u4ed6\u5e02\u573a\u5229\u7387\u5b58\u5728\u504f\u5dee\uff0c\u8bf7\u6ce8\u610f\u5176\u4e2d\u7684\u98ce\u9669\u3002");
			advise.setPadding(20, 0, 10, 0);
			advise.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)17);
			advise.setTextColor(0xffff0000);
			item.addView(advise);

			builder.setView(item);
			builder.show();
		}catch (Exception e){
			// Any exception in the block, including a failed parseDouble, ends here with one
			// generic amount prompt and no confirmation dialog.
			e.printStackTrace();
			promptTitle = "\u56de\u8d2d\u91d1\u989d\u4e0d\u6b63\u786e\uff01";
			showDialog(CONFIRM_DIALOG2);
		}
	}

	/**
	 * Alias for updateSelectedItem, reached from outside through callRefreshSelectedItem.
	 */
	private void refreshSelectedItem() {
		updateSelectedItem();
	}

	/**
	 * 在data请求得到结果后，将 品种列表到spinner的绑定过程做一个集中处理
	 */
	private void fillPinZhongItems(TablePacket data) {


		//去除data中 buy_flag = 0的数据
		for (int i = data.getRowCount()-1;i >= 0; i--){
			// Rows are walked from last to first so deleteRow(i) only shifts rows already checked;
			// the buy flag is looked up in BjhgCodeCache by code, not read from this packet's
			// buy_flag column.
			data.setIndex(i);
			if("0".equals(BjhgCodeCache.getBuyFlag(data.getInfoByParam("stock_code"))))
				data.deleteRow(i);
		}

		// Each remaining row becomes one item view and one spinner label (its stock_code) at the
		// same index, which lets selectedIndex address both. With zero rows both arrays are empty
		// and the spinner gets an empty adapter.
		int rowcount = data.getRowCount();
		pinZhongItems = new PinZhongSpinnerItemView[rowcount];
		CharSequence[] pinZhongCharSequences = new CharSequence[rowcount];
		for (int i = 0; i < rowcount; i++) {
			data.setIndex(i);
			pinZhongCharSequences[i] = data.getInfoByParam("stock_code");
			PinZhongSpinnerItemView itemView = new PinZhongSpinnerItemView(this);
			itemView.setStockCode(data.getInfoByParam("stock_code"));
			itemView.setStockName(data.getInfoByParam("stock_name"));
			itemView.setBondTerm(data.getInfoByParam("bond_term"));
			itemView.setExpireYearRate(data.getInfoByParam("expire_year_rate"));
			itemView.setPreendYearRate(data.getInfoByParam("preend_year_rate"));
			itemView.setPostponeFlag(data.getInfoByParam("code_postpone_flag"));
			itemView.setBuyFlag(data.getInfoByParam("buy_flag"));
			itemView.setLowBalance(data.getInfoByParam("low_balance"));
			itemView.setHighBalance(data.getInfoByParam("high_balance"));
			itemView.setBuyUnit(data.getInfoByParam("buy_unit"));
			itemView.setPostponeName(data.getInfoByParam("postpone_name"));
			itemView.setEnableQuota(data.getInfoByParam("enable_quota"));
			itemView.setExchangeType(data.getInfoByParam("exchange_type"));
			pinZhongItems[i] = itemView;
		}
		ArrayAdapter<CharSequence> pinZhongArrayAdapter = new ArrayAdapter<CharSequence>(
				this, R.layout.spinner_item_mktbuy,								pinZhongCharSequences);
		pinZhongArrayAdapter
		.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// pinZhongItems is replaced before the adapter, so the two match once the spinner shows
		// the new list.
		pinZhongSpinner.setAdapter(pinZhongArrayAdapter);

	}

	/**
	 * 供外部调用的辅助包装
	 * @param activity
	 */
	public static void callUpdateSelectedItem(XinKaiHuiGouActivity activity){
		// These static wrappers and getDataListener give the listener and handler classes access
		// to this activity's private members.
		activity.updateSelectedItem();
	}

	/**
	 * 供外部调用的辅助包装
	 * @param activity
	 * @param data
	 */
	public static void callFillPinZhongItems(XinKaiHuiGouActivity activity,TablePacket data){
		activity.fillPinZhongItems(data);
	}

	/**
	 * 供外部取得数据监听
	 * @param activity
	 * @return
	 */
	public static TradeEventHandler getDataListener(XinKaiHuiGouActivity activity) {
		return activity.dataListener;
	}

	private void showEnableBalance(TablePacket packet) {
		// A missing answer object or zero rows shows a message and "--"; otherwise row 0's
		// enable_balance is shown as returned.
		if (packet.getAnsDataObj() == null || packet.getRowCount() == 0){
			showMessage("\u65e0\u8d44\u91d1\u4fe1\u606f");
			usableMoneyView.setText("--");
		}else if (packet.getRowCount() > 0){
			packet.setIndex(0);
			usableMoneyView.setText(packet.getInfoByParam("enable_balance"));
		}else{
			usableMoneyView.setText("--");
		}
	}
	/**
	 * 供外部调用的辅助包装
	 * @param activity
	 * @param data
	 */
	public static void callShowEnableBalance(
			XinKaiHuiGouActivity activity,
			TablePacket data){
		activity.showEnableBalance(data);
	}
	public static void callSubmitEntrust(XinKaiHuiGouActivity activity){
		activity.submitEntrust();
	}
	/**
	 * 选择股东代码
	 * @param exchangeType
	 */
	private void selectShareholder(String exchangeType) {
		// Row 0 is compared with the exchange type and row 1 supplies the account part of each
		// label, in the order loadShareholders used, so index i here is spinner position i. The
		// first match wins; with no match the selection stays as it was.
		CharSequence[][] stocks = WinnerApplication.getInstance().getServerManager()
				.getCurrentSession().getStockAccounts();
		if (stocks == null)
			return;
		for (int i = 0; i < stocks[0].length; i++) {
			if (stocks[0][i].equals(exchangeType)) {
				shareholderSpinner.setSelection(i);
				break;
			}
		}
	}

	private String getShareholderAccount(String exchangeType) {
		// Labels are built as name-account, and the text after the first '-' is returned, e.g.
		// "Name-A123" gives "A123". With no '-' indexOf is -1 and the whole label is returned; an
		// empty label gives null.
		String selectedItem = shareholderSpinner.getSelectedItem().toString();
		String shareholderAcct = null;
		if (!TextUtils.isEmpty(selectedItem)) {
			int index = selectedItem.indexOf("-");
			shareholderAcct = selectedItem.substring(index + 1);
		}
		return shareholderAcct;
	}
	public static void callRefreshSelectedItem(XinKaiHuiGouActivity activity){
		activity.refreshSelectedItem();
	}
	/**
	 * 根据续做标识更新isZhanQiRow的显示以及其中续做选择框的状态
	 * @param postponeFlag
	 */
	private void applyPostponeFlag(String postponeFlag){
		//控制 是否展期行是否显示
		if ("0".equals(postponeFlag)){
			// Flag "0": the row is hidden and the checkbox is cleared and locked, so submitEntrust
			// sends postpone_flag "0".
			isZhanQiRow.setVisibility(View.GONE);
			continueCheckBox.setChecked(false);
			continueCheckBox.setEnabled(false);
		}else if ("1"
				.equals(postponeFlag))
		{
			// Flag "1": the row is shown and starts unchecked, and the user may tick it.
			isZhanQiRow.setVisibility(View.VISIBLE);
			continueCheckBox.setChecked(false);
			continueCheckBox.setEnabled(true);
		}
		else if ("2"
				.equals(postponeFlag))
		{
			// Flag "2": the checkbox is ticked and locked, so the entrust always goes with
			// postpone_flag "1" and an end_date.
			isZhanQiRow.setVisibility(View.VISIBLE);
			continueCheckBox.setChecked(true);
			continueCheckBox.setEnabled(false);
		}
		else if ("3"
				.equals(postponeFlag))
		{
			// Flag "3": the checkbox starts ticked and the user may clear it; the default branch
			// below treats any other value, including null, the same way.
			isZhanQiRow.setVisibility(View.VISIBLE);
			continueCheckBox.setChecked(true);
			continueCheckBox.setEnabled(true);
		}else{
			//默认值
			isZhanQiRow.setVisibility(View.VISIBLE);
			continueCheckBox.setChecked(true);
			continueCheckBox.setEnabled(true);
		}
	}
	private void initView() {
		// Must run before loadShareholders and any product update, since those use the views
		// looked up here.
		shareholderSpinner = (Spinner) findViewById(R.id.bjhg_shareholder_sp);
		pinZhongSpinner = (Spinner) findViewById(R.id.bjhg_pinzhong_code_sp);
		pinZhongNameView = (TextView) findViewById(R.id.bjhg_pinzhong_name_tv);
		tradeUnitView = (TextView) findViewById(R.id.bjhg_trade_unit_tv);
		deadlineView = (TextView) findViewById(R.id.bjhg_deadline_tv);
		continueCheckBox = (CheckBox) findViewById(R.id.bjhg_continue_btn);
		deadlineRateView = (TextView) findViewById(R.id.bjhg_deadline_rate_tv);
		aheadRateView = (TextView) findViewById(R.id.bjhg_ahead_rate_tv);
		usableMoneyView = (TextView) findViewById(R.id.bjhg_usable_money_tv);
		amountEdit = (EditText) findViewById(R.id.bjhg_amouunt_money_tv);
		isZhanQiRow = (TableRow) findViewById(R.id.is_zhanqi_tablerow);

		submitButton = (Button) findViewById(R.id.submit_button);
		submitButton.setOnClickListener(clickListener);
		resetButton = (Button) findViewById(R.id.reset_button);
		resetButton.setOnClickListener(clickListener);

		pinZhongSpinner.setPrompt("\u8bf7\u9009\u62e9\u54c1\u79cd");
		pinZhongSpinner.setOnItemSelectedListener(itemSelectedListener);
		
        // The keyboard binding needs amountEdit, so it comes after the lookups.
        initKeyboard();
	}
	
	
	/**
	 * 为金额编辑框绑定软键盘
	 */
	private void initKeyboard(){
		ScrollView scrollView = (ScrollView) findViewById(R.id.sv);
		// Assigns the inherited auxKeyboard field and binds it to the form's scroll view and to
		// amountEdit.
		auxKeyboard = new MySoftKeyBoard(this,0);
		auxKeyboard.bindScrollView(scrollView);
		auxKeyboard.bindEditText(amountEdit);
	}
	
	/**
	 * 取得股东账户
	 */
	private void loadShareholders() {
		CharSequence[][] stockTypes = WinnerApplication.getInstance()
				.getServerManager().getCurrentSession().getStockAccounts();
		// With no accounts a message is shown and the spinner is left without an adapter.
		if (stockTypes == null || stockTypes[0].length == 0) {
			showMessage("\u80a1\u4e1c\u4ee3\u7801\u4e0d\u5b58\u5728!");
			return;
		}
		int shareholderCount = stockTypes[0].length;
		CharSequence[] shareholderArray = new CharSequence[shareholderCount];
		// Label i is the exchange name for row 0's type, a '-', then the account from row 1;
		// getShareholderAccount depends on this format.
		for (int i = 0; i < shareholderCount; i++) {
			shareholderArray[i] = AmountFormatter.getExchangeTypeName(stockTypes[0][i]).toString() + "-"
					+ stockTypes[1][i];
		}
		ArrayAdapter<CharSequence> shareholderArrayAdapter = new ArrayAdapter<CharSequence>(
				this, R.layout.spinner_item_mktbuy,
				shareholderArray);
		shareholderArrayAdapter
		.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		shareholderSpinner.setAdapter(shareholderArrayAdapter);
	}

	/**
	 * 初始化各种交互需要的数据
	 */
	private void queryInitData() {
		// Only the request is sent here; binding a returned list is left to outside code via
		// callFillPinZhongItems.
		BankTransferRequest.queryBjhgCode(dataListener);

	}

	@Override
	public void initContent(Bundle bundle) {
        // Order matters: views first, then shareholders into the spinner found by initView, then
        // the product request.
        setContentView(R.layout.trade_bjhg_xinkaihuigou_activity);
		initView();
		loadShareholders();
		queryInitData();
	}

	@Override
	public CharSequence getTitleName() {
		return "\u65b0\u5f00\u56de\u8d2d";
	}
	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getStaticMenus();
	}
	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getWatchedMenus();
	}
	
}
