/*
 * Supplies color constants as ints and picks a color from the sign of a change. Each chooser
 * returns one of three values: -4779245 when the change is positive, -15234038 when it is
 * negative, and a neutral value when there is no change. The neutral value is -1 (the same int as
 * colorWhite), except in getChangeColorWithBlackZero, where it is -16777216 (the same int as
 * colorBlack). The fields are public and, apart from the two chart arrays, not final, so any code
 * can reassign them.
 */
package unnamed;

public class ColorUtil {
    public static int colorGrayMuted = -9208187;
    public static int colorTranslucentWhite = 1962934272;
    public static int colorWhite = -1;
    public static int colorPaleRed = -1189593;
    public static int colorLightGreen = -4060661;
    public static int colorNavy = -16155611;
    public static int colorBlack = -16777216;
    public static int colorTeal = -16768705;
    public static int colorSteelBlueDark = -15523499;
    public static int colorDarkSlate = -14724726;
    public static int colorWhiteSecondary = -1;
    public static int colorDimGray = -10588240;
    public static int colorWhiteTertiary = -1;
    public static int colorPaleYellow = -859136;
    public static int[] gradientColors = new int[]{-1048576, -15689215};
    public static int colorTranslucentBlack = -1157627904;
    public static int colorSilver = -7232058;
    public static int colorSlateGray = -14724726;
    public static int colorSteelBlue = -15523499;
    public static final int[] chartColorsA = new int[]{-256, -16711936, -16741633};
    public static final int[] chartColorsB = new int[]{-256, -16711936, -16776961};

    /**
     * A current value of exactly 0 (or -0) counts as no data and gets -1, whatever f2 is.
     * Otherwise Float.compare decides: 10.5 against 10.0 is positive and gives -4779245, and a NaN
     * f compares above every number, so it also gives that value.
     */
    public static int getChangeColor(float f, float f2) {
        if (f == 0.0f) {
            return -1;
        }
        int compare = Float.compare(f, f2);
        return compare > 0 ? -4779245 : compare == 0 ? -1 : -15234038;
    }

    public static int getSumChangeColor(int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, int i10) {
        // Subtracts the last five counts from the first five in int arithmetic, so totals beyond
        // the int range wrap around. Example: 3+0+0+0+0 minus 1+1+0+0+0 is 1, which gives
        // -4779245.
        int i11 = ((((i + i2) + i3) + i4) + i5) - ((((i6 + i7) + i8) + i9) + i10);
        return i11 == 0 ? -1 : i11 > 0 ? -4779245 : -15234038;
    }

    public static int getPercentColor(String str) {
        float f = 0.0f;
        if (str != null) {
            // One trailing percent sign is stripped before parsing; a null or unparsable string
            // leaves f at 0 and yields -1. Example: "-1.25%" parses to -1.25 and gives -15234038.
            String substring = str.endsWith("%") ? str.substring(0, str.length() - 1) : str;
            try {
                f = Float.parseFloat(substring);
            } catch (Exception e) {
            }
        }
        return f == 0.0f ? -1 : f > 0.0f ? -4779245 : -15234038;
    }

    /**
     * Uses the same rules as getChangeColor, but returns -16777216 instead of -1 for a zero value
     * or an equal compare.
     */
    public static int getChangeColorWithBlackZero(float f, float f2) {
        if (f == 0.0f) {
            return -16777216;
        }
        int compare = Float.compare(f, f2);
        return compare > 0 ? -4779245 : compare == 0 ? -16777216 : -15234038;
    }
}
