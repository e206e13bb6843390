/*
 * Skin 1 theme. It starts from ThemeStyle's defaults and overwrites most fields with skin1 color
 * resources and the tabs_* drawables. Fields it does not assign, such as stockUpDownColor,
 * buttonShapeRes, rowHeight and the tabNormal/tabActive ids, keep the base values.
 */
package unnamed;

import com.wellebex.winner.hazq.R;

public class ThemeSkin1 extends ThemeStyle {
    final ThemeFactory factory2;

    public ThemeSkin1(ThemeFactory factory) {
        super(factory);
        this.factory2 = factory;
        // Reading through factory2's activity gives the same result as getColor2, which uses the
        // base class's factory field holding the same object.
        this.nameColor = this.factory2.activity.getResources().getColor(R.color.skin1_home_zs_name_color);
        this.moneyColor = getColor2(R.color.skin1_home_zs_money_color);
        // Background and flag drawables are the same resources ThemeSkin2 uses.
        this.backgroundRes = R.drawable.skin2background;
        this.zsFlagRes = R.drawable.skin2zsflag;

        this.tabSelLeftRes = R.drawable.tabs_sel_l;
        this.tabSelCenterRes = R.drawable.tabs_sel_c;
        this.tabSelRightRes = R.drawable.tabs_sel_r;
        this.tabLeftRes = R.drawable.tabs_l;
        this.tabCenterRes = R.drawable.tabs_c;
        this.tabRightRes = R.drawable.tabs_r;

        // info
        this.infoBgRes = R.drawable.home_info_bg;

        // 公用部分
        this.dividerDrawable = getDrawable2(R.drawable.xuxian);
        // dividerDrawable above replaces the base instance with a new load of the same xuxian
        // resource.
        this.lineWidth = 1;
        this.titleTextColor = getColor2(R.color.skin1_home_new_titletext_color);
        this.listTextColor = getColor2(R.color.skin1_home_new_listtext_color);
        this.pageBgColor = getColor2(R.color.skin1_home_new_bg_color);
        this.buttonBgRes = R.drawable.widget_btn_backgound_states;
        this.functionTextColor = getColor2(R.color.skin1_home_function_text_color);

        this.fontSize = 12;

        // 自选股部分
        this.bgColor = this.pageBgColor;
        // bgColor shares the skin1 page background color set above through pageBgColor.
        this.stockNameColor = getColor2(R.color.skin1_home_mystock_name_color);
        this.stockCodeColor = getColor2(R.color.skin1_home_mystock_code_color);
        this.stockPriceColor = getColor2(R.color.skin1_home_mystock_price_color);

        // 通知部分
        this.noticeTextColor = getColor2(R.color.skin1_home_notice_text_color);
    }
}
