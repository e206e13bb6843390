/*
 * Shows one operation button per trade record row and decides from can_postpone_flag and
 * cancel_flag whether the button triggers a single action directly or opens a popup of choices.
 * bindPacket stores the row index and handler, then resolveOperationLabel normalizes the flags,
 * sets operationType, picks the label and may hide the button. The popup builder and message
 * sender read those fields afterwards and are reached from outside only through the static
 * helpers. can_postpone_flag is matched exactly for the direct case but by contained digit in the
 * popup, so a value listing several digits leads to the popup path.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.items;

import android.content.Context;
import android.graphics.Color;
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

import unnamed.BjhgCodeCache;
import unnamed.BjhgTradeClickListener;

public class BjhgTradeViewItem extends SixTradeButtonView {
    /** 整个item的索引位置 */
    public int index3;
    public PopupWindow popupWindow;
    protected Handler handler;

    /**
     * "-1" marks a missing flag; these defaults hold until bindPacket overwrites them.
     */
    protected String canPostponeFlag = "-1";
    protected String cancelFlag = "-1";

    /**
     * 0 when no single action applies; otherwise 1 renew, 2 change, 3 terminate, 4 cancel order.
     */
    public int operationType;

    private final View.OnClickListener clickListener = new BjhgTradeClickListener(this);

    /**
     * Both accessors return the same inherited button.
     */
    public static Button getActionButton(BjhgTradeViewItem item) {
        return item.cancelButton;
    }

    public static Button getOperateButton(BjhgTradeViewItem item) {
        return item.cancelButton;
    }

    public BjhgTradeViewItem(Context context) {
        super(context);
    }

    private Button createButton(int text) {
        TableLayout.LayoutParams lp = new TableLayout.LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.WRAP_CONTENT, 1);
        // topMargin is set again after setMargins, keeping the same value of 10.
        lp.setMargins(3, 10, 3, 3);
        lp.gravity = Gravity.CENTER;
        lp.topMargin = 10;
        Button button = new Button(getContext());
        button.setPadding(1, 1, 1, 1);
        button.setText(text);
        button.setId(text);
        button.setTextColor(Color.WHITE);
        button.setBackgroundResource(R.drawable.trade_operate);
        button.setLayoutParams(lp);
        button.setOnClickListener(clickListener);
        return button;
    }

    /**
     * Returns early whenever there is no postpone option, so a row whose only action is order
     * cancellation never opens a popup.
     */
    private void buildAndShowPopup(View anchor) {
        if ("-1".equals(canPostponeFlag) || TextUtils.isEmpty(canPostponeFlag.trim())) {
            return;
        }

        // Each added button widens the popup by 80; for example, can_postpone_flag "12" with
        // cancel_flag "1" gives three buttons and a width of 240.
        int width = 0;
        LinearLayout ll = new LinearLayout(getContext());
        TableLayout.LayoutParams lp21 = new TableLayout.LayoutParams(240, LayoutParams.FILL_PARENT, 1);
        lp21.setMargins(0, 0, 0, 0);
        ll.setLayoutParams(lp21);
        ll.setGravity(Gravity.CENTER_HORIZONTAL);
        ll.setOrientation(LinearLayout.HORIZONTAL);

        if (canPostponeFlag.contains("1")) {
            width += 80;
            ll.addView(createButton(R.string.bjhg_xuyue_btn));
        }

        if (canPostponeFlag.contains("2")) {
            width += 80;
            ll.addView(createButton(R.string.bjhg_change_btn));

        }

        if (canPostponeFlag.contains("3")) {
            width += 80;
            ll.addView(createButton(R.string.bjhg_cancel_btn));
        }

        if ("1".equals(cancelFlag)) {
            width += 80;
            ll.addView(createButton(R.string.bjhg_chedan_btn));
        }

        // If no digit matches and cancel_flag is not "1", width is still 0 here.
        popupWindow = new PopupWindow(ll, width, 80, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.background2));
        popupWindow.getBackground().setAlpha(200);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // Subtracting width from the anchor's right edge right-aligns the popup: an anchor at x
        // 400 that is 100 wide, with width 160, gives x 340.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, anchor.getWidth() - width + location[0], location[1]
                + anchor.getHeight());
    }

    /**
     * Posts the row index and operation code under "index" and "operation_type"; does nothing
     * while handler is null.
     */
    private void sendOperationMessage(int operation) {
        if (handler != null) {
            Message msg = new Message();
            Bundle b = new Bundle();
            b.putInt("index", index3);
            b.putInt("operation_type", operation);
            msg.setData(b);
            handler.sendMessage(msg);
        }
    }

    public void bindPacket(TablePacket packet, int index, String text, Handler handler) {
        index3 = index;
        this.handler = handler;
        // The packet must point at this row before resolveOperationLabel reads its fields.
        packet.setIndex(index);

        String displayText = resolveOperationLabel(packet);

        super.bindButton(packet, index, displayText, clickListener);
    }

    public static void sendOperation(BjhgTradeViewItem view, int operation) {
        view.sendOperationMessage(operation);
    }

    public static void showPopup(BjhgTradeViewItem view, View anchor) {
        view.buildAndShowPopup(anchor);
    }

    private String resolveOperationLabel(TablePacket packet) {
        String displayText = "操作";

        canPostponeFlag = packet.getInfoByParam("can_postpone_flag");
        cancelFlag = packet.getInfoByParam("cancel_flag");

        // Null or blank values become "-1", so later code can call trim and equals on them without
        // a null check.
        if (isBlank(canPostponeFlag)) {
            canPostponeFlag = "-1";
        }
        if (isBlank(cancelFlag)) {
            cancelFlag = "-1";
        }

        operationType = 0;
        // 按钮和操作
        if ("-1".equals(cancelFlag) || "0".equals(cancelFlag)) {
            // When cancellation is not allowed, only an exact single-digit postpone flag picks a
            // direct action; a value such as "13" leaves type 0 and the label "操作" for the popup.
            if (!"-1".equals(canPostponeFlag)) {
                if ("1".equals(canPostponeFlag)) {
                    operationType = 1;
                    displayText = "续约";
                } else if ("2".equals(canPostponeFlag)) {
                    operationType = 2;
                    displayText = "变更";
                } else if ("3".equals(canPostponeFlag)) {
                    operationType = 3;
                    displayText = "终止";
                }
            }
        } else if ("1".equals(cancelFlag)) {
            // When cancellation is allowed, the direct cancel applies only if no postpone option
            // exists; otherwise the type stays 0 and the popup offers both.
            if ("-1".equals(canPostponeFlag) || TextUtils.isEmpty(canPostponeFlag.trim())) {
                operationType = 4;
                displayText = "撤单";
            }
        }

        // 当不能续约变更终止并且不能撤单，或者该品种为卖出，隐藏操作按钮
        if (("-1".equals(canPostponeFlag) && ("-1".equals(cancelFlag) || "0".equals(cancelFlag)))
                || "0".equals(BjhgCodeCache.getBuyFlag(packet.getInfoByParam("stock_code")))) {
            // Reached when nothing is available, or when BjhgCodeCache reports buy flag "0" for
            // the row's stock_code whatever the other flags say; the label is cleared to empty.
            cancelButton.setVisibility(View.GONE);
            displayText = "";
        }

        return displayText;
    }

    /**
     * 判断字符串是否为空
     */
    private boolean isBlank(String value) {
        // Checks null first so trim is never called on null.
        return value == null || TextUtils.isEmpty(value.trim());
    }

}
