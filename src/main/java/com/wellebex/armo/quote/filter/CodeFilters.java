package com.wellebex.armo.quote.filter;

import java.util.Locale;

/**
 * Code conversion between the quote server and the app, used when DtkConfig's code filter is on.
 * The server carries futures codes of the Dalian (0x4100) and Shanghai (0x4200) exchanges in upper
 * case, the app in lower case as those exchanges list them; other codes pass unchanged.
 */
public class CodeFilters {

    public static String covertCodeFromHs(String code, short codeType) {
        return code != null && isLowerCaseExchange(codeType) ? code.toLowerCase(Locale.US) : code;
    }

    public static String covertCodeToHs(String code, short codeType) {
        return code != null && isLowerCaseExchange(codeType) ? code.toUpperCase(Locale.US) : code;
    }

    private static boolean isLowerCaseExchange(short codeType) {
        int bourse = codeType & 0xFF00;
        return bourse == 0x4100 || bourse == 0x4200;
    }
}
