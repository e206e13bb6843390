/*
 * Creates the ThemeStyle for a skin number: 1 gives ThemeSkin1, 2 gives ThemeSkin2, and any other
 * value gives the base ThemeStyle. Every style reads colors and drawables through the factory's
 * activity, so that activity must be non-null before createStyle is called.
 */
package unnamed;

import android.app.Activity;

public class ThemeFactory {

    Activity activity;

    public ThemeFactory(Activity activity) {
        this.activity = activity;
    }

    public ThemeStyle createStyle(int skinType) {
        ThemeStyle skin;
        switch (skinType) {
            case 1:
                skin = new ThemeSkin1(this);
                return skin;
            case 2:
                skin = new ThemeSkin2(this);
                return skin;
            default:
                ThemeStyle style = new ThemeStyle(this);
                return style;
        }
    }
}
