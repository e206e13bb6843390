/*
 * Handles taps in the home module's list by checking the type of the tapped row view, not its
 * position. A stock row opens the colligate quote page for its QuoteItem. A news title row starts
 * the page routed as "1-18-2", passing the title, date and serial read from the view. Rows of any
 * other type are ignored.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.home.components.HomeMyStockView;
import com.wellebex.winner.application.hsactivity.info.item.InfoTitleView;

class HomeItemClickListener implements AdapterView.OnItemClickListener {
    final HomeNewsModule owner;

    HomeItemClickListener(HomeNewsModule module) {
        this.owner = module;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long itemid) {
        if(view instanceof HomeMyStockView) {
            QuoteItem intent = ((HomeMyStockView)view).getStock();
            // A stock row whose view holds no QuoteItem does nothing.
            if(intent != null) {
                QuoteNavigator.openColligate(owner.activity, intent);
            }
        } else if(view instanceof InfoTitleView) {
            Intent intent1 = new Intent();
            InfoTitleView titleView = (InfoTitleView)view;
            // InfoSerialsItemClickListener sends these same three keys to the same route, plus an
            // empty content_key.
            intent1.putExtra("content_title_key", titleView.getTitle());
            intent1.putExtra("info_date", titleView.getDate());
            intent1.putExtra("info_serial", titleView.getItemId());
            ActivityRouter.startPage(this.owner.activity, "1-18-2", intent1);
        }
    }
}
