/*
 * Maps a page id string such as "1-21-4-5" to the Activity class that shows that page, or returns
 * null when no screen applies. A settings check runs first and can veto a page before any id is
 * compared. After that, one long if/else chain of exact string comparisons is tested top to
 * bottom, so the first matching branch wins.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.help.HelpActivity;
import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.application.hsactivity.home.components.IndexWidgetSetting;
import com.wellebex.winner.application.hsactivity.info.activity.DisplayContent;
import com.wellebex.winner.application.hsactivity.info.activity.InfoSerialsActivity;
import com.wellebex.winner.application.hsactivity.info.activity.InfoServiceListActivity;
import com.wellebex.winner.application.hsactivity.info.activity.InfoServiceMainActivity;
import com.wellebex.winner.application.hsactivity.info.activity.NewF10Activity;
import com.wellebex.winner.application.hsactivity.quote.block.RegionActivity;
import com.wellebex.winner.application.hsactivity.quote.fund.FundMarketActivity;
import com.wellebex.winner.application.hsactivity.quote.hisstock.HistoryActivity;
import com.wellebex.winner.application.hsactivity.quote.hk.AHActivity;
import com.wellebex.winner.application.hsactivity.quote.hk.HKMainBordActivity;
import com.wellebex.winner.application.hsactivity.quote.indexs.DapanStockActivity;
import com.wellebex.winner.application.hsactivity.quote.kline.KlineActivity;
import com.wellebex.winner.application.hsactivity.quote.mystock.EditMyStockActivity;
import com.wellebex.winner.application.hsactivity.quote.mystock.MyStockActivity;
import com.wellebex.winner.application.hsactivity.quote.outerexchange.OuterExchangeActivity;
import com.wellebex.winner.application.hsactivity.quote.outerplate.OuterPlateActivity;
import com.wellebex.winner.application.hsactivity.quote.sort.FuturesPaiming;
import com.wellebex.winner.application.hsactivity.quote.sort.PaimingStockActivity;
import com.wellebex.winner.application.hsactivity.quote.tick.ChengjiaomingxiActivity;
import com.wellebex.winner.application.hsactivity.quote.trend.FenshiActivity;
import com.wellebex.winner.application.hsactivity.setting.UserSetActivity;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.HistoryDealQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.HistoryEntrustQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TDEntrustQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TiQianGouHuiActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TiQianGouHuiYuYueChaXunActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TiQianGouHuiYuYueCheXiaoChaXunActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.WeiDaoQiActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.XinKaiHuiGouActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.ZhanQiTiaoZhengActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.ZhiYaKuDengJiMingXiChaXunActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.StockTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.SwitchSessionActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundFenhongActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundHisApplyActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundHisDealActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundInfoActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundLotActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundPanHouZhuanHuanActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundRengouActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundShengouActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundShuhuiActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundTodayApplyActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundUsersActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundWithdrawActivity;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesChaCheWeiTuo;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesChengJiaoActivity;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesChiCangActivity;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesLiShiChengjiaoActivity;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesLiShiWeiTuoActivity;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesPuTongWeiTuoActivity;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesWeiTuoActivity;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesZiJinActivity;
import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankAccountActivity;
import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankActivity;
import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankFastTransferActivity;
import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankMasterSlaveActivity;
import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankTodayMoneyDetailActivity;
import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankTransferDetailActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditDebtActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditFinanceObjectActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditFinanceObjectDetailsActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.EntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.XianJinHaiKuanActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.XianQuanHaiQuanActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BankCurDayFlowActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BankPostBalanceActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BankSecuritiesActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BondActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BuyStockActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.ETFCurEntrustQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.ETFHisEntrustQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.ETFPurchaseRedemptActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.FundMergeActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.FundSplitActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.MarketBuyStockActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.OTLofFundPurchaseRedeemActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.PasswordActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.PeiHaoActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.QuanZhengActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STAdequacyQuery;
import com.wellebex.winner.application.hsactivity.trade.stock.STAdequacyQuestionnaire;
import com.wellebex.winner.application.hsactivity.trade.stock.STBondQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STCheckBillActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STChiCangActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STFundFlowActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STHisBargainActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STHisEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STMoneyActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STTodayDealActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STTodayEntrustActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STWithdrawActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.STZhongQianQueryActivity;

import java.util.HashMap;
import java.util.Set;

/**
 * Holds no fields, and each call re-reads the settings manager, so changes to the page settings
 * apply on the next lookup.
 */
public class PageRouter {

    /**
     * Returns null both for ids with no branch and for ids vetoed by the settings check, so
     * callers must test for null before building an Intent from it. A null pageId that gets past
     * the first check throws NullPointerException at the first equals call.
     */
    protected Class<? extends Activity> resolveActivity(String pageId, Intent intent) {
        // Page ids registered in the settings; the code only tests whether pageId is in this set.
        Set<String> homeGong = WinnerApplication.getInstance().getSettingsManager().getPageIds();
        // Display names by page id. Only whether the entry is null matters here; the name itself
        // is not read.
        HashMap<String, String> nameMap = WinnerApplication.getInstance().getSettingsManager().getPageNameMap();
        // This veto runs before any id comparison, so it overrides every branch below. If "1-8" is
        // in the set but has no name, the result is null instead of DapanStockActivity. An id
        // missing from the set skips the veto whatever the map holds, and a named id in the set
        // goes on to normal matching.
        if (homeGong.contains(pageId) && nameMap.get(pageId) == null) {
            return null;
        } else if (pageId.equals("1-2")) {
            // From here on matching is exact and case-sensitive. Because equals compares whole
            // strings, "1-21-4-5" never matches the "1-21-4" branch, and each sub-page needs its
            // own test.
            return SplashActivity.class;
        } else if (pageId.equals("1-4")) {
            // The ids are dash-separated paths whose prefixes group related pages, such as "1-4"
            // and its sub-page "1-4-1" just below. The chain does not parse them, though, so a
            // parent id and its child are simply two unrelated strings.
            return HomeConfigActivity.class; // 配置主页
        } else if (pageId.equals("1-4-1")) {
            return IndexWidgetSetting.class; // 页面布局设置
        } else if (pageId.equals("1-7-1")) {
            // Branches are not sorted by id: "1-7-1" is tested here while "1-7" comes much later.
            // Since the first match wins, adding a branch for an id that an earlier branch already
            // tests would have no effect.
            return EditMyStockActivity.class; // 编辑自选股,
        } else if (pageId.equals("1-18")) {
            // The 1-18 family maps the parent id and its three children to four different classes
            // from the info.activity package.
            return InfoServiceMainActivity.class;
        } else if (pageId.equals("1-18-1")) {
            return InfoServiceListActivity.class; //----信息服务列表
        } else if (pageId.equals("1-18-2")) {
            return DisplayContent.class; // 查看信息服务
        } else if (pageId.equals("1-18-3")) {
            return InfoSerialsActivity.class; // 查看信息服务
        } else if (pageId.equals("1-6-5")) {
            // Stock sub-pages under 1-6 are spread across the chain. "1-6-5" is here, while
            // "1-6-2" (FenshiActivity), "1-6-3" (KlineActivity) and "1-6-4"
            // (ChengjiaomingxiActivity) come further down.
            return NewF10Activity.class; // 个股资料
        } else if (pageId.equals("1-8")) {
            return DapanStockActivity.class; // 大盘
        } else if (pageId.equals("1-9") || pageId.equals("2-11")) {
            // Here two ids, one from the 1- tree and one from the 2- tree, lead to one activity.
            // The same pairing recurs for HelpActivity, FenshiActivity, UserSetActivity,
            // KlineActivity, ChengjiaomingxiActivity and MyStockActivity.
            return PaimingStockActivity.class; // 排名
        } else if (pageId.equals("1-19") || pageId.equals("2-7")) {
            return HelpActivity.class;
        } else if (pageId.equals("1-10")) {
            return RegionActivity.class; // 地域版块
        } else if (pageId.equals("1-12")) {
            return HistoryActivity.class;// 历史成交
        } else if (pageId.equals("1-14-1")) {
            return AHActivity.class;// ah
        } else if (pageId.equals("1-16")) {
            return OuterExchangeActivity.class; // 境外期指
        } else if (pageId.equals("1-15")) {
            return OuterPlateActivity.class; // 境外板块
        } else if (pageId.equals("1-21-1")) {
            // Ids under 1-21 go to classes in the trade packages, and the next segment follows the
            // package. Every 1-21-4-x id goes to a trade.stock class and every 1-21-5-x id to a
            // trade.fund class.
            return LoginActivity.class;
        } else if (pageId.equals("1-21-4")) {
            // The parent "1-21-4" opens a class from trade.base, not trade.stock like its
            // children.
            return StockTradeActivity.class; // 买入板块
        } else if (pageId.equals("1-21-5-4")) {
            // The 1-21-5 fund ids are not listed in numeric order: 4, 8 and 9 come first and the
            // rest later, so find a branch by its value rather than its position.
            return FundFenhongActivity.class; // 查询分红信息
        } else if (pageId.equals("1-21-5-8")) {
            return FundHisApplyActivity.class;// 历史委托
        } else if (pageId.equals("1-21-5-9")) {
            return FundHisDealActivity.class; // 历史成交
        } else if (pageId.equals("1-6-2") || pageId.equals("2-6-1")) {
            return FenshiActivity.class; // 分时
        } else if (pageId.equals("1-21-4-1") || pageId.equals("1-21-4-2")) {
            // Here and in the next branch, two ids share one activity, so the returned class alone
            // does not tell which of the two ids was requested.
            return BuyStockActivity.class;
        } else if (pageId.equals("1-21-4-3") || pageId.equals("1-21-4-4")) {
            return MarketBuyStockActivity.class;
        } else if (pageId.equals("2-6")) {
            // The "2-6" id and the ids from "2-8-3" to "2-8-10" map to trade.futures classes.
            // "2-8-13" is the exception and goes to BankPostBalanceActivity.
            return FuturesTradeActivity.class;
        } else if (pageId.equals("2-8-3")) {
            return FuturesPuTongWeiTuoActivity.class;
        } else if (pageId.equals("1-21-4-5")) {
            // The stock trade ids are not in numeric order either: 7 is tested before 6, and 8
            // after 12.
            return STWithdrawActivity.class;
        } else if (pageId.equals("1-21-4-7")) {
            return STMoneyActivity.class;
        } else if (pageId.equals("1-21-4-6")) {
            return STChiCangActivity.class;
        } else if (pageId.equals("1-21-4-9")) {
            return STTodayEntrustActivity.class;
        } else if (pageId.equals("1-21-4-10")) {
            return STTodayDealActivity.class;
        } else if (pageId.equals("1-21-4-11")) {
            return STHisEntrustActivity.class;
        } else if (pageId.equals("1-21-4-12")) {
            return STHisBargainActivity.class;
        } else if (pageId.equals("1-21-4-8")) {
            return STFundFlowActivity.class;
        } else if (pageId.equals("1-21-4-13")) {
            return PeiHaoActivity.class;
        } else if (pageId.equals("1-21-4-15")) {
            return QuanZhengActivity.class;
        } else if (pageId.equals("1-21-5-1")) {
            return FundRengouActivity.class;
        } else if (pageId.equals("1-21-5-2")) {
            return FundShengouActivity.class;
        } else if (pageId.equals("1-21-5-3")) {
            return FundShuhuiActivity.class;
        } else if (pageId.equals("1-21-5-7")) {
            return FundTodayApplyActivity.class;
        } else if (pageId.equals("1-21-5-10")) {
            return FundUsersActivity.class;
        } else if (pageId.equals("1-21-5-5")) {
            return FundWithdrawActivity.class;
        } else if (pageId.equals("1-21-5-11")) {
            return FundInfoActivity.class;
        } else if (pageId.equals("1-21-5-6")) {
            return FundLotActivity.class;
        } else if (pageId.equals("1-21-4-24")) {
            // Fund split and merge ("1-21-4-24" and "1-21-4-25") belong to the stock group by id
            // and use trade.stock classes, even though they are tested among the 1-21-5 fund
            // branches.
            return FundSplitActivity.class;
        } else if (pageId.equals("1-21-5-12")) {
            return FundPanHouZhuanHuanActivity.class;
        } else if (pageId.equals("1-21-4-25")) {
            return FundMergeActivity.class;
        } else if (pageId.equals("1-21-4-26")) {
            // Exact matching keeps "1-21-4-26" apart from "1-21-4-26-1", which is tested much
            // later and opens STBondQueryActivity.
            return BondActivity.class; // 债券质押式回购
        } else if (pageId.equals("1-21-6-1") || pageId.equals("1-21-6-2")) {
            // The 1-21-6 ids map to bank classes in trade.stock, and "1-21-6-1" and "1-21-6-2"
            // share one of them.
            return BankSecuritiesActivity.class; // 查询银行余额
        } else if (pageId.equals("1-21-6-3")) {
            return BankCurDayFlowActivity.class; // 证券转银行流水
        } else if (pageId.equals("1-21-6-4") || pageId.equals("2-8-13")
                || pageId.equals("1-21-7-8")) {
            // One activity serves three ids from separate branches of the id tree: "1-21-6-4", the
            // futures id "2-8-13" and the multibank id "1-21-7-8".
            return BankPostBalanceActivity.class; // 修改存取款密码
        } else if (pageId.equals("1-21-4-17") || pageId.equals("1-21-4-18")) {
            // Another pair of ids, like "1-21-4-19" and "1-21-4-20" two branches below. The ETF
            // query ids 22 and 23 in between each have their own class.
            return OTLofFundPurchaseRedeemActivity.class; // 开放式实时基金申/赎
        } else if (pageId.equals("1-21-4-23")) {
            return ETFHisEntrustQueryActivity.class; // etf历史委托
        } else if (pageId.equals("1-21-4-22")) {
            return ETFCurEntrustQueryActivity.class; // etf当日委托
        } else if (pageId.equals("1-21-4-19") || pageId.equals("1-21-4-20")) {
            return ETFPurchaseRedemptActivity.class; // ETF申购，赎回
        } else if (pageId.equals("1-21-2") || pageId.equals("1-21-12")
                || pageId.equals("1-21-9-6-1") || pageId.equals("1-21-9-6-2")
                || pageId.equals("1-21-9-6-3") || pageId.equals("1-21-16")) {
            // PasswordActivity has the most ids of any branch, six in all: "1-21-2", "1-21-12",
            // the three 1-21-9-6 ids and "1-21-16".
            return PasswordActivity.class;
        } else if (pageId.equals("2-8-4")) {
            return FuturesChaCheWeiTuo.class;
        } else if (pageId.equals("2-8-5")) {
            return FuturesWeiTuoActivity.class;
        } else if (pageId.equals("2-8-6")) {//当日成交
            return FuturesChengJiaoActivity.class;
        } else if (pageId.equals("2-8-10")) {
            return FuturesLiShiChengjiaoActivity.class;
        } else if (pageId.equals("2-8-7")) {
            return FuturesZiJinActivity.class;
        } else if (pageId.equals("2-8-8")) {
            return FuturesChiCangActivity.class;
        } else if (pageId.equals("2-8-9")) {
            return FuturesLiShiWeiTuoActivity.class;
        } else if (pageId.equals("1-13") || pageId.equals("2-4-3") || pageId.equals("2-4-5") ||
                pageId.equals("2-4-4") || pageId.equals("2-4-2") || pageId.equals("1-13")) {
            // Five distinct ids lead here: "1-13" and the 2-4 ids ending in 2, 3, 4 and 5. "2-4-1"
            // is not among them and goes to MyStockActivity instead.
            return FuturesPaiming.class;
        } else if (pageId.equals("1-21-10")) {
            // Session switching sits under 1-21 but comes from trade.base, like the login page
            // "1-21-1" and the stock trade entry "1-21-4".
            return SwitchSessionActivity.class;
        } else if (pageId.equals("1-21-7")) {
            // The 1-21-7 multibank family maps the parent and ids 1, 4, 5, 6 and 7 to
            // trade.multibank. Ids 2 and 3 have no branch and end as null, while 8 goes to
            // BankPostBalanceActivity.
            return MultiBankActivity.class;
        } else if (pageId.equals("1-21-7-1")) {
            return MultiBankAccountActivity.class;
        } else if (pageId.equals("1-21-7-4")) {
            return MultiBankMasterSlaveActivity.class;
        } else if (pageId.equals("1-21-7-5")) {
            return MultiBankFastTransferActivity.class;
        } else if (pageId.equals("1-21-7-6")) {
            return MultiBankTodayMoneyDetailActivity.class;
        } else if (pageId.equals("1-21-7-7")) {
            return MultiBankTransferDetailActivity.class;
        } else if (pageId.equals("1-17")) {
            return FundMarketActivity.class;
        } else if (pageId.equals("1-20") || pageId.equals("2-3")) {
            return UserSetActivity.class;
        } else if (pageId.equals("1-14")) {
            return HKMainBordActivity.class;
        } else if (pageId.equals("1-6-3") || pageId.equals("2-6-2")) {
            // KlineActivity is the screen that KlineMessageHandler, KlineToggleClickListener and
            // KlineTouchListener work against.
            return KlineActivity.class; // K线
        } else if (pageId.equals("1-6-4") || pageId.equals("2-6-4")) {
            return ChengjiaomingxiActivity.class; // 成交明细
        } else if (pageId.equals("1-7") || pageId.equals("2-4-1")) {
            // "1-7-1" was matched much earlier to EditMyStockActivity; only the exact strings
            // "1-7" and "2-4-1" reach this branch.
            return MyStockActivity.class; // 自选股
        } else if (pageId.equals("1-21-4-14")) { // 中签查询
            return STZhongQianQueryActivity.class;
        } else if (pageId.equals("1-21-4-16")) { // 查询结算单
            return STCheckBillActivity.class;
        } else if (pageId.equals("1-21-4-26-1")) { // 债券查询
            return STBondQueryActivity.class;
        } else if (pageId.equals("1-21-11-1")) { // 新开回购
            // The 1-21-11 family maps ids 1 to 10 one-to-one onto trade.baojiahuigou classes,
            // tested in the order 1, 2, 5, 6, 3, 4, 7, 9, 10, 8. The parent "1-21-11" has no
            // branch.
            return XinKaiHuiGouActivity.class;
        } else if (pageId.equals("1-21-11-2")) { // 提前购回
            return TiQianGouHuiActivity.class;
        } else if (pageId.equals("1-21-11-5")) { // 展期调整
            return ZhanQiTiaoZhengActivity.class;
        } else if (pageId.equals("1-21-11-6")) { // 办理购回
            return WeiDaoQiActivity.class;
        } else if (pageId.equals("1-21-11-3")) { // 提前购回预约查询
            return TiQianGouHuiYuYueChaXunActivity.class;
        } else if (pageId.equals("1-21-11-4")) { // 提前购回预约撤销查询
            return TiQianGouHuiYuYueCheXiaoChaXunActivity.class;
        } else if (pageId.equals("1-21-11-7")) { // 质押库登记明细查询
            return ZhiYaKuDengJiMingXiChaXunActivity.class;
        } else if (pageId.equals("1-21-11-9")) { // 历史委托查询
            return HistoryEntrustQueryActivity.class;
        } else if (pageId.equals("1-21-11-10")) { // 历史成交查询
            return HistoryDealQueryActivity.class;
        } else if (pageId.equals("1-21-11-8")) { // 当日委托查询
            return TDEntrustQueryActivity.class;
        } else if (pageId.equals("1-21-9-2-1")) { // 融资买入
            // Four margin ids ("1-21-9-2-1", "1-21-9-3-1", "1-21-9-3-2" and "1-21-9-2-2") each
            // have their own branch but return the same EntrustActivity, so the class alone cannot
            // tell them apart.
            return EntrustActivity.class;
        } else if (pageId.equals("1-21-9-3-1")) { // 融券卖出
            return EntrustActivity.class;
        } else if (pageId.equals("1-21-9-3-2")) { // 融资买入平仓（买券还券）
            return EntrustActivity.class;
        } else if (pageId.equals("1-21-9-2-2")) { // 卖券还款
            return EntrustActivity.class;
        } else if (pageId.equals("1-21-9-2-4")) { // 信用客户融资额度查询
            // The remaining 1-21-9-2 and 1-21-9-3 ids, plus "1-21-9-5-6", map one-to-one onto
            // trade.securitiesmargin classes.
            return CreditFinanceObjectActivity.class;
        } else if (pageId.equals("1-21-9-5-6")) { // 融资债务明细查询
            return CreditDebtActivity.class;
        } else if (pageId.equals("1-21-9-2-5")) { // 信用客户融券额度查询
            return CreditFinanceObjectDetailsActivity.class;
        } else if (pageId.equals("1-21-9-2-3")) { // 现金还款
            return XianJinHaiKuanActivity.class;
        } else if (pageId.equals("1-21-9-3-3")) { // 现券还券
            return XianQuanHaiQuanActivity.class;
        } else if (pageId.equals("1-21-4-27-1")) { // 参加适当问卷
            // The 1-21-4-27 ids sit one level deeper than the other stock pages and still map to
            // trade.stock classes.
            return STAdequacyQuestionnaire.class;
        } else if (pageId.equals("1-21-4-27-2")) { // 查询测试结果 
            // Any id not matched by this point falls to the final else and yields null, which
            // callers cannot tell apart from the settings veto at the top.
            return STAdequacyQuery.class;
        } else
            return null;
    }
}
