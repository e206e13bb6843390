/*
 * The main information screen. It first asks for a site's column tree (site "HA" by default) and
 * shows its top level as buttons in a horizontal scroll view. The network event with function id
 * 20018 is parsed into InfoNode trees, and the first root is opened. Opening a node shows its
 * sub-columns if it has any, otherwise the first page of its article titles; those arrive as
 * function id 20526. Paging uses pageIndex and hasMore and only works while the title adapter is
 * shown. Item clicks start other pages with intent extras for the chosen column or article.
 */
package com.wellebex.winner.application.hsactivity.info.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.wellebex.armo.sdk.common.busi.info.InfoGetSerialNoPacket;
import com.wellebex.armo.sdk.common.busi.info.InfoServiceNoQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.base.activity.NewAbstractListActivity;
import com.wellebex.winner.application.hsactivity.info.item.InfoServiceHorizontalScrollView;
import com.wellebex.winner.application.hsactivity.info.item.InfoServiceItemView;
import com.wellebex.winner.application.hsactivity.info.item.InfoTitleView;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityRouter;
import unnamed.InfoNode;
import unnamed.InfoServiceAdapter;
import unnamed.InfoServiceMainHandler;
import unnamed.InfoServiceMainItemClickListener;
import unnamed.InfoTitleBinder;
import unnamed.MenuItemData;
import unnamed.TradeRequestHelper;

public class InfoServiceMainActivity extends NewAbstractListActivity {

	private final String siteKey = "vc_service_site";
	private final String nameKey = "vc_service_name";
	private final String serviceNoKey = "l_service_no";
	private final String parentNoKey = "l_parent_no";
	/**
	 * Rows per page; each request asks for one more to detect a next page.
	 */
	protected int pageSize = 20;

	private String title = "";
	/**
	 * Site used when the intent gives none; initContent also sets it back to this value in that
	 * case.
	 */
	protected String site = "HA";
	private int pageIndex = 0;
	private InfoServiceHorizontalScrollView horizontalView;
	protected String serviceNo = "";
	/**
	 * Set by showSerialPacket from the row count of the latest title page.
	 */
	private boolean hasMore = false;
	private Handler handler = new InfoServiceMainHandler(this);

	private void requestSite(Handler handler, String site) {
		showLoading();
		TradeRequestHelper.queryServiceSite(handler, site);
	}

	/**
	 * Turns flat rows into a tree by site-code length, starting from the current row. Trace for
	 * "A","AB","B": "A" is added; "AB" is longer, so it goes into A's children; "B" is shorter
	 * there and ends that level. Back here, previousRow plus nextRow land on "B", which is added
	 * beside "A".
	 */
	private void parseRows(InfoServiceNoQuery query,
			ArrayList<InfoNode> exItems) {
		String rootSite = null;
		ArrayList<InfoNode> items = exItems;

		// 遍历每一行数据
		do {
			String strCode = query.getInfoByParam(siteKey).trim();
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
					break;
				}
			}
		} while (query.nextRow());
	}

	/**
	 * Buttons are set for every root, then the first root is opened at once.
	 */
	private void showRootItems(ArrayList<InfoNode> rootItems) {

		horizontalView.setButtonInfos(rootItems);

		if (rootItems.size() > 0) {
			openItem(rootItems.get(0));
		} else {
			showMessage("没有任何栏目数据！");
		}
	}

	@Override
	public void loadPage() {
		// Next page only applies to the article-title list; the column adapter ignores it.
		if (getAdapter() != null) {
			if (this.getAdapter() instanceof InfoServiceAdapter) {

			} else if (this.getAdapter() instanceof InfoTitleBinder) {
				if (hasMore) {
					++pageIndex;
					// hasMore is cleared before the request so that further scrolls do nothing
					// until the new page's response sets it again.
					hasMore = false;
					requestPage(handler, serviceNo, pageIndex);
				} else {
					showPageLimit(true);
				}
			}
		}
	}

	@Override
	public void initContent(Bundle arguments) {
		setContentView(R.layout.info_service_main_activity);
		// No click handler is given for the context menu.
		setContextMenu((View.OnClickListener) null);

		Intent intent = getIntent();
		site = intent.getStringExtra("info_site");
		title = intent.getStringExtra("activity_title_key");
		// With no site extra, both site and title take defaults, even if a title was passed.
		if (site == null) {
			site = "HA";
			title = "综合资讯";
		}
		setItemClickListener(itemClickListener);
		horizontalView = (InfoServiceHorizontalScrollView) findViewById(R.id.item_info_service_table);
		// The buttons post to the same handler, so their events reach this activity's response
		// handling.
		horizontalView.setHandler(handler);

		requestSite(handler, site);
	}

	protected void requestPage(Handler handler, String serviceNo, int pageIndex) {
		showLoading();

		this.serviceNo = serviceNo;
		// Example: pageIndex 2 with pageSize 20 starts at row "40" and asks for 21 rows.
		int capacity = pageSize + 1;
		TradeRequestHelper.querySerialNoInfo(serviceNo, "" + pageSize
				* pageIndex, capacity, handler);
	}

	private AdapterView.OnItemClickListener itemClickListener = new InfoServiceMainItemClickListener(this);

	/**
	 * Column views with a detail list open a sub-column page, using the extra keys
	 * InfoServiceListActivity.initContent reads. Other column views pass their subtitle as the
	 * service number, and title views pass title, date and id, using the keys InfoSerialsActivity
	 * and DisplayContent read.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (view != null) {
			Intent intent = new Intent();
			if (view instanceof InfoServiceItemView) {
				InfoServiceItemView itemView = (InfoServiceItemView) view;
				if (itemView.getDetailList() != null && itemView.getDetailList().size() > 0) {
					// 有子栏目时打开栏目列表
					intent.putExtra("activity_title_key", itemView.getTitle());
					intent.putExtra("info_service_data", itemView.getDetailList());
					ActivityRouter.startPage(this, "1-18-1", intent);
				} else {
					intent.putExtra("activity_title_key", itemView.getTitle());
					intent.putExtra("info_service", itemView.getSubtitle());
					ActivityRouter.startPage(this, "1-18-3", intent);
				}
			} else if (view instanceof InfoTitleView) {
				InfoTitleView titleView = (InfoTitleView) view;
				intent.putExtra("content_title_key", titleView.getTitle());
				intent.putExtra("info_date", titleView.getDate());
				intent.putExtra("info_serial", titleView.getItemId());
				ActivityRouter.startPage(this, "1-18-2", intent);
			}
		}
	}

	public void openItem(InfoNode node) {
		if (node != null) {
			// A node with children shows them as a column list, and no articles are requested.
			ArrayList<InfoNode> subItems = node.getChildren();
			if (subItems != null && subItems.size() > 0) {
				showSubItems(subItems);
				return;
			}
		}
		// A column without children always starts at its first page; the node's title is passed as
		// the service number.
		pageIndex = 0;
		requestPage(handler, node.getTitle(), pageIndex);
	}

	protected void showSubItems(ArrayList<InfoNode> subItems) {
		if (subItems != null && subItems.size() > 0) {
			InfoServiceAdapter adaptor = new InfoServiceAdapter(
					getApplicationContext());
			adaptor.setItems(subItems);
			setAdapter(adaptor);
		} else {
			showMessage("没有子栏目数据！");
		}
	}

	protected void showSerialPacket(InfoGetSerialNoPacket query) {
		if (query != null) {
			// A page with no rows leaves the current adapter unchanged and ends paging forward.
			if (query.getRowCount() == 0) {
				hasMore = false;
			} else {
				// Example: 21 rows with pageSize 20 deletes one row at index 20 and sets hasMore;
				// 20 rows or fewer leave hasMore false.
				if (query.getRowCount() > pageSize) {
					int num = query.getRowCount() - pageSize;
					for (int i = 0; i < num; ++i) {
						// Deleting at index pageSize again and again removes the extra trailing
						// rows one by one.
						query.deleteRow(pageSize);
					}
					hasMore = true;
				} else {
					hasMore = false;
				}
				InfoTitleBinder adaptor = new InfoTitleBinder(
						getApplicationContext(), InfoTitleView.class);
				adaptor.setPacket(query);
				setAdapter(adaptor);
			}
		}
	}

	protected void showServiceQuery(InfoServiceNoQuery query) {
		if (query != null) {
			// parseRows reads the current row before advancing, so the cursor must first be moved
			// onto row one.
			query.beforeFirst();
			ArrayList<InfoNode> result = new ArrayList<InfoNode>();
			if (query.nextRow()) {// 至少有一行数据
				parseRows(query, result);
			}

			// With an empty result, showRootItems shows a "no columns" message instead of opening
			// anything.
			showRootItems(result);
		}
	}

	protected void showPageLimit(boolean next) {
		if (next) {
			showMessage("已经是最后一页了");
		} else {
			showMessage("已经是第一页了");
		}
	}

	@Override
	public CharSequence getTitleName() {
		return title == null ? super.getTitleName() : title;
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getRecentMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getAccountMenus();
	}

	public void onNetworkEvent(INetworkEvent event) {
		// Function ids choose how the message body is parsed; other ids are ignored.
		switch (event.getFunctionId()) {
		case 20018: {
			InfoServiceNoQuery query = new InfoServiceNoQuery(
					event.getMessageBody());
			showServiceQuery(query);
			break;
		}
		case 20526: {
			InfoGetSerialNoPacket query = new InfoGetSerialNoPacket(
					event.getMessageBody());
			showSerialPacket(query);
			break;
		}
		default: {
		}
		}
	}

	@Override
	public void refresh() {
		if (getAdapter() != null) {
			if (this.getAdapter() instanceof InfoServiceAdapter) {

			} else if (this.getAdapter() instanceof InfoTitleBinder) {
				// Going back means a later page exists, so hasMore is set before requesting the
				// earlier page.
				if (pageIndex > 0) {
					--pageIndex;
					hasMore = true;
					requestPage(handler, serviceNo, pageIndex);
				} else {
					showPageLimit(false);
				}
			}
		}
	}
}
