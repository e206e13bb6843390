/*
 * Lists every server session as a row labelled with its account type and name. Tapping a row
 * stores its position in selectedIndex, sets promptTitle and opens dialog 3. One
 * SwitchSessionDialogListener handles both the confirm and cancel buttons of that dialog. The
 * add-account button is handled separately by SwitchSessionClickListener.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.SwitchSessionClickListener;
import unnamed.SwitchSessionDialogListener;
import unnamed.UserSession;

/**
 * 交易账号选择主界面
 */
public class SwitchSessionActivity extends TradeAbstractListActivity {

	private Button addAccountButton;
	/**
	 * Rows are built in the order of getSessions, so this position is also that session's index in
	 * the list.
	 */
	public int selectedIndex = 0;

	protected DialogInterface.OnClickListener dialogClickListener = new SwitchSessionDialogListener(
			this);

	@Override
	public void initContent(Bundle savedInstanceState) {
		setContentView(R.layout.trade_switchusers_activity);
		getTradeListView().setOnCreateContextMenuListener(this);
		getTradeListView().setTextFilterEnabled(false);
		getTradeListView().requestFocus();
		getTradeListView().requestFocusFromTouch();
		getTradeListView().setScrollingCacheEnabled(true);
		getTradeListView().setScrollContainer(true);
		List<UserSession> sessionList = WinnerApplication.getInstance()
				.getServerManager().getSessions();
		// With no sessions, no adapter is set and the list stays empty.
		if (sessionList.size() > 0) {
			CharSequence[] nameList = new CharSequence[sessionList.size()];
			for (int i = 0; i < sessionList.size(); i++) {
				nameList[i] = sessionList.get(i).getAccountName();
				// Sessions that are neither stock nor futures accounts all get the margin-trading
				// prefix.
				if (sessionList.get(i).isStockAccount()) {
					nameList[i] = "股票账户：" + nameList[i];
				} else if(sessionList.get(i).isFuturesAccount()) {
					nameList[i] = "期货账户：" + nameList[i];
				}else {
					nameList[i] = "融资融券："+nameList[i];
				}
			}
			ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(
					this, android.R.layout.simple_list_item_1, nameList);
			super.setAdapter(adapter);
		}

		addAccountButton = (Button) findViewById(R.id.add_account_btn);

		addAccountButton.setOnClickListener(new SwitchSessionClickListener(
				this));
		// Called last, after the adapter and button are in place.
		super.initContent(savedInstanceState);
	};

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		selectedIndex = position;
		// The cast holds because simple_list_item_1 rows are TextViews; the prompt quotes the full
		// label, prefix included.
		this.promptTitle = "是否切换至\n" + ((TextView) v).getText();
		showDialog(3);
	}

	@Override
	public CharSequence getTitleName() {
		return "切换交易账号";
	}

	@Override
	public DialogInterface.OnClickListener getConfirmListener() {
		return dialogClickListener;
	}

	@Override
	public DialogInterface.OnClickListener getCancelListener() {
		return dialogClickListener;
	}
}
