/*
 * Walks from an account type to its securities companies and then to one company's departments. A
 * click at each level stores the chosen row, raises queryType and sends the matching request. The
 * reply arrives through setResponse, and handleResponse turns it into list rows. The department
 * reply is kept whole and shown twenty rows at a time by requestPage, while currentPage and
 * totalPage feed the title and the static getters. Click, scroll, retry and reply helper classes
 * reach the private state through the static methods at the end.
 */
package com.wellebex.winner.application.hsactivity.other;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.wellebex.armo.sdk.common.busi.macs.MacsBranchPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsSecurityPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.PartmentInfoHandler;
import unnamed.PartmentInfoScrollListener;
import unnamed.PartmentItemClickListener;
import unnamed.PartmentReplyHandler;
import unnamed.PartmentRetryClickListener;
import unnamed.ShowMapDialogClickListener;
import unnamed.TradeRequestHelper;

/**
 * Business-department lookup in three levels: account type (query type 0), securities companies
 * of that type (1, MACS 201) and the company's departments (2, MACS 202), shown in pages.
 */
public class BusinessPartmentInfoActivity extends AbstractActivity {

	/**
	 * Shown at the first level. The clicked index becomes securityType, which also indexes TYPES,
	 * so both arrays must keep the same order and length.
	 */
	private static final String[] TYPE_NAMES = { "股票", "期货", "融资融券" };
	/**
	 * Type strings for the branch request, indexed by securityType.
	 */
	private static final String[] TYPES = { "stock", "futures", "margin" };
	/**
	 * Rows per department page. requestPage and onThirdLevelItemClick both use it to convert
	 * between page rows and positions in departments.
	 */
	private final int pageSize = 20;

	public Handler handler = new PartmentInfoHandler(this);
	private Handler replyHandler = new PartmentReplyHandler(this);
	/**
	 * The latest reply, stored through setResponse and cleared once handleResponse has shown it.
	 */
	private INetworkEvent response;
	private ListView departmentList;
	/**
	 * 0 means account types, 1 companies and 2 departments. sendQuery and refresh both branch on
	 * it.
	 */
	private int queryType = 0;
	private int currentPage = 1;
	private int totalPage = 1;
	/**
	 * Chooses whether requestPage selects the first row (true) or the last row of the page.
	 */
	private boolean pageForward = true;
	private int securityType;
	private long companyId;
	/**
	 * Company ids in the same order as the names shown at the second level, so a row position
	 * indexes this list directly.
	 */
	private List<Long> companyIds = new ArrayList<Long>();
	private List<String> departments = new ArrayList<String>();

	@Override
	public void initContent(Bundle savedInstanceState) {
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		Button retryButton = new Button(this);
		retryButton.setText("刷新");
		retryButton.setOnClickListener(new PartmentRetryClickListener(this));
		departmentList = new ListView(this);
		departmentList.setOnItemClickListener(new PartmentItemClickListener(this));
		departmentList.setOnScrollListener(new PartmentInfoScrollListener(this));
		layout.addView(retryButton);
		layout.addView(departmentList);
		setContentView(layout);
		// The first level needs no request because the type names are fixed.
		showRows(TYPE_NAMES);
	}

	@Override
	public CharSequence getTitleName() {
		return "营业部";
	}

	private void showRows(String[] rows) {
		departmentList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
	}

	private void sendQuery() {
		showLoading();
		if (queryType == 1) {
			// The account type is sent 1-based, so row 0 sends "1".
			TradeRequestHelper.setSecurityType(replyHandler, String.valueOf(securityType + 1));
		} else if (queryType == 2) {
			MacsBranchPacket packet = new MacsBranchPacket();
			packet.setCompanyId(companyId);
			packet.setType(TYPES[securityType]);
			TradeRequestHelper.sendTablePacket(packet, replyHandler);
		}
	}

	/**
	 * Shows the reply that PartmentReplyHandler kept: the companies of a type, or the departments
	 * of a company from page 1.
	 */
	public void handleResponse() {
		dismissLoading();
		if (response == null) {
			return;
		}
		// A nonzero return code only shows the error text and leaves the current list in place.
		if (response.getReturnCode() != 0) {
			showMessage(response.getErrorInfo());
		} else if (response.getFunctionId() == MacsSecurityPacket.FUNCTION_ID) {
			MacsSecurityPacket packet = new MacsSecurityPacket(response.getMessageBody());
			List<String> names = new ArrayList<String>();
			// Cleared before refilling so that row positions keep matching the new names.
			companyIds.clear();
			packet.beforeFirst();
			while (packet.nextRow()) {
				companyIds.add(packet.getCompanyId());
				names.add(packet.getName());
			}
			showRows(names.toArray(new String[names.size()]));
		} else if (response.getFunctionId() == MacsBranchPacket.FUNCTION_ID) {
			MacsBranchPacket packet = new MacsBranchPacket(response.getMessageBody());
			departments.clear();
			packet.beforeFirst();
			while (packet.nextRow()) {
				departments.add(packet.getName());
			}
			// Ceiling of size divided by pageSize, with a minimum of 1: 45 departments give 3
			// pages, and none give 1.
			totalPage = Math.max(1, (departments.size() + pageSize - 1) / pageSize);
			// A new department list always opens on page 1 with its first row selected.
			pageForward = true;
			requestPage(1);
		}
		// Cleared so that a repeated call only dismisses the loading indicator until a new reply
		// is stored.
		response = null;
	}

	private void requestPage(int page) {
		currentPage = page;
		// Page 3 shows departments 40..59, cut off at the end of the list. page must lie within
		// 1..totalPage, or subList throws IndexOutOfBoundsException.
		int from = (page - 1) * pageSize;
		List<String> rows = departments.subList(from, Math.min(from + pageSize, departments.size()));
		showRows(rows.toArray(new String[rows.size()]));
		// Selects the top row after a forward page and the bottom row after a backward one.
		departmentList.setSelection(pageForward ? 0 : rows.size() - 1);
	}

	private void onFirstLevelItemClick(int position) {
		securityType = position;
		queryType = 1;
		sendQuery();
	}

	private void onSecondLevelItemClick(int position) {
		// The position indexes companyIds, which was built in the same order as the names shown.
		companyId = companyIds.get(position);
		queryType = 2;
		sendQuery();
	}

	private void onThirdLevelItemClick(int position) {
		// The position counts within the shown page, so the page offset is added: page 2, row 3 is
		// department index 23.
		String name = departments.get((currentPage - 1) * pageSize + position);
		new AlertDialog.Builder(this).setTitle("营业部").setMessage(name)
				.setPositiveButton("查看地图", new ShowMapDialogClickListener(this))
				.setNegativeButton(android.R.string.cancel, null).show();
	}

	/**
	 * With reload the current level is asked again; otherwise only the title shows the level.
	 */
	private void refresh(boolean reload) {
		// Level 0 has nothing to request.
		if (reload && queryType > 0) {
			sendQuery();
		}
		// At the department level the title includes the page, for example "营业部 2/3".
		setTitleText(queryType == 0 ? "营业部" : queryType == 1 ? "证券公司" : "营业部 " + currentPage + "/" + totalPage);
	}

	/**
	 * Static entry points for the handler and listener classes, giving them the private state and
	 * level methods.
	 */
	public static void setResponse(BusinessPartmentInfoActivity activity, INetworkEvent response) {
		activity.response = response;
	}

	public static int getQueryType(BusinessPartmentInfoActivity activity) {
		return activity.queryType;
	}

	public static ListView getDepartmentList(BusinessPartmentInfoActivity activity) {
		return activity.departmentList;
	}

	public static int getCurrentPage(BusinessPartmentInfoActivity activity) {
		return activity.currentPage;
	}

	public static int getTotalPage(BusinessPartmentInfoActivity activity) {
		return activity.totalPage;
	}

	public static void setPageForward(BusinessPartmentInfoActivity activity, boolean pageForward) {
		activity.pageForward = pageForward;
	}

	public static void requestPage(BusinessPartmentInfoActivity activity, int page) {
		activity.requestPage(page);
	}

	public static void onFirstLevelItemClick(BusinessPartmentInfoActivity activity, int position) {
		activity.onFirstLevelItemClick(position);
	}

	public static void onSecondLevelItemClick(BusinessPartmentInfoActivity activity, int position) {
		activity.onSecondLevelItemClick(position);
	}

	public static void onThirdLevelItemClick(BusinessPartmentInfoActivity activity, int position) {
		activity.onThirdLevelItemClick(position);
	}

	public static void refresh(BusinessPartmentInfoActivity activity, boolean reload) {
		activity.refresh(reload);
	}
}
