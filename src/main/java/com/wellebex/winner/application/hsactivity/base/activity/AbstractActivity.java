/*
 * Base activity that builds a custom title bar around a subclass's layout and runs a shared set of
 * managed dialogs, menus and soft keyboards. onCreate first checks for a crash lock file and kills
 * the process if one exists. Otherwise it calls initContent, wires the title views, and in margin
 * mode registers the activity and starts the session timer. Dialogs are opened through showDialog
 * ids. onCreateDialog builds each dialog once, and onPrepareDialog refreshes its content before
 * every showing. Both read hook methods that subclasses override, such as getPromptText, the
 * listener getters, getDialogOptions and getMenuItems. Key handling opens the menu dialog and
 * closes keyboards, and onPause clears the keyboards and the quote subscription.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.BuyStockActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import java.util.Calendar;
import java.util.List;

import unnamed.ActivityMenuClickListener;
import unnamed.CancelDialogListener;
import unnamed.ClearNotificationRunnable;
import unnamed.CrashHandler;
import unnamed.DeleteConfirmListener;
import unnamed.MenuDialogItemClickListener;
import unnamed.MenuItemClickListener3;
import unnamed.MenuItemData;
import unnamed.MenuRegistry;
import unnamed.ProgressTimeoutTask;
import unnamed.SessionTimeoutTimer;
import unnamed.StockMenuItemClickListener;
import unnamed.StringUtils;
import unnamed.TextListAdapter;
import unnamed.TitleClickListener;
import unnamed.TradeRequestHelper;

public abstract class AbstractActivity extends Activity {

    /**
     * Both keyboards are dismissed and set to null in onPause, and the back key closes whichever
     * is showing, so subclasses must recreate them after a pause.
     */
    public MySoftKeyBoard keyboard = null;
    public MySoftKeyBoard auxKeyboard = null;

    /**
     * Holds the grid of whichever menu dialog was created last; onPrepareDialog sets its adapter
     * before each showing.
     */
    protected GridView moreMenuGrid;

    /** 上下文menu */
    protected Button[] menuButtons;

    /** 全屏layout */
    protected RelativeLayout screenLayout;

    /** 主页按钮 */
    protected Button homeButton;

    /** 选股按钮 */
    protected Button searchButton;

    /** 标题 */
    protected TextView titleText;

    /** 日期/时间编辑框 */
    protected EditText dateTimeInput;

    /** 软键盘输入管理器 */
    protected InputMethodManager inputMethodManager;

    /** 进度条 */
    ProgressDialog progressDialog;

    /**
     * Default text returned by getPromptText and used as the message of the alert, confirm and
     * delete dialogs.
     */
    public String promptTitle = "提示";

    /**
     * 主页按钮按下监听
     */
    protected View.OnClickListener defaultClickListener = new TitleClickListener(this);

    /** 全局监听 */
    private AdapterView.OnItemClickListener defaultItemListener = new MenuDialogItemClickListener(this);

    /**
     * Item listener for the COLLECTION_MENU_DIALOG grid.
     */
    private AdapterView.OnItemClickListener contextMenuItemListener = new StockMenuItemClickListener(this);

    /**
     * Item listener for the HEADER_MENU_DIALOG grid.
     */
    private AdapterView.OnItemClickListener moreMenuItemListener = new MenuItemClickListener3(this);

    /**
     * 获取上下文菜单项监听器
     * 
     * @return OnItemClickListener
     */
    public AdapterView.OnItemClickListener getMenuItemListener() {
        // Returning null makes the MENU_DIALOG grid use defaultItemListener.
        return null;
    }

    /**
     * Used for the six context-menu buttons when setContextMenu receives a null listener.
     */
    private View.OnClickListener menuButtonListener = new ActivityMenuClickListener(this);

    /**
     * 获取全局菜单项
     * 
     * @return List<MenuItemData>
     */
    public List<MenuItemData> getMenuItems() {
        // A null or empty result makes hasMenuItems false, so the menu key falls through to the
        // default key handling.
        return null;
    }

    /**
     * 上下文菜单项
     * 
     * @return List<MenuItemData>
     */
    protected List<MenuItemData> getContextMenuItems() {
        // With null or an empty list, setContextMenu leaves all six buttons visible but without
        // text.
        return null;
    }

    /**
     * 进度条超时任务
     */
    Runnable timeoutRunnable = new ProgressTimeoutTask(this);

    public Handler handler = new Handler();

    /** 显示进度条 */
    public void showLoading() {
        try {
            // Shows the progress dialog only if it has never been created or is not currently
            // showing. Any exception from showDialog is printed and ignored.
            if (progressDialog == null
                    || (progressDialog != null && !progressDialog.isShowing())) {
                showDialog(DIALOG_PROCESS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /** 隐藏进度条 */
    public void dismissLoading() {
        // The timeout callback is cancelled before the check, so it is cleared even when the
        // dialog is already hidden.
        handler.removeCallbacks(timeoutRunnable);
        if (progressDialog != null && progressDialog.isShowing()) {
            dismissDialog(DIALOG_PROCESS);
        }
    }

    public void showProgressDialog() {
        showLoading();
    }

    /** 菜单项点击事件 */
    public boolean onMenuItemSelected(MenuItemData item) {
        return false;
    }

    public void onMenuItemClick(int menuId) {
        // Forwards the clicked menu id to onSettingChanged, which does nothing unless overridden.
        onSettingChanged(menuId);
    }

    /** 软键盘关闭时回调 */
    public void onBeforeStop() {
    }

    /** 刷新 */
    public void refresh() {
    }

    /** 触发键盘 */
    public void onKeyboardClick() {

    }

    /** 更新键盘 */
    public void updateKeyboard() {

    }

    /**
     * 软件配置改变回调
     * 
     * @param what
     *            类型
     */
    public void onSettingChanged(int what) {
    }

    /**
     * 提示文本
     * 
     * @return String
     */
    public String getPromptText() {
        return promptTitle;
    }

    protected String[] getDialogOptions() {
        return null;
    }

    /**
     * 返回标题
     * 
     * @return CharSequence
     */
    public CharSequence getTitleName() {
        return getResources().getString(R.string.app_name);
    }

    /**
     * Ids passed to showDialog; onCreateDialog and onPrepareDialog switch on them, so each value
     * must stay distinct.
     */
    protected static final int DIALOG_PROCESS = 0;
    protected static final int MENU_DIALOG = 1;
    protected static final int DATE_DIALOG_ID = 4;
    protected static final int ALERT_DIALOG = 5;
    protected static final int ALERT_CANCEL_MSG = 3;
    protected static final int COLLECTION_MENU_DIALOG = 6;
    protected static final int NORMAL_DIALOG = 10;
    protected static final int TIME_DIALOG_ID = 8;
    protected static final int HEADER_MENU_DIALOG = 9;
    protected static final int DELETE_DIALOG_ID = 12;
    protected static final int CONFIRM_DIALOG2 = 13;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // When the crash lock file exists, the process kills itself after clearing the
        // notification, and no layout or title setup runs.
        if (CrashHandler.hasLockFile(getApplicationContext())) {
            clearNotification();
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            // The custom title feature has to be requested before initContent sets the content
            // view, and setFeatureInt must come after it, which is why initContent sits between
            // the two calls.
            requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
            initContent(savedInstanceState);

            getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.winner_title);

            screenLayout = (RelativeLayout) findViewById(R.id.screen);

            titleText = (TextView) findViewById(R.id.title_text);

            // An intent extra named "title" overrides the trimmed result of getTitleName.
            String title = getIntent().getStringExtra("title");
            if (title != null) {
                titleText.setText(title);

            } else {
                titleText.setText(getTitleName().toString().trim());
            }

            homeButton = (Button) findViewById(R.id.home_button);
            homeButton.setOnClickListener(getHomeClickListener());

            searchButton = (Button) findViewById(R.id.search_button);
            searchButton.setOnClickListener(defaultClickListener);
            // The home-config screen relabels its home button and gives it the title-button
            // background.
            if (this instanceof HomeConfigActivity) {
                homeButton.setText("设置");
                homeButton.setBackgroundResource(R.drawable.title_btn_bg);
            }
            inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

            // Depends on WinnerApplication.init having already set the static instance. Only in
            // margin mode is the activity added to the application's list and the timer started.
            if (WinnerApplication.getInstance().getServerManager().isMarginMode()) {
                getWinnerApp().addActivity(this);
                // The timer's activity and context fields are set before start(), and the
                // timed-out flag is cleared after it.
                SessionTimeoutTimer.getInstance().activity = this;
                SessionTimeoutTimer.getInstance().context = getApplicationContext();
                SessionTimeoutTimer.getInstance().start();
                SessionTimeoutTimer.getInstance().timedOut = false;
            }

        }
    }

    /**
     * Builds a bottom-anchored dialog whose vertical offset is the context-menu bar height plus 3.
     * For example, a 60-pixel bar gives y = 63, so the grid sits just above the bar. The width is
     * the display width minus 20, for example 480 gives 460. The layout must contain
     * context_menu_ll, or findViewById returns null.
     */
    protected Dialog createMenuDialog(GridView gridView) {

        Dialog menuDialog = new Dialog(this, R.style.menuDialog);
        
        Window window = menuDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.y = this.findViewById(R.id.context_menu_ll).getHeight() + 3;
        window.setAttributes(attributes);
        
        menuDialog.setCancelable(true);
        menuDialog.setCanceledOnTouchOutside(true);
        LinearLayout layout = new LinearLayout(this);
        layout.addView(gridView);
        menuDialog.addContentView(layout, new LinearLayout.LayoutParams(this.getWindowManager()
                .getDefaultDisplay().getWidth() - 20, LinearLayout.LayoutParams.WRAP_CONTENT));
        return menuDialog;
    }

    /** 主页按钮按下 */
    protected void onViewReady() {
        // Default home action closes this activity; subclasses override it for other behaviour.
        finish();
    }

    public static void onViewReady(AbstractActivity activity) {
        // Static entry point so a listener holding only the activity reference can trigger the
        // protected hook.
        activity.onViewReady();
    }

    /**
     * 当前Activity创建时,调用此方法初始化布局
     * 
     * @param savedInstanceState
     *            Activity创建时传入的参数
     */
    public abstract void initContent(Bundle savedInstanceState);

    /**
     * 获取主页按钮按下监听
     * 
     * @return OnClickListener
     */
    protected View.OnClickListener getHomeClickListener() {
        return defaultClickListener;
    }

    /**
     * 获取标题Resource
     * 
     * @return int
     */
    public int getConfirmTitleRes() {
        return R.string.confirm_title;
    }

    /**
     * 获取警告Resource
     * 
     * @return int
     */
    public int getWarningTitleRes() {
        return R.string.dialog_title_waring_defalut;
    }

    /**
     * 获取确认按钮监听
     * 
     * @return OnClickListener
     */
    public DialogInterface.OnClickListener getConfirmListener() {
        // Returning null means no OK button is added to the alert dialogs.
        return null;
    }

    protected DialogInterface.OnClickListener getPositiveListener() {
        return null;
    }

    /**
     * 获取取消按钮监听
     * 
     * @return OnClickListener
     */
    public DialogInterface.OnClickListener getCancelListener() {
        return null;
    }

    protected DatePickerDialog.OnDateSetListener getDateSetListener() {
        return null;
    }

    protected TimePickerDialog.OnTimeSetListener getTimeSetListener() {
        return null;
    }

    private void clearNotification() {
        // Runs the runnable directly on the calling thread instead of posting it.
        new ClearNotificationRunnable(this).run();
    }

    /** 其他按键按下时通知买入页面 */
    protected void notifyBuyStockKeyDown() {
        // Lets the buy screen react before any key that is not handled earlier in onKeyDown.
        if (this instanceof BuyStockActivity) {
            ((BuyStockActivity) this).onBeforeKeyDown();
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        ProgressDialog dialog;

        AlertDialog.Builder builder;
        switch (id) {
        // OK and Cancel are added only for non-null listeners; with both null the dialog has just
        // a title and message and can be cancelled with back.
        case ALERT_DIALOG:
            builder = new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
                    .setCancelable(true).setTitle(getConfirmTitleRes()).setMessage(getPromptText());
            DialogInterface.OnClickListener confirmListener = getConfirmListener();

            if (confirmListener != null) {
                builder.setPositiveButton(android.R.string.ok, confirmListener);
            }
            DialogInterface.OnClickListener cancelListener = getCancelListener();

            if (cancelListener != null) {
                builder.setNegativeButton(android.R.string.cancel, cancelListener);
            }

            return builder.create();

        // Same as ALERT_DIALOG but never adds a cancel button.
        case CONFIRM_DIALOG2:
            builder = new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
                    .setCancelable(true).setTitle(getConfirmTitleRes()).setMessage(getPromptText());
            confirmListener = getConfirmListener();

            if (confirmListener != null) {
                builder.setPositiveButton(android.R.string.ok, confirmListener);
            }
            return builder.create();

        case DIALOG_PROCESS:
            dialog = new ProgressDialog(this);
            dialog.setMessage("加载数据,请稍候……");
            dialog.setIndeterminate(true);
            dialog.setCancelable(true);
            dialog.setButton("取消", new CancelDialogListener(this));
            // Stored so showLoading and dismissLoading can check whether it is showing.
            progressDialog = dialog;
            return dialog;
        case ALERT_CANCEL_MSG:
            builder = new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setCancelable(true)
                    .setTitle(getWarningTitleRes())
                    .setMessage(getPromptText());
            // Overrides the earlier setCancelable(true), so back cannot close this warning and
            // only its buttons can.
            builder.setCancelable(false);
            confirmListener = getConfirmListener();

            if (confirmListener != null) {
                builder.setPositiveButton(android.R.string.ok, confirmListener);
            }
            cancelListener = getCancelListener();

            if (cancelListener != null) {
                builder.setNegativeButton(android.R.string.cancel, cancelListener);
            }
            return builder.create();
        case DATE_DIALOG_ID:
            // Starts at 1 January 2010, with month 0 because months are 0-based; onPrepareDialog
            // replaces this date before every showing.
            DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                    getDateSetListener(), 2010, 0, 1);
            // Registering the picker itself as the button listener makes the "确定" press go through
            // DatePickerDialog's own click handling, which reports the chosen date to
            // getDateSetListener's listener.
            datePickerDialog.setButton("确定", datePickerDialog);
            return datePickerDialog;
        case DELETE_DIALOG_ID:
            builder = new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
                    .setCancelable(true).setTitle(R.string.dialog_title_delete_stock)
                    .setMessage(getPromptText());
            DeleteConfirmListener temp = new DeleteConfirmListener(this);
            builder.setPositiveButton(android.R.string.ok, temp);
            builder.setNegativeButton(android.R.string.cancel, temp);
            return builder.create();

        case TIME_DIALOG_ID:
            // Starts at 9:30 in 24-hour mode; onPrepareDialog overwrites the time before every
            // showing.
            return new TimePickerDialog(this, getTimeSetListener(), 9, 30, true);
        case COLLECTION_MENU_DIALOG:
            GridView collectionPopupMenu = (GridView) LayoutInflater.from(this).inflate(
                    R.layout.winner_moremenu, null);
            this.moreMenuGrid = collectionPopupMenu;
            collectionPopupMenu.setOnItemClickListener(contextMenuItemListener);
            return createMenuDialog(collectionPopupMenu);

        case NORMAL_DIALOG:
            String[] Options = getDialogOptions();

            AlertDialog.Builder builder2 = new AlertDialog.Builder(this).setCancelable(true);
            if (Options[0] != null) {
                builder2.setTitle(Options[0]);
            }
            if (Options[1] != null) {
                builder2.setMessage(Options[1]);
            }
            if (Options[2] != null) {
                builder2.setPositiveButton(Options[2], getPositiveListener());
            }
            if (Options[3] != null) {
                builder2.setNegativeButton(Options[3], getCancelListener());
            }

            return builder2.create();
        case HEADER_MENU_DIALOG:
            GridView headerPopupMenu = (GridView) LayoutInflater.from(this).inflate(
                    R.layout.winner_moremenu, null);
            this.moreMenuGrid = headerPopupMenu;
            headerPopupMenu.setOnItemClickListener(moreMenuItemListener);
            return createMenuDialog(headerPopupMenu);
            // 上下文菜单
        case MENU_DIALOG:
            GridView view = (GridView) LayoutInflater.from(this).inflate(
                    R.layout.winner_moremenu, null);
            this.moreMenuGrid = view;
            AdapterView.OnItemClickListener listener = getMenuItemListener();
            // A subclass listener takes precedence over defaultItemListener.
            view.setOnItemClickListener(listener == null ? defaultItemListener
                    : listener);
            return createMenuDialog(view);

        default:

            return null;
        }
    }

    /**
     * 显示Toast
     * 
     * @param msgRes
     */
    public void showToast(int msgRes) {
        Toast.makeText(this.getApplicationContext(), msgRes, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String msg) {
        showMessage(msg);
    }

    public void showMessage(String msg) {
        Toast.makeText(this.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);

    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        List<MenuItemData> listData;
        int year = 0, month = 0, day = 0;
        int hour = 0, minute = 0;
        Calendar c;
        String input;
        String[] Options;
        DatePickerDialog datePickerDialog;
        TimePickerDialog timePickerDialog;
        switch (id) {
        case COLLECTION_MENU_DIALOG:
            listData = MenuUtils.getCollectionMenus();
            // A new adapter is built on each showing, so the collection menu reflects the list
            // MenuUtils returns at that moment.
            moreMenuGrid.setAdapter(new TextListAdapter(getApplicationContext(), listData,
                    12, 10, 3));
            break;
        case HEADER_MENU_DIALOG:
            listData = MenuUtils.getHeaderMenus();
            moreMenuGrid.setAdapter(new TextListAdapter(getApplicationContext(), listData,
                    18, 10, 3));
            // Only the header menu forces three columns; the other grids keep the layout's
            // setting.
            moreMenuGrid.setNumColumns(3);
            break;
        // 上下文菜单
        case MENU_DIALOG:
            listData = getMenuItems();
            // Removes the refresh item from the list returned by getMenuItems, which changes that
            // list itself.
            listData.remove(MenuRegistry.refreshItem);
            moreMenuGrid.setAdapter(new TextListAdapter(getApplicationContext(), listData,
                    12, 10, 3));
            break;
        case ALERT_CANCEL_MSG:
            AlertDialog alertDialog = (AlertDialog) dialog;
            alertDialog.setTitle(getWarningTitleRes());
            alertDialog.setMessage(getPromptText());
            DialogInterface.OnClickListener confirmListener = getConfirmListener();
            if (confirmListener != null) {
                // -1 and -2 are the values of DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE,
                // so these calls replace the existing OK and Cancel buttons.
                alertDialog.setButton(-1, getResources().getString(android.R.string.ok),
                        confirmListener);
            }
            DialogInterface.OnClickListener cancelListener = getCancelListener();
            if (cancelListener != null) {
                alertDialog.setButton(-2, getResources().getString(android.R.string.cancel),
                        cancelListener);
            }
            break;
        case NORMAL_DIALOG:
            Options = getDialogOptions();
            AlertDialog alertDialogOption = (AlertDialog) dialog;
            if (Options[0] != null) {
                alertDialogOption.setTitle(Options[0]);
            }
            if (Options[1] != null) {
                alertDialogOption.setMessage(Options[1]);
            }
            if (Options[2] != null) {
                alertDialogOption.setButton(-1, Options[2], getPositiveListener());
            }
            if (Options[3] != null) {
                alertDialogOption.setButton(-2, Options[3], getCancelListener());
            }
            break;
        case DATE_DIALOG_ID:
            datePickerDialog = (DatePickerDialog) dialog;
            if (dateTimeInput != null) {
                input = dateTimeInput.getText().toString();
                // A tag on the field takes precedence over its visible text as the date source.
                if (dateTimeInput.getTag() != null) {
                    input = (String) dateTimeInput.getTag();
                }
                // Only eight-character input is parsed. The first four characters are the year,
                // the next two the month minus one for Calendar, and the rest the day, so "03"
                // gives month 2.
                if (input.length() == 8) {
                    try {
                        year = Integer.parseInt(input.substring(0, 4));
                        month = Integer.parseInt(input.substring(4, 6)) - 1;
                        day = Integer.parseInt(input.substring(6));
                    } catch (Exception e) {
                        // On a parse error the year is reset to 0, which makes the fallback below
                        // overwrite year, month and day with today.
                        year = 0;
                        day = 0;
                    }
                }

            }
            // The year is also 0 when there is no input field or the input is not eight characters
            // long; in those cases today's date is used.
            if (year == 0) {
                c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                day = c.get(Calendar.DAY_OF_MONTH);
            }
            datePickerDialog.updateDate(year, month, day);

            break;
        case TIME_DIALOG_ID:
            timePickerDialog = (TimePickerDialog) dialog;
            if (dateTimeInput != null) {
                input = dateTimeInput.getText().toString();
                try {
                    // Expects "hour:minute", for example "14:05" gives 14 and 5. Input without a
                    // colon throws inside the try block, and both values fall back to 0.
                    String[] strArray = input.split(":");
                    hour = Integer.parseInt(strArray[0].trim());
                    minute = Integer.parseInt(strArray[1].trim());
                } catch (Exception e) {
                    hour = 0;
                    minute = 0;
                }
            }

            // An hour of 0, whether from a parse failure or from input such as "00:15", is
            // replaced by the current hour and minute.
            if (hour == 0) {
                c = Calendar.getInstance();
                hour = c.get(Calendar.HOUR_OF_DAY);
                minute = c.get(Calendar.MINUTE);
            }
            timePickerDialog.updateTime(hour, minute);
            break;
        default:
            break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Acts only on the first press, with no repeat, when there are menu items. Without the
        // context_menu_ll bar the key is consumed but no dialog opens, because createMenuDialog
        // needs that bar's height.
        if (keyCode == KeyEvent.KEYCODE_MENU && hasMenuItems()
                && event.getRepeatCount() == 0) {
            if (findViewById(R.id.context_menu_ll) == null) {
                return true; // 半屏处理.
            }
            showDialog(MENU_DIALOG);
            return true;
        }
        // Back is consumed only to close a showing keyboard; otherwise it reaches the default
        // handling and finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0
                        && ((keyboard != null && keyboard.isShowing()) || 
                            (auxKeyboard != null && auxKeyboard.isShowing()))){
                dismissKeyboards();
                return true;
        }
        notifyBuyStockKeyDown();
        return super.onKeyDown(keyCode, event);
    }

    protected void dismissKeyboards() {

        if (keyboard != null && keyboard.isShowing()) {
            keyboard.dismissKeyboard();
        }else{
            if (auxKeyboard != null && auxKeyboard.isShowing()) {
                auxKeyboard.dismissKeyboard();
            }
        }
    }

    private boolean hasMenuItems() {
        boolean flag = false;
        // getMenuItems is called twice, so an override that builds a new list will build it two
        // times.
        if (getMenuItems() != null && getMenuItems().size() > 0) {
            flag = true;
        }
        return flag;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Consumes the menu key release whenever onKeyDown would have handled the press, keeping
        // press and release consistent.
        if (keyCode == KeyEvent.KEYCODE_MENU && hasMenuItems()) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    public void setContextMenu(View.OnClickListener listener) {
        // Always creates six buttons, but only when the layout has context_menu_ll; otherwise the
        // array stays filled with nulls.
        menuButtons = new Button[6];
        LinearLayout contextMenuLayout = (LinearLayout) findViewById(R.id.context_menu_ll);
        if (contextMenuLayout != null) { // 竖屏使用.
            contextMenuLayout.removeAllViews();
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            param.weight = 1f;
            for (int index = 0; index < 6; index++) {
                menuButtons[index] = new Button(this);
                menuButtons[index].setLayoutParams(param);
                menuButtons[index].setPadding(4, 4, 4, 4);
                menuButtons[index].setTextSize(12);
                menuButtons[index].setTextColor(Color.WHITE);
                menuButtons[index]
                        .setBackgroundResource(R.drawable.context_munu_background_states);
                if (listener == null) {
                    menuButtons[index].setOnClickListener(menuButtonListener);
                } else {
                    menuButtons[index].setOnClickListener(listener);
                }
                contextMenuLayout.addView(menuButtons[index]);
            }
            List<MenuItemData> menuItemsList = getContextMenuItems();
            if (menuItemsList != null && !menuItemsList.isEmpty()) {

                // The items are first ordered by arrangeMenuItems and then copied into the first
                // buttons. At most six are shown, so items beyond six are dropped. For example,
                // four items leave buttons 4 and 5 hidden with GONE.
                StringUtils.arrangeMenuItems(menuItemsList);
                int itemCount = menuItemsList.size();
                MenuItemData[] menuItems = menuItemsList.toArray(new MenuItemData[itemCount]);
                int minValue = itemCount;
                if (itemCount > 6) {
                    minValue = 6;
                }
                for (int index = 0; index < minValue; index++) {
                    menuButtons[index].setText(menuItems[index].titleResId);

                    // The button id is set to the item's title resource so a shared click listener
                    // can tell the buttons apart. The item's sortOrder is used as the top drawable
                    // resource, and the item is kept in the tag.
                    menuButtons[index].setId(menuItems[index].titleResId);
                    menuButtons[index].setCompoundDrawablesWithIntrinsicBounds(0,
                            menuItems[index].sortOrder, 0, 0);
                    menuButtons[index].setTag(menuItems[index]);
                }
                if (minValue < 6) {
                    for (int index = minValue; index < 6; index++) {
                        menuButtons[index].setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /** 修改标题 */
    public void setTitleText(String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    public WinnerApplication getWinnerApp() {
        // Casts the application object, so the app must run with WinnerApplication as its
        // Application class.
        return (WinnerApplication) getApplication();
    }

    public WinnerApplication getWinnerApplication() {
        return getWinnerApp();
    }

    public WinnerApplication getApp() {
        return getWinnerApp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the session timer on every resume in margin mode, unless the session has
        // already timed out.
        if (WinnerApplication.getInstance().getServerManager().isMarginMode()
                && !SessionTimeoutTimer.getInstance().timedOut) {
            SessionTimeoutTimer.getInstance().start();
            SessionTimeoutTimer.getInstance().timedOut = false;
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        // Keyboards are closed and dropped before pausing, and the quote subscription is reset
        // with null before super.onPause runs.
        if (keyboard != null && keyboard.isShowing()) {
            keyboard.dismissKeyboard();
        }
        if (auxKeyboard != null && auxKeyboard.isShowing()) {
            auxKeyboard.dismissKeyboard();
        }
        keyboard = null;
        auxKeyboard = null;
        TradeRequestHelper.subscribeQuoteInit(null);
        super.onPause();
    }
}
