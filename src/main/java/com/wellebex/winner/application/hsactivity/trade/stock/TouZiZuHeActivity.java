/*
 * Portfolio summary screen. initView sets up the list view, and buildFieldList then pairs each
 * display label with its data key in fieldModel. requestData then shows the progress dialog and
 * sends a map with c_query_type set to 1, whose reply goes to the TouZiZuHeHandler in dataHandler.
 * selectedIndex and the two menu items are static, so every instance shares them.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.hazq.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BankTransferRequest;
import unnamed.DataRow;
import unnamed.ItemGroup;
import unnamed.MenuItemData;
import unnamed.TouZiZuHeClickListener;
import unnamed.TouZiZuHeHandler;

/**
 * 投资组合
 *
 * 
 */
public class TouZiZuHeActivity extends TradeAbstractListActivity {
 
	/**
	 * Static and starting at -1, so the value is shared by every instance and persists from one
	 * opening of the screen to the next.
	 */
	public static int selectedIndex = -1;
	  
	/**
	 * 交易记录
	 */
    public static final MenuItemData transactionMenuItem = 
    	new MenuItemData(R.string.mt_jiaoyijilu, R.drawable.menu_btn_jiaoyi);
    
	/**
	 * 当前持仓
	 */
	public static final MenuItemData holdingMenuItem = 
		new MenuItemData(R.string.mt_dangqianchicang, R.drawable.menu_btn_chicang);
	

    /**
     * 字段名
     */
    protected static final String[] fieldLabels = new String[] {
                "投资部门",
                "初始资金",
                "可用资金",
                "股票市值",
                "总市值",
                "盈亏总额",
                "盈亏比例",
                "股票持仓比例"
        };
    /**
     * 数据键
     */
    protected static final String[] fieldKeys = new String[] {
				"l_depart_no",
				"en_init_fund",
				"en_avail_fund",
				"en_value",
				"en_total_value",
				"en_pl",
				"en_pl_ratio",
				"en_stock_ratio"
        };
    
    /**
     * Holds one DataRow per label-key pair; buildFieldList replaces it with a new group each time
     * it runs.
     */
    private ItemGroup fieldModel;

	private View.OnClickListener itemClickListener = new TouZiZuHeClickListener(this);
	  
    protected Handler dataHandler = new TouZiZuHeHandler(this);
	
    /**
     * 请求数据
     */
    protected void requestData() {
        this.showProgressDialog();
        Map<String, String> map = new HashMap<String, String>();
        map.put("c_query_type", "1");
        // The reply arrives on dataHandler, not on any inherited handler.
        BankTransferRequest.noopMapSync(map, dataHandler);
    }
    
    /**
     * 生成字段列表
     */
    protected void buildFieldList() {
    	fieldModel = new ItemGroup();
    	List<DataRow> list = fieldModel.getItems();
        // The loop runs over fieldLabels.length, so fieldKeys must have at least as many entries;
        // both hold 8, so index 3 pairs "股票市值" with "en_value".
        for (int i = 0; i < fieldLabels.length; i++) {
            DataRow item = new DataRow();
            // The label goes into the code slot and the key into the name slot; readers of these
            // rows must use that mapping.
            item.setCode(fieldLabels[i]);
            item.setName(fieldKeys[i]);
            list.add(item);
        }
       
    }
	
	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.winner_detail_activity);
    	getListView().setOnCreateContextMenuListener(this);
    	// The empty view is shown while the list has no rows, for example before the reply
    	// arrives.
    	getListView().setEmptyView(findViewById(R.id.empty));
		getListView().setTextFilterEnabled(false);
		getListView().requestFocus();
		getListView().requestFocusFromTouch();
		
		// The field rows are built before the request goes out, so fieldModel exists by the time
		// the reply comes back.
		buildFieldList();
		
			requestData();
		
	}

	/**
	 * 标题
	 * @return 标题。
	 */
	@Override
	public CharSequence getTitleName() {
		return this.getResources().getString(R.string.st_touzizuhe);
	}
	
	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getLocalMenus();
	}
}
