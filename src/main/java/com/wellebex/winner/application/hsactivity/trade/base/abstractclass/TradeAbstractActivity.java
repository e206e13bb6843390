/*
 * Base activity for trade screens. When a subclass directly declares an interface assignable to
 * MenuHost, setContentView wraps the given layout under the trade_title header and fills its
 * account row with the session's masked fund account, last login date and an account-switch
 * button; other screens get the layout unchanged. onResume re-masks the account text for the
 * wrapped screens, and finish removes the activity from the application's list first. The dialog
 * listener getters supply logout-confirm and no-op handlers.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.hazq.R;

import java.util.HashMap;
import java.util.Set;

import unnamed.MenuHost;
import unnamed.TradeAbstractExitClickListener;
import unnamed.TradeAbstractLogoutConfirmListener;
import unnamed.TradeAbstractNoopDialogListener;

public class TradeAbstractActivity extends AbstractActivity {

    /**
     * Non-null only after bindAccountRow has run, which is why onResume checks it.
     */
    private TextView accountValueView;

    @Override
    public void initContent(Bundle savedInstanceState) {
    }

    // 将账号前半部分替换为*
    private String maskAccount(String value) {
        // Replaces the first length/2 characters, so "12345678" becomes "****5678" and a
        // 7-character value keeps its last 4. A null value throws NullPointerException, and an
        // empty one returns empty.
        char[] accountCharArray = value.toCharArray();
        for (int i = 0; i < accountCharArray.length / 2; i++) {
            accountCharArray[i] = '*';
        }

        return new String(accountCharArray);
    }

    protected void bindAccountRow(ViewGroup view) {
        accountValueView = (TextView) view.findViewById(R.id.account_row_accountValue);
        TextView lastLoginDateView = (TextView) view.findViewById(R.id.account_row_lastLoginDate);
        Button accountChangeBtn = (Button) view.findViewById(R.id.account_row_accountChangeBtn);

        Set<String> logonTypeSet = WinnerApplication.getInstance().getFunctionConfig().getFunctionIds();
        HashMap<String, String> configMap = WinnerApplication.getInstance().getFunctionConfig().getFunctionMap();
        // The switch button is hidden when function id "1-21-10" is listed but has no map entry;
        // its listener is attached either way.
        if (logonTypeSet.contains("1-21-10") && configMap.get("1-21-10") == null) {
            accountChangeBtn.setVisibility(View.GONE);
        }
        accountChangeBtn.setOnClickListener(new TradeAbstractExitClickListener(this));

        accountValueView.setText(maskAccount(getWinnerApp().getTradeManager().getCurrentSession().getFundAccount()));
        lastLoginDateView.setText(getWinnerApp().getTradeManager().getCurrentSession().getLastLoginDate());
    }

    @Override
    public void finish() {
        getWinnerApp().removeActivity(this);
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the current session again so the masked account matches whichever session is
        // active on return.
        if (accountValueView != null)
            accountValueView.setText(maskAccount(getWinnerApp().getTradeManager().getCurrentSession().getFundAccount()));
    }

    @Override
    public DialogInterface.OnClickListener getConfirmListener() {
        return new TradeAbstractLogoutConfirmListener(this);
    }

    @Override
    public DialogInterface.OnClickListener getCancelListener() {
        return new TradeAbstractNoopDialogListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        boolean isMenuHost = false;
        // getInterfaces lists only the interfaces the runtime class declares itself, so one
        // inherited from a superclass does not count here.
        Class<?>[] interfaces = getClass().getInterfaces();
        for (Class<?> interface1 : interfaces) {
            if (MenuHost.class.isAssignableFrom(interface1)) {
                isMenuHost = true;
                break;
            }
        }
        if (isMenuHost) {
            ViewGroup contentView = (ViewGroup) getLayoutInflater().inflate(R.layout.trade_title, null);

            ViewGroup innerView = (ViewGroup) getLayoutInflater().inflate(layoutResID, null);
            // Weight 1 lets the inflated screen fill the space left under the title inside the
            // title layout.
            innerView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT,
                    1));
            contentView.addView(innerView);
            super.setContentView(contentView);

            // Runs after the content is set, on the wrapped view that holds the account row ids.
            bindAccountRow(contentView);
        } else {
            super.setContentView(layoutResID);
        }

    }
}
