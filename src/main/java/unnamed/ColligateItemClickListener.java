/*
 * Opens the news article for a tapped row of the activity's news list, taking the title, item id,
 * category and source from the row view itself.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.base.items.ColligateInfoTitleView;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateActivity;

public class ColligateItemClickListener implements AdapterView.OnItemClickListener {

    final ColligateActivity activity;

    public ColligateItemClickListener(ColligateActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // The cast assumes every row view is a ColligateInfoTitleView; a row of any other view
        // type throws ClassCastException before the null check is reached.
        final ColligateInfoTitleView news = (ColligateInfoTitleView) view;
        if (news != null) {
            QuoteNavigator.openNewsContent(activity, "", news.getTitle(), "", news
                    .getItemId(), news.getCategory(), news.getSource());
        }

    }

}
