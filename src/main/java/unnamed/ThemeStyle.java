/*
 * Holds the colors, drawable ids and sizes used to style the home screen. The constructor fills
 * them with defaults, and the subclasses picked by ThemeFactory overwrite them field by field.
 * Colors are plain ints, and the *Res fields hold drawable resource ids. dividerDrawable is the
 * exception: it is loaded at construction through the factory's activity resources. getColor2 and
 * getDrawable2 resolve resources the same way for subclasses.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.wellebex.winner.hazq.R;

public class ThemeStyle {

    final ThemeFactory factory;

    public ThemeStyle(ThemeFactory factory) {
        this.factory = factory;
        // Literal color ints are used as given, not looked up through resources.
        this.nameColor = 394758;
        this.moneyColor = 4868168;
        this.zsFlagRes = R.drawable.skin2zsflag;
        this.tabSelLeftRes = R.drawable.tabs_sel_l;
        this.tabSelCenterRes = R.drawable.tabs_sel_c;
        this.tabSelRightRes = R.drawable.tabs_sel_r;
        this.tabLeftRes = R.drawable.tabs_l;
        this.tabCenterRes = R.drawable.tabs_c;
        this.tabRightRes = R.drawable.tabs_r;
        this.tabNormalLeftRes = R.drawable.tabs_l;
        this.tabActiveLeftRes = R.drawable.tabs_sel_l;
        this.tabNormalCenterRes = R.drawable.tabs_c;
        this.tabActiveCenterRes = R.drawable.tabs_sel_c;
        this.tabNormalRightRes = R.drawable.tabs_r;
        this.tabActiveRightRes = R.drawable.tabs_sel_r;
        this.infoBgRes = R.drawable.home_info_bg;
        // Uses the same getResources().getDrawable call that getDrawable2 wraps.
        this.dividerDrawable = factory.activity.getResources().getDrawable(
                R.drawable.xuxian);
        this.lineWidth = 1;
        this.titleTextColor = getColor2(R.color.home_text_color);
        this.listTextColor = -16760065;
        this.pageBgColor = getColor2(R.color.background_gray);
        this.buttonBgRes = R.drawable.widget_btn_backgound_states;
        this.buttonShapeRes = R.drawable.shape_home_btn_background;
        this.functionTextColor = 3618615;
        this.fontSize = 12;
        this.bgColor = -1;
        this.stockNameColor = -16777216;
        this.stockCodeColor = -16777216;
        this.stockPriceColor = -16777216;
        this.stockUpDownColor = -1;
        this.dividerRes = R.drawable.xuxian;
        this.rowHeight = 40;
        this.noticeTextColor = -16777216;
        this.announceBgRes = R.drawable.announce_bg;
        this.announceHeight = 30;
        this.edgePadding = 16;
    }

    /**
     * Precondition: factory.activity must be non-null, because every color lookup goes through its
     * resources.
     */
    protected int getColor2(int clorId) {
        return this.factory.activity.getResources().getColor(clorId);
    }

    protected Drawable getDrawable2(int drawableId) {
        Drawable drawable = factory.activity.getResources().getDrawable(drawableId);
        return drawable;
    }


    /**
     * Fields are public and mutable. Subclass constructors overwrite them after super(factory) has
     * set the defaults above, so any field a subclass skips keeps its default.
     */
    public int nameColor;
    public int moneyColor;
    /**
     * backgroundRes is not assigned in this constructor, so the base style leaves the int default
     * of 0; both skins set it.
     */
    public int backgroundRes;
    public int zsFlagRes;
    public int tabSelLeftRes;
    public int tabSelCenterRes;
    public int tabSelRightRes;
    public int tabLeftRes;
    public int tabCenterRes;
    public int tabRightRes;
    public int tabNormalLeftRes;
    public int tabActiveLeftRes;
    public int tabNormalCenterRes;
    public int tabActiveCenterRes;
    public int tabNormalRightRes;
    public int tabActiveRightRes;
    public int infoBgRes;
    public Drawable dividerDrawable;
    public int lineWidth;
    public int titleTextColor;
    public int listTextColor;
    public int pageBgColor;
    public int buttonBgRes;
    public int buttonShapeRes;
    public int functionTextColor;
    public int fontSize;
    public int bgColor;
    public int stockNameColor;
    public int stockCodeColor;
    public int stockPriceColor;
    public int stockUpDownColor;
    public int dividerRes;
    public int rowHeight;
    public int noticeTextColor;
    /**
     * announceBgRes, announceHeight and edgePadding are set only by the base constructor, so every
     * skin shares these values.
     */
    public int announceBgRes;
    public int announceHeight;
    public int edgePadding;
}
