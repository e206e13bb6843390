/*
 * List click handler for the menu dialog: reads the MenuItemData at the clicked position, closes
 * dialog 7 and opens that menu entry through MenuUtils.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.quote.mystock.MyStockActivity;

public class MenuItemClickListener implements AdapterView.OnItemClickListener {

    final MyStockActivity activity;
    
    public MenuItemClickListener(MyStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int id,
            long arg3) {
        // id is the clicked row position as passed by AdapterView; an adapter holding anything
        // other than MenuItemData here throws ClassCastException.
        MenuItemData item = (MenuItemData)arg0.getItemAtPosition(id);
        activity.dismissDialog(7);
        MenuUtils.openMenu(activity, item);
    }
    
}
