/*
 * Lets the user tick fund accounts in a checkable list and sweep their available balances in one
 * step. submitQuery shows the loading indicator and requests an account summary through
 * controller. collectSelectedAccounts keeps the ticked rows whose enable_balance is above zero and
 * asks the user to confirm. The listeners and the handler are separate classes, so they read and
 * change completedCount, totalCount, query, resultMessages and selectedIndexes through the static
 * accessors. showTransferResult acts once the two counters match, and it lists any indexes still
 * in selectedIndexes as failed accounts.
 */
package com.wellebex.winner.application.hsactivity.trade.multibank;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeCheckView;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.BankTransferRequest;
import unnamed.DataSetTableAdapter;
import unnamed.FastTransferClickListener;
import unnamed.FastTransferCollectAllListener;
import unnamed.FastTransferConfirmListener;
import unnamed.FastTransferDialogDismissListener;
import unnamed.FastTransferItemCheckListener;
import unnamed.MasterSlaveCheckAllListener;
import unnamed.MenuItemData;
import unnamed.MultiBankFastTransferHandler;
import unnamed.TradeEventHandler;

/**
 * 多银行一键汇集
 */
public class MultiBankFastTransferActivity extends TradeListActivity {
	private CheckBox selectAllBox;
	private Button collectButton;
	/**
	 * Created in initView and cleared after a finished run; nothing in this class puts entries
	 * into it, which is done by other classes through getTransferMap.
	 */
	private HashMap<Integer, Integer> transferMap;
	/**
	 * List positions picked for collection; rebuilt on each collect attempt, and any positions
	 * still in it when a run ends are reported as failures.
	 */
	private ArrayList<Integer> selectedIndexes;
	/**
	 * Message per list position, appended after the account in the failure dialog; reset together
	 * with selectedIndexes.
	 */
	private HashMap<Integer, String> resultMessages;
	
	/**
	 * completedCount and totalCount track a run's progress; showTransferResult does nothing until
	 * they are equal.
	 */
	private int completedCount;
	private int totalCount;
	/**
	 * Most recent query result; collectIfBalancePositive and showTransferResult move its current
	 * row with setIndex before reading fields.
	 */
	private TradeQuery query;
	
	/**
	 * Never assigned in this class, so it must be set before any check, uncheck, toggle or collect
	 * call.
	 */
	public DataSetTableAdapter<SixTradeCheckView> checkAdapter;
	public TradeEventHandler controller = new MultiBankFastTransferHandler(this);
	/**
	 * Handed to the list through getCheckedChangeListener.
	 */
	CompoundButton.OnCheckedChangeListener checkedChangeListener = new FastTransferItemCheckListener(
			this);

	@Override
	public CharSequence getTitleName() {
		return "一键汇集";
	}
	
	@Override
	public CompoundButton.OnCheckedChangeListener getCheckedChangeListener() {
		return checkedChangeListener;
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getSharedMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getUserMenus();
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		// The layout must be set before bindViews, because findViewById needs the inflated views;
		// bindViews also runs before the parent's initView.
		setContentView(R.layout.multi_bank_fast_transfer);
		bindViews();
		super.initView(savedInstanceState);
		
		transferMap = new HashMap<Integer, Integer>();
		setContextMenu((View.OnClickListener) null);
	}

	private void bindViews() {
		selectAllBox = (CheckBox) findViewById(R.id.choiceAll);
		collectButton = (Button) findViewById(R.id.huiji);

		selectAllBox.setOnCheckedChangeListener(new MasterSlaveCheckAllListener(
				this));

		collectButton
				.setOnClickListener(new FastTransferClickListener(this));
		
	}

	/**
	 * 提交查询
	 */
	@Override
	protected boolean submitQuery() {
		startTransfer();
		return true;
	}

	/**
	 * 归集被确定的参数配置
	 */
	private void collectSelectedAccounts() {
		// Walks every adapter position, not just the visible rows, asking checkAdapter for each
		// row's checked state.
		int count = listView.getCount();
		selectedIndexes = new ArrayList<Integer>();
		// New collections on each call, so indexes and messages from an earlier attempt never
		// carry over.
		resultMessages = new HashMap<Integer, String>();
		for (int i = 0; i < count; i++) {
			if (checkAdapter.isItemChecked(i)) {
				System.out.println(i);
				collectIfBalancePositive(i, selectedIndexes);
			}
		}

		// Example: rows 0 and 2 ticked with balances 500 and 0 give selectedIndexes = [0] and the
		// confirm dialog. If both balances were 0, the list stays empty and only an informational
		// dialog with a single button appears.
		if (selectedIndexes.size() > 0) {
			promptTitle = "确定要归集选择的账号?";
			// The positive button hands off to FastTransferCollectAllListener; cancel only closes
			// the dialog.
			new AlertDialog.Builder(this)
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setPositiveButton("确定",
							new FastTransferCollectAllListener(this))
					.setNegativeButton("取消", null).setTitle("一键汇集")
					.setMessage(promptTitle).show();
		} else {
			promptTitle = "请选择需要归集可用资金大于零的账号";
			new AlertDialog.Builder(this)
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setNegativeButton("确定", null).setTitle("一键汇集")
					.setMessage(promptTitle).show();
		}
	}

	/**
	 * 将所有列表项check
	 */
	private void setAllChecked() {
		// Every adapter row is visited. The row view is looked up relative to the first visible
		// position and is null for rows not currently laid out.
		int count = listView.getCount();
		int first = listView.getFirstVisiblePosition();
		for (int i = 0; i < count; i++) {
			checkAdapter.setItemChecked(i, (SixTradeCheckView) listView
					.getChildAt(i - first));
		}
	}

	/**
	 * 将所有列表项uncheck
	 */
	private void setAllUnchecked() {
		// Mirror of setAllChecked, using the same view lookup relative to the first visible
		// position.
		int count = listView.getCount();
		int first = listView.getFirstVisiblePosition();
		for (int i = 0; i < count; i++) {
			checkAdapter.setItemUnchecked(i, (SixTradeCheckView) listView
					.getChildAt(i - first));
		}
	}

	private void startTransfer() {
		// The loading indicator goes up before the summary request; within this class it is
		// dismissed only in showTransferResult.
		showLoading();
		BankTransferRequest.queryAccountSummary(controller);
	}
	
	
	/**
	 * 如果balance > 0，将i加至toCollect中
	 */
	private void collectIfBalancePositive(int i, ArrayList<Integer> toCollect) {
		// Moves query's current row to i, so query's rows must line up with list positions.
		query.setIndex(i);
		// Only a strictly positive balance qualifies. A value that cannot be parsed as a double
		// throws instead of skipping the row.
		if (Double.parseDouble(query.getInfoByParam("enable_balance")) > 0) {
			toCollect.add((i));
		}
	}

	private void showTransferResult() {
		// Example: with totalCount 3, the first two calls return early and the third shows a
		// dialog.
		if (completedCount == totalCount) {
			dismissLoading();
			// An empty selectedIndexes here is read as success for every account.
			if (selectedIndexes.size() == 0) {
				promptTitle = "转账成功";
				showResultDialog();
			} else {
				promptTitle = "以下账号转账失败:\r\n";
				int index;
				// Each line reads bank name, then fund account in brackets, then the stored
				// message. String concatenation turns a missing message into "null".
				for (Iterator<Integer> i = selectedIndexes.iterator(); i.hasNext();) {
					index = i.next();
					query.setIndex(index);
					promptTitle += query.getInfoByParam("bank_name") + "("
							+ query.getInfoByParam("fund_account") + ")"
							+ resultMessages.get(index) + "\r\n";
				}
				showFailureDialog();
			}
			// Cleared only when the run completes, so the map is empty for the next run.
			transferMap.clear();
		}
	}

	/**
	 * Success dialog; closing it goes through FastTransferConfirmListener, whereas the failure
	 * dialog uses a different listener.
	 */
	public void showResultDialog() {
		new AlertDialog.Builder(this)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setNegativeButton("关闭", new FastTransferConfirmListener(this)).setTitle(
						"主辅资金划转").setMessage(promptTitle).show();
	}

	/**
	 * Failure dialog showing the list built in showTransferResult; closing it goes through
	 * FastTransferDialogDismissListener.
	 */
	private void showFailureDialog() {
		new AlertDialog.Builder(this)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setNegativeButton("关闭", new FastTransferDialogDismissListener(this)).setTitle(
						"主辅资金划转").setMessage(promptTitle).show();
	}
	
	//getters and setters
	public static void finishTransfer(MultiBankFastTransferActivity that){
		// Can be called after each transfer, because the completion check inside only passes when
		// completedCount equals totalCount.
		that.showTransferResult();
	}
	
	public static CheckBox getSelectAllBox(MultiBankFastTransferActivity that) {
		return that.selectAllBox;
	}

	public static void applyQuery(MultiBankFastTransferActivity that, TradeQuery query) {
		that.showResult(query);
	}
	
	/**
	 * Returns the live map, not a copy, so callers' changes are seen here.
	 */
	public static HashMap getTransferMap(MultiBankFastTransferActivity that){
		return that.transferMap;
	}
	
	/**
	 * Setters here return the value they store, so a call can sit inside a larger expression.
	 */
	public static int setCompletedCount(MultiBankFastTransferActivity that, int cnt){
		that.completedCount = cnt;
		return cnt;
	}
	
	public static int nextCompletedCount(MultiBankFastTransferActivity that) {
		// Post-increment: returns the count before adding one, e.g. returns 2 and leaves
		// completedCount at 3.
		return that.completedCount ++;
	}
	
	public static int getCompletedCount(MultiBankFastTransferActivity that){
		return that.completedCount;
	}
	
	public static int setTotalCount(MultiBankFastTransferActivity that, int cnt){
		that.totalCount = cnt;
		return cnt;
	}
	
	public static int getTotalCount(MultiBankFastTransferActivity that){
		return that.totalCount;
	}
	
	public static HashMap getResultMessages(MultiBankFastTransferActivity that){
		return that.resultMessages;
	}
	
	public static void triggerTransfer(MultiBankFastTransferActivity that){
		that.startTransfer();
	}
	
	public static ListView getListView(MultiBankFastTransferActivity that){
		return that.listView;
	}
	
	public static TradeQuery setQuery(MultiBankFastTransferActivity that, TradeQuery q){
		that.query = q;
		return q;
	}
	
	public static TradeQuery getQuery(MultiBankFastTransferActivity that){
		return that.query;
	}
	
	public static void triggerUnsetAll(MultiBankFastTransferActivity that){
		that.setAllUnchecked();
	}
	
	public static void triggerSetAll(MultiBankFastTransferActivity that){
		that.setAllChecked();
	}
	
	public static void triggerCollect(MultiBankFastTransferActivity that){
		that.collectSelectedAccounts();
	}
	
	/**
	 * Returns the live list; removing an index marks that account as no longer failed for
	 * showTransferResult.
	 */
	public static ArrayList getSelectedIndexes(MultiBankFastTransferActivity that){
		return that.selectedIndexes;
	}
	
	@Override
	protected void onListItemClick(ListView l, View itemView, int position, long id) {
		// Uses the clicked row view, which always matches the clicked position.
		checkAdapter.toggleItemChecked(position,
				(SixTradeCheckView) itemView);
	}
}
