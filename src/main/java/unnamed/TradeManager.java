/*
 * Keeps the trade login state: an ordered list of open UserSessions with one current session, plus
 * a list of ClientProfiles for each tradable account kind. buildEntries rebuilds the profiles from
 * AppConfig values. It may also send one branch query, whose reply BranchHandler writes back into
 * the enabled profiles. Removing the last session closes the trade connection and cancels the
 * session timeout timer. Many public methods are aliases for these operations.
 */
package unnamed;

import android.os.Handler;

import com.wellebex.armo.sdk.common.busi.trade.stock.QueryHolderPacket;
import com.wellebex.winner.application.base.WinnerApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TradeManager {
    /**
     * Open sessions in the order they were added. addTab rejects duplicates, and removeCurrent
     * falls back to the last session in this list.
     */
    private List<UserSession> tabs;
    private UserSession current;
    /**
     * Created along with the manager, so it runs on the Looper of the constructing thread. Branch
     * queries sent by buildEntries deliver their replies here.
     */
    public Handler handler = new BranchHandler(this);
    /**
     * Set when a branch query is sent and never cleared in this class, so at most one query goes
     * out per manager, across all calls to buildEntries.
     */
    private boolean pendingQuery;
    /**
     * Package-visible so BranchHandler can read it. buildEntries replaces the list instead of
     * clearing it.
     */
    List<ClientProfile> entries;
    public static int requestCode = 1001;
    private AppConfig config;
    private WinnerApplication app;
    public static String defaultName = "集中交易";

    public TradeManager(WinnerApplication app) {
        config = app.getQuoteManager();
        this.app = app;
        tabs = new ArrayList<UserSession>();
        entries = new ArrayList<ClientProfile>();
    }

    /*** [x,y,c] */
    private String[][] parseTriples(String inputs) {
        // Splits comma-separated entries on ':' into three parallel arrays indexed [field][entry].
        // For example, "a:b:c,d:e" gives {"a","d"}, {"b","e"}, {"c",null}. An entry with one part,
        // or with more than three, leaves nulls in its column. Null or blank input returns null.
        String[][] result = null;
        if (inputs != null) {
            inputs = inputs.trim();
            if (inputs.length() != 0) {
                String tail[] = inputs.split(",");
                result = new String[3][tail.length];
                for (int i = 0; i < tail.length; i++) {
                    String splitters[] = tail[i].split(":");
                    if (splitters.length == 3) {
                        result[0][i] = splitters[0];
                        result[1][i] = splitters[1];
                        result[2][i] = splitters[2];
                    } else if (splitters.length == 2) {
                        result[0][i] = splitters[0];
                        result[1][i] = splitters[1];
                    }
                }
            }
        }
        return result;
    }

    /*** [a,b] */
    String[][] parsePairs(String inputs) {
        // Splits on ';' without trimming, then splits each item on ':' into a three-row array
        // shaped like parseTriples. Every item must contain a ':', because the second part is read
        // unconditionally. "N:1001" yields {"N"}, {"1001"}, {null}. Null input returns null.
        String[][] result = null;
        if (inputs != null) {
            String tail[] = inputs.split(";");
            result = new String[3][tail.length];
            int i = 0;
            for (String item : tail) {
                String splitters[] = item.split(":");
                result[0][i] = splitters[0];
                result[1][i] = splitters[1];
                if (splitters.length > 2)
                    result[2][i] = splitters[2];
                i++;
            }
        }
        return result;
    }

    private boolean containsTab(UserSession newItem) {
        // Two sessions count as the same tab when both the fund account and the config code match.
        if (tabs != null && newItem != null) {
            for (int i = 0; i < tabs.size(); i++) {
                UserSession item = tabs.get(i);
                if (item.getFundAccount().equals(newItem.getFundAccount())
                        && item.getConfig().getCode()
                        .equals(newItem.getConfig().getCode())) {
                    return true;
                }
            }
        }
        return false;
    }

    public List<ClientProfile> getEntries() {
        return entries;
    }

    public void setCurrent(UserSession item) {
        current = item;
    }

    /*** 可配置的交易账户 */
    public void buildEntries() {

        // A fresh list on each call, so lists returned earlier by getEntries keep the old
        // profiles.
        entries = new ArrayList<ClientProfile>();
        // Each of the three blocks builds one profile in the same way: stock at level 1, future at
        // level 2 and margin at level 3. The margin profile is added only when function 1-21-9 is
        // configured.
        if (app.getSettingsManager().isStockApp()) {
            ClientProfile profile = new ClientProfile();
            String safetyTitle = null;

            String orderProductKeys = config.getValue("entrust_way_secu");
            safetyTitle = config.getValue("trade_secu_safety");
            String branchValues = null;
            // Every profile starts with a single secondary pair made of defaultName and
            // requestCode, which gives {defaultName}, {"1001"}, {null}. BranchHandler may later
            // replace it on profiles that are enabled.
            branchValues = ((defaultName + ":" + requestCode));
            boolean enableItem = config.getBoolean("trade_secu_centertrade");
            profile.setEnabled(enableItem);

            // A false centertrade flag triggers the branch query, but only the first time this
            // happens across the three blocks and all calls.
            if (!enableItem && !pendingQuery) {
                pendingQuery = true;
                TradeRequestHelper.queryBranchByCompany(0L, handler);
            }
            String loginKeys = config
                    .getValue("trade_secu_logininput");
            profile.setCode("股票");
            profile.setTitle(safetyTitle);
            // Without an entrust_way value, the profile's name is simply not set.
            if (orderProductKeys != null)
                profile.setName(orderProductKeys);

            profile.setPrimaryTable(parseTriples(loginKeys));
            profile.setSecondaryTable(parsePairs(branchValues));
            profile.setLevel(1);
            entries.add(profile);
        }

        if (app.getSettingsManager().isFutureApp()) {
            ClientProfile profile = new ClientProfile();
            String safetyTitle = null;
            String orderProductKeys = config.getValue("entrust_way_futs");
            safetyTitle = config.getValue("trade_futs_safety");
            String branchValues = null;
            branchValues = ((defaultName + ":" + requestCode));
            boolean enableItem = config.getBoolean("trade_futs_centertrade");
            profile.setEnabled(enableItem);

            if (!enableItem && !pendingQuery) {
                pendingQuery = true;
                TradeRequestHelper.queryBranchByCompany(0L, handler);
            }
            String loginKeys = config
                    .getValue("trade_futs_logininput");
            profile.setCode("期货");
            profile.setTitle(safetyTitle);
            if (orderProductKeys != null)
                profile.setName(orderProductKeys);
            profile.setPrimaryTable(parseTriples(loginKeys));
            profile.setSecondaryTable(parsePairs(branchValues));
            profile.setLevel(2);
            entries.add(profile);
        }
        // 融资融券
        HashMap<String, String> functions = app.getSettingsManager().getFunctions();
        // Guarded because the settings' functions map may be null.
        if (null != functions && functions.containsKey("1-21-9")) {
            ClientProfile profile = new ClientProfile();
            String safetyTitle = null;
            String orderProductKeys = config.getValue("entrust_way_margin");
            safetyTitle = config.getValue("trade_margin_safety");
            String branchValues = null;
            branchValues = ((defaultName + ":" + requestCode));
            boolean enableItem = config
                    .getBoolean("trade_margin_centertrade");
            profile.setEnabled(enableItem);

            if (!enableItem && !pendingQuery) {
                pendingQuery = true;
                TradeRequestHelper.queryBranchByCompany(0L, handler);
            }
            String loginKeys = config
                    .getValue("trade_margin_logininput");
            profile.setCode("融资融券");
            profile.setTitle(safetyTitle);
            if (orderProductKeys != null)
                profile.setName(orderProductKeys);
            profile.setPrimaryTable(parseTriples(loginKeys));
            profile.setSecondaryTable(parsePairs(branchValues));
            profile.setLevel(3);
            entries.add(profile);
        }
    }

    public void addTab(UserSession item) {
        // Null items, and items that containsTab reports as duplicates, are ignored.
        if (tabs != null && item != null && !containsTab(item)) {
            tabs.add(item);
        }
    }

    public UserSession getCurrent() {
        return current;
    }

    public List<UserSession> getTabs() {
        return tabs;
    }

    /**
     * Returns a boxed Boolean; isLoggedIn unboxes it.
     */
    public synchronized Boolean hasCurrent() {
        return current == null ? false : true;
    }

    public void removeCurrent() {
        // Removes the current session and makes the most recently added remaining session current.
        // When no sessions remain, the trade connection is closed and the timeout timer is
        // cancelled.
        if (tabs != null) {
            tabs.remove(current);
            current = null;
            if (tabs.size() != 0) {
                current = tabs.get(tabs.size() - 1);
            } else {
                NetworkHelper.closeTradeConnection();
                SessionTimeoutTimer timer = SessionTimeoutTimer.getInstance();
                timer.cancel();
            }
        }
    }

    public void dismissCurrent() {
        this.removeCurrent();
    }

    public void clearTabs() {
        // Unlike removeCurrent, this always closes the connection and cancels the timer, even when
        // no tabs were open.
        if (tabs != null) {
            tabs.clear();
            current = null;
            NetworkHelper.closeTradeConnection();
            SessionTimeoutTimer timer = SessionTimeoutTimer.getInstance();
            timer.cancel();
        }
    }

    public UserSession getCurrentSession() {
        return getCurrent();
    }

    public UserSession getSession() {
        return getCurrent();
    }

    public UserSession getUserSession() {
        return getCurrent();
    }

    public UserSession getTradeSession() {
        return getCurrent();
    }

    public UserSession getCurrentAccount() {
        return getCurrent();
    }

    public UserSession getAccountService() {
        return getCurrent();
    }

    public UserSession getAccountManager() {
        return getCurrent();
    }

    public UserSession getStockAccountManager() {
        return getCurrent();
    }

    public UserSession getPacketManager() {
        return getCurrent();
    }

    public UserSession getTradeAccount() {
        return getCurrent();
    }

    public UserSession getTradeManager() {
        return getCurrent();
    }

    public TradeManager getQuoteManager() {
        // Both of these return this manager itself.
        return this;
    }

    public TradeManager getMarginManager() {
        return this;
    }

    public CharSequence[][] getAccountItems() {
        // The seat table of the current session, or null when no session is current.
        return current == null ? null : current.getSeatTable();
    }

    public void setSession(UserSession item) {
        setCurrent(item);
    }

    public void setCurrentSession(UserSession item) {
        setCurrent(item);
    }

    public void addSession(UserSession item) {
        addTab(item);
    }

    public List<UserSession> getSessions() {
        return getTabs();
    }

    public List<UserSession> getSessionList() {
        return getTabs();
    }

    public List<ClientProfile> getTradeSessions() {
        return getEntries();
    }

    public List<ClientProfile> getClientProfiles() {
        return getEntries();
    }

    public List<ClientProfile> getServerList() {
        return getEntries();
    }

    public boolean isLoggedIn() {
        return hasCurrent();
    }

    public boolean isMarginMode() {
        // Margin mode needs a current session that reports risk level three.
        return current != null && current.isRiskLevelThree();
    }

    public void refresh() {
        buildEntries();
    }

    public void logout() {
        removeCurrent();
    }

    public void clearSession() {
        clearTabs();
    }

    public void shutdown() {
        clearTabs();
    }

    public void close() {
        clearTabs();
    }

    public UserSession getAccountManage() {
        return getCurrent();
    }

    public void setStockHolder(QueryHolderPacket packet) {
        // Holder seats are loaded only into the current session; when there is none, the packet is
        // ignored.
        if (current != null) {
            current.loadHolderSeats(packet);
        }
    }
}
