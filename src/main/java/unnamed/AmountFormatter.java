package unnamed;

public class AmountFormatter extends StringUtils {

    /**
     * Here the value is a money-type code, shown by its name: "0" 人民币, "1" 美元, "2" 港币;
     * any other code is returned as it is.
     */
    public static String formatAmount(String moneyType) {
        for (int i = 0; i < MONEY_TYPE_NAMES.length; i++) {
            if (String.valueOf(i).equals(moneyType)) {
                return MONEY_TYPE_NAMES[i];
            }
        }
        return moneyType;
    }
}
