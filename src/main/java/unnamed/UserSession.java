/*
 * Keeps one login session's state and answers account questions from it. A customer-info
 * TablePacket supplies the client type and phone number. A string map, created on first write,
 * holds login fields such as fund account, password, branch numbers and corp_* risk values. Index
 * 1 or 2 selects one of two LoginFlags arrays, and a ClientProfile's level tells stock (1),
 * futures (2) and margin (3) sessions apart. Any of four query packets fills two seat maps, from
 * which a two-row table is built on demand. Bank lists are stored by kind, and a static restart
 * flag is shared by all sessions.
 */
package unnamed;

import android.text.TextUtils;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginCorssSysSeatInfoPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginCustomerInfoQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginStockAccountQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsAccountQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.QueryHolderPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.QueryUserInfo;

import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Map;

public class UserSession {
    private TablePacket tablePacket;
    private Map<String, String> params;
    private LoginFlags[] firstAccounts;
    private LoginFlags[] secondAccounts;
    private ClientProfile config;
    private Map<String, String> seatMap;
    private Map<String, String> seatLookup;
    private CharSequence[][] seatTable;
    private UserSession parent;
    private BankAccountInfo[] banks;
    private BankAccountInfo[] mixAccountBanks;
    /**
     * Static, so a single requestRestart is seen by whichever code calls consumeRestartFlag next,
     * whatever session it holds.
     */
    private static boolean restartRequested = false;

    public static boolean consumeRestartFlag() {
        // Returns true at most once per requestRestart, because the flag is cleared as it is read.
        if (restartRequested) {
            restartRequested = false;
            return true;
        }
        return false;
    }

    public static void requestRestart() {
        restartRequested = true;
    }

    public String lookupSeat(String key) {
        // Returns null both before any seats are loaded and when the last load found no rows.
        return (this.seatLookup == null || this.seatLookup.size() <= 0) ? null : this.seatLookup.get(key);
    }

    public UserSession getParent() {
        return this.parent;
    }

    public void setTablePacket(TablePacket tablePacket) {
        if (tablePacket != null) {
            // When client_type is empty, organ_prop is copied into the packet itself under
            // client_type, so getClientType and getInvestorType fall back to it. A null packet is
            // ignored and the previous one is kept.
            if (TextUtils.isEmpty(tablePacket.getInfoByParam("client_type"))) {
                String organProp = tablePacket.getInfoByParam("organ_prop");
                if (!TextUtils.isEmpty(organProp)) {
                    tablePacket.setInfoByParam("client_type", organProp);
                }
            }
            this.tablePacket = tablePacket;
        }
    }

    public void loadCrossSeats(MarginCorssSysSeatInfoPacket packet) {
        // Each load method replaces both maps with new ones, so seats from an earlier load are
        // dropped, and a null packet leaves both maps empty. seatMap maps exchange type to stock
        // account; if an exchange type repeats, the last row's value wins.
        this.seatMap = new HashMap<>();
        this.seatLookup = new HashMap<>();
        if (packet != null) {
            // beforeFirst rewinds the packet's cursor, so the loop's nextRow calls visit rows 0 to
            // getRowCount()-1 in order.
            packet.beforeFirst();
            for (int i = 0; i < packet.getRowCount(); i++) {
                packet.nextRow();
                this.seatMap.put(packet.getExchangeType(), packet.getStockAccount());
                // This map is keyed by stock account, so two exchanges that share one account keep
                // only the later seat number.
                this.seatLookup.put(packet.getStockAccount(), packet.getSeatNo());
            }
        }
    }

    public void loadMarginSeats(MarginStockAccountQuery query) {
        this.seatMap = new HashMap<>();
        this.seatLookup = new HashMap<>();
        if (query != null) {
            query.beforeFirst();
            for (int i = 0; i < query.getRowCount(); i++) {
                query.nextRow();
                this.seatMap.put(query.getExchangeType(), query.getStockAccount());
                this.seatLookup.put(query.getStockAccount(), query.getSeatNo());
            }
        }
    }

    public void loadFuturesSeats(FutsAccountQuery query) {
        this.seatMap = new HashMap<>();
        this.seatLookup = new HashMap<>();
        if (query != null) {
            for (int i = 0; i < query.getRowCount(); i++) {
                // The futures query is positioned with setIndex rather than the
                // beforeFirst/nextRow calls the other loaders use.
                query.setIndex(i);
                String exchType = query.getFutuExchType();
                String account = query.getFuturesAccount();
                this.seatMap.put(exchType, account);
                this.seatLookup.put(query.getFuturesAccount(), query.getSeatNo());
            }
        }
    }

    public void loadHolderSeats(QueryHolderPacket packet) {
        this.seatMap = new HashMap<>();
        this.seatLookup = new HashMap<>();
        if (packet != null) {
            packet.beforeFirst();
            for (int i = 0; i < packet.getRowCount(); i++) {
                packet.nextRow();
                this.seatMap.put(packet.getExgType(), packet.getStockAccount());
                this.seatLookup.put(packet.getStockAccount(), packet.getSeatNum());
            }
        }
    }

    public void putParam(String key, String value) {
        // Like every named setter below, this creates the map on first use, so params is null only
        // before any write or after setParams(null).
        if (this.params == null) {
            this.params = new HashMap<>();
        }
        this.params.put(key, value);
    }

    public void setParams(Map<String, String> params) {
        // Replaces the whole map and drops the fields set earlier; the caller's map object is
        // kept, not copied.
        this.params = params;
    }

    public void setParent(UserSession parent) {
        this.parent = parent;
    }

    public void setConfig(ClientProfile config) {
        this.config = config;
    }

    public void setFirstAccounts(LoginFlags[] accounts) {
        this.firstAccounts = accounts;
    }

    public LoginFlags[] getAccounts(int branchIndex) {
        // Index 1 gives the first array and 2 the second; any other index, or an array never set,
        // gives null.
        if (branchIndex == 1) {
            return this.firstAccounts;
        }
        if (branchIndex == 2) {
            return this.secondAccounts;
        }
        return null;
    }

    /**
     * setFundAccount and the other named setters each write one fixed key into params, which the
     * matching getter reads back; every getter returns null while params is null.
     */
    public void setFundAccount(String fundAccount) {
        if (this.params == null) {
            this.params = new HashMap<>();
        }
        this.params.put("fund_account", fundAccount);
    }

    public void setSecondAccounts(LoginFlags[] accounts) {
        this.secondAccounts = accounts;
    }

    public String[] getAccountNos(int branchIndex) {
        LoginFlags[] flags = null;
        if (branchIndex == 1) {
            flags = this.firstAccounts;
        } else if (branchIndex == 2) {
            flags = this.secondAccounts;
        } else {
            return null;
        }
        // The result holds one account name per LoginFlags, in the same order, so no element of
        // the array may be null.
        String[] accountNos = flags == null ? null : new String[flags.length];
        if (flags != null) {
            for (int i = 0; i < flags.length; i++) {
                accountNos[i] = flags[i].getAccountName();
            }
        }
        return accountNos;
    }

    public void setPassword(String password) {
        if (this.params == null) {
            this.params = new HashMap<>();
        }
        this.params.put("password", password);
    }

    public String getValidFlag() {
        // Reads "valid_flag", which is a different key from the "corp_valid_flag" that
        // isRiskCheckEnabled tests.
        return (this.params == null || this.params.size() <= 0) ? null : this.params.get("valid_flag");
    }

    public void setBranchNo(String branchNo) {
        if (this.params == null) {
            this.params = new HashMap<>();
        }
        this.params.put("branch_no", branchNo);
    }

    public Map<String, String> getParams() {
        return this.params;
    }

    public void setOpBranchNo(String opBranchNo) {
        if (this.params == null) {
            this.params = new HashMap<>();
        }
        this.params.put("op_branch_no", opBranchNo);
    }

    public TablePacket getTablePacket() {
        return this.tablePacket;
    }

    public void setLoginDate(String loginDate) {
        if (this.params == null) {
            this.params = new HashMap<>();
        }
        this.params.put("login_date", loginDate);
    }

    public String getClientType() {
        return this.tablePacket != null ? this.tablePacket.getInfoByParam("client_type") : null;
    }

    public void setAccountContent(String accountContent) {
        if (this.params == null) {
            this.params = new HashMap<>();
        }
        this.params.put("account_content", accountContent);
    }

    public Map<String, String> getSeatMap() {
        // Returns the live map itself, or null before any load.
        return this.seatMap != null ? this.seatMap : null;
    }

    public void setClientId(String clientId) {
        if (this.params == null) {
            this.params = new HashMap<>();
        }
        this.params.put("client_id", clientId);
    }

    public void setCorpRiskLevel(String riskLevel) {
        if (this.params == null) {
            this.params = new HashMap<>();
        }
        this.params.put("corp_risk_level", riskLevel);
    }

    public boolean isRiskLevelOne() {
        // All three level tests return false while no ClientProfile is set.
        return this.config == null ? false : 1 == this.config.getLevel();
    }

    public void setCorpRiskLevelName(String riskLevelName) {
        if (this.params == null) {
            this.params = new HashMap<>();
        }
        this.params.put("corp_risklevel_name", riskLevelName);
    }

    public boolean isRiskLevelTwo() {
        return this.config == null ? false : 2 == this.config.getLevel();
    }

    public void setCorpEndDate(String endDate) {
        if (this.params == null) {
            this.params = new HashMap<>();
        }
        this.params.put("corp_end_date", endDate);
    }

    public boolean isRiskLevelThree() {
        return this.config == null ? false : 3 == this.config.getLevel();
    }

    public CharSequence[][] getSeatTable() {
        // Built the first time it is requested after a load, then reused; the load methods don't
        // reset it, so it keeps that first content. Row 0 holds exchange types and row 1 the
        // matching accounts in the same column, in HashMap iteration order. Example: a map of "1"
        // to "A" and "2" to "B" gives two rows of two, such as {"1","2"} and {"A","B"}.
        if (this.seatTable == null && this.seatMap != null) {
            // Array.newInstance with the dimensions {2, size} gives a 2 by size array; a size of 0
            // gives two empty rows.
            this.seatTable = (CharSequence[][]) Array.newInstance(CharSequence.class, new int[]{2, this.seatMap.size()});
            int index = 0;
            for (Map.Entry<String, String> entry : this.seatMap.entrySet()) {
                this.seatTable[0][index] = entry.getKey();
                this.seatTable[1][index] = entry.getValue();
                index++;
            }
        }
        return this.seatTable;
    }

    public ClientProfile getConfig() {
        return this.config;
    }

    public String getFundAccount() {
        return this.params == null ? null : this.params.get("fund_account");
    }

    public String getPassword() {
        return this.params == null ? null : this.params.get("password");
    }

    public String getBranchNo() {
        return this.params == null ? null : this.params.get("branch_no");
    }

    public String getOpBranchNo() {
        return this.params == null ? null : this.params.get("op_branch_no");
    }

    public String getLoginDate() {
        return this.params == null ? null : this.params.get("login_date");
    }

    public String getAccountContent() {
        return this.params == null ? null : this.params.get("account_content");
    }

    public String getClientId() {
        return this.params == null ? null : this.params.get("client_id");
    }

    public String getCorpRiskLevel() {
        return this.params == null ? null : this.params.get("corp_risk_level");
    }

    public String getCorpRiskLevelName() {
        return this.params == null ? null : this.params.get("corp_risklevel_name");
    }

    public String getCorpEndDate() {
        return this.params == null ? null : this.params.get("corp_end_date");
    }

    /**
     * isStockAccount, isFuturesAccount and isMarginAccount map to levels 1, 2 and 3 in turn.
     */
    public boolean isStockAccount() {
        return isRiskLevelOne();
    }

    public boolean isFuturesAccount() {
        return isRiskLevelTwo();
    }

    /**
     * Returns account_content from params, not the account name of a LoginFlags entry.
     */
    public String getAccountName() {
        return getAccountContent();
    }

    public void setAccountInput(String account) {
        setAccountContent(account);
    }

    public void setClientProfile(ClientProfile config) {
        setConfig(config);
    }

    public void setExtraInfo(Map<String, String> params) {
        setParams(params);
    }

    /**
     * Writes op_branch_no, not branch_no.
     */
    public void setMarketNo(String branchNo) {
        setOpBranchNo(branchNo);
    }

    public String getSeatNo(String account) {
        return lookupSeat(account);
    }

    /**
     * getStockAccountMap, getFuturesAccounts and getExchangeTypeMap all return the same seatMap,
     * whichever loader filled it.
     */
    public Map<String, String> getStockAccountMap() {
        return getSeatMap();
    }

    public Map<String, String> getFuturesAccounts() {
        return getSeatMap();
    }

    /**
     * Every table getter in this class returns the same cached seat table.
     */
    public CharSequence[][] getStockAccountTable() {
        return getSeatTable();
    }

    public CharSequence[][] getShareholderTable() {
        return getSeatTable();
    }

    public void setStockAccounts(MarginStockAccountQuery query) {
        loadMarginSeats(query);
    }

    public void saveStockAccountQuery(MarginStockAccountQuery query) {
        loadMarginSeats(query);
    }

    public void handlePacket(QueryHolderPacket packet) {
        loadHolderSeats(packet);
    }

    public String getTel() {
        // Returns null without a customer-info packet; otherwise returns the packet's mobile_tel
        // value.
        return tablePacket == null ? null : tablePacket.getInfoByParam("mobile_tel");
    }

    public String getInvestorType() {
        return getClientType();
    }

    /**
     * getAccount, getAccountInfo, getTradeType and getTradeAccount all return the same
     * ClientProfile.
     */
    public ClientProfile getAccount() {
        return getConfig();
    }

    public ClientProfile getAccountInfo() {
        return getConfig();
    }

    public ClientProfile getTradeType() {
        return getConfig();
    }

    public boolean isMarginAccount() {
        return isRiskLevelThree();
    }

    /**
     * The login's extra info (corp_valid_flag and the other corp_* values).
     */
    public Map<String, String> getUserInfo() {
        return getParams();
    }

    public Map<String, String> getParamMap() {
        return getParams();
    }

    /**
     * The risk prompt can only be judged once the login gave a corp_valid_flag.
     */
    public boolean isRiskCheckEnabled() {
        // Stays false until params holds a non-null corp_valid_flag. No named setter writes that
        // key, so it arrives through setParams, setExtraInfo or putParam.
        return this.params != null && this.params.get("corp_valid_flag") != null;
    }

    public void setUserInfo(QueryUserInfo info) {
        // QueryUserInfo and MarginCustomerInfoQuery both go through setTablePacket, so both get
        // the organ_prop fallback.
        setTablePacket(info);
    }

    public void setCustomerInfoQuery(MarginCustomerInfoQuery info) {
        setTablePacket(info);
    }

    public TablePacket getCustomerInfo() {
        return getTablePacket();
    }

    public CharSequence[][] getStockAccounts() {
        return getSeatTable();
    }

    public CharSequence[][] getHolderAccounts() {
        return getSeatTable();
    }

    public void setHolderInfo(QueryHolderPacket packet) {
        loadHolderSeats(packet);
    }

    public void cachePacket(QueryHolderPacket packet) {
        loadHolderSeats(packet);
    }

    /**
     * setHolderInfo, handlePacket and both cachePacket overloads choose a loader by packet type,
     * and each call replaces the current seats.
     */
    public void cachePacket(MarginCorssSysSeatInfoPacket packet) {
        loadCrossSeats(packet);
    }

    public void setStockAccountQuery(MarginStockAccountQuery query) {
        loadMarginSeats(query);
    }

    public void setFutsAccountQuery(FutsAccountQuery query) {
        loadFuturesSeats(query);
    }

    public ClientProfile getTradeAccount() {
        return getConfig();
    }

    public String getLastLoginDate() {
        return getLoginDate();
    }

    /**
     * A margin session's ordinary securities account session.
     */
    public UserSession getNormalAccount() {
        return getParent();
    }

    public Map<String, String> getExchangeTypeMap() {
        return getSeatMap();
    }

    public void saveBanks(BankAccountInfo[] banks) {
        // Keeps the caller's array itself, which getBanks(1) then returns.
        this.banks = banks;
    }

    public void setBankAccounts(BankAccountInfo[] banks) {
        saveBanks(banks);
    }

    public void saveMixAccountBanks(BankAccountInfo[] banks) {
        this.mixAccountBanks = banks;
    }

    public void setMixedBankAccounts(BankAccountInfo[] banks) {
        saveMixAccountBanks(banks);
    }

    /**
     * Kind 1 is the list saveBanks keeps, kind 2 the mixed-account list; null until saved, and
     * for any other kind.
     */
    public BankAccountInfo[] getBanks(int kind) {
        return kind == 1 ? this.banks : (kind == 2 ? this.mixAccountBanks : null);
    }

    public BankAccountInfo[] getBankAccounts(int kind) {
        return getBanks(kind);
    }

    /**
     * The account names of getBanks(kind), in the same order.
     */
    public String[] getBankNames(int kind) {
        BankAccountInfo[] list = getBanks(kind);
        if (list == null) {
            return null;
        }
        String[] names = new String[list.length];
        for (int i = 0; i < list.length; i++) {
            // No element may be null; each element's getAccountName fills the entry at the same
            // index.
            names[i] = list[i].getAccountName();
        }
        return names;
    }
}
