/*
 * Application subclass that builds five shared managers when the process starts and offers them
 * through many getter names. In onCreate it constructs all the managers and then loads each one.
 * The static instance is set only by init(Activity), so getInstance() returns null until an
 * activity has called init. It also keeps an ordered list of open activities. exitApp finishes
 * every activity in that list, and the exiting flag under lock makes removeActivity skip removals
 * while that loop runs. The shared MarketDataHandler receives the results of the version and
 * push-subscription requests.
 */
package com.wellebex.winner.application.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Handler;
import android.util.Log;

import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import unnamed.CrashHandler;
import unnamed.ExitConfirmListener2;
import unnamed.MarketDataHandler;
import unnamed.MenuConfigParser;
import unnamed.RequirementsConfig;
import unnamed.TradeManager;
import unnamed.TradeRequestHelper;
import unnamed.UserStore;
import unnamed.WinnerAppDismissListener;
import unnamed.AppConfig;

public class WinnerApplication extends Application {

    /**
     * Set only in init(Activity), not in onCreate, so static callers see null before the first
     * init call.
     */
    private static WinnerApplication instance;

    private String sessionKey;

    public INetworkEvent networkEvent;

    private List<Activity> activityStack = new LinkedList<android.app.Activity>();

    private UserStore dataManager = null;
    private MenuConfigParser configManager;
    private AppConfig quoteManager;
    private RequirementsConfig settingsManager;
    private TradeManager serverManager;

    /**
     * A zero-length array used only as the monitor that guards reads and writes of exiting.
     */
    private byte[] lock = new byte[0];
    /**
     * True only while exitApp is finishing and clearing the list; removeActivity checks it so the
     * list is not changed under exitApp's iterator.
     */
    private boolean exiting = false;

    /**
     * 获取唯一实例
     * 
     * @return
     */
    public static WinnerApplication getInstance() {
        return instance;
    }

    /**
     * 获取指定实例的AppConfig
     * 
     * @param application
     *            WinnerApplication
     * @return
     */
    public static AppConfig quoteManagerOf(WinnerApplication application) {
        return application.quoteManager;
    }

    public static AppConfig getQuoteManager(WinnerApplication application) {
        return quoteManagerOf(application);
    }

    public static WinnerApplication getIns() {
        return getInstance();
    }

    /**
     * 初始化
     * 
     * @param activity
     *            当前Activity
     */
    public void init(Activity activity) {
        // Takes the instance from the activity's application object, which is this same
        // Application in a single-process app. It then passes the context and a timeout of 10000
        // to the shared DtkConfig before installing the crash handler.
        instance = (WinnerApplication) activity.getApplication();
        DtkConfig.getInstance().setApplicationContext(this);
        DtkConfig.getInstance().setSoTimeOut(10000);
        CrashHandler.init(instance);
    }

    /**
     * 获取全局数据
     * 
     * @return
     */
    public UserStore getDataManager() {
        return dataManager;
    }

    /**
     * 获取软件配置
     * 
     * @return
     */
    public RequirementsConfig getSettingsManager() {
        return this.settingsManager;
    }

    /**
     * 获取全局参数
     * 
     * @return
     */
    public MenuConfigParser getConfigManager() {
        return this.configManager;
    }

    /**
     * 获取行情
     * 
     * @return
     */
    public AppConfig getQuoteManager() {
        return this.quoteManager;
    }

    /**
     * 获取通讯管理器
     * 
     * @return
     */

    public TradeManager getServerManager() {
        return this.serverManager;
    }

    public TradeManager getTradeManager() {
        return getServerManager();
    }

    public AppConfig getRuntimeConfig() {
        return getQuoteManager();
    }

    public AppConfig getParamConfig() {
        return getQuoteManager();
    }

    public AppConfig getConfig() {
        return getQuoteManager();
    }

    public UserStore getMyStockManager() {
        return getDataManager();
    }

    public UserStore getUserData() {
        return getDataManager();
    }

    public UserStore getStationInfo() {
        return getDataManager();
    }

    public RequirementsConfig getFunctionConfig() {
        return getSettingsManager();
    }

    public RequirementsConfig getSettings() {
        return getSettingsManager();
    }

    public MenuConfigParser getMenuConfigParser() {
        return getConfigManager();
    }

    /**
     * 添加到activity列表
     * 
     * @param activity
     *            Activity
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 从列表移除activity
     * 
     * @param activity
     *            Activity
     */
    public void removeActivity(Activity activity) {
        boolean isExiting;
        // Only the flag read is synchronized; the list removal itself runs outside the lock.
        synchronized(lock){
            isExiting = exiting;
        }
        if(!isExiting){
            activityStack.remove(activity);
        }
    }

    /**
     * 获取倒数第二个activity
     * 
     * @return
     */
    public Activity getPreviousActivity() {
        // Returns the entry just below the top. For example, with three activities it returns
        // index 1. With fewer than two it returns null.
        if (activityStack != null && activityStack.size() >= 2) {
            return activityStack.get(activityStack.size() - 2);
        }
        return null;
    }

    /**
     * 关闭所有activity
     */
    public void exitApp() {
        synchronized(lock){
            // The flag is raised before iterating, so removeActivity calls made during the loop
            // leave the list alone.
            exiting = true;
        }
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            activity.finish();
        }
        // The list is emptied in one step after every activity has been finished, then the flag is
        // lowered so later removals work again.
        activityStack.clear();
        synchronized(lock){
            exiting = false;
        }
    }

    /**
     * 显示退出dialog
     * 
     * @param context
     *            当前Activity
     */
    public void showExitDialog(Activity context) {

        CharSequence okString = getResources().getString(android.R.string.ok);
        CharSequence cancelString = getResources().getString(android.R.string.cancel);

        // The OK button's listener gets both the application and the activity, and the cancel
        // listener gets only the application. The message appends the app name resource to the
        // question text.
        new AlertDialog.Builder(context).setTitle(
                "退出").setMessage(
                "确定退出" + getResources().getString(R.string.app_name)+"?").setPositiveButton(okString,
                new ExitConfirmListener2(
                        WinnerApplication.this, context)).setNegativeButton(cancelString,
                new WinnerAppDismissListener(
                        WinnerApplication.this)).create().show();

    }

    public void onCreate() {
        Log.i("WinnerApplication", "***START***");
        super.onCreate();

        // All five managers are constructed before any is loaded. The loads below then run one
        // after another on the main thread during process start.
        configManager = new MenuConfigParser(this);
        quoteManager = new AppConfig(this);
        settingsManager = new RequirementsConfig(this);
        dataManager = new UserStore(this);
        serverManager = new TradeManager(this);

        // 预加载配置
        settingsManager.loadRequirements();
        configManager.loadConfig();
        quoteManager.load();
        dataManager.init();
        serverManager.buildEntries();

    }


    public void registerHandler() {
        quoteManager.queryVersionSite(handler);
    }

    public void unregisterHandler() {
        TradeRequestHelper.queryServerVersion(handler);
    }

    /**
     * Sends the six type codes, in this order, with the shared handler, which receives the
     * subscription results.
     */
    public void registerPushTypes() {
        List<Short> pushTypes = new ArrayList<Short>();
        pushTypes.add((short) 0x1000);
        pushTypes.add((short) 0x2000);
        pushTypes.add((short) 0x4000);
        pushTypes.add((short) 0x5000);
        pushTypes.add((short) 0x8000);
        pushTypes.add((short) 0x9000);
        TradeRequestHelper.subscribeMarketTypes(pushTypes, handler);
    }


    /**
     * Created by a field initializer when the Application object is constructed, so it exists
     * before onCreate and before any of the three request methods can use it.
     */
    Handler handler = new MarketDataHandler(this);

    /**
     * 保存全局数据
     */
    public void releaseResources() {
        // Writes the recent stocks and preferences from the user store, then persists the quote
        // configuration.
        dataManager.saveRecentStocks();
        dataManager.savePreferences();
        quoteManager.persistAll();
    }

    public void showStatus(String timeStamp) {
        // The timestamp passed in is stored as the session key; nothing is displayed here.
        setSessionKey(timeStamp);
    }

    public String getSessionKey() {
        return sessionKey;
    }

    /**
     * Returns the value just stored, so callers can set and read it in one expression.
     */
    public String setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
        return this.sessionKey;
    }
}
