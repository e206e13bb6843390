/*
 * Builds the settings screen from a preferences XML resource under a custom title bar and attaches
 * click or change listeners to its entries. Resetting data goes through a confirmation dialog
 * created on demand by dialog id, then clears the stores and asks for a restart. The update check
 * compares the built-in version string with suggested and forced versions held by the quote
 * manager. The two soft keyboards are closed on the back key and on configuration changes before
 * the default handling runs.
 */
package com.wellebex.winner.application.hsactivity.setting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import unnamed.AppConfig;
import unnamed.ConfigStore;
import unnamed.FlowResetClickListener;
import unnamed.FlowStatisticsClickListener;
import unnamed.ForceUpgradeListener2;
import unnamed.HomeConfigResetListener;
import unnamed.NetworkHelper;
import unnamed.RefreshIntervalChangeListener;
import unnamed.SiteSetClickListener;
import unnamed.StringUtils;
import unnamed.UpgradeClickListener;
import unnamed.UserSetButtonClickListener;
import unnamed.UserSetConfirmDialogListener;
import unnamed.UserSetDismissListener;
import unnamed.UserSetRefreshListener;
import unnamed.UserSetShowDialogListener;

/**
 * 设置页面
 */
public class UserSetActivity extends PreferenceActivity {

    protected Button homeButton = null;
    protected Button searchButton = null;
    protected TextView titleView = null;

    private Preference resetDataPref = null;
    private Preference updatePref = null;
    private Preference resetFluxPref = null;  //重置流量按钮
    private Preference queryFluxPref = null;  //查询流量按钮
    private Preference sitePref = null;

    public MySoftKeyBoard softKeyBoard = null;
    protected MySoftKeyBoard popupKeyBoard = null;

    /**
     * Id of the reset confirmation dialog; onCreateDialog builds that dialog only when it is asked
     * for this exact id.
     */
    private int dialogId = 2;
    private AppConfig configManager = null;
    private View.OnClickListener clickListener = new UserSetButtonClickListener(this);

    /**
     * Lets code outside the class read the private dialog id, so it can ask for the same dialog
     * that onCreateDialog builds.
     */
    public static int getDialogId(UserSetActivity activity) {
        return activity.dialogId;
    }

    /**
     * Writes the text size back as the string "18" under the key that the text size
     * EditTextPreference edits, so the setting survives a reset.
     */
    private void setDefaultTextSize() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("pref_content_text_size_key", "18");
        editor.commit();
    }

    public void checkUpdate() {
        WinnerApplication application = (WinnerApplication) this.getApplication();
        String updateSugVer = application.getQuoteManager().getValue("c_update_sug_ver");
        if (StringUtils.compareVersion("2.0.1.1", updateSugVer) < 0) {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle("版本升级");
            alertBuilder.setMessage("有版本更新");
            // Not cancelable, so the dialog can only be left through one of its buttons.
            alertBuilder.setCancelable(false);
            String updateForceVer = application.getQuoteManager().getValue("c_update_force_ver");
            if (StringUtils.compareVersion("2.0.1.1", updateForceVer) >= 0) {
                alertBuilder.setPositiveButton("升级版本",  new UpgradeClickListener(this));
                alertBuilder.setNegativeButton("继续使用", new UserSetDismissListener(this));
            } else {
                NetworkHelper.closeConnections();
                alertBuilder.setNegativeButton("升级版本",  new ForceUpgradeListener2(this));
            }
            alertBuilder.show();
        } else {
            Toast.makeText(getApplicationContext(), "已是最新版本.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Clears every store first, then reloads the quote manager from its now empty store. The text
     * size default is rewritten afterwards. The closing dialog cannot be cancelled, so the OK
     * listener always handles what follows.
     */
    public void resetData() {
        ConfigStore.getInstance().clear();
        WinnerApplication application = (WinnerApplication) getApplication();
        application.getDataManager().clearAll();
        application.getDataManager().clearRecentStocks();
        application.getQuoteManager().clearStore();
        application.getQuoteManager().load();
        setDefaultTextSize();
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle(R.string.confirm_title);
        builder.setMessage("重置成功，需要重启系统！");
        builder.setPositiveButton(android.R.string.ok, new HomeConfigResetListener(this));
        builder.setCancelable(false);
        builder.create().show();
    }

    public CharSequence getPageTitle() {
        return "设置";
    }

    /**
     * Closes at most one keyboard per call, and the soft keyboard is checked first.
     */
    protected void hideKeyBoards() {
        if (this.softKeyBoard != null && this.softKeyBoard.isShowing()) {
            this.softKeyBoard.closeAndClear();
        } else if (this.popupKeyBoard != null && this.popupKeyBoard.isShowing()) {
            this.popupKeyBoard.closeAndClear();
        }
    }

    /**
     * The soft keyboard reference is dropped so a new one can be made for the new configuration.
     * The popup keyboard is only closed and keeps its instance.
     */
    @Override
    public void onConfigurationChanged(Configuration config) {
        if (this.softKeyBoard != null) {
            this.softKeyBoard.closeAndClear();
            this.softKeyBoard = null;
        }
        if (this.popupKeyBoard != null) {
            this.popupKeyBoard.closeAndClear();
        }
        super.onConfigurationChanged(config);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before super.onCreate sets up the content.
        // Afterwards setFeatureInt puts in the title layout that holds the home, search and title
        // views looked up at the end of this method.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.winner_title);
        addPreferencesFromResource(R.xml.preferences);
        this.configManager = ((WinnerApplication) this.getApplication()).getQuoteManager();
        String summary = ((WinnerApplication) this.getApplication()).getQuoteManager().getValue("about");
        if (summary == null) {
            summary = "请退出程序，重新进入！";
        }
        summary = summary.replace("#developversion;", "1.0.1.1");
        summary = summary.replaceAll("<br/>", "\n");
        // The cast result is used without a null check, so the preferences XML must contain this
        // key. The entries below are all null-checked.
        EditTextPreference textSizePreference = (EditTextPreference) findPreference("pref_content_text_size_key");
        textSizePreference.setOnPreferenceChangeListener(new RefreshIntervalChangeListener(this));
        this.resetDataPref = findPreference("pref_reset_data_key");
        if (this.resetDataPref != null) {
            this.resetDataPref.setOnPreferenceClickListener(new UserSetShowDialogListener(this));
        }

        sitePref = findPreference("pref_site_select");
        if (sitePref != null) {
        	sitePref.setOnPreferenceClickListener(new SiteSetClickListener(this));
        }
        //添加恢复流量的监听
        this.resetFluxPref = findPreference("pref_reset_flux_key");
        if (this.resetFluxPref != null) {
            this.resetFluxPref.setOnPreferenceClickListener(new FlowResetClickListener(this));
        }
        
        this.queryFluxPref = findPreference("pref_query_flux_key");
        if (this.queryFluxPref != null) {
            this.queryFluxPref.setOnPreferenceClickListener(new FlowStatisticsClickListener(this));
        }

        this.updatePref = findPreference("pref_update_key");
        if (this.updatePref != null) {
            this.updatePref.setOnPreferenceClickListener(new UserSetRefreshListener(this));
        }
        
        this.homeButton = (Button) findViewById(R.id.home_button);
        this.homeButton.setOnClickListener(this.clickListener);
        this.searchButton = (Button) findViewById(R.id.search_button);
        this.searchButton.setOnClickListener(this.clickListener);
        this.titleView = (TextView) findViewById(R.id.title_text);
        this.titleView.setText(getPageTitle().toString().trim());
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        // Any other id falls through to the default implementation.
        if (id == this.dialogId) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setCancelable(true).setTitle(R.string.confirm_title);
            builder.setMessage("重置系统数据会清除已经保存的数据(如自选股等用户数据),确定执行?");
            // A single listener object serves both buttons.
            UserSetConfirmDialogListener pl = new UserSetConfirmDialogListener(this);
            builder.setPositiveButton(17039370, pl);
            builder.setNegativeButton(17039360, pl);
            dialog = builder.create();
        } else {
            dialog = super.onCreateDialog(id);
        }
        return dialog;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean z;
        // Back with no key repeat is consumed here when either keyboard is showing. A held key's
        // repeats and all other keys go to the default handler.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            boolean result = false;
            if (this.softKeyBoard != null && this.softKeyBoard.isShowing()) {
                z = true;
            } else {
                z = false;
            }
            if (this.popupKeyBoard != null && this.popupKeyBoard.isShowing()) {
                result = true;
            }
            if (z || result) {
                hideKeyBoards();
                z = true;
            } else {
                z = super.onKeyDown(keyCode, event);
            }
        } else {
            z = super.onKeyDown(keyCode, event);
        }
        return z;
    }
}
