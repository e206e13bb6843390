/*
 * Central set of static entry points that start quote, market, news and trading screens. Most fill
 * an Intent with extras and hand it to ActivityRouter.startPage with a route string; a few call
 * startActivity directly. The trade entry points read the current session from the application's
 * server manager and pick a route by whether a session exists and which risk level it reports.
 * Stock-based screens funnel through openActivityWithStock, which maps the target class to a
 * route. startWithPacket and getCachedPacket share one static TablePacket, so the next screen can
 * fetch a packet that the Intent does not carry.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.application.hsactivity.home.components.IndexWidgetSetting;
import com.wellebex.winner.application.hsactivity.info.activity.NewF10Activity;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateActivity;
import com.wellebex.winner.application.hsactivity.quote.contract.ContractActivity;
import com.wellebex.winner.application.hsactivity.quote.finance.CaiwushujuActivity;
import com.wellebex.winner.application.hsactivity.quote.fund.FundCompanyDetailActivity;
import com.wellebex.winner.application.hsactivity.quote.kline.KlineActivity;
import com.wellebex.winner.application.hsactivity.quote.price.BaojiaActivity;
import com.wellebex.winner.application.hsactivity.quote.tick.ChengjiaomingxiActivity;
import com.wellebex.winner.application.hsactivity.quote.trend.FenshiActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginTradeActivity;

/**
 * 
 * 行情模块跳转的统一控制类
 * 
 *
 */
public class QuoteNavigator {
	
	/**
	 * Holds the last packet given to startWithPacket. It is shared by all callers and stays held
	 * until the next startWithPacket replaces it.
	 */
	private static TablePacket cachedPacket = null;

	public static TablePacket getCachedPacket(int index) {
	    // Returns null until startWithPacket has run. An index of -1 leaves the packet's current
	    // index unchanged; any other value is set on the shared packet, and every later caller
	    // sees that index too.
	    if (cachedPacket == null)
	        return null;
	    if (index != -1)
	        cachedPacket.setIndex(index);
	    return cachedPacket;
	}

	/**
	 * 根据风险级别打开委托交易界面
	 * 
	 * @param context
	 */
    public static void openTradePage(Activity context) {
        // With no session the user goes to route 1-21-1. With a session, the risk levels are
        // tested in the order one, two, three, and a session matching none of them falls back to
        // the same 1-21-4 route as level one.
        UserSession userInfo = WinnerApplication.getInstance().getServerManager().getCurrentSession();
        if (userInfo != null) {
            if (userInfo.isRiskLevelOne()) {
                ActivityRouter.startPage(context, "1-21-4");
            } else if (userInfo.isRiskLevelTwo()) {
                ActivityRouter.startPage(context, "2-6");
			} else if (userInfo.isRiskLevelThree()) {
				// Level three bypasses the router and starts MarginTradeActivity directly.
				Intent intent = new Intent();
				intent.setClass(context, MarginTradeActivity.class);
				context.startActivity(intent);
			} else {
                ActivityRouter.startPage(context, "1-21-4");
            }
        } else {
            ActivityRouter.startPage(context, "1-21-1");
        }
    }
    /**
	 * 带资金类型打开委托交易界面
	 * 
	 * @param context
	 */
    public static void openMoneyType(Activity context,int key) {
        Intent intent = new Intent();
		// The key reaches route 1-21-4-7 as the int extra money_type_key.
		intent.putExtra("money_type_key", key);
		ActivityRouter.startPage(context, "1-21-4-7",intent);
    }
    /**
	 * 直接打开委托交易界面的指定页
	 * 
	 * @param context
     * @param index
     * @param isBlock
	 */
    public static void openTradeView(Activity context,int index,boolean isBlock) {
        Intent intent = new Intent();
        intent.putExtra("trade_view_index", index);
        // openBankTrade sets the same fixed flag value. isBlock is passed on to the router
        // unchanged.
        intent.setFlags(16777216);
        ActivityRouter.startPage(context, "1-21-4", intent,isBlock);
    }
    /**
     * 打开基金公司详细资料页
     * 
     * @param context
     * @param clazz
     * @param companyStockHolder
     *            基金公司代码
     */
    public static void openActivityWithCode(Activity context,
                                            Class<? extends Activity> clazz, String companyStockHolder) {
        // Starts the given class directly rather than through the router, with the company code in
        // fund_company_tcode_key.
        Intent intent = new Intent(context, clazz);
        intent.putExtra("fund_company_tcode_key", companyStockHolder);
        context.startActivity(intent);
    }

    /**
     * 带股票信息打开activity
     * 
     * @param context
     * @param clazz
     */
    public static void openActivityWithStock(Activity context,
            Class<? extends Activity> clazz, QuoteItem stock) {
        Intent intent = new Intent(context, clazz);
        // Every path, including the direct fallback, carries the stock and an info_site of FA.
        intent.putExtra("stock_key", stock);
        intent.putExtra("info_site", "FA");
        // isAssignableFrom also matches subclasses of each listed activity, and the first matching
        // branch wins. A class that matches none of the five is started directly, using the
        // explicit component set above.
        if (FenshiActivity.class.isAssignableFrom(clazz)) {// 分时图
            ActivityRouter.startPage(context, "1-6-2", intent);
        } else if (KlineActivity.class.isAssignableFrom(clazz)) {// k线图

            ActivityRouter.startPage(context, "1-6-3", intent);
        } else if (ChengjiaomingxiActivity.class.isAssignableFrom(clazz)) {// 成交明细

            ActivityRouter.startPage(context, "1-6-4", intent);
        } else if (NewF10Activity.class.isAssignableFrom(clazz)) {// F10资讯

            ActivityRouter.startPage(context, "1-6-5", intent);
        } else if (IndexWidgetSetting.class.isAssignableFrom(clazz)) {

            ActivityRouter.startPage(context, "1-4-1", intent);
        }else {
            context.startActivity(intent);
        }
    }

    /**
     * 打开基金公司资料
     * 
     * @param context
     * @param companyStockHolder
     */
    public static void openFundCompanyDetail(Activity context,
            String companyStockHolder) {
        // Delegates to openActivityWithCode with FundCompanyDetailActivity as the target.
        openActivityWithCode(context, FundCompanyDetailActivity.class,
                companyStockHolder);

    }

    /**
     * 资讯内容
     * 
     * @param context
     * @param contents
     * @param content_title
     * @param infoDate
     */
    public static void openNewsContent(Activity context, String contents,
                                       String content_title, String infoDate, String vcInfoSerial,String cType,String vcFilePath) {
        Intent intent = new Intent();
        intent.putExtra("content_title_key", content_title);
        intent.putExtra("info_date", infoDate);
        intent.putExtra("content_key", contents);
        intent.putExtra("info_serial", vcInfoSerial);
        // info_isstock is sent as the string "true", not as a boolean, so the receiver must read
        // it as a string.
        intent.putExtra("info_isstock", "true");
        intent.putExtra("info_serial", vcInfoSerial);
        intent.putExtra("info_cgroup", cType);
        intent.putExtra("info_vcfilepath", vcFilePath);

        ActivityRouter.startPage(context, "1-18-2", intent);
    }

    /**
     * 打开交易界面
     * 
     * @param context
     */
    public static void openTradeFromQuote(Activity context, QuoteItem item) {
        // Only a session at risk level two goes to route 2-8-3. No session, or any other level,
        // ends at route 1-21-1 with just the stock.
        if (WinnerApplication.getInstance().getServerManager().getCurrentSession() != null) {
            if (WinnerApplication.getInstance().getServerManager().getCurrentSession()
                    .isRiskLevelTwo()) {// 如果是二级风险
                Intent intent = new Intent();
                intent.putExtra("stock_key", item);
                String actSource = "";
                // The caller's activity type becomes the fromactivity tag. A caller of none of
                // these types, ColligateActivity included, sends an empty string.
                if (context instanceof FenshiActivity) {
                    actSource = "fenshi";
                } else if (context instanceof KlineActivity) {
                    actSource = "kline";
                } else if (context instanceof BaojiaActivity) {
                    actSource = "baojia";
				} else if (context instanceof CaiwushujuActivity) {
					actSource = "caiwushuju";
				} else if (context instanceof ChengjiaomingxiActivity) {
					actSource = "chengjiaomingxi";
				}
                intent.putExtra("fromactivity", actSource);
                ActivityRouter.startPage(context, "2-8-3", intent);
                // Returning here keeps the fallback Intent below from starting a second screen.
                return;
            }
        }
        Intent intent = new Intent();
        intent.putExtra("stock_key", item);
        ActivityRouter.startPage(context, "1-21-1", intent);
    }

    /**
     * 带方向打开交易界面
     * 
     * @param context
     * @param item
     * @param isBuy
     *            是否是买入操作
     */
    public static void openTradeWithDirection(Activity context,
            QuoteItem item, boolean isBuy) {
        if (WinnerApplication.getInstance().getServerManager().getCurrentSession() != null) {
            // Levels one and three share route 1-21-4-1. A level-two session falls through to
            // route 1-21-1, the same as having no session.
            if (WinnerApplication.getInstance().getServerManager().getCurrentSession().isRiskLevelOne()
                        || WinnerApplication.getInstance().getServerManager()
									.getCurrentSession().isRiskLevelThree()) {
                Intent intent = new Intent();
                intent.putExtra("trade_is_buy_key", isBuy);
                intent.putExtra("stock_key", item);
                String actSource = "";
                if (context instanceof FenshiActivity) {
                    actSource = "fenshi";
                } else if (context instanceof KlineActivity) {
                    actSource = "kline";
                } else if (context instanceof BaojiaActivity) {
                    actSource = "baojia";
				} else if (context instanceof CaiwushujuActivity) {
					actSource = "caiwushuju";
				} else if (context instanceof ChengjiaomingxiActivity) {
					actSource = "chengjiaomingxi";
				} else if (context instanceof ColligateActivity) {
                    actSource = "zongheping";
                }
                intent.putExtra("fromactivity", actSource);
                ActivityRouter.startPage(context, "1-21-4-1", intent);
                return;
            }
        }
        Intent intent = new Intent();
        intent.putExtra("stock_key", item);
        intent.putExtra("trade_is_buy_key", isBuy);
        ActivityRouter.startPage(context, "1-21-1", intent);
    }

	/**
	 * 带价格信息打开交易界面
	 * @param context
	 * @param item
	 * @param isBuy 是否是买入操作
	 * @param isMarket 是否是市价操作
	 * @param price 价格
	 */
	public static void openTradeWithPrice(Activity context,QuoteItem item, boolean isBuy , boolean isMarket , double price){
       
	        // Any session goes to route 1-21-4-1, whatever its risk level. The two branches put
	        // the same four extras and differ only in the route.
	        if (WinnerApplication.getInstance().getServerManager().getCurrentSession() != null) {
                Intent intent = new Intent();
                intent.putExtra("stock_key", item);
                intent.putExtra("trade_is_buy_key", isBuy);
                intent.putExtra("stock_price_key", price);
                intent.putExtra("trade_is_market_key", isMarket);
                ActivityRouter.startPage(context, "1-21-4-1", intent);
	        } else {
	            Intent intent = new Intent();
	            intent.putExtra("stock_key", item);
	            intent.putExtra("trade_is_buy_key", isBuy);
	            intent.putExtra("stock_price_key", price);
	            intent.putExtra("trade_is_market_key", isMarket);
                ActivityRouter.startPage(context, "1-21-1", intent);
	        }
    }

    /**
     * 打开某个市场的列表
     * 
     * @param context
     * @param type
     * @param typeName
     */
    private static void openMarketList(Activity context, short type,
            String typeName) {
        Intent intent = new Intent();
        // type is a short, so the receiver must read marketType with getShortExtra to get it back.
        intent.putExtra("marketType", type);
        intent.putExtra("marketName", typeName);
		ActivityRouter.startPage(context, "1-9", intent);
    }

	/**
	 * 打开转账界面
	 * @param context
	 * @param isBankTrade
	 */
	public static void openBankTrade(Activity context, boolean isBankTrade) {
		Intent intent = new Intent();
		intent.setFlags(16777216);
		intent.putExtra("key_bank", isBankTrade);
		ActivityRouter.startPage(context, "1-21-6-1", intent);
	}

	/**
	 * 缓存数据包后启动界面, 之后可通过 getCachedPacket 取回
	 * @param context
	 * @param packet
	 * @param intent
	 */
	public static void startWithPacket(Context context, TablePacket packet, Intent intent) {
		// Stores the packet for getCachedPacket before starting the screen; a later call
		// overwrites it.
		cachedPacket = packet;
		context.startActivity(intent);
	}

	/**
	 * 带市场和标题打开页面
	 * @param context
	 * @param title
	 * @param market
	 */
	public static void openMarketPage(Context context, String title, short market) {
		Intent intent = new Intent();
		// market is put as a short extra next to the title for route 1-13.
		intent.putExtra("page_market", market);
		intent.putExtra("page_title", title);
		ActivityRouter.startPage(context, "1-13", intent);
	}

	public static void openStockList(Context context, String title, short market) {
		// Behaves exactly like openMarketPage, with the same extras and route.
		openMarketPage(context, title, market);
	}

    /**
     * 按编号打开行情相关页面
     * 
     * @param context
     * @param id
     */
    public static void openQuoteCategory(Activity context, int id) {
	    // Only a HomeConfigActivity caller passes false. The flag reaches the router only for ids
	    // 0 and 1000.
	    boolean isTabActivity = !(context instanceof HomeConfigActivity);
        switch (id) {
        case 0:
            ActivityRouter.startPage(context, "1-4", isTabActivity);
            break;
        case 1000:
            ActivityRouter.startPage(context, "1-19", isTabActivity);
            break;
        case 1003:// 上证指数
        {
            // Each index entry builds a QuoteItem from a fixed code string through
            // AmountFormatter.toCodeInfo, names it, and opens it on the colligate screen.
            QuoteItem item = new QuoteItem();
            String code = "4352-1A0001";
            item.setCodeInfo(AmountFormatter.toCodeInfo(code));
            item.setName("上证指数");
            QuoteNavigator.openActivityWithStock(context,
                    ColligateActivity.class, item);
        }
            break;
        case 1004:// 深证成指
        {
            QuoteItem item = new QuoteItem();
            String code = "4608-2A01";
            item.setCodeInfo(AmountFormatter.toCodeInfo(code));
            item.setName("深证成指");
            QuoteNavigator.openActivityWithStock(context,
                    ColligateActivity.class, item);
        }
            break;
        case 666:
            // Ids 666 and 999 open the same route 1-8 and differ only in the index_type extra.
            Intent intent = new Intent();
            intent.putExtra("index_type", "zz_indexs");
            ActivityRouter.startPage(context, "1-8", intent);
            break;
        case 999:
            Intent intent2 = new Intent();
            intent2.putExtra("index_type", "sz_indexs");
            ActivityRouter.startPage(context, "1-8", intent2);
            break;
        case 60:// 沪深A股
            // Each market id maps to a fixed market type code and display name for openMarketList.
            // For example, id 61 opens route 1-9 with marketType 4353 and the matching name.
            openMarketList(context, (short) 4865, "沪深A股");
            break;
        case 61:// 上证A股
            openMarketList(context, (short) 4353, "上证A股");
            break;
        case 62:// 上证B股
            openMarketList(context, (short) 4354, "上证B股");
            break;
        case 63:// 深圳A股
            openMarketList(context, (short) 4609, "深圳A股");
            break;
        case 64:// 深圳B股
            openMarketList(context, (short) 4610, "深圳B股");
            break;
        case 65:// 上证债券
            openMarketList(context, (short) 4355, "上证债券");
            break;
        case 66:// 深圳债券
            openMarketList(context, (short) 4611, "深圳债券");
            break;


        case 31:// 创业板
            openMarketList(context, (short) 4621, "创业板");
            break;


        // Unlisted ids start no screen.
        default:
            break;
        }
    }

    /**
     * 打开分时图
     * 
     * @param context
     * @param stock
     */
    public static void openFenshi(Activity context, QuoteItem stock) {
        openActivityWithStock(context, FenshiActivity.class, stock);
    }
    
    public static void openFenshiDetail(Activity context, QuoteItem stock,boolean isDetail) {
        Intent intent = new Intent();
        intent.putExtra("stock_key", stock);
        // Goes straight to route 1-6-2 with the detail flag, without the info_site extra that
        // openFenshi adds.
        intent.putExtra("fenshi_detail_key", isDetail);
        ActivityRouter.startPage(context, "1-6-2", intent);
    }

    /**
     * 打开k线图
     * 
     * @param context
     * @param stock
     */
    public static void openKline(Activity context, QuoteItem stock) {
        openActivityWithStock(context, KlineActivity.class, stock);
    }

    /**
     * 打开合约信息
     * 
     * @param context
     * @param stock
     */
    public static void openContract(Activity context, QuoteItem stock) {
        // Takes the direct-start path of openActivityWithStock unless ContractActivity extends one
        // of its five mapped classes.
        openActivityWithStock(context, ContractActivity.class, stock);
    }

    /**
     * 打开综合页
     * 
     * @param context
     * @param stock
     */
    public static void openColligate(Activity context, QuoteItem stock) {
        openActivityWithStock(context, ColligateActivity.class, stock);
    }

    /**
     * 打开财务数据
     * 
     * @param context
     * @param stock
     */
    public static void openFinanceData(Activity context, QuoteItem stock) {
        // Requires a stock with non-null code info. Market 0x4000 is checked before kind 0, so a
        // stock matching both gets the first dialog. Either match shows an info dialog that can't
        // be cancelled, whose only button just dismisses it, and no screen opens.
        if (stock.getCodeInfo().getMarket() == 0x4000) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setCancelable(false);
            builder.setIcon(android.R.drawable.ic_dialog_info).setTitle("信息提示")
                    .setMessage("期货没有财务数据！");
            builder.setNegativeButton("确认", null);
            builder.create().show();
            return;
        }
        if (stock.getCodeInfo().getKind() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setCancelable(false);
            builder.setIcon(android.R.drawable.ic_dialog_info).setTitle("信息提示")
                    .setMessage("指数没有财务数据！");
            builder.setNegativeButton("确认", null);
            builder.create().show();
            return;
        }
        openActivityWithStock(context, CaiwushujuActivity.class, stock);
    }

    /**
     * 打开成交明细
     * 
     * @param context
     * @param stock
     */
    public static void openTickDetail(Activity context, QuoteItem stock) {
        // Only kind 0 is refused here. Unlike openFinanceData and openF10, there is no market
        // check.
        if (stock.getCodeInfo().getKind() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setCancelable(false);
            builder.setIcon(android.R.drawable.ic_dialog_info).setTitle("信息提示")
                    .setMessage("指数没有成交明细");
            builder.setNegativeButton("确认", null);
            builder.create().show();
            return;
        }
        openActivityWithStock(context, ChengjiaomingxiActivity.class, stock);
    }

    /**
     * 打开报价
     * 
     * @param context
     * @param stock
     */
    public static void openPrice(Activity context, QuoteItem stock) {
        openActivityWithStock(context, BaojiaActivity.class, stock);
    }

    /**
     * 打开F10详细资料
     * 
     * @param context
     * @param stock
     */
    public static void openF10(Activity context, QuoteItem stock) {
        // Runs the same two checks in the same order as openFinanceData, with messages about F10
        // data.
        if (stock.getCodeInfo().getMarket() == 0x4000) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setCancelable(false);
            builder.setIcon(android.R.drawable.ic_dialog_info).setTitle("信息提示")
                    .setMessage("期货没有F10资讯！");
            builder.setNegativeButton("确认", null);
            builder.create().show();
            return;
        }
        if (stock.getCodeInfo().getKind() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setCancelable(false);
            builder.setIcon(android.R.drawable.ic_dialog_info).setTitle("信息提示")
                    .setMessage("指数没有F10资讯！");
            builder.setNegativeButton("确认", null);
            builder.create().show();
            return;
        }
        openActivityWithStock(context, NewF10Activity.class, stock);
    }

    /**
     * 打开个股详细信息界面
     * 
     * @param context
     * @param stock
     */
    public static void openStockDetail(Activity context, QuoteItem stock) {
        // From a Fenshi, Baojia or IndexWidgetSetting screen, the caller's own class is reopened
        // with the new stock. So a FenshiActivity caller goes to route 1-6-2 and an
        // IndexWidgetSetting caller to route 1-4-1. Every other caller gets the colligate screen.
        if (context instanceof FenshiActivity
                || context instanceof BaojiaActivity
                || context instanceof IndexWidgetSetting) {
            openActivityWithStock(context, context.getClass(), stock);
        } else {
            openActivityWithStock(context, ColligateActivity.class, stock);
        }
    }

}
