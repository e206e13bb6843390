/*
 * Lays out toggle buttons built from a list of InfoNode entries in one or two table rows.
 * setButtonInfos stores the list and rebuilds every button. Each button gets its index as id, the
 * node title as tag and the node content as its label, and all buttons share one
 * InfoServiceButtonListener. The first button is highlighted on each rebuild, and highlightButton
 * keeps a single checked toggle in selectedButton. Static accessors expose the button list and
 * handler to outside code and let it highlight a button.
 */
package com.wellebex.winner.application.hsactivity.info.item;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.ToggleButton;

import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;

import unnamed.InfoNode;
import unnamed.InfoServiceButtonListener;

public class InfoServiceHorizontalScrollView extends TableLayout {

    private ArrayList<InfoNode> buttonInfos;
    /**
     * Not cleared on rebuild, so after removeAllViews it may still point at a removed button.
     * highlightButton then unchecks that old button when the new first button is selected.
     */
    private ToggleButton selectedButton;
    private Handler handler;

    private Context context;

    /**
     * A single listener instance, built with this view, is shared by every button.
     */
    private View.OnClickListener clickListener = new InfoServiceButtonListener(this);

    public InfoServiceHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * 获取按钮信息内容
     *
     * @param view 资讯滚动按钮视图
     */
    public static ArrayList<InfoNode> getButtonInfos(
            InfoServiceHorizontalScrollView view) {
        return view.buttonInfos;
    }

    /**
     * 刷新按钮
     */
    private void refreshButtons() {
        // A null or empty list returns before removeAllViews, so the previous buttons stay on
        // screen.
        if (buttonInfos == null || buttonInfos.size() <= 0)
            return;
        this.removeAllViews();
        int size = buttonInfos.size();

        TableRow tr_one = new TableRow(context);
        addView(tr_one);
        TableRow tr_two = null;
        // A second row is added only when there are more than four buttons.
        if (size > 4) {
            tr_two = new TableRow(context);
            addView(tr_two);
        }
        TableRow.LayoutParams params = null;
        // Each button is a quarter of the screen width, or a quarter of 9/10 of it when there are
        // more than eight. Example: with a width of 1080 that is 270 or 243 pixels.
        if (size > 8) {
            // 多于八个按钮时缩小按钮宽度
            params = new TableRow.LayoutParams((HomeConfigActivity.screenWidth * 9 / 10) / 4,
                    LayoutParams.WRAP_CONTENT);
        } else {
            params = new TableRow.LayoutParams(HomeConfigActivity.screenWidth / 4,
                    LayoutParams.WRAP_CONTENT);
        }

        for (int i = 0; i < size; i++) {
            LinearLayout btnLayout = (LinearLayout) ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.item_info_service_button, null);
            btnLayout.setLayoutParams(params);
            ToggleButton btn = (ToggleButton) btnLayout
                    .findViewById(R.id.item_info_service_button);
            InfoNode info = buttonInfos.get(i);
            btn.setId(i);
            btn.setTag(info.getTitle());
            btn.setText(info.getContent());
            btn.setTextOn(info.getContent());
            btn.setTextOff(info.getContent());
            btn.setChecked(false);
            btn.setOnClickListener(clickListener);
            // Row one takes indexes below (size + 1) / 2, and always at least the first four.
            // Example: size 6 gives 3, so indexes 0 to 3 go to row one and 4 to 5 to row two. Size
            // 10 splits 0 to 4 and 5 to 9. Up to four buttons all fit in row one, which is why
            // tr_two can be null then.
            if (i < (size + 1) / 2 || i < 4) {
                tr_one.addView(btnLayout);
            } else {
                tr_two.addView(btnLayout);
            }
            // Highlights the first button on every rebuild.
            if (0 == i) {
                highlightButton(btn);
            }
        }
    }

    /**
     * 设置标题进入后的相应按钮的高亮处理
     */
    private void highlightButton(Button btn) {
        // Ignores null and the button already selected. Otherwise the new button gets the select
        // background and is checked, and the previous one is unchecked.
        if (btn != null && (selectedButton == null || !btn.equals(selectedButton))) {
            // 设置当前选中button样式
            btn.setBackgroundResource(R.drawable.info_first_servie_button_select);

            // 设置上一选中button样式
            if (selectedButton != null) {
                selectedButton.setChecked(false);
            }

            // 替换到新的select
            selectedButton = (ToggleButton) btn;
            selectedButton.setChecked(true);
        }
    }

    public static void setSelectedButton(InfoServiceHorizontalScrollView infoServiceHorizontalScrollView, Button btn) {
        infoServiceHorizontalScrollView.highlightButton(btn);
    }

    public static Handler getHandler(InfoServiceHorizontalScrollView view) {
        return view.handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * 设置按钮列表
     */
    public void setButtonInfos(ArrayList<InfoNode> buttonInfos) {
        // Keeps the caller's list itself rather than a copy. Later changes to it show only after
        // another call here.
        this.buttonInfos = buttonInfos;
        // 刷新按钮
        refreshButtons();
    }

}
