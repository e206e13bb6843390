/*
 * Skin 2 theme, the one HomeNewsModule asks for. It overwrites ThemeStyle's defaults with skin2
 * colors and skin2 backgrounds. It also uses one select_tab and one noselect_tab drawable for all
 * three tab positions.
 */
package unnamed;

import com.wellebex.winner.hazq.R;

public class ThemeSkin2 extends ThemeStyle {
    final ThemeFactory factory3;

    public ThemeSkin2(ThemeFactory factory) {
        // Fields left unset here, including titleTextColor, buttonShapeRes, rowHeight and the
        // tabNormal/tabActive ids, keep ThemeStyle's defaults, so titleTextColor stays the
        // home_text_color resource.
        super(factory);
        this.factory3 = factory;

        this.nameColor = getColor2(R.color.skin2_home_zs_name_color);
        this.moneyColor = getColor2(R.color.skin2_home_zs_money_color);

        this.backgroundRes = R.drawable.skin2background;
        this.zsFlagRes = R.drawable.skin2zsflag;

        // Left, center and right use the same drawable for each state.
        this.tabSelLeftRes = R.drawable.select_tab;
        this.tabSelCenterRes = R.drawable.select_tab;
        this.tabSelRightRes = R.drawable.select_tab;
        this.tabLeftRes = R.drawable.noselect_tab;
        this.tabCenterRes = R.drawable.noselect_tab;
        this.tabRightRes = R.drawable.noselect_tab;

        // info
        this.infoBgRes = R.drawable.skin2listviewbg;

        // 公用部分
        this.dividerDrawable = getDrawable2(R.drawable.xuxian);
        this.lineWidth = 1;
        this.listTextColor = getColor2(R.color.skin2_home_new_listtext_color);
        this.pageBgColor = getColor2(R.color.skin2_home_new_bg_color);
        this.buttonBgRes = R.drawable.skin2functionbtnbg;
        this.functionTextColor = getColor2(R.color.skin2_home_function_text_color);

        this.fontSize = 12;

        // 自选股部分
        this.bgColor = this.pageBgColor;
        this.stockNameColor = getColor2(R.color.skin2_home_mystock_name_color);
        this.stockCodeColor = getColor2(R.color.skin2_home_mystock_code_color);
        this.stockPriceColor = getColor2(R.color.skin2_home_mystock_price_color);
        // Only this skin assigns stockUpDownColor; ThemeSkin1 keeps the base value.
        this.stockUpDownColor = getColor2(R.color.skin2_home_mystock_updownpercent_color);

        // 通知部分
        this.noticeTextColor = getColor2(R.color.skin2_home_notice_text_color);

    }
}
