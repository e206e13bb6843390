/*
 * Lets the user pick the server site that the app connects to. Addresses are grouped into three
 * network types, each shown as a tab, and each group is read through a chain of config sources
 * that ends in a raw properties resource. populateSiteList rebuilds the radio rows for the
 * selected tab. measureSpeeds sends every address to NetworkUtils with a speed listener. Choices
 * are saved in the data manager as "site_current" and "site_select_show", and onCreate reads them
 * back on the next launch. The public static accessors expose private state to the listener
 * objects created with this activity.
 */
package com.wellebex.winner.application.hsactivity.sites;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.sdk.common.config.NetworkAddr;
import com.wellebex.armo.sdk.common.util.NetworkUtils;
import com.wellebex.armo.sdk.interfaces.net.NetworkMeasureListener;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;
import com.wellebex.winner.application.widget.HsTabView;
import com.wellebex.winner.hazq.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ActivityRouter;
import unnamed.SiteSelectItemListener;
import unnamed.SiteSelectButtonListener;
import unnamed.SiteSpeedListener;
import unnamed.SitePingRefreshRunnable;
import unnamed.SiteRadioClickListener;
import unnamed.TextSelectionCallback;
import unnamed.KeyValueStore;
import unnamed.UserInfoStore;
import unnamed.StringUtils;

/**
 * 全局站点选择页面
 */
public class SiteSelectActivity extends Activity {
    /**
     * Config stores created lazily by getConfigValue the first time a lookup reaches them.
     */
    private KeyValueStore secondaryConfig;
    private UserInfoStore fallbackConfig;
    private ArrayList<NetworkAddr> allAddrs;
    /**
     * Cache of the raw winner_config properties. It is set to null at the end of onCreate, so a
     * later lookup reads the resource again.
     */
    private Properties winnerConfig;
    /**
     * Maps a group key ("site_cm", "site_ct", "site_un") to its parsed addresses. Only groups with
     * at least one valid address are stored.
     */
    private HashMap<String, List<NetworkAddr>> siteAddrs = new HashMap();
    private HashMap<String, String> siteValues = new HashMap();
    public Runnable refreshRunnable = new SitePingRefreshRunnable(this);
    private LinearLayout.LayoutParams tabLayoutParams;
    private LinearLayout siteListLayout;
    private CheckBox showSiteCheck;
    private HsTabView tabView;
    private final int measureTimeout = 3000;
    private Timer measureTimer = new Timer();
    private TimerTask measureTask = null;
    private boolean measuring = false;
    private Button velocimetryButton;
    private Button okButton;
    private Button cancelButton;
    private Handler uiHandler = new Handler();
    private String currentType;
    private String defaultSiteType;
    private String currentSite;
    private String pendingSite;
    private String fromActivity;
    /**
     * Starts at -1 before any measurement result has been stored.
     */
    private long latestSpeed = -1;
    private TextSelectionCallback tabListener = new SiteSelectItemListener(this);
    private View.OnClickListener clickListener = new SiteSelectButtonListener(this);
    private NetworkMeasureListener speedListener = new SiteSpeedListener(this);
    private View.OnClickListener siteClickListener = new SiteRadioClickListener(this);

    /**
     * Like the other setters here, it returns the value it assigns.
     */
    public static long setLatestSpeed(SiteSelectActivity activity, long value) {
        activity.latestSpeed = value;
        return value;
    }

    private Object getTitleLabel() {
        return "站点选择";
    }

    public static String setCurrentType(SiteSelectActivity activity, String value) {
        activity.currentType = value;
        return value;
    }

    /**
     * Tries the sources in order and stops at the first non-null value: the quote manager,
     * UserInfoStore, KeyValueStore, the raw properties resource, and finally defaultValue.
     * Properties.load reads ISO-8859-1, so each character is turned back into its byte and the
     * bytes are decoded as UTF-8 to recover multibyte text. If that conversion throws, the default
     * is returned. A failed resource load leaves an empty Properties object, which also ends in
     * the default.
     */
    private String getConfigValue(String key, String defaultValue) {
        String result = ((WinnerApplication) getApplication()).getQuoteManager().getValue(key);
        if (result == null) {
            if (fallbackConfig == null) {
                fallbackConfig = UserInfoStore.getInstance(getApplicationContext());
            }
            result = fallbackConfig.getString(key, null);
        }
        if (result == null) {
            if (secondaryConfig == null) {
                secondaryConfig = KeyValueStore.getInstance(getApplicationContext());
            }
            result = secondaryConfig.getValue(key);
        }
        if (result == null) {
            // Fall back to winner_config properties file
            if (winnerConfig == null) {
                InputStream inputStream = null;
                winnerConfig = new Properties();
                try {
                    inputStream = getResources().openRawResource(R.raw.winner_config);
                    winnerConfig.load(inputStream);
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        }
                        catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            String propertiesResult = winnerConfig.getProperty(key);
            if (propertiesResult != null) {
                try {
                    result = new String(propertiesResult.getBytes("ISO8859-1"), "UTF-8");
                }
                catch (Exception exception2) {
                }
            }
        }
        if (result == null) {
            result = defaultValue;
        }
        return result;
    }

    public static void refreshSiteList(SiteSelectActivity activity) {
        activity.populateSiteList();
    }

    /**
     * Splits the value on commas. Entries that NetworkAddr rejects with an exception are dropped
     * silently. A tab is added only if some address survives. The new tab is the last one, so
     * getTabCount() - 1 selects it when it matches currentType. For example, if "site_cm" yields
     * nothing and "site_ct" is current, the ct tab is added at index 0 and selected.
     */
    private void loadSiteGroup(String key, int tabResId) {
        String rawAddrs = getConfigValue(key, null);
        List groupAddrs = new ArrayList();
        if (rawAddrs != null) {
            for (String addrEntry : rawAddrs.split(",")) {
                try {
                    NetworkAddr addr = new NetworkAddr(addrEntry);
                    groupAddrs.add(addr);
                }
                catch (Exception exception) {
                }
            }
        }
        if (groupAddrs.size() > 0) {
            siteAddrs.put(key, groupAddrs);
            tabView.addTab(tabResId, R.id.content_scrollview);
            if (key.equals(currentType)) {
                tabView.selectTab(tabView.getTabCount() - 1);
            }
        }
    }

    public static Button getVelocimetryButton(SiteSelectActivity activity) {
        return activity.velocimetryButton;
    }

    public static String setPendingSite(SiteSelectActivity activity, String value) {
        activity.pendingSite = value;
        return value;
    }

    /**
     * Stores the checkbox as "true" or "false", which onCreate reads back with
     * Boolean.parseBoolean.
     */
    private void saveSiteSettings() {
        ((WinnerApplication) getApplication()).getDataManager().putValue("site_current", currentSite);
        ((WinnerApplication) getApplication()).getDataManager().putValue("site_select_show", String.valueOf(showSiteCheck.isChecked()));
        exitToSplash();
    }

    public static String setCurrentSite(SiteSelectActivity activity, String value) {
        activity.currentSite = value;
        return value;
    }

    /**
     * Rebuilds the rows for currentType. When no site has been saved, the first address of the
     * default type becomes currentSite. Radio buttons are made non-clickable so that taps reach
     * the row listener. The row and the radio both carry the complete address as a tag, and the
     * last row hides its divider. After the rows are built, refreshRunnable is posted. An unknown
     * type leaves the list empty and posts nothing.
     */
    private void populateSiteList() {
        RadioButton siteRadioButton;
        if (siteListLayout.getChildCount() > 0) {
            siteListLayout.removeAllViews();
        }
        List siteList = siteAddrs.get(currentType);
        if (siteList != null) {
            int index = 0;
            while (index < siteList.size()) {
                NetworkAddr addr = (NetworkAddr) siteList.get(index);
                LinearLayout itemLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.siteselect_sitelist_item, null);
                siteRadioButton = (RadioButton) itemLayout.findViewById(R.id.site_radiobtn);
                TextView nameLabel = (TextView) itemLayout.findViewById(R.id.site_name);
                TextView separator = (TextView) itemLayout.findViewById(R.id.site_divider);
                if (currentSite == null && index == 0 && currentType.equals(defaultSiteType)) {
                    currentSite = addr.getCompleteAddr();
                    siteRadioButton.setChecked(true);
                }
                else if (currentSite != null && currentSite.equals(addr.getCompleteAddr())) {
                    siteRadioButton.setChecked(true);
                }
                else {
                    siteRadioButton.setChecked(false);
                }
                nameLabel.setText(addr.getName());
                itemLayout.setOnClickListener(siteClickListener);
                siteRadioButton.setClickable(false);
                itemLayout.setTag(addr.getCompleteAddr());
                siteRadioButton.setTag(addr.getCompleteAddr());
                siteListLayout.addView(itemLayout);
                if (index == siteList.size() - 1) {
                    separator.setVisibility(View.GONE);
                }
                index++;
            }
            uiHandler.post(refreshRunnable);
        }
    }

    public static void triggerMeasure(SiteSelectActivity activity) {
        activity.measureSpeeds();
    }

    public static Button getOkButton(SiteSelectActivity activity) {
        return activity.okButton;
    }

    /**
     * Flattens every group into one list for NetworkUtils. The order follows HashMap iteration,
     * not tab order.
     */
    private void measureSpeeds() {
        allAddrs = new ArrayList();
        for (List<NetworkAddr> groupAddrs : siteAddrs.values()) {
            for (NetworkAddr graphAddr : groupAddrs) {
                allAddrs.add(graphAddr);
            }
        }
        NetworkUtils.calNetworkSpeed(allAddrs, speedListener);
    }

    public static String getCurrentSite(SiteSelectActivity activity) {
        return activity.currentSite;
    }

    /**
     * Without an "activity_from" extra the splash screen is started. Otherwise a toast says the
     * change applies after a restart. The activity finishes in both cases.
     */
    private void exitToSplash() {
        if (fromActivity == null) {
            Intent launchIntent = new Intent();
            launchIntent.setClass(this, SplashActivity.class);
            ActivityRouter.startIntent(this, launchIntent);
        }
        else {
            Toast.makeText(this, "重启软件后生效.", Toast.LENGTH_LONG).show();
        }
        finish();
    }

    public static void triggerSave(SiteSelectActivity activity) {
        activity.saveSiteSettings();
    }

    public static Button getCancelButton(SiteSelectActivity activity) {
        return activity.cancelButton;
    }

    public static String getFromActivity(SiteSelectActivity activity) {
        return activity.fromActivity;
    }

    public static long getLatestSpeed(SiteSelectActivity activity) {
        return activity.latestSpeed;
    }

    public static HashMap getSiteValues(SiteSelectActivity activity) {
        return activity.siteValues;
    }

    public static String getPendingSite(SiteSelectActivity activity) {
        return activity.pendingSite;
    }

    public static Handler getUiHandler(SiteSelectActivity activity) {
        return activity.uiHandler;
    }

    public static LinearLayout getSiteListLayout(SiteSelectActivity activity) {
        return activity.siteListLayout;
    }

    public static String getCurrentType(SiteSelectActivity activity) {
        return activity.currentType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.siteselect_activity);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.winner_title_simple);
        DtkConfig.getInstance().setApplicationContext(getApplicationContext());
        // A missing extra combined with "site_select_show" not being "true" (null also parses as
        // false) skips this page and goes to the splash screen. finish() does not end onCreate, so
        // the setup below still runs.
        fromActivity = getIntent().getStringExtra("activity_from");
        String savedState = ((WinnerApplication) getApplication()).getDataManager().getValue("site_select_show");
        if (fromActivity == null && !Boolean.parseBoolean(savedState)) {
            exitToSplash();
        }
        tabView = (HsTabView) findViewById(R.id.sites_tabs);
        tabView.setTabHeight(40);
        siteListLayout = (LinearLayout) findViewById(R.id.sites_list);
        velocimetryButton = (Button) findViewById(R.id.sites_velocimetry);
        velocimetryButton.setOnClickListener(clickListener);
        showSiteCheck = (CheckBox) findViewById(R.id.sites_show);
        if (!Boolean.parseBoolean(savedState)) {
            showSiteCheck.setChecked(false);
        }
        else {
            showSiteCheck.setChecked(true);
        }
        okButton = (Button) findViewById(R.id.sites_ok);
        cancelButton = (Button) findViewById(R.id.sites_cancel);
        okButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
        ((TextView) findViewById(R.id.title_text)).setText(getTitleLabel().toString().trim());
        tabLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        // "site_type" 1 maps to "site_ct" and 2 to "site_un". Any other value, including one that
        // fails to parse (default 0), maps to "site_cm".
        int networkType = StringUtils.parseInt(((WinnerApplication) getApplication()).getDataManager().getValue("site_type"), 0);
        if (networkType == 1) {
            currentType = "site_ct";
        }
        else if (networkType == 2) {
            currentType = "site_un";
        }
        else {
            currentType = "site_cm";
        }
        // Remembered so that populateSiteList auto-selects a first site only within this group.
        defaultSiteType = currentType;
        // Tabs are added in the order cm, ct, un, with empty groups skipped.
        loadSiteGroup("site_cm", R.string.site_cm);
        loadSiteGroup("site_ct", R.string.site_ct);
        loadSiteGroup("site_un", R.string.site_un);
        currentSite = ((WinnerApplication) getApplication()).getDataManager().getValue("site_current");
        tabView.setTabListener(tabListener);
        populateSiteList();
        winnerConfig = null;
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops its background thread once the activity is destroyed.
        measureTimer.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key other than this code returns false without reaching super. This key finishes the
        // activity when it was opened from another activity, and otherwise shows the application's
        // exit dialog.
        if (keyCode != 4) {
            return false;
        }
        if (fromActivity != null) {
            finish();
        }
        else {
            ((WinnerApplication) getApplication()).showExitDialog(this);
        }
        return true;
    }
}
