/*
 * Menu button click listener for the trade record screen. A view whose id equals
 * R.string.mt_FenShi is ignored. Any other view's tag is read as MenuItemData and opened through
 * MenuUtils.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.JiaoYiJiLuItemActivity;
import com.wellebex.winner.hazq.R;

/* 
 * 交易记录界面的菜单按钮点击处理器
*/
public class TradeRecordItemClickListener implements View.OnClickListener
{
    final JiaoYiJiLuItemActivity activity;

    public TradeRecordItemClickListener(JiaoYiJiLuItemActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View b)
    {
        switch (b.getId())
        {
        case R.string.mt_FenShi: // 分时
            break;
        default:
            // Every other button must carry a MenuItemData tag; any other tag type throws
            // ClassCastException.
            MenuItemData menu = (MenuItemData)b.getTag();
            MenuUtils.openMenu(activity, menu);
        }
    }
}
