/*
 * Lists finance objects page by page from query 715. Forward paging uses a position string and
 * backward paging uses a stack of earlier pages. submitQuery asks for one row more than a page,
 * starting at positionStr, and onNetworkMessage shows the reply and sets hasNextPage from its row
 * count. onPageScroll saves the current page, reads the next position from it and queries again;
 * onPageRequest pops a saved page and shows it again. pageStack and the paging listeners are set
 * up only when isScrollListenerEnabled() is true in initView.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;
import java.util.Stack;

import unnamed.MenuItemData;
import unnamed.TradeRequestHelper;

public class CreditFinanceObjectActivity extends TradeListActivity {

	private Stack<TradeQuery> pageStack;

	private TradeQuery currentQuery;

	private boolean hasNextPage;

	private short functionId = 0;
	private String positionStr;

	@Override
	protected boolean submitQuery() {
		showProgress();

		TradeQuery query = new TradeQuery(112, 715);
		// One extra row is requested so the reply shows whether another page follows: with
		// pageSize 10, 11 rows mean more pages, while 10 or fewer mean this is the last one.
		query.setInfoByParam("request_num", String.valueOf(pageSize + 1));
		// Null on the first request; later it holds the position string taken from the last page
		// shown.
		query.setInfoByParam("position_str", positionStr);
		TradeRequestHelper.sendPreparedTable(query, messageHandler, true);

		return true;
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.trade_stocklist_activity);

		titleStringId = R.string.rr_creditfinanceobject;
		titleId = R.string.rr_creditfinanceobjectxx;
		this.expectedFunctionId = 715;

		// Paging state and listeners exist only when scrolling is enabled; otherwise pageStack
		// stays null and pageSize keeps its inherited value.
		if (isScrollListenerEnabled()) {
			this.pageSize = 10;
			this.hasNextPage = true;
			pageStack = new Stack<TradeQuery>();

			getListView().setOnScrollListener(getScrollListener());
			getListView().setOnKeyListener(createKeyListener());
			getListView().setOnTouchListener(createTouchListener());
		}

		super.initView(savedInstanceState);
	}

	@Override
	protected void onNetworkMessage(Message msg) {
		INetworkEvent event = (INetworkEvent) msg.obj;

		// A non-zero return code shows the event's error text as a short toast and leaves the page
		// state unchanged.
		if (event.getReturnCode() != 0) {
			dismissProgressDialog();
			Toast.makeText(this, event.getErrorInfo(), Toast.LENGTH_SHORT).show();		
		} else {

			int functionId = event.getFunctionId();
			byte[] data = event.getMessageBody();

			dismissProgressDialog();

			// Replies with no body or another function id are ignored once the progress dialog is
			// closed.
			if (data != null && functionId == expectedFunctionId) {
				currentQuery = new TradeQuery(data);
				currentQuery.setFunctionId(functionId);
				if (currentQuery != null && currentQuery.getAnsDataObj() != null) {
					showResult(currentQuery);
					if (currentQuery.getRowCount() == 0) {
						hasNextPage = false;
						showMessage("没有记录!");
					} else if (currentQuery.getRowCount() > this.pageSize) {
						hasNextPage = true;
					} else {
						hasNextPage = false;
						showMessage("已经是最后一页了!");
					}
				}
			}
		}
	}

	@Override
	protected void onPageScroll(short oldPageIndex, int pageSize) {
		if (hasNextPage) {
			// The current page is pushed before positionStr is read from it, so onPageRequest can
			// bring it back later.
			pageStack.push(currentQuery);
			currentQuery.setIndex(currentQuery.getRowCount());
			positionStr = this.currentQuery.getInfoByParam("position_str");

			submitQuery();
		}
	}

	@Override
	protected void onPageRequest(short oldPageIndex, int pageSize) {
		if (pageStack.size() > 0) {
			// Redisplays a stored page and makes it the current page, so the next page-down requests from it.
			currentQuery = pageStack.pop();
			hasNextPage = true;
			showResult(currentQuery);
		}
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getMobileMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getDashboardMenus();
	}
}
