/*
 * A list of information columns (services) for a site. The intent may carry a ready list of
 * InfoNode items, which is shown at once, and a site code, which triggers a server query.
 * InfoServiceListHandler feeds the answer through parseRowsFrom into parseRows, which turns flat
 * rows into a tree by the length of each row's site code, then shows it through showItems. Clicks
 * go to InfoServiceItemClickListener. Paging and refresh do nothing here.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.AdapterView;

import com.wellebex.armo.sdk.common.busi.info.InfoServiceNoQuery;
import com.wellebex.winner.application.hsactivity.base.activity.NewAbstractListActivity;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;

import unnamed.InfoNode;
import unnamed.InfoServiceAdapter;
import unnamed.InfoServiceItemClickListener;
import unnamed.InfoServiceListHandler;
import unnamed.TradeRequestHelper;

/**
 * 栏目信息模板类。
 * 
 */

public class InfoServiceListActivity extends NewAbstractListActivity {

	/**
	 * Column names read from each row of the service query.
	 */
	private final String siteKey = "vc_service_site";
	private final String nameKey = "vc_service_name";
	private final String serviceNoKey = "l_service_no";
	private final String parentNoKey = "l_parent_no";

	private String title = "";
	private String site = "";
	private Handler handler = new InfoServiceListHandler(this);

	@Override
	public void loadPage() {

	}

	/**
	 * Bridge for the outside handler; items must hold InfoNode objects, since parseRows adds
	 * InfoNode objects to it.
	 */
	public static void parseRowsFrom(InfoServiceListActivity instance,
			InfoServiceNoQuery query, ArrayList items) {
		instance.parseRows(query, items);
	}

	/**
	 * Walks rows from the query's current row. The first non-empty code sets this level's code
	 * length. A row of equal length becomes a node here; a longer row recurses into the last
	 * node's children; a shorter row ends this level. Trace for "01","0101","0102","02": "01" is
	 * added, "0101" recurses, where "0101" and "0102" are added and "02" breaks. Back here,
	 * previousRow steps to "0102", and nextRow then brings "02", which is added at this level.
	 */
	private void parseRows(InfoServiceNoQuery query,
			ArrayList<InfoNode> exItems) {
		String rootSite = null;
		ArrayList<InfoNode> items = exItems;

		// 遍历每一行数据
		do {
			String strCode = query.getInfoByParam(siteKey).trim();
			// Rows with an empty code are passed over without changing the level.
			if (strCode != null && strCode.length() > 0) {
				// 仅取最左边的数据作为根目录
				if (rootSite == null) {
					rootSite = strCode;
				} else if (rootSite.trim().length() <= 0) {
					rootSite = strCode;
				}

				if (strCode.length() == rootSite.length()) {
					// 当前层次的目录模块
					String name = query.getInfoByParam(nameKey);
					String serviceNo = query.getInfoByParam(serviceNoKey);
					String parentNo = query.getInfoByParam(parentNoKey);

					InfoNode node = new InfoNode(serviceNo, name);
					node.setSubtitle(parentNo);
					node.setCode(strCode);

					items.add(node);
				} else if (strCode.length() > rootSite.length()) {
					// A deeper row with no node at this level to hold it stops the whole parse for
					// this level.
					if (items.size() <= 0) {
						return;
					}
					// 转移到子节点
					ArrayList<InfoNode> subItems = items.get(items.size() - 1)
							.getChildren();
					// 递归处理
					parseRows(query, subItems);
					// 需要重新处理当前层的数据
					query.previousRow();
				} else {
					// A shorter code belongs to a parent level; breaking without nextRow leaves
					// that row current for the caller.
					break;
				}
			}
		} while (query.nextRow());
	}

	@Override
	public void initContent(Bundle arguments) {
		setContentView(R.layout.info_serial_activity);
		Intent intent = getIntent();
		title = intent.getStringExtra("activity_title_key");

		ArrayList serviceData = (ArrayList) intent
				.getSerializableExtra("info_service_data");
		site = intent.getStringExtra("info_site");

		// Both sources can apply: the passed list is shown first, then the site query may replace
		// it when it answers.
		if (serviceData != null) {
			showList(serviceData);
		}
		if (site != null) {
			requestSerials(handler, site);
		}
		setItemClickListener(itemClickListener);
	}



	private void showList(ArrayList<InfoNode> services) {
		// An empty or null list leaves the current adapter unchanged.
		if (services != null && services.size() > 0) {
			InfoServiceAdapter adaptor = new InfoServiceAdapter(
					getApplicationContext());
			adaptor.setItems(services);
			setAdapter(adaptor);
		}
	}

	public void requestSerials(Handler handler, String site) {

		// The loading indicator and query run only for a real site code.
		if (site != null) {
			showLoading();
			TradeRequestHelper.queryServiceSite(handler, site);
		}
	}

	@Override
	public CharSequence getTitleName() {
		return title == null ? super.getTitleName() : title;
	}

	private AdapterView.OnItemClickListener itemClickListener = new InfoServiceItemClickListener(this);

	public static void showItems(InfoServiceListActivity instance,
			ArrayList items) {
		instance.showList(items);

	}

	@Override
	public void refresh() {

	}

}
