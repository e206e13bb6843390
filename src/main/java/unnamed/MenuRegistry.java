/*
 * Holds the app's shared menu entries as static MenuItemData objects, builds menu lists from them,
 * and routes a clicked entry to a page, dialog or activity handler. getInstance builds one
 * concrete subclass the first time it runs, picking it from the settings' app type, and caches it
 * along with the application. Callers ask that instance for a list, show it, and pass the chosen
 * item back to handleMenuClick, which switches on the item's title resource id. Most list getters
 * return null here and exist for a subclass to override; the rest return fixed item sequences or
 * sorted lists built from the quote init packet's security types and markets.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.wellebex.armo.quote.util.MarketTypeUtils;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuMarketData;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.quote.hk.HKMainBordActivity;
import com.wellebex.winner.application.hsactivity.quote.kline.KlineActivity;
import com.wellebex.winner.application.hsactivity.quote.mystock.MyStockActivity;
import com.wellebex.winner.application.hsactivity.quote.sort.FundPaimingStockActivity;
import com.wellebex.winner.application.hsactivity.quote.sort.FuturesPaiming;
import com.wellebex.winner.application.hsactivity.quote.sort.PaimingStockActivity;
import com.wellebex.winner.application.hsactivity.quote.tick.ChengjiaomingxiActivity;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Abstract base used as a lazily built singleton: getInstance stores one concrete subclass in
 * instance and later calls return that same object. The list getters are instance methods so the
 * chosen subclass can replace them, while the item constants are static and shared by every
 * subclass.
 */
public abstract class MenuRegistry {
	/**
	 * Result cached by getInstance. It is set once, on the first call that gets past the
	 * application check, and nothing in this class resets it.
	 */
	private static MenuRegistry instance = null;// 成员变量
	/**
	 * Application captured by the first getInstance call that passes a non-null argument;
	 * arguments on later calls are ignored once this is set. Protected so subclasses can reach it.
	 */
	protected static WinnerApplication application = null;

	// ------------------------------------------------------------------------------------------
	// 菜单项定义
	public static final MenuItemData codeItem                              = new MenuItemData(R.string.mt_Code, 0);
	/**
	 * Each two-argument entry pairs a title string resource with a drawable resource.
	 * handleMenuClick switches on the title resource alone and never on the drawable. The same
	 * object is shared by every list that adds it.
	 */
	public static final MenuItemData capitalFlowItem                       = new MenuItemData(R.string.mt_LiuShui, R.drawable.menu_btn_zijinliushui);
	public static final MenuItemData fundItem                              = new MenuItemData(R.string.mt_ZiJin, R.drawable.menu_btn_zijin);
	public static final MenuItemData tradeRecordItem                       = new MenuItemData(R.string.mt_jiaoyijilu, R.drawable.menu_btn_jiaoyi);
	public static final MenuItemData currentHoldingItem                    = new MenuItemData(R.string.mt_dangqianchicang, R.drawable.menu_btn_chicang);
	public static final MenuItemData portfolioItem                         = new MenuItemData(R.string.mt_touzizuhe, R.drawable.menu_btn_shichangpaiming);
	public static final MenuItemData quickOrderItem                        = new MenuItemData(R.string.mt_KuaiChe, R.drawable.menu_btn_chedan);
	public static final MenuItemData holdingItem                           = new MenuItemData(R.string.mt_ChiCang, R.drawable.menu_btn_chicang);
	public static final MenuItemData cnyItem                               = new MenuItemData(R.string.mt_RenMinBi, R.drawable.menu_btn_renminbi);
	public static final MenuItemData usdItem                               = new MenuItemData(R.string.mt_MeiYuan, R.drawable.menu_btn_meiyuan);
	public static final MenuItemData hkdItem                               = new MenuItemData(R.string.mt_GangBi, R.drawable.menu_btn_gangbi);
	/**
	 * mt_BianJi opens page "1-7-1" in handleMenuClick; this entry is also the first of the four
	 * that getTradeMenu returns.
	 */
	public static final MenuItemData editItem                              = new MenuItemData(R.string.mt_BianJi, R.drawable.menu_btn_bianji);
	public static final MenuItemData infoItem                              = new MenuItemData(R.string.mt_ZiXun, R.drawable.menu_btn_zixun);
	public static final MenuItemData rankItem                              = new MenuItemData(R.string.mt_PaiMing, R.drawable.menu_btn_shichangpaiming);
	public static final MenuItemData marketIndexItem                       = new MenuItemData(R.string.mt_DaPan, R.drawable.menu_btn_zhishu);
	public static final MenuItemData futuresItem                           = new MenuItemData(R.string.mt_QiHuo, R.drawable.menu_btn_qihuoshichang);
	public static final MenuItemData bankTransferItem                      = new MenuItemData(R.string.mt_YinQi, R.drawable.menu_btn_yinzhengzhuanzhang);
	/**
	 * mt_ShuaXin calls activity.refresh() directly instead of opening a page; it is the first
	 * entry in getHomeMenu.
	 */
	public static final MenuItemData refreshItem                           = new MenuItemData(R.string.mt_ShuaXin, R.drawable.menu_btn_shuaxin);
	public static final MenuItemData recentItem                            = new MenuItemData(R.string.mt_ZuiJin, R.drawable.menu_btn_zuijinliulan);
	/**
	 * These three entries use menu_more_*_text titles. In handleMenuClick the first two cast the
	 * activity to MyStockActivity, so they only work from that screen, while the third goes
	 * through the activity's own onMenuItemClick.
	 */
	public static final MenuItemData moreUploadItem                        = new MenuItemData(R.string.menu_more_1_text, R.drawable.menu_btn_shangchuan);
	public static final MenuItemData moreDownloadItem                      = new MenuItemData(R.string.menu_more_2_text, R.drawable.menu_btn_xiazai);
	public static final MenuItemData moreDeleteWatchItem                   = new MenuItemData(R.string.menu_more_15_text, R.drawable.menu_btn_shanchuzixuan);
	public static final MenuItemData tradeItem                             = new MenuItemData(R.string.mt_JiaoYi, R.drawable.menu_btn_jiaoyi);
	public static final MenuItemData settingsItem                          = new MenuItemData(R.string.mt_SheZhi, R.drawable.menu_btn_xitongshezhi);
	public static final MenuItemData helpItem                              = new MenuItemData(R.string.mt_help, R.drawable.menu_btn_bangzhu);
	public static final MenuItemData homeItem                              = new MenuItemData(R.string.mt_ShouYe, R.drawable.menu_btn_shouye);
	public static final MenuItemData timeSeriesItem                        = new MenuItemData(R.string.mt_FenShi, R.drawable.menu_btn_fenshi);
	public static final MenuItemData klineItem                             = new MenuItemData(R.string.mt_KXian, R.drawable.menu_btn_kxian);
	public static final MenuItemData detailItem                            = new MenuItemData(R.string.mt_MingXi, R.drawable.menu_btn_mingxi);
	public static final MenuItemData financeItem                           = new MenuItemData(R.string.mt_CaiWu, R.drawable.menu_btn_caiwu);
	/**
	 * Shares menu_btn_bianji with editItem, but its title mt_Baojia is routed to
	 * QuoteNavigator.openPrice with the current quoteInfo rather than to the "1-7-1" page.
	 */
	public static final MenuItemData quoteItem                             = new MenuItemData(R.string.mt_Baojia, R.drawable.menu_btn_bianji);
	public static final MenuItemData f10Item                               = new MenuItemData(R.string.mt_F10, R.drawable.menu_btn_f10);
	public static final MenuItemData contractItem                          = new MenuItemData(R.string.mt_Contract, R.drawable.menu_btn_heyue);
	/**
	 * The two ETF titles have no case in the base handleMenuClick, so clicking them reaches the
	 * default branch there.
	 */
	public static final MenuItemData etfSubscribeItem                      = new MenuItemData(R.string.st_etf_subscribe, R.drawable.jiaoyi_sjmc);
	public static final MenuItemData etfRedeemItem                         = new MenuItemData(R.string.st_etf_redemption, R.drawable.jiaoyi_sjmc);
	public static final MenuItemData compositeItem                         = new MenuItemData(R.string.mt_composite, R.drawable.menu_btn_zongheping);
	public static final MenuItemData buyOtherItem                          = new MenuItemData(R.string.mt_MaiRuOther, R.drawable.menu_btn_mairu);
	/**
	 * mt_TianJia and mt_ShanChu both read from quoteInfo in handleMenuClick, so these two entries
	 * need a non-null quote item when clicked.
	 */
	public static final MenuItemData addWatchItem                          = new MenuItemData(R.string.mt_TianJia, R.drawable.menu_btn_tianjiazixuan);
	public static final MenuItemData removeWatchItem                       = new MenuItemData(R.string.mt_ShanChu, R.drawable.menu_btn_shanchuzixuan);
	public static final MenuItemData buyItem                               = new MenuItemData(R.string.mt_MaiRu, R.drawable.menu_btn_mairu);
	public static final MenuItemData sellItem                              = new MenuItemData(R.string.mt_MaiChu, R.drawable.menu_btn_maichu);
	public static final MenuItemData marketBuyItem                         = new MenuItemData(R.string.mt_ShiMaiRu, R.drawable.menu_btn_mairu);
	public static final MenuItemData marketSellItem                        = new MenuItemData(R.string.mt_ShiMaiChu, R.drawable.menu_btn_shimaichu);
	public static final MenuItemData watchlistItem                         = new MenuItemData(R.string.mt_ZiXuan, R.drawable.menu_btn_zixuan);
	/**
	 * sortItem and marketItem fall into handleMenuClick's first group of cases, which forwards
	 * them to whichever ranking activity is showing.
	 */
	public static final MenuItemData sortItem                              = new MenuItemData(R.string.mt_PaiXu, R.drawable.menu_btn_paixu0);
	public static final MenuItemData marketItem                            = new MenuItemData(R.string.mt_ShiChang, R.drawable.menu_btn_shichang);
	/**
	 * mt_LeiDa, like mt_ZhiBiao on indicatorItem below, is handed to KlineActivity through an
	 * unchecked cast, so it only works from that activity.
	 */
	public static final MenuItemData leiDaItem                             = new MenuItemData(R.string.mt_LeiDa, R.drawable.menu_btn_zixun);
	public static final MenuItemData tradeDealItem                         = new MenuItemData(R.string.mt_MaiMai, R.drawable.menu_btn_mairu);
	public static final MenuItemData watchlistSortItem                     = new MenuItemData(R.string.mt_ZiXuanPaiXu, R.drawable.menu_btn_paixu0);
	public static final MenuItemData sectorItem                            = new MenuItemData(R.string.mt_BanKuai, R.drawable.menu_btn_bankuai);
	public static final MenuItemData limitDownItem                         = new MenuItemData(R.string.mt_DieJia, R.drawable.menu_btn_diejia);
	public static final MenuItemData indicatorItem                         = new MenuItemData(R.string.mt_ZhiBiao, R.drawable.menu_btn_mairu);
	/**
	 * These entries pass 0 instead of a drawable id; 0 is never a valid Android resource id. The
	 * four watchlist sort titles and cancelSortItem are routed to MyStockActivity.onMenuItemClick
	 * through a cast, so they must be clicked from that screen.
	 */
	public static final MenuItemData watchRiseFallItem                     = new MenuItemData(R.string.mt_ZiXuanZhangDie, 0);
	public static final MenuItemData watchChangeItem                       = new MenuItemData(R.string.mt_ZiXuanZhangFu, 0);
	public static final MenuItemData watchDeclineItem                      = new MenuItemData(R.string.mt_ZiXuandieFu, 0);
	public static final MenuItemData watchTurnoverItem                     = new MenuItemData(R.string.mt_ZiXuanHuanShou, 0);
	public static final MenuItemData cancelSortItem                        = new MenuItemData(R.string.mt_QuXiaoPaiXu, 0);
	/**
	 * historyQueryItem and allItem both reach ChengjiaomingxiActivity.onMenuItemClick through a
	 * cast in handleMenuClick.
	 */
	public static final MenuItemData historyQueryItem                      = new MenuItemData(R.string.mt_HisChaZhao, R.drawable.menu_btn_chaxunmingxi);
	public static final MenuItemData allItem                               = new MenuItemData(R.string.mt_QuanBu, R.drawable.menu_btn_chaxunmingxi);
	/**
	 * This item carries "1-17", the same string that handleMenuClick passes to ActivityRouter for
	 * mt_JiJinHangQing.
	 */
	public static final MenuItemData fundQuoteItem                         = new MenuItemData(R.string.mt_JiJinHangQing, R.drawable.menu_btn_jijin, "1-17");
	/**
	 * The index entries from here to shenzhenBIndexItem pass 0 for the drawable, and none of their
	 * titles has a case in the base handleMenuClick.
	 */
	public static final MenuItemData shanghaiIndexItem                     = new MenuItemData(R.string.mt_ShangZhengZhiShu, 0);
	public static final MenuItemData shenzhenComponentItem                 = new MenuItemData(R.string.mt_ShenZhenChengZhi, 0);
	public static final MenuItemData aShareIndexItem                       = new MenuItemData(R.string.mt_AGuZhiShu, 0);
	public static final MenuItemData shenzhenIndexItem                     = new MenuItemData(R.string.mt_ShenZhenZongZhi, 0);
	public static final MenuItemData bShareIndexItem                       = new MenuItemData(R.string.mt_BGuZhiShu, 0);
	public static final MenuItemData chinextIndexItem                      = new MenuItemData(R.string.mt_ChuangYeBanZhi, 0);
	public static final MenuItemData shenzhenAIndexItem                    = new MenuItemData(R.string.mt_ShenZhengAZhi, 0);
	public static final MenuItemData csi300Item                            = new MenuItemData(R.string.mt_HuShen300, 0);
	public static final MenuItemData utilityIndexItem                      = new MenuItemData(R.string.mt_GongYongZhiShu, 0);
	public static final MenuItemData shenzhenBIndexItem                    = new MenuItemData(R.string.mt_ShenZhengBZhi, 0);
	/**
	 * mt_QuXiaoDieJia has no case in the base handler, whereas limitDownItem's mt_DieJia shows
	 * dialog 9.
	 */
	public static final MenuItemData cancelLimitDownItem                   = new MenuItemData(R.string.mt_QuXiaoDieJia, 0);
	/**
	 * The mt_ftt_* futures trade titles have no case in the base handleMenuClick.
	 */
	public static final MenuItemData futuresDailyOrderItem                 = new MenuItemData(R.string.mt_ftt_dangriweituo, R.drawable.menu_btn_dangriweituo);
	public static final MenuItemData futuresDailyDealItem                  = new MenuItemData(R.string.mt_ftt_dangrichengjiao, R.drawable.menu_btn_dangrichengjiao);
	public static final MenuItemData futuresCancelQueryItem                = new MenuItemData(R.string.mt_ftt_chacheweituo, R.drawable.menu_btn_chedan);
	public static final MenuItemData futuresFundQueryItem                  = new MenuItemData(R.string.mt_ftt_chaxunzijin, R.drawable.menu_btn_zijin);
	public static final MenuItemData futuresPositionQueryItem              = new MenuItemData(R.string.mt_ftt_chaxunchicang, R.drawable.menu_btn_chicang);
	/**
	 * Uses the same title resource as homeItem, so a click on either takes the same branch and
	 * opens "1-4" with true.
	 */
	public static final MenuItemData homeAltItem                           = new MenuItemData(R.string.mt_ShouYe, R.drawable.menu_btn_shouye);
	public static final MenuItemData futuresHistoryDealItem                = new MenuItemData(R.string.mt_ftt_lishichengjiao, R.drawable.menu_btn_chengjiao);
	public static final MenuItemData futuresNormalOrderItem                = new MenuItemData(R.string.mt_ftt_putongweituo, R.drawable.menu_btn_dangriweituo);
	public static final MenuItemData futuresHistoryOrderItem               = new MenuItemData(R.string.mt_ftt_lishiweituo, R.drawable.menu_btn_weituo);
	/**
	 * changeItem through commissionRatioItem all fall into handleMenuClick's first group.
	 * getRiseFallMenu returns riseItem, changeItem and volumeItem, in that order.
	 */
	public static final MenuItemData changeItem                            = new MenuItemData(R.string.mt_DieFu, 0);                                                                                       // 跌幅
	public static final MenuItemData riseItem                              = new MenuItemData(R.string.mt_ZhangFu, 0);                                                                                     // 涨幅
	public static final MenuItemData volumeItem                            = new MenuItemData(R.string.mt_ChengJiaoLiang, 0);                                                                              // 成交量
	public static final MenuItemData amountItem                            = new MenuItemData(R.string.mt_JinE, 0);                                                                                        // 金额
	public static final MenuItemData volumeRatioItem                       = new MenuItemData(R.string.mt_LiangBi, 0);                                                                                     // 量比
	public static final MenuItemData amplitudeItem                         = new MenuItemData(R.string.mt_ZhenFu, 0);                                                                                      // 振幅
	public static final MenuItemData latestPriceItem                       = new MenuItemData(R.string.mt_XianJia, 0);                                                                                     // 现价
	public static final MenuItemData turnoverItem                          = new MenuItemData(R.string.mt_HuanShou, 0);                                                                                    // 换手
	public static final MenuItemData commissionRatioItem                   = new MenuItemData(R.string.mt_WeiBi, 0);                                                                                       // 委比
	public static final MenuItemData securitiesItem                        = new MenuItemData(R.string.mt_ZhengQuan, R.drawable.menu_btn_zhengquan);                                                       // 证券
	/**
	 * Carries "1-21-5" as a third constructor argument. The base click switch has no case for
	 * mt_JiJin, so a click reaches its default branch.
	 */
	public static final MenuItemData fundListItem                          = new MenuItemData(R.string.mt_JiJin, R.drawable.menu_btn_jijin, "1-21-5");                                                     // 基金
	public static final MenuItemData bankSecuritiesItem                    = new MenuItemData(R.string.mt_YinZheng, R.drawable.menu_btn_yinzhengzhuanzhang);                                               // 银证
	/**
	 * mt_MiMa opens "1-21-2"; mt_GengDuo on moreItem shows dialog 1. mt_ZhengQuan, mt_YinZheng and
	 * mt_ZhuXiao have no base case.
	 */
	public static final MenuItemData passwordItem                          = new MenuItemData(R.string.mt_MiMa, R.drawable.menu_btn_mimaxiugai);                                                           // 密码
	public static final MenuItemData logoutItem                            = new MenuItemData(R.string.mt_ZhuXiao, R.drawable.menu_btn_zhuxiao);                                                           // 注销
	public static final MenuItemData moreItem                              = new MenuItemData(R.string.mt_GengDuo, R.drawable.menu_btn_gengduo);                                                           // 更多
	// 期货
	public static final MenuItemData shanghaiMetalItem                     = new MenuItemData(R.string.mt_ShangHaiJinShu, 0);
	/**
	 * Every futures variety title in this block is listed in handleMenuClick's first group. It
	 * goes to PaimingStockActivity, FuturesPaiming, HKMainBordActivity or FundPaimingStockActivity
	 * when one is showing, and otherwise to activity.onMenuItemClick.
	 */
	public static final MenuItemData shanghaiRubberItem                    = new MenuItemData(R.string.mt_ShangHaiXiangJiao, 0);
	public static final MenuItemData shanghaiFuelOilItem                   = new MenuItemData(R.string.mt_ShangHaiRanYou, 0);
	public static final MenuItemData shanghaiGoldItem                      = new MenuItemData(R.string.mt_ShangHaiHuangJin, 0);
	public static final MenuItemData dalianSoybeanItem                     = new MenuItemData(R.string.mt_DaLianDaDou, 0);
	public static final MenuItemData dalianCornItem                        = new MenuItemData(R.string.mt_DaLianYuMi, 0);
	public static final MenuItemData dazhongShiTangItem                    = new MenuItemData(R.string.mt_DaZhongShiTang, 0);
	public static final MenuItemData dazhongIndustry1Item                  = new MenuItemData(R.string.mt_DaZhongGongYe1, 0);
	public static final MenuItemData dazhongIndustry2Item                  = new MenuItemData(R.string.mt_DaZhongGongYe2, 0);
	public static final MenuItemData dalianSoyOilItem                      = new MenuItemData(R.string.mt_DaLianDouYou, 0);
	public static final MenuItemData juyiItem                              = new MenuItemData(R.string.mt_JuYiXi, 0);
	public static final MenuItemData zhongluOilItem                        = new MenuItemData(R.string.mt_ZhongLuYou, 0);
	public static final MenuItemData zhengzhouWheatItem                    = new MenuItemData(R.string.mt_ZhengZhouXiaoMai, 0);
	public static final MenuItemData zhengzhouCottonItem                   = new MenuItemData(R.string.mt_ZhengZhouMianHua, 0);
	public static final MenuItemData zhengzhouSugarItem                    = new MenuItemData(R.string.mt_ZhengZhouBaiTang, 0);
	public static final MenuItemData zhengzhouPtaItem                      = new MenuItemData(R.string.mt_ZhengZhouPTA, 0);
	public static final MenuItemData rapeseedOilItem                       = new MenuItemData(R.string.mt_CaiZhiYou, 0);
	public static final MenuItemData stockIndexFuturesItem                 = new MenuItemData(R.string.mt_GuZhiQiHuo, 0);

	// 港股
	public static final MenuItemData hkMainBoardItem                       = new MenuItemData(R.string.mt_HKZhuBan, 0);
	public static final MenuItemData hkGemItem                             = new MenuItemData(R.string.mt_HKChuangYeBan, 0);
	/**
	 * mt_HKIndex is the one title in the first group with a special route. When none of the four
	 * ranking activities is showing, it opens "1-14" with a short stock_type extra instead of
	 * calling activity.onMenuItemClick.
	 */
	public static final MenuItemData hkIndexItem                           = new MenuItemData(R.string.mt_HKIndex, 0);

	/**
	 * mt_YZLiuShui opens "1-21-6-3" and mt_YinHangYuE opens "1-21-6-4". The two transfer entries
	 * both call QuoteNavigator.openBankTrade, with false for securitiesToBankItem and true for
	 * bankToSecuritiesItem.
	 */
	public static final MenuItemData bankCashFlowItem                      = new MenuItemData(R.string.mt_YZLiuShui, R.drawable.menu_btn_zijinliushui);
	public static final MenuItemData securitiesToBankItem                  = new MenuItemData(R.string.mt_ZhengZhuanYin, R.drawable.menu_btn_zhengzhuanyin);
	public static final MenuItemData bankToSecuritiesItem                  = new MenuItemData(R.string.mt_YinZhuanZheng, R.drawable.menu_btn_yinzhuanzheng);
	public static final MenuItemData bankBalanceItem                       = new MenuItemData(R.string.mt_YinHangYuE, R.drawable.menu_btn_yue);

	/**
	 * None of the mt_JJ* fund titles has a case in the base handleMenuClick, so a subclass must
	 * override it for these entries to act on click.
	 */
	public static final MenuItemData fundAccountItem                       = new MenuItemData(R.string.mt_JJZhangHu, R.drawable.menu_btn_zhanghu);
	public static final MenuItemData fundHistoryApplyItem                  = new MenuItemData(R.string.mt_JJLiShiShenQing, R.drawable.menu_btn_shenqing);
	public static final MenuItemData fundDailyApplyItem                    = new MenuItemData(R.string.mt_JJDangRiShenQing, R.drawable.menu_btn_shenqing);
	public static final MenuItemData fundShareItem                         = new MenuItemData(R.string.mt_JJFenE, R.drawable.menu_btn_fene);
	public static final MenuItemData fundCancelItem                        = new MenuItemData(R.string.mt_JJCheDan, R.drawable.menu_btn_chedan);
	public static final MenuItemData fundInfoItem                          = new MenuItemData(R.string.mt_JJXinXi, R.drawable.menu_btn_f10);
	public static final MenuItemData fundSubscribeItem                     = new MenuItemData(R.string.mt_JJShenGou, R.drawable.menu_btn_shengou);
	public static final MenuItemData fundPurchaseItem                      = new MenuItemData(R.string.mt_JJRenGou, R.drawable.menu_btn_rengou);
	public static final MenuItemData fundRedeemItem                        = new MenuItemData(R.string.mt_JJShuHui, R.drawable.menu_btn_shuhui);
	public static final MenuItemData fundDividendItem                      = new MenuItemData(R.string.mt_JJFenHong, R.drawable.menu_btn_fenhong);
	public static final MenuItemData fundQuickOrderItem                    = new MenuItemData(R.string.mt_JJKuaiChe, R.drawable.menu_btn_chedan);
	public static final MenuItemData fundHistoryDealItem                   = new MenuItemData(R.string.mt_JJLiShiChengJiao, R.drawable.menu_btn_chengjiao);
	public static final MenuItemData fundOpenAccountItem                   = new MenuItemData(R.string.mt_JJKaiHu, R.drawable.menu_btn_zhengquan);

	/**
	 * These use ft_* title resources, which are separate ids from the mt_* ones.
	 * futuresBankBalanceItem therefore does not take the mt_YinHangYuE branch that opens
	 * "1-21-6-4".
	 */
	public static final MenuItemData yqFlowItem                            = new MenuItemData(R.string.ft_YQLiuShui, R.drawable.menu_btn_zijinliushui);
	public static final MenuItemData futuresToBankItem                     = new MenuItemData(R.string.ft_QiZhuanYin, R.drawable.menu_btn_yinzhengzhuanzhang);
	public static final MenuItemData bankToFuturesItem                     = new MenuItemData(R.string.ft_YinZhuanQi, R.drawable.menu_btn_yinzhengzhuanzhang);
	public static final MenuItemData futuresBankBalanceItem                = new MenuItemData(R.string.ft_YinHangYuE, R.drawable.menu_btn_yinzhengzhuanzhang);

	/**
	 * mt_XiaDan and mt_ChaXun have no case in the base click switch.
	 */
	public static final MenuItemData placeOrderItem                        = new MenuItemData(R.string.mt_XiaDan, R.drawable.menu_btn_xiadan);
	public static final MenuItemData queryItem                             = new MenuItemData(R.string.mt_ChaXun, R.drawable.menu_btn_chaxun);
	/**
	 * Clicks are routed by title, so this entry opens "1-21-1" through the mt_DuoZhangHao case;
	 * the string it carries plays no part in handleMenuClick.
	 */
	public static final MenuItemData multiAccountItem                      = new MenuItemData(R.string.mt_DuoZhangHao, R.drawable.menu_btn_duozhanghao, "1-21-10");
	/**
	 * mt_QieHuan opens "1-21-10", the same string this entry carries.
	 */
	public static final MenuItemData switchItem                            = new MenuItemData(R.string.mt_QieHuan, R.drawable.menu_btn_zhengquan, "1-21-10");

	/**
	 * The "1-14" carried by hkStockItem is the page the mt_HKIndex branch of handleMenuClick
	 * opens. The mt_WaiHui, mt_WaiPan and mt_GangGu titles themselves have no base case.
	 */
	public static final MenuItemData forexItem                             = new MenuItemData(R.string.mt_WaiHui, R.drawable.menu_btn_waihui, "1-16");
	public static final MenuItemData overseasItem                          = new MenuItemData(R.string.mt_WaiPan, R.drawable.menu_btn_waipan, "1-15");
	public static final MenuItemData hkStockItem                           = new MenuItemData(R.string.mt_GangGu, R.drawable.menu_btn_ganggu, "1-14");
	public static final MenuItemData hkAhItem                              = new MenuItemData(R.string.mt_HKAH, R.drawable.menu_btn_ah);
	/**
	 * Shares mt_HKIndex with hkIndexItem, so both take the same branch in handleMenuClick despite
	 * their different drawables.
	 */
	public static final MenuItemData hkIndexChartItem                      = new MenuItemData(R.string.mt_HKIndex, R.drawable.menu_btn_zhishu);
	public static final MenuItemData warrantItem                           = new MenuItemData(R.string.mt_QuanYouHui, R.drawable.menu_btn_zhengquan);
	public static final MenuItemData goldWarrantItem                       = new MenuItemData(R.string.mt_JinQuanYou, R.drawable.menu_btn_zhengquan);
	/**
	 * These entries all reuse menu_btn_zhengquan, and none of their titles has a base click case.
	 */
	public static final MenuItemData researchItem                          = new MenuItemData(R.string.mt_FangzhengYanjiu, R.drawable.menu_btn_zhengquan);
	public static final MenuItemData dailyReadItem                         = new MenuItemData(R.string.mt_EverydayRead, R.drawable.menu_btn_zhengquan);
	public static final MenuItemData serviceItem                           = new MenuItemData(R.string.mt_FangzhengKefu, R.drawable.menu_btn_zhengquan);
	public static final MenuItemData marketInfoItem                        = new MenuItemData(R.string.mt_ShichangZixun, R.drawable.menu_btn_zhengquan);
	public static final MenuItemData recommendFriendItem                   = new MenuItemData(R.string.mt_TuijianHaoyou, R.drawable.menu_btn_zhengquan);
	// 3板交易
	public static MenuItemData       threeBoardItem                        = new MenuItemData(R.string.mt_SanBanJiaoYi, R.drawable.menu_btn_sanban);
	public static MenuItemData       cancelOrderItem                       = new MenuItemData(R.string.mt_CheDan, R.drawable.menu_btn_chedan);
	public static MenuItemData       entrustItem                           = new MenuItemData(R.string.mt_WeiTuo, R.drawable.menu_btn_dangriweituo);
	public static MenuItemData       dealItem                              = new MenuItemData(R.string.mt_ChengJiao, R.drawable.menu_btn_chengjiao);
	public static MenuItemData       statementItem                         = new MenuItemData(R.string.mt_bill, R.drawable.menu_btn_duizhangdan);
	public static MenuItemData       buyIntentionItem                      = new MenuItemData(R.string.mt_Intention_MaiRu, R.drawable.menu_btn_mairu);
	public static MenuItemData       sellIntentionItem                     = new MenuItemData(R.string.mt_Intention_MaiChu, R.drawable.menu_btn_maichu);
	public static MenuItemData       sellPriceItem                         = new MenuItemData(R.string.mt_Price_MaiChu, R.drawable.menu_btn_shimaichu);
	public static MenuItemData       buyConfirmItem                        = new MenuItemData(R.string.mt_Confirm_MaiRu, R.drawable.menu_btn_mairu);
	public static MenuItemData       quotationItem                         = new MenuItemData(R.string.mt_quotation, R.drawable.menu_btn_sanban);
	public static MenuItemData       sellConfirmItem                       = new MenuItemData(R.string.mt_Confirm_MaiChu, R.drawable.menu_btn_maichu);
	public static MenuItemData       buyPriceItem                          = new MenuItemData(R.string.mt_Price_MaiRu, R.drawable.menu_btn_shimairu);
	public static MenuItemData       tmtCancelItem                         = new MenuItemData(R.string.mt_tmt_CheDan, R.drawable.menu_btn_chedan);
	public static MenuItemData       tmtEntrustItem                        = new MenuItemData(R.string.mt_tmt_WeiTuo, R.drawable.menu_btn_dangriweituo);
	/**
	 * mt_SanBanShouYe and the other three-board titles above have no case in the base
	 * handleMenuClick.
	 */
	public static MenuItemData       threeBoardHomeItem                    = new MenuItemData(R.string.mt_SanBanShouYe, R.drawable.menu_btn_sanban);
	// 期货（3个主要交易所）
	public static MenuItemData       shanghaiFuturesItem                   = new MenuItemData(R.string.mt_ShangHaiQiHuo, R.drawable.menu_btn_shanghai);
	public static MenuItemData       dalianFuturesItem                     = new MenuItemData(R.string.mt_DaLianQiHuo, R.drawable.menu_btn_dalian);
	public static MenuItemData       zhengzhouFuturesItem                  = new MenuItemData(R.string.mt_ZhengZhouQiHuo, R.drawable.menu_btn_zhengzhou);

	public static MenuItemData       cffexItem                             = new MenuItemData(R.string.mt_ZhongJinSuo, R.drawable.menu_btn_zhongjing);

	public static MenuItemData       openPositionItem                      = new MenuItemData(R.string.mt_KaiCang, R.drawable.menu_btn_mairu);
	public static MenuItemData       closePositionItem                     = new MenuItemData(R.string.mt_PingCang, R.drawable.menu_btn_maichu);

	// 新三板交易
	public static MenuItemData       newThreeBoardItem                     = new MenuItemData(R.string.mt_xinsanbanjiaoyi, R.drawable.menu_btn_sanban, "1-21-8");
	/**
	 * newThreeBoardItem above carries "1-21-8", while these xsb sub-entries pass only a title and
	 * a drawable.
	 */
	public static MenuItemData       newThreeBoardCancelItem               = new MenuItemData(R.string.mt_xsb_chedan, R.drawable.menu_btn_chedan);
	public static MenuItemData       newThreeBoardEntrustItem              = new MenuItemData(R.string.mt_xsb_weituo, R.drawable.menu_btn_dangriweituo);
	public static MenuItemData       newThreeBoardDealItem                 = new MenuItemData(R.string.mt_xsb_thirdmarket_chengjiao, R.drawable.menu_btn_dangrichengjiao);
	public static MenuItemData       newThreeBoardBuyIntentItem            = new MenuItemData(R.string.mt_xsb_yixiangmairu, R.drawable.menu_btn_mairu);
	public static MenuItemData       newThreeBoardSellIntentItem           = new MenuItemData(R.string.mt_xsb_yixiangmaichu, R.drawable.menu_btn_maichu);
	public static MenuItemData       newThreeBoardSellPriceItem            = new MenuItemData(R.string.mt_xsb_dingjiamaichu, R.drawable.menu_btn_maichu);
	public static MenuItemData       newThreeBoardBuyPriceItem             = new MenuItemData(R.string.mt_xsb_dingjiamairu, R.drawable.menu_btn_maichu);
	public static MenuItemData       newThreeBoardQuoteItem                = new MenuItemData(R.string.mt_xsb_quotation, R.drawable.menu_btn_sanban);
	public static MenuItemData       newThreeBoardSellConfirmItem          = new MenuItemData(R.string.mt_xsb_querenmaichu, R.drawable.menu_btn_maichu);
	public static MenuItemData       newThreeBoardBuyConfirmItem           = new MenuItemData(R.string.mt_xsb_querenmairu, R.drawable.menu_btn_mairu);

	/**
	 * These three reuse helpItem's drawable, but only helpItem's mt_help has a case, which opens
	 * "1-19".
	 */
	public static MenuItemData       customerServiceItem                   = new MenuItemData(R.string.mt_kefu, R.drawable.menu_btn_bangzhu);
	public static MenuItemData       disclaimerItem                        = new MenuItemData(R.string.mt_mianze, R.drawable.menu_btn_bangzhu);
	public static MenuItemData       aboutItem                             = new MenuItemData(R.string.mt_guanyu, R.drawable.menu_btn_bangzhu);

	// 多银行
	public static MenuItemData       masterSlaveTransferItem               = new MenuItemData(R.string.mutil_bank_master_slave_transfer, R.drawable.menu_btn_maichu);
	public static MenuItemData       bankAccountSearchItem                 = new MenuItemData(R.string.mutil_bank_account_seatch, R.drawable.menu_btn_zijin);
	public static MenuItemData       bankFastCollectionItem                = new MenuItemData(R.string.mutil_bank_fast_collection, R.drawable.menu_btn_maichu);
	/**
	 * Carries "1-21-7"; the sibling multi-bank entries above pass only a title and a drawable, and
	 * none of the mutil_bank titles has a base click case.
	 */
	public static MenuItemData       multiBankItem                         = new MenuItemData(R.string.mutil_bank, R.drawable.menu_btn_duoyinhang, "1-21-7");

	// 适当性管理
	public static MenuItemData       adequacyItem                          = new MenuItemData(R.string.mt_Adequacy, R.drawable.mi_btn_syxgl, "1-21-4-27");

	/**
	 * Carries "1-21-11", the only buyback entry built with a third argument; the mt_bjhg_*
	 * sub-entries below share menu_btn_bangzhu.
	 */
	public static MenuItemData       quoteBuybackItem                      = new MenuItemData(R.string.menu_baojiahuigou, R.drawable.menu_btn_baojiahuigou, "1-21-11");
	public static MenuItemData       buybackItem                           = new MenuItemData(R.string.mt_bjhg_gouhui, R.drawable.menu_btn_bangzhu);
	public static MenuItemData       buybackAdjustItem                     = new MenuItemData(R.string.mt_bjhg_tiaozheng, R.drawable.menu_btn_bangzhu);
	public static MenuItemData       buybackQueryItem                      = new MenuItemData(R.string.mt_bjhg_chaxun, R.drawable.menu_btn_bangzhu);
	public static MenuItemData       buybackDailyItem                      = new MenuItemData(R.string.mt_bjhg_dangri, R.drawable.menu_btn_bangzhu);
	public static MenuItemData       buybackHistoryItem                    = new MenuItemData(R.string.mt_bjhg_lisi, R.drawable.menu_btn_bangzhu);
	public static MenuItemData       buybackRepurchaseItem                 = new MenuItemData(R.string.mt_bjhg_huigou, R.drawable.menu_btn_bangzhu);

	/**
	 * The margin entries are final again. handleMenuClick routes every margin title except
	 * mt_margin_trade, which has no case.
	 */
	public static final MenuItemData marginTradeItem                       = new MenuItemData(R.string.mt_margin_trade, R.drawable.menu_btn_jiaoyi);
	public static final MenuItemData marginRepayItem                       = new MenuItemData(R.string.mt_margin_huankuan, R.drawable.menu_btn_jiaoyi);
	public static final MenuItemData marginReturnSecuritiesItem            = new MenuItemData(R.string.mt_margin_huanquan, R.drawable.menu_btn_jiaoyi);
	public static final MenuItemData marginCollateralItem                  = new MenuItemData(R.string.mt_margin_biaodi, R.drawable.menu_btn_jiaoyi);
	public static final MenuItemData marginLiabilityItem                   = new MenuItemData(R.string.mt_margin_fuzhai, R.drawable.menu_btn_jiaoyi);
	public static final MenuItemData marginDetailItem                      = new MenuItemData(R.string.mt_margin_mingxi, R.drawable.menu_btn_jiaoyi);
	public static final MenuItemData marginFinanceBuyItem                  = new MenuItemData(R.string.mt_margin_rongzimairu, R.drawable.menu_btn_jiaoyi);
	public static final MenuItemData marginSecuritiesSellItem              = new MenuItemData(R.string.mt_margin_rongquanmaichu, R.drawable.menu_btn_jiaoyi);
	public static final MenuItemData marginBuyItem                         = new MenuItemData(R.string.mt_margin_buy, R.drawable.menu_btn_jiaoyi);
	public static final MenuItemData marginSellItem                        = new MenuItemData(R.string.mt_margin_sell, R.drawable.menu_btn_jiaoyi);

	// ------------------------------------------------------------------------------------------

	/**
	 * 获取到指定的实例
	 */
	public static MenuRegistry getInstance(Application app) {
		// application is filled only once. A null app is accepted when an earlier call already
		// stored one, but the very first call must pass a non-null app or getInstance returns null
		// without building anything. The cast requires the argument to be a WinnerApplication.
		if (null == application) {
			if (null != app) {
				application = (WinnerApplication) app;
			} else {
				return null;
			}
		}
		// The subclass is chosen only on first creation; later calls skip this block, so a later
		// change to the app type setting has no effect on the cached instance.
		if (instance == null) {
			// The app type is read from WinnerApplication.getInstance(), not from the app
			// argument. Matching is exact and case-sensitive: "stock" selects TradeMenuConfig,
			// "future" selects FuturesMenuConfig, and any other value selects HomeDataFactory.
			String type = WinnerApplication.getInstance().getSettingsManager().getAppType();
			if (type.equals("stock")) {
				instance = new TradeMenuConfig();
			} else if (WinnerApplication.getInstance().getSettingsManager().getAppType().equals("future")) {
				instance = new FuturesMenuConfig();
			} else {
				instance = new HomeDataFactory();
			}
		}

		return instance;
	}

	// ------------------------------------------------------------------------------------------
	public ArrayList<MenuItemData> getStockMenu() {
		// Delegates through getDefaultMenu to getStockMenuByFlagG(false), which returns null in
		// this class; overriding either of those changes this result too.
		return getDefaultMenu();
	}

	/**
	 * Returns null here, as do all the other getters whose body is a bare return null. Callers
	 * must allow for null unless the subclass that getInstance built overrides the getter.
	 */
	public ArrayList<MenuItemData> getSubMenuB() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuC() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuD() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuE() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuF() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuG() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuH() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuI() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuJ() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuK() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuL() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuM() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuP() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuQ() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuR() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuS() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuT() {
		return null;
	}

	public ArrayList<MenuItemData> getHomeMenu() {
		// Builds a new list on each call: refreshItem calls activity.refresh(), futuresItem opens
		// "1-13", settingsItem opens "1-20" and homeItem opens "1-4", per handleMenuClick. The
		// list is new but its items are the shared statics, so changing an item changes every menu
		// holding it.
		ArrayList<MenuItemData> menuList = new ArrayList<MenuItemData>(6);
		menuList.add(refreshItem);
		menuList.add(futuresItem);
		menuList.add(settingsItem);
		menuList.add(homeItem);
		return menuList;
	}

	public ArrayList<MenuItemData> getSubMenuV() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuW() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuX() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuY() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuZ() {
		return null;
	}

	// ------------------------------------------------------------------------------------------
	// 菜单选择

	public ArrayList<MenuItemData> getTradeMenu() {
		// Four entries, each routed by handleMenuClick: editItem opens "1-7-1", watchlistSortItem
		// shows dialog 7, tradeItem calls QuoteNavigator.openTradePage and moreItem shows dialog
		// 1.
		ArrayList<MenuItemData> menuList = new ArrayList<MenuItemData>(6);
		menuList.add(editItem);
		menuList.add(watchlistSortItem);
		menuList.add(tradeItem);
		menuList.add(moreItem);
		return menuList;
	}

	/**
	 * The type-, info- and flag-keyed getters here return null in the base class, so any menu
	 * chosen per security or per type must come from a subclass.
	 */
	public ArrayList<MenuItemData> getMenuByType(int type) {
		return null;
	}

	public ArrayList<MenuItemData> getMenuByInfo(QuoteItem info) {
		return null;
	}

	public ArrayList<MenuItemData> getMenuByInfoFlag(QuoteItem info, boolean canFind) {
		return null;
	}

	public ArrayList<MenuItemData> getMarketMenu(short marketType) {
		// marketType is never read, so every call returns the same six items. sortItem and
		// marketItem fall into the first click group, recentItem opens "1-12", watchlistItem opens
		// "1-7", tradeItem opens the trade page and moreItem shows dialog 1.
		ArrayList<MenuItemData> menuList = new ArrayList<MenuItemData>(6);
		menuList.add(sortItem);
		menuList.add(marketItem);
		menuList.add(recentItem);
		menuList.add(watchlistItem);
		menuList.add(tradeItem);
		menuList.add(moreItem);
		return menuList;
	}

	public ArrayList<MenuItemData> getMenuByFlag(boolean canFind) {
		return null;
	}

	/**
	 * Returns null here; code-keyed menus are left to subclasses.
	 */
	public List<MenuItemData> getMenuByCode(String code) {
		return null;
	}

	public void handleMenuClick(MenuItemData menuItem, AbstractActivity activity, QuoteItem quoteInfo) {
		// Dispatch uses only titleResId. Two distinct items with the same title, such as homeItem
		// and homeAltItem or hkIndexItem and hkIndexChartItem, take the same branch, and an id
		// with no case reaches default and does nothing.
		int menuId = menuItem.titleResId;
		switch (menuId) {
			// The instanceof checks below run in order and each ends with break, so at most one
			// ranking handler runs. The first three receive the whole MenuItemData, while
			// FundPaimingStockActivity receives only the id.
			case R.string.mt_Code:
			case R.string.mt_WeiBi:
			case R.string.mt_PaiXu:
			case R.string.mt_ShiChang:
			case R.string.mt_DieFu:
			case R.string.mt_ZhangFu:
			case R.string.mt_ChengJiaoLiang:
			case R.string.mt_JinE:
			case R.string.mt_LiangBi:
			case R.string.mt_ZhenFu:
			case R.string.mt_XianJia:
			case R.string.mt_HuanShou:
			case R.string.mt_stockSubMarket:
			case R.string.mt_FShiChangs:
			case R.string.mt_ShangHaiJinShu:
			case R.string.mt_ShangHaiXiangJiao:
			case R.string.mt_ShangHaiRanYou:
			case R.string.mt_ShangHaiHuangJin:
			case R.string.mt_DaLianDaDou:
			case R.string.mt_DaLianYuMi:
			case R.string.mt_DaZhongShiTang:
			case R.string.mt_DaZhongGongYe1:
			case R.string.mt_DaZhongGongYe2:
			case R.string.mt_DaLianDouYou:
			case R.string.mt_JuYiXi:
			case R.string.mt_ZhongLuYou:
			case R.string.mt_ZhengZhouXiaoMai:
			case R.string.mt_ZhengZhouMianHua:
			case R.string.mt_ZhengZhouBaiTang:
			case R.string.mt_ZhengZhouPTA:
			case R.string.mt_CaiZhiYou:
			case R.string.mt_GuZhiQiHuo:
			case R.string.mt_HKZhuBan:
			case R.string.mt_HKChuangYeBan:
			case R.string.mt_HKIndex:
				if (activity instanceof PaimingStockActivity) {
					((PaimingStockActivity) activity).onMenuItemClick(menuItem);
					break;
				}
				if (activity instanceof FuturesPaiming) {
					((FuturesPaiming) activity).onMenuItemClick(menuItem);
					break;
				}
				if (activity instanceof HKMainBordActivity) {
					((HKMainBordActivity) activity).onMenuItemClick(menuItem);
					break;
				}
				if (activity instanceof FundPaimingStockActivity) {
					((FundPaimingStockActivity) activity).onMenuItemClick(menuId);
					break;
				}
				// Reached only when the activity is none of the four ranking types. The extra is
				// put as a short, so a reader must use Intent.getShortExtra; reading it with
				// getIntExtra returns the default instead.
				if (R.string.mt_HKIndex == menuId) {
					Intent intent = new Intent();
					intent.putExtra("stock_type", (short) 8960);
					ActivityRouter.startPage(activity, "1-14", intent);
					break;
				}
				// Fallback for every other title in the group, for example mt_PaiXu clicked on a
				// screen that is not a ranking activity; the base activity receives the id.
				activity.onMenuItemClick(menuItem.titleResId);
				break;
			// Unchecked cast: clicking upload or download from any activity other than
			// MyStockActivity throws ClassCastException.
			case R.string.menu_more_1_text:
				((MyStockActivity) activity).uploadMyStock();
				break;
			case R.string.menu_more_2_text:
				((MyStockActivity) activity).downloadMyStock();
				break;
			case R.string.menu_more_15_text:
				// Unlike the two cases above, this goes through the base activity's
				// onMenuItemClick, so it needs no cast.
				activity.onMenuItemClick(R.string.menu_more_15_text);
				break;
			case R.string.mt_composite:
				// The QuoteNavigator branches for mt_composite, mt_FenShi, mt_KXian, mt_MingXi,
				// mt_CaiWu, mt_Baojia and mt_Contract pass quoteInfo on unchanged. The caller must
				// supply the security the page should open for.
				QuoteNavigator.openColligate(activity, quoteInfo);
				break;
			case R.string.mt_BianJi:
				// The boolean passed to ActivityRouter differs between cases: false here for
				// "1-7-1", true for mt_ShouYe at "1-4".
				ActivityRouter.startPage(activity, "1-7-1", false);
				break;
			case R.string.mt_ZiXun:
				ActivityRouter.startPage(activity, "1-18");
				break;
			case R.string.mt_QiHuo:
				ActivityRouter.startPage(activity, "1-13");
				break;
			case R.string.mt_ShuaXin:
				// Refreshes the current screen in place; no page is started and quoteInfo is not
				// read.
				activity.refresh();
				break;
			case R.string.mt_ZuiJin:
				ActivityRouter.startPage(activity, "1-12");
				break;
			case R.string.mt_JiaoYi:
				QuoteNavigator.openTradePage(activity);
				break;
			case R.string.mt_SheZhi:
				ActivityRouter.startPage(activity, "1-20");
				break;
			case R.string.mt_help:
				ActivityRouter.startPage(activity, "1-19");
				break;
			case R.string.mt_ShouYe:
				ActivityRouter.startPage(activity, "1-4", true);
				break;
			case R.string.mt_FenShi:
				QuoteNavigator.openFenshi(activity, quoteInfo);
				break;
			case R.string.mt_KXian:
				QuoteNavigator.openKline(activity, quoteInfo);
				break;
			case R.string.mt_MingXi:
				QuoteNavigator.openTickDetail(activity, quoteInfo);
				break;
			case R.string.mt_CaiWu:
				QuoteNavigator.openFinanceData(activity, quoteInfo);
				break;
			case R.string.mt_Baojia:
				QuoteNavigator.openPrice(activity, quoteInfo);
				break;
			case R.string.mt_JiJinHangQing:
				ActivityRouter.startPage(activity, "1-17");
				break;
			case R.string.mt_TianJia:
				// Adds the current security's code, confirms with a toast, then rebuilds the
				// context menu buttons with a null listener. quoteInfo must not be null.
				activity.getWinnerApp().getMyStockManager().addMyStock(quoteInfo.getCodeInfo());
				activity.showToast("\u6dfb\u52a0\u6210\u529f ");
				activity.setContextMenu((View.OnClickListener) null);
				break;
			case R.string.mt_ShanChu:
				// quoteInfo must be non-null here too. Its stock name is placed between the fixed
				// escaped text and ")?", and promptTitle is assigned before dialog 12 is
				// requested, so it already holds this security's name when showDialog runs.
				activity.promptTitle = "\u786e\u5b9a\u5220\u9664\u81ea\u9009\u80a1 (" + quoteInfo.getStockName() + ")?";
				activity.showDialog(12);
				break;
			case R.string.mt_ZiXuan:
				ActivityRouter.startPage(activity, "1-7");
				break;
			case R.string.mt_MiMa:
				ActivityRouter.startPage(activity, "1-21-2");
				break;
			case R.string.mt_GengDuo:
				// Each showDialog argument selects the dialog id passed on to the activity's
				// onCreateDialog: 1 for mt_GengDuo, 6 for mt_MaiMai, 7 for mt_ZiXuanPaiXu, 9 for
				// mt_DieJia and 12 for mt_ShanChu above.
				activity.showDialog(1);
				break;
			case R.string.mt_MaiMai:
				activity.showDialog(6);
				break;
			case R.string.mt_LeiDa:
			case R.string.mt_ZhiBiao:
				((KlineActivity) activity).onMenuItemClick(menuId);
				break;
			case R.string.mt_ZiXuanPaiXu:
				activity.showDialog(7);
				break;
			case R.string.mt_DieJia:
				activity.showDialog(9);
				break;
			case R.string.mt_ZiXuanZhangDie:
			case R.string.mt_ZiXuanZhangFu:
			case R.string.mt_ZiXuandieFu:
			case R.string.mt_ZiXuanHuanShou:
			case R.string.mt_QuXiaoPaiXu:
				((MyStockActivity) activity).onMenuItemClick(menuId);
				break;
			case R.string.mt_QuanBu:
				((ChengjiaomingxiActivity) activity).onMenuItemClick(menuId);
				break;
			case R.string.mt_HisChaZhao:
				((ChengjiaomingxiActivity) activity).onMenuItemClick(menuId);
				break;
			case R.string.mt_Contract:
				QuoteNavigator.openContract(activity, quoteInfo);
				break;
			case R.string.mt_RenMinBi:
				// The currency items pass 0, 1 and 2 to openMoneyType, for mt_RenMinBi,
				// mt_MeiYuan and mt_GangBi in that order.
				QuoteNavigator.openMoneyType(activity, 0);
				break;
			case R.string.mt_MeiYuan:
				QuoteNavigator.openMoneyType(activity, 1);
				break;
			case R.string.mt_GangBi:
				QuoteNavigator.openMoneyType(activity, 2);
				break;
			case R.string.mt_YZLiuShui:
				ActivityRouter.startPage(activity, "1-21-6-3");
				break;
			case R.string.mt_ZhengZhuanYin:
				// One navigator method serves both transfer directions, with the boolean choosing
				// between them: false for mt_ZhengZhuanYin and true for mt_YinZhuanZheng.
				QuoteNavigator.openBankTrade(activity, false);
				break;
			case R.string.mt_YinZhuanZheng:
				QuoteNavigator.openBankTrade(activity, true);
				break;
			case R.string.mt_YinHangYuE:
				ActivityRouter.startPage(activity, "1-21-6-4");
				break;
			case R.string.mt_DuoZhangHao:
				// mt_DuoZhangHao and mt_QieHuan open different pages, "1-21-1" and "1-21-10".
				ActivityRouter.startPage(activity, "1-21-1");
				break;
			case R.string.mt_QieHuan:
				ActivityRouter.startPage(activity, "1-21-10");
				break;
			case R.string.mt_margin_huankuan:
				// Margin pages without extras: mt_margin_huankuan, mt_margin_biaodi and
				// mt_margin_mingxi open "1-21-9-2-3", "-2-4" and "-2-5"; mt_margin_huanquan opens
				// "1-21-9-3-3" and mt_margin_fuzhai opens "1-21-9-5-6".
				ActivityRouter.startPage(activity, "1-21-9-2-3");
				break;
			case R.string.mt_margin_huanquan:
				ActivityRouter.startPage(activity, "1-21-9-3-3");
				break;
			case R.string.mt_margin_biaodi:
				ActivityRouter.startPage(activity, "1-21-9-2-4");
				break;
			case R.string.mt_margin_fuzhai:
				ActivityRouter.startPage(activity, "1-21-9-5-6");
				break;
			case R.string.mt_margin_mingxi:
				ActivityRouter.startPage(activity, "1-21-9-2-5");
				break;
			// Braces give each margin case its own scope so each can declare a local named intent;
			// without them these declarations would share the switch block and fail to compile.
			// keymargin is 1 here, 4 for mt_margin_sell, 3 for mt_margin_buy and 2 for
			// mt_margin_rongquanmaichu.
			case R.string.mt_margin_rongzimairu: {
				Intent intent = new Intent();
				intent.putExtra("keymargin", 1);
				ActivityRouter.startPage(activity, "1-21-9-2-1", intent);
				break;
			}
			case R.string.mt_margin_sell: {
				Intent intent = new Intent();
				intent.putExtra("keymargin", 4);
				ActivityRouter.startPage(activity, "1-21-9-2-2", intent);
				break;
			}
			case R.string.mt_margin_buy: {
				Intent intent = new Intent();
				intent.putExtra("keymargin", 3);
				ActivityRouter.startPage(activity, "1-21-9-3-2", intent);
				break;
			}
			case R.string.mt_margin_rongquanmaichu: {
				Intent intent = new Intent();
				intent.putExtra("keymargin", 2);
				ActivityRouter.startPage(activity, "1-21-9-3-1", intent);
				break;
			}
			// Titles with no case are ignored here; a subclass that needs them must override
			// handleMenuClick.
			default:
				break;
		}
	}

	// ------------------------------------------------------------------------------------------
	public ArrayList<MenuItemData> getSubMenuAA() {
		// getSubMenuAA, AC, AE, AG, AI, AK, AM, AO, AQ and getSubMenuAy delegate to
		// getStockMenuByFlagG(true), while the letters between them return null. In the base class
		// both kinds yield null; a subclass that overrides that one method fills all ten at once.
		return getStockMenuByFlagG(true);
	}

	public ArrayList<MenuItemData> getSubMenuAB() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuAC() {
		return getStockMenuByFlagG(true);
	}

	public ArrayList<MenuItemData> getSubMenuAD() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuAE() {
		return getStockMenuByFlagG(true);
	}

	public ArrayList<MenuItemData> getSubMenuAF() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuAG() {
		return getStockMenuByFlagG(true);
	}

	public ArrayList<MenuItemData> getSubMenuAH() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuAI() {
		return getStockMenuByFlagG(true);
	}

	public ArrayList<MenuItemData> getSubMenuAJ() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuAK() {
		return getStockMenuByFlagG(true);
	}

	public ArrayList<MenuItemData> getSubMenuAL() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuAM() {
		return getStockMenuByFlagG(true);
	}

	public ArrayList<MenuItemData> getSubMenuAN() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuAO() {
		return getStockMenuByFlagG(true);
	}

	public ArrayList<MenuItemData> getSubMenuAP() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuAQ() {
		return getStockMenuByFlagG(true);
	}

	public ArrayList<MenuItemData> getFundMenu() {
		// Three entries: sectorItem, whose mt_BanKuai title has no base click case; fundQuoteItem,
		// which opens "1-17"; and homeItem, which opens "1-4".
		ArrayList<MenuItemData> menuList = new ArrayList<MenuItemData>(6);
		menuList.add(sectorItem);
		menuList.add(fundQuoteItem);
		menuList.add(homeItem);
		return menuList;
	}

	public ArrayList<MenuItemData> getSubMenuAS() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuAT() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuAU() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuAV() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuAW() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuAX() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuAY() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuAZ() {
		return null;
	}

	/**
	 * The getExtraMenuA* getters all return null in the base class.
	 */
	public ArrayList<MenuItemData> getExtraMenuAa() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuAb() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuAc() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuAd() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuAe() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuAf() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuAg() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuAh() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuAi() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuAj() {
		return null;
	}

	public ArrayList<MenuItemData> getDefaultMenu() {
		// Passes false where the getSubMenuA* delegates pass true; getStockMenu and
		// getStockMenuFallback both route here, so this is the single point that decides the
		// default stock menu.
		return getStockMenuByFlagG(false);
	}

	public ArrayList<MenuItemData> getExtraMenuAl() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuAm() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuAn() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuAo() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuAp() {
		return null;
	}

	/**
	 * Declared to return List rather than ArrayList, so an override may return any List
	 * implementation; the base returns null.
	 */
	public List<MenuItemData> getExtraListAq() {
		return null;
	}

	public List<MenuItemData> getExtraListAr() {
		return null;
	}

	public List<MenuItemData> getExtraListAs() {
		return null;
	}

	public List<MenuItemData> getExtraListAt() {
		return null;
	}

	public List<MenuItemData> getExtraListAu() {
		return null;
	}

	public List<MenuItemData> getExtraListAv() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuAw() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuAx() {
		return null;
	}

	public ArrayList<MenuItemData> getSubMenuAy() {
		return getStockMenuByFlagG(true);
	}

	public ArrayList<MenuItemData> getExtraMenuAz() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuLb() {
		return null;
	}

	/**
	 * The flag- and type-keyed variants ignore their arguments here and return null.
	 */
	public ArrayList<MenuItemData> getExtraMenuLbByFlag(boolean canFind) {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuLbByType(int type) {
		return null;
	}

	public List<MenuItemData> getStockTypeMenu(short stockType) {
		// A LinkedList is used because each item is inserted at a computed index rather than
		// appended.
		List<MenuItemData> subTypeList = new LinkedList<MenuItemData>();
		// Without the init packet there are no types to list, so an empty list is returned rather
		// than null, and callers can iterate the result without a null check.
		if (QuoteSimpleInitPacket.getInstance() == null) {
			return subTypeList;
		}
		// stockType selects which group of security types the packet returns; a null array also
		// yields the empty list.
		SimpleSecuType[] types = QuoteSimpleInitPacket.getInstance().getSecuTypeList(stockType);
		if (types == null) {
			return subTypeList;
		}
		for (SimpleSecuType type : types) {
			// Null entries and names that trim to length 0, such as a name of only spaces, are
			// skipped, so the result can be shorter than the array.
			if (type == null || type.typeName == null || type.typeName.trim().length() <= 0) {
				continue;
			}
			// The label is the trimmed name, and the title id is always mt_FShiChangs, which
			// handleMenuClick routes through its first group. type.stockType goes in as the fourth
			// argument, and the ordering loop below reads each item back through getTag() cast to
			// Integer.
			MenuItemData menu = new MenuItemData(R.string.mt_FShiChangs, type.typeName.trim(), 0, type.stockType);
			// 按类型值升序插入
			int index = 0;
			// Counts the items whose tag is at most the new stockType and stops at the first
			// larger one, which keeps the list ascending. For stock types arriving as 3, 1, 3, 2
			// the list becomes [3], [1,3], [1,3,3], [1,2,3,3]; because the test is <=, equal
			// values keep their arrival order.
			for (MenuItemData menuData : subTypeList) {
				if ((Integer) menuData.getTag() <= type.stockType) {
					index++;
				}
				else {
					break;
				}
			}
			subTypeList.add(index, menu);
		}
		return subTypeList;
	}

	/**
	 * Info-keyed getters return null here.
	 */
	public List<MenuItemData> getMenuByInfoB(QuoteItem info) {
		return null;
	}

	public List<MenuItemData> getMenuByInfoAndCode(QuoteItem info, String code) {
		return null;
	}

	public List<MenuItemData> getExtraListBA() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuBa() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuBb() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuBc() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuBd() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuBe() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuBf() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuBg() {
		return null;
	}

	public List<MenuItemData> getExtraListBh() {
		return null;
	}

	public List<MenuItemData> getExtraListBi() {
		return null;
	}

	public List<MenuItemData> getExtraListBj() {
		return null;
	}

	public List<MenuItemData> getExtraListBk() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuBl() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuBm() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuBn() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuBo() {
		return null;
	}

	public List<MenuItemData> getExtraListBp() {
		return null;
	}

	public List<MenuItemData> getExtraListBq() {
		return null;
	}

	public List<MenuItemData> getExtraListBr() {
		return null;
	}

	public List<MenuItemData> getExtraListBs() {
		return null;
	}

	public List<MenuItemData> getExtraListBt() {
		return null;
	}

	public List<MenuItemData> getExtraListBu() {
		return null;
	}

	public List<MenuItemData> getExtraListBv() {
		return null;
	}

	public List<MenuItemData> getExtraListBw() {
		return null;
	}

	public List<MenuItemData> getExtraListBx() {
		return null;
	}

	public List<MenuItemData> getExtraListBy() {
		return null;
	}

	public List<MenuItemData> getExtraListBz() {
		return null;
	}

	/**
	 * The getExtraMenuC/D/E getters and their flag, type and info variants return null in the base
	 * class.
	 */
	public ArrayList<MenuItemData> getExtraMenuC() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuCByFlag(boolean flag) {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuCByType(int type) {
		return null;
	}

	public ArrayList<MenuItemData> getMenuByInfoC(QuoteItem info) {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuDByFlag(boolean flag) {
		return null;
	}

	public List<MenuItemData> getExtraListDByType(int type) {
		return null;
	}

	public ArrayList<MenuItemData> getMenuByInfoD(QuoteItem info) {
		return null;
	}

	public List<MenuItemData> getExtraListD() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuE() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuEByFlag(boolean flag) {
		return null;
	}

	/**
	 * Distinct from getStockMenuByFlagG below; this one is not called by any other method in this
	 * class.
	 */
	public ArrayList<MenuItemData> getStockMenuByFlag(boolean flag) {
		return null;
	}

	public List<MenuItemData> getRiseFallMenu() {
		// The list is new on each call, so callers may reorder or trim it without touching other
		// menus.
		List<MenuItemData> menuList = new ArrayList<MenuItemData>(3);
		// The items do not come from the packet, yet the list stays empty until the packet exists,
		// so this menu appears only after quote initialization.
		if (QuoteSimpleInitPacket.getInstance() == null) {
			return menuList;
		}
		menuList.add(riseItem);
		menuList.add(changeItem);
		menuList.add(volumeItem);
		return menuList;
	}

	public ArrayList<MenuItemData> getExtraMenuG() {
		return null;
	}

	/**
	 * Central hook: getDefaultMenu, getStockMenu, getStockMenuFallback and the ten delegating
	 * getSubMenu getters all end here, and all get null from this base.
	 */
	public ArrayList<MenuItemData> getStockMenuByFlagG(boolean flag) {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuH() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuI() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuJ() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuK() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuL() {
		return null;
	}

	/**
	 * The getExtraList* getters return null here.
	 */
	public List<MenuItemData> getExtraListM() {
		return null;
	}

	public List<MenuItemData> getExtraListN() {
		return null;
	}

	public List<MenuItemData> getExtraListO() {
		return null;
	}

	public List<MenuItemData> getExtraListP() {
		return null;
	}

	public List<MenuItemData> getExtraListQ() {
		return null;
	}

	public List<MenuItemData> getExtraListR() {
		return null;
	}

	public List<MenuItemData> getExtraListS() {
		return null;
	}

	public List<MenuItemData> getExtraListT() {
		return null;
	}

	public List<MenuItemData> getExtraListU() {
		return null;
	}

	public List<MenuItemData> getExtraListV() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuW() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuX() {
		return null;
	}

	public ArrayList<MenuItemData> getExtraMenuY() {
		return null;
	}

	/**
	 * Same result as getStockMenu: both return getDefaultMenu().
	 */
	public ArrayList<MenuItemData> getStockMenuFallback() {
		return getDefaultMenu();
	}

	public List<MenuItemData> getSecuMarketMenu() {
		// Same build as getStockTypeMenu, but over every market in the packet instead of one stock
		// type.
		List<MenuItemData> subTypeList = new LinkedList<MenuItemData>();
		// An absent packet or a null market list gives an empty list, not null.
		if (QuoteSimpleInitPacket.getInstance() == null) {
			return subTypeList;
		}
		List<SimpleSecuMarketData> marketList = QuoteSimpleInitPacket.getInstance().getSecuMarketList();
		if (marketList == null) {
			return subTypeList;
		}
		for (SimpleSecuMarketData market : marketList) {
			// Only market types from 0x4000 up to but not including 0x4F00 are used; for example
			// 0x4000 and 0x4EFF are kept, while 0x3FFF and 0x4F00 are skipped.
			if ((market.secuCRC.marketType < 0x4000) || (market.secuCRC.marketType >= 0x4F00)) {
				continue;
			}
			// The type list is looked up with MarketTypeUtils.MakeBourseMarket applied to the
			// market type, not the raw value. A null result skips only this market.
			SimpleSecuType[] types = QuoteSimpleInitPacket.getInstance().getSecuTypeList(MarketTypeUtils.MakeBourseMarket(market.secuCRC.marketType));
			if (types == null) {
				continue;
			}
			for (SimpleSecuType type : types) {
				// Same filter as in getStockTypeMenu: null entries and blank names add nothing.
				if (type == null || type.typeName == null || type.typeName.trim().length() <= 0) {
					continue;
				}
				MenuItemData menu = new MenuItemData(R.string.mt_FShiChangs, type.typeName.trim(), 0, type.stockType);
				// 按类型值升序插入
				int index = 0;
				// The insert position is searched across the whole list, so types from different
				// markets merge into one ascending sequence. A market with stock types 5 and 2
				// followed by one with 3 gives [5], [2,5], [2,3,5]; equal values from later
				// markets go after earlier ones.
				for (MenuItemData menuData : subTypeList) {
					if ((Integer) menuData.getTag() <= type.stockType) {
						index++;
					}
					else {
						break;
					}
				}
				subTypeList.add(index, menu);
			}
		}
		return subTypeList;
	}

	public List<MenuItemData> getMarketTypeMenu() {
		// Lists markets themselves rather than their security types, and applies no market type
		// range filter, unlike getSecuMarketMenu.
		List<MenuItemData> menuItems = new LinkedList<MenuItemData>();
		// An absent packet returns the empty list at once; a null market list also ends with it
		// empty.
		if (QuoteSimpleInitPacket.getInstance() == null) {
			return menuItems;
		}

		List<SimpleSecuMarketData> marketList = QuoteSimpleInitPacket.getInstance().getSecuMarketList();

		if (marketList != null) {
			for (SimpleSecuMarketData marketData : marketList) {
				// Entries that are null or whose name trims to length 0 are skipped.
				if (marketData == null || marketData.typeName == null || marketData.typeName.trim().length() == 0) {
					continue;
				}
				// The tag here is the market type, so handleMenuClick's first group receives these
				// under the same mt_FShiChangs id as the security type entries.
				MenuItemData menuItem = new MenuItemData(R.string.mt_FShiChangs, marketData.typeName.trim(), 0, marketData.secuCRC.marketType);
				// 按市场类型升序插入
				int ind = 0;
				// Same ascending insertion keyed on market type: markets of type 0x2000, 0x1000,
				// 0x2000 arrive and end as [0x1000, 0x2000, 0x2000], with the two equal ones in
				// arrival order.
				for (MenuItemData menuTmp : menuItems) {
					if ((Integer) menuTmp.getTag() <= marketData.secuCRC.marketType) {
						ind++;
					}
					else {
						break;
					}
				}
				menuItems.add(ind, menuItem);
			}
		}
		return menuItems;
	}

}
