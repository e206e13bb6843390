/*
 * Screen for the sector classification directory. On creation it sets the layout, attaches the
 * item-click listener to the primary list, creates empty primary and secondary item lists with
 * their adapters, and sends a block-classify query, showing a loading state. The handler and the
 * click listener are both built with this activity. Static accessors give other classes the
 * context, the adapters, the item lists and the selected row. Only the primary adapter is attached
 * to a list here; the secondary adapter is created with highlighting turned off.
 */
package com.wellebex.winner.application.hsactivity.quote.block;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.MenuItemData;
import unnamed.QuoteBlockAdapter;
import unnamed.RegionClassifyHandler;
import unnamed.RegionItemClickListener;
import unnamed.TradeRequestHelper;

/**
 * 板块分类目录界面
 */
public class RegionActivity extends AbstractActivity {

	private ListView stairDirList;//一级分类目录
    private Context context;
    private QuoteBlockAdapter primaryAdapter;//一级分类目录adapter
    private ArrayList<String> primaryItems;//一级分类目录集合

    private ArrayList<String> secondaryItems;//二级分类目录集合

    private QuoteBlockAdapter secondaryAdapter;//二级分类目录adapter
    /**
     * Starts at row 0; it changes only through setSelectedIndex.
     */
    private int selectedIndex = 0;//一级分类目录当前选中行

	@Override
	public void initContent(Bundle bundle) {
		// 设置content view 为quote_block_activity
		setContentView(R.layout.quote_block_activity);
        context = this;
		setContextMenu((View.OnClickListener) null);

        // initView must run first, because initListeners and initData both use the list it looks
        // up.
        initView();//初始化视图组件
        initListeners();//对需要点击事件的组件进行监听
        initData();//初始化数据
	}

    /**
     * 初始化视图组件
     *
     */
    private void initView(){

        stairDirList = (ListView)findViewById(R.id.stair_dir);
    }

    /**
     * 监听点击事件
     *
     */
    private void initListeners(){

        stairDirList.setOnItemClickListener(new RegionItemClickListener(this));
    }

    /**
     * 初始化数据
     *
     */
    private void initData(){

        primaryItems = new ArrayList<>();
        secondaryItems = new ArrayList<>();

        primaryAdapter = new QuoteBlockAdapter(this);
        secondaryAdapter = new QuoteBlockAdapter(this);

        // Each adapter is given the list instance that getPrimaryItems and getSecondaryItems also
        // return.
        primaryAdapter.setItems(primaryItems);
        secondaryAdapter.setItems(secondaryItems);

        secondaryAdapter.setHighlightEnabled(false);

        stairDirList.setAdapter(primaryAdapter);

        // handler is an instance field set at construction, so it is non-null when passed here;
        // loading is shown right after the query is sent.
        TradeRequestHelper.queryBlockClassify("", handler);
        showLoading();
    }

    @Override
    public CharSequence getTitleName() {
		return "板块行情";
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getSidebarMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getDockMenus();
	}

    /**
     * Handler 事件处理
     */
    public Handler handler = new RegionClassifyHandler(this);


    public static Context getActivityContext(RegionActivity regionActivity){

        return regionActivity.context;
    }
    public static QuoteBlockAdapter getPrimaryAdapter(RegionActivity regionActivity){

        return regionActivity.primaryAdapter;
    }

    public static ArrayList getPrimaryItems(RegionActivity regionActivity){

        return regionActivity.primaryItems;
    }

    public static QuoteBlockAdapter getSecondaryAdapter(RegionActivity regionActivity){

        return regionActivity.secondaryAdapter;
    }

    public static ArrayList getSecondaryItems(RegionActivity regionActivity){

        return regionActivity.secondaryItems;
    }
    public static int getSelectedIndex(RegionActivity regionActivity){

        return regionActivity.selectedIndex;
    }

    /**
     * Stores the new row and returns it.
     */
    public static int setSelectedIndex(RegionActivity regionActivity, int selectedIndex){
        regionActivity.selectedIndex = selectedIndex;
        return regionActivity.selectedIndex;
    }
}
