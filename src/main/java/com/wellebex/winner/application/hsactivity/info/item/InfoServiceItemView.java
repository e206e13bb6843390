/*
 * A list row that inflates info_service_list_item into itself and shows only the title on its
 * button. The subtitle, extra text and detail list are stored as plain values for callers.
 */
package com.wellebex.winner.application.hsactivity.info.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;

import com.wellebex.winner.application.hsactivity.base.items.BaseListItemView;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;

import unnamed.InfoNode;

/**
 * <p/>
 * 资讯栏目显示项
 */
public class InfoServiceItemView extends BaseListItemView {

    private Button button;
    /**
     * Title, subtitle and extra start as empty strings, so their getters return "" rather than
     * null before anything is set.
     */
    private String title = "";// 显示的标题
    private String subtitle = "";
    private String extra = "";
    private ArrayList<InfoNode> detailList;

    public InfoServiceItemView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.info_service_list_item, this, true);
        button = (Button) findViewById(R.id.info_service_list_item);
    }

    public String getTitle() {
        return title;
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        this.title = title;
        // The title is stored even when the layout has no button to show it.
        if (button != null)
            button.setText(title);
    }

    /**
     * 设置详细列表信息
     */
    public void setDetailList(ArrayList<InfoNode> detailList) {
        // Stores the caller's list itself; getDetailList returns that same list.
        this.detailList = detailList;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public ArrayList<InfoNode> getDetailList() {
        return detailList;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

}
