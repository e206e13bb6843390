/*
 * Screen for setting how a fund pays dividends. The user enters a fund code and picks cash or
 * reinvestment; the OK button shows a confirmation prompt, and submitRequest builds and sends a
 * dividend-flag request. At start the screen asks for account data, and a reply with function 7414
 * is kept as stockAccountQuery. At submit time that list is searched for the stock account whose
 * fund_company matches the fund. Fund lookup replies (7413) fill the shared fields through
 * fillFundInfo. The setting reply shows a result dialog and clears the form on success.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RadioButton;
import android.widget.ScrollView;

import com.wellebex.armo.compatible.TextUtils;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundDivFlagSettingPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.MenuItemData;
import unnamed.NetworkHelper;
import unnamed.TradeRequestHelper;

public class FundFenhongActivity extends AbstractFundActivity
{
    private RadioButton xianjinRadio;
    private RadioButton touziRadio;
    /**
     * This is null until a 7414 reply arrives. Once it holds rows, submitRequest requires one of
     * them to match fundCompany.
     */
    private TradeQuery stockAccountQuery;
    
    /**
     * The auxiliary soft keyboard is tied to the fund code field and to this layout's ScrollView.
     */
    private void setupKeyboard() {
        ScrollView sv = (ScrollView) findViewById(R.id.sv);
        auxKeyboard = new MySoftKeyBoard(this, 0);
        auxKeyboard.bindScrollView(sv);
        auxKeyboard.bindEditText(fundCodeEdit);
    }
    
    private void requestAccountQuery() {
        TradeRequestHelper.queryFundAsset(networkHandler);
    }
    
    @Override
    public void initContent(Bundle savedInstanceState) {
        // The layout and radio buttons are set up first, because super.initContent looks up the
        // shared views in this layout.
        setContentView(R.layout.trade_fund_fenhong_activity);
        xianjinRadio = (RadioButton) findViewById(R.id.fenhong_xianjin_rb);
        touziRadio = (RadioButton) findViewById(R.id.fenhong_touzi_rb);
        super.initContent(savedInstanceState);
        setupKeyboard();
        requestAccountQuery();
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
        case R.id.fund_ok_button:
            String fundCode = fundCodeEdit.getText().toString();
            if (fundCode.length() == 0) {
                showToast(R.string.codeisnull);
            } else {
                // The prompt has two lines: the code, then the chosen method. With code 000001 and
                // cash checked, the second line shows the cash string.
                int typeId = xianjinRadio.isChecked() ? R.string.xianjin
                        : R.string.zaitouzi;
                promptTitle = "基金代码：" + fundCode + "\n分红方式：" + getResources().getString(typeId);
                showDialog(ALERT_CANCEL_MSG);
            }
            break;

        default:
            break;
        }
    }

    @Override
    public void onNetworkMessage(Message msg) {
        // Messages that carry no network event are ignored, and the loading indicator is left as
        // it is.
        if (!(msg.obj instanceof INetworkEvent)) {
            return;
        }
        dismissLoading();
        
        INetworkEvent event = (INetworkEvent) msg.obj;
        byte[] data = event.getMessageBody();
        if(NetworkHelper.isSuccess(event)) {
            switch (event.getFunctionId()) {
            case FundDivFlagSettingPacket.FUNCTION_ID:
                FundDivFlagSettingPacket divflag = new FundDivFlagSettingPacket(data);
                String errorInfo = null;
                // An error number of "0" means success: the form fields are cleared and a success
                // text is shown. Any other value shows the server's error text, or a generic
                // failure text when that is empty.
                if(divflag.getErrorNum().equals("0")) {
                    errorInfo = "基金分红设置成功！";
                    fundCodeEdit.setText("");
                    fundNameView.setText("");
                    fundNavView.setText("");
                } else {
                    errorInfo = divflag.getErrorInfo();
                    if(TextUtils.isEmpty(errorInfo)){
                        errorInfo = "基金分红设置失败！";
                    }
                }
                new AlertDialog.Builder(this).setTitle(
                        R.string.trade_dialog_title).setNegativeButton("确定",
                        null).setIcon(android.R.drawable.ic_menu_agenda).setMessage(
                        errorInfo).show();
                break;
            case 7413:
                TradeQuery queryResult = new TradeQuery(data);
                // A reply with rows goes to fillFundInfo, which may also fire a submit that was
                // waiting for it.
                if (data != null && queryResult.getRowCount() > 0) {
                    fillFundInfo(queryResult);                
                } else {
                    showToast(R.string.nullsuchfund);
                }
                break;
            case 7414:
                // Each 7414 reply replaces the earlier list. It is only read by submitRequest.
                stockAccountQuery = new TradeQuery(data);
                break;
            default:
                break;
            }
        } else {
            showMessage(event.getErrorInfo());
        }
    }

    @Override
    public CharSequence getTitleName() {
        return getResources().getString(R.string.ft_fenhong);
    }
    
    @Override
    public List<MenuItemData> getMenuItems() {
        return MenuUtils.getActiveMenus();
    }
    
    @Override
    protected List<MenuItemData> getContextMenuItems() {
        return MenuUtils.getGroupedMenus();
    } 

    @Override
    public int getWarningTitleRes() {
        return R.string.ft_fenhong;
    }

    @Override
    public void submitRequest() {
        showLoading();
        FundDivFlagSettingPacket tp = new FundDivFlagSettingPacket();
        tp.setFundCode(fundCodeEdit.getText().toString());
        tp.setFundCompany(fundCompany);
        tp.setChargeType(chargeType);
        // When there is no account list, or it is empty, the request goes out without a stock
        // account. When the list has rows, one of them must match.
        if(stockAccountQuery!=null&&stockAccountQuery.getRowCount()>0){
            String company = null;
            String stockAccount = null;
            // The rows are read from the first again on each submit.
            stockAccountQuery.beforeFirst();
            while(stockAccountQuery.nextRow()){
                company = stockAccountQuery.getInfoByParam("fund_company");
                String account = stockAccountQuery.getInfoByParam("stock_account");
                // The first matching row wins. Rows with a null company or a null account are
                // skipped.
                if(company!=null && account!=null && company.equals(fundCompany)) {
                    stockAccount = account;
                    tp.setStockAccount(stockAccount);
                    break;
                }
            }
            // If no row matched, a message is shown, the loading indicator is dismissed, and
            // nothing is sent.
            if(stockAccount == null){
                showMessage("您没有该基金代码所对应的基金账号");
                dismissLoading();
                return;
            }
        }
        // Reinvestment maps to "0" and cash to "1". The same code is written both as the div flag
        // and as the dividendmethod parameter.
        if(touziRadio.isChecked()){
            tp.setDivFlag("0");
            tp.setInfoByParam("dividendmethod", "0");
        } else {
            tp.setDivFlag("1");
            tp.setInfoByParam("dividendmethod", "1");
        }
        TradeRequestHelper.sendFundDivFlagSetting(tp, networkHandler);        
    }

}
