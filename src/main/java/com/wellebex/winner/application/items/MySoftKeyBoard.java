/*
 * Shows an in-app code keyboard in a PopupWindow and turns its key presses into text edits,
 * code-lookup requests and navigation to quote screens. The one-argument constructor builds
 * listener objects that hold this instance and reach its private methods through the public static
 * bridges; the two-argument constructor also sets keyboardType and the screen metrics.
 * showKeyboard or showPopup(0) calls ensurePopup, which inflates one of four layouts for
 * keyboardType, fills keyButtons by fixed slot in initButtons and wires the listeners in
 * bindListeners. insertText edits the target field and queryCode sends lookups, recording each
 * request id in pendingQueries. setKeyboardType discards the popup so that the next show rebuilds
 * it.
 */
package com.wellebex.winner.application.items;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsCodeQuery;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.SoftKeyBoardTouchListener;
import unnamed.SoftKeyBoardLongClickListener;
import unnamed.KeyboardModeSwitchListener;
import unnamed.ClearInputListener;
import unnamed.CaseToggleListener;
import unnamed.NumEnglishSwitchListener;
import unnamed.FuturesCategoryListener;
import unnamed.BackspaceListener;
import unnamed.SearchItemClickListener;
import unnamed.KeyboardDismissListener;
import unnamed.ConsumeTouchListener;
import unnamed.KeyboardTouchListener;
import unnamed.SearchResultHandler;
import unnamed.KeyInputListener;
import unnamed.ClearAndInputListener;
import unnamed.HideKeyboardListener;
import unnamed.EnterKeyListener;
import unnamed.QuoteItem;
import unnamed.NetworkHelper;
import unnamed.QuoteNavigator;

public class MySoftKeyBoard {

    /**
     * Gap between code and name in display strings such as marketEntries. buildStockItems splits
     * on it with String.split, so it is read as a regular expression. Reassigning it later does
     * not change marketEntries, which is built once at class load, but it does change how
     * buildStockItems splits.
     */
    public static String separator = "    ";
    public PopupWindow popupWindow;
    public ViewGroup keyboardView;
    /**
     * Keys addressed by fixed slot number, which initButtons and bindListeners must agree on. Null
     * means not built yet; setKeyboardType sets it to null so that initButtons runs again for the
     * new layout.
     */
    public Button[] keyButtons;
    /**
     * Futures codes for exchange slots "0" to "3", parsed once from the keyboard_futures config
     * and kept across setKeyboardType.
     */
    public HashMap<String, List<String>> futuresCodeMap;
    public Activity activity;
    /**
     * Code field of the search layouts, found again by showPopup on each show; insertText and
     * closeAndClear write to it.
     */
    public EditText targetEdit;
    public ListView stockListView;
    /**
     * Display strings of the form code, separator, name, read by index in buildStockItems; no
     * method in this class assigns it.
     */
    public String[] codeAndNameArray;
    /**
     * Maps a code to its StockInfo for openStockDetail; a code missing from it gives the not-found
     * toast. This class only reads it.
     */
    public HashMap<String, StockInfo> stockInfoCache;
    Handler mainHandler;
    ImageButton deleteButton;
    ImageButton okButton;
    /**
     * The preview label and its popup are created together and lazily, by whichever of
     * showKeyPreview or hidePreview runs first, and are then reused for every key.
     */
    TextView pressPreviewText;
    /**
     * Layout params of the bound scroll view as taken in bindScrollView. showKeyboard and
     * closeAndClear only build copies from it, so it stays the baseline for restoring.
     */
    LinearLayout.LayoutParams scrollParams;
    View.OnLongClickListener deleteLongClickListener = new SoftKeyBoardLongClickListener(this);
    private int screenWidth = 0;
    private int screenHeight = 0;
    /**
     * Top of the window's visible frame in pixels; subtracted from the screen height to size the
     * tall popup.
     */
    private int visibleTop = 0;
    private int scrollHeight = 0;
    /**
     * Releases whose version string starts with "1." get the dialog animation, and all others get
     * the input-method animation; ensurePopup applies it.
     */
    private int animationStyle = Build.VERSION.RELEASE.startsWith("1.") ? android.R.style.Animation_Dialog : android.R.style.Animation_InputMethod;
    /**
     * Selects the layout: 0 normal, 1 search, 2 futures search, 3 futures normal. Types 0 and 3
     * show a bottom popup; other types show a centred popup with a code field and a result list.
     */
    public int keyboardType = 0;
    private ScrollView scrollView = null;
    /**
     * Popup size in pixels from initScreenMetrics; it stays 0 if that never ran, as with the
     * one-argument constructor alone.
     */
    private int popupWidth = 0;
    private int popupHeight = 0;
    /**
     * Maps the request id of each lookup sent by queryCode to its prefix. This class adds entries
     * and never removes them; getPendingQueries exposes the map.
     */
    private Map<Integer, String> pendingQueries;
    View.OnTouchListener numberTouchListener;
    private View.OnTouchListener pressTouchListener;
    /**
     * Height of the key area of the layout, used to place key previews; 0 means not measured yet.
     */
    private int keyboardOffset;
    private PopupWindow previewPopup;
    /**
     * Passed to NetworkHelper to receive lookup replies, and also carries the delayed hide message
     * with what 1.
     */
    Handler previewHandler;
    /**
     * True until bindEditText is called. While true, keys type into targetEdit, typing triggers
     * lookups and taps on the result list are handled. Once false, keys type into whichever
     * EditText has focus.
     */
    private boolean useDefaultTarget;
    private View.OnClickListener digitClickListener;
    private View.OnClickListener letterClickListener;
    private View.OnClickListener exitClickListener;
    private View.OnClickListener enterClickListener;
    View.OnClickListener pointClickListener;
    View.OnClickListener spareClickListener;
    View.OnClickListener caseClickListener;
    View.OnClickListener switchClickListener;
    View.OnClickListener futuresNameClickListener;
    View.OnClickListener deleteClickListener;
    private AdapterView.OnItemClickListener searchItemListener;

    /**
     * Creates every listener object before anything is shown, so bindListeners can attach them. No
     * screen metrics are computed here, leaving type 0 and a popup size of zero.
     */
    public MySoftKeyBoard(Activity activity) {
        numberTouchListener = new ConsumeTouchListener(this);
        pendingQueries = new HashMap<Integer, String>();
        pressTouchListener = new KeyboardTouchListener(this);
        stockInfoCache = new HashMap<String, StockInfo>();

        keyboardOffset = 0;
        previewPopup = null;
        previewHandler = new SearchResultHandler(this);
        useDefaultTarget = true;
        digitClickListener = new KeyInputListener(this);
        letterClickListener = new ClearAndInputListener(this);
        exitClickListener = new HideKeyboardListener(this);
        enterClickListener = new EnterKeyListener(this);
        pointClickListener = new KeyboardModeSwitchListener(this);
        spareClickListener = new ClearInputListener(this);
        caseClickListener = new CaseToggleListener(this);
        switchClickListener = new NumEnglishSwitchListener(this);
        futuresNameClickListener = new FuturesCategoryListener(this);
        deleteClickListener = new BackspaceListener(this);
        searchItemListener = new SearchItemClickListener(this);
        this.activity = activity;
        // The no-argument Handler binds to the calling thread's looper, so the keyboard must be
        // constructed on a thread that has one.
        mainHandler = new Handler();
    }

    /**
     * Metrics depend on keyboardType, so they are computed only after the type is set.
     */
    public MySoftKeyBoard(Activity activity, int keyboardType) {
        this(activity);
        this.keyboardType = keyboardType;
        initScreenMetrics();
    }

    /**
     * The public static methods of this form forward to private members, so code in other packages
     * can reach them.
     */
    public static ArrayList buildStockItemsFor(MySoftKeyBoard board, String[] codes) {
        return board.buildStockItems(codes);
    }

    /**
     * Builds one row map per entry, with the keys "exist" and "codeAndName". The loop runs
     * codes.length times but reads codeAndNameArray, so that array must hold at least as many
     * entries; codes supplies only the count.
     */
    private ArrayList<Map<String, String>> buildStockItems(String[] codes) {
        ArrayList<Map<String, String>> stockItems = new ArrayList<Map<String, String>>();
        for (int i = 0; i < codes.length; ++i) {
            Map<String, String> item = new HashMap<String, String>();
            String[] parts = codeAndNameArray[i].split(separator);
            if (parts != null && parts.length > 0) {
                // A code of three characters or fewer, such as "03" or "666", is marked "kuaijie"
                // without asking the data manager; longer codes store the result of isStockExist
                // as text. An empty entry splits to one empty part, so it also gets "kuaijie".
                if (parts[0].length() <= 3) {
                    item.put("exist", "kuaijie");
                } else {
                    item.put("exist", "" + ((WinnerApplication) activity.getApplication()).getDataManager().isStockExist(parts[0]));
                }
            }
            item.put("codeAndName", codeAndNameArray[i]);
            stockItems.add(item);
        }
        return stockItems;
    }

    /**
     * Returns the entries whose trimmed text starts with prefix, in table order. For "6" that is
     * 60 to 66 plus 666, eight rows; for "0" it is 0, 00, 03 and 04; an empty prefix returns all
     * fourteen.
     */
    public static List<String> matchIndexEntries(String prefix) {
        List<String> result = new ArrayList<String>();
        for(int i = 0; i < marketEntries.length; ++i) {
            if (marketEntries[i].trim().startsWith(prefix)) {
                result.add(marketEntries[i]);
            }
        }
        return result;
    }

    /**
     * Pops up an enlarged label above the pressed key. Screen coordinates are worked out by hand
     * from the key's row, the screen height and the measured key-area height, so popupWindow and
     * screenHeight must already be set.
     */
    private void showKeyPreview(View key) {
        String text = "";
        int x = key.getLeft();
        // Measured only while still 0, so a layout that reports height 0 is measured again on the
        // next press. Once set, it is kept until setKeyboardType changes the layout.
        if (keyboardOffset == 0) {
            // Each layout has its own container id for the key area, chosen by keyboardType.
            if(keyboardType == 2)
                keyboardOffset = popupWindow.getContentView().findViewById(R.id.keyboard_futures).getHeight();
            else if(keyboardType == 3)
                keyboardOffset = popupWindow.getContentView().findViewById(R.id.keyborad_futures_id).getHeight();
            else
                keyboardOffset = popupWindow.getContentView().findViewById(R.id.keyborad_id).getHeight();
        }
        // Keys in the a row sit 20 px further right and keys in the z row 40 px further right. The
        // row's parent then supplies the y position.
        View parent = (View) key.getParent();
        if (parent.getId() == R.id.a_line_layout) {
            parent = (View) parent.getParent();
            x += 20;
        } else if (parent.getId() == R.id.z_line_layout) {
            parent = (View) parent.getParent();
            x += 40;
        } else if (parent.getId() == R.id.linearLayout_futures_dl_first || parent.getId() == R.id.linearLayout_futures_dl_second
                || parent.getId() == R.id.linearLayout_futures_zz_first
                || parent.getId() == R.id.linearLayout_futures_zz_second || parent.getId() == R.id.linearLayout_futures_sh_first
                || parent.getId() == R.id.linearLayout_futures_sh_second
                || parent.getId() == R.id.linearLayout_futures_zj_first || parent.getId() == R.id.linearLayout_futures_zj_second) {
            // These rows are offset to the right in the futures layout, so x gains 40 dp converted
            // to pixels; at density 2 that is 80 px.
            if (parent.getId() == R.id.linearLayout_futures_zz_first || parent.getId() == R.id.linearLayout_futures_dl_second
                    || parent.getId() == R.id.linearLayout_futures_zz_second
                    || parent.getId() == R.id.linearLayout_futures_sh_second) {
                DisplayMetrics dm = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                x = (int) (x + dm.density * 40);// 第二列整体右移40dp
            }
            parent = (View) parent.getParent();
        }
        // Treats the key area as ending at the bottom of the screen: the row's top plus the screen
        // height minus the key-area height. With a screen height of 1920, an offset of 800 and a
        // row at 100, y is 1220.
        int y = parent.getTop() + screenHeight - keyboardOffset;
        // The preview is 6/5 as wide and 4/3 as tall as the key, centred horizontally on it and 3
        // px above the row. A 50x60 key gives 60x80, with left at x-5 and top at y-83.
        int width = 6 * key.getWidth() / 5;
        int height = 4 * key.getHeight() / 3;
        int left = x - (width - key.getWidth()) / 2;
        int top = y - height - 3;
        // Dismisses any earlier preview first, creating the popup if needed, so only one preview
        // shows at a time.
        hidePreview();
        // The two futures image keys have no text, so fixed labels are used: "删除" (delete) and
        // "确定" (confirm). Any other image key gets an empty label.
        if (key instanceof ImageButton) {
            if (key.getId() == R.id.futures_delete) {
                text = "删除";
            } else if (key.getId() == R.id.futures_ok) {
                text = "确定";
            }
        } else {
            text = ((Button) key).getText().toString();
        }
        if (pressPreviewText == null) {
            View keyboardItem = activity.getLayoutInflater().inflate(R.layout.keyboard_presspriview_item, null);
            pressPreviewText = (TextView) keyboardItem.findViewById(R.id.title_text);
            previewPopup = new PopupWindow(keyboardItem);
        }
        pressPreviewText.setText(text);
        // Shown at one position and then moved and sized by update; the width passed to update is
        // capped at the screen width.
        previewPopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, left, top - height - 3);
        int subViewWidth = width > screenWidth ? screenWidth : width;
        previewPopup.update(left, top, subViewWidth, height);
    }

    /**
     * Callers pass null exactly when no scroll view is bound, so this check also keeps null params
     * from being applied.
     */
    private void applyScrollParams(LinearLayout.LayoutParams scrollParams) {
        if (scrollView != null) {
            scrollView.setLayoutParams(scrollParams);
        }
    }

    public static void delayHidePreviewFor(MySoftKeyBoard board) {
        board.delayHidePreview();
    }

    public static void highlightExchangeFor(MySoftKeyBoard board, int exchange) {
        board.highlightExchange(exchange);
    }

    public static void showKeyPreviewFor(MySoftKeyBoard board, View key) {
        board.showKeyPreview(key);
    }

    public static void insertTextFor(MySoftKeyBoard board, String text) {
        board.insertText(text);
    }

    public static void hidePreviewFor(MySoftKeyBoard board) {
        board.hidePreview();
    }

    public static void openCodeFor(MySoftKeyBoard board, String code) {
        board.openCode(code);
    }

    /**
     * Replaces the current selection of the target field with text and places the cursor after it.
     * When useDefaultTarget is true, targetEdit is used even if another view has focus; otherwise
     * the focused view is used, and it is ignored unless it is an EditText.
     */
    private void insertText(String text) {
        View focus = activity.getCurrentFocus();
        if (useDefaultTarget) {
            focus = targetEdit;
        }
        if (focus != null && focus instanceof EditText) {
            try {
                EditText edit = (EditText) focus;
                int start = edit.getSelectionStart();
                int end = edit.getSelectionEnd();
                // The selection anchor can sit after the cursor, so the bounds are put in order
                // before substring: start 2 and end 0 become 0 to 2.
                if (start > end) {
                    int tmp = start;
                    start = end;
                    end = tmp;
                }
                String currentText = edit.getText().toString();
                // Example: "600" with the cursor at 3 and text "1" gives "6001" with the cursor at
                // 4; selecting "00" in "6001" and typing "9" gives "691" with the cursor at 2.
                String newText = currentText.substring(0, start) + text + currentText.substring(end);
                // Read before setText, so it holds the old text.
                String lastText = edit.getText().toString();
                edit.setText(newText);
                edit.setSelection(start + text.length());
                // A lookup runs on the first character typed into an empty field, and after that
                // only while the result list has an adapter. closeAndClear removes the adapter and
                // empties the field, so the next key press starts lookups again.
                if (useDefaultTarget && (lastText.length() == 0 || stockListView.getAdapter() != null)) {
                    queryCode(targetEdit.getText().toString());
                }
            } catch (Exception exc) {
                // Any failure while editing, such as a selection of -1 when the field has none, is
                // printed and the key press is dropped.
                exc.printStackTrace();
            }
        }
    }

    public static int queryCodeFor(MySoftKeyBoard board, String prefix) {
        return board.queryCode(prefix);
    }

    /**
     * Sends a code lookup of type 7 that asks for up to 20 matches for prefix. The reply goes to
     * previewHandler, and the prefix is stored under the returned request id so it can be found
     * from that id.
     */
    private int queryCode(String prefix) {
        MacsCodeQuery request = new MacsCodeQuery();
        request.setType(7L);
        request.setCode(prefix);
        request.setCount(20);
        int requestId = NetworkHelper.sendRequest(request, previewHandler);
        pendingQueries.put(requestId, prefix);
        return requestId;
    }

    public static Map getPendingQueries(MySoftKeyBoard board) {
        return board.pendingQueries;
    }

    /**
     * Marks one futures exchange tab as selected. All four tabs are first reset to the normal
     * background and white text; then the chosen tab loses its background and turns black, and the
     * input area gets that exchange's background. Only 0 to 3 are handled; any other value leaves
     * every tab plain and bgRes at 0.
     */
    private void highlightExchange(int exchange) {
        Drawable normalBg = WinnerApplication.getInstance().getResources().getDrawable(R.drawable.keyboard_but_b1);
        popupWindow.getContentView().findViewById(R.id.futures_name_dl).setBackgroundDrawable(normalBg);
        popupWindow.getContentView().findViewById(R.id.futures_name_zz).setBackgroundDrawable(normalBg);
        popupWindow.getContentView().findViewById(R.id.futures_name_sh).setBackgroundDrawable(normalBg);
        popupWindow.getContentView().findViewById(R.id.futures_name_zj).setBackgroundDrawable(normalBg);
        ((Button) popupWindow.getContentView().findViewById(R.id.futures_name_dl)).setTextColor(Color.WHITE);
        ((Button) popupWindow.getContentView().findViewById(R.id.futures_name_zz)).setTextColor(Color.WHITE);
        ((Button) popupWindow.getContentView().findViewById(R.id.futures_name_sh)).setTextColor(Color.WHITE);
        ((Button) popupWindow.getContentView().findViewById(R.id.futures_name_zj)).setTextColor(Color.WHITE);

        int bgRes = 0;
        switch (exchange) {
            case 0:
                popupWindow.getContentView().findViewById(R.id.futures_name_dl).setBackgroundDrawable(null);
                ((Button) popupWindow.getContentView().findViewById(R.id.futures_name_dl)).setTextColor(Color.BLACK);
                bgRes = R.drawable.keyboard_dalian;
                break;
            case 1:
                popupWindow.getContentView().findViewById(R.id.futures_name_zz).setBackgroundDrawable(null);
                ((Button) popupWindow.getContentView().findViewById(R.id.futures_name_zz)).setTextColor(Color.BLACK);
                bgRes = R.drawable.keyboard_zhengzhuo;
                break;
            case 2:
                popupWindow.getContentView().findViewById(R.id.futures_name_sh).setBackgroundDrawable(null);
                ((Button) popupWindow.getContentView().findViewById(R.id.futures_name_sh)).setTextColor(Color.BLACK);
                bgRes = R.drawable.keyboard_shanghai;
                break;
            case 3:
                popupWindow.getContentView().findViewById(R.id.futures_name_zj).setBackgroundDrawable(null);
                ((Button) popupWindow.getContentView().findViewById(R.id.futures_name_zj)).setTextColor(Color.BLACK);
                bgRes = R.drawable.keyboard_zjsuo;
                break;
        }
        // bgRes is the drawable id set by the matching case above.
        popupWindow.getContentView().findViewById(R.id.futures_keyboard_input)
                .setBackgroundDrawable(WinnerApplication.getInstance().getResources().getDrawable(bgRes));
    }

    /**
     * Codes longer than three characters open a stock detail through the cache; shorter codes are
     * opened as category numbers. A null code does nothing.
     */
    private void openCode(String code) {
        if (code != null) {
            if (code.length() > 3) {  
                openStockDetail(code);
            } else {
                // A leading zero on a two- or three-character code is turned into a "10" prefix
                // before parsing: "03" becomes 1003 and "00" becomes 1000, while "0" stays 0 and
                // "60" stays 60.
                if(code.length()>1&&code.startsWith("0")){
                	code = "10" + code;
                }
                try {
                    int intCode = Integer.valueOf(code);
                    QuoteNavigator.openQuoteCategory(activity, intCode);
                } catch (Exception e) {
                    // A non-numeric short code makes Integer.valueOf throw; the exception is
                    // printed and nothing opens.
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean isUseDefaultTarget(MySoftKeyBoard board) {
        return board.useDefaultTarget;
    }

    /**
     * Computes the popup size and the scroll view height from the default display. It must run
     * after keyboardType is set, because the popup height depends on the type.
     */
    private void initScreenMetrics() {
        Display display = activity.getWindowManager().getDefaultDisplay();
        this.screenWidth = display.getWidth();
        this.screenHeight = display.getHeight();
        Rect windowFrame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(windowFrame);
        this.visibleTop = windowFrame.top;
        popupWidth = screenWidth;
        // Types 0 and 3 use a bottom popup two fifths of the screen tall; other types fill the
        // screen below the visible top. With a 1920 px screen and a top of 50, that is 768 or
        // 1870.
        if (keyboardType == 0 || keyboardType == 3) {
            popupHeight = 2 * screenHeight / 5;
        } else {
            popupHeight = screenHeight - visibleTop;
        }
        // The screen height minus three fifths of it, which is two fifths rounded up: a 1001 px
        // screen gives 401, while the type 0 popupHeight is 400.
        scrollHeight = screenHeight - 3 * screenHeight / 5;
    }

    /**
     * Opens the stock detail screen for a code found in stockInfoCache and then hides the
     * keyboard. An unknown code shows a long toast saying the code does not exist and leaves the
     * keyboard up. Null or empty codes do nothing.
     */
    private void openStockDetail(String code) {
        if (code != null && code.length() != 0) {
            StockInfo info = stockInfoCache.get(code);
            if (info == null) {
                String toastText = "代码" + code + "不存在!";
                Toast toast = Toast.makeText(activity, toastText, Toast.LENGTH_LONG);
                toast.show();
            } else {
                QuoteItem stockItem = new QuoteItem();
                stockItem.setCodeInfo(info);
                stockItem.setName(info.getStockName());
                QuoteNavigator.openStockDetail(activity, stockItem);
                dismissKeyboard();
            }
        }
    }

    /**
     * Shows the popup docked to the bottom, with keyboardView used only as the window anchor, then
     * resizes it to popupWidth by popupHeight. Nothing happens while it is already showing, so
     * repeated calls do not stack windows.
     */
    private void showBottomPopup() {
        if (popupWindow == null || !popupWindow.isShowing()) {
            popupWindow.showAtLocation(keyboardView, Gravity.BOTTOM, 0, 0);
            popupWindow.update(0, 0, popupWidth, popupHeight);
        }
    }

    private void showCenterPopup() {
        if (popupWindow == null || !popupWindow.isShowing()) {
            // The dismiss listener is set again on every show.
            popupWindow.setOnDismissListener(new KeyboardDismissListener(this));
            popupWindow.showAtLocation(keyboardView, Gravity.CENTER, 0, 0);
            popupWindow.update(0, 0, popupWidth, popupHeight);
        }
    }

    /**
     * Creates the popup once and returns the cached one after that; setKeyboardType clears it to
     * force a rebuild. Types 1, 2 and 3 pick their own layouts, and any other type gets the normal
     * layout.
     */
    private PopupWindow ensurePopup() {
        if (popupWindow != null) {
            return popupWindow;
        }
        popupWindow = new PopupWindow(activity);
        Drawable backgroundDrawable = activity.getResources().getDrawable(R.color.popup_bg_color);
        popupWindow.setBackgroundDrawable(backgroundDrawable);
        int layoutId = R.layout.keyboard_normal_layout;
        if (keyboardType == 1) {
            layoutId = R.layout.keyboard_search_layout;
        } else if (keyboardType == 2) {
            layoutId = R.layout.keyboard_futures_search;
        } else if (keyboardType == 3) {
            layoutId = R.layout.keyboard_futures_normal;
        }
        keyboardView = (ViewGroup) activity.getLayoutInflater().inflate(layoutId, null);
        popupWindow.setContentView(keyboardView);
        // Only the search layouts make the popup focusable. A PopupWindow must be focusable for
        // its own EditText, the code field, to take focus and input.
        boolean focusable = false;
        if (keyboardType == 1 || keyboardType == 2) {
            focusable = true;
        }
        popupWindow.setFocusable(focusable);
        popupWindow.setTouchable(true);
        // Touches outside the popup do not dismiss it.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(animationStyle);
        // Both steps look up views in keyboardView, so they must follow setContentView;
        // bindListeners relies on the slots that initButtons fills.
        initButtons();
        bindListeners();
        return popupWindow;
    }

    private void initButtons() {
        // Returns at once when the buttons already exist, keeping the current bindings.
        if (keyButtons != null) {
            return;
        }
        if (keyboardType == 2 || keyboardType == 3) {
            // Config format, as the parser below reads it: comma-separated entries of slot, colon,
            // then codes joined by "-". "0:A-B,1:C" gives slot "0" with [A, B] and slot "1" with
            // [C]. Entries without a colon are skipped.
            if (futuresCodeMap == null) {
                String codeStr = WinnerApplication.getInstance().getQuoteManager()
                        .getConfig("keyboard_futures");
                futuresCodeMap = new HashMap<String, List<String>>();
                String[] strs = codeStr.split(",");
                for (int i = 0; i < strs.length; ++i) {
                    int pos = strs[i].indexOf(":");
                    if (pos != -1) {
                        String key = strs[i].substring(0, pos);
                        String[] values = strs[i].substring(pos + 1).split("-");
                        List<String> valueList = new ArrayList<String>();
                        for (String s : values) {
                            valueList.add(s);
                        }
                        futuresCodeMap.put(key, valueList);
                    }
                }
            }
            // Futures slots: 0-9 are digit keys, 10 onward are generated code keys, 50-53 are the
            // exchange tabs, 54 is exit and 58 is point; the rest stay null. Delete and OK are
            // image buttons kept outside the array.
            keyButtons = new Button[59];
            keyButtons[0] = (Button) keyboardView.findViewById(R.id.futures_num_0);
            keyButtons[1] = (Button) keyboardView.findViewById(R.id.futures_num_1);
            keyButtons[2] = (Button) keyboardView.findViewById(R.id.futures_num_2);
            keyButtons[3] = (Button) keyboardView.findViewById(R.id.futures_num_3);
            keyButtons[4] = (Button) keyboardView.findViewById(R.id.futures_num_4);
            keyButtons[5] = (Button) keyboardView.findViewById(R.id.futures_num_5);
            keyButtons[6] = (Button) keyboardView.findViewById(R.id.futures_num_6);
            keyButtons[7] = (Button) keyboardView.findViewById(R.id.futures_num_7);
            keyButtons[8] = (Button) keyboardView.findViewById(R.id.futures_num_8);
            keyButtons[9] = (Button) keyboardView.findViewById(R.id.futures_num_9);

            // One params object is shared by every generated key. Zero base width with equal
            // weight splits each row's width evenly, with 5 px margins.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            lp.weight = 1;
            lp.setMargins(5, 5, 5, 5);

            // index keeps counting across all four exchanges, so each exchange's keys follow the
            // slots of the one before.
            int index = 10;
            for (int i = 0; i < 4; ++i) {
                List<String> codeItems = futuresCodeMap.get("" + i);
                if (codeItems != null) {
                    int firstLineCount = codeItems.size();
                    // Up to five keys go in the first row. More keys are split, with the first row
                    // taking any odd one: 7 keys give 4 and 3, and 6 keys give 3 and 3. With five
                    // or fewer keys, the second row stays empty.
                    if (firstLineCount > 5) {
                        // 多于5个按钮时, 由两行平分
                        firstLineCount = (firstLineCount + 1) / 2;
                    }
                    LinearLayout firstListLayout;
                    LinearLayout secondListLayout;
                    switch (i) {
                        case 1:
                            firstListLayout = (LinearLayout) keyboardView.findViewById(R.id.linearLayout_futures_zz_first);
                            secondListLayout = (LinearLayout) keyboardView.findViewById(R.id.linearLayout_futures_zz_second);
                            break;
                        case 2:
                            firstListLayout = (LinearLayout) keyboardView.findViewById(R.id.linearLayout_futures_sh_first);
                            secondListLayout = (LinearLayout) keyboardView.findViewById(R.id.linearLayout_futures_sh_second);
                            break;
                        case 3:
                            firstListLayout = (LinearLayout) keyboardView.findViewById(R.id.linearLayout_futures_zj_first);
                            secondListLayout = (LinearLayout) keyboardView.findViewById(R.id.linearLayout_futures_zj_second);
                            break;
                        case 0:
                        default:
                            firstListLayout = (LinearLayout) keyboardView.findViewById(R.id.linearLayout_futures_dl_first);
                            secondListLayout = (LinearLayout) keyboardView.findViewById(R.id.linearLayout_futures_dl_second);
                            break;
                    }
                    for (int j = 0; j < firstLineCount; ++j, ++index) {
                        keyButtons[index] = new Button(activity);
                        keyButtons[index].setText(codeItems.get(j));
                        Drawable drawable = WinnerApplication.getInstance().getResources()
                                .getDrawable(R.layout.keyboard_but_a);
                        keyButtons[index].setBackgroundDrawable(drawable);
                        firstListLayout.addView(keyButtons[index], lp);
                    }
                    for (int j = firstLineCount; j < codeItems.size(); ++j, ++index) {
                        keyButtons[index] = new Button(activity);
                        keyButtons[index].setText(codeItems.get(j));
                        Drawable drawable = WinnerApplication.getInstance().getResources()
                                .getDrawable(R.layout.keyboard_but_a);
                        keyButtons[index].setBackgroundDrawable(drawable);
                        secondListLayout.addView(keyButtons[index], lp);
                    }
                }
            }
            keyButtons[50] = (Button) keyboardView.findViewById(R.id.futures_name_dl);
            keyButtons[51] = (Button) keyboardView.findViewById(R.id.futures_name_zz);
            keyButtons[52] = (Button) keyboardView.findViewById(R.id.futures_name_sh);
            keyButtons[53] = (Button) keyboardView.findViewById(R.id.futures_name_zj);
            keyButtons[54] = (Button) keyboardView.findViewById(R.id.futures_exit);
            // These two image keys are bound separately in bindListeners and get their labels from
            // their ids in showKeyPreview.
            deleteButton = (ImageButton) keyboardView.findViewById(R.id.futures_delete);
            okButton = (ImageButton) keyboardView.findViewById(R.id.futures_ok);

            keyButtons[58] = (Button) keyboardView.findViewById(R.id.futures_point);
        } else {
            // Normal slots: 0-9 digits, 10 point, 11-14 preset code keys, 15-24 and 25-50 the
            // english panel's digits and a-z, 51 point, 52 case, 53 eng_123, 54 and 58 exit, 55
            // and 59 enter, 56 and 60 delete, 57 num_abc, 61 num_if.
            keyButtons = new Button[62];
            keyButtons[0] = (Button) keyboardView.findViewById(R.id.num_0);
            keyButtons[1] = (Button) keyboardView.findViewById(R.id.num_1);
            keyButtons[2] = (Button) keyboardView.findViewById(R.id.num_2);
            keyButtons[3] = (Button) keyboardView.findViewById(R.id.num_3);
            keyButtons[4] = (Button) keyboardView.findViewById(R.id.num_4);
            keyButtons[5] = (Button) keyboardView.findViewById(R.id.num_5);
            keyButtons[6] = (Button) keyboardView.findViewById(R.id.num_6);
            keyButtons[7] = (Button) keyboardView.findViewById(R.id.num_7);
            keyButtons[8] = (Button) keyboardView.findViewById(R.id.num_8);
            keyButtons[9] = (Button) keyboardView.findViewById(R.id.num_9);
            keyButtons[10] = (Button) keyboardView.findViewById(R.id.num_point);
            keyButtons[11] = (Button) keyboardView.findViewById(R.id.num_600);
            keyButtons[12] = (Button) keyboardView.findViewById(R.id.num_000);
            keyButtons[13] = (Button) keyboardView.findViewById(R.id.num_002);
            keyButtons[14] = (Button) keyboardView.findViewById(R.id.num_300);
            keyButtons[15] = (Button) keyboardView.findViewById(R.id.eng_0);
            keyButtons[16] = (Button) keyboardView.findViewById(R.id.eng_1);
            keyButtons[17] = (Button) keyboardView.findViewById(R.id.eng_2);
            keyButtons[18] = (Button) keyboardView.findViewById(R.id.eng_3);
            keyButtons[19] = (Button) keyboardView.findViewById(R.id.eng_4);
            keyButtons[20] = (Button) keyboardView.findViewById(R.id.eng_5);
            keyButtons[21] = (Button) keyboardView.findViewById(R.id.eng_6);
            keyButtons[22] = (Button) keyboardView.findViewById(R.id.eng_7);
            keyButtons[23] = (Button) keyboardView.findViewById(R.id.eng_8);
            keyButtons[24] = (Button) keyboardView.findViewById(R.id.eng_9);
            keyButtons[25] = (Button) keyboardView.findViewById(R.id.eng_a);
            keyButtons[26] = (Button) keyboardView.findViewById(R.id.eng_b);
            keyButtons[27] = (Button) keyboardView.findViewById(R.id.eng_c);
            keyButtons[28] = (Button) keyboardView.findViewById(R.id.eng_d);
            keyButtons[29] = (Button) keyboardView.findViewById(R.id.eng_e);
            keyButtons[30] = (Button) keyboardView.findViewById(R.id.eng_f);
            keyButtons[31] = (Button) keyboardView.findViewById(R.id.eng_g);
            keyButtons[32] = (Button) keyboardView.findViewById(R.id.eng_h);
            keyButtons[33] = (Button) keyboardView.findViewById(R.id.eng_i);
            keyButtons[34] = (Button) keyboardView.findViewById(R.id.eng_j);
            keyButtons[35] = (Button) keyboardView.findViewById(R.id.eng_k);
            keyButtons[36] = (Button) keyboardView.findViewById(R.id.eng_l);
            keyButtons[37] = (Button) keyboardView.findViewById(R.id.eng_m);
            keyButtons[38] = (Button) keyboardView.findViewById(R.id.eng_n);
            keyButtons[39] = (Button) keyboardView.findViewById(R.id.eng_o);
            keyButtons[40] = (Button) keyboardView.findViewById(R.id.eng_p);
            keyButtons[41] = (Button) keyboardView.findViewById(R.id.eng_q);
            keyButtons[42] = (Button) keyboardView.findViewById(R.id.eng_r);
            keyButtons[43] = (Button) keyboardView.findViewById(R.id.eng_s);
            keyButtons[44] = (Button) keyboardView.findViewById(R.id.eng_t);
            keyButtons[45] = (Button) keyboardView.findViewById(R.id.eng_u);
            keyButtons[46] = (Button) keyboardView.findViewById(R.id.eng_v);
            keyButtons[47] = (Button) keyboardView.findViewById(R.id.eng_w);
            keyButtons[48] = (Button) keyboardView.findViewById(R.id.eng_x);
            keyButtons[49] = (Button) keyboardView.findViewById(R.id.eng_y);
            keyButtons[50] = (Button) keyboardView.findViewById(R.id.eng_z);
            keyButtons[51] = (Button) keyboardView.findViewById(R.id.eng_point);
            keyButtons[52] = (Button) keyboardView.findViewById(R.id.eng_changecase);
            keyButtons[53] = (Button) keyboardView.findViewById(R.id.eng_123);
            keyButtons[54] = (Button) keyboardView.findViewById(R.id.eng_exit);
            keyButtons[55] = (Button) keyboardView.findViewById(R.id.eng_enter);
            keyButtons[56] = (Button) keyboardView.findViewById(R.id.eng_del);
            keyButtons[57] = (Button) keyboardView.findViewById(R.id.num_abc);
            keyButtons[58] = (Button) keyboardView.findViewById(R.id.num_exit);
            keyButtons[59] = (Button) keyboardView.findViewById(R.id.num_enter);
            keyButtons[60] = (Button) keyboardView.findViewById(R.id.num_del);
            keyButtons[61] = (Button) keyboardView.findViewById(R.id.num_if);

            // For non-zero types in this branch, such as the search type 1, both enter keys are
            // relabelled "确定" (confirm), and the number and english panels get numberTouchListener
            // when they exist.
            if (keyboardType != 0) {
                keyButtons[55].setText("确定");
                keyButtons[59].setText("确定");
                View number = keyboardView.findViewById(R.id.number);
                View eng = keyboardView.findViewById(R.id.english);
                if (number != null) {
                    number.setOnTouchListener(numberTouchListener);
                }
                if (eng != null) {
                    eng.setOnTouchListener(numberTouchListener);
                }
            }
        }
    }

    /**
     * Attaches the listener objects to the slots filled by initButtons, so the two methods must
     * agree on slot numbers.
     */
    private void bindListeners() {
        if (keyboardType != 2 && keyboardType != 3) {
            // Slots 0-51 (digits, preset codes, letters and both point keys) all use
            // digitClickListener, and so does slot 61.
            for (int i = 0; i <= 51; ++i) {
                keyButtons[i].setOnClickListener(digitClickListener);
            }
            keyButtons[52].setOnClickListener(caseClickListener);
            keyButtons[61].setOnClickListener(digitClickListener);
            keyButtons[54].setOnClickListener(exitClickListener);
            keyButtons[58].setOnClickListener(exitClickListener);
            keyButtons[55].setOnClickListener(enterClickListener);
            keyButtons[59].setOnClickListener(enterClickListener);
            // Delete keys get a long-click listener in addition to the click listener.
            keyButtons[56].setOnLongClickListener(deleteLongClickListener);
            keyButtons[60].setOnLongClickListener(deleteLongClickListener);
            keyButtons[56].setOnClickListener(deleteClickListener);
            keyButtons[60].setOnClickListener(deleteClickListener);
            keyButtons[53].setOnClickListener(switchClickListener);
            keyButtons[57].setOnClickListener(switchClickListener);
        } else {
            // Futures slots can be null, so each one is checked: 0-9 use digitClickListener and
            // the generated code keys from 10 up use letterClickListener.
            for (int i = 0; i < 50; ++i) {
                if (keyButtons[i] != null) {
                    if (i >= 10) {
                        keyButtons[i].setOnClickListener(letterClickListener);
                    } else {
                        keyButtons[i].setOnClickListener(digitClickListener);
                    }
                }
            }
            keyButtons[50].setOnClickListener(futuresNameClickListener);
            keyButtons[51].setOnClickListener(futuresNameClickListener);
            keyButtons[52].setOnClickListener(futuresNameClickListener);
            keyButtons[53].setOnClickListener(futuresNameClickListener);
            keyButtons[54].setOnClickListener(exitClickListener);
            deleteButton.setOnClickListener(deleteClickListener);
            deleteButton.setOnLongClickListener(deleteLongClickListener);
            okButton.setOnClickListener(enterClickListener);
            keyButtons[58].setOnClickListener(pointClickListener);
            // The image keys are not in keyButtons, so they get the press listener here; the loop
            // below covers every non-null button.
            deleteButton.setOnTouchListener(pressTouchListener);
            okButton.setOnTouchListener(pressTouchListener);
        }
        for (Button btn : keyButtons) {
            if (btn != null) {
                btn.setOnTouchListener(pressTouchListener);
            }
        }
    }

    /**
     * Queues message what 1 on previewHandler 50 ms ahead; hidePreview cancels any such message
     * when it dismisses a preview.
     */
    private void delayHidePreview() {
        previewHandler.sendEmptyMessageDelayed(1, 50L);
    }

    private void hidePreview() {
        // Creates the preview popup if needed, so the isShowing check has an object to test.
        if (pressPreviewText == null) {
            View keyboardItem = activity.getLayoutInflater().inflate(R.layout.keyboard_presspriview_item, null);
            pressPreviewText = (TextView) keyboardItem.findViewById(R.id.title_text);
            previewPopup = new PopupWindow(keyboardItem);
        }
        if (previewPopup.isShowing()) {
            previewPopup.dismiss();
            previewHandler.removeMessages(1);
        }
    }

    /**
     * A new type discards the popup, the button slots and the measured offset, so the next
     * showPopup(0) inflates and wires the new layout and showKeyPreview measures again; the
     * metrics are recomputed for the new type. The popup must already exist, because dismiss is
     * called on it directly. Setting the current type does nothing.
     */
    public void setKeyboardType(int type) {
        if (type != this.keyboardType) {
            this.keyboardType = type;
            keyButtons = null;
            keyboardOffset = 0;
            popupWindow.dismiss();
            popupWindow = null;
            this.initScreenMetrics();
        }
    }

    /**
     * Hooks an external field and switches the keyboard to typing into the focused view:
     * insertText stops using targetEdit, no lookups run, and showPopup skips the result-list
     * listener. Nothing in this class sets useDefaultTarget back to true.
     */
    public void bindEditText(EditText edit) {
        edit.setOnTouchListener(new SoftKeyBoardTouchListener(this));
        useDefaultTarget = false;
    }

    /**
     * Stores the scroll view and its current params as the baseline for showKeyboard and
     * closeAndClear. The params must be LinearLayout params, or the cast fails.
     */
    public void bindScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
        this.scrollParams = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
    }

    /**
     * This method and the three below forward to bindEditText or bindScrollView.
     */
    public void registerEditText(EditText edit) {
        bindEditText(edit);
    }

    public void addEditText(EditText edit) {
        bindEditText(edit);
    }

    public void setScrollView(ScrollView scrollView) {
        bindScrollView(scrollView);
    }

    public void attachScrollView(ScrollView scrollView) {
        bindScrollView(scrollView);
    }

    /**
     * False before the popup is first built and after setKeyboardType discards it.
     */
    public boolean isShowing() {
        if (popupWindow == null) {
            return false;
        } else {
            return popupWindow.isShowing();
        }
    }

    /**
     * Shrinks the bound scroll view to scrollHeight, then shows the popup.
     */
    public void showKeyboard() {
        LinearLayout.LayoutParams scrollParams = null;
        if (scrollView != null) {
            // The MarginLayoutParams copy constructor carries width, height and margins but not
            // weight, so weight is 0 and the fixed height takes effect.
            scrollParams = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) this.scrollParams);
            scrollParams.height = scrollHeight;
        }
        showPopup(0);
        applyScrollParams(scrollParams);
    }

    /**
     * Only 0 builds or reuses the popup through ensurePopup; other values use popupWindow as it
     * stands, so it must already exist.
     */
    public void showPopup(int notuse) {
        if (notuse == 0) {
            popupWindow = ensurePopup();
        }
        if (keyboardType != 0 && keyboardType != 3) {
            showCenterPopup();
            // Re-read on every show; these are null when the layout lacks the ids, as in the
            // normal layouts.
            targetEdit = (EditText) popupWindow.getContentView().findViewById(R.id.code_edit);
            stockListView = (ListView) popupWindow.getContentView().findViewById(R.id.stock_list);
            if (useDefaultTarget && stockListView != null) {
                stockListView.setOnItemClickListener(searchItemListener);
            }
        } else {
            showBottomPopup();
        }
    }

    /**
     * Hides the popup but keeps it and its text; closeAndClear also resets the fields.
     */
    public void dismissKeyboard() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Hides the keyboard, restores the scroll view's weight, empties the code field and the result
     * list, then lets an AbstractActivity host run onBeforeStop. Any other activity causes a
     * ClassCastException, which is ignored.
     */
    public void closeAndClear() {
        dismissKeyboard();
        LinearLayout.LayoutParams scrollParams = null;
        if (scrollView != null) {
            scrollParams = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) this.scrollParams);
            // Weight is copied by hand because the MarginLayoutParams copy constructor leaves it
            // at 0.
            scrollParams.weight = this.scrollParams.weight;
        }
        applyScrollParams(scrollParams);
        if (targetEdit != null) {
            targetEdit.setText("");
        }
        // Removing the adapter also stops lookups from insertText until the field is empty again.
        if (stockListView != null) {
            stockListView.setAdapter(null);
        }
        try {
            AbstractActivity abAct = (AbstractActivity) activity;
            abAct.onBeforeStop();
        } catch (ClassCastException e) {
        }
    }

    /**
     * Table of short codes and their names joined by separator, searched by prefix in
     * matchIndexEntries. Codes of three characters or fewer, like these, are opened by openCode as
     * category numbers. separator is declared first, so it is already set when this array is
     * built.
     */
    public final static String[] marketEntries = {
            "0" + separator + "首页",
            "00" + separator + "使用帮助",
            "03" + separator + "上证指数",
            "04" + separator + "深证成指",
            "31" + separator + "创业板涨跌幅",
            "60" + separator + "沪深A股",
            "61" + separator + "上A涨幅",
            "62" + separator + "上B涨幅",
            "63" + separator + "深A涨幅",
            "64" + separator + "深B涨幅",
            "65" + separator + "上债涨幅",
            "66" + separator + "深债涨幅",
            "666" + separator + "中证指数",
            "999" + separator + "上证指数",
    };
}
