/*
 * Routes taps on the margin trading menu to other screens. Each tapped view's tag is a menu code.
 * Most codes choose an activity class and some add extras, while trade and bank transfer codes
 * open pages through ActivityRouter by code. A second switch on the view id covers bank buttons
 * whose ids are string resources. Finally, a chosen class is started with the shared intent, which
 * carries the menu item's title on every route.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.AccountGuaranteeInfoActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditCompactActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditDebtActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditFinanceObjectActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditFinanceObjectDetailsActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditLimitActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditMoneyActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditStockHolderQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditStocksActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditStocksObjectActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditStocksObjectDetailsActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditTreatyActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CurBargainActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CurEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DBWLoginActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DanBWBiaoDiChaXunActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DanBWCheDanActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DanBWDActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.EntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.FeiJYGHCXActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.FinancStocksActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.FuZBDLSCXActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.HisBargainActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.HisEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginCashPaymentActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MoneyActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.RateQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.StocksActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.UnFinishContractQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.WithdrawActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.XianJinHaiKuanActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.XianQuanHaiQuanActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BankHisFlowActivity;
import com.wellebex.winner.hazq.R;

public class MarginTradeClickListener2 implements android.view.View.OnClickListener {
    final MarginTradeActivity activity;

    public MarginTradeClickListener2(MarginTradeActivity marginTradeActivity) {
        this.activity = marginTradeActivity;
    }

    @Override
    public void onClick(View view) {
        // Stays null for codes routed through ActivityRouter and for unmatched codes, so no
        // activity is started at the end for those.
        Class target = null;
        // The tag must be a String or null; any other tag type makes this cast throw
        // ClassCastException.
        String str = (String) view.getTag();
        Intent intent = new Intent();
        // The title is looked up before the null check, so getItemName is also called for views
        // without a tag.
        intent.putExtra("title", MarginTradeActivity.getMenuConfig(this.activity).getItemName(str));
        if (str != null) {
            // The buy and sell codes 1-21-9-1-1 and 1-21-9-1-2 open the pages registered as
            // 1-21-4-1 and 1-21-4-2, and trade_is_buy_key is true for the first and false for the
            // second.
            if (str.equals("1-21-9-1-1")) {
                intent.putExtra("trade_is_buy_key", true);
                ActivityRouter.startPage(this.activity, "1-21-4-1", intent);
            } else if (str.equals("1-21-9-1-2")) {
                intent.putExtra("trade_is_buy_key", false);
                ActivityRouter.startPage(this.activity, "1-21-4-2", intent);
            } else if (str.equals("1-21-9-2-1")) {
                // Four codes share EntrustActivity and differ only by keymargin: 1-21-9-2-1 sends
                // 1, 1-21-9-3-1 sends 2, 1-21-9-3-2 sends 3 and 1-21-9-2-2 sends 4.
                target = EntrustActivity.class;
                intent.putExtra("keymargin", 1);
            } else if (str.equals("1-21-9-3-1")) {
                target = EntrustActivity.class;
                intent.putExtra("keymargin", 2);
            } else if (str.equals("1-21-9-3-2")) {
                target = EntrustActivity.class;
                intent.putExtra("keymargin", 3);
            } else if (str.equals("1-21-9-2-2")) {
                target = EntrustActivity.class;
                intent.putExtra("keymargin", 4);
            } else if (str.equals("1-21-9-3-3")) {
                // The two return screens are plain class targets with no extras beyond the title.
                target = XianQuanHaiQuanActivity.class;
            } else if (str.equals("1-21-9-2-3")) {
                target = XianJinHaiKuanActivity.class;
            } else if (str.equals("1-21-9-4-1")) {
                // For 1-21-9-4-1, the activity decides whether a login step comes first. If it
                // does, DBWLoginActivity opens with dbw_login true; otherwise DanBWDActivity opens
                // with dbw true.
                if (this.activity.isCollateralInLoginRequired()) {
                    intent.putExtra("dbw_login", true);
                    target = DBWLoginActivity.class;
                } else {
                    intent.putExtra("dbw", true);
                    target = DanBWDActivity.class;
                }
            } else if (str.equals("1-21-9-4-2")) {
                // This is the same choice for 1-21-9-4-2, using the outbound login check, with
                // both flags set to false.
                if (this.activity.isCollateralOutLoginRequired()) {
                    intent.putExtra("dbw_login", false);
                    target = DBWLoginActivity.class;
                } else {
                    intent.putExtra("dbw", false);
                    target = DanBWDActivity.class;
                }
            } else if (str.equals("1-21-9-5-7")) {
                target = AccountGuaranteeInfoActivity.class;
            } else if (str.equals("1-21-9-4-3")) {
                target = DanBWCheDanActivity.class;
            } else if (str.equals("1-21-9-4-4")) {
                target = DanBWBiaoDiChaXunActivity.class;
            } else if (str.equals("1-21-9-1-5")) {
                target = WithdrawActivity.class;
            } else if (str.equals("1-21-9-1-6")) {
                target = MoneyActivity.class;
            } else if (str.equals("1-21-9-1-8")) {
                target = CurEntrustActivity.class;
            } else if (str.equals("1-21-9-1-9")) {
                target = CurBargainActivity.class;
            } else if (str.equals("1-21-9-1-7")) {
                target = StocksActivity.class;
            } else if (str.equals("1-21-9-1-10")) {
                target = HisEntrustActivity.class;
            } else if (str.equals("1-21-9-1-11")) {
                target = HisBargainActivity.class;
            } else if (str.equals("1-21-9-5-9")) {
                target = CreditMoneyActivity.class;
            } else if (str.equals("1-21-9-5-8")) {
                target = CreditLimitActivity.class;
            } else if (str.equals("1-21-9-5-1")) {
                target = FuZBDLSCXActivity.class;
            } else if (str.equals("1-21-9-5-6")) {
                target = CreditDebtActivity.class;
            } else if (str.equals("1-21-9-3-6")) {
                // Both 1-21-9-3-6 and 1-21-9-5-13 open CreditStocksActivity; only the latter
                // passes a page_title, as a string resource id.
                target = CreditStocksActivity.class;
            } else if (str.equals("1-21-9-5-13")) {
                intent.putExtra("page_title", R.string.rr_xygfcx);
                target = CreditStocksActivity.class;
            } else if (str.equals("1-21-9-4-5")) {
                target = FeiJYGHCXActivity.class;
            } else if (str.equals("1-21-9-2-4")) {
                target = CreditFinanceObjectActivity.class;
            } else if (str.equals("1-21-9-2-5")) {
                target = CreditFinanceObjectDetailsActivity.class;
            } else if (str.equals("1-21-9-3-4")) {
                target = CreditStocksObjectActivity.class;
            } else if (str.equals("1-21-9-3-5")) {
                target = CreditStocksObjectDetailsActivity.class;
            } else if (str.equals("1-21-9-5-2")) {
                target = CreditCompactActivity.class;
            } else if (str.equals("1-21-9-5-3")) {
                target = CreditTreatyActivity.class;
            } else if (str.equals("1-21-9-2-6")) {
                target = FinancStocksActivity.class;
            } else if (str.equals("1-21-9-5-5")) {
                // Codes 1-21-9-5-5 and 1-21-9-5-4 share UnFinishContractQueryActivity and differ
                // only by query_type, "0" and "1" respectively.
                intent.putExtra("query_type", "0");
                target = UnFinishContractQueryActivity.class;
            } else if (str.equals("1-21-9-5-4")) {
                intent.putExtra("query_type", "1");
                target = UnFinishContractQueryActivity.class;
            } else if (str.equals("1-21-9-5-11")) {
                target = RateQueryActivity.class;
            } else if (str.equals("1-21-9-5-12")) {
                target = CreditStockHolderQueryActivity.class;
            } else if (str.equals("1-21-9-5-10")) {
                target = MarginCashPaymentActivity.class;
            } else if (str.equals("1-21-6-1")) {
                // Bank codes pass their own code straight to ActivityRouter; the two transfer
                // directions are told apart by key_bank, true for 1-21-6-1 and false for 1-21-6-2.
                intent.putExtra("key_bank", true);
                ActivityRouter.startPage(this.activity, "1-21-6-1", intent);
            } else if (str.equals("1-21-6-2")) {
                intent.putExtra("key_bank", false);
                ActivityRouter.startPage(this.activity, "1-21-6-2", intent);
            } else if (str.equals("1-21-6-4")) {
                ActivityRouter.startPage(this.activity, "1-21-6-4", intent);
            } else if (str.equals("1-21-6-3")) {
                ActivityRouter.startPage(this.activity, "1-21-6-3", intent);
            }
        }
        // This switch runs after the tag chain on every tap and matches the view id against string
        // resource ids. The first four cases repeat the bank routes of the tag codes with the same
        // page codes and key_bank values.
        switch (view.getId()) {
            case R.string.st_banktostock:
                intent.putExtra("key_bank", true);
                ActivityRouter.startPage(this.activity, "1-21-6-1", intent);
                break;
            case R.string.st_stocktobank:
                intent.putExtra("key_bank", false);
                ActivityRouter.startPage(this.activity, "1-21-6-2", intent);
                break;
            case R.string.st_bankbalance:
                ActivityRouter.startPage(this.activity, "1-21-6-4", intent);
                break;
            case R.string.st_curDayturnflow:
                ActivityRouter.startPage(this.activity, "1-21-6-3", intent);
                break;
            case R.string.st_histurnflow:
                // Only this case sets a class for the launch below, replacing any target chosen
                // from the tag.
                target = BankHisFlowActivity.class;
                break;
        }
        // Every extra added along the way, including the title, stays on this intent, and the
        // class is bound to the application context before the activity starts it.
        if (target != null) {
            intent.setClass(this.activity.getApplicationContext(), target);
            this.activity.startActivity(intent);
        }
    }
}
