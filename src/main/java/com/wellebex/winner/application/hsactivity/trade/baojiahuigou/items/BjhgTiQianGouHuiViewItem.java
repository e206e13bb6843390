/*
 * Shows one operation button per record row and turns the row's flags into either a single direct
 * action or a popup of buyback choices. bindPacket must run first: it stores the row index and
 * handler, reads advance_buy_flag, appterm_flag and prev_status from the packet, sets
 * operationType and the button label, and hides the button when no operation applies. The popup
 * builder and the message sender read that stored state. Other classes reach them only through the
 * two static helpers. The message carries the row index and the chosen operation code to the bound
 * handler.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.items;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TableLayout;

import com.wellebex.armo.compatible.TextUtils;
import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeButtonView;
import com.wellebex.winner.hazq.R;

import unnamed.BjhgTiQianGouHuiClickListener;

public class BjhgTiQianGouHuiViewItem extends SixTradeButtonView {
    /** 整个item的索引位置 */
    public int index2;
    public PopupWindow popupWindow;
    /**
     * Bound in bindPacket; while it is null, sendOperationMessage sends nothing.
     */
    protected Handler handler;

    public BjhgTiQianGouHuiViewItem(Context context) {
        super(context);
    }

    protected String advanceBuyFlag;
    protected String appTermFlag;
    protected String prevStatus;
    protected String appTermDay;
    /**
     * 0 when no operation or more than one applies; otherwise 1 for immediate buyback, 2 for
     * appointment buyback and 3 for cancelling the appointment.
     */
    public int operationType;

    /**
     * One listener instance, created with this item, serves both the row button passed to
     * bindButton and every popup button.
     */
    private final View.OnClickListener clickListener = new BjhgTiQianGouHuiClickListener(this);

    /**
     * The string resource id also becomes the view id, so a click can be told apart by getId();
     * weight 1 shares the row width evenly.
     */
    private Button createButton(int stringId) {
        TableLayout.LayoutParams lp = new TableLayout.LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.WRAP_CONTENT, 1);
        lp.gravity = Gravity.CENTER;
        lp.topMargin = 10;
        Button button = new Button(getContext());
        button.setText(stringId);
        button.setId(stringId);
        button.setLayoutParams(lp);
        button.setOnClickListener(clickListener);
        return button;
    }

    /**
     * Buttons are added in a fixed order and only for flags that hold; with none, no popup is
     * built and popupWindow keeps its earlier value.
     */
    private void buildAndShowPopup(View anchor) {
        LinearLayout ll = new LinearLayout(getContext());
        TableLayout.LayoutParams lp21 = new TableLayout.LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT, 1);
        lp21.setMargins(0, 0, 0, 0);
        ll.setLayoutParams(lp21);
        ll.setGravity(Gravity.CENTER_HORIZONTAL);
        ll.setOrientation(LinearLayout.HORIZONTAL);

        boolean hasAnyButton = false;
        // 立即购回
        if ("1".equals(advanceBuyFlag)) {
            hasAnyButton = true;
            ll.addView(createButton(R.string.bjhg_lijigouhui_btn));
        }

        // 预约购回
        if ("1".equals(appTermFlag)) {
            hasAnyButton = true;
            ll.addView(createButton(R.string.bjhg_yuyuegouhui_btn));
        }

        // 取消预约
        if ("4".equals(prevStatus)) {
            hasAnyButton = true;
            ll.addView(createButton(R.string.bjhg_quxiaoyuyue_btn));
        }

        if (hasAnyButton) {
            // Width is fixed at 240 whatever the button count; the last argument makes the popup
            // focusable.
            popupWindow = new PopupWindow(ll, 80 * 3, 100, true);
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.background2));
            popupWindow.getBackground().setAlpha(200);
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            // Window coordinates plus the anchor height put the popup's top-left corner at the
            // anchor's bottom-left corner.
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] + anchor.getHeight());
        }
    }

    /**
     * Posts a Bundle under the "index" and "operation_type" keys.
     */
    private void sendOperationMessage(int op) {
        if (handler != null) {
            Message msg = new Message();
            Bundle b = new Bundle();
            b.putInt("index", index2);
            b.putInt("operation_type", op);
            msg.setData(b);
            handler.sendMessage(msg);
        }
    }

    public void bindPacket(TablePacket packet, int index, String text, Handler handler) {
        index2 = index;
        this.handler = handler;
        String displayText = "操作";

        // The packet is pointed at this row before any field is read.
        packet.setIndex(index);

        advanceBuyFlag = packet.getInfoByParam("advance_buy_flag");
        appTermFlag = packet.getInfoByParam("appterm_flag");
        prevStatus = packet.getInfoByParam("prev_status");
        appTermDay = packet.getInfoByParam("appterm_day");

        // The other three values may stay null; every check calls equals on a constant, so null
        // simply counts as not set.
        if (TextUtils.isEmpty(advanceBuyFlag)) {
            advanceBuyFlag = "-1";
        }

        // 只有一种操作时直接显示该操作
        operationType = 0;
        // Example: advance_buy_flag "1", appterm_flag "0" and prev_status "2" give type 1; "1",
        // "1", "2" match no branch, so the type stays 0 with the label "操作" and the popup is
        // needed.
        if ("1".equals(advanceBuyFlag) && !"1".equals(appTermFlag) && !"4".equals(prevStatus)) {
            operationType = 1;
            displayText = "立即\n购回";
        } else if (!"1".equals(advanceBuyFlag) && "1".equals(appTermFlag) && !"4".equals(prevStatus)) {
            operationType = 2;
            displayText = "预约\n购回";

        } else if (!"1".equals(advanceBuyFlag) && !"1".equals(appTermFlag) && "4".equals(prevStatus)) {
            operationType = 3;
            displayText = "取消\n预约";
        } else {
            // 三者都没有，隐藏按钮
            if (!"1".equals(advanceBuyFlag) && !"1".equals(appTermFlag) && !"4".equals(prevStatus)) {
                // The else branch is also taken when two or three operations apply, but the button
                // is hidden only when none of them apply.
                cancelButton.setVisibility(View.GONE);
            }
        }

        super.bindButton(packet, index, displayText, clickListener);
    }

    public static void sendOperation(BjhgTiQianGouHuiViewItem view, int operation) {
        view.sendOperationMessage(operation);
    }

    public static void showPopup(BjhgTiQianGouHuiViewItem view, View anchor) {
        view.buildAndShowPopup(anchor);
    }
}
