/*
 * Keeps user settings as SearchItems under a fixed set of keys registered by init, backed by the
 * runtime_config SharedPreferences file, plus an in-memory list of recently viewed quotes. Values
 * are read with getValue and written with putValue, which updates the item and commits it to
 * preferences at once. Keys not registered in init are ignored on write and read back as null.
 * Lists such as my_stocks and my_accounts are stored as comma-separated strings and edited with
 * string operations. init must run before any other access.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.winner.application.base.WinnerApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class UserStore {
    /**
     * Maps a key to its setting item. Only keys put here by init can be read, written or saved.
     */
    private HashMap<String, SearchItem> items;
    private WinnerApplication app;
    /**
     * Composite type-code strings, oldest first, capped at 20 entries by addRecentStock.
     */
    private ArrayList<String> recentStocks;
    private AppConfig config;

    public UserStore(WinnerApplication app) {
        items = new HashMap<String, SearchItem>();
        recentStocks = new ArrayList<String>();
        this.app = app;
        config = app.getQuoteManager();
    }

    public void clearRecentStocks() {
        // Only the in-memory list is cleared; the saved histroy_stocks value is left unchanged.
        if (recentStocks == null || recentStocks.size() == 0) {
            return;
        }
        recentStocks.clear();
    }

    public void addStock(CodeInfo stock) {
        if (stock == null)
            return;
        // my_stocks is read without a null check, so its value must be non-null. The new entry is
        // appended as type-code: "1-A" plus type 2, code B gives "1-A,2-B". No duplicate check is
        // made, and a stored value of one character is replaced rather than appended to.
        String stocks = getValue("my_stocks");

        if (stocks.length() > 1) {
            stocks += "," + (int) stock.getCodeType() + "-" + stock.getCode();
        } else {
            stocks = (int) stock.getCodeType() + "-" + stock.getCode();
        }

        this.putValue("my_stocks", stocks);
    }

    public void addAccount(String account) {
        String accounts = getValue("my_accounts");
        // Unlike addStock, a null value is handled here and is replaced by the first account.
        if (accounts != null && accounts.length() > 1)
            this.putValue("my_accounts", accounts + "," + account);
        else
            this.putValue("my_accounts", account);
    }

    public void putValue(String code, String value) {
        // Null or unregistered codes are ignored. Otherwise the alias is set and written with
        // commit, which writes synchronously. Mode 0 is MODE_PRIVATE.
        if (code != null && items.containsKey(code)) {
            items.get(code).setAlias(value);
            SharedPreferences preferences = app.getSharedPreferences(
                    "runtime_config", 0);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(code, value);
            editor.commit();
        }
    }

    /*** 添加最近查看的行情到查询记录 */
    public void addRecentStock(QuoteItem item) {
        String compositeCode = (int) item.getCodeType() + "-" + item.getCode();
        // Viewing a quote again moves it to the end of the list instead of adding a duplicate.
        if (recentStocks.contains(compositeCode)) {
            recentStocks.remove(compositeCode);
        }
        recentStocks.add(compositeCode);

        // When a 21st entry arrives, the oldest one at index 0 is dropped, leaving 20.
        if (recentStocks.size() > 20) {
            recentStocks.remove(0);
        }
    }

    public void clearAll() {
        SharedPreferences preferences = app.getSharedPreferences(
                "runtime_config", 0);
        // Resets every alias to null, then wipes the whole preferences file, including keys that
        // are not registered in items.
        for (String key : items.keySet()) {
            items.get(key).setAlias(null);
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }

    public void removeAccount(String account) {
        String accounts = getValue("my_accounts");
        // Padding both sides with commas makes only whole entries match. To remove b from "a,b,c",
        // the padded ",a,b,c," finds it at index 2, the replace gives ",a,c,", and trimming the
        // pads gives "a,c". At index 0 the first entry and its comma are cut, so removing a gives
        // "b,c", and removing the only entry gives "".
        int idx = ("," + accounts + ",").indexOf("," + account + ",");
        if (idx != -1) {
            if (idx == 0) {
                accounts = (accounts.length() == account.length()) ? ""
                        : accounts.substring(account.length() + 1);
            } else {
                String padded = ("," + accounts + ",").replace("," + account + ",", ",");
                accounts = padded.substring(1, padded.length() - 1);
            }
            this.putValue("my_accounts", accounts);
        }
    }

    public ArrayList<String> getRecentStocks() {
        return recentStocks;
    }

    public void removeStock(String stock) {
        String stocks = getValue("my_stocks");
        // Cuts from the comma before the first occurrence to the comma after it. "1-A,2-B,3-C"
        // minus "2-B" gives "1-A" plus ",3-C". A first entry drops its trailing comma, giving
        // "2-B,3-C"; a last entry drops its leading comma; a sole entry leaves "".
        int idx = stocks.indexOf(stock);
        if (idx != -1) {
            int previous = stocks.lastIndexOf(",", idx);
            int next = stocks.indexOf(",", idx);

            String newStocks = "";

            if (previous != -1)
                newStocks += stocks.substring(0, previous);
            if (next != -1)
                newStocks += stocks.substring(previous == -1 ? (next + 1) : next);

            this.putValue("my_stocks", newStocks);
        }
    }

    public String getHomeIndexes() {
        return this.getValue("home_indexs");
    }

    public boolean hasAccount(String account) {
        String accounts = this.getValue("my_accounts");
        if (null == accounts) {
            return false;
        }
        // The comma padding makes only whole entries match, so "ab" is not found in "xab,c".
        return ("," + accounts + ",").contains("," + account + ",");
    }

    public String getPhoneImei() {
        return this.getValue("phone_imei");
    }

    public boolean hasStock(String stock) {
        String stocks = this.getValue("my_stocks");
        // A plain substring test on the stored text, which must be non-null.
        return stocks.contains(stock);
    }

    public String getValue(String code) {
        SearchItem searchItem = items.get(code);
        if (searchItem == null)
            return null;
        return searchItem.getDisplayName();
    }

    public String[] getAccounts() {
        String accounts = getValue("my_accounts");
        if (accounts == null || accounts.length() == 0) {
            return null;
        } else {
            // Reversed so the most recently added account comes first: "a,b,c" gives
            // {"c","b","a"}.
            String[] tail = accounts.split(",");
            int size = tail.length;
            String[] src = new String[size];
            for (int i = 0; i < size; i++) {
                src[i] = tail[size - i - 1];
            }
            return src;
        }
    }

    /*** 提供给需要得到int类型数据时 */
    public int getIntValue(String code) {
        // The code must be registered with a non-null display name. The text is trimmed and passed
        // to parseIntOrDefault with 0 as the default.
        SearchItem searchItem = items.get(code);
        String displayName = searchItem.getDisplayName();
        displayName = displayName.trim();
        return StringUtils.parseIntOrDefault(displayName, 0);
    }

    public String[] getStockArray() {
        String stocks = getValue("my_stocks");
        return stocks == null ? null : stocks.split(",");
    }

    public String getStockString() {
        return getValue("my_stocks");
    }

    public void setHomeIndexes(String indexes) {
        this.putValue("home_indexs", indexes);
    }

    public String getUserCert() {
        return this.getValue("user_cert");
    }

    public void setStocks(String stocks) {
        this.putValue("my_stocks", stocks);
    }

    public String getUserTelephone() {
        return this.getValue("user_telephone");
    }

    public boolean isLoggedIn() {
        return this.getUserTelephone() != null
                && this.getUserCert() != null;
    }

    /**
     * Registers every key with its default value; the my_stocks and home_indexs defaults come from
     * AppConfig. Stored preferences are applied last, so saved values override these defaults.
     */
    public void init() {
        // 自选股
        items.put(
                "my_stocks",
                new SearchItem("my_stocks", config.getValue("my_stocks"),
                        0, 1));
        // 交易账户-用户可能有多个交易账户
        items.put("my_accounts", new SearchItem("my_accounts", null, 0, 1));
        items.put("flow_history",
                new SearchItem("flow_history", "0", 0, 1));
        // 流量重置时间
        items.put("flow_reset_time", new SearchItem("flow_reset_time",
                "无数据!", 0, 1));
        // 用户登陆的手机号
        items.put("user_telephone", new SearchItem("user_telephone", null,
                0, 1));
        items.put("user_cert", new SearchItem("user_cert", null, 0, 1));
        // 手机imei识别串
        items.put("phone_imei",
                new SearchItem("phone_imei", "0000", 0, 1));
        // 历史浏览股票
        items.put("histroy_stocks",
                new SearchItem("histroy_stocks", "", 0, 1));

        // 网络类型
        items.put("network_type", new SearchItem("network_type", "tcp",
                0, 1));

        items.put("home_indexs", new SearchItem("home_indexs", config
                .getValue("home_indexs"), 0, 1));

        // 行情站点ID
        items.put("site_current", new SearchItem("site_current", AppConfig.NONE, 0, 1));
        items.put("site_type", new SearchItem("site_type", String.valueOf(1), 0, 1));

        items.put("site_select_show", new SearchItem("site_select_show", "true", 0, 1));

        // The device id is stored through setRemark, not setAlias. Any failure while reading it,
        // such as a SecurityException when the permission is missing, is swallowed, and phone_imei
        // keeps its default.
        try {
            TelephonyManager tm = (TelephonyManager) app
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId = tm.getDeviceId();
            if (deviceId != null && deviceId.length() > 0) {
                items.get("phone_imei").setRemark(deviceId);
            }
        } catch (Exception e) {
        }

        this.loadPreferences();
    }

    protected void loadPreferences() {
        SharedPreferences preferences = app.getSharedPreferences(
                "runtime_config", 0);
        // Only stored keys that are registered are applied; a null stored value leaves the default
        // in place.
        Set<String> keys = preferences.getAll().keySet();
        Iterator<String> iterator = keys.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (items.containsKey(key)) {
                String value = preferences.getString(key, null);
                if (value != null) {
                    items.get(key).setAlias(value);
                }
            }
        }
    }

    public void savePreferences() {
        SharedPreferences preferences = app.getSharedPreferences(
                "runtime_config", 0);
        // Writes the alias of every item, including nulls; on Android, putString with a null value
        // removes that key.
        Iterator<SearchItem> iterator = items.values().iterator();
        SharedPreferences.Editor editor = preferences.edit();
        while (iterator.hasNext()) {
            SearchItem searchItem = iterator.next();
            editor.putString(searchItem.getCode(), searchItem.getAlias());
        }
        editor.commit();
    }

    public void saveRecentStocks() {
        StringBuffer buffer = new StringBuffer();
        // Joins the entries with commas and drops the trailing one, so ["1-A","2-B"] gives
        // "1-A,2-B" and an empty list stores "".
        int sz = recentStocks.size();
        for (int i = 0; i < sz; i++) {
            buffer.append(recentStocks.get(i)).append(",");
        }
        if (buffer.length() > 1)
            buffer.deleteCharAt(buffer.length() - 1);
        this.putValue("histroy_stocks", buffer.toString());
    }

    public void addMyStock(CodeInfo stock) {
        addStock(stock);
    }

    public boolean isMyStock(String code) {
        return hasStock(code);
    }

    public boolean containsCode(String code) {
        return hasStock(code);
    }

    public boolean containsStock(String code) {
        return hasStock(code);
    }

    public boolean isStockExist(String code) {
        return hasStock(code);
    }

    public String[] getMyStockCodes() {
        return getStockArray();
    }

    public void saveMyStockCodes(String stocks) {
        setStocks(stocks);
    }

    public void removeMyStock(String stock) {
        removeStock(stock);
    }

    /** My stocks are kept on the server under the registered phone number. */
    public String getMyStockGroup() {
        return getUserTelephone();
    }

    public void setCurrentStock(QuoteItem item) {
        addRecentStock(item);
    }

    public String[] getAccountRecords() {
        return getAccounts();
    }

    public String getConfig(String code) {
        return getValue(code);
    }

    public void setValue(String code, String value) {
        putValue(code, value);
    }

    public void setParam(String code, String value) {
        putValue(code, value);
    }

    public String getOpStation() {
        return getPhoneImei();
    }

    public String getDiskSerialId() {
        return getPhoneImei();
    }

    /**
     * The device's own number; null when it cannot be read.
     */
    public String getLocalTelephone() {
        try {
            TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
            return tm.getLine1Number();
        } catch (Exception e) {
            return null;
        }
    }

    public String[] getMyStocks() {
        return getStockArray();
    }
}
