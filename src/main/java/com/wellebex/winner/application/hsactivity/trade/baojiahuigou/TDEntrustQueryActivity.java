/*
 * Lists the day's offer-repurchase entrusts and lets the user act on a row: renew, change renewal,
 * cancel renewal or withdraw. submitQuery sends a BjhgEntrustQuery, and onPacketReceived treats a
 * packet whose id equals functionId (7720) as the list reply and any other id as a successful
 * submission, which triggers a refresh. A row action arrives as a Message, sets the current row on
 * tradeQuery, and opens a confirm dialog. Renewal dialogs ask for a date only when the row's
 * end_date_flag is not "0". submitRenewal then builds a BjhgRenewalChangePacket from that row.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgEntrustQuery;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgRenewalChangePacket;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.items.BjhgTradeViewItem;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.hazq.R;

import java.util.Calendar;

import unnamed.BankTransferRequest;
import unnamed.DataSetTableAdapter;
import unnamed.StringUtils;
import unnamed.TDEntrustCancelListener;
import unnamed.TDEntrustDatePickerListener;
import unnamed.TDEntrustQueryCallback;
import unnamed.TDEntrustQueryHandler;
import unnamed.TDEntrustQueryTypeOneListener;
import unnamed.TDEntrustQueryTypeTwoListener;
import unnamed.TDEntrustQueryTypeTwoTextListener;
import unnamed.TDEntrustQueryTypeZeroListener;
import unnamed.TDEntrustQueryTypeZeroTextListener;
import unnamed.TDEntrustTabListener;
import unnamed.TradeEventHandler;

/**
 * 当日委托查询
 */
public class TDEntrustQueryActivity extends TradeListActivity {

	/**
	 * Set to 7720 by setupFunction, and compared with incoming packet ids to tell list replies
	 * from submission replies.
	 */
	protected int functionId;
	protected final OnClickListener clickListener = new TDEntrustTabListener(
			this);
	/**
	 * Replaced by each list reply. Its index selects the row whose fields sendRenewalPacket and
	 * getEndDateFlag read.
	 */
	public TradeQuery tradeQuery;
	private Handler resultHandler = new TDEntrustQueryHandler(this);

	public TradeEventHandler requestCallback = new TDEntrustQueryCallback(this);

	public int rowIndex;

	/**
	 * Reassigned each time buildDateField runs, so it always refers to the date field of the most
	 * recent dialog.
	 */
	public EditText endDateEdit;

	@Override
	protected boolean submitQuery() {
		BjhgEntrustQuery tradeQuery = new BjhgEntrustQuery();
		BankTransferRequest.sendPreparedTable(tradeQuery, requestCallback, true);
		return true;
	}

	@Override
	public OnClickListener getButtonClickListener() {
		return this.clickListener;
	}

	/**
	 * Binds the adapter to the current tradeQuery, so it must run after showQueryResult has stored
	 * the new result.
	 */
	protected void createListAdapter() {
		DataSetTableAdapter adapter = new DataSetTableAdapter<BjhgTradeViewItem>(
				getApplicationContext(), BjhgTradeViewItem.class);
		adapter.setPacketWithHandler(tradeQuery, this.resultHandler);
		setAdapter(adapter);
	}

	/**
	 * For example, packet id 7720 is parsed as the list, while a renewal reply with any other id
	 * shows the success message and sends the list query again.
	 */
	public void onPacketReceived(int packetId, byte[] result) {
		if (this.functionId == packetId) {
			showQueryResult(packetId, result);
		} else {
			// 非查询返回的报文都表示提交成功
			showMessage("委托提交成功！");
			// 并刷新
			submitQuery();
		}
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		// The layout is set and setupFunction assigns the ids and titles before super.initView
		// runs.
		setContentView(R.layout.trade_bjhg_tiqiangouhui_activity);
		setupFunction();
		super.initView(savedInstanceState);
	}

	public static DatePickerDialog.OnDateSetListener getDateSetListener(
			TDEntrustQueryActivity activity) {
		return activity.getDateSetListener();
	}

	/**
	 * 表格中操作按钮的处理
	 */
	public void handleOperationMessage(Message msg) {
		// tradeQuery must already hold a list result. The row index is stored on it before a
		// dialog opens, so the later packet fields come from that row. Operation types 1 to 4 open
		// the renew, change, cancel-renewal and withdraw dialogs, and any other value does
		// nothing.
		Bundle data = msg.getData();
		int rowIndex = data.getInt("index");
		this.tradeQuery.setIndex(rowIndex);
		switch (data.getInt("operation_type")) {
		case 1:
			showContractDialog();
			break;
		case 2:
			showChangeContractDialog();
			break;
		case 3:
			showCancelContractDialog();
			break;
		case 4:
			showWithdrawDialog();
		}
	}

	protected void showQueryResult(int funcId, byte[] result) {
		// If the reply has no answer data, the method returns without updating the titles or the
		// list.
		this.tradeQuery = new TradeQuery(result);
		if ((this.tradeQuery == null)
				|| (this.tradeQuery.getAnsDataObj() == null)) {
			return;
		}
		showTitles(this.tradeQuery);
		// Zero rows shows "no records" and clears the adapter instead of leaving the old rows on
		// screen.
		if (this.tradeQuery.getRowCount() == 0) {
			showMessage("没有记录！");
			setAdapter((ListAdapter) null);
		} else {
			createListAdapter();
		}
	}

	public void setupFunction() {
		this.functionId = 7720;
		this.useTradeButtonView = true;
		this.titleStringId = R.string.bjhg_dangriweituochaxun;
		this.titleId = R.string.bjhg_dangriweituochaxun_detail_title;
	}

	/**
	 * 显示变更续约对话框
	 */
	private void showChangeContractDialog() {

		// A flag of "0", which is also the default for a missing flag, gives a plain confirmation.
		// Any other flag gives a dialog with a date field and a different confirm listener.
		final String flag = getEndDateFlag();
		if ("0".equals(flag)) {
			new AlertDialog.Builder(TDEntrustQueryActivity.this).setTitle("变更续约")
					.setMessage("确定要进行变更续约操作?")
					.setPositiveButton("确定", new TDEntrustQueryTypeTwoListener(this))
					.setNegativeButton("取消", null)
					.setIcon(android.R.drawable.ic_menu_agenda).show();
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(TDEntrustQueryActivity.this);
			builder.setTitle("变更续约")
					.setPositiveButton("确定", new TDEntrustQueryTypeTwoTextListener(this))
					.setNegativeButton("取消", null)
					.setIcon(android.R.drawable.ic_menu_agenda);

			LinearLayout layout = new LinearLayout(TDEntrustQueryActivity.this);
			LayoutParams lp = new LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1);
			lp.setMargins(5, 5, 5, 5);
			layout.setLayoutParams(lp);
			layout.setOrientation(LinearLayout.VERTICAL);
			layout.setGravity(Gravity.CENTER_HORIZONTAL);
			buildDateField(layout);
			builder.setView(layout);

			builder.show();
		}
	}

	/**
	 * 显示续约对话框
	 */
	private void showContractDialog() {

		final String flag = getEndDateFlag();
		// Same split as the change-renewal dialog, but with the zero-type listeners.
		if ("0".equals(flag)) {
			new AlertDialog.Builder(TDEntrustQueryActivity.this).setTitle("续约")
					.setMessage("确定要进行续约操作?")
					.setPositiveButton("确定", new TDEntrustQueryTypeZeroListener(this))
					.setNegativeButton("取消", null)
					.setIcon(android.R.drawable.ic_menu_agenda).show();
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(TDEntrustQueryActivity.this);
			builder.setTitle("续约")
					.setPositiveButton("确定", new TDEntrustQueryTypeZeroTextListener(this))
					.setNegativeButton("取消", null)
					.setIcon(android.R.drawable.ic_menu_agenda);

			LinearLayout layout = new LinearLayout(TDEntrustQueryActivity.this);
			LayoutParams lp = new LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1);
			lp.setMargins(5, 5, 5, 5);
			layout.setLayoutParams(lp);
			layout.setOrientation(LinearLayout.VERTICAL);
			layout.setGravity(Gravity.CENTER_HORIZONTAL);
			buildDateField(layout);
			builder.setView(layout);

			builder.show();
		}
	}

	/**
	 * 显示取消续约对话框
	 */
	private void showCancelContractDialog() {
		// Cancelling a renewal never asks for a date, whatever the row's flag.
		new AlertDialog.Builder(TDEntrustQueryActivity.this).setTitle(
				"取消续约").setMessage("确定要进行取消续约操作?")
				.setPositiveButton("确定", new TDEntrustQueryTypeOneListener(this))
				.setNegativeButton("取消", null).setIcon(
						android.R.drawable.ic_menu_agenda).show();
	}

	/**
	 * 显示撤单对话框
	 */
	private void showWithdrawDialog() {
		new AlertDialog.Builder(TDEntrustQueryActivity.this).setTitle("撤单")
				.setMessage("确定要进行撤单操作?")
				.setPositiveButton("确定", new TDEntrustCancelListener(this))
				.setNegativeButton("取消", null)
				.setIcon(android.R.drawable.ic_menu_agenda).show();
	}

	/**
	 * TYPE_NULL keeps the soft keyboard from opening, so the date is changed through the picker
	 * listener on click. The field starts at today's date formatted by StringUtils.formatDate.
	 */
	private void buildDateField(LinearLayout layout) {
		TextView textView = new TextView(TDEntrustQueryActivity.this);
		textView.setText("请选择续约时间:");

		textView.setPadding(20, 10, 10, 10);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		textView.setTextColor(0xFFF8F8F8);
		layout.addView(textView);

		endDateEdit = new EditText (TDEntrustQueryActivity.this);
		endDateEdit.setInputType (InputType.TYPE_NULL);
		endDateEdit.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));
		endDateEdit.setText (StringUtils.formatDate(Calendar.getInstance ()));

		endDateEdit.setPadding(20, 10, 20, 10);

		endDateEdit.setOnClickListener(new TDEntrustDatePickerListener(this));
		layout.addView(endDateEdit);

	}

	public static void submitRenewal(TDEntrustQueryActivity activity, String changeType, String endDate) {
		activity.sendRenewalPacket(changeType, endDate);
	}

	/**
	 * Copies six identifiers from the current row of tradeQuery. A null or empty endDate leaves
	 * the end date unset on the packet. Loading is shown after sending, and the reply goes to
	 * requestCallback.
	 */
	private void sendRenewalPacket(String changeType, String endDate) {
		BjhgRenewalChangePacket packet = new BjhgRenewalChangePacket();
		packet.setSerialNo(tradeQuery.getInfoByParam("serial_no"));
		packet.setStockCode(tradeQuery.getInfoByParam("stock_code"));
		packet.setEntrustDate(tradeQuery.getInfoByParam("entrust_date"));
		packet.setExchangeType(tradeQuery.getInfoByParam("exchange_type"));
		packet.setStockAccount(tradeQuery.getInfoByParam("stock_account"));
		packet.setEntrustNo(tradeQuery.getInfoByParam("entrust_no"));
		packet.setQrpChangeType(changeType);
		if (!TextUtils.isEmpty(endDate)) {
			packet.setEndDate(endDate);
		}
		BankTransferRequest.sendTablePacket(packet, requestCallback);
		showLoading();
	}

	/**
	 * Falls back to "0" when there is no result or the row's end_date_flag is empty. For example,
	 * "" gives "0", which gives the plain confirmation dialog.
	 */
	public String getEndDateFlag() {
		return tradeQuery != null && !TextUtils.isEmpty(tradeQuery.getInfoByParam("end_date_flag"))
				? tradeQuery.getInfoByParam("end_date_flag") : "0";
	}
}
