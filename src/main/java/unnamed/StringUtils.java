package unnamed;

import android.content.Context;

import com.wellebex.armo.quote.CodeInfo;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Text, number, code and version helpers shared by the screens. AmountFormatter, VersionUtils and
 * NumberFormatUtil are the same helpers under the names some callers use.
 */
public class StringUtils {

    private static final String[] EXCHANGE_CODES = { "1", "2", "D", "H", "9", "A" };
    private static final String[] EXCHANGE_NAMES = { "上海", "深圳", "沪B", "深B", "特转A", "特转B" };

    private static final String[] RISK_LEVEL_CODES = { "1", "2", "3", "5", "6" };
    private static final String[] RISK_LEVEL_NAMES = { "保守型", "稳健型", "积极型", "进取型", "激进型" };

    /**
     * Entrust property codes by order-type label; "0" (limit order) for any other label.
     */
    private static final CharSequence[] PROP_LABELS = { OrderTypeLabels.opponentBestPriceText,
            OrderTypeLabels.ownBestPriceText, OrderTypeLabels.immediateCancelText,
            OrderTypeLabels.cancelRemainderText, OrderTypeLabels.fillOrKillText,
            OrderTypeLabels.convertLimitText };
    private static final String[] PROP_CODES = { "a", "b", "c", "d", "e", "f" };

    static final String[] MONEY_TYPE_NAMES = { "人民币", "美元", "港币" };

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * An optionally negative whole number, as error numbers are.
     */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("-?\\d+");
    }

    /**
     * A price or quantity must be above zero with at most three decimals.
     */
    public static boolean isInvalidNumber(String text) {
        return text == null || !text.matches("\\d+(\\.\\d{1,3})?") || Double.parseDouble(text) <= 0;
    }

    /**
     * An amount must be above zero with at most two decimals.
     */
    public static boolean isInvalidAmount(String text) {
        return text == null || !text.matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(text) <= 0;
    }

    /**
     * Compares dotted versions part by part as numbers ("2.0.10" is newer than "2.0.9"); a
     * missing part counts as 0. A null or empty version on either side compares equal.
     */
    public static int compareVersion(String version, String other) {
        if (isEmpty(version) || isEmpty(other)) {
            return 0;
        }
        String[] a = version.trim().split("\\.");
        String[] b = other.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? leadingNumber(a[i]) : 0;
            long y = i < b.length ? leadingNumber(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static long leadingNumber(String part) {
        int end = 0;
        while (end < part.length() && end < 18 && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Long.parseLong(part.substring(0, end));
    }

    public static int parseInt(String text, int defaultValue) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static int parseIntOrDefault(String text, int defaultValue) {
        return parseInt(text, defaultValue);
    }

    /**
     * "k1:v1;k2:v2" with the given separators; an entry without the key separator is skipped.
     */
    public static Map<String, String> parseMap(String text, String entrySeparator, String keySeparator) {
        Map<String, String> map = new HashMap<String, String>();
        if (text == null) {
            return map;
        }
        for (String entry : text.split(entrySeparator)) {
            int idx = entry.indexOf(keySeparator);
            if (idx > 0) {
                map.put(entry.substring(0, idx).trim(), entry.substring(idx + keySeparator.length()).trim());
            }
        }
        return map;
    }

    public static DecimalFormat getDecimalFormat() {
        return new DecimalFormat("0.00");
    }

    public static DecimalFormat getPercentFormat() {
        return new DecimalFormat("0.00");
    }

    /**
     * A number without trailing zero decimals ("1000.00" gives "1000", "12.50" gives "12.5");
     * text that is not a number is returned as it is, null as "".
     */
    public static String format(String value) {
        if (value == null) {
            return "";
        }
        try {
            return new DecimalFormat("0.##").format(Double.parseDouble(value.trim()));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public static String formatNumber(String value) {
        return format(value);
    }

    public static String formatAmount(String value) {
        return format(value);
    }

    /**
     * Scales to 万 (10^4) or 亿 (10^8) with the given decimals: "123456789" with 2 gives
     * "1.23亿", "15000" with 0 gives "2万" (rounded half up), "950" with 0 gives "950".
     */
    public static String formatWithUnit(String value, int decimals) {
        double v;
        try {
            v = Double.parseDouble(value.trim());
        } catch (Exception e) {
            return value;
        }
        StringBuilder pattern = new StringBuilder("0");
        for (int i = 0; i < decimals; i++) {
            pattern.append(i == 0 ? ".0" : "0");
        }
        DecimalFormat df = new DecimalFormat(pattern.toString());
        df.setRoundingMode(java.math.RoundingMode.HALF_UP);
        double abs = Math.abs(v);
        if (abs >= 100000000.0) {
            return df.format(v / 100000000.0) + "亿";
        }
        if (abs >= 10000.0) {
            return df.format(v / 10000.0) + "万";
        }
        return df.format(v);
    }

    public static String formatNumber(String value, int decimals) {
        return formatWithUnit(value, decimals);
    }

    public static String formatDecimal(String value, int decimals) {
        return formatWithUnit(value, decimals);
    }

    public static String formatVolume(long volume, int decimals) {
        return formatWithUnit(String.valueOf(volume), decimals);
    }

    public static String formatMoney(float money) {
        return formatWithUnit(String.valueOf(money), 2);
    }

    /**
     * A ratio as a percentage: 0.0123 gives "1.23%".
     */
    public static String formatPercent(double ratio) {
        return getPercentFormat().format(ratio * 100.0) + "%";
    }

    /**
     * A positive change gets a leading "+": "0.12" gives "+0.12", "1.50%" gives "+1.50%"; zero,
     * negative and non-numeric text ("--") are returned unchanged.
     */
    public static String formatChange(String change) {
        if (change == null) {
            return "";
        }
        String number = change.endsWith("%") ? change.substring(0, change.length() - 1) : change;
        try {
            return Double.parseDouble(number) > 0 ? "+" + change : change;
        } catch (NumberFormatException e) {
            return change;
        }
    }

    /**
     * The change without its sign, for views that show the sign separately.
     */
    public static String formatValue(String change) {
        if (change != null && (change.startsWith("-") || change.startsWith("+"))) {
            return change.substring(1);
        }
        return change;
    }

    /**
     * yyyyMMdd, the form the date fields and queries use.
     */
    public static String formatDate(Calendar calendar) {
        return new SimpleDateFormat("yyyyMMdd").format(calendar.getTime());
    }

    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyyMMdd").format(new Date(millis));
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static int dipToPx(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static CharSequence getExchangeTypeName(CharSequence exchangeType) {
        return lookup(EXCHANGE_CODES, EXCHANGE_NAMES, exchangeType);
    }

    public static CharSequence getExchangeName(CharSequence exchangeType) {
        return getExchangeTypeName(exchangeType);
    }

    public static CharSequence getDisplayName(CharSequence exchangeType) {
        return getExchangeTypeName(exchangeType);
    }

    public static CharSequence getAccountTypeName(CharSequence exchangeType) {
        return getExchangeTypeName(exchangeType);
    }

    public static CharSequence normalize(CharSequence exchangeType) {
        return getExchangeTypeName(exchangeType);
    }

    public static String getRiskLevelName(String level) {
        return lookup(RISK_LEVEL_CODES, RISK_LEVEL_NAMES, level).toString();
    }

    public static String toRiskLevelName(String level) {
        return getRiskLevelName(level);
    }

    private static CharSequence lookup(CharSequence[] keys, CharSequence[] values, CharSequence key) {
        if (key == null) {
            return "";
        }
        for (int i = 0; i < keys.length; i++) {
            if (keys[i].toString().equals(key.toString())) {
                return values[i];
            }
        }
        return key;
    }

    public static String getPropCode(CharSequence label) {
        if (label != null) {
            for (int i = 0; i < PROP_LABELS.length; i++) {
                if (PROP_LABELS[i].toString().equals(label.toString())) {
                    return PROP_CODES[i];
                }
            }
        }
        return "0";
    }

    public static String getEntrustPropCode(CharSequence label) {
        return getPropCode(label);
    }

    /**
     * "0" 人民币, "1" 美元 (also written 美圆), "2" 港币; any other name gives "0".
     */
    public static String getMoneyTypeCode(String name) {
        if ("美圆".equals(name)) {
            return "1";
        }
        for (int i = 0; i < MONEY_TYPE_NAMES.length; i++) {
            if (MONEY_TYPE_NAMES[i].equals(name)) {
                return String.valueOf(i);
            }
        }
        return "0";
    }

    /**
     * "type-code" as stored in my_stocks and home_indexs, e.g. "4353-600000"; null when malformed.
     */
    public static CodeInfo toCodeInfo(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.trim().split("-");
        if (parts.length != 2 || parts[1].length() == 0 || !isNumeric(parts[0])) {
            return null;
        }
        return new CodeInfo(parts[1], (short) Integer.parseInt(parts[0]));
    }

    public static CodeInfo parseCodeInfo(String text) {
        return toCodeInfo(text);
    }

    /** The stock-trade subsystem. */
    public static int getTradeSystemNo() {
        return 103;
    }

    public static int getSubSystemNo() {
        return getTradeSystemNo();
    }

    public static boolean isFutures(short codeType) {
        return (codeType & 0xF000) == 0x4000;
    }

    /**
     * A Shanghai or Shenzhen index: stock market with kind 0.
     */
    public static boolean isIndexType(short codeType) {
        return (codeType & 0xF000) == 0x1000 && (codeType & 0xFF) == 0;
    }

    public static boolean supportsLeadTrend(short codeType) {
        return isIndexType(codeType);
    }

    public static boolean isLeadTrendType(short codeType) {
        return isIndexType(codeType);
    }

    public static boolean isKlinePreferred(int codeType) {
        return isIndexType((short) codeType);
    }

    public static void arrangeMenuItems(List<MenuItemData> items) {
        checkList(items);
    }

    /**
     * Drops null entries so the adapter can bind every row.
     */
    public static void checkList(List<MenuItemData> items) {
        if (items != null) {
            items.removeAll(Collections.singleton((MenuItemData) null));
        }
    }
}
