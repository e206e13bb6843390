/*
 * Holds the app's named settings as SearchItem entries in an in-memory map and layers values onto
 * them from several sources. load fills built-in defaults, sets remarks from a bundled properties
 * resource and the device id, then sets aliases from KeyValueStore, UserInfoStore and ConfigStore
 * in that order, so a later store's alias replaces an earlier one's. Readers go through getValue,
 * getInt and getBoolean, while updateValue and persistAll write aliases back to the stores chosen
 * by each item's sort order and market type. Server replies with function ids 204 and 300 come in
 * through NetworkEventHandler and become stored values followed by a reload.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.telephony.TelephonyManager;

import com.wellebex.armo.sdk.common.busi.macs.MacsParamUpdatePacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsQueryVersionPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.hazq.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

public class AppConfig {

	/**
	 * Null marker used as the default value for settings that have no built-in text.
	 */
	public final static String NONE = null;
	
	private Context context;
	
	/**
	 * Keyed by setting code; every loader and updateValue skips keys not already present here, so
	 * only codes added in initDefaults can ever hold a value.
	 */
	private HashMap<String, SearchItem> items = new HashMap<String, SearchItem>();
	
	/**
	 * Its handleMessage passes network events with function id 204 or 300 back to
	 * handleNetworkEvent on this instance.
	 */
	Handler handler = new NetworkEventHandler(this);// 包内受限

	public AppConfig(Context context) {
		this.context = context;
	}
	
	//非公共方法
	private void saveItem(KeyValueStore keyValueStore, String code, String value, String remark) {
        // Insert-or-update: a code with no stored value (getValue returns null) is inserted,
        // anything else is updated, so repeated saves of the same code never create duplicate
        // rows.
        if (keyValueStore.getValue(code) == null) {
            keyValueStore.insertKeyValue(code, value, remark);
        } else {
            keyValueStore.updateKeyValue(code, value, remark);
        }
    }
	
	//非公共方法
	private void initDefaults() {
		// Each put replaces any existing entry with a fresh SearchItem, so calling this again (as
		// load does) discards in-memory remarks and aliases until the later loading steps run.
		items.put("version", new SearchItem("version", "0", 0, 0));
        items.put("home_info_no", new SearchItem("home_info_no", "我的自选-8,众家论市-4050,全球股指-4060"
        		, 0, 0));
        items.put("marquee", new SearchItem("marquee", NONE, 0, 0));
        items.put("phone_imei", new SearchItem("phone_imei", NONE, 0, 0));
        items.put("keyboard_futures", new SearchItem("keyboard_futures"
        		, "0:A-B-M-Y-C-L-P-V-J,1:SR-TA-CF-WS-WT-ER-RO-ME,2:CU-AL-ZN-RU-FU-AU-RB-WR-PB,3:IF"
        		, 0, 0));
        items.put("version_client", new SearchItem("version_client", "5.3.1.4", 0, 0));
        items.put("c_update_sug_ver", new SearchItem("c_update_sug_ver", "1.0.0.0", 0, 0));
        items.put("c_update_force_ver", new SearchItem("c_update_force_ver", NONE, 0, 0));
        items.put("c_update_url", new SearchItem("c_update_url", "http://www.app.example/client/tzyj5.0.apk", 0, 0));
        items.put("version_site", new SearchItem("version_site", "0", 0, 0));
        items.put("site_cm", new SearchItem("site_cm", NONE, 0, 0));
        items.put("site_ct", new SearchItem("site_ct", NONE, 0, 0));
        items.put("site_un", new SearchItem("site_un", NONE, 0, 0));
        items.put("version_server", new SearchItem("version_server", "5.3.1.4", 0, 0));
        items.put("about",
        		new SearchItem("about"
        				, "服务器内部版本号：1.0"
        				+ "<br/>客户端版本号：#developversion;"
        				+ "<br/>版权所有 示例公司"
        				+ "<br/><br/>本产品由示例公司提供技术支持和客服热线。"
        				+ "欢迎使用者访问本网站http://www.app.example，并提出产品的改进建议，"
        				+ "以及获取本产品的最新信息及其他产品信息。"
        				, 0, 0));//关于
        items.put("page_indexs"
        		, new SearchItem("page_indexs"
        				, "4352-1B0010,4352-1B0016,4352-1B0009,4352-1A0001"
        				+ ",4608-2A01,4352-1B0012,4352-1B0011,4352-1B0013,4352-1A0002,4608-2C01"
        				+ ",4352-1A0003,4608-399006,4608-2C02,4608-2C03,4352-1B0300,4352-1B0007"
        				+ ",4608-399004,4352-1B0905,4608-399009,4608-399010,4608-399344,4608-399011"
        				+ ",4608-399628,4608-399630,4608-399629,4608-399631"
        				, 0, 0));
        items.put("zz_indexs"
        		, new SearchItem("zz_indexs"
        				, "4352-1B0300,4352-1B0903,4352-1B0905,4352-1B0906,4352-1B0914"
        				+ ",4352-1B0902,4352-1B0922"
        				, 0, 0));
        items.put("sz_indexs"
        		, new SearchItem("sz_indexs"
        				, "4352-1B0010,4352-1B0016,4352-1B0009,4352-1A0001,4352-1B0012"
        				+ ",4352-1B0011,4352-1B0013"
        				, 0, 0));
        items.put("reg_help",
        		new SearchItem("reg_help"
        				, "如未激活手机号码，请点击下面按钮，进行激活！"
        				+ "若激活成功请点击‘激活’按钮进入首页，使用本炒股软件；"
        				+ "若激活不成功，请移动用户发送短信至XXXX，电信用户发送短信至XXXX"
        				+ "，联通用户发送短信至XXXX，短信内容：XXX；或者直接拨打客服电话:XXX。"
        				, 0, 0));
        items.put("reg_recommend", new SearchItem("reg_recommend", "true", 0, 0));
        items.put("reg_no", new SearchItem("reg_no", "1:10086:11,2:10010:11,3:10000:11", 0, 0));
        items.put("reg_support", new SearchItem("reg_support", "1", 0, 0));
        items.put("sercices_telephone", new SearchItem("sercices_telephone", "0000-00000000", 0, 0));
        items.put("serveices_help"
        		, new SearchItem("serveices_help"
        				, "电话式主动客服\n欢迎拨打客服，选择选择以下客服热线我们将帮您拨打至"
        				+ "客服中心，若拨打无法成功，请您手动拨打该热线，感谢您的合作！"
        				, 0, 0));
        items.put("copy_right", new SearchItem("copy_right", "示例公司", 0, 0));
        items.put("disclaimer"
        		, new SearchItem("disclaimer"
        				, "\t\t\t本着对投资者负责的态度，本软件在此郑重提醒投资者，"
        				+ "本软件是指用户通过无线互联网络，用手机等无线终端进行行情浏览"
        				+ "，自行下达交易指令、获取成交结果及其他相关资讯的一种服务方式。"
        				+ "\n\n\t\t\t投资者在得到服务的同时存在着以下风险：由于无线通信网、"
        				+ "互联网上存在被恶意攻击、感染病毒的可能性，无线通信网"
        				+ "、互联网服务器可能会出现故障及其他不可预测因素，交"
        				+ "易指令可能会出现中断、停顿、延迟、数据错误等情况；"
        				+ "行情信息及其他信息可能会出现错误或者延迟；手机内的交"
        				+ "易、资讯信息及相关信息可以能被他人获知，投资者必须谨慎"
        				+ "。"
        				, 0, 0));
        items.put("home_config", new SearchItem("home_config", "[(1:2)][(2:2)][(3:2)][(4:2)][(5:2)]", 0, 0));
        items.put("list_size", new SearchItem("list_size", "20", 0, 0));
        items.put("is_forbidden_reg", new SearchItem("is_forbidden_reg", "false", 0, 0));
        items.put("splash_out_time", new SearchItem("splash_out_time", "30", 0, 0));
        items.put("refresh_time", new SearchItem("refresh_time", "5", 0, 0));
        items.put("advertisement", new SearchItem("advertisement", "2,http://www.app.example,投资赢家", 0, 0));
        items.put("splash_text_color", new SearchItem("splash_text_color", "ffffff", 0, 0));
        items.put("my_stocks", new SearchItem("my_stocks", "4352-1A0001,4608-2A01", 0, 1));
        items.put("home_indexs"
        		, new SearchItem("home_indexs"
        				, "4352-1A0001,4608-2A01,4352-1A0002,4608-399005,4608-399006,4352-1B0300,17665-IF0001"
        				, 0, 1));
        items.put("entrust_way_secu", new SearchItem("entrust_way_secu", "7", 0, 1));
        items.put("entrust_way_futs", new SearchItem("entrust_way_futs", "7", 0, 1));
        items.put("entrust_way_margin", new SearchItem("entrust_way_margin", "7", 0, 1));
        items.put("network_ssl_timeout", new SearchItem("network_ssl_timeout", "10000", 0, 1));
        items.put("trade_timeinterval", new SearchItem("trade_timeinterval", "600000", 0, 1));
        items.put("trade_secu_safety", new SearchItem("trade_secu_safety", "1", 0, 1));
        items.put("trade_futs_safety", new SearchItem("trade_futs_safety", "1", 0, 1));
        items.put("trade_margin_safety", new SearchItem("trade_margin_safety", "1", 0, 1));
        items.put("trade_secu_logininput", new SearchItem("trade_secu_logininput"
        		, "资金账号:1:0,客户编号:6:0,深证A股:5:2,上证A股:5:1,深证B股:5:H,上证B股:5:D", 0, 1));
        items.put("trade_futs_logininput", new SearchItem("trade_futs_logininput", "资金账号:1:0", 0, 1));
        items.put("trade_margin_logininput", new SearchItem("trade_margin_logininput"
        		, "资金账号:1:0,客户编号:6:0,深证A股:5:2,上证A股:5:1,深证B股:5:H,上证B股:5:D", 0, 1));
        items.put("trade_secu_centertrade", new SearchItem("trade_secu_centertrade", "true", 0, 1));
        items.put("trade_futs_centertrade", new SearchItem("trade_futs_centertrade", "true", 0, 1));
        items.put("trade_margin_centertrade", new SearchItem("trade_margin_centertrade", "true", 0, 1));
        items.put("trade_support_thirdmarket", new SearchItem("trade_support_thirdmarket", "false", 0, 0));
        items.put("trade_login_mode", new SearchItem("trade_login_mode", Integer.toString(0), 0, 0));
        items.put("history_transfer_flow"
        		, new SearchItem("history_transfer_flow", Integer.toString(1), 0, 0));
        items.put("repo_history_turnover"
        		, new SearchItem("repo_history_turnover", Integer.toString(1), 0, 0));
        items.put("margin_guarantee_submit"
        		, new SearchItem("margin_guarantee_submit", Integer.toString(0), 0, 0));
        items.put("margin_guarantee_back"
        		, new SearchItem("margin_guarantee_back", Integer.toString(0), 0, 0));
        items.put("margin_moneydebit_detail"
        		, new SearchItem("margin_moneydebit_detail", Integer.toString(0), 0, 0));
        items.put("margin_stockdebit_detail"
        		, new SearchItem("margin_stockdebit_detail", Integer.toString(0), 0, 0));
        items.put("fund_new_rule", new SearchItem("fund_new_rule", Integer.toString(0), 0, 0));
        items.put("quote_trade_link", new SearchItem("quote_trade_link", "true", 0, 0));
	}
	
	//非公共方法
	/*
	 * 根据key加载 
	 */
	private void loadProperties() {
		// Properties.load reads the stream as ISO-8859-1; a failure to open or parse is only
		// printed, leaving prop empty so the loop below changes nothing.
		Properties prop = new Properties();
		InputStream in = null;
		try {
			in = context.getResources()
					.openRawResource(R.raw.winner_config);
			prop.load(in);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (null != in) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		// Only keys that already exist in items are taken; any other key in the resource is
		// ignored.
		for (Enumeration<?> n = prop.keys(); n.hasMoreElements();) {
			String key = (String) n.nextElement();
			if (!items.containsKey(key)) {
				continue;
			}
			try {
				// Turning the ISO-8859-1 text back into its raw bytes and decoding them as UTF-8
				// lets a UTF-8 encoded resource yield correct Chinese text instead of mojibake.
				String value = new String(prop.getProperty(key.toString()
						.trim()).getBytes("ISO8859-1"), "UTF-8");
				items.get(key).setRemark(value.trim());
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		// phone_imei
		try {
			// Any exception, such as a missing phone permission, is swallowed and leaves
			// phone_imei at its default; an empty device id is also skipped.
			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			String deviceId = telephonyManager.getDeviceId();
			if (null != deviceId && deviceId.length() > 0) {
				items.get("phone_imei").setRemark(deviceId);
			}
		} catch (Exception e) {
			// 设备号不可用时忽略
		}
	}
	
	/**
     * 根据关键字获取展示名称
     * 
     * @param key
     * @return
     */
	public String getValue(String key) {
		// Unknown keys return null here rather than failing, unlike getInt and getBoolean.
		SearchItem item = items.get(key);

		return (item == null) ? null : item.getDisplayName();
	}
	
	public void load() {
        // Order matters: defaults must exist before the other steps, which skip unknown keys, and
        // ConfigStore overrides run last so their aliases win over both stored sources.
        initDefaults();
        loadProperties();
        reloadStored();// 从Store中获取值
        loadOverrides();// 从分离配置客户化模块中获取值
    }
	
	public void queryVersion(final Handler handler) {
        // Sends the current "version" value, which reloadStored may have replaced with a version
        // saved from an earlier function-300 reply.
        String version = getValue("version");
        TradeRequestHelper.updateClientParam1(version, handler);
    }
	
	public void handleNetworkEvent(INetworkEvent networkEvent) {
        // Function 204: the first row carrying a non-empty version becomes version_server through
        // updateValue, which also persists it; rows after that are not read.
        if (204 == networkEvent.getFunctionId()) {
            MacsQueryVersionPacket pack = new MacsQueryVersionPacket(
                    networkEvent.getMessageBody());
            String version = null;
            pack.beforeFirst();
            while (pack.nextRow()) {
                version = pack.getDataset().getString("version");
                if (version != null && version.length() > 0) {
                    updateValue("version_server", version);
                    return;
                }
            }
        } else if (300 == networkEvent.getFunctionId()) {
            // Function 300: each row's key is trimmed and lower-cased; group 1 rows named
            // "version" are saved as "version" and group 2 ones as "version_site", other keys are
            // saved under their own name, and rows of any other group are skipped.
            MacsParamUpdatePacket pack = new MacsParamUpdatePacket(
                    networkEvent.getMessageBody());
            pack.beforeFirst();
            KeyValueStore keyValueStore = KeyValueStore.getInstance(context);
            String key = null;
            while (pack.nextRow()) {
                if (pack.getGroup() == 1) {
                    key = pack.getKey().trim().toLowerCase();
                    AppLogger.info(pack.getKey(), pack.getValue());// 日志
                    if ("version".equals(key)) {
                        // 替换客户端版本
                        saveItem(keyValueStore, "version", pack.getValue(),
                                "");
                    } else {
                        saveItem(keyValueStore, key, pack.getValue(), "");
                        // Only group 1 parameters other than the version are also pushed to the
                        // application's data manager.
                        WinnerApplication.getInstance().getDataManager().setParam(key, pack.getValue());
                    }
                } else if (pack.getGroup() == 2) {
                    AppLogger.info(pack.getKey(), pack.getValue());// 日志
                    key = pack.getKey().trim().toLowerCase();
                    if ("version".equals(key)) {
                        // 替换站点版本
                        saveItem(keyValueStore, "version_site", pack.getValue(), "");
                    } else {
                        saveItem(keyValueStore, key, pack.getValue(), "");
                    }
                }
            }
            // Pulls the saved values back into items; loadOverrides is not rerun, so aliases
            // afterwards come from KeyValueStore and then UserInfoStore only.
            reloadStored();// 从Store中获取值
            WinnerApplication.getInstance().getServerManager().refresh();
        }
    }
	
	/**
	 * 根据参数获取数值
	 * @param key 参数
	 * @return
	 */
	public int getInt(String key) {
        // The key must be one of the defaults with a non-null display name, otherwise this line
        // throws a NullPointerException.
        String v = items.get(key).getDisplayName().trim();
        // The trimmed text goes to StringUtils.parseInt with 0 as its second argument; for example
        // "600000" for trade_timeinterval yields 600000.
        return StringUtils.parseInt(v, 0);
    }
	
	/**
	 * 从存储中重新读取配置值
	 */
	public void reloadStored() {
        KeyValueStore keyValueStore = KeyValueStore.getInstance(context);
        Cursor cursor = keyValueStore.queryAllKeyValues();
        if (cursor != null) {
            // Resets the cursor before the first row so moveToNext starts at row 0; column 0 holds
            // the key and column 1 the value.
            cursor.moveToPosition(-1);
        }
        while (cursor.moveToNext()) {
            String key = cursor.getString(0);
            if (!items.containsKey(key)) {
                continue;
            }
            items.get(key).setAlias(cursor.getString(1));
        }
        cursor.close();
        // UserInfoStore entries are applied after the key-value rows, so for a key present in
        // both, the UserInfoStore string becomes the alias; null strings are skipped.
        UserInfoStore userInfoStore = UserInfoStore.getInstance(context);
        Map<String, ?> userInfoMap = userInfoStore.getAll();
        Iterator<String> its = userInfoMap.keySet().iterator();
        while (its.hasNext()) {
            String key = its.next();
            if (items.containsKey(key)) {
                String value = userInfoStore.getString(key, null);
                if (value != null) {
                    items.get(key).setAlias(value);
                }
            }
        }
    }
	
	public void stopVersionQuery(final Handler handler) {
        // Issues TradeRequestHelper.queryServerVersion with the given handler.
        TradeRequestHelper.queryServerVersion(handler);
    }
	
	public void updateValue(String key, String value) {
        if (key == null)
            return;
        if ("sz_indexs".equals(key)) {

        }
        // A key missing from items is neither kept in memory nor persisted.
        if (items.containsKey(key)) {
            SearchItem item = items.get(key);
            item.setAlias(value);
            // Sort order 0 routes the alias to KeyValueStore, 1 to UserInfoStore, and other values
            // to neither; market type 1 additionally writes it to ConfigStore and saves that store
            // at once.
            if (item.getSortOrder() == 0) {
                // 0=keyvalue store
                KeyValueStore keyValueStore = KeyValueStore.getInstance(context);
                saveItem(keyValueStore, item.getCode(),
                        item.getAlias(), "");
            } else if (item.getSortOrder() == 1) {
                // 1=prop store
                UserInfoStore userInfoStore = UserInfoStore.getInstance(context);
                userInfoStore.putString(item.getCode(), item.getAlias());
            }
            if (item.getMarketType() == 1) {
                // 1=prop store
                ConfigStore configStore = ConfigStore.getInstance();
                configStore.put(item.getCode(), item.getAlias());
                configStore.save();
            }
        }
    }
	
	public void loadOverrides() {
        ConfigStore configStore = ConfigStore.getInstance();
        // Only known keys with non-null values are applied, and as the last step of load these
        // aliases replace any set by reloadStored.
        Map<String, String> map = configStore.getAll();
        Iterator<String> it = map.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            if (!items.containsKey(key))
                continue;
            String value = map.get(key);
            if (value != null) {
                items.get(key).setAlias(value);
            }
        }
    }
	
	public void queryVersionSite(final Handler handler) {
        // Same as queryVersion but reports the site version, which a group 2 "version" row of a
        // function-300 reply updates.
        String version = getValue("version_site");
        TradeRequestHelper.updateClientParam2(version, handler);
    }
	
	/**
	 * 根据key获取boolean
	 * @param key
	 * @return boolean类型
	 */
	public boolean getBoolean(String key) {
        String v = items.get(key).getDisplayName().trim();
        if (v == null) {
            return false;
        } else {
            // Boolean.parseBoolean is true only for "true" in any letter case, so a value such as
            // "1" or "yes" reads as false.
            return Boolean.parseBoolean(v);
        }
    }
	
	/**
     * 存储配置信息
     */
    public void persistAll() {
        KeyValueStore keyValueStore = KeyValueStore.getInstance(context);
        UserInfoStore userInfoStore = UserInfoStore.getInstance(context);
        ConfigStore configStore = ConfigStore.getInstance();
        // Items whose alias is still null are skipped, so settings never changed from their remark
        // or default are not written.
        Iterator<SearchItem> it = items.values().iterator();
        while (it.hasNext()) {
            SearchItem item = it.next();
            if (item.getAlias() != null) {
                if (item.getSortOrder() == 0) {
                    // 0=keyvalue store
                    saveItem(keyValueStore, item.getCode(),
                            item.getAlias(), "");
                } else if (item.getSortOrder() == 1) {
                    // 1=prop store
                    userInfoStore.putString(item.getCode(),
                            item.getAlias());
                }
                if (item.getMarketType() == 1) {
                    // 1=prop store
                    configStore.put(item.getCode(), item.getAlias());
                }
            }
        }
        // ConfigStore is saved once after the loop instead of per item as in updateValue.
        configStore.save();
    }
    
    /**
     * 清理缓存
     */
    public void clearStore() {
        KeyValueStore keyValueStore = KeyValueStore.getInstance(context);
        // Only KeyValueStore is emptied; UserInfoStore, ConfigStore and the in-memory items keep
        // their values until the next load.
        keyValueStore.deleteAllKeyValues();
    }

    /**
     * The getConfig through getNumber methods are plain delegates: the two String forms call
     * getValue, the five int forms call getInt and share its failure on unknown keys.
     */
    public String getConfig(String key) {
        return getValue(key);
    }

    public String getConfigValue(String key) {
        return getValue(key);
    }

    public int getConfigInt(String key) {
        return getInt(key);
    }

    public int getIntConfig(String key) {
        return getInt(key);
    }

    public int getIntParam(String key) {
        return getInt(key);
    }

    public int getIntValue(String key) {
        return getInt(key);
    }

    public int getNumber(String key) {
        return getInt(key);
    }

    /**
     * Whether the composite screen's order-book rows open the order screen ("quote_trade_link").
     */
    public boolean isQuoteTradeLinkEnabled() {
        // Defaults to "true" in initDefaults, so this stays enabled unless a loaded source
        // replaces the value.
        return getBoolean("quote_trade_link");
    }
}
