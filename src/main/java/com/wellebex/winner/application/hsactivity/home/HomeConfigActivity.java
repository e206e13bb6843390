/*
 * Builds the app's home screen from a configuration string and runs the app-wide shutdown when the
 * screen is destroyed. initContent asks the quote manager for version data, then initLayout parses
 * the home_config value into numbered modules, adds each module's view to the screen in order and
 * activates it. On resume the stock codes of all modules can be merged into one list without
 * repeats, and a single quote request is sent for it, with replies going to the shared handler3.
 * Public static helpers expose private state, such as exitMode, connectable and the module list,
 * to other classes.
 */
package com.wellebex.winner.application.hsactivity.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsRegOrActivePacket;
import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityRouter;
import unnamed.AnnouncementFlipperModule;
import unnamed.CancelNotificationTask;
import unnamed.DismissDialogListener;
import unnamed.ExitConfirmListener;
import unnamed.FunctionButtonsModule;
import unnamed.HomeAdPanel;
import unnamed.HomeDialogClickListener;
import unnamed.HomeIndexPanel;
import unnamed.HomeMessageHandler;
import unnamed.HomeModule;
import unnamed.HomeMyStockPanel;
import unnamed.HomeNetworkListener;
import unnamed.HomeNewsModule;
import unnamed.NetworkHelper;
import unnamed.StringUtils;
import unnamed.TextParser;
import unnamed.TradeRequestHelper;
import unnamed.WirelessSettingsListener;

/**
 * 首页配置
 */
public class HomeConfigActivity extends AbstractActivity {
    /**
     * Chooses between the quit wording and the shortcut wording in getWarningTitleRes and
     * getPromptText.
     */
    private boolean exitMode;
    private static HomeConfigActivity instance;
    private ArrayList<HomeModule> modules = new ArrayList<HomeModule>();
    private ArrayList<CodeInfo> codeInfos = new ArrayList<CodeInfo>();
    private NetworkListener networkListener = new HomeNetworkListener(this);
    /**
     * One handler is given to every module, the version queries, the quote requests and the
     * activation sends, so all their replies arrive on the same queue.
     */
    public Handler handler3 = new HomeMessageHandler(this);
    /**
     * onResume reloads quotes only while this is false; setResumeRefresh changes it.
     */
    private boolean resumeRefresh = true;
    DialogInterface.OnClickListener dialogListener = new HomeDialogClickListener(this);
    private String logTag = "homeConfig";
    private boolean connectable = true;
    /**
     * Static screen size in pixels, filled by initLayout from the default display; it stays zero
     * until a layout has been built.
     */
    public static int screenWidth = 0;
    public static int screenHeight = 0;

    @Override
    public CharSequence getTitleName() {

        return getResources().getString(R.string.app_name);
    }

    @Override
    public int getWarningTitleRes() {
        return exitMode ? R.string.quit_title : R.string.shortcut_title;
    }

    @Override
    public String getPromptText() {
        return exitMode
                ? "确定退出" + getResources().getString(R.string.app_name) + "?"
                : getResources().getString(R.string.shortcut_tips);
    }

    /**
     * Dialog id that showQuitDialog passes to showDialog.
     */
    final int dialogId = 3;

    private void initLayout() {
        setContentView(R.layout.home_activity);

        // 获得分辨率
        Display display = this.getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
        DtkConfig.getInstance().setApplicationContext(getApplicationContext());
        LinearLayout layout = (LinearLayout) this.findViewById(R.id.linearLayout);

        // If a session key is stored, it is parsed as epoch milliseconds and reformatted;
        // otherwise the current time is formatted. Either result is stored back as the session
        // key.
        long currentTime = System.currentTimeMillis();
        String timeStr = StringUtils.formatTime(currentTime);
        String origStr = getWinnerApp().getSessionKey();
        if (origStr != null) {
            timeStr = StringUtils.formatTime(Long.parseLong(origStr));
        }
        getWinnerApp().setSessionKey(timeStr);

        //根据配置项配置首页模块
        String configstr = getWinnerApp().getQuoteManager().getValue("home_config");
        // Each group is split on ':' and only its first field, the module id, is used. For
        // example, "2:abc" gives [2,0,0,0,0] and builds a HomeIndexPanel. Groups with an empty or
        // unknown id are skipped.
        String[] configArray = TextParser.extractParenGroups(configstr);
        for (int i = 0; i < configArray.length; i++) {
            String configItem = configArray[i];
            String[] value = configItem.split(":");
            String funid = value[0];
            if (!TextUtils.isEmpty(funid)) {
                int[] param = parseIntArray(value);
                HomeModule homeModule = createModule(layout, param[0]);
                if (homeModule != null)
                    modules.add(homeModule);
            }
        }

        // Activation runs only after every configured module has been built and added, and it
        // follows the config order.
        for (HomeModule module : modules) {
            module.onActivate();
        }

        // instance is set last, so getInstance returns null until a layout has been built; each
        // later build replaces it.
        instance = this;
    }

    /**
     * Merges the stock codes of all modules into codeInfos, skipping codes already present by
     * equals, then sends one quote request for the whole list. The first non-null list is copied
     * as it is, so repeats inside that one list stay. Example: module lists [A,B] and [B,C] give
     * [A,B,C].
     */
    private void loadCodeInfos() {
        for (HomeModule module : modules) {
            module.onPause();
            List<CodeInfo> stockCodes = module.getStockCodes();
            if (stockCodes != null) {
                if (codeInfos.isEmpty()) {
                    codeInfos.addAll(stockCodes);
                } else {
                    for (CodeInfo codeInfo : stockCodes) {
                        if (!codeInfos.contains(codeInfo))
                            codeInfos.add(codeInfo);
                    }
                }
            }
        }
        Log.d("HomeConfigActivity", "onResume");

        TradeRequestHelper.requestQuoteFieldsForList(codeInfos, HomeIndexPanel.packetKey, networkListener, handler3);
    }

    /**
     * exitMode is set before showDialog so that the dialog shows the quit title and prompt.
     */
    private void showQuitDialog() {
        exitMode = true;

        showDialog(dialogId);
    }

    private void scheduleExit() {
        handler3.post(new CancelNotificationTask(this));
    }

    /**
     * Writes null under user_cert to drop the stored certificate, then tells the user to register
     * and activate again.
     */
    private void clearCertificate() {
        WinnerApplication app = WinnerApplication.getInstance();
        app.getDataManager().putValue("user_cert", null);
        showCertExpired();
    }

    private void showCertExpired() {

        AlertDialog.Builder aDialog = new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert);
        aDialog.setTitle("信息提示").setMessage("证书失效，请重新注册激活！");
        aDialog.setPositiveButton("确定", new DismissDialogListener(this));

        aDialog.show();
    }

    /**
     * Views are appended to container, so on-screen order follows home_config. The id must be 1 to
     * 6; any other id adds no view and returns null.
     */
    private HomeModule createModule(ViewGroup container, int id) {

        HomeModule module = null;
        switch (id) {
            case 1:
                module = new FunctionButtonsModule(this, handler3);
                break;
            case 2:
                module = new HomeIndexPanel(this, handler3);
                break;
            case 3:
                module = new HomeAdPanel(this, handler3);
                break;
            case 4:
                module = new HomeNewsModule(this, handler3);
                break;
            case 5:
                module = new AnnouncementFlipperModule(this, handler3);
                break;
            case 6:
                module = new HomeMyStockPanel(this, handler3);
                break;
            default:
                break;
        }

        if (module != null)
            container.addView(module.createView());

        return module;
    }

    /**
     * Static entry point that passes the flag on to showNetworkAlert; passing true shows nothing.
     */
    public static void setNetworkStatus(HomeConfigActivity homeActivity, boolean connectable) {

        homeActivity.showNetworkAlert(connectable);
    }

    /**
     * Shows an alert only when connectable is false, and switches the text to access-point advice
     * when the active connection is a WAP one. Both buttons share one WirelessSettingsListener.
     * Any exception raised while building or showing the dialog is printed and ignored.
     */
    private void showNetworkAlert(boolean connectable) {
        String wlanSettingText = "网络连接不可用,请到系统设置中打开网络连接!";
        if (!connectable) {
            if (isWapConnection(getApplicationContext())) {
                wlanSettingText = "当前连接为WAP连接，请到系统设置中打开移动网络设置，进入接入点名称，设置接入点为NET。";
            }
            try {
                AlertDialog.Builder aDialog = new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setCancelable(true);
                aDialog.setTitle("网络不可用").setMessage(wlanSettingText);
                DialogInterface.OnClickListener listener = new WirelessSettingsListener(this);

                aDialog.setPositiveButton("设置", listener);
                aDialog.setNegativeButton(android.R.string.cancel, listener);
                aDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true only when the connectivity service exists and the active network is connected
     * with extra info containing "wap" in any letter case; every other case returns false.
     */
    private boolean isWapConnection(Context context) {
        boolean wapEnable = false;
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null)
            return wapEnable;

        NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
        if (activeNetInfo == null)
            return wapEnable;

        if (activeNetInfo.getExtraInfo() != null
                && activeNetInfo.isConnected()
                && activeNetInfo.getExtraInfo().toLowerCase().contains("wap"))
            wapEnable = true;

        return wapEnable;
    }

    public static boolean isConnectable(HomeConfigActivity homeActivity) {
        return homeActivity.connectable;
    }

    public static void expireCertificate(HomeConfigActivity homeActivity) {
        homeActivity.clearCertificate();
    }

    /**
     * Like setExitMode, this sets the flag and returns the value passed in, not the old one.
     */
    public static boolean setResumeRefresh(HomeConfigActivity homeActivity, boolean resumeRefresh) {
        homeActivity.resumeRefresh = resumeRefresh;
        return resumeRefresh;
    }

    public static void refreshCodeInfos(HomeConfigActivity homeActivity) {
        homeActivity.loadCodeInfos();
    }

    public static boolean setExitMode(HomeConfigActivity homeActivity, boolean exitMode) {
        homeActivity.exitMode = exitMode;
        return exitMode;
    }

    /**
     * Returns the activity's own module list, not a copy, so any change made through it changes
     * this activity.
     */
    public static ArrayList getModules(HomeConfigActivity homeActivity) {
        return homeActivity.modules;
    }

    public static boolean isExitMode(HomeConfigActivity homeActivity) {
        return homeActivity.exitMode;
    }

    public static HomeConfigActivity getInstance() {
        return instance;
    }

    @Override
    protected void onViewReady() {
        ActivityRouter.startPage(this, "1-4-1");
    }

    /**
     * The version queries go out before the layout is built; their replies come back through
     * handler3.
     */
    @Override
    public void initContent(Bundle savedInstanceState) {
        WinnerApplication app = WinnerApplication.getInstance();
        app.getQuoteManager().queryVersionSite(handler3);
        app.getQuoteManager().queryVersion(handler3);
        initLayout();
    }

    /**
     * Turns each field into an int: a field that is not a number becomes 0, and missing trailing
     * fields stay 0. initLayout reads only index 0.
     */
    private int[] parseIntArray(String[] value) {
        int[] result = new int[5];
        for (int i = 0; i < value.length; i++) {
            try {
                result[i] = Integer.valueOf(value[i]);
            } catch (NumberFormatException e) {
                result[i] = 0;
            }
        }
        return result;
    }

    /**
     * Shutdown order: close the server connection, add this run's traffic from NetworkHelper to
     * the stored flow_history total, post the exit task, release app resources, run the base
     * onDestroy, then kill the process. Example: a stored total of 1000 plus 250 from this run is
     * saved as "1250".
     */
    @Override
    protected void onDestroy() {
        WinnerApplication.getInstance().getServerManager().close();
        //流量统计
        long totalFlux = getWinnerApp().getDataManager().getIntValue("flow_history");
        totalFlux += NetworkHelper.getTotalFlux();//所有连接的总流量
        Log.d(logTag, "1");
        getWinnerApp().getDataManager().putValue("flow_history", String.valueOf(totalFlux));
        Log.d(logTag, "2");
        Log.d(logTag, "3");
        scheduleExit();
        Log.d(logTag, "4");
        getWinnerApp().releaseResources();
        Log.d(logTag, "5");
        super.onDestroy();
        Log.d(logTag, "6");
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Sends an activation packet with action 3, the stored phone number and the stored
     * certificate; nothing is sent when no phone number is stored.
     */
    public void sendActivation() {
        String moblieTel = WinnerApplication.getInstance().getDataManager().getValue("user_telephone");
        String certificate = WinnerApplication.getInstance().getDataManager().getValue("user_cert");
        if (!StringUtils.isEmpty((CharSequence) moblieTel)) {
            MacsRegOrActivePacket packet = new MacsRegOrActivePacket();
            packet.setMobileTel(moblieTel);
            packet.setActionIn(3L);
            packet.setCertificate(certificate);
            NetworkHelper.sendRequest(packet, handler3);
        }
    }


    /**
     * Back is always consumed: it closes an open keyboard first, and opens the quit dialog only
     * when no keyboard is showing. Other keys return false without calling the base onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean intercepted = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((keyboard != null && keyboard.isShowing())
                    || (auxKeyboard != null && auxKeyboard.isShowing())) {
                dismissKeyboards();
            } else {
                showQuitDialog();
            }
            intercepted = true;
        }

        return intercepted;
    }

    @Override
    protected void onPause() {
        // Emptying the list here means the next loadCodeInfos rebuilds it from the modules instead
        // of adding to stale codes.
        codeInfos.clear();
        super.onPause();
        TradeRequestHelper.subscribeQuoteInit(null);

        for (HomeModule module : modules) {
            module.onResume();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!resumeRefresh)
            loadCodeInfos();
    }

    public boolean closeConnection() {
        NetworkHelper.closeConnections();
        return true;
    }

    /**
     * Confirm and cancel return the same listener, so one object handles both buttons of the
     * warning dialog.
     */
    @Override
    public DialogInterface.OnClickListener getConfirmListener() {
        return dialogListener;
    }

    @Override
    public DialogInterface.OnClickListener getCancelListener() {
        return dialogListener;
    }

    /**
     * Only HomeNewsModule instances are paused before the activity stops; other modules are left
     * as they are.
     */
    @Override
    public void onBeforeStop() {
        for (HomeModule module : modules) {
            if (module instanceof HomeNewsModule)
                module.onPause();
        }
    }

    public void exitActivity() {
        finish();
    }

    /**
     * 添加连接失败对话框。
     */

    public void showConnectFailedDialog() {
        AlertDialog.Builder aDialog = new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert);
        aDialog.setTitle("信息提示").setMessage("连接服务器失败，再次尝试连接？");
        ExitConfirmListener listener = new ExitConfirmListener(this);
        aDialog.setPositiveButton("连接", listener);
        aDialog.setNegativeButton("退出", listener);
        aDialog.show();
        // The flag is cleared after the retry dialog is shown; isConnectable reports it to other
        // classes.
        connectable = false;
    }
}
