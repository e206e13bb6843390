/*
 * Base screen for the fund trade forms. It binds the shared fund code, name, NAV and
 * minimum-amount views, watches the code field for input, and fills those views from a fund lookup
 * reply. Subclasses supply the layout, handle replies that arrive on networkHandler in
 * onNetworkMessage, and build the actual request in submitRequest. When pendingSubmit is set, the
 * next successful fill calls submitRequest once, so a submit can wait for fundCompany and
 * chargeType to arrive. Subclasses must call setContentView before super.initContent, because
 * every view lookup here expects that layout to be in place.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.FundActivityClickListener;
import unnamed.FundActivityHandler;
import unnamed.FundCodeInputListener;
import unnamed.FundConfirmDialogListener;
import unnamed.FundEmptyDialogListener;
import unnamed.FundRiskChecker;
import unnamed.InputValidationWatcher;
import unnamed.MenuItemData;
import unnamed.TradeRequestHelper;

public abstract class AbstractFundActivity extends TradeAbstractActivity
{

    public EditText fundCodeEdit;
    protected TextView fundNameView;
    protected TextView fundNavView;
    protected Button okButton;
    //单笔最小认购\最小认购递增
    protected TableRow minInputRow;
    private TextView minInputView;
    private TableRow minAddRow;
    private EditText minAddEdit;
    private TextView minAddView;
    /**
     * fundCompany and chargeType are copied from the last successful fund lookup, and subclasses
     * read them when they build a request.
     */
    public String fundCompany;

    public String chargeType;
    /**
     * This flag is public so other handlers can set it. When it is true, fillFundInfo calls
     * submitRequest after filling the fields and then resets it, so the submit fires at most once
     * per lookup.
     */
    public boolean pendingSubmit = false;
    /**
     * This stays 0 in this class. fillFundInfo only looks up a minimum subscription amount if a
     * subclass sets it to 1 or 2.
     */
    protected int investorType = 0;

    protected Handler riskCheckHandler;
    protected String riskLevelName;
    protected FundRiskChecker riskLoader;//风险评测
    
    /**
     * This handler receives the network replies for this screen. Every request sent from this
     * class names it as the reply target.
     */
    public Handler networkHandler = new FundActivityHandler(this);
    
    @Override
    public void initContent(Bundle savedInstanceState) {
        fundCodeEdit = (EditText) findViewById(R.id.fund_code);
        fundNameView = (EditText) findViewById(R.id.fund_name);
        fundNavView = (EditText) findViewById(R.id.fund_nav);
        okButton = (Button) findViewById(R.id.fund_ok_button);
        minInputRow = (TableRow) findViewById(R.id.fundMinInputRow);
        minInputView = (TextView) findViewById(R.id.fundMinInputTV);
        minAddRow = (TableRow) findViewById(R.id.fundMinAddRow);
        minAddEdit = (EditText) findViewById(R.id.fundMinAddET);
        minAddView = (TextView) findViewById(R.id.fundMinAddTV);

        // Changes to the code field are forwarded through this watcher to FundCodeInputListener.
        InputValidationWatcher inputWatcher = new InputValidationWatcher(10, 6);
        inputWatcher.setCallback(new FundCodeInputListener(this));

        //当Activity第一启动时判断是否有传递过来的基金代码
        //加载基金详细信息
        String fundCode = getIntent().getStringExtra("fund_code");
        if (fundCode != null) {
            fundCodeEdit.setText(fundCode);
            showLoading();
            TradeRequestHelper.queryFundByCode(fundCode, networkHandler);
        }

        //对editText增加监听事件
        fundCodeEdit.addTextChangedListener(inputWatcher);
        okButton.setOnClickListener(okClickListener);
        setContextMenu(null);

        //风险评测
        if (this.isRiskCheckEnabled()) {
            riskLoader = new FundRiskChecker(this, riskCheckHandler);
            riskLoader.checkRisk();
        }

    }

    public abstract void onViewClick(View v);

    public abstract void onNetworkMessage(Message msg);

    /**
     * Reads row 1 of a fund lookup reply into the name and NAV views and into the shared fields. A
     * null or empty reply only shows the no-such-fund toast, and pendingSubmit keeps its value.
     */
    protected void fillFundInfo(TradeQuery result) {
        if (result == null || result.getRowCount() <= 0) {
            showToast(R.string.nullsuchfund);
        } else {
            result.setIndex(1);
            fundNameView.setText(result.getInfoByParam("fund_name"));
            fundNavView.setText(result.getInfoByParam("nav"));
            // The account's investor type chooses the column. "0" reads person_invest, and any
            // other non-null value reads mach_invest. A null type leaves baseMin null, so no
            // minimum is shown.
            String investorTypeStr = WinnerApplication
                    .getInstance().getTradeManager().getCurrentAccount().getInvestorType();
            String baseMin = null;
            if (investorType == 1
                    || investorType == 2) {
                if(investorTypeStr != null) {
                    if ("0".equals(investorTypeStr)) {
                        baseMin = result.getInfoByParam("person_invest");
                        String increasedMin = result.getInfoByParam("person_pace");
                    } else {
                        baseMin = result.getInfoByParam("mach_invest");
                        String increasedMin = result.getInfoByParam("mach_pace");
                    }
                }
            }
            // The minimum view keeps its earlier text when no value is found or the value is
            // blank. For example, "  " trims to length 0 and is skipped.
            if (!TextUtils.isEmpty(baseMin) && baseMin.trim().length() > 0) {
                minInputView.setText(baseMin);
            }
            fundCompany = result.getInfoByParam("fund_company");
            riskLevelName = (result.getInfoByParam("fund_risklevel_name"));
            chargeType = (result.getInfoByParam("charge_type"));
            // submitRequest runs before the flag is cleared, so a subclass's submitRequest still
            // sees pendingSubmit as true.
            if (pendingSubmit) {
                submitRequest();
                pendingSubmit = false;
            }
        }
    }

    public abstract void submitRequest();

    /**
     * 清空基金名称和净值
     */
    public void clearFundFields() {
        fundNameView.setText("");
        fundNavView.setText("");
    }

    @Override
    public List<MenuItemData> getMenuItems() {
        return MenuUtils.getIconMenus(this);
    }

    @Override
    protected List<MenuItemData> getContextMenuItems() {
        return MenuUtils.getHomeMenus(getApplicationContext());
    }

    @Override
    public DialogInterface.OnClickListener getConfirmListener() {
        return new FundConfirmDialogListener(this);
    }

    @Override
    public DialogInterface.OnClickListener getCancelListener() {
        return new FundEmptyDialogListener(this);
    }

    /**
     * A subclass returns true here to have initContent create and start the risk checker.
     */
    protected boolean isRiskCheckEnabled() {
        return false;
    }
    
private View.OnClickListener okClickListener = new FundActivityClickListener(this);
}
